/*
 * Tap handler on the cropper screen that calls ImageEffects.applyMode with mode 1 on the
 * activity's crop view.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.CropperActivity;
import effects.ImageEffects;

public final class CropperActionClickListener implements View.OnClickListener {

    public final CropperActivity activity;

    public CropperActionClickListener(CropperActivity cropperActivity) {
        this.activity = cropperActivity;
    }

    @Override
    public void onClick(View view) {
        ImageEffects.applyMode(this.activity.cropView, 1);
    }
}
