package com.galrifen.profile_dp_maker.model;

/**
 * One item of a category: image names on the image host.
 */
public class Details {
    private String title;
    private String image;
    private String thumb;
    private String mask;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getThumb() {
        return thumb;
    }

    public String getMask() {
        return mask;
    }
}
