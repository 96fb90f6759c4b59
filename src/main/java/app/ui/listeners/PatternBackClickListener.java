/*
 * Forwards a click to PatternActivity's onBackPressed, so a view behaves like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.PatternActivity;

public final class PatternBackClickListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternBackClickListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
