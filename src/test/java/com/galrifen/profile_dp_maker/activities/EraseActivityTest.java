/*
 * Tests the erase screen the way the drip and pattern editors open it. The input picture and the
 * results travel through static fields on EraseActivity, DripActivity and PatternActivity, so
 * start() seeds previewBitmap before building the screen, and the @After hook clears all of them
 * so no test sees another test's picture. Touches are fed as synthetic MotionEvents in editor-view
 * coordinates, and pixel checks read the editor's final bitmap in those same coordinates. The done
 * tests instead read the returned bitmap in picture coordinates. Looper time is advanced in fixed
 * steps, and background edits are awaited by polling.
 */
package com.galrifen.profile_dp_maker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import util.DpUtils;

/**
 * The erase screen, opened as the drip and pattern editors open it. The screen is 320 x 470 px at
 * density 1, so the view is 320 x 350; a 200 x 160 picture padded by 42 px (284 x 244) shows at
 * 320 x 275, 37 px down: picture point p is at editor point (p + 42) * 320 / 284.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseActivityTest {
    private static final int RED = Color.RED;
    private static final int BLUE = Color.BLUE;
    private EraseActivity activity;

    @After
    public void reset() {
        // These statics outlive the activity, so a leftover picture, result or mode would change
        // what the next test imports or asserts.
        EraseActivity.previewBitmap = null;
        EraseActivity.sourceBitmap = null;
        // Puts currentMode back to 1 so that a test changing the mode does not affect later tests.
        EraseActivity.currentMode = 1;
        DripActivity.resultBitmap = null;
        PatternActivity.resultBitmap = null;
    }

    /** A 200 x 160 picture: left half one colour, right half another. */
    private static Bitmap halves(int left, int right) {
        Bitmap picture = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        // The whole picture is filled with the right colour first; the clip then limits the left
        // colour to columns 0 to 99, so column 99 is left and column 100 is right.
        picture.eraseColor(right);
        Canvas canvas = new Canvas(picture);
        canvas.clipRect(0, 0, 100, 160);
        canvas.drawColor(left);
        return picture;
    }

    /** Starts the screen as the editors do; the import dialog is then showing. */
    private void start(Bitmap picture, String openFrom) {
        EraseActivity.previewBitmap = picture;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EraseActivity.class).putExtra("openFrom", openFrom);
        activity = Robolectric.buildActivity(EraseActivity.class, intent).setup().get();
        // Only 10 ms pass here, so a caller can still see the import dialog before the import
        // finishes.
        idle(10);
    }

    private void open(Bitmap picture, String openFrom) throws InterruptedException {
        start(picture, openFrom);
        // The import ends either with an editor view or, when it fails, with a toast; waiting for
        // either keeps the failure test from timing out.
        until("the import ends", () -> activity.editorView != null || ShadowToast.shownToastCount() > 0);
        // Lets the work posted after the editor appears run, such as closing the dialog that the
        // import test checks.
        idle(100);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void until(String what, BooleanSupplier condition) throws InterruptedException {
        TestSupport.idleUntil(what, condition);
    }

    /** A finger going down at the first point, through the others, and up at the last. */
    private static void stroke(View view, float... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            // Action 0 is ACTION_DOWN for the first point and 2 is ACTION_MOVE for the rest. A
            // single point therefore makes a tap: a down, then an up at the same spot.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? 0 : 2, xy[i], xy[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    private void stroke(float... xy) {
        stroke(activity.editorView, xy);
    }

    /** Two fingers 20 px apart; the second moves right by step px at each of ten moves. */
    private static void pinch(View view, float step) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords one = new MotionEvent.PointerCoords();
        MotionEvent.PointerCoords two = new MotionEvent.PointerCoords();
        one.x = 100;
        // The first finger goes down alone at x 100. The second joins at x 120 as pointer index 1,
        // which is why that index is shifted into the action's pointer bits.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 1, ids, new MotionEvent.PointerCoords[]{one}, 0, 0, 1, 1, 0, 0, 0, 0));
        for (int i = 0; i <= 10; i++) {
            // At the tenth move the gap is 20 + 10 * step. A step of 40 widens it to 420 and a
            // step of -2 closes it to 0.
            two.x = 120 + step * i;
            int action = i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << 8) : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 2, ids, new MotionEvent.PointerCoords[]{one, two}, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // A single-pointer up at the first finger's spot ends the gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 0, 0));
    }

    /** Taps a row of the tool strip: 0 erase, 1 auto, 2 lasso, 3 reset, 4 zoom. */
    private void tool(int row) {
        // Rows are picked by child position, so the tool strip must already be laid out with the
        // rows in this order.
        activity.optionsRecyclerView.getChildAt(row).performClick();
        idle(10);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private static void release(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress alone never calls onStopTrackingTouch, so the release is invoked by hand to
        // run the work that is tied to letting go of the bar.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    private int pixel(int x, int y) {
        return activity.editorView.getFinalBitmap().getPixel(x, y);
    }

    private boolean clear(int x, int y) {
        // A pixel counts as erased only when its alpha is 0.
        return Color.alpha(pixel(x, y)) == 0;
    }

    @Test
    public void importPadsFitsAndShowsThePictureOverTheCover() throws Exception {
        Bitmap picture = halves(RED, BLUE);
        start(picture, "openDrip");
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Importing image…", shadowOf(dialog).getMessage().toString());
        until("the editor is shown", () -> activity.editorView != null);
        idle(100);
        assertFalse(dialog.isShowing());
        // The screen keeps an unpadded working copy that must equal the input pixel for pixel.
        assertTrue(activity.workingBitmap.sameAs(picture));
        assertEquals(320, activity.editorView.getWidth());
        // The 284 x 244 padded picture is scaled by 320 / 284, about 1.127, which makes it about
        // 275 px high and leaves (350 - 275) / 2 = 37.5, shown as a top of 37.
        assertEquals(275, activity.editorView.getHeight());
        assertEquals(37, activity.editorView.getTop());
        Bitmap screen = Bitmap.createBitmap(320, 350, Bitmap.Config.ARGB_8888);
        activity.mainLayout.draw(new Canvas(screen));
        Bitmap cover = ((BitmapDrawable) activity.backgroundCoverButton.getDrawable()).getBitmap();
        // Left and right padding (47 px) show the cover; the picture shows between.
        assertEquals(cover.getPixel(20, 174), screen.getPixel(20, 174));
        assertEquals(cover.getPixel(300, 174), screen.getPixel(300, 174));
        // Screen x 60 maps to picture x 60 * 284 / 320 - 42, about 11, which is in the red half; x
        // 260 maps to about 189, which is in the blue half.
        assertEquals(RED, screen.getPixel(60, 174));
        assertEquals(BLUE, screen.getPixel(260, 174));
    }

    @Test
    public void importWithoutPictureSaysSo() throws Exception {
        open(null, "openDrip");
        assertNull(activity.editorView);
        assertEquals("Could not import the image", ShadowToast.getTextOfLatestToast());
    }

    private Bitmap shown(int width, int height) throws InterruptedException {
        open(Bitmap.createScaledBitmap(halves(RED, BLUE), width, height, false), "openDrip");
        return activity.editorView.getFinalBitmap();
    }

    @Test
    public void importPaddingAndFitRule() throws Exception {
        // Padded to 484 x 184 (too wide) and 234 x 484 (too tall): scaled down to fit 320 x 350.
        Bitmap wide = shown(400, 100);
        // The wide case is scaled by 320 / 484, so its height becomes 184 * 320 / 484, about
        // 121.7, which shows as 122.
        assertEquals(320, wide.getWidth());
        assertEquals(122, wide.getHeight());
        Bitmap tall = shown(150, 400);
        // The tall case is scaled by 350 / 484, so its width becomes 234 * 350 / 484, about 169.2,
        // which shows as 169.
        assertEquals(169, tall.getWidth());
        assertEquals(350, tall.getHeight());
        // Padded to 320 x 184, as wide as the view: left as it is, the picture 42 px in.
        Bitmap exact = shown(236, 100);
        assertEquals(320, exact.getWidth());
        assertEquals(184, exact.getHeight());
        // Column 41 is the last padding column and must be fully transparent.
        assertEquals(0, Color.alpha(exact.getPixel(41, 90)));
        assertEquals(RED, exact.getPixel(42, 42));
        // Point (277, 141) is 42 + 235 and 42 + 99, the picture's last column and last row.
        assertEquals(BLUE, exact.getPixel(277, 141));
    }

    @Test
    public void dragErasesRoundBrushPathAboveTheFinger() throws Exception {
        open(halves(RED, BLUE), "openDrip");
        activity.sizeSeekBar.setProgress(8);
        activity.brushOffsetSeekBar.setProgress(170);
        stroke(100, 150, 200, 150);
        // Radius 8 + 2 = 10 around the line y = 150 - (170 - 150) = 130.
        assertTrue(clear(150, 121));
        // Rows 121 and 138 lie inside the erased band from 120 to 140; row 118 lies outside it.
        assertTrue(clear(150, 138));
        assertEquals(RED, pixel(150, 118));
        // Column 88 is 12 px left of where the stroke starts, beyond the radius of 10, so it stays
        // red.
        assertEquals(RED, pixel(88, 130));
    }

    @Test
    public void tapClearsSimilarRegionAndThresholdReleaseRunsItAgain() throws Exception {
        // The two halves differ by 40 in red only, so whether the right half joins the erased
        // region depends on the threshold.
        open(halves(Color.rgb(100, 0, 0), Color.rgb(140, 0, 0)), "openDrip");
        tool(1);
        assertEquals(View.VISIBLE, activity.autoLayout.getVisibility());
        stroke(60, 137);
        // Released while that erase runs: only the threshold changes.
        release(activity.thresholdSeekBar, 30);
        // Auto erase runs in the background, so the test waits until the editor reports it is no
        // longer processing.
        until("the auto erase ends", () -> !activity.editorView.isProcessing);
        assertTrue(clear(60, 137));
        assertEquals(Color.rgb(140, 0, 0), pixel(200, 137));
        // Threshold 30 + 10 = 40 now takes in the right half too.
        release(activity.thresholdSeekBar, 30);
        // The second run is also asynchronous, so its effect is polled rather than checked at
        // once.
        until("the auto erase runs again", () -> clear(200, 137));
    }

    @Test
    public void lassoCutsInsideOrOutside() throws Exception {
        open(halves(RED, BLUE), "openDrip");
        tool(2);
        assertEquals(View.VISIBLE, activity.lassoLayout.getVisibility());
        click(R.id.imageViewCutInSide);
        // These four points trace a square from 100 to 160 on both axes, which is closed back to
        // its first point.
        stroke(100, 100, 160, 100, 160, 160, 100, 160);
        assertTrue(clear(130, 130));
        assertEquals(RED, pixel(90, 130));
        click(R.id.imageViewCutOutSide);
        stroke(200, 100, 260, 100, 260, 160, 200, 160);
        assertEquals(BLUE, pixel(230, 130));
        // Cutting outside removes everything beyond the second square, including points that
        // survived the first cut.
        assertTrue(clear(190, 130));
        assertTrue(clear(60, 137));
    }

    @Test
    public void resetBrushBringsBackTheOriginalPixels() throws Exception {
        open(halves(RED, BLUE), "openDrip");
        // This stroke erases a line across both halves at row 137.
        stroke(60, 137, 220, 137);
        tool(3);
        assertEquals(View.VISIBLE, activity.eraserLayout.getVisibility());
        stroke(90, 137);
        assertEquals(RED, pixel(90, 137));
        // Only the spot the reset brush touched comes back; x 200 stays erased.
        assertTrue(clear(200, 137));
    }

    @Test
    public void zoomPansAndPinchesWithInputOffUntilAnotherTool() throws Exception {
        open(halves(RED, BLUE), "openDrip");
        View layout = activity.mainLayout;
        tool(4);
        // These touches go to the layout, not the editor. Layout y 174 is editor y 137 because the
        // editor sits 37 px down, and the drag of 30 and 10 px must pan without erasing.
        stroke(layout, 60, 174, 90, 184);
        assertEquals(RED, pixel(60, 137));
        assertEquals(30f, layout.getTranslationX(), 0.01f);
        assertEquals(10f, layout.getTranslationY(), 0.01f);
        pinch(layout, 40);
        // The expected 8 and 0.5 differ from the raw gap ratios of 21 and 0, so the scale does not
        // simply follow the finger gap.
        assertEquals(8f, layout.getScaleX(), 0.01f);
        pinch(layout, -2);
        assertEquals(0.5f, layout.getScaleY(), 0.01f);
        tool(0);
        float x = layout.getTranslationX();
        stroke(60, 137, 70, 137);
        // Once another tool is chosen, a drag on the layout must no longer pan it, while strokes
        // on the editor erase again.
        stroke(layout, 10, 10, 50, 10);
        assertTrue(clear(60, 137));
        assertEquals(x, layout.getTranslationX(), 0.01f);
    }

    @Test
    public void undoAndRedoStepThroughTheEdits() throws Exception {
        open(halves(RED, BLUE), "openDrip");
        assertFalse(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());
        stroke(60, 137);
        assertTrue(activity.undoButton.isEnabled());
        stroke(260, 137);
        click(R.id.imageViewUndo);
        until("undone", () -> pixel(260, 137) == BLUE);
        assertTrue(clear(60, 137));
        assertTrue(activity.undoButton.isEnabled());
        // After one undo the first edit remains, so both undo and redo are available.
        assertTrue(activity.redoButton.isEnabled());
        click(R.id.imageViewRedo);
        until("redone", () -> clear(260, 137));
        assertTrue(clear(60, 137));
        assertFalse(activity.redoButton.isEnabled());
        // A new edit drops the step that could be redone.
        click(R.id.imageViewUndo);
        until("undone", () -> pixel(260, 137) == BLUE);
        // A new edit made after an undo must disable redo.
        stroke(150, 137);
        assertFalse(activity.redoButton.isEnabled());
    }

    @Test
    public void coverStepsToTheSecondBackgroundAndStays() throws Exception {
        open(halves(RED, BLUE), "openDrip");
        // Both covers are loaded at the editor's size, 320 x 350, so they can be compared with the
        // shown drawable using sameAs.
        Bitmap first = DpUtils.loadScaledBitmap(activity, R.drawable.tbg1, 320, 350);
        Bitmap second = DpUtils.loadScaledBitmap(activity, R.drawable.tbg2, 320, 350);
        assertFalse(first.sameAs(second));
        // Three clicks are expected to show the first cover, then the second, then the second
        // again.
        for (Bitmap expected : new Bitmap[]{first, second, second}) {
            click(R.id.ivChange);
            assertTrue(((BitmapDrawable) activity.backgroundCoverButton.getDrawable()).getBitmap().sameAs(expected));
        }
    }

    @Test
    public void doneCutsBackMergesAndReturnsTheResult() throws Exception {
        open(halves(RED, BLUE), "openDrip");
        // Picture point (50, 80), radius 20 / 1.127.
        stroke(104, 137);
        click(R.id.ivDone);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap result = DripActivity.resultBitmap;
        // The returned picture is back at its original 200 x 160 size, with the padding cut away.
        assertEquals(200, result.getWidth());
        assertEquals(160, result.getHeight());
        // Editor point (104, 137) maps to 104 * 284 / 320 - 42, about 50, and 137 * 284 / 320 -
        // 42, about 80.
        assertEquals(0, Color.alpha(result.getPixel(50, 80)));
        assertEquals(RED, result.getPixel(99, 20));
        assertEquals(BLUE, result.getPixel(100, 20));
        // Point (50, 110) is 30 px below the tap, beyond the radius of about 17.7 picture px, so
        // it stays red.
        assertEquals(RED, result.getPixel(50, 110));
        // Only the screen named by openFrom receives the result.
        assertNull(PatternActivity.resultBitmap);
    }

    @Test
    public void resultGoesToTheScreenNamedByOpenFrom() throws Exception {
        open(halves(RED, BLUE), "openPattern");
        click(R.id.ivDone);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // No edit was made, so the pattern result still holds the untouched red pixel.
        assertEquals(RED, PatternActivity.resultBitmap.getPixel(50, 80));
        assertNull(DripActivity.resultBitmap);
    }

    @Test
    public void closeFinishesWithoutResult() throws Exception {
        open(halves(RED, BLUE), "openDrip");
        click(R.id.ivClose);
        assertTrue(activity.isFinishing());
        // Closing leaves the result cancelled and sets no result bitmap for either editor.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(DripActivity.resultBitmap);
    }
}
