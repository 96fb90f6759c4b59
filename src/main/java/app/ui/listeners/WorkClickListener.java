/*
 * Click handler that closes the work screen by finishing its activity, which returns the user to
 * the screen beneath it.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.WorkActivity;

public final class WorkClickListener implements View.OnClickListener {
    public final WorkActivity activity;

    public WorkClickListener(WorkActivity workActivity) {
        this.activity = workActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.finish();
    }
}
