/*
 * Shares the saved image with one specific app, chosen by package name, inside a chooser titled
 * "Share Photo.". The file path becomes a content URI through FileProvider, and the receiver is
 * granted read access. Any failure, such as a path outside the provider's configured paths, is
 * caught and only printed.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.galrifen.profile_dp_maker.activities.ShareActivity;

import java.io.File;

public final class ShareFacebookClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public ShareFacebookClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        String path = this.activity.imageUri.getPath();
        Intent intent = new Intent("android.intent.action.SEND");
        // setPackage limits the send to that single app package.
        intent.setPackage("com.facebook.katana");
        try {
            // The authority is the app's package name plus .provider and must match the provider
            // declared in the manifest.
            String authority = this.activity.getApplicationContext().getPackageName() + ".provider";
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this.activity, authority, new File(path)));
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.activity.startActivity(Intent.createChooser(intent, "Share Photo."));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
