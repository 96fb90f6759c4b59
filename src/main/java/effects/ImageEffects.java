package effects;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Mirrors the picture that an image view holds: mode 1 flips it top to bottom, mode 2 left to
 * right, and sets the mirror image back on the view. A view with no bitmap stays as it is.
 */
public final class ImageEffects {
    public static void applyMode(ImageView view, int mode) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        Matrix matrix = new Matrix();
        matrix.setScale(mode == 2 ? -1 : 1, mode == 1 ? -1 : 1);
        view.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }
}
