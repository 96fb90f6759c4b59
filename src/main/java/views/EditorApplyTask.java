package views;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;

import com.galrifen.profile_dp_maker.R;

import editor.EditorView;

/**
 * The auto erase: clears the region connected to the target point whose colours lie within the
 * editor's threshold of the target's colour. Kind 1 is a new auto erase on the pixels shown;
 * kind 0 runs the last one again, from the pixels it started from while its result is still the
 * state shown.
 */
public final class EditorApplyTask extends AsyncTask<Void, Void, Bitmap> {
    public final EditorView editorView;
    public final Point target;
    public final int kind;
    private final Bitmap source;
    private final int threshold;

    public EditorApplyTask(EditorView editorView, Point target, int kind) {
        this.editorView = editorView;
        this.target = target;
        this.kind = kind;
        this.threshold = editorView.getThreshold();
        if (kind == 0 && editorView.autoIndex >= 0 && editorView.autoIndex == editorView.currentIndex) {
            this.source = editorView.autoSource;
        } else {
            this.source = editorView.bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
    }

    @Override
    protected void onPreExecute() {
        editorView.progressDialog = ProgressDialog.show(editorView.getContext(), "", editorView.getContext().getString(R.string.please_wait_dialog_default_title), true);
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        if (target == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (target.x < 0 || target.y < 0 || target.x >= width || target.y >= height) {
            return null;
        }
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int seed = pixels[target.y * width + target.x];
        long limit = (long) threshold * threshold;
        // Flood fill over the four neighbours; each pixel is pushed at most once.
        boolean[] seen = new boolean[width * height];
        int[] stack = new int[width * height];
        int top = 0;
        stack[top++] = target.y * width + target.x;
        seen[target.y * width + target.x] = true;
        while (top > 0) {
            int p = stack[--top];
            pixels[p] = 0;
            int x = p % width;
            int y = p / width;
            int[] next = {x > 0 ? p - 1 : -1, x < width - 1 ? p + 1 : -1, y > 0 ? p - width : -1, y < height - 1 ? p + width : -1};
            for (int n : next) {
                if (n >= 0 && !seen[n] && distance(pixels[n], seed) <= limit) {
                    seen[n] = true;
                    stack[top++] = n;
                }
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        if (editorView.progressDialog != null && editorView.progressDialog.isShowing()) {
            editorView.progressDialog.dismiss();
        }
        editorView.isProcessing = false;
        if (result != null) {
            editorView.setAutoResult(source, result, kind == 0);
        }
    }

    /**
     * The squared distance of two colours over alpha, red, green and blue.
     */
    private static long distance(int a, int b) {
        long da = ((a >>> 24) & 0xff) - ((b >>> 24) & 0xff);
        long dr = ((a >> 16) & 0xff) - ((b >> 16) & 0xff);
        long dg = ((a >> 8) & 0xff) - ((b >> 8) & 0xff);
        long db = (a & 0xff) - (b & 0xff);
        return da * da + dr * dr + dg * dg + db * db;
    }
}
