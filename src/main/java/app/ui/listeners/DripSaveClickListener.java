/*
 * Snapshots the on-screen squareLayout into a new ARGB_8888 bitmap of the layout's current size,
 * stores it in Constants.previewBitmap and opens PreviewActivity with request code 900.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.PreviewActivity;

import util.Constants;
import stickers.StickerView;

public final class DripSaveClickListener implements View.OnClickListener {
    public final DripActivity activity;

    public DripSaveClickListener(DripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Edit mode is switched off before drawing, so the snapshot shows the sticker in its
        // non-edit state.
        StickerView sticker = this.activity.activeSticker;
        if (sticker != null) {
            sticker.setInEdit(false);
        }
        View view = this.activity.squareLayout;
        int width = view.getWidth();
        int height = view.getHeight();
        // Bitmap.createBitmap throws IllegalArgumentException if the layout's width or height is
        // 0, as it is before the first layout pass.
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(createBitmap));
        if (createBitmap != null) {
            Constants.previewBitmap = createBitmap;
        }
        this.activity.startActivityForResult(new Intent((Context) this.activity, PreviewActivity.class), 900);
    }
}
