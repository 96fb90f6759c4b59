/*
 * Builds the filter screen in onCreate. It loads the static adjustBitmap into a GPUImage view,
 * then makes five filter entries: plain, contrast, grayscale, sepia and sketch. The entries go to
 * AdjustAdapter together with that same view, so a tapped row can set its filter on it. The back
 * and save buttons get listeners that hold this activity.
 */
package com.galrifen.profile_dp_maker.activities;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.model.AdjustModel;

import java.util.ArrayList;

import app.ui.listeners.AdjustBackClickListener;
import app.ui.listeners.AdjustSaveClickListener;
import editor.AdjustAdapter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;

/**
 * Shows the editors' finished picture in a GPUImage view with a list of filters (a tap sets one on
 * the view), and saves the filtered picture for sharing.
 */
public class AdjustActivity extends AppCompatActivity {
    /**
     * Static handoff from the editors, set before this activity starts.
     */
    public static Bitmap adjustBitmap;
    public GPUImageView gpuImageView;
    public RecyclerView adjustList;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_adjust);
        this.gpuImageView = findViewById(R.id.gpuImageView);
        // adjustBitmap must already be set when this runs, because it is read only here, once,
        // during onCreate.
        this.gpuImageView.setImage(adjustBitmap);

        ArrayList<AdjustModel> items = new ArrayList<>();
        // The base GPUImageFilter passes pixels through unchanged, so picking this entry returns
        // the picture to its original look.
        items.add(new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_adjust), getString(R.string.original), new GPUImageFilter()));
        // Each filter is made with its no-argument constructor, so it starts at the library's
        // default strength.
        items.add(new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_deg), getString(R.string.contrast), new GPUImageContrastFilter()));
        items.add(new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_palette), getString(R.string.grayscale), new GPUImageGrayscaleFilter()));
        items.add(new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_auto), getString(R.string.sepia), new GPUImageSepiaToneFilter()));
        items.add(new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_art), getString(R.string.sketch), new GPUImageSketchFilter()));
        this.adjustList = findViewById(R.id.adjustList);
        // A horizontal, non-reversed layout, so the entries scroll sideways in the order they were
        // added above.
        this.adjustList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.adjustList.setAdapter(new AdjustAdapter(items, this.gpuImageView));

        // Both listeners get this activity rather than single views, so they can reach its fields,
        // such as gpuImageView.
        findViewById(R.id.ivBack).setOnClickListener(new AdjustBackClickListener(this));
        findViewById(R.id.ivSave).setOnClickListener(new AdjustSaveClickListener(this));
    }
}
