/*
 * Fills a grid from the list of Image objects passed in, kept as that same list. Changing an
 * image's isSelected and refreshing the grid moves the mark. A cell is inflated only when there is
 * none to reuse. getView sets both the mark and the picture on every call, so a reused cell
 * carries nothing over.
 */
package com.galrifen.profile_dp_maker.picker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galrifen.profile_dp_maker.R;

import java.io.File;
import java.util.ArrayList;

import gallery.Image;

/**
 * Grid cells of image files: the picture, and a mark over it while it is selected.
 */
public final class ImageAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Image> images;

    public ImageAdapter(Context context, ArrayList<Image> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Unlike the album grid, the id comes from the image's own id field rather than its place
        // in the list.
        return images.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        }
        Image image = images.get(position);
        // The mark must be hidden here as well as shown, because a reused cell may come from a
        // selected image.
        view.findViewById(R.id.vSelected).setVisibility(image.isSelected ? View.VISIBLE : View.GONE);
        Glide.with(context).load(new File(image.path)).centerCrop().into((ImageView) view.findViewById(R.id.ivImage));
        return view;
    }
}
