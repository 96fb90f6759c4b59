/*
 * Stores mode 2 in the main activity's selectedMode field and then calls
 * MainActivity.startSelection, so the mode is set before the selection flow begins.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.MainActivity;

public final class MainModeTwoClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainModeTwoClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.selectedMode = 2;
        MainActivity.startSelection(mainActivity);
    }
}
