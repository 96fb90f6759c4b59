package com.galrifen.profile_dp_maker.picker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.picker.adapters.AlbumAdapter;

import java.util.ArrayList;

import app.ui.listeners.BackgroundTask;
import gallery.Album;

/**
 * Grid of the device's image albums, scanned from MediaStore by BackgroundTask 13 on a background
 * thread. Tapping an album opens its images; the picked paths are passed back to the caller.
 */
public class AlbumSelectActivity extends AppCompatActivity implements Handler.Callback, AdapterView.OnItemClickListener {
    /**
     * Columns read by the scan: the folder id, the folder name and the image file path.
     */
    public final String[] projection = {"bucket_id", "bucket_display_name", "_data"};
    public ArrayList<Album> albums;
    public AlbumAdapter adapter;
    /**
     * Takes the scan's messages on the main thread: 2001 loading, 2002 loaded, 2005 error.
     */
    public Handler handler;
    public Thread scanThread;
    public GridView gridView;
    public int limit;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_album_select);
        this.limit = getIntent().getIntExtra("limit", 1);
        this.gridView = (GridView) findViewById(R.id.gridView);
        this.gridView.setOnItemClickListener(this);
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.scanThread = new Thread(new BackgroundTask(this, 13));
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

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 2001:
                findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                this.gridView.setVisibility(View.GONE);
                return true;
            case 2002:
                if (this.adapter == null) {
                    this.adapter = new AlbumAdapter(this, this.albums);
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
        Intent intent = new Intent(this, ImageSelectActivity.class);
        intent.putExtra("album", this.albums.get(position).name);
        intent.putExtra("limit", this.limit);
        startActivityForResult(intent, 2000);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked paths go straight on to whoever opened the album screen.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
