package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.CropperActivity;

import effects.ImageEffects;

/**
 * Tap handler on the cropper screen. It passes its crop view and the fixed code 2 to
 * ImageEffects.applyMode.
 */
public final class CropperClickListener implements View.OnClickListener {
    public final CropperActivity activity;

    public CropperClickListener(CropperActivity cropperActivity) {
        this.activity = cropperActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ImageEffects.applyMode(activity.cropView, 2);
    }
}
