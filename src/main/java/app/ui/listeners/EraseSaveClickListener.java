/*
 * Finishes the erase step. It takes the editor's final bitmap, fits it to the background size
 * through an enlarge-then-crop pass, and merges it with the working bitmap. It then hands the
 * result to the drip or pattern screen through their static resultBitmap fields and closes with a
 * result. The static EraseActivity.sourceBitmap holds each intermediate stage in turn.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.EraseActivity;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import util.DpUtils;

public final class EraseSaveClickListener implements View.OnClickListener {

    public final EraseActivity activity;

    public EraseSaveClickListener(EraseActivity eraseActivity) {
        this.activity = eraseActivity;
    }

    @Override
    public void onClick(View view) {
        Bitmap editorFinalBitmap = this.activity.editorView.getFinalBitmap();
        EraseActivity.sourceBitmap = editorFinalBitmap;
        // With no final bitmap the activity just closes without setting a result code.
        if (editorFinalBitmap != null) {
            try {
                // The margin is whatever DpUtils.dpToPx returns for 42 dp. With a margin of 84 px,
                // the resize target is 168 px wider and 168 px taller than the background.
                int margin = DpUtils.dpToPx(this.activity, 42.0f);
                Bitmap p = DpUtils.resizeBitmap(EraseActivity.sourceBitmap, EraseActivity.backgroundWidth + margin + margin, EraseActivity.backgroundHeight + margin + margin);
                EraseActivity.sourceBitmap = p;
                int doubleMargin = margin + margin;
                // Cut the added margin off again on every side
                EraseActivity.sourceBitmap = Bitmap.createBitmap(p, margin, margin, p.getWidth() - doubleMargin, EraseActivity.sourceBitmap.getHeight() - doubleMargin);
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(EraseActivity.sourceBitmap, EraseActivity.backgroundWidth, EraseActivity.backgroundHeight, true);
                EraseActivity.sourceBitmap = createScaledBitmap;
                // The working bitmap and the edited result are merged, with the edited one passed
                // second.
                EraseActivity.sourceBitmap = DpUtils.combineBitmaps(this.activity.workingBitmap, createScaledBitmap);
                String openFrom = this.activity.openFrom;
                // openFrom decides which screen receives the result. For any other value, only
                // EraseActivity.sourceBitmap holds it.
                if (openFrom.equalsIgnoreCase("openDrip")) {
                    DripActivity.resultBitmap = EraseActivity.sourceBitmap;
                } else if (this.activity.openFrom.equalsIgnoreCase("openPattern")) {
                    PatternActivity.resultBitmap = EraseActivity.sourceBitmap;
                }
                // -1 is Activity.RESULT_OK.
                this.activity.setResult(-1);
                this.activity.finish();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        } else {
            this.activity.finish();
        }
    }
}
