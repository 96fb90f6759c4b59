/*
 * Captures the profile screen's square layout as a bitmap and stores it in the shared
 * Constants.previewBitmap. It then opens the preview screen for a result with request code 900,
 * which later comes back through the profile activity's result callback.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galrifen.profile_dp_maker.activities.PreviewActivity;
import com.galrifen.profile_dp_maker.activities.ProfileActivity;
import util.Constants;
import stickers.StickerView;

public final class ProfilePreviewClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public ProfilePreviewClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onClick(View view) {
        StickerView stickerView = this.activity.selectedSticker;
        if (stickerView != null) {
            // The selected sticker leaves edit mode before the layout is drawn, so the snapshot
            // shows it outside edit mode.
            stickerView.setInEdit(false);
        }
        View layout = this.activity.squareLayout;
        // The snapshot uses the layout's current size. Bitmap.createBitmap throws if that width or
        // height is zero, as it is before the first layout pass.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        if (bitmap != null) {
            Constants.previewBitmap = bitmap;
        }
        this.activity.startActivityForResult(new Intent(this.activity, PreviewActivity.class), 900);
    }
}
