package retrofit2;

import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.ProfileActivity;

import stickers.StickerView;

/**
 * Sticker operation listener of the drip (kind 5) and profile (any other kind) editors: b is the
 * activity and c the sticker it was set on.
 */
public final class l_2 implements StickerView.OperationListener {
    public final int a_4;
    public Object b;
    public Object c;

    public l_2(int kind, Object activity, Object sticker) {
        this.a_4 = kind;
        this.b = activity;
        this.c = sticker;
    }

    /**
     * Takes the sticker off the square layout.
     */
    @Override
    public void onDeleteClick() {
        switch (a_4) {
            case 5:
                ((DripActivity) b).squareLayout.removeView((StickerView) c);
                break;
            default:
                ((ProfileActivity) b).squareLayout.removeView((StickerView) c);
                break;
        }
    }

    /**
     * Makes the touched sticker the only one in edit mode.
     */
    @Override
    public void onEdit(StickerView stickerView) {
        switch (a_4) {
            case 5: {
                DripActivity dripActivity = (DripActivity) b;
                dripActivity.activeSticker.setInEdit(false);
                dripActivity.activeSticker = stickerView;
                stickerView.setInEdit(true);
                break;
            }
            default: {
                ProfileActivity profileActivity = (ProfileActivity) b;
                profileActivity.selectedSticker.setInEdit(false);
                profileActivity.selectedSticker = stickerView;
                stickerView.setInEdit(true);
                break;
            }
        }
    }
}
