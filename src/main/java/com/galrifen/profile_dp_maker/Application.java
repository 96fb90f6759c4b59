/*
 * Process entry point that installs MultiDex, initializes Google Mobile Ads and registers itself
 * for both per-activity callbacks and process-wide lifecycle events. onActivityStarted records the
 * most recently started activity in currentActivity. onStart runs each time the app as a whole
 * comes to the foreground, and either shows the cached app-open ad over that activity or asks
 * AppOpenManager to load one. The showing flag on the shared AppOpenManager gates both callbacks.
 */
package com.galrifen.profile_dp_maker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import java.util.Date;

import androidx.multidex.MultiDex;

import callbacks.AdCallback;

import app.ads.AdInitListener;
import app.ads.AppOpenFullScreenCallback;
import app.ads.AppOpenManager;

public class Application extends android.app.Application implements android.app.Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public static final int STATE_IDLE = 0;
    public AppOpenManager adManager;
    public Activity currentActivity;

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // While an ad is displayed, newly started activities are not recorded, so currentActivity
        // keeps the screen the ad was shown over.
        if (this.adManager.showing) {
            return;
        }
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Callbacks here read adManager without a null check; it is assigned further down, and
        // Android starts no activity before this method returns.
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new AdInitListener());
        // The DefaultLifecycleObserver methods receive process-wide events, so onStart fires when
        // the app moves to the foreground, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.adManager = new AppOpenManager(this);
        getApplicationContext();
        MultiDex.install(this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        AppOpenManager appOpenManager = this.adManager;
        Activity activity = this.currentActivity;
        AdCallback adCallback = new AdCallback(29);
        if (appOpenManager.showing) {
            return;
        }
        // a loaded app-open ad is shown only within four hours of loading
        if (appOpenManager.ad != null && new Date().getTime() - appOpenManager.loadTime < 14400000) {
            appOpenManager.ad.setFullScreenContentCallback(new AppOpenFullScreenCallback(appOpenManager, adCallback, activity));
            // The flag is set before show() so that foreground and activity-start events arriving
            // during the ad return early.
            appOpenManager.showing = true;
            appOpenManager.ad.show(activity);
            return;
        }
        // Reached when no ad is cached or the cached ad is too old; nothing is shown on this pass.
        appOpenManager.loadAd(activity);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }
}
