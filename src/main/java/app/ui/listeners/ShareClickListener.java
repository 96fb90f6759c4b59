/*
 * Click handler that shares the share screen's saved image file with one messaging app. It wraps
 * the file path in a FileProvider content URI under the authority packageName.provider, and that
 * authority must match a provider declared for the app. The URI is sent with an image MIME type.
 * Any exception, such as no app handling the intent, is printed and nothing else happens.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.galrifen.profile_dp_maker.activities.ShareActivity;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ShareActivity shareActivity = activity;
        String path = shareActivity.imageFile.getPath();
        // Shares the image file directly with WhatsApp.
        try {
            String authority = shareActivity.getApplicationContext().getPackageName() + ".provider";
            Uri uri = FileProvider.getUriForFile(shareActivity, authority, new File(path));
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            // setPackage limits delivery to that single app, so no chooser is shown.
            intent.setPackage("com.whatsapp");
            shareActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
