/*
 * Checks the path from the launcher to the home and main screens, and how a mode button's storage
 * permission request through Dexter behaves. launch() starts the manifest's launcher and expects
 * it to finish and hand over within two seconds of looper time. tap() clicks a view and drains the
 * looper. denyInDexter() builds the Dexter screen from the intent that a tap started and answers
 * its request with denials. Permission outcomes are steered through Robolectric's application
 * grants and the package manager's rationale flags.
 */
package com.galrifen.profile_dp_maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.galrifen.profile_dp_maker.activities.HomeActivity;
import com.galrifen.profile_dp_maker.activities.MainActivity;
import com.galrifen.profile_dp_maker.picker.activities.AlbumSelectActivity;
import com.karumi.dexter.DexterActivity;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** From the launcher to the home and main screens, and the storage permission a mode asks for. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * denyInDexter answers with exactly two denials, one for each of these permissions.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Starts the manifest's launcher; returns the home screen it hands over to. */
    private static HomeActivity launch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The unqualified Application resolves to the app's own class in this package, so this
        // confirms that the app's subclass is running and not the plain platform class.
        assertTrue(app instanceof Application);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Two seconds must cover the splash delay; if the splash waited longer, the isFinishing
        // assertion below would fail.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Runs whatever home's setup posted to the main looper before the screen is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Denies the system request of the Dexter screen a tap started. */
    private static void denyInDexter() {
        // The started intent is read from the application's shadow, which is where this Dexter
        // start is recorded, rather than from the tapped screen.
        Intent dexter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Removes the system permission screen's intent so it is not left queued for later checks.
        shadowOf(screen).getNextStartedActivity(); // the system's permission screen
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Delivers a denial for every permission that the Dexter screen actually requested, then
        // lets the callbacks run.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashHandsOverToHomeWithTheUnityBannerAfterAdMobNoFill() throws Exception {
        ViewGroup banner = launch().findViewById(R.id.nativeLay);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The home screen's ad container must be visible and must hold a Unity banner view as its
        // first child.
        assertTrue(banner.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void getStartedOpensTheMainScreen() throws Exception {
        HomeActivity home = launch();
        home.findViewById(R.id.get_start).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.btnDrip).isShown());
    }

    @Test
    public void backOnHomeFinishesIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void eachModeButtonRecordsItsModeAndOpensTheAlbumsForOneImage() {
        // With both permissions already granted, each tap goes straight on to the album picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.btnDrip, R.id.btnPattern, R.id.btnProfile};
        for (int i = 0; i < buttons.length; i++) {
            tap(main, buttons[i]);
            // Drip, pattern and profile record modes 2, 3 and 4, which is the button index plus
            // two.
            assertEquals(i + 2, main.selectedMode);
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(AlbumSelectActivity.class.getName(), started.intent.getComponent().getClassName());
            // The album picker is opened for a result with request code 2000 and a limit of one
            // image.
            assertEquals(2000, started.requestCode);
            assertEquals(1, started.intent.getIntExtra("limit", 0));
        }
    }

    @Test
    public void permanentDenialLeadsToTheAppSettingsAndAPlainDenialToNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.btnDrip);
        // The rationale flags are still false here, so this denial is treated as permanent and the
        // settings dialog is expected.
        denyInDexter(); // no rationale after the denial: Dexter calls it permanent
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent points at this app through a URI of the form package: followed by
        // the app's package name.
        assertEquals("package:" + main.getPackageName(), settings.getDataString());

        // Clears the recorded dialog so the null check below only sees what the second tap
        // produces.
        ShadowAlertDialog.reset();
        for (String permission : STORAGE) {
            // With a rationale due for each permission, the next denial counts as a plain one,
            // which must show nothing and start nothing.
            shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        tap(main, R.id.btnPattern);
        denyInDexter();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aSecondRequestWhileOneIsOngoingShowsTheErrorToast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.btnDrip);
        tap(main, R.id.btnPattern);
        // The toast text is trimmed before comparing, so surrounding whitespace does not affect
        // the check.
        assertEquals("Error occurred!", ShadowToast.getTextOfLatestToast().trim());
        // Answers the first tap's request, which is still open at this point.
        denyInDexter();
    }
}
