package com.galrifen.profile_dp_maker.model;

import android.graphics.drawable.Drawable;

/**
 * One entry of the adjust list: its icon and name.
 */
public class AdjustModel {
    private final Drawable icon;
    private final String text;

    public AdjustModel(Drawable icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
