package com.galrifen.profile_dp_maker.picker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.picker.adapters.ImageAdapter;

import java.util.ArrayList;

import app.ui.listeners.BackgroundTask;
import gallery.Image;

/**
 * Grid of the images in one album, scanned from MediaStore by BackgroundTask on a background
 * thread. Tapping images selects them; once "limit" are selected their paths are returned in the
 * "images" extra.
 */
public class ImageSelectActivity extends AppCompatActivity implements Handler.Callback, AdapterView.OnItemClickListener {
    /**
     * Columns read by the scan: the image id, its display name and its file path.
     */
    public final String[] projection = {"_id", "_display_name", "_data"};
    public ArrayList<Image> images;
    public ImageAdapter adapter;
    /**
     * Takes the scan's messages on the main thread: 2001 loading, 2002 loaded (arg1 = number
     * selected), 2005 error.
     */
    public Handler handler;
    public Thread scanThread;
    public GridView gridView;
    public String albumName;
    public int limit;
    public int selectedCount;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_select);
        this.albumName = getIntent().getStringExtra("album");
        this.limit = getIntent().getIntExtra("limit", 1);
        ((TextView) findViewById(R.id.tvTitle)).setText(this.albumName);
        this.gridView = (GridView) findViewById(R.id.gridView);
        this.gridView.setOnItemClickListener(this);
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.scanThread = new Thread(new BackgroundTask(this, 14));
        this.scanThread.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The scan checks for the interrupt and stops without touching the list.
        this.scanThread.interrupt();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
        this.handler = null;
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
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 2001:
                findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                this.gridView.setVisibility(View.GONE);
                return true;
            case 2002:
                this.selectedCount = message.arg1;
                if (this.adapter == null) {
                    this.adapter = new ImageAdapter(this, this.images);
                    this.gridView.setAdapter(this.adapter);
                } else {
                    this.adapter.notifyDataSetChanged();
                }
                findViewById(R.id.progressBar).setVisibility(View.GONE);
                findViewById(R.id.tvError).setVisibility(View.GONE);
                this.gridView.setVisibility(View.VISIBLE);
                return true;
            case 2005:
                findViewById(R.id.progressBar).setVisibility(View.GONE);
                this.gridView.setVisibility(View.GONE);
                findViewById(R.id.tvError).setVisibility(View.VISIBLE);
                return true;
            default:
                return false;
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
