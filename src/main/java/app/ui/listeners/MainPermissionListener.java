/*
 * Dexter multi-permission callback for the main screen. When every requested permission is
 * granted, it opens the album picker for a single image with request code 2000. When any
 * permission is permanently denied, it hands off to PermissionHelper.onPermanentlyDenied. The two
 * checks are independent, so a report can trigger neither. Both mode branches run identical code.
 */
package app.ui.listeners;

import android.content.Intent;

import com.galrifen.profile_dp_maker.activities.MainActivity;
import com.galrifen.profile_dp_maker.picker.activities.AlbumSelectActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import permissions.PermissionHelper;

public final class MainPermissionListener implements MultiplePermissionsListener {
    public final int mode;
    public final MainActivity activity;

    public MainPermissionListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (mode) {
            case 0:
                // A permanently denied permission is not granted, so at most one of these two
                // blocks acts on a given report.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    Intent intent = new Intent(activity, AlbumSelectActivity.class);
                    // A limit of 1 asks the picker for one image, and the result comes back to the
                    // main screen under request code 2000.
                    intent.putExtra("limit", 1);
                    activity.startActivityForResult(intent, 2000);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    PermissionHelper.onPermanentlyDenied(activity);
                    return;
                }
                return;
            default:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    Intent intent2 = new Intent(activity, AlbumSelectActivity.class);
                    intent2.putExtra("limit", 1);
                    activity.startActivityForResult(intent2, 2000);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    PermissionHelper.onPermanentlyDenied(activity);
                    return;
                }
                return;
        }
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // Continuing the request without showing any rationale lets the system permission dialog
        // appear again at once.
        switch (mode) {
            case 0:
                permissionToken.continuePermissionRequest();
                return;
            default:
                permissionToken.continuePermissionRequest();
                return;
        }
    }
}
