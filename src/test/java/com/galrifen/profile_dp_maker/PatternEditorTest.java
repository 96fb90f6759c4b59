/*
 * Robolectric tests of PatternActivity, run with native graphics. open() draws a 200-pixel photo
 * of a circle over a rectangle on a plain colour, starts the activity and waits for the cut-out in
 * the static resultBitmap. The tests tap tool, background and sticker rows through RecyclerView
 * holders. They read back what squareLayout draws at points given as fractions of its size. They
 * also check the intents that the erase, preview, done and close buttons start. Because the
 * activities hand bitmaps to each other through statics, reset() clears all of them after each
 * test.
 */
package com.galrifen.profile_dp_maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.profile_dp_maker.activities.AdjustActivity;
import com.galrifen.profile_dp_maker.activities.EraseActivity;
import com.galrifen.profile_dp_maker.activities.MainActivity;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.galrifen.profile_dp_maker.activities.PreviewActivity;
import com.galrifen.profile_dp_maker.model.ColorCode;
import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.mlsdk.common.MLFrame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.ui.listeners.EditorImageTarget;
import app.ui.listeners.PatternProductListener;
import stickers.StickerView;
import util.Constants;

/**
 * The pattern editor, opened as the cropper opens it: a photo of a person-like shape on a plain
 * background, cut out by the segmentation stand-in, with backgrounds and stickers from the image
 * host stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatternEditorTest {
    /**
     * Fill colour of the drawn shape; tests look for it where the body lies, to show the shape
     * survives every background change.
     */
    private static final int PERSON = 0xFFD03020;
    /** Positions in the tool strip. */
    private static final int PATTERN = 0, COLOUR = 1, GRADIENT = 2, ADJUST = 3, STICKERS = 4;

    /**
     * Static bitmaps outlive an activity and would carry one test's images into the next, so each
     * one is nulled here.
     */
    @After
    public void reset() {
        PatternActivity.inputBitmap = null;
        PatternActivity.resultBitmap = null;
        EraseActivity.previewBitmap = null;
        Constants.previewBitmap = null;
        PreviewActivity.previewBitmap = null;
        AdjustActivity.adjustBitmap = null;
    }

    /**
     * The shape is a head circle of radius 30 at (100,60) and a body rectangle spanning x 60 to
     * 140 and y 90 to 200, so (100,150) is in the body and (5,5) is plain background.
     */
    private static PatternActivity open() throws Exception {
        TestSupport.startImageHost();
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(40, 160, 230));
        Paint paint = new Paint();
        paint.setColor(PERSON);
        canvas.drawCircle(100, 60, 30, paint);
        canvas.drawRect(60, 90, 140, 200, paint);
        PatternActivity.inputBitmap = photo;
        // setup() takes the activity through create, start and resume. The cut-out arrives later,
        // so the test idles until resultBitmap is set and then settles once more for layout.
        PatternActivity activity = Robolectric.buildActivity(PatternActivity.class).setup().get();
        TestSupport.idleUntil("the cut-out arrives", () -> PatternActivity.resultBitmap != null);
        settle();
        return activity;
    }

    /** Runs the main looper long enough for layout passes. */
    private static void settle() {
        // Advances the paused main looper's clock by 100 ms and runs everything that falls due,
        // including posted layout and adapter work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the call
        // on it would then throw, so callers settle first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView title(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.tvTitle);
    }

    /**
     * Settles before the click so the row exists, and after it so the click's posted work and
     * relayout are done.
     */
    private static void tap(RecyclerView list, int position) {
        settle();
        row(list, position).performClick();
        settle();
    }

    /** The colour the user sees at a point of the view, given as fractions of its size. */
    private static int pixel(View view, float x, float y) {
        // Draws the whole view tree into a fresh bitmap, so the result is the composite of every
        // child, including stickers. Fractions are truncated: at a width of 400, 0.75 gives column
        // 300.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel((int) (x * view.getWidth()), (int) (y * view.getHeight()));
    }

    private static Bitmap bitmapOf(ImageView view) {
        // Gives null for no drawable or for a non-bitmap one such as a ColorDrawable, which lets
        // tests assert that a background image was removed.
        Drawable drawable = view.getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now and metaState is 0. The event goes through normal
        // dispatch, so children under the point, stickers included, get a chance at it.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void cutsOutThePerson() throws Exception {
        PatternActivity activity = open();
        Bitmap cut = PatternActivity.resultBitmap;
        // (5,5) lies in the plain background, which the cut-out must make fully transparent.
        assertEquals(0, Color.alpha(cut.getPixel(5, 5)));
        // (100,150) lies inside the body rectangle and must keep its exact colour.
        assertEquals(PERSON, cut.getPixel(100, 150));
        // The view must show the very same bitmap object, not a copy.
        assertSame(cut, bitmapOf(activity.imageView));
        // Reading it back through the drawn layout shows that the cut-out is actually visible, not
        // just stored.
        assertEquals(PERSON, pixel(activity.squareLayout, 0.5f, 0.75f));
    }

    @Test
    public void withoutAPersonOrOnAFailedAnalysisTheUserIsTold() throws Exception {
        // No inputBitmap is set here, so the user gets the not-detected message and no result. The
        // tool, background and sticker lists are still filled.
        PatternActivity activity = Robolectric.buildActivity(PatternActivity.class).setup().get();
        settle();
        assertEquals(activity.getString(R.string.txt_not_detect_human), ShadowToast.getTextOfLatestToast());
        assertNull(PatternActivity.resultBitmap);
        assertEquals(5, activity.toolRecycler.getAdapter().getItemCount());
        assertEquals(3, activity.bgRecycler.getAdapter().getItemCount());
        assertEquals(2, activity.stickerTabs.getTabCount());

        // A fully transparent 50-pixel image is expected to end in the Fail toast rather than the
        // not-detected one.
        PatternActivity.inputBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        Robolectric.buildActivity(PatternActivity.class).setup();
        settle();
        assertEquals("Fail", ShadowToast.getTextOfLatestToast());
        assertNull(PatternActivity.resultBitmap);
        // Clearing the toast record means the next check passes only if the failure listener
        // itself shows Fail after the empty frame is analysed.
        ShadowToast.reset();
        activity.analyzer.asyncAnalyseFrame(new MLFrame.Creator().create())
                .addOnFailureListener(new PatternProductListener(activity));
        settle();
        assertEquals("Fail", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachToolShowsOnlyItsOwnPanel() throws Exception {
        PatternActivity activity = open();
        View adjust = activity.findViewById(R.id.iAdjust);
        View stickers = activity.findViewById(R.id.iStickers);
        // There are four panels for five tools, and colour and gradient share colorRecycler, so
        // shown gives, for each tool index, the one panel that must be visible.
        View[] panels = {activity.bgRecycler, activity.colorRecycler, adjust, stickers};
        View[] shown = {activity.bgRecycler, activity.colorRecycler, activity.colorRecycler, adjust, stickers};
        // Every ordered pair of distinct tools is tried, 20 in all, so a panel left open by the
        // first tool cannot stay visible after the second.
        for (int before = PATTERN; before <= STICKERS; before++) {
            for (int tool = PATTERN; tool <= STICKERS; tool++) {
                if (tool == before) {
                    continue;
                }
                tap(activity.toolRecycler, before);
                tap(activity.toolRecycler, tool);
                for (View panel : panels) {
                    // The message names the pair, for example "0 then 3" for pattern then adjust.
                    assertEquals(before + " then " + tool, panel == shown[tool], panel.getVisibility() == View.VISIBLE);
                }
            }
        }
    }

    @Test
    public void patternTapFillsTheBackgroundBehindThePerson() throws Exception {
        PatternActivity activity = open();
        RecyclerView list = activity.bgRecycler;
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 1 loads its pattern asynchronously into bgView, hence the wait for a bitmap there.
        tap(list, 1);
        TestSupport.idleUntil("the pattern arrives", () -> bitmapOf(activity.bgView) != null);
        settle();
        // A fifth of the way across at half height lies left of the shape, so it shows the
        // pattern; the expected value is one fixed colour of it.
        assertEquals(0xFF17E67A, pixel(activity.squareLayout, 0.2f, 0.5f));
        assertEquals(PERSON, pixel(activity.squareLayout, 0.5f, 0.75f));
        // A pattern leaves no gradient bitmap in bgImageView.
        assertNull(bitmapOf(activity.bgImageView));
        // Titles count from 1 while positions count from 0, so row 1 is Pattern 2.
        assertEquals("Pattern 2", title(list, 1).getText().toString());
        assertEquals(Color.BLACK, title(list, 1).getCurrentTextColor());
        // Only the tapped row's title turns black; the others keep iconColor.
        assertEquals(activity.getResources().getColor(R.color.iconColor), title(list, 0).getCurrentTextColor());
    }

    @Test
    public void colourTapColoursTheBackgroundLeavingOutTheLastTwoColours() throws Exception {
        PatternActivity activity = open();
        tap(activity.toolRecycler, COLOUR);
        RecyclerView list = activity.colorRecycler;
        List<String> colours = ColorCode.colorList();
        // The list shows all but the last two entries of ColorCode.colorList, so n colours give
        // n-2 rows.
        assertEquals(colours.size() - 2, list.getAdapter().getItemCount());
        tap(list, 2);
        // (0.02, 0.02) is near the top-left corner, far from the shape, so it shows the plain
        // colour parsed from list entry 2.
        assertEquals(Color.parseColor(colours.get(2)), pixel(activity.squareLayout, 0.02f, 0.02f));
        assertEquals(PERSON, pixel(activity.squareLayout, 0.5f, 0.75f));
        // Colour rows are titled CL plus their position, so row 2 is CL2.
        assertEquals("CL2", title(list, 2).getText().toString());
        assertEquals(Color.BLACK, title(list, 2).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.iconColor), title(list, 0).getCurrentTextColor());
    }

    @Test
    public void gradientTapReplacesAnEarlierColour() throws Exception {
        PatternActivity activity = open();
        tap(activity.toolRecycler, COLOUR);
        tap(activity.colorRecycler, 2);
        tap(activity.toolRecycler, GRADIENT);
        // In gradient mode the same colorRecycler holds three gradient rows.
        assertEquals(3, activity.colorRecycler.getAdapter().getItemCount());
        tap(activity.colorRecycler, 1);
        TestSupport.idleUntil("the gradient arrives", () -> bitmapOf(activity.bgImageView) != null);
        assertEquals(0xFFE56922, bitmapOf(activity.bgImageView).getPixel(0, 0));
        // The colour chosen earlier is gone: bgImageView's background colour is 0, fully
        // transparent, and bgView holds no bitmap.
        assertEquals(0, ((ColorDrawable) activity.bgImageView.getBackground()).getColor());
        assertNull(bitmapOf(activity.bgView));
        assertEquals(PERSON, pixel(activity.squareLayout, 0.5f, 0.75f));
    }

    @Test
    public void aBackgroundArrivingInAnotherModeIsDropped() throws Exception {
        // mode 1 before any background tap, 4 after a sticker tap; 2 and 3 are the gradient and
        // pattern tests
        PatternActivity activity = open();
        Bitmap late = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (int mode : new int[] {1, 4}) {
            activity.mode = mode;
            // Hands the bitmap straight to EditorImageTarget, as if a load had just finished,
            // while the activity is in a mode that takes no background.
            new EditorImageTarget(activity, 0).onResourceReady(late, null);
            assertNull(bitmapOf(activity.bgView));
            assertNull(bitmapOf(activity.bgImageView));
        }
    }

    @Test
    public void adjustButtonsTintAndMirrorTheBackground() throws Exception {
        PatternActivity activity = open();
        tap(activity.toolRecycler, ADJUST);
        activity.findViewById(R.id.iBlack).performClick();
        // The black and white buttons tint bgView with SRC_ATOP; PorterDuffColorFilter equality
        // compares colour and mode.
        assertEquals(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP), activity.bgView.getColorFilter());
        activity.findViewById(R.id.iWhite).performClick();
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), activity.bgView.getColorFilter());
        // Rows are red, blue over green, black, so each flip can be read from pixel (0,0) alone.
        activity.bgView.setImageBitmap(Bitmap.createBitmap(new int[]{Color.RED, Color.BLUE, Color.GREEN, Color.BLACK}, 2, 2, Bitmap.Config.ARGB_8888));
        activity.findViewById(R.id.ivVertical).performClick();
        // The vertical flip swaps the rows, bringing green to (0,0).
        assertEquals(Color.GREEN, bitmapOf(activity.bgView).getPixel(0, 0));
        activity.findViewById(R.id.ivHorizontal).performClick();
        activity.zoomSeekBar.setProgress(50);
        // The horizontal flip then swaps the columns, bringing black to (0,0), while zoom progress
        // 50 separately gives scale 3.5.
        assertEquals(Color.BLACK, bitmapOf(activity.bgView).getPixel(0, 0));
        assertEquals(3.5f, activity.bgView.getScaleX(), 1e-6f);
    }

    @Test
    public void rotateAndZoomBarsAtTheEndsAndTheMiddle() throws Exception {
        PatternActivity activity = open();
        tap(activity.toolRecycler, ADJUST);
        // Each pair is progress and expected degrees, with degrees = (progress - 50) * 7.2, so 25
        // gives -180 and 100 gives 360.
        int[][] turns = {{0, -360}, {25, -180}, {100, 360}, {75, 180}, {50, 0}};
        for (int[] turn : turns) {
            activity.rotateSeekBar.setProgress(turn[0]);
            assertEquals("progress " + turn[0], turn[1], activity.bgView.getRotation(), 0f);
        }
        // Scale is expected to grow by 0.05 per step from 1 at 0: 1 gives 1.05, 50 gives 3.5 and
        // 100 gives 6.
        float[][] zooms = {{100, 6f}, {50, 3.5f}, {1, 1.05f}, {0, 1f}};
        for (float[] zoom : zooms) {
            activity.zoomSeekBar.setProgress((int) zoom[0]);
            assertEquals("progress " + zoom[0], zoom[1], activity.bgView.getScaleX(), 1e-6f);
            // X and Y are checked separately so that the zoom is shown to be uniform.
            assertEquals("progress " + zoom[0], zoom[1], activity.bgView.getScaleY(), 1e-6f);
        }
    }

    @Test
    public void stickersAreAddedPerTabSelectedAndDeleted() throws Exception {
        PatternActivity activity = open();
        tap(activity.toolRecycler, STICKERS);
        TabLayout tabs = activity.stickerTabs;
        assertEquals(2, tabs.getTabCount());
        assertEquals("Shapes", tabs.getTabAt(0).getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());
        View square = activity.squareLayout;
        // New stickers are appended after the existing children, so index children is the first
        // sticker added and children + 1 the second.
        int children = activity.squareLayout.getChildCount();

        tap(activity.stickerRecycler, 0);
        StickerView first = (StickerView) activity.squareLayout.getChildAt(children);
        // Each sticker is centred when placed, so the centre shows the newest sticker; the value
        // is one fixed colour of the first tab's first sticker.
        TestSupport.idleUntil("the first sticker shows", () -> pixel(square, 0.5f, 0.5f) == 0xFF4CD916);

        tabs.getTabAt(1).select();
        tap(activity.stickerRecycler, 0);
        StickerView second = (StickerView) activity.squareLayout.getChildAt(children + 1);
        TestSupport.idleUntil("the second sticker shows", () -> pixel(square, 0.5f, 0.5f) == 0xFFA216D9);
        // Adding a sticker makes it the selected one.
        assertSame(second, activity.selectedSticker);

        // drag the second sticker off the first, then touch the first to select it
        float side = square.getWidth();
        // The second sticker is on top and takes the down, so the drag to five sixths of the side
        // moves it by a third of the side.
        touch(square, MotionEvent.ACTION_DOWN, side / 2, side / 2);
        touch(square, MotionEvent.ACTION_MOVE, side * 5 / 6, side * 5 / 6);
        touch(square, MotionEvent.ACTION_UP, side * 5 / 6, side * 5 / 6);
        // A centred sticker of half the side spans 1/4 to 3/4, and the moved one now starts at
        // 7/12, so 3/8 falls only on the first sticker and its onEdit selects it.
        touch(square, MotionEvent.ACTION_DOWN, side * 3 / 8, side * 3 / 8);
        touch(square, MotionEvent.ACTION_UP, side * 3 / 8, side * 3 / 8);
        assertSame(first, activity.selectedSticker);

        // its red delete handle sits at its top-left corner
        touch(square, MotionEvent.ACTION_DOWN, side / 4, side / 4);
        // The deleted sticker is detached while the other one stays in the square.
        assertNull(first.getParent());
        assertSame(square, second.getParent());
    }

    @Test
    public void eraseOpensWithTheCutOutAndShowsTheErasedImage() throws Exception {
        PatternActivity activity = open();
        Bitmap cut = PatternActivity.resultBitmap;
        activity.findViewById(R.id.ivErase).performClick();
        ShadowActivity.IntentForResult erase = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EraseActivity.class.getName(), erase.intent.getComponent().getClassName());
        assertEquals("openPattern", erase.intent.getStringExtra("openFrom"));
        assertEquals(1024, erase.requestCode);
        // The cut-out travels through the static EraseActivity.previewBitmap as the same object,
        // with request code 1024 and the openPattern extra.
        assertSame(cut, EraseActivity.previewBitmap);

        // the erase screen leaves its result in PatternActivity.resultBitmap
        PatternActivity.resultBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(erase.intent, Activity.RESULT_CANCELED, null);
        assertSame(cut, bitmapOf(activity.imageView));
        shadowOf(activity).receiveResult(erase.intent, Activity.RESULT_OK, null);
        assertSame(PatternActivity.resultBitmap, bitmapOf(activity.imageView));
    }

    @Test
    public void previewDoneAndBackOpenTheirScreens() throws Exception {
        PatternActivity activity = open();
        activity.findViewById(R.id.ivPreview).performClick();
        ShadowActivity.IntentForResult preview = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PreviewActivity.class.getName(), preview.intent.getComponent().getClassName());
        // The preview button snapshots squareLayout into Constants.previewBitmap at the layout's
        // width, with the shape still at three quarters of the height.
        Bitmap shot = Constants.previewBitmap;
        assertEquals(activity.squareLayout.getWidth(), shot.getWidth());
        assertEquals(PERSON, shot.getPixel(shot.getWidth() / 2, shot.getHeight() * 3 / 4));
        PreviewActivity shown = Robolectric.buildActivity(PreviewActivity.class, preview.intent).setup().get();
        // PreviewActivity built from the same intent shows that very bitmap.
        assertSame(shot, bitmapOf(shown.facebookImage));

        activity.findViewById(R.id.ivDone).performClick();
        // The adjust bitmap is prepared asynchronously, so the test waits for it before reading
        // the started intent.
        TestSupport.idleUntil("the adjust screen is asked for", () -> AdjustActivity.adjustBitmap != null);
        ShadowActivity.IntentForResult done = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AdjustActivity.class.getName(), done.intent.getComponent().getClassName());
        Bitmap adjust = AdjustActivity.adjustBitmap;
        assertEquals(activity.squareLayout.getWidth(), adjust.getWidth());
        // With no background chosen, the corner comes out white in the adjust image, even though
        // the cut-out left it transparent.
        assertEquals(Color.WHITE, adjust.getPixel(2, 2));
        assertEquals(PERSON, adjust.getPixel(adjust.getWidth() / 2, adjust.getHeight() * 3 / 4));

        activity.findViewById(R.id.ivClose).performClick();
        // Close starts MainActivity with a plain start, not one for a result.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
