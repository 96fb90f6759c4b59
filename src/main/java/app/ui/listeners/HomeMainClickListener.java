/*
 * Opens MainActivity from the home screen on each tap, using a plain explicit intent with no
 * extras. The home screen is not finished, so back returns to it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.galrifen.profile_dp_maker.activities.HomeActivity;
import com.galrifen.profile_dp_maker.activities.MainActivity;

public final class HomeMainClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeMainClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        homeActivity.startActivity(new Intent(homeActivity, MainActivity.class));
    }
}
