/*
 * Shows the full-screen start screen: it hides the title and status bar, loads a banner ad into
 * its container and hands the start button's clicks to HomeMainClickListener.
 */
package com.galrifen.profile_dp_maker.activities;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.galrifen.profile_dp_maker.R;

import app.ads.AdManager;

import app.ui.listeners.HomeMainClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {
    public ImageView startButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before
        // setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);

        AdManager.loadBannerAd(this, (ViewGroup) findViewById(R.id.nativeLay), 0);
        startButton = findViewById(R.id.get_start);
        ImageView logo = this.findViewById(R.id.logo);
        startButton.setOnClickListener(new HomeMainClickListener(this));

    }


    @Override
    public final void onBackPressed() {
        // finish() runs first, then the default back handling.
        finish();
        super.onBackPressed();

    }


}
