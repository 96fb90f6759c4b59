/*
 * On click, tints PatternActivity's bgView with a solid color filter.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.PatternActivity;

public final class PatternBlackFilterClickListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternBlackFilterClickListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // -16777216 is 0xFF000000, opaque black; ImageView.setColorFilter(int) draws it in
        // SRC_ATOP mode.
        this.activity.bgView.setColorFilter(-16777216);
    }
}
