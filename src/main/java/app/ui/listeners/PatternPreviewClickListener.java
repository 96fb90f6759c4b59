/*
 * Click handler that takes the pattern screen to the preview screen. It first ends edit state on
 * the selected sticker so the sticker is drawn out of edit state. It then renders the square
 * layout into a new ARGB bitmap, stores that in Constants.previewBitmap, and starts the preview
 * with request code 900.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.galrifen.profile_dp_maker.activities.PreviewActivity;

import util.Constants;
import stickers.StickerView;

public final class PatternPreviewClickListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternPreviewClickListener(PatternActivity patternActivity) {
        this.activity = patternActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PatternActivity patternActivity = activity;
        StickerView sticker = patternActivity.selectedSticker;
        if (sticker != null) {
            sticker.setInEdit(false);
        }
        View squareLayout = patternActivity.squareLayout;
        // A layout with zero width or height makes createBitmap throw IllegalArgumentException
        // before the preview opens.
        Bitmap capture = Bitmap.createBitmap(squareLayout.getWidth(), squareLayout.getHeight(), Bitmap.Config.ARGB_8888);
        squareLayout.draw(new Canvas(capture));
        if (capture != null) {
            Constants.previewBitmap = capture;
        }
        patternActivity.startActivityForResult(new Intent(patternActivity, (Class<?>) PreviewActivity.class), 900);
    }
}
