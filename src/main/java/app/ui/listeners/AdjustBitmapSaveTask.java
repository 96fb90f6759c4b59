package app.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import callbacks.SwitchPairRunnable;
import com.bumptech.glide.c_2;
import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.activities.AdjustActivity;
import com.galrifen.profile_dp_maker.activities.ShareActivity;
import filter.ImageFilter;
import orientation.ImageRotation;
import render.FilterRenderer;
import render.ImageFilterEngine;
import tasks.SwitchRunnable;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

/**
 * Renders the current filter offscreen into a bitmap, then saves it in the background and opens
 * the share screen with the file path.
 */
public final class AdjustBitmapSaveTask extends AsyncTask {

    public final AdjustActivity activity;

    public final Bitmap bitmap;

    /**
     * All GL work runs in the constructor, on the constructing thread, before execute is called.
     */
    public AdjustBitmapSaveTask(AdjustActivity adjustActivity) {
        this.activity = adjustActivity;
        ImageFilterEngine gpuImage = adjustActivity.gpuImageView.getGPUImage();
        Bitmap sourceBitmap = gpuImage.currentBitmap;
        // With a surface or texture attached, the on-screen renderer is sent two jobs and this
        // thread waits on the filter's monitor until notified.
        if (gpuImage.surfaceTarget != null || gpuImage.textureTarget != null) {
            FilterRenderer renderer = gpuImage.renderer;
            renderer.runOnDraw(new SwitchRunnable(renderer, 19));
            gpuImage.renderer.runOnDraw(new SwitchRunnable(gpuImage, 18));
            synchronized (gpuImage.filter) {
                gpuImage.requestRender();
                try {
                    gpuImage.filter.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // A separate renderer shares the same filter object, unrotated, with the on-screen scale
        // mode.
        FilterRenderer offscreenRenderer = new FilterRenderer(gpuImage.filter);
        ImageRotation rotation = ImageRotation.NORMAL;
        offscreenRenderer.rotation = rotation;
        offscreenRenderer.adjustImageScaling();
        offscreenRenderer.scaleMode = gpuImage.scaleMode;

        // Render the filtered image offscreen into a pbuffer surface
        int[] surfaceAttribs = new int[5];
        surfaceAttribs[0] = 12375;
        int width = sourceBitmap.getWidth();
        surfaceAttribs[1] = width;
        surfaceAttribs[2] = 12374;
        int height = sourceBitmap.getHeight();
        surfaceAttribs[3] = height;
        surfaceAttribs[4] = 12344;
        int[] version = new int[2];
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, version);
        int[] configAttribs = {12325, 0, 12326, 0, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12344};
        int[] configCount = new int[1];
        // The first call only counts matching configs; the second fills an array of that size.
        egl.eglChooseConfig(display, configAttribs, null, 0, configCount);
        int count = configCount[0];
        EGLConfig[] configs = new EGLConfig[count];
        egl.eglChooseConfig(display, configAttribs, configs, count, configCount);
        // At least one matching config is required here.
        EGLConfig config = configs[0];
        int[] contextAttribs = {12440, 2, 12344};
        EGLContext noContext = EGL10.EGL_NO_CONTEXT;
        EGLContext eglContext = egl.eglCreateContext(display, config, noContext, contextAttribs);
        EGLSurface surface = egl.eglCreatePbufferSurface(display, config, surfaceAttribs);
        egl.eglMakeCurrent(display, surface, surface, eglContext);
        GL10 gl = (GL10) eglContext.getGL();
        String threadName = Thread.currentThread().getName();
        if (!Thread.currentThread().getName().equals(threadName)) {
            Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
        } else {
            offscreenRenderer.onSurfaceCreated(gl, config);
            offscreenRenderer.onSurfaceChanged(gl, width, height);
        }
        offscreenRenderer.runOnDraw(new SwitchPairRunnable(offscreenRenderer, sourceBitmap, 24, false));
        Bitmap result;
        if (!Thread.currentThread().getName().equals(threadName)) {
            Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
            result = null;
        } else {
            // The result bitmap is filled only after the second frame has been drawn.
            offscreenRenderer.onDrawFrame(gl);
            offscreenRenderer.onDrawFrame(gl);
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            GPUImageNativeLibrary.adjustBitmap(result);
        }
        // The filter is destroyed and the offscreen renderer drawn twice more before the context
        // is released and the display terminated.
        gpuImage.filter.destroy();
        offscreenRenderer.runOnDraw(new SwitchRunnable(offscreenRenderer, 19));
        offscreenRenderer.onDrawFrame(gl);
        offscreenRenderer.onDrawFrame(gl);
        EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
        egl.eglMakeCurrent(display, noSurface, noSurface, noContext);
        egl.eglDestroySurface(display, surface);
        egl.eglDestroyContext(display, eglContext);
        egl.eglTerminate(display);

        // Restore the on-screen renderer
        FilterRenderer screenRenderer = gpuImage.renderer;
        ImageFilter filter = gpuImage.filter;
        screenRenderer.runOnDraw(new SwitchPairRunnable(screenRenderer, filter, 23, false));
        Bitmap currentBitmap = gpuImage.currentBitmap;
        if (currentBitmap != null) {
            FilterRenderer currentRenderer = gpuImage.renderer;
            currentRenderer.runOnDraw(new SwitchPairRunnable(currentRenderer, currentBitmap, 24, false));
        }
        gpuImage.requestRender();
        this.bitmap = result;
    }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String absolutePath;
        try {
            // The file name is the time as yyyyMMdd_HHmmss, 15 characters; Locale.ENGLISH keeps
            // the digits ASCII. Two saves within one second get the same name.
            absolutePath = c_2.p(this.activity, this.bitmap, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date())).getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            absolutePath = null;
        }

        return absolutePath;
    }

    @Override
    public final void onPostExecute(Object mediaFile) {
        String path = (String) mediaFile;
        if (path == null) {
            Toast.makeText(this.activity.getApplicationContext(), R.string.txt_select_picture, Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(this.activity, ShareActivity.class);
            intent.putExtra("img", path);
            this.activity.startActivity(intent);
        }
    }
}
