/*
 * On click, finishes PreviewActivity, returning to its caller with any result already set, or
 * RESULT_CANCELED if none was set.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.PreviewActivity;

public final class PreviewCloseClickListener implements View.OnClickListener {
    public final PreviewActivity activity;

    public PreviewCloseClickListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
