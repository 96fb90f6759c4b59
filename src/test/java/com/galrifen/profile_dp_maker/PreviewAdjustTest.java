/*
 * Checks two screens that read their picture from static fields set before launch. The preview
 * shows one bitmap in three frames and keeps it for a later visit. The adjust screen hands its
 * bitmap to a GPUImage view and switches filters from a list. The statics are cleared after each
 * test.
 */
package com.galrifen.profile_dp_maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.profile_dp_maker.activities.AdjustActivity;
import com.galrifen.profile_dp_maker.activities.PreviewActivity;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import util.Constants;

/** The preview of an editor's picture and the adjust screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewAdjustTest {
    @After
    public void reset() {
        // These static bitmaps are shared between activities, so clearing them keeps each test
        // independent.
        Constants.previewBitmap = null;
        PreviewActivity.previewBitmap = null;
        AdjustActivity.adjustBitmap = null;
    }

    @Test
    public void previewShowsTheEditorsBitmapInThreeFramesAndKeepsItForALaterVisit() {
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        Constants.previewBitmap = picture;
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        for (int id : new int[] {R.id.ivFacebook, R.id.ivInstagram, R.id.ivWhatsapp}) {
            // assertSame requires the very instance placed in Constants.
            assertSame(picture, ((BitmapDrawable) ((ImageView) preview.findViewById(id)).getDrawable()).getBitmap());
        }
        preview.findViewById(R.id.ivClose).performClick();
        assertTrue("close finishes", preview.isFinishing());

        // With the shared field cleared, the second preview can only get the picture from
        // PreviewActivity's own static, kept from the first visit.
        Constants.previewBitmap = null;
        PreviewActivity again = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        assertSame(picture, ((BitmapDrawable) again.whatsappImage.getDrawable()).getBitmap());
    }

    @Test
    public void adjustShowsTheBitmapInGpuImageAndEachRowSetsItsFilter() {
        ConfigurationInfo gles2 = new ConfigurationInfo();
        // The OpenGL ES version keeps its major number in the high 16 bits, here 2.0, and GPUImage
        // checks the device reports ES 2 support before it starts.
        gles2.reqGlEsVersion = 0x20000;
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        AdjustActivity.adjustBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        AdjustActivity adjust = Robolectric.buildActivity(AdjustActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // currentBitmap is private in GPUImage, so it is read by reflection to show the same
        // bitmap was passed on.
        assertSame(AdjustActivity.adjustBitmap, ReflectionHelpers.getField(adjust.gpuImageView.getGPUImage(), "currentBitmap"));
        RecyclerView list = adjust.findViewById(R.id.adjustList);
        Class<?>[] filters = {GPUImageFilter.class, GPUImageContrastFilter.class, GPUImageGrayscaleFilter.class, GPUImageSepiaToneFilter.class, GPUImageSketchFilter.class};
        String[] names = {"Original", "Contrast", "Grayscale", "Sepia", "Sketch"};
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            // findViewHolderForAdapterPosition returns null for rows not laid out, so row i is
            // scrolled to and laid out first.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tvName)).getText().toString());
            assertTrue(((ImageView) row.findViewById(R.id.ivIcon)).getDrawable() != null);
            row.performClick();
            // The class must match exactly, so the Original row has to give the plain
            // GPUImageFilter, not a subclass.
            assertEquals(names[i], filters[i], adjust.gpuImageView.getFilter().getClass());
        }
        adjust.findViewById(R.id.ivBack).performClick();
        assertTrue("back finishes", adjust.isFinishing());
    }
}
