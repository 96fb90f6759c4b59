// Stand-in for Huawei ML Kit's MLImageSegmentationAnalyzer: cuts the foreground out of a frame by
// making the pixels near the border colour transparent; a frame with no foreground pixel has no
// segmentation (null), as when the SDK finds no person.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.HashMap;
import java.util.Map;

public class MLImageSegmentationAnalyzer {
    /** Largest RGB distance from the background colour at which a pixel counts as background. */
    private static final int TOLERANCE = 64;

    /**
     * The background colour is the most common colour band (16 steps a channel) among the border
     * pixels, averaged over the pixels in it. Listeners hear on the main thread; a frame with no
     * bitmap fails.
     */
    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Bitmap source = frame.getPreviewBitmap();
        if (source == null) {
            return new Task<>(null, new IllegalArgumentException("The frame has no bitmap."));
        }
        Bitmap foreground = source.copy(Bitmap.Config.ARGB_8888, true);
        foreground.setHasAlpha(true);
        int width = foreground.getWidth();
        int height = foreground.getHeight();
        int[] pixels = new int[width * height];
        foreground.getPixels(pixels, 0, width, 0, 0, width, height);

        Map<Integer, int[]> bands = new HashMap<>();
        int[] best = null;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (y != 0 && y != height - 1 && x != 0 && x != width - 1) {
                    continue;
                }
                int c = pixels[y * width + x];
                int key = ((c >> 20) & 0xF00) | ((c >> 12) & 0xF0) | ((c >> 4) & 0xF);
                int[] band = bands.get(key);
                if (band == null) {
                    band = new int[4];
                    bands.put(key, band);
                }
                band[0]++;
                band[1] += (c >> 16) & 0xFF;
                band[2] += (c >> 8) & 0xFF;
                band[3] += c & 0xFF;
                if (best == null || band[0] > best[0]) {
                    best = band;
                }
            }
        }
        int red = best[1] / best[0];
        int green = best[2] / best[0];
        int blue = best[3] / best[0];

        boolean person = false;
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int dr = ((c >> 16) & 0xFF) - red;
            int dg = ((c >> 8) & 0xFF) - green;
            int db = (c & 0xFF) - blue;
            if (dr * dr + dg * dg + db * db <= TOLERANCE * TOLERANCE) {
                pixels[i] = 0;
            } else {
                person = true;
            }
        }
        if (!person) {
            return new Task<>(null, null);
        }
        foreground.setPixels(pixels, 0, width, 0, 0, width, height);
        return new Task<>(new MLImageSegmentation(foreground), null);
    }
}
