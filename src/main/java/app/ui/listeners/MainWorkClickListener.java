/*
 * Opens WorkActivity from the main screen on each tap through an explicit intent without extras.
 * The main screen is not finished, so back returns to it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.galrifen.profile_dp_maker.activities.MainActivity;
import com.galrifen.profile_dp_maker.activities.WorkActivity;

public final class MainWorkClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainWorkClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.startActivity(new Intent(mainActivity, WorkActivity.class));
    }
}
