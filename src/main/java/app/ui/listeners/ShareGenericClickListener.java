/*
 * Offers the saved image to any app that accepts image sends, through a chooser titled "Share
 * via". The file becomes a content URI through FileProvider. A text line built from the
 * download_this string and a market link to this app's own package is sent with it. Errors are
 * logged under the tag ShareActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.activities.ShareActivity;

import java.io.File;

public final class ShareGenericClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public ShareGenericClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        String path = this.activity.imageUri.getPath();
        try {
            // The authority is the app's package name plus .provider and must match the provider
            // entry in the manifest.
            String authority = this.activity.getApplicationContext().getPackageName() + ".provider";
            Uri contentUri = FileProvider.getUriForFile(this.activity, authority, new File(path));
            Intent intent = new Intent("android.intent.action.SEND");
            // FLAG_ACTIVITY_NEW_DOCUMENT lets the receiving activity open as its own entry in
            // recent tasks.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.TEXT", this.activity.getResources().getString(R.string.download_this) + "\nmarket://details?id=" + this.activity.getPackageName());
            intent.putExtra("android.intent.extra.STREAM", contentUri);
            this.activity.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            Log.e("ShareActivity", "shareImage: " + e);
        }
    }
}
