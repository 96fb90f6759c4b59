/*
 * TouchGestureDetector calls this on each two-finger move, and it changes the view's scale,
 * rotation and translation by that step's amounts.
 */
package editor;

import android.view.View;

import common.TouchGestureDetector;
import touch.MultiTouchListener;

/**
 * Applies a two-finger gesture to the view: scale within the owner's limits, rotation and
 * movement.
 */
public class TouchGestureListener {
    public final MultiTouchListener owner;

    public TouchGestureListener(MultiTouchListener owner) {
        this.owner = owner;
    }

    public void onScale(View view, TouchGestureDetector detector) {
        // The product is clamped: scale 2.0 times factor 1.5 with maxScale 2.5 gives 2.5. Y copies
        // X, so the scaling stays uniform.
        float scale = Math.max(owner.minScale, Math.min(owner.maxScale, view.getScaleX() * detector.scaleFactor));
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotation(view.getRotation() + detector.angleDelta);
        view.setTranslationX(view.getTranslationX() + detector.focusDeltaX);
        view.setTranslationY(view.getTranslationY() + detector.focusDeltaY);
    }
}
