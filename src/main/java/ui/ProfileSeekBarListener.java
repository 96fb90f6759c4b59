package ui;

import android.graphics.Color;
import android.widget.SeekBar;

import com.galrifen.profile_dp_maker.activities.ProfileActivity;

/**
 * Seek bars of the profile adjust panel: mode 0 rotates the frame, any other mode tints it.
 */
public final class ProfileSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final ProfileActivity activity;

    public ProfileSeekBarListener(ProfileActivity profileActivity, int i) {
        this.mode = i;
        this.activity = profileActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (mode) {
            case 0:
                // Progress 50 is 0 degrees; each step turns the frame by 7.2 degrees, so 0 is -360
                // and 100 is 360.
                activity.bgView.setRotation(((i - 50) * 360) / 50);
                break;
            default:
                // Progress 0 shows the frame's own colours; above it the progress picks a hue
                // around the colour wheel.
                if (i == 0) {
                    activity.bgView.clearColorFilter();
                } else {
                    activity.bgView.setColorFilter(Color.HSVToColor(new float[]{i * 360f / seekBar.getMax(), 1f, 1f}));
                }
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
