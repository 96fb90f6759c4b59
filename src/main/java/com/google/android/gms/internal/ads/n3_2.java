package com.google.android.gms.internal.ads;

import com.bumptech.glide.Glide;
import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.galrifen.profile_dp_maker.activities.ProfileActivity;

import app.ui.listeners.EditorImageTarget;
import app.ui.listeners.ProfileTabSelectedListener;
import app.ui.listeners.TabSelectListener;
import editor.ItemListener;
import util.Constants;

/**
 * Click listener of a list rebuilt after a tab change; it reads the items of tab b. Kind 15 adds a
 * drip sticker, 16 a pattern sticker, 17 loads a profile frame and any other kind adds a profile
 * sticker. c is the tab listener that built the list.
 */
public final class n3_2 implements ItemListener {
    public final int a_4;
    public int b;
    public Object c;

    public n3_2(int tabIndex, int kind, Object tabListener) {
        this.b = tabIndex;
        this.a_4 = kind;
        this.c = tabListener;
    }

    @Override
    public void onItemClick(int position) {
        switch (a_4) {
            case 15: {
                DripActivity dripActivity = (DripActivity) ((TabSelectListener) c).host;
                String image = dripActivity.tabModel.getData().get(b).getProductDetails().get(position).getImage();
                dripActivity.addSticker("https://i.postimg.cc" + Constants.imagePath + image + ".png");
                break;
            }
            case 16: {
                PatternActivity patternActivity = (PatternActivity) ((TabSelectListener) c).host;
                String image = patternActivity.defaultModel.getData().get(b).getProductDetails().get(position).getImage();
                // As for the first tab's stickers, mode 4 is set before the sticker is added.
                patternActivity.mode = 4;
                patternActivity.addSticker("https://i.postimg.cc" + Constants.imagePath + image + ".png");
                break;
            }
            case 17: {
                ProfileActivity profileActivity = ((ProfileTabSelectedListener) c).activity;
                String image = profileActivity.profileModel.getData().get(b).getProductDetails().get(position).getImage();
                Glide.with(profileActivity).asBitmap().load("https://i.postimg.cc" + Constants.imagePath + image + ".png")
                        .into(new EditorImageTarget(profileActivity, 1));
                break;
            }
            default: {
                ProfileActivity profileActivity = ((ProfileTabSelectedListener) c).activity;
                String image = profileActivity.defaultModel.getData().get(b).getProductDetails().get(position).getImage();
                profileActivity.addSticker("https://i.postimg.cc" + Constants.imagePath + image + ".png");
                break;
            }
        }
    }
}
