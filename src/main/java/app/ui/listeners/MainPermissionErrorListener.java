/*
 * Dexter error callback for the main screen's permission requests. Any request error shows the
 * short toast text "Error occurred! " on the main activity. The constructor's mode selects a
 * branch, but both branches show the same toast, so the mode makes no visible difference.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.galrifen.profile_dp_maker.activities.MainActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class MainPermissionErrorListener implements PermissionRequestErrorListener {

    public final int mode;

    public final MainActivity activity;

    public MainPermissionErrorListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onError(DexterError dexterError) {
        switch (this.mode) {
            case 0:
                int i = MainActivity.pendingRequest;
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            default:
                int i2 = MainActivity.pendingRequest;
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
