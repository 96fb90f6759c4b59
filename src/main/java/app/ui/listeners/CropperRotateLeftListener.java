/*
 * Passes RotateDegrees.ROTATE_M90D to the crop view's rotateImage on each tap. The right-rotate
 * handler passes ROTATE_90D instead, so repeated taps turn the image in opposite directions.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.CropperActivity;
import crop.RotateDegrees;

public final class CropperRotateLeftListener implements View.OnClickListener {

    public final CropperActivity activity;

    public CropperRotateLeftListener(CropperActivity cropperActivity) {
        this.activity = cropperActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.cropView.rotateImage(RotateDegrees.ROTATE_M90D);
    }
}
