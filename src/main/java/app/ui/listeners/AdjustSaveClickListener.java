/*
 * Starts a fresh save task on each tap. A new AsyncTask instance is needed every time because one
 * instance can be executed only once.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.AdjustActivity;

public final class AdjustSaveClickListener implements View.OnClickListener {

    public final AdjustActivity activity;

    public AdjustSaveClickListener(AdjustActivity adjustActivity) {
        this.activity = adjustActivity;
    }

    @Override
    public void onClick(View view) {
        new AdjustBitmapSaveTask(this.activity).execute(new Void[0]);
    }
}
