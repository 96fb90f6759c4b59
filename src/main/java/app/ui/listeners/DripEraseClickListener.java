/*
 * Opens EraseActivity for the current drip result. DripActivity.resultBitmap is handed over
 * through the static EraseActivity.previewBitmap field, the intent sets openFrom to openDrip, and
 * request code 1024 routes the outcome back to DripActivity's onActivityResult.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.EraseActivity;

public final class DripEraseClickListener implements View.OnClickListener {
    public final DripActivity activity;

    public DripEraseClickListener(DripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EraseActivity.previewBitmap = DripActivity.resultBitmap;
        Intent intent = new Intent((Context) this.activity, EraseActivity.class);
        intent.putExtra("openFrom", "openDrip");
        this.activity.startActivityForResult(intent, 1024);
    }
}
