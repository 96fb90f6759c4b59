/*
 * Seek bar listener for the pattern screen's background view. Mode 0 maps progress to a rotation
 * and any other mode maps it to a uniform scale. The result is applied to bgView on every progress
 * change, including changes made from code. Touch start and stop do nothing in either mode.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import com.galrifen.profile_dp_maker.activities.PatternActivity;

public final class PatternSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final PatternActivity activity;

    public PatternSeekBarListener(PatternActivity patternActivity, int i) {
        this.mode = i;
        this.activity = patternActivity;
    }

    private final void onRotationTrackingStarted(SeekBar seekBar) {
    }

    private final void onScaleTrackingStarted(SeekBar seekBar) {
    }

    private final void onRotationTrackingStopped(SeekBar seekBar) {
    }

    private final void onScaleTrackingStopped(SeekBar seekBar) {
    }

    // Mode 0 rotates the background view, any other mode scales it.
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (mode) {
            case 0:
                PatternActivity patternActivity = activity;
                // Progress 50 is the zero point: below it the rotation is negative, and above it
                // the rotation is positive. It reaches -360 at progress 0. Integer division
                // truncates toward zero, so progress 49 gives -7 degrees and 51 gives 7.
                if (i <= 50) {
                    patternActivity.bgView.setRotation(((50 - i) * (-360)) / 50);
                    break;
                } else {
                    patternActivity.bgView.setRotation(((i - 50) * 360) / 50);
                    break;
                }
            default:
                // Scale grows by 0.05 per step from 1.0 at progress 0. For example, progress 10
                // gives 1.5 and progress 20 gives 2.0, applied equally to X and Y.
                float f = (i / 20.0f) + 1.0f;
                PatternActivity patternActivity2 = activity;
                patternActivity2.bgView.setScaleX(f);
                patternActivity2.bgView.setScaleY(f);
                break;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }
}
