/*
 * Steps the erase screen's backdrop through two bundled drawables, driven by the static
 * EraseActivity.currentMode. Each tap moves mode 1 to 2 and mode 2 to 3 and swaps the backdrop
 * image. At mode 3, or any other value, a tap does nothing.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.activities.EraseActivity;
import util.DpUtils;

public final class EraseBackgroundClickListener implements View.OnClickListener {

    public final EraseActivity activity;

    public EraseBackgroundClickListener(EraseActivity eraseActivity) {
        this.activity = eraseActivity;
    }

    @Override
    public void onClick(View view) {
        Bitmap bitmap = EraseActivity.sourceBitmap;
        int i = EraseActivity.currentMode;
        if (i == 1) {
            EraseActivity.currentMode = 2;
            // The old image is cleared before the new scaled bitmap is loaded and set.
            this.activity.backgroundCoverButton.setImageBitmap(null);
            EraseActivity eraseActivity = this.activity;
            // The backdrop is scaled to the screen width and the editor view height. The change
            // button then shows the same drawable as a thumbnail.
            eraseActivity.backgroundCoverButton.setImageBitmap(DpUtils.loadScaledBitmap(eraseActivity, R.drawable.tbg1, eraseActivity.screenWidth, eraseActivity.viewHeight));
            this.activity.changeImageButton.setImageResource(R.drawable.tbg1);
        } else if (i == 2) {
            EraseActivity.currentMode = 3;
            this.activity.backgroundCoverButton.setImageBitmap(null);
            EraseActivity eraseActivity2 = this.activity;
            eraseActivity2.backgroundCoverButton.setImageBitmap(DpUtils.loadScaledBitmap(eraseActivity2, R.drawable.tbg2, eraseActivity2.screenWidth, eraseActivity2.viewHeight));
            this.activity.changeImageButton.setImageResource(R.drawable.tbg2);
        }
    }
}
