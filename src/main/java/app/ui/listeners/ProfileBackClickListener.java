/*
 * Passes a tap on the profile screen's back control to the activity's onBackPressed, the same path
 * as the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.ProfileActivity;

public final class ProfileBackClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public ProfileBackClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
