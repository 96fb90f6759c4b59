package imagetarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Thin adapter over Glide's CustomTarget for bitmaps that hands the loaded bitmap to
 * onResourceReady(Object); onLoadStarted and onLoadFailed are Glide's own.
 */
public abstract class BitmapTarget extends CustomTarget<Bitmap> {
    public abstract void onResourceReady(Object resource);

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        onResourceReady((Object) resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
