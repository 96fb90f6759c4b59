/*
 * Fills a grid with one cell per Album from the list passed in. The adapter keeps that list itself
 * rather than a copy, so later changes to it show once the grid is told of them. A cell is
 * inflated only when there is none to reuse. getView sets both the name and the cover on every
 * call, so a reused cell never keeps an earlier album.
 */
package com.galrifen.profile_dp_maker.picker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galrifen.profile_dp_maker.R;

import java.io.File;
import java.util.ArrayList;

import gallery.Album;

/**
 * Grid cells of the album screen: the cover image and the album name.
 */
public final class AlbumAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Album> albums;

    public AlbumAdapter(Context context, ArrayList<Album> albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Object getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id belongs to a slot in the grid and changes for an
        // album when albums are added or removed ahead of it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_album, parent, false);
        }
        Album album = albums.get(position);
        ((TextView) view.findViewById(R.id.tvName)).setText(album.name);
        // Glide crops the cover file to fill the cell.
        Glide.with(context).load(new File(album.coverPath)).centerCrop().into((ImageView) view.findViewById(R.id.ivCover));
        return view;
    }
}
