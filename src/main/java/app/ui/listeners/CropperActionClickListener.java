package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.CropperActivity;
import helpers.ViewActions;

/**
 * Runs view action 1 on the crop view.
 */
public final class CropperActionClickListener implements View.OnClickListener {

    public final CropperActivity activity;

    public CropperActionClickListener(CropperActivity cropperActivity) {
        this.activity = cropperActivity;
    }

    @Override
    public void onClick(View view) {
        ViewActions.perform(this.activity.cropView, 1);
    }
}
