/*
 * Saves the filtered adjust-screen image in the background and then opens the share screen on the
 * saved file. The bitmap is taken in the constructor, on the calling thread, so the filter result
 * is fixed before the background step runs. The file path goes from doInBackground to
 * onPostExecute, where null means the save failed.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.activities.AdjustActivity;
import com.galrifen.profile_dp_maker.activities.ShareActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.PictureSaver;

public final class AdjustBitmapSaveTask extends AsyncTask {

    public final AdjustActivity activity;

    public final Bitmap bitmap;

    public AdjustBitmapSaveTask(AdjustActivity adjustActivity) {
        this.activity = adjustActivity;
        this.bitmap = adjustActivity.gpuImageView.getGPUImage().getBitmapWithFilterApplied();
    }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String absolutePath;
        try {
            // The file name comes from the current time in yyyyMMdd_HHmmss form. Locale.ENGLISH
            // keeps the digits in ASCII whatever the device language is.
            absolutePath = PictureSaver.save(this.activity, this.bitmap, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date())).getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write gives null, which onPostExecute treats as the failure signal.
            absolutePath = null;
        }

        return absolutePath;
    }

    @Override
    public final void onPostExecute(Object mediaFile) {
        String path = (String) mediaFile;
        if (path == null) {
            // Runs on the UI thread. On failure a long toast is shown and no new screen is opened.
            Toast.makeText(this.activity.getApplicationContext(), R.string.txt_select_picture, Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(this.activity, ShareActivity.class);
            // The saved absolute path is passed under the extra key img.
            intent.putExtra("img", path);
            this.activity.startActivity(intent);
        }
    }
}
