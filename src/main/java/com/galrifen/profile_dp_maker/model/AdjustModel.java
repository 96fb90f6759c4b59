package com.galrifen.profile_dp_maker.model;

import android.graphics.drawable.Drawable;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * One entry of the adjust list: its icon, name and the GPUImage filter that it applies.
 */
public class AdjustModel {
    private final Drawable icon;
    private final String text;
    private final GPUImageFilter filter;

    public AdjustModel(Drawable icon, String text, GPUImageFilter filter) {
        this.icon = icon;
        this.text = text;
        this.filter = filter;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }
}
