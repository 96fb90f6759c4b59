package com.galrifen.profile_dp_maker.model;

import java.util.List;

/**
 * One category of a JSON asset: its name and its items.
 */
public class Datum {
    private String list_name;
    private List<Details> productDetails;

    public String getList_name() {
        return list_name;
    }

    public List<Details> getProductDetails() {
        return productDetails;
    }
}
