/*
 * Shows one finished bitmap in three CornerImage views side by side, to preview how it looks on
 * different profiles.
 */
package com.galrifen.profile_dp_maker.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.views.CornerImage;

import util.Constants;

import app.ads.AdManager;

import app.ui.listeners.PermissionAwareActivity;
import app.ui.listeners.PreviewCloseClickListener;

public class PreviewActivity extends PermissionAwareActivity {
    /**
     * Static, so it keeps its value between visits. It is replaced only when
     * Constants.previewBitmap is not null.
     */
    public static Bitmap previewBitmap;
    public CornerImage facebookImage, instagramImage, whatsappImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // Native ad slot 1 is filled without calling AdManager.init on this screen.
        AdManager.showNative(this, (ViewGroup) findViewById(R.id.nativeLay), 1);
        findViewById(R.id.ivClose).setOnClickListener(new PreviewCloseClickListener(this));
        // previewBitmap is static, so a null Constants.previewBitmap keeps the one from an earlier
        // visit. If both are null the views show nothing.
        Bitmap bitmap = Constants.previewBitmap;
        if (bitmap != null) {
            previewBitmap = bitmap;
        }
        this.facebookImage = findViewById(R.id.ivFacebook);
        this.instagramImage = findViewById(R.id.ivInstagram);
        this.whatsappImage = findViewById(R.id.ivWhatsapp);

        this.facebookImage.setImageBitmap(previewBitmap);
        this.instagramImage.setImageBitmap(previewBitmap);
        this.whatsappImage.setImageBitmap(previewBitmap);

    }


    @Override
    public final void onBackPressed() {
        // Back only finishes this screen, returning to the editor below it, unlike the editors
        // that start MainActivity.
        finish();
    }

}
