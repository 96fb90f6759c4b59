/*
 * On click, takes the active sticker, if any, out of edit mode, then runs a new MultiModeTask
 * built from DripActivity and 1, executed with an empty String array.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.DripActivity;

import stickers.StickerView;

public final class DripExecuteTaskClickListener implements View.OnClickListener {
    public final DripActivity activity;

    public DripExecuteTaskClickListener(DripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StickerView sticker = this.activity.activeSticker;
        if (sticker != null) {
            sticker.setInEdit(false);
        }
        new MultiModeTask(this.activity, 1).execute(new String[0]);
    }
}
