/*
 * Starts a new MultiModeTask in mode 0 for the cropper activity on each tap, one fresh task
 * instance per click.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.CropperActivity;

public final class CropperApplyClickListener implements View.OnClickListener {

    public final CropperActivity activity;

    public CropperApplyClickListener(CropperActivity cropperActivity) {
        this.activity = cropperActivity;
    }

    @Override
    public void onClick(View view) {
        new MultiModeTask(this.activity, 0).execute(new Void[0]);
    }
}
