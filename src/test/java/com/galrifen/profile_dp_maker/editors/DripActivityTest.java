/*
 * Drives `DripActivity` through Robolectric against the image host that `TestSupport` starts: the
 * person cut-out, the tool strip's panels, drip frames, colours, stickers, the erase round-trip,
 * preview and done. Each test opens the editor with a static input bitmap, acts by tapping list
 * rows with the shared `EditorTouch` helpers, and reads results from the activity's fields and
 * static bitmaps. `reset()` clears those static bitmaps after each test, since they outlive the
 * activity.
 */
package com.galrifen.profile_dp_maker.editors;

import static com.galrifen.profile_dp_maker.editors.EditorTouch.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galrifen.profile_dp_maker.*;
import com.galrifen.profile_dp_maker.activities.*;
import com.galrifen.profile_dp_maker.model.*;
import com.google.gson.Gson;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import stickers.StickerView;
import util.Constants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DripActivityTest {
    /**
     * Panel ids in the order of tool rows 0, 1 and 2, used to check that a tap leaves only its own
     * panel visible.
     */
    private static final int[] PANELS = {R.id.rvBg, R.id.rvColor, R.id.iStickers};
    private DripActivity a;

    @After
    public void reset() {
        // Static bitmaps pass images between screens and outlive a test, so every one the editor
        // touches is cleared.
        DripActivity.inputBitmap = DripActivity.resultBitmap = EraseActivity.previewBitmap = null;
        Constants.previewBitmap = PreviewActivity.previewBitmap = AdjustActivity.adjustBitmap = null;
    }

    private void open(Bitmap photo) throws Exception {
        // Frames, masks and stickers are fetched from the image host, so it must run before the
        // editor opens.
        TestSupport.startImageHost();
        DripActivity.inputBitmap = photo;
        a = Robolectric.buildActivity(DripActivity.class).setup().get();
        // Draining the looper lets the cut-out finish and reach the preview.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int textColour(androidx.recyclerview.widget.RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void cutsOutThePerson() throws Exception {
        open(person());
        assertSame(DripActivity.resultBitmap, shown(a.previewView));
        // (5, 5) is white background and becomes transparent; (100, 150) lies inside the 60–140 by
        // 90–200 body rectangle and stays blue.
        assertEquals(Color.TRANSPARENT, DripActivity.resultBitmap.getPixel(5, 5));
        assertEquals(Color.BLUE, DripActivity.resultBitmap.getPixel(100, 150));
        // Clears the statics by hand before reopening within the same test.
        reset();
        // A null input yields the not-detected toast, yet the background list still fills with
        // three items.
        open(null);
        assertTrue(ShadowToast.showedToast(a.getString(R.string.txt_not_detect_human)));
        assertEquals(3, a.bgList.getAdapter().getItemCount());
    }

    @Test
    public void toolStripSwitchesPanelsAndEndsEditing() throws Exception {
        open(person());
        tapRow(a.toolList, 2);
        onlyShows(a, R.id.iStickers, PANELS);
        StickerView sticker = addSticker(a.stickerList, a.squareLayout, 0, "sticker_1");
        // A newly added sticker is in edit mode, so its red delete handle is drawn.
        assertNotNull(red(draw(sticker)));
        tapRow(a.toolList, 1);
        onlyShows(a, R.id.rvColor, PANELS);
        // Leaving the sticker panel ends editing, so the handle disappears.
        assertNull(red(draw(sticker)));
        // The selected tool row's label uses mainColor; the others use black.
        assertEquals(a.getColor(R.color.mainColor), textColour(a.toolList, 1, R.id.tvIcon));
        assertEquals(a.getColor(R.color.black), textColour(a.toolList, 2, R.id.tvIcon));
        tapRow(a.toolList, 0);
        onlyShows(a, R.id.rvBg, PANELS);
    }

    @Test
    public void dripFramesLoadFrontAndMask() throws Exception {
        open(person());
        tapRow(a.bgList, 1);
        TestSupport.idleUntil("frame", () -> shown(a.frontView) != null && shown(a.backView) != null);
        // The loading view is hidden once both images are shown.
        assertFalse(a.goneView.isShown());
        assertTrue(shown(a.frontView).sameAs(host("drip_frame_2")));
        assertTrue(shown(a.backView).sameAs(host("drip_mask_2")));
        assertEquals(a.getColor(R.color.black), textColour(a.bgList, 1, R.id.tvTitle));
        assertEquals(a.getColor(R.color.iconColor), textColour(a.bgList, 0, R.id.tvTitle));
        // A failed load, ending after the other (cached) one, leaves the loading view.
        for (String json : new String[]{"{image:'no',mask:'drip_mask_2'}", "{image:'drip_frame_2',mask:'no'}"}) {
            a.frameModel.getData().get(0).getProductDetails().set(0, new Gson().fromJson(json, Details.class));
            tapRow(a.bgList, 0);
            // Waits one real second so the failing load has time to end.
            long end = System.currentTimeMillis() + 1000;
            TestSupport.idleUntil("1 s", () -> System.currentTimeMillis() > end);
            assertTrue(a.goneView.isShown());
        }
    }

    @Test
    public void coloursFollowModeAndSwapTile() throws Exception {
        open(person());
        tapRow(a.toolList, 1);
        View swap = row(a.colorList, 0);
        // Row 0 is the swap tile: its refresh icon shows and its colour swatch does not.
        assertTrue(swap.findViewById(R.id.ivRefresh).isShown() && !swap.findViewById(R.id.ilColor).isShown());
        assertEquals("PT2", ((TextView) row(a.colorList, 2).findViewById(R.id.tvTitle)).getText().toString());
        int one = Color.parseColor(ColorCode.colorList1().get(2));
        int two = Color.parseColor(ColorCode.colorList2().get(2));
        // Mode 3 tints with list 2 and paints with list 1; each swap rebuilds the list, reversed.
        for (int[] tintPaint : new int[][]{{two, one}, {one, two}, {two, one}}) {
            tapRow(a.colorList, 2);
            // Both drip layers are tinted with SRC_ATOP, while the square's background takes the
            // paint colour.
            ColorFilter tint = new PorterDuffColorFilter(tintPaint[0], PorterDuff.Mode.SRC_ATOP);
            assertEquals(tint, a.backView.getColorFilter());
            assertEquals(tint, a.frontView.getColorFilter());
            assertEquals(tintPaint[1], ((ColorDrawable) a.squareLayout.getBackground()).getColor());
            Object list = a.colorList.getAdapter();
            tapRow(a.colorList, 0);
            // The swap tile replaces the colour adapter instead of changing the old one in place.
            assertNotSame(list, a.colorList.getAdapter());
        }
    }

    @Test
    public void stickersComeFromTheSelectedTab() throws Exception {
        open(person());
        tapRow(a.toolList, 2);
        stickersFromTabs(a.stickerTabs, a.stickerList, a.squareLayout);
    }

    @Test
    public void stickerControlsWork() throws Exception {
        open(person());
        tapRow(a.toolList, 2);
        stickerControls(a.stickerList, a.squareLayout);
    }

    @Test
    public void eraseRoundTrip() throws Exception {
        open(person());
        Bitmap cutOut = DripActivity.resultBitmap;
        a.findViewById(R.id.ivErase).performClick();
        ShadowActivity.IntentForResult erase = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(EraseActivity.class.getName(), erase.intent.getComponent().getClassName());
        // The editor starts the erase screen for a result with request code 1024, handing over the
        // cut-out through `EraseActivity.previewBitmap`.
        assertEquals(1024, erase.requestCode);
        assertSame(cutOut, EraseActivity.previewBitmap);
        // Acts as the erase screen by storing its result in the static bitmap the editor reads
        // back.
        Bitmap erased = DripActivity.resultBitmap = person();
        // -1 is `Activity.RESULT_OK`, so the editor shows `resultBitmap` again.
        shadowOf(a).receiveResult(erase.intent, -1, null);
        assertSame(erased, shown(a.previewView));
    }

    @Test
    public void previewDoneAndBack() throws Exception {
        open(person());
        tapRow(a.toolList, 2);
        // A sticker is added first so the preview can show that the capture has no edit handles.
        addSticker(a.stickerList, a.squareLayout, 0, "sticker_1");
        preview(a, a.squareLayout);
        doneAndBack(a, a.squareLayout);
    }
}
