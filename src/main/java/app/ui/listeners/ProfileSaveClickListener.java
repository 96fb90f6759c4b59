/*
 * On save, takes any selected sticker out of edit mode and then starts a fresh MultiModeTask in
 * mode 3 for the profile activity, so the sticker state is settled before the task begins.
 */
package app.ui.listeners;

import android.view.View;

import com.galrifen.profile_dp_maker.activities.ProfileActivity;
import stickers.StickerView;

public final class ProfileSaveClickListener implements View.OnClickListener {

    public final ProfileActivity activity;

    public ProfileSaveClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onClick(View view) {
        StickerView stickerView = this.activity.selectedSticker;
        if (stickerView != null) {
            stickerView.setInEdit(false);
        }
        new MultiModeTask(this.activity, 3).execute(new String[0]);
    }
}
