/*
 * Tap handler on the profile screen that calls ImageEffects.applyMode with mode 1 on the
 * activity's background view, bgView.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.ProfileActivity;
import effects.ImageEffects;

public final class ProfileActionClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public ProfileActionClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onClick(View view) {
        ImageEffects.applyMode(this.activity.bgView, 1);
    }
}
