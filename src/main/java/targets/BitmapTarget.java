package targets;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Thin adapter over Glide's CustomTarget for bitmaps that reports onLoaded, onFailed and
 * onCleared.
 */
public abstract class BitmapTarget extends CustomTarget<Bitmap> {
    public abstract void onLoaded(Object resource);

    public abstract void onFailed(Drawable errorDrawable);

    public abstract void onCleared(Drawable placeholder);

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        onLoaded(resource);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        onFailed(errorDrawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        onCleared(placeholder);
    }
}
