package com.galrifen.profile_dp_maker.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galrifen.profile_dp_maker.R;
import com.karumi.dexter.Dexter;

import app.ui.listeners.MainModeFourClickListener;
import app.ui.listeners.MainModeThreeClickListener;
import app.ui.listeners.MainModeTwoClickListener;
import app.ui.listeners.MainPermissionErrorListener;
import app.ui.listeners.MainPermissionListener;
import app.ui.listeners.MainWorkClickListener;

/**
 * Main screen: picks the editor mode (2 drip, 3 pattern, 4 profile), asks for storage access,
 * lets the user pick a photo and hands it to the cropper; also opens the saved works.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Request code under which the photo picker answers.
     */
    public static int pendingRequest = 2000;
    public int selectedMode;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnDrip).setOnClickListener(new MainModeTwoClickListener(this));
        findViewById(R.id.btnPattern).setOnClickListener(new MainModeThreeClickListener(this));
        findViewById(R.id.btnProfile).setOnClickListener(new MainModeFourClickListener(this));
        findViewById(R.id.btnWork).setOnClickListener(new MainWorkClickListener(this));
    }

    /**
     * Asks Dexter for storage access; MainPermissionListener opens the photo picker once granted.
     */
    public static void startSelection(MainActivity activity) {
        Dexter.withContext(activity)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MainPermissionListener(activity, 0))
                .withErrorListener(new MainPermissionErrorListener(activity, 0))
                .check();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers with the paths of the picked images; the first one is cropped. The
        // bitmap goes through the cropper's static field, as intents cannot carry large bitmaps.
        if (requestCode == pendingRequest && resultCode == RESULT_OK && data != null) {
            String path = data.getStringArrayListExtra("images").get(0);
            CropperActivity.pendingBitmap = BitmapFactory.decodeFile(path);
            String openFrom = selectedMode == 2 ? "openDrip" : selectedMode == 3 ? "openPattern" : "openProfile";
            Intent intent = new Intent(this, CropperActivity.class);
            intent.putExtra("openFrom", openFrom);
            startActivity(intent);
        }
    }
}
