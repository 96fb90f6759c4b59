package app.ui.listeners;

import com.bumptech.glide.Glide;
import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.galrifen.profile_dp_maker.activities.ProfileActivity;

import editor.ItemListener;
import util.Constants;

/**
 * Click listener of a list rebuilt after a tab change; it reads the items of tab tabIndex. Kind 15
 * adds a drip sticker, 16 a pattern sticker, 17 loads a profile frame and any other kind adds a
 * profile sticker. tabListener is the tab listener that built the list.
 */
public final class TabItemClickListener implements ItemListener {
    public final int kind;
    public int tabIndex;
    public Object tabListener;

    public TabItemClickListener(int tabIndex, int kind, Object tabListener) {
        this.tabIndex = tabIndex;
        this.kind = kind;
        this.tabListener = tabListener;
    }

    @Override
    public void onItemClick(int position) {
        switch (kind) {
            case 15: {
                DripActivity dripActivity = (DripActivity) ((TabSelectListener) tabListener).host;
                String image = dripActivity.tabModel.getData().get(tabIndex).getProductDetails().get(position).getImage();
                dripActivity.addSticker("https://i.postimg.cc" + Constants.imagePath + image + ".png");
                break;
            }
            case 16: {
                PatternActivity patternActivity = (PatternActivity) ((TabSelectListener) tabListener).host;
                String image = patternActivity.defaultModel.getData().get(tabIndex).getProductDetails().get(position).getImage();
                // As for the first tab's stickers, mode 4 is set before the sticker is added.
                patternActivity.mode = 4;
                patternActivity.addSticker("https://i.postimg.cc" + Constants.imagePath + image + ".png");
                break;
            }
            case 17: {
                ProfileActivity profileActivity = ((ProfileTabSelectedListener) tabListener).activity;
                String image = profileActivity.profileModel.getData().get(tabIndex).getProductDetails().get(position).getImage();
                Glide.with(profileActivity).asBitmap().load("https://i.postimg.cc" + Constants.imagePath + image + ".png")
                        .into(new EditorImageTarget(profileActivity, 1));
                break;
            }
            default: {
                ProfileActivity profileActivity = ((ProfileTabSelectedListener) tabListener).activity;
                String image = profileActivity.defaultModel.getData().get(tabIndex).getProductDetails().get(position).getImage();
                profileActivity.addSticker("https://i.postimg.cc" + Constants.imagePath + image + ".png");
                break;
            }
        }
    }
}
