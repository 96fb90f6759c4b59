/*
 * Glide bitmap target for the drip editor screen. A loaded bitmap goes to backView when mode is 0
 * and to frontView otherwise. In both cases the view with id ivGone is hidden first. A failed load
 * shows ivGone again in either mode, and clearing changes nothing on screen.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.activities.DripActivity;

public final class DripImageTarget extends CustomTarget<Bitmap> {
    /**
     * 0 sends results to backView; any other value sends them to frontView.
     */
    public final int mode;
    public final DripActivity activity;

    public DripImageTarget(DripActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    private final void showFrontImage(Bitmap bitmap) {
        DripActivity dripActivity = this.activity;
        dripActivity.findViewById(R.id.ivGone).setVisibility(View.GONE);
        dripActivity.frontView.setImageBitmap(bitmap);
    }

    private final void showBackImage(Bitmap bitmap) {
        DripActivity dripActivity = this.activity;
        dripActivity.findViewById(R.id.ivGone).setVisibility(View.GONE);
        dripActivity.backView.setImageBitmap(bitmap);
    }

    private final void onBackLoadFailed(Drawable drawable) {
        this.activity.findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
    }

    private final void onFrontLoadFailed(Drawable drawable) {
        this.activity.findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
    }

    /**
     * Clearing does not detach the bitmap, so the view keeps showing the last loaded image.
     */
    private final void onBackCleared(Drawable drawable) {
    }

    private final void onFrontCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        switch (mode) {
            case 0:
                showBackImage(resource);
                break;
            default:
                showFrontImage(resource);
                break;
        }
    }

    /**
     * Both branches end up doing nothing, so a cleared request leaves the current image in place.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
        switch (mode) {
            case 0:
                onBackCleared(drawable);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        switch (mode) {
            case 0:
                onBackLoadFailed(drawable);
                break;
            default:
                onFrontLoadFailed(drawable);
                break;
        }
    }
}
