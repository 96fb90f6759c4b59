package com.galrifen.profile_dp_maker.editors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.TestSupport;
import com.galrifen.profile_dp_maker.activities.*;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;

import java.io.FileInputStream;
import java.time.Duration;

import stickers.StickerView;
import util.Constants;

/** What the editor tests share: the photo, taps, touches, pixels and the jobs both editors have. */
final class EditorTouch {
    /** A blue person-like shape on white. */
    static Bitmap person() {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        canvas.drawCircle(100, 60, 30, paint);
        canvas.drawRect(60, 90, 140, 200, paint);
        return bitmap;
    }

    /** A row of a list, once the list is laid out. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** Sends a touch to the window at points (x, y a finger) in the view's own coordinates. */
    static void touch(View view, int action, float... xy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] points = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            (ids[i] = new MotionEvent.PointerProperties()).id = i;
            points[i] = new MotionEvent.PointerCoords();
            points[i].x = at[0] + xy[2 * i];
            points[i].y = at[1] + xy[2 * i + 1];
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, ids, points, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The middle of the pure red pixels (a sticker's delete handle), or null. */
    static float[] red(Bitmap b) {
        float x = 0, y = 0, n = 0;
        for (int j = 0; j < b.getHeight(); j++) {
            for (int i = 0; i < b.getWidth(); i++) {
                if (b.getPixel(i, j) == Color.RED) {
                    x += i;
                    y += j;
                    n++;
                }
            }
        }
        return n == 0 ? null : new float[]{x / n, y / n};
    }

    /** An image as the image host serves it. */
    static Bitmap host(String name) throws Exception {
        try (FileInputStream in = new FileInputStream("../stubs/imagehost/images/" + name + ".png")) {
            return BitmapFactory.decodeStream(in);
        }
    }

    static Bitmap shown(ImageView view) {
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Checks that of the panels only the one given shows. */
    static void onlyShows(Activity activity, int shown, int... panels) {
        for (int id : panels) {
            assertEquals(id == shown, activity.findViewById(id).isShown());
        }
    }

    /** Taps a sticker in the list and waits until the square shows it. */
    static StickerView addSticker(RecyclerView list, ViewGroup square, int position, String image) throws Exception {
        tapRow(list, position);
        StickerView sticker = (StickerView) square.getChildAt(square.getChildCount() - 1);
        int side = square.getWidth(), colour = host(image).getPixel(48, 48);
        TestSupport.idleUntil(image, () -> sticker.getWidth() > 0 && draw(sticker).getPixel(side / 2, side / 2) == colour);
        return sticker;
    }

    /** Taps add the tab's stickers on top, the newest alone in edit mode and highlighted. */
    static void stickersFromTabs(TabLayout tabs, RecyclerView list, ViewGroup square) throws Exception {
        assertEquals("Shapes", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        int count = square.getChildCount();
        StickerView first = addSticker(list, square, 0, "sticker_1");
        StickerView second = addSticker(list, square, 2, "sticker_3");
        assertNull(red(draw(first)));
        assertNotNull(red(draw(second)));
        assertEquals(0xFFE91E63, draw(row(list, 2)).getPixel(36, 5)); // mainColor border
        assertEquals(0xFFE0E0E0, draw(row(list, 0)).getPixel(36, 5)); // lineColor border
        tabs.getTabAt(1).select();
        int listed = host("sticker_4").getPixel(48, 48);
        TestSupport.idleUntil("tab 2", () -> draw(row(list, 0)).getPixel(36, 36) == listed);
        assertSame(addSticker(list, square, 0, "sticker_4"), square.getChildAt(count + 2));
        assertNull(red(draw(second)));
    }

    /** A sticker's own controls: select, move, scale and rotate, delete. */
    static void stickerControls(RecyclerView list, ViewGroup square) throws Exception {
        StickerView lower = addSticker(list, square, 0, "sticker_1");
        StickerView upper = addSticker(list, square, 1, "sticker_2");
        float s = square.getWidth();
        // Moves the upper one 20 pixels up and left.
        touch(upper, 0, s / 2, s / 2);
        touch(upper, 2, s / 2 - 20, s / 2 - 20);
        touch(upper, 1, s / 2 - 20, s / 2 - 20);
        redAt(upper, s / 4 - 20, s / 4 - 20);
        // Selects the lower one where the upper no longer covers it.
        touch(lower, 0, s * 0.7f, s * 0.7f);
        touch(lower, 1, s * 0.7f, s * 0.7f);
        assertNull(red(draw(upper)));
        redAt(lower, s / 4, s / 4);
        // Turns its scale/rotate handle a quarter round and out; then deletes it.
        touch(lower, 0, s * 0.75f, s * 0.75f);
        touch(lower, 2, s * 0.15f, s * 0.85f);
        touch(lower, 1, s * 0.15f, s * 0.85f);
        redAt(lower, s * 0.85f, s * 0.15f);
        touch(lower, 0, s * 0.85f, s * 0.15f);
        assertNull(lower.getParent());
    }

    static void redAt(View view, float x, float y) {
        assertArrayEquals(new float[]{x, y}, red(draw(view)), 3);
    }

    /** Preview (a sticker added): the square, captured with no edit handles, shown three times. */
    static void preview(Activity editor, ViewGroup square) {
        editor.findViewById(R.id.ivPreview).performClick();
        Bitmap captured = Constants.previewBitmap;
        assertTrue(captured.sameAs(draw(square)));
        assertNull(red(captured));
        Activity screen = Robolectric.buildActivity(PreviewActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        for (int id : new int[]{R.id.ivFacebook, R.id.ivInstagram, R.id.ivWhatsapp}) {
            assertSame(captured, shown(screen.findViewById(id)));
        }
    }

    /** Done opens the adjust screen with the captured square; back opens the main screen. */
    static void doneAndBack(Activity editor, ViewGroup square) throws Exception {
        editor.findViewById(R.id.ivDone).performClick();
        TestSupport.idleUntil("adjust", () -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(AdjustActivity.class.getName(), started(editor));
        assertTrue(AdjustActivity.adjustBitmap.sameAs(draw(square)));
        editor.findViewById(R.id.ivClose).performClick();
        assertEquals(MainActivity.class.getName(), started(editor));
    }

    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
