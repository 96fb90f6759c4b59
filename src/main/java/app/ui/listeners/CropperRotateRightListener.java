/*
 * Passes RotateDegrees.ROTATE_90D to the crop view's rotateImage on each tap. The left-rotate
 * handler passes ROTATE_M90D, so the two buttons turn the image in opposite directions.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.CropperActivity;
import crop.RotateDegrees;

public final class CropperRotateRightListener implements View.OnClickListener {

    public final CropperActivity activity;

    public CropperRotateRightListener(CropperActivity cropperActivity) {
        this.activity = cropperActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.cropView.rotateImage(RotateDegrees.ROTATE_90D);
    }
}
