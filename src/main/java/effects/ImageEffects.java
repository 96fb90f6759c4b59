package effects;

import android.view.View;

/**
 * Mirrors a view: mode 1 flips it vertically, mode 2 horizontally. Applying a mode twice restores
 * the view.
 */
public final class ImageEffects {
    public static void applyMode(View view, int mode) {
        if (mode == 1) {
            view.setScaleY(-view.getScaleY());
        } else if (mode == 2) {
            view.setScaleX(-view.getScaleX());
        }
    }
}
