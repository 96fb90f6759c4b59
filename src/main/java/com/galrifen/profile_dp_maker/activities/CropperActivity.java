/*
 * Crop screen that shows a bitmap handed over in a static field inside a crop view set to square
 * mode. It loads a banner ad and attaches one listener per button, each given this activity. The
 * behaviour of the buttons lives in those listener classes.
 */
package com.galrifen.profile_dp_maker.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;

import com.galrifen.profile_dp_maker.R;
import com.isseiaoki.simplecropview.CropImageView;

import crop.CropShape;

import app.ads.AdManager;

import app.ui.listeners.PermissionAwareActivity;
import app.ui.listeners.CropperRotateLeftListener;
import app.ui.listeners.CropperCloseClickListener;
import app.ui.listeners.CropperApplyClickListener;
import app.ui.listeners.CropperRotateRightListener;
import app.ui.listeners.CropperActionClickListener;
import app.ui.listeners.CropperClickListener;

public class CropperActivity extends PermissionAwareActivity {
    /**
     * Set by the caller before this activity starts and read once in onCreate; it is not cleared
     * here, so the bitmap stays referenced after the screen closes.
     */
    public static Bitmap pendingBitmap;
    public CropImageView cropView;
    public String openedFrom;

    @Override
    public final void onBackPressed() {
        // Back finishes this screen directly, and no result is set here.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cropper);
        Intent intent = getIntent();
        // Null when the launching Intent has no openFrom extra; onCreate only stores it.
        this.openedFrom = intent.getStringExtra("openFrom");
        AdManager.loadBannerAd(this, (ViewGroup) findViewById(R.id.nativeLay), 0);
        CropImageView cropImageView = findViewById(R.id.crop_image_view);
        this.cropView = cropImageView;
        cropImageView.setImageBitmap(pendingBitmap);
        this.cropView.setCropMode(CropShape.SQUARE);
        findViewById(R.id.iLeft).setOnClickListener(new CropperRotateLeftListener(this));
        findViewById(R.id.ivClose).setOnClickListener(new CropperCloseClickListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new CropperApplyClickListener(this));
        findViewById(R.id.iRight).setOnClickListener(new CropperRotateRightListener(this));
        findViewById(R.id.iVertical).setOnClickListener(new CropperActionClickListener(this));
        findViewById(R.id.iHorizontal).setOnClickListener(new CropperClickListener(this));
    }
}
