package permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Tells the user that a permanently denied permission can only be granted in the app's settings,
 * and opens that settings screen on the positive button.
 */
public final class PermissionHelper implements DialogInterface.OnClickListener {
    public final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static void onPermanentlyDenied(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Permission needed")
                .setMessage("Storage access was denied. Allow it in the app settings to pick a photo.")
                .setPositiveButton("Go to settings", new PermissionHelper(activity))
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
