/*
 * Runs the saved-picture flow under Robolectric, from writing the file to showing it again. An
 * adjust-screen save task writes a PNG into the app's external pictures folder and starts the
 * share screen on it. The share screen's buttons send that file as a content URI, and the my-work
 * grid lists the saved PNGs and opens one in the display screen. Each test starts the next screen
 * with the intent the previous screen actually produced, so every step is checked on the data the
 * step before it made. Background work is awaited through TestSupport.idleUntil, which drains the
 * main looper until a condition holds.
 */
package com.galrifen.profile_dp_maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.galrifen.profile_dp_maker.activities.AdjustActivity;
import com.galrifen.profile_dp_maker.activities.DisplayActivity;
import com.galrifen.profile_dp_maker.activities.MainActivity;
import com.galrifen.profile_dp_maker.activities.ShareActivity;
import com.galrifen.profile_dp_maker.activities.WorkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;

import app.ui.listeners.AdjustBitmapSaveTask;
import gallery.Image;
import sun.reflect.ReflectionFactory;
import util.PictureSaver;

/**
 * Saving the adjusted picture, sharing it, my work and the display screen. The save task's
 * constructor renders through GPUImage's GL pixel buffer, which never answers on a JVM, so the task
 * is made without it and handed the rendered bitmap; all after the render runs as in the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedPicturesTest {
    /**
     * Expected content URI prefix for files in the pictures folder. A saved file name appended to
     * it must equal the URI that the share and display screens send or receive.
     */
    private static final String PROVIDER = "content://com.galrifen.profile_dp_maker.provider/pictures/";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for every test, so every test starts with a fresh 30 x 20
     * bitmap. The width of 30 is what the share and display screens are expected to show.
     */
    private final Bitmap picture = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);

    /** FileProvider keeps its roots in a static cache; each test has its own storage folder. */
    @Before
    public void forgetProviderRoots() {
        // Clearing the cache makes the provider read its roots again from the current test's
        // folders. Without this, roots kept from an earlier test would turn paths into URIs that
        // do not match PROVIDER.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /**
     * Builds the adjust screen without running its lifecycle, then runs the save task against it.
     * The screen is returned so callers can inspect the activities it started and the toasts it
     * showed.
     */
    private Activity saveFromAdjust() throws Exception {
        AdjustActivity adjust = Robolectric.buildActivity(AdjustActivity.class).get();
        // A serialization constructor runs only AsyncTask's no-argument constructor, so the task's
        // own constructor and field initialisers are skipped; the fields it needs are set by hand
        // below.
        AdjustBitmapSaveTask task = (AdjustBitmapSaveTask) ReflectionFactory.getReflectionFactory()
                .newConstructorForSerialization(AdjustBitmapSaveTask.class, AsyncTask.class.getDeclaredConstructor()).newInstance();
        // The task reads its screen and its picture from these two fields; without them its
        // background step would have nothing to save.
        ReflectionHelpers.setField(task, "activity", adjust);
        ReflectionHelpers.setField(task, "bitmap", picture);
        // The work ends asynchronously, so callers must poll with idleUntil rather than assert
        // straight away.
        task.execute(new Void[0]);
        return adjust;
    }

    /**
     * Runs the full create, start and resume lifecycle with a single string extra, the way the app
     * hands a path or URI to its screens.
     */
    private <T extends Activity> T open(Class<T> screen, String extra, String value) {
        return Robolectric.buildActivity(screen, new Intent().putExtra(extra, value)).setup().get();
    }

    @Test
    public void saveWritesATimestampedPngAndOpensShareOnIt() throws Exception {
        // A solid colour lets the decoded file be checked pixel by pixel below, which proves the
        // bitmap content was written and not just an empty file.
        picture.eraseColor(Color.RED);
        Activity adjust = saveFromAdjust();
        TestSupport.idleUntil("share opened", () -> shadowOf(adjust).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent that peekNextStartedActivity only looked at,
        // so the same intent is not seen twice.
        Intent next = shadowOf(adjust).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("img"));
        assertEquals(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        // The name must be eight digits, an underscore, six digits and ".png", for example a name
        // like 12345678_123456.png.
        assertTrue(saved.getName(), saved.getName().matches("\\d{8}_\\d{6}\\.png"));
        assertEquals(Color.RED, BitmapFactory.decodeFile(saved.getPath()).getPixel(5, 5));
        // The share screen is started with the very intent the save produced; the width check of
        // 30 shows it decoded the saved file.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        assertEquals(30, ((ImageView) share.findViewById(R.id.ivImage)).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void aFailedWriteShowsTheSelectPictureToast() throws Exception {
        // A file where the pictures folder belongs: the PNG cannot be written.
        assertTrue(new File(app.getExternalFilesDir(null), Environment.DIRECTORY_PICTURES).createNewFile());
        // With a plain file sitting where the pictures folder belongs, the folder cannot be
        // created, so the save is expected to end in a toast instead of starting a screen.
        Activity adjust = saveFromAdjust();
        TestSupport.idleUntil("toast shown", () -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.txt_select_picture), ShadowToast.getTextOfLatestToast());
        // A failed write must leave no share screen started.
        assertNull(shadowOf(adjust).getNextStartedActivity());
    }

    @Test
    public void eachShareButtonSendsTheSavedPictureAsAContentUri() throws Exception {
        // The picture is saved directly under a fixed timestamp name so that the expected URI can
        // be written out in full.
        ShareActivity share = open(ShareActivity.class, "img", PictureSaver.save(app, picture, "20240102_030405").getPath());
        Uri uri = Uri.parse(PROVIDER + "20240102_030405.png");
        int[] buttons = {R.id.ivWhatsapp, R.id.ivInstagram, R.id.ivTwitter, R.id.ivFacebook, R.id.ivShare};
        // Packages are paired with buttons by index. The last entry is null because the generic
        // share button targets no particular package.
        String[] packages = {"com.whatsapp", "com.instagram.android", "com.twitter.android", "com.facebook.katana", null};
        Intent sent = null;
        for (int i = 0; i < buttons.length; i++) {
            share.findViewById(buttons[i]).performClick();
            sent = shadowOf(share).getNextStartedActivity();
            // The fourth and fifth buttons send an ACTION_CHOOSER wrapper; the inner intent is
            // unwrapped so the same four checks apply to every button.
            if (i >= 3) {
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertEquals("image/*", sent.getType());
            assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        // After the loop, sent holds the generic share intent; its text must end with a newline
        // followed by the app's store link.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nmarket://details?id=com.galrifen.profile_dp_maker"));
        share.findViewById(R.id.ivBack).performClick();
        assertTrue("back finishes", share.isFinishing());
    }

    @Test
    public void aMissingTargetAppIsOnlyLogged() throws Exception {
        // With checkActivities on, startActivity fails whenever no activity resolves the intent,
        // so an app that is not installed behaves as it would on a device.
        shadowOf(app).checkActivities(true);
        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.Share");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(instagram);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "image/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(instagram, filter);
        ShareActivity share = open(ShareActivity.class, "img", PictureSaver.save(app, picture, "20240102_030405").getPath());
        share.findViewById(R.id.ivWhatsapp).performClick();
        share.findViewById(R.id.ivTwitter).performClick();
        // The two taps on unregistered targets must not crash the screen and must start nothing.
        assertNull("absent apps get nothing", shadowOf(share).getNextStartedActivity());
        share.findViewById(R.id.ivInstagram).performClick();
        assertEquals("com.instagram.android", shadowOf(share).getNextStartedActivity().getPackage());
    }

    /**
     * Reaches the work screen through the main screen's button, so the work screen gets the intent
     * that the main screen builds.
     */
    private WorkActivity openMyWork() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnWork).performClick();
        return Robolectric.buildActivity(WorkActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void myWorkListsTheSavedPicturesNewestFirstAndOpensOne() throws Exception {
        // The second file is given the larger lastModified value, so it must come first in the
        // list even though it was saved second.
        PictureSaver.save(app, picture, "20240101_100000").setLastModified(1000000000000L);
        PictureSaver.save(app, picture, "20240301_100000").setLastModified(1100000000000L);
        WorkActivity work = openMyWork();
        GridView grid = work.findViewById(R.id.gridView);
        assertEquals(2, grid.getCount());
        assertEquals("20240301_100000.png", ((Image) grid.getItemAtPosition(0)).name);
        // Cell images load asynchronously, so the test waits until both cells exist and the second
        // one holds a drawable.
        TestSupport.idleUntil("cells show the pictures", () -> grid.getChildCount() == 2
                && ((ImageView) grid.getChildAt(1).findViewById(R.id.ivImage)).getDrawable() != null);
        grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
        Intent next = shadowOf(work).getNextStartedActivity();
        assertEquals(DisplayActivity.class.getName(), next.getComponent().getClassName());
        // The display screen receives the picture as a content URI string, not as a file path.
        assertEquals(PROVIDER + "20240301_100000.png", next.getStringExtra("uriImage"));
        work.findViewById(R.id.ivBack).performClick();
        assertTrue("back finishes", work.isFinishing());
    }

    /**
     * The first open happens before any file exists, so the empty label must be visible.
     */
    @Test
    public void theWorksListHoldsOnlyTheSavedPictures() throws Exception {
        assertEquals(View.VISIBLE, openMyWork().findViewById(R.id.tvEmpty).getVisibility());
        File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        PictureSaver.save(app, picture, "20240101_100000");
        // A non-PNG file, a folder with a PNG name, a PNG one level up and a PNG in the cache are
        // all expected to be ignored.
        assertTrue(new File(pictures, "note.txt").createNewFile());
        assertTrue(new File(pictures, "folder.png").mkdir());
        assertTrue(new File(app.getExternalFilesDir(null), "elsewhere.png").createNewFile());
        assertTrue(new File(app.getCacheDir(), "cached.png").createNewFile());
        WorkActivity work = openMyWork();
        GridView grid = work.findViewById(R.id.gridView);
        assertEquals(1, grid.getCount());
        assertEquals(new File(pictures, "20240101_100000.png").getPath(), ((Image) grid.getItemAtPosition(0)).path);
        assertEquals(View.GONE, work.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void displayShowsThePictureAndSharesItAsPng() throws Exception {
        Uri uri = Uri.parse(PROVIDER + PictureSaver.save(app, picture, "20240101_100000").getName());
        DisplayActivity display = open(DisplayActivity.class, "uriImage", uri.toString());
        assertEquals(30, ((ImageView) display.findViewById(R.id.iView)).getDrawable().getIntrinsicWidth());
        display.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(display).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/png", sent.getType());
        assertEquals(uri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        display.findViewById(R.id.ivClose).performClick();
        assertTrue("back finishes", display.isFinishing());
    }
}
