/*
 * Sends the saved image directly to one app, chosen by package name, with no chooser. The file
 * path becomes a content URI through FileProvider, using the package name plus .provider as
 * authority. If that fails, or no matching activity exists because that app is not installed, the
 * exception is caught and only printed.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.galrifen.profile_dp_maker.activities.ShareActivity;

import java.io.File;

public final class ShareInstagramClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public ShareInstagramClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        String path = this.activity.imageUri.getPath();
        try {
            String authority = this.activity.getApplicationContext().getPackageName() + ".provider";
            Uri contentUri = FileProvider.getUriForFile(this.activity, authority, new File(path));
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", contentUri);
            // With the package set, the system resolves only that app's send target.
            intent.setPackage("com.instagram.android");
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
