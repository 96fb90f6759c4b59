package com.galrifen.profile_dp_maker.picker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.picker.adapters.AlbumAdapter;

import java.util.ArrayList;

import gallery.Album;

/**
 * Grid of the device's image albums, scanned from MediaStore by BackgroundTask 13. Tapping an
 * album opens its images; the picked paths are passed back to the caller.
 */
public class AlbumSelectActivity extends ScanActivity {
    /**
     * Columns read by the scan: the folder id, the folder name and the image file path.
     */
    public final String[] projection = {"bucket_id", "bucket_display_name", "_data"};
    public ArrayList<Album> albums;
    public AlbumAdapter adapter;

    public AlbumSelectActivity() {
        super(13);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setUp(R.layout.activity_album_select);
    }

    @Override
    protected final void showList(Message message) {
        if (this.adapter == null) {
            this.adapter = new AlbumAdapter(this, this.albums);
            this.gridView.setAdapter(this.adapter);
        } else {
            this.adapter.notifyDataSetChanged();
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
