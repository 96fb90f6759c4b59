package com.galrifen.profile_dp_maker.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.galrifen.profile_dp_maker.R;

import app.ui.listeners.BackgroundTask;

/**
 * Launcher screen: shows the logo for a moment, then BackgroundTask 1 opens HomeActivity and
 * finishes this screen.
 */
public class SplashActivity extends AppCompatActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        handler.postDelayed(new BackgroundTask(this, 1), 2000);
    }

    @Override
    public final void onDestroy() {
        // Leaving the splash early does not open the home screen later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
