/*
 * Drives ProfileActivity under Robolectric with native graphics, checking its photo gestures, tool
 * panels, frame and sticker tabs, adjust controls and the preview and done flow. Every test starts
 * from open, which starts the image host, seeds the static input bitmap, builds the activity and
 * drains the main looper. After each test, reset clears the static bitmaps so no later test sees
 * old images. Touches, row taps and the shared sticker and preview checks come from EditorTouch,
 * and frame images are compared with the bitmaps that host returns.
 */
package com.galrifen.profile_dp_maker.editors;

import static com.galrifen.profile_dp_maker.editors.EditorTouch.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.galrifen.profile_dp_maker.*;
import com.galrifen.profile_dp_maker.activities.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import util.Constants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileActivityTest {
    /**
     * The three tool panels, in the order of tool strip rows 0, 1 and 2.
     */
    private static final int[] PANELS = {R.id.iProfile, R.id.iAdjust, R.id.iStickers};
    private ProfileActivity a;

    @Before
    public void open() throws Exception {
        TestSupport.startImageHost();
        // Set before the activity is built, so the new activity picks up this exact object, as
        // photoDragsPinchesAndTurns checks with assertSame.
        ProfileActivity.inputBitmap = person();
        a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Runs work posted during setup, so layouts have sizes and adapters have rows before a
        // test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void reset() {
        // These statics outlive the activity, so clearing them keeps one test's bitmaps out of the
        // next.
        ProfileActivity.inputBitmap = Constants.previewBitmap = PreviewActivity.previewBitmap = AdjustActivity.adjustBitmap = null;
    }

    /** Taps a frame and waits until the frame view shows it; no sticker is added. */
    private void frame(int position, String image) throws Exception {
        // Taken before the tap so the final check can show that choosing a frame adds no child
        // view to the canvas.
        int count = a.squareLayout.getChildCount();
        tapRow(a.bgRecycler, position);
        Bitmap expected = host(image);
        // The frame loads asynchronously, so this polls until bgView holds a bitmap with the same
        // pixels as the served image.
        TestSupport.idleUntil(image, () -> shown(a.bgView) != null && shown(a.bgView).sameAs(expected));
        assertEquals(count, a.squareLayout.getChildCount());
    }

    @Test
    public void photoDragsPinchesAndTurns() {
        assertSame(ProfileActivity.inputBitmap, shown(a.imageView));
        float c = a.squareLayout.getWidth() / 2f;
        // Down at the centre and a move of (10, 20) drag the photo by exactly that offset.
        touch(a.squareLayout, 0, c, c);
        touch(a.squareLayout, 2, c + 10, c + 20);
        // Two fingers spread to twice their distance, turning a quarter.
        touch(a.squareLayout, 0x105, c + 10, c + 20, c + 30, c + 20);
        // The fingers go from 20 px apart and level to 40 px apart and upright, so scale is 2 and
        // rotation 90. Their midpoint stays at (c+20, c+20), so the translation from the drag
        // stays at (10, 20).
        touch(a.squareLayout, 2, c + 20, c, c + 20, c + 40);
        View v = a.imageView;
        assertArrayEquals(new float[]{10, 20, 2, 90}, new float[]{v.getTranslationX(), v.getTranslationY(), v.getScaleX(), v.getRotation()}, 0.1f);
    }

    @Test
    public void toolStripShowsOnePanel() {
        tapRow(a.toolRecycler, 1);
        onlyShows(a, R.id.iAdjust, PANELS);
        tapRow(a.toolRecycler, 2);
        onlyShows(a, R.id.iStickers, PANELS);
        tapRow(a.toolRecycler, 0);
        onlyShows(a, R.id.iProfile, PANELS);
    }

    /** A tab change rebuilds this list only, for the selected tab. */
    @Test
    public void framesLoadFromTheSelectedTab() throws Exception {
        Object stickers = a.stickerRecycler.getAdapter();
        assertEquals(2, a.profileTabs.getTabCount());
        frame(1, "profile_frame_2");
        // Tab 1's first row is Frame 4, while row 1 of tab 0 gave frame 2.
        a.profileTabs.getTabAt(1).select();
        assertSame(stickers, a.stickerRecycler.getAdapter());
        assertEquals("Frame 4", ((TextView) row(a.bgRecycler, 0).findViewById(R.id.tvTitle)).getText());
        frame(0, "profile_frame_4");
        a.profileTabs.getTabAt(0).select();
        frame(0, "profile_frame_1");
    }

    @Test
    public void adjustTurnsTintsAndFlipsTheFrame() {
        tapRow(a.toolRecycler, 1);
        SeekBar turn = a.findViewById(R.id.sbRotate), tint = a.findViewById(R.id.sbColor);
        tint.setProgress(50);
        // Going back to zero tint must remove the filter, not leave a transparent one.
        tint.setProgress(0);
        assertNull(a.bgView.getColorFilter());
        // A 2x2 bitmap with red and blue on top and green and black below. After a vertical and a
        // horizontal flip, black from (1, 1) lands at (0, 0).
        a.bgView.setImageBitmap(Bitmap.createBitmap(new int[]{Color.RED, Color.BLUE, Color.GREEN, Color.BLACK}, 2, 2, Bitmap.Config.ARGB_8888));
        a.findViewById(R.id.ivVertical).performClick();
        a.findViewById(R.id.ivHorizontal).performClick();
        turn.setProgress(75);
        tint.setProgress(50);
        assertEquals(Color.BLACK, ((BitmapDrawable) a.bgView.getDrawable()).getBitmap().getPixel(0, 0));
        assertEquals(180, a.bgView.getRotation(), 0.01);
        assertEquals(new PorterDuffColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP), a.bgView.getColorFilter());
        // Dragging the round handle drags the photo.
        View round = a.findViewById(R.id.ivRound);
        // Moving the handle from (20, 20) to (30, 35) is a delta of (10, 15), applied to the
        // photo.
        touch(round, 0, 20, 20);
        touch(round, 2, 30, 35);
        assertArrayEquals(new float[]{10, 15}, new float[]{a.imageView.getTranslationX(), a.imageView.getTranslationY()}, 0.1f);
    }

    @Test
    public void stickersComeFromTheSelectedTab() throws Exception {
        Object frames = a.bgRecycler.getAdapter();
        tapRow(a.toolRecycler, 2);
        stickersFromTabs(a.stickerTabs, a.stickerRecycler, a.squareLayout);
        assertSame(frames, a.bgRecycler.getAdapter());
        // Picking stickers never sets a frame, so bgView still shows nothing.
        assertNull(shown(a.bgView));
    }

    @Test
    public void stickerControlsWork() throws Exception {
        tapRow(a.toolRecycler, 2);
        stickerControls(a.stickerRecycler, a.squareLayout);
    }

    @Test
    public void previewDoneAndBack() throws Exception {
        tapRow(a.toolRecycler, 2);
        addSticker(a.stickerRecycler, a.squareLayout, 0, "sticker_1");
        preview(a, a.squareLayout);
        doneAndBack(a, a.squareLayout);
    }
}
