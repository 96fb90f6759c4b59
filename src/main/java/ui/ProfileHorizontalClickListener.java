/*
 * Click handler that, on every click, passes the ProfileActivity's bgView to
 * ImageEffects.applyMode with mode 2.
 */
package ui;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.ProfileActivity;
import effects.ImageEffects;

/**
 * Mirrors the profile frame horizontally (view action 2).
 */
public final class ProfileHorizontalClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public ProfileHorizontalClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onClick(View view) {
        // Each click makes a fresh call on bgView; the listener keeps no state beyond the activity
        // it was given.
        ImageEffects.applyMode(this.activity.bgView, 2);
    }
}
