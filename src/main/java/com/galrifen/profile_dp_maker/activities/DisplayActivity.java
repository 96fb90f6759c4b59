/*
 * Result screen that loads the image at the Uri passed in the uriImage extra into a CornerImage
 * view. It shows a banner ad and wires the close and share buttons to listeners that receive this
 * activity.
 */
package com.galrifen.profile_dp_maker.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.views.CornerImage;

import app.ads.AdManager;

import app.ui.listeners.PermissionAwareActivity;
import app.ui.listeners.DisplayBackClickListener;
import app.ui.listeners.DisplayShareClickListener;

public class DisplayActivity extends PermissionAwareActivity {
    public CornerImage cornerImageView;
    public Uri imageUri;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_display);
        this.cornerImageView = findViewById(R.id.iView);
        // Uri.parse throws NullPointerException when the extra is missing, so every caller must
        // put uriImage in the Intent.
        this.imageUri = Uri.parse(getIntent().getStringExtra("uriImage"));
        this.cornerImageView.setImageURI(this.imageUri);
        AdManager.loadBannerAd(this, (ViewGroup) findViewById(R.id.iNative), 0);
        findViewById(R.id.ivClose).setOnClickListener(new DisplayBackClickListener(this));
        findViewById(R.id.ivShare).setOnClickListener(new DisplayShareClickListener(this));
    }
}
