package com.galrifen.profile_dp_maker.model;

import java.util.List;

/**
 * Root of the editors' JSON assets: one Datum per category.
 */
public class RingModel {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
