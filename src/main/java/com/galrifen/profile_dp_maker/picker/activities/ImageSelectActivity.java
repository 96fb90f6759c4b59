package com.galrifen.profile_dp_maker.picker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.picker.adapters.ImageAdapter;

import java.util.ArrayList;

import gallery.Image;

/**
 * Grid of the images in one album, scanned from MediaStore by BackgroundTask (its default job).
 * Tapping images selects them; once "limit" are selected their paths are returned in the "images"
 * extra.
 */
public class ImageSelectActivity extends ScanActivity {
    /**
     * Columns read by the scan: the image id, its display name and its file path.
     */
    public final String[] projection = {"_id", "_display_name", "_data"};
    public ArrayList<Image> images;
    public ImageAdapter adapter;
    public String albumName;
    /**
     * Number of selected images, as the scan last counted them (message 2002's arg1).
     */
    public int selectedCount;

    public ImageSelectActivity() {
        super(14);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setUp(R.layout.activity_image_select);
        this.albumName = getIntent().getStringExtra("album");
        ((TextView) findViewById(R.id.tvTitle)).setText(this.albumName);
    }

    /**
     * Posts a message of the scan to the main thread, unless the screen is gone.
     */
    public final void sendMessage(int what, int arg) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.obtainMessage(what, arg, 0).sendToTarget();
        }
    }

    @Override
    protected final void showList(Message message) {
        this.selectedCount = message.arg1;
        if (this.adapter == null) {
            this.adapter = new ImageAdapter(this, this.images);
            this.gridView.setAdapter(this.adapter);
        } else {
            this.adapter.notifyDataSetChanged();
        }
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Image image = this.images.get(position);
        image.isSelected = !image.isSelected;
        this.selectedCount += image.isSelected ? 1 : -1;
        this.adapter.notifyDataSetChanged();
        if (this.selectedCount < this.limit) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Image selected : this.images) {
            if (selected.isSelected) {
                paths.add(selected.path);
            }
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("images", paths);
        setResult(RESULT_OK, data);
        finish();
    }
}
