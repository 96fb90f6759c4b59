/*
 * Checks with Robolectric how the app's ad code reacts when the static switches `MobileAds.fill`
 * and `UnityAds.fail` decide whether AdMob fills and whether Unity loads. Tests open real
 * activities, then inspect banner containers, the wait dialog, the newest shown dialog and
 * `AdManager`'s static ad slots. The app-open tests install the process lifecycle provider before
 * building a `HomeActivity` controller, then send the app to the background and back to the
 * foreground with it. Static switches, slots and input bitmaps outlive a test in the same JVM, so
 * `reset()` restores them after every test.
 */
package com.galrifen.profile_dp_maker.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.galrifen.profile_dp_maker.Application;
import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.activities.CropperActivity;
import com.galrifen.profile_dp_maker.activities.DisplayActivity;
import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.HomeActivity;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.galrifen.profile_dp_maker.activities.PreviewActivity;
import com.galrifen.profile_dp_maker.activities.ProfileActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ads.AdManager;
import app.ads.FullScreenCallback;
import dialogs.PleaseWaitDialog;

/** The ads on the AdMob and Unity stand-ins: banners, the full-screen chain and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest {
    /**
     * 4 × 60 × 60 × 1000 = 14,400,000 ms; subtracted from `loadTime` to age the app-open ad
     * without waiting.
     */
    private static final long FOUR_HOURS = 4 * 60 * 60 * 1000L;
    /**
     * Set only by the app-open tests; it stays null elsewhere, so `reset()` skips the lifecycle
     * teardown for those tests.
     */
    private ActivityController<HomeActivity> foreground;

    @After
    public void reset() {
        if (foreground != null) {
            // A controller can only be paused from resumed, and a test may end with the activity
            // only started after `restart()`, so it is resumed first to keep the lifecycle order
            // valid.
            if (!foreground.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                foreground.resume();
            }
            // All activities stopped: the process goes to the background, as it started.
            foreground.pause().stop().destroy();
            // `ProcessLifecycleOwner` reports the background only after a short delay, so the
            // looper is advanced a second for that event to be dispatched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Keeps this test's Application from reacting to process lifecycle events raised by
            // later tests.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver((Application) RuntimeEnvironment.getApplication());
        }
        // Back to the defaults each test expects: no AdMob fill, Unity succeeding, empty ad slots,
        // no wait dialog and no pending input bitmaps.
        MobileAds.fill = false;
        UnityAds.fail = false;
        AdManager.rewardedAd = null;
        AdManager.rewardedInterstitialAd = null;
        AdManager.pleaseWaitDialog = null;
        DripActivity.inputBitmap = null;
        CropperActivity.pendingBitmap = null;
        PatternActivity.inputBitmap = null;
        ProfileActivity.inputBitmap = null;
    }

    @Test
    public void bannerScreensShowTheUnityBannerWhenAdMobHasNoFill() {
        // One bitmap feeds both the drip editor and the cropper, which read their input from
        // static fields rather than from the intent.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        DripActivity.inputBitmap = photo;
        CropperActivity.pendingBitmap = photo;
        Activity home = Robolectric.setupActivity(HomeActivity.class);
        assertUnityBanner(home, R.id.nativeLay);
        Intent crop = new Intent(home, CropperActivity.class).putExtra("openFrom", "openDrip");
        assertUnityBanner(Robolectric.buildActivity(CropperActivity.class, crop).setup().get(), R.id.nativeLay);
        // The display screen gets the cache directory's file URI as its `uriImage` extra.
        Intent display = new Intent(home, DisplayActivity.class).putExtra("uriImage", Uri.fromFile(home.getCacheDir()).toString());
        assertUnityBanner(Robolectric.buildActivity(DisplayActivity.class, display).setup().get(), R.id.iNative);
        assertUnityBanner(Robolectric.setupActivity(DripActivity.class), R.id.nativeLay);
    }

    @Test
    public void adMobBannerStaysWhenFilledAndContainerGoesWhenUnityFailsToo() {
        MobileAds.fill = true;
        Activity home = Robolectric.setupActivity(HomeActivity.class);
        ViewGroup box = home.findViewById(R.id.nativeLay);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(1, box.getChildCount());
        AdView banner = (AdView) box.getChildAt(0);
        // The AdMob banner's width in dp equals the screen width in dp, so it spans the whole
        // screen.
        assertEquals(home.getResources().getConfiguration().screenWidthDp, banner.getAdSize().getWidth());

        MobileAds.fill = false;
        UnityAds.fail = true;
        DripActivity.inputBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        Activity drip = Robolectric.setupActivity(DripActivity.class);
        // With neither network giving a banner, the container is hidden with GONE rather than left
        // empty.
        assertEquals(View.GONE, drip.findViewById(R.id.nativeLay).getVisibility());
    }

    @Test
    public void dripEditorWaitsForAFullScreenAdThatBackCanDismiss() {
        DripActivity.inputBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        DripActivity drip = Robolectric.setupActivity(DripActivity.class);
        // Opening the drip editor shows the static `PleaseWaitDialog` while the full-screen chain
        // runs.
        Dialog wait = AdManager.pleaseWaitDialog.getDialog();
        assertTrue(wait.isShowing());
        assertEquals("Ad Loading...", shadowOf((ProgressDialog) wait).getMessage().toString());
        // No AdMob fill: interstitial, rewarded and rewarded interstitial fail, the Unity one shows.
        assertEquals(drip.getString(R.string.unity_interstitial), shownAd());
        // A dialog handles back on key up after a matching key down, so both events are sent.
        wait.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        wait.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Dismissing the dialog fragment is queued, so the looper is drained before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wait.isShowing());
        assertFalse(AdManager.pleaseWaitDialog.isAdded());
    }

    @Test
    public void adChainStopsAtTheFirstAdThatLoads() {
        DripActivity.inputBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The interstitial fills: it is shown and nothing else is asked for.
        MobileAds.fill = true;
        // Zero hops runs the empty change at once, so fill stays on for the first request.
        openDrip(0, () -> { });
        assertTrue(AdManager.pleaseWaitDialog.getDialog().isShowing());
        // The wait dialog is still the newest dialog, so no Unity dialog was opened after the
        // interstitial filled.
        assertSame(AdManager.pleaseWaitDialog.getDialog(), ShadowDialog.getLatestDialog());
        // The rewarded ad (the second link) fills: once it is dismissed the wait dialog closes.
        MobileAds.fill = false;
        openDrip(1, () -> MobileAds.fill = true);
        // The newest dialog, the wait dialog, has closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The rewarded slot was cleared after its ad was shown.
        assertNull(AdManager.rewardedAd);
        // The Unity interstitial (the fourth link) fails: the Unity rewarded ad shows.
        MobileAds.fill = false;
        UnityAds.fail = true;
        DripActivity drip = openDrip(4, () -> UnityAds.fail = false);
        assertEquals(drip.getString(R.string.unity_rewarded), shownAd());
        // Every link fails: the chain ends with the wait dialog on top.
        UnityAds.fail = true;
        // Both switches stay failing for the whole chain.
        openDrip(0, () -> { });
        assertSame(AdManager.pleaseWaitDialog.getDialog(), ShadowDialog.getLatestDialog());
    }

    @Test
    public void fullScreenCallbackClearsTheSlotOfItsMode() {
        Activity screen = Robolectric.setupActivity(PreviewActivity.class);
        // An array lets the anonymous load callbacks store the loaded ads, since they cannot
        // assign to local variables.
        Object[] ads = new Object[2];
        MobileAds.fill = true;
        RewardedAd.load(screen, "", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                ads[0] = ad;
            }
        });
        RewardedInterstitialAd.load(screen, "", new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                ads[1] = ad;
            }
        });
        // Load callbacks answer on the main looper, so it is drained before the array is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each of the three modes is tried with both the shown and the dismissed event, and both
        // slots are refilled each time because a run may clear one.
        for (int mode = 0; mode < 3; mode++) {
            for (int event = 0; event < 2; event++) {
                AdManager.rewardedAd = (RewardedAd) ads[0];
                AdManager.rewardedInterstitialAd = (RewardedInterstitialAd) ads[1];
                // A wait dialog that was never shown: its dismissal fails, the slot is still cleared.
                AdManager.pleaseWaitDialog = new PleaseWaitDialog();
                FullScreenCallback callback = new FullScreenCallback(mode);
                if (event == 0) {
                    callback.onAdShowedFullScreenContent();
                } else {
                    callback.onAdDismissedFullScreenContent();
                }
                // Only mode 1 clears the rewarded slot and only mode 2 clears the rewarded
                // interstitial slot; mode 0 leaves both, e.g. mode 1 with either event leaves
                // `rewardedInterstitialAd` set and `rewardedAd` null.
                assertEquals("mode " + mode, mode == 1, AdManager.rewardedAd == null);
                assertEquals("mode " + mode, mode == 2, AdManager.rewardedInterstitialAd == null);
            }
        }
    }

    @Test
    public void appOpenAdLoadsOnFirstStartAndShowsWhenTheAppComesBack() {
        Application app = startProcessLifecycle();
        MobileAds.fill = true;
        // With fill on, the first start of the activity loads an app-open ad.
        foreground = Robolectric.buildActivity(HomeActivity.class).setup();
        AppOpenAd first = app.adManager.ad;
        assertNotNull(first);
        // The ad is not shown on the first start, only kept.
        assertFalse(app.adManager.showing);
        // Coming back from the background shows the loaded ad.
        backgroundAndForeground();
        assertTrue(app.adManager.showing);
        // Resuming and draining the looper lets the shown ad finish before the checks below.
        foreground.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissed: the next ad is loaded.
        assertFalse(app.adManager.showing);
        assertNotNull(app.adManager.ad);
        // A new ad object replaces the shown one rather than reusing it.
        assertNotSame(first, app.adManager.ad);
    }

    @Test
    public void appOpenAdIsShownUnderFourHoursOldAndLoadedOnceAtATime() {
        Application app = startProcessLifecycle();
        MobileAds.fill = true;
        foreground = Robolectric.buildActivity(HomeActivity.class).setup();
        // 14,400,000 − 60,000 = 14,340,000 ms is taken off, making the ad 3 h 59 min old, just
        // inside the limit.
        app.adManager.loadTime -= FOUR_HOURS - 60000;
        backgroundAndForeground();
        assertTrue("shown just under four hours old", app.adManager.showing);
        foreground.resume();
        shadowOf(Looper.getMainLooper()).idle();

        AppOpenAd stale = app.adManager.ad;
        // Another 14,400,000 ms makes the ad at least four hours old, so it counts as expired.
        app.adManager.loadTime -= FOUR_HOURS;
        backgroundAndForeground();
        assertFalse("not shown at four hours old", app.adManager.showing);
        // Instead of showing the expired ad, a replacement request is pending.
        assertTrue(app.adManager.loading);
        foreground.resume();
        // A second request while the first is pending is not sent: one new ad arrives.
        app.adManager.loadAd(foreground.get());
        // Applications of earlier tests in this JVM still watch the process lifecycle and queue
        // their own loads, so run tasks until this one's ad arrives.
        for (int task = 0; task < 1000 && app.adManager.ad == stale; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        AppOpenAd fresh = app.adManager.ad;
        // Draining every remaining task must leave the same ad, so the extra `loadAd` call sent no
        // second request.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(fresh, app.adManager.ad);
    }

    /** Opens the drip editor, running the given switch change after that many main-looper hops. */
    private static DripActivity openDrip(int hops, Runnable change) {
        // Only created here, so the switch change is queued on the main looper before start and
        // resume run the rest of the lifecycle.
        ActivityController<DripActivity> drip = Robolectric.buildActivity(DripActivity.class).create();
        afterHops(hops, change);
        return drip.start().resume().visible().get();
    }

    /** Each ad load answers one hop after it is asked for, so hop n runs between links n and n + 1. */
    private static void afterHops(int hops, Runnable change) {
        // Zero hops runs the change synchronously, before the activity starts.
        if (hops == 0) {
            change.run();
        } else {
            // Each re-post adds one looper turn; e.g. hops = 2 posts twice and runs the change on
            // the second posted task.
            new Handler(Looper.getMainLooper()).post(() -> afterHops(hops - 1, change));
        }
    }

    /**
     * Expects the container visible with exactly one Unity `BannerView` sized 320 × 50 dp in
     * pixels, e.g. 640 × 100 at density 2; the activity's class name labels any failure.
     */
    private static void assertUnityBanner(Activity screen, int containerId) {
        // Banner loads answer on the main looper, so it is drained first.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup box = screen.findViewById(containerId);
        String name = screen.getClass().getSimpleName();
        assertEquals(name, View.VISIBLE, box.getVisibility());
        assertEquals(name, 1, box.getChildCount());
        BannerView banner = (BannerView) box.getChildAt(0);
        float density = screen.getResources().getDisplayMetrics().density;
        assertEquals(name, Math.round(320 * density), banner.getLayoutParams().width);
        assertEquals(name, Math.round(50 * density), banner.getLayoutParams().height);
    }

    /** The placement named by the full-screen Unity ad on top, or null when none is. */
    private static String shownAd() {
        Dialog top = ShadowDialog.getLatestDialog();
        // A Unity full-screen dialog's first content child is a `TextView` with the placement
        // name; anything else, or a hidden dialog, gives null.
        View content = ((ViewGroup) top.findViewById(android.R.id.content)).getChildAt(0);
        return top.isShowing() && content instanceof TextView ? ((TextView) content).getText().toString() : null;
    }

    /** Installs the manifest's lifecycle-process provider, which a device creates at process start. */
    private static Application startProcessLifecycle() {
        // The authority given is the one the manifest assigns to the provider.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.galrifen.profile_dp_maker.lifecycle-process");
        return (Application) RuntimeEnvironment.getApplication();
    }

    /**
     * Stops the activity, waits a second so the process goes to the background, then restarts it;
     * the activity is left started, not resumed.
     */
    private void backgroundAndForeground() {
        foreground.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        foreground.restart();
    }
}
