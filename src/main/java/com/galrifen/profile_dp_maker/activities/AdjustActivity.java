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

/**
 * Shows the editors' finished picture in a GPUImage view with the list of adjustments, and saves
 * the filtered picture for sharing.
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
        this.gpuImageView = (GPUImageView) findViewById(R.id.gpuImageView);
        this.gpuImageView.setImage(adjustBitmap);

        ArrayList<AdjustModel> items = new ArrayList<>();
        items.add(new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_adjust), "Brightness"));
        items.add(new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_deg), "Contrast"));
        items.add(new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_palette), "Saturation"));
        items.add(new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_auto), "Exposure"));
        items.add(new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_art), "Sharpness"));
        this.adjustList = (RecyclerView) findViewById(R.id.adjustList);
        this.adjustList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.adjustList.setAdapter(new AdjustAdapter(items));

        findViewById(R.id.ivBack).setOnClickListener(new AdjustBackClickListener(this));
        findViewById(R.id.ivSave).setOnClickListener(new AdjustSaveClickListener(this));
    }
}
