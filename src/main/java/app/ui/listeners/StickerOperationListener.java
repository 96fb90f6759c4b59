package app.ui.listeners;

import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.ProfileActivity;

import stickers.StickerView;

/**
 * Sticker operation listener of the drip (kind 5) and profile (any other kind) editors: activity
 * is the editor and sticker the sticker it was set on.
 */
public final class StickerOperationListener implements StickerView.OperationListener {
    public final int kind;
    public Object activity;
    public Object sticker;

    public StickerOperationListener(int kind, Object activity, Object sticker) {
        this.kind = kind;
        this.activity = activity;
        this.sticker = sticker;
    }

    /**
     * Takes the sticker off the square layout.
     */
    @Override
    public void onDeleteClick() {
        switch (kind) {
            case 5:
                ((DripActivity) activity).squareLayout.removeView((StickerView) sticker);
                break;
            default:
                ((ProfileActivity) activity).squareLayout.removeView((StickerView) sticker);
                break;
        }
    }

    /**
     * Makes the touched sticker the only one in edit mode.
     */
    @Override
    public void onEdit(StickerView stickerView) {
        switch (kind) {
            case 5: {
                DripActivity dripActivity = (DripActivity) activity;
                dripActivity.activeSticker.setInEdit(false);
                dripActivity.activeSticker = stickerView;
                stickerView.setInEdit(true);
                break;
            }
            default: {
                ProfileActivity profileActivity = (ProfileActivity) activity;
                profileActivity.selectedSticker.setInEdit(false);
                profileActivity.selectedSticker = stickerView;
                stickerView.setInEdit(true);
                break;
            }
        }
    }
}
