/*
 * Click handler that sends a tap to the display screen's onBackPressed, so the button acts like
 * the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.DisplayActivity;

public final class DisplayBackClickListener implements View.OnClickListener {
    public final DisplayActivity activity;

    public DisplayBackClickListener(DisplayActivity displayActivity) {
        this.activity = displayActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
