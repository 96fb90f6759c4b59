/*
 * Runs one of three EraseActivity jobs picked by index. Indexes 0 and 1 post UI work with
 * runOnUiThread, either a UiRunnable with id 29 or a BackgroundTask with id 0 that performs the
 * editor's undo step, and then sleep this thread for 500 ms. Any other index swaps the background
 * cover image and unlocks interaction. It then shows a progress dialog that is handed to a t_2 job
 * started on a new thread.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.activities.EraseActivity;

import util.DpUtils;
import dialogs.DismissHandler;
import dispatch.UiRunnable;
import retrofit2.t_2;

public final class EraseTaskRunnable implements Runnable {
    public final int index;
    public final EraseActivity activity;

    public EraseTaskRunnable(EraseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch(this.index) {
            case 0:
                try {
                    EraseActivity activity = this.activity;
                    activity.runOnUiThread(new UiRunnable(this, 29));
                    // The sleep comes after the post, so it pauses this thread and not the posted
                    // work. Any exception, including an interrupt, is only printed.
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    EraseActivity activity = this.activity;
                    activity.runOnUiThread(new BackgroundTask(this, 0));
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // ready picks drawable tbg1 or tbg2; either one is loaded scaled to screenWidth by
                // viewHeight.
                if (this.activity.ready) {
                    this.activity.backgroundCoverButton.setImageBitmap(DpUtils.loadScaledBitmap(this.activity, R.drawable.tbg1, this.activity.screenWidth, this.activity.viewHeight));
                } else {
                    this.activity.backgroundCoverButton.setImageBitmap(DpUtils.loadScaledBitmap(this.activity, R.drawable.tbg2, this.activity.screenWidth, this.activity.viewHeight));
                }
                this.activity.interactionLocked = false;
                Dialog prog = ProgressDialog.show(this.activity, "", this.activity.getResources().getString(R.string.importing_image), true);
                prog.setCancelable(false);
                new Thread(new t_2(this.activity, prog, 3, false)).start();
                prog.setOnDismissListener(new DismissHandler(this.activity, 1));
                break;
        }
    }
}
