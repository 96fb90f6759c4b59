/*
 * Drives the photo flow under Robolectric. An in-memory MediaStore image table is filled with
 * small PNGs, the album and image grids are opened and tapped, and their results are handed back
 * by hand up to the main screen. Other tests feed a known red-and-blue picture straight into the
 * main screen's result handler, turn and mirror it in the cropper, and check the square that lands
 * in each editor's static input field. Static bitmaps shared between screens are cleared after
 * every test.
 */
package com.galrifen.profile_dp_maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galrifen.profile_dp_maker.activities.CropperActivity;
import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.MainActivity;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.galrifen.profile_dp_maker.activities.ProfileActivity;
import com.galrifen.profile_dp_maker.picker.activities.AlbumSelectActivity;
import com.galrifen.profile_dp_maker.picker.activities.ImageSelectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Picking a photo from the MediaStore albums and cropping it for the chosen editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickAndCropTest {
    /** MediaStore's image table, holding the rows the test adds. */
    public static class MediaProvider extends ContentProvider {
        /**
         * A null path gives an in-memory database, so each test's provider starts with an empty
         * table; tearDown closes it.
         */
        final SQLiteDatabase db = SQLiteDatabase.create(null);
        /**
         * When set, query answers null instead of a cursor, which the screens must show as an
         * error.
         */
        boolean unavailable;

        @Override
        public boolean onCreate() {
            db.execSQL("create table images (_id, _display_name, _data, bucket_id, bucket_display_name, date_added, date_modified)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Selection, arguments and sort order are passed through, so the screens' own
            // filtering and ordering run in SQLite; group-by and having are left empty.
            return unavailable ? null : db.query("images", projection, selection, args, null, null, sortOrder);
        }

        /** Adds an image of the folder: a PNG of the given width (0: no file). */
        String add(String folder, long time, int width) throws Exception {
            // Each picture is width x 10 pixels, so a test can tell by width which one came
            // through. With width 0 the path is still returned but no file is written, giving a
            // row whose file is missing.
            String path = write(folder + time, width > 0 ? Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888) : null);
            // The time serves as _id and both dates, and the folder's hashCode gives all rows of
            // one folder the same bucket_id. Example: add("Camera", 5, 12) stores id 5, name
            // Camera5 and dates 5.
            db.execSQL("insert into images values (?, ?, ?, ?, ?, ?, ?)", new Object[]{time, folder + time, path, folder.hashCode(), folder, time, time});
            return path;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Registered under the MediaStore authority, so the screens' MediaStore queries reach this
     * provider.
     */
    private final MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);

    @After
    public void tearDown() {
        // Static bitmaps outlive an activity, so they are cleared here to keep one test's picture
        // out of the next.
        media.db.close();
        CropperActivity.pendingBitmap = null;
        DripActivity.inputBitmap = null;
        PatternActivity.inputBitmap = null;
        ProfileActivity.inputBitmap = null;
    }

    /** Writes the bitmap (if any) as a PNG in the cache folder; returns the path. */
    private static String write(String name, Bitmap bitmap) throws Exception {
        // With a null bitmap no file is created and the returned path points to nothing.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return file.getPath();
    }

    /** The main screen after a tap on the mode's button, storage granted. */
    private static MainActivity main(int button) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        // Runs posted main-thread work so the tap's start of the album screen is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // Drains that start from the plain started-activity queue, so crop's later
        // getNextStartedActivity returns the cropper; the for-result record stays for the first
        // test to read.
        shadowOf(main).getNextStartedActivity(); // the album screen
        return main;
    }

    /** Opens the screen and waits until its scan fills the grid or shows the error. */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        Activity shown = controller.get();
        // The scan ends asynchronously, so this polls until the grid has a cell or the error text
        // is visible; either ends the wait.
        TestSupport.idleUntil("the scan ends", () -> ((GridView) shown.findViewById(R.id.gridView)).getChildCount() > 0 || shown.findViewById(R.id.tvError).isShown());
        return controller;
    }

    /**
     * Reads each cell's name label in display order.
     */
    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    @Test
    public void thePickedPhotoGoesBackToTheMainScreen() throws Exception {
        // Widths 11, 12 and 13 mark the photos, so the final bitmap width shows which one was
        // picked.
        media.add("Camera", 1, 11);
        media.add("Camera", 5, 12);
        media.add("Downloads", 3, 13);
        MainActivity main = main(R.id.btnDrip);
        ShadowActivity.IntentForResult toAlbums = shadowOf(main).getNextStartedActivityForResult();
        AlbumSelectActivity albums = open(AlbumSelectActivity.class, toAlbums.intent).get();
        GridView albumGrid = albums.findViewById(R.id.gridView);
        // Camera comes first because its newest photo (time 5) is newer than Downloads' (time 3).
        assertEquals(Arrays.asList("Camera", "Downloads"), names(albumGrid));
        albumGrid.performItemClick(albumGrid.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult toImages = shadowOf(albums).getNextStartedActivityForResult();

        ImageSelectActivity images = open(ImageSelectActivity.class, toImages.intent).get();
        GridView imageGrid = images.findViewById(R.id.gridView);
        assertEquals(2, imageGrid.getChildCount());
        // Cell 0 is Camera's newest photo (time 5, width 12), and with no limit given a single tap
        // ends the screen.
        imageGrid.performItemClick(imageGrid.getChildAt(0), 0, 0);
        assertTrue(images.isFinishing());
        // Results are not passed between these activities on their own, so each is handed back by
        // hand: images to albums, then albums to main.
        shadowOf(albums).receiveResult(toImages.intent, shadowOf(images).getResultCode(), shadowOf(images).getResultIntent());
        assertTrue(albums.isFinishing());
        shadowOf(main).receiveResult(toAlbums.intent, shadowOf(albums).getResultCode(), shadowOf(albums).getResultIntent());
        assertEquals(12, CropperActivity.pendingBitmap.getWidth()); // the newest photo of Camera
    }

    @Test
    public void albumsComeNewestFirstOnePerFolderWithAnExistingCover() throws Exception {
        // Width 0 rows have no file: Gone has only a missing file and is left out, and Screens'
        // newest row (time 9) is missing, so it is placed by its time-4 photo, after Camera's time
        // 6.
        media.add("Old", 1, 10);
        media.add("Camera", 2, 10);
        String cover = media.add("Camera", 6, 10);
        media.add("Gone", 8, 0);
        media.add("Screens", 4, 10);
        media.add("Screens", 9, 0);
        AlbumSelectActivity albums = open(AlbumSelectActivity.class, new Intent()).get();
        assertEquals(Arrays.asList("Camera", "Screens", "Old"), names(albums.findViewById(R.id.gridView)));
        assertEquals(cover, albums.albums.get(0).coverPath);
    }

    @Test
    public void theImageSelectionSurvivesAReload() throws Exception {
        media.add("Camera", 1, 10);
        media.add("Camera", 2, 10);
        // With a limit of 3 the tap marks the photo instead of ending the screen.
        ActivityController<ImageSelectActivity> controller = open(ImageSelectActivity.class, new Intent().putExtra("album", "Camera").putExtra("limit", 3));
        GridView grid = controller.get().findViewById(R.id.gridView);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        media.add("Camera", 3, 10);
        // Stopping and restarting makes the screen scan again and find the time-3 photo.
        controller.pause().stop().restart().resume();
        TestSupport.idleUntil("the reload ends", () -> grid.getChildCount() == 3);
        // The mark on the time-2 photo is kept after the rescan.
        assertEquals(1, controller.get().selectedCount);
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.vSelected).getVisibility()); // below the new one
    }

    @Test
    public void aQueryThatReturnsNothingShowsTheErrorState() throws Exception {
        media.unavailable = true;
        for (Activity screen : new Activity[]{open(AlbumSelectActivity.class, new Intent()).get(),
                open(ImageSelectActivity.class, new Intent().putExtra("album", "Camera")).get()}) {
            assertTrue(screen.findViewById(R.id.tvError).isShown());
            assertEquals(View.GONE, screen.findViewById(R.id.gridView).getVisibility());
        }
    }

    /** Answers the pick with a 60x40 blue photo, red in its top left 30x20; returns the cropper. */
    private static CropperActivity crop(MainActivity main) throws Exception {
        // Pixels run row by row in a 60 x 40 picture: i % 60 is the column and i < 1200 covers
        // rows 0 to 19. Example: i = 1259 is row 20, column 59, so blue.
        int[] pixels = new int[2400];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % 60 < 30 && i < 1200 ? Color.RED : Color.BLUE;
        }
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(write("photo", Bitmap.createBitmap(pixels, 60, 40, Bitmap.Config.ARGB_8888))));
        // Calls the result handler directly with one picked path under the images extra; main then
        // starts the cropper.
        main.onActivityResult(2000, Activity.RESULT_OK, new Intent().putStringArrayListExtra("images", picked));
        return Robolectric.buildActivity(CropperActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Taps done and returns the editor opened once the crop ends. */
    private static String done(CropperActivity cropper) throws Exception {
        cropper.findViewById(R.id.ivDone).performClick();
        // The crop ends asynchronously; peek leaves the intent in place for the read below.
        TestSupport.idleUntil("the crop ends", () -> shadowOf(cropper).peekNextStartedActivity() != null);
        assertTrue(cropper.isFinishing());
        return shadowOf(cropper).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void thePhotoIsTurnedMirroredAndCroppedIntoTheEditor() throws Exception {
        CropperActivity cropper = crop(main(R.id.btnDrip));
        // A left turn maps (x, y) of the 60x40 photo to (y, 59 - x), so red x<30, y<20 moves to
        // x<20, y>=30.
        cropper.findViewById(R.id.iLeft).performClick();
        Bitmap shown = ((BitmapDrawable) cropper.cropView.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(5, 55)); // now 40x60, red bottom left
        // Two right turns from there equal one right turn from the start, mapping (x, y) to (39 -
        // y, x): red is now x>=20, y<30.
        cropper.findViewById(R.id.iRight).performClick();
        cropper.findViewById(R.id.iRight).performClick();
        shown = ((BitmapDrawable) cropper.cropView.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(35, 5));
        // The vertical flip maps y to 59 - y.
        cropper.findViewById(R.id.iVertical).performClick();
        shown = ((BitmapDrawable) cropper.cropView.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(35, 55));
        // The horizontal flip maps x to 39 - x, leaving red at x<20, y>=30.
        cropper.findViewById(R.id.iHorizontal).performClick();

        assertEquals(DripActivity.class.getName(), done(cropper));
        Bitmap square = DripActivity.inputBitmap; // rows 10..49 of the turned, mirrored 40x60 photo
        assertEquals(40, square.getHeight());
        // Square rows are photo rows minus 10: row 35 is photo row 45 (red), row 15 is photo row
        // 25 (blue).
        assertEquals(Color.RED, square.getPixel(5, 35));
        assertEquals(Color.BLUE, square.getPixel(5, 15));
    }

    @Test
    public void closeFinishesTheCropperWithoutAnEditor() throws Exception {
        CropperActivity cropper = crop(main(R.id.btnPattern));
        cropper.findViewById(R.id.ivClose).performClick();
        assertTrue(cropper.isFinishing());
        // Close starts no screen, so no editor and no crop.
        assertNull(shadowOf(cropper).getNextStartedActivity());
    }

    @Test
    public void eachModeOpensItsOwnEditorWithTheCrop() throws Exception {
        int[] buttons = {R.id.btnDrip, R.id.btnPattern, R.id.btnProfile};
        Class<?>[] editors = {DripActivity.class, PatternActivity.class, ProfileActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Cleared each round so a bitmap left by an earlier mode cannot pass the check.
            DripActivity.inputBitmap = PatternActivity.inputBitmap = ProfileActivity.inputBitmap = null;
            assertEquals(editors[i].getName(), done(crop(main(buttons[i]))));
            // The unturned 60x40 photo gives a 40-pixel square; index i picks the editor of button
            // i.
            assertEquals(40, new Bitmap[]{DripActivity.inputBitmap, PatternActivity.inputBitmap, ProfileActivity.inputBitmap}[i].getWidth());
        }
    }
}
