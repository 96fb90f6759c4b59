/*
 * Holds the erase activity it was built with. Each click calls finish on that activity, so the
 * screen before it comes back.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.EraseActivity;

/**
 * Closes the erase screen without a result.
 */
public final class CloseClickListener implements View.OnClickListener {

    public final EraseActivity activity;

    public CloseClickListener(EraseActivity eraseActivity) {
        this.activity = eraseActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
