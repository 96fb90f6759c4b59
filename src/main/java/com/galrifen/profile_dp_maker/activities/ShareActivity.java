package com.galrifen.profile_dp_maker.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.galrifen.profile_dp_maker.R;

import java.io.File;

import app.ui.listeners.ShareBackClickListener;
import app.ui.listeners.ShareClickListener;
import app.ui.listeners.ShareFacebookClickListener;
import app.ui.listeners.ShareGenericClickListener;
import app.ui.listeners.ShareInstagramClickListener;
import app.ui.listeners.ShareTwitterClickListener;

/**
 * Shows the saved image whose path comes in the "img" extra and shares it to WhatsApp, Facebook,
 * Instagram, Twitter or any app.
 */
public class ShareActivity extends AppCompatActivity {
    public File imageFile;
    public Uri imageUri;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);
        this.imageFile = new File(getIntent().getStringExtra("img"));
        // A file URI, so the share buttons get the file path back from it.
        this.imageUri = Uri.fromFile(this.imageFile);
        ((ImageView) findViewById(R.id.ivImage)).setImageURI(this.imageUri);
        findViewById(R.id.ivBack).setOnClickListener(new ShareBackClickListener(this));
        findViewById(R.id.ivWhatsapp).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.ivFacebook).setOnClickListener(new ShareFacebookClickListener(this));
        findViewById(R.id.ivInstagram).setOnClickListener(new ShareInstagramClickListener(this));
        findViewById(R.id.ivTwitter).setOnClickListener(new ShareTwitterClickListener(this));
        findViewById(R.id.ivShare).setOnClickListener(new ShareGenericClickListener(this));
    }
}
