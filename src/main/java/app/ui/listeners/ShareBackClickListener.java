/*
 * Passes a tap on the share screen's back control to the activity's onBackPressed, as the system
 * back key would.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.ShareActivity;

public final class ShareBackClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public ShareBackClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
