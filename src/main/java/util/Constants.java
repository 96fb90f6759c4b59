package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Values shared by the editors: the image host path, the bitmap handed to the preview screen and
 * the sticker list.
 */
public final class Constants {
    /**
     * Path on the image host under which frames, masks, patterns, gradients and stickers lie.
     */
    public static String imagePath = "/dp/";
    /**
     * Set by the editors' preview buttons and read once by PreviewActivity.
     */
    public static Bitmap previewBitmap;

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the sticker list asset as text, or null when it cannot be read.
     */
    public static String loadStickersJson(Context context) {
        try {
            InputStream stream = context.getAssets().open("iStickers.json");
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
