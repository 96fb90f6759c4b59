/*
 * Click handler that gives the pattern screen's resultBitmap to the erase screen through the
 * static previewBitmap field. It then opens that screen for a result with request code 1024 and an
 * openFrom extra of openPattern. Because the handoff is a static field, only the most recent
 * assignment is visible.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.galrifen.profile_dp_maker.activities.EraseActivity;
import com.galrifen.profile_dp_maker.activities.PatternActivity;

public final class EraseClickListener implements View.OnClickListener {
    public final PatternActivity activity;

    public EraseClickListener(PatternActivity patternActivity) {
        this.activity = patternActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        EraseActivity.previewBitmap = PatternActivity.resultBitmap;
        PatternActivity patternActivity = this.activity;
        Intent intent = new Intent(patternActivity, (Class<?>) EraseActivity.class);
        intent.putExtra("openFrom", "openPattern");
        patternActivity.startActivityForResult(intent, 1024);
    }
}
