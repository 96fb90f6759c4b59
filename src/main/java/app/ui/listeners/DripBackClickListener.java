/*
 * Forwards a click to DripActivity's onBackPressed, so a view behaves like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.DripActivity;

public final class DripBackClickListener implements View.OnClickListener {
    public final DripActivity activity;

    public DripBackClickListener(DripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
