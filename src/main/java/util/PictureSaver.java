package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's own image save: finished pictures go to the app's pictures folder, where the works
 * screen lists them and the FileProvider shares them.
 */
public class PictureSaver {
    /**
     * Writes the bitmap as PNG "name.png" into getExternalFilesDir(DIRECTORY_PICTURES), creating the
     * folder, and returns the file. A folder that cannot be made or a failed write throws.
     */
    public static File save(Context context, Bitmap bitmap, String name) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            throw new IOException("Cannot create the pictures folder");
        }
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return file;
    }
}
