/*
 * Glide bitmap target shared by the pattern and profile editor screens through EditorHost. Mode 0
 * casts the host to PatternActivity and any other mode casts it to ProfileActivity. The mode must
 * therefore match the host's real class, or the cast throws ClassCastException on the first
 * callback. On success ivGone is hidden and the bitmap goes into a view chosen by the screen. On
 * failure ivGone is shown, and clearing does nothing.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.galrifen.profile_dp_maker.activities.ProfileActivity;

public final class EditorImageTarget extends CustomTarget<Bitmap> {
    public final int mode;
    /**
     * Must be a PatternActivity when mode is 0 and a ProfileActivity otherwise, because it is cast
     * anew in each callback.
     */
    public final EditorHost host;

    public EditorImageTarget(EditorHost host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    private final void onPatternCleared(Drawable drawable) {
    }

    private final void onProfileCleared(Drawable drawable) {
    }

    private final void onProfileLoadFailed(Drawable drawable) {
        ((ProfileActivity) host).findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        switch (mode) {
            case 0:
                showPatternImage(resource);
                break;
            default:
                showProfileImage(resource);
                break;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        switch (mode) {
            case 0:
                onPatternLoadFailed((PatternActivity) host);
                break;
            default:
                onProfileLoadFailed(drawable);
                break;
        }
    }

    // Mode 2 loads the background image, mode 3 the pattern view.
    private final void showPatternImage(Bitmap bitmap) {
        PatternActivity patternActivity = (PatternActivity) host;
        // ivGone is hidden on a successful load and shown again on failure.
        patternActivity.findViewById(R.id.ivGone).setVisibility(View.GONE);
        // This is the pattern screen's own mode, not this target's. PatternProductListener sets it
        // to 3 before loading, so a pattern tile lands in bgView. Any value besides 2 and 3 leaves
        // both views untouched.
        int i = patternActivity.mode;
        if (i == 2) {
            // Color 0 is fully transparent, so no earlier background color shows around the new
            // bitmap.
            patternActivity.bgImageView.setBackgroundColor(0);
            patternActivity.bgImageView.setImageBitmap(bitmap);
        } else if (i == 3) {
            patternActivity.bgView.setImageBitmap(bitmap);
        }
    }

    private final void showProfileImage(Bitmap bitmap) {
        // The profile screen has a single destination view, so no sub-mode is checked here.
        ProfileActivity profileActivity = (ProfileActivity) host;
        profileActivity.findViewById(R.id.ivGone).setVisibility(View.GONE);
        profileActivity.bgView.setImageBitmap(bitmap);
    }

    private final void onPatternLoadFailed(PatternActivity patternActivity) {
        patternActivity.findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
    }
}
