/*
 * Stores mode 3 in the main activity's selectedMode field and then calls
 * MainActivity.startSelection, so the mode is set before the selection flow begins.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.MainActivity;

public final class MainModeThreeClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainModeThreeClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.selectedMode = 3;
        MainActivity.startSelection(mainActivity);
    }
}
