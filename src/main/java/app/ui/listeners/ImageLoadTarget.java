/*
 * Loads a bitmap into a StickerView and shows a loading view while the request runs. The type
 * chosen at construction decides whether the activity is cast to DripActivity (0), PatternActivity
 * (1) or ProfileActivity (any other value). That activity's ivGone view is made visible when
 * loading starts and gone once the bitmap is ready.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.galrifen.profile_dp_maker.activities.ProfileActivity;

import stickers.StickerView;

public final class ImageLoadTarget extends CustomTarget<Bitmap> {
    /**
     * Must match the activity's actual class, or the cast in each callback throws
     * ClassCastException.
     */
    public final int type;
    public final PermissionAwareActivity activity;
    public final StickerView imageView;

    public ImageLoadTarget(final PermissionAwareActivity activity, final StickerView imageView, final int type) {
        this.type = type;
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onLoadStarted(final Drawable drawable) {
        // ivGone is looked up on the activity at every call instead of being cached.
        switch (this.type) {
            case 0:
                ((DripActivity) this.activity).findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                return;
            case 1:
                ((PatternActivity) this.activity).findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                return;
            default:
                ((ProfileActivity) this.activity).findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * loadedImage is set on imageView after ivGone is hidden.
     */
    @Override
    public void onResourceReady(final Bitmap loadedImage, final Transition<? super Bitmap> transition) {
        switch (this.type) {
            case 0: {
                ((DripActivity) this.activity).findViewById(R.id.ivGone).setVisibility(View.GONE);
                imageView.setImageBitmap(loadedImage);
                return;
            }
            case 1: {
                ((PatternActivity) this.activity).findViewById(R.id.ivGone).setVisibility(View.GONE);
                imageView.setImageBitmap(loadedImage);
                return;
            }
            default: {
                ((ProfileActivity) this.activity).findViewById(R.id.ivGone).setVisibility(View.GONE);
                imageView.setImageBitmap(loadedImage);
                return;
            }
        }
    }

    /**
     * A failed load does nothing here, so ivGone stays visible and imageView keeps its previous
     * image.
     */
    @Override
    public void onLoadFailed(final Drawable drawable) {
    }

    /**
     * Clearing the target leaves imageView holding the last delivered bitmap.
     */
    @Override
    public void onLoadCleared(final Drawable placeholder) {
    }

    private void onBitmapFailed(final Drawable drawable) {
    }

    private void onPrepareLoad(final Drawable drawable) {
    }

    private void onLoadCancelled(final Drawable drawable) {
    }
}
