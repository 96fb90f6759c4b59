/*
 * Closes the cropper screen by finishing its activity, without starting any task, so the previous
 * screen on the back stack returns.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.CropperActivity;

public final class CropperCloseClickListener implements View.OnClickListener {

    public final CropperActivity activity;

    public CropperCloseClickListener(CropperActivity cropperActivity) {
        this.activity = cropperActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
