/*
 * Lists the app's external pictures folder when the screen is created and keeps only the .png
 * files, newest first. Each file becomes an Image shown in a grid, and an empty-state view appears
 * when there are none. A tapped cell is turned into a FileProvider content URI and sent to
 * DisplayActivity in the "uriImage" extra.
 */
package com.galrifen.profile_dp_maker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.picker.adapters.ImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.ui.listeners.WorkClickListener;
import gallery.Image;

/**
 * Grid of the pictures the app saved in its pictures folder, newest first. Tapping one opens it
 * in DisplayActivity.
 */
public class WorkActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public final ArrayList<Image> images = new ArrayList<>();
    public GridView gridView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_work);
        findViewById(R.id.ivBack).setOnClickListener(new WorkClickListener(this));
        this.gridView = findViewById(R.id.gridView);
        this.gridView.setEmptyView(findViewById(R.id.tvEmpty));
        this.gridView.setOnItemClickListener(this);

        // Only the PNGs the save writes are works; newest first.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir gives null when external storage is unavailable, and listFiles gives
        // null on error. In either case the list stays empty and the empty view shows.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            // Sorting by lastModified and then reversing puts the newest file first; for example,
            // files changed at 100 and 200 come out as 200, then 100.
            Arrays.sort(files, Collections.reverseOrder((a, b) -> Long.compare(a.lastModified(), b.lastModified())));
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".png")) {
                    Image image = new Image();
                    // id is the index in images, counted only over the kept PNGs, so it matches
                    // the grid position.
                    image.id = this.images.size();
                    image.name = file.getName();
                    image.path = file.getPath();
                    this.images.add(image);
                }
            }
        }
        this.gridView.setAdapter(new ImageAdapter(this, this.images));
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A FileProvider content URI, so the display screen can share it with other apps.
        File file = new File(this.images.get(position).path);
        // This authority must match the provider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        String authority = getApplicationContext().getPackageName() + ".provider";
        Intent intent = new Intent(this, DisplayActivity.class);
        intent.putExtra("uriImage", FileProvider.getUriForFile(this, authority, file).toString());
        startActivity(intent);
    }
}
