/*
 * Touch listener whose mode, fixed at construction, picks one of three editor screens: 0 the drip
 * screen, 1 the pattern screen, any other value the profile screen. Each branch reads that
 * screen's static input bitmap into a local and returns false.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.galrifen.profile_dp_maker.activities.ProfileActivity;

public final class ActivityTouchListener implements View.OnTouchListener {
    /**
     * Values other than 0 and 1 all fall to the profile branch.
     */
    public final int mode;

    public ActivityTouchListener(int mode) {
        this.mode = mode;
    }

    // Touches are never consumed.
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0: {
                Bitmap bitmap = DripActivity.inputBitmap;
                return false;
            }
            case 1: {
                Bitmap bitmap = PatternActivity.inputBitmap;
                return false;
            }
            default: {
                Bitmap bitmap = ProfileActivity.inputBitmap;
                return false;
            }
        }
    }
}
