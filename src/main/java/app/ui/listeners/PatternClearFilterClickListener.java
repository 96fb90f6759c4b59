/*
 * On click, replaces bgView's color filter with a solid white one.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.PatternActivity;

public final class PatternClearFilterClickListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternClearFilterClickListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // -1 is 0xFFFFFFFF, opaque white, which ImageView.setColorFilter(int) draws in SRC_ATOP
        // mode.
        this.activity.bgView.setColorFilter(-1);
    }
}
