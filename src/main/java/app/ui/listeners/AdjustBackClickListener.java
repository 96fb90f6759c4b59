/*
 * Click handler that passes a tap on the adjust screen's back control to the activity's own back
 * handling, the same path as the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.AdjustActivity;

public final class AdjustBackClickListener implements View.OnClickListener {

    public final AdjustActivity activity;

    public AdjustBackClickListener(AdjustActivity adjustActivity) {
        this.activity = adjustActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
