/*
 * Runs the pattern editing screen. onCreate parses three JSON models with Gson, starts body
 * segmentation of the static inputBitmap, and wires the recyclers, tabs, seek bars and buttons to
 * listener objects that each get this activity. The segmentation result arrives later through
 * PatternSegmentListener or PatternProductListener, so setup does not wait for it. Tool taps reach
 * onToolSelected, which hides every bottom panel except the chosen one. addSticker stacks
 * StickerViews on squareLayout, and selectedSticker tracks the one this class last put in edit
 * state. The static bitmaps pass images between screens: inputBitmap is read once in onCreate, and
 * resultBitmap is read back after request 1024.
 */
package com.galrifen.profile_dp_maker.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.model.ColorCode;
import com.galrifen.profile_dp_maker.model.Datum;
import com.galrifen.profile_dp_maker.model.RingModel;
import com.galrifen.profile_dp_maker.views.SquareLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import util.Constants;

import app.analytics.CompositeHandler;
import app.ads.AdManager;
import app.dispatch.CallbackDispatcher;

import stickers.StickerView;

import touch.RoundTouchListener;

import actions.ActionResolver;

import touch.MultiTouchListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ActivityTouchListener;
import app.ui.listeners.EditorHost;
import app.ui.listeners.EraseClickListener;
import app.ui.listeners.ImageLoadTarget;
import app.ui.listeners.PatternBackClickListener;
import app.ui.listeners.PatternBlackFilterClickListener;
import app.ui.listeners.PatternClearFilterClickListener;
import app.ui.listeners.PatternModeOneClickListener;
import app.ui.listeners.PatternModeTwoClickListener;
import app.ui.listeners.PatternPreviewClickListener;
import app.ui.listeners.PatternProductListener;
import app.ui.listeners.PatternSaveClickListener;
import app.ui.listeners.PatternSeekBarListener;
import app.ui.listeners.PatternSegmentListener;
import app.ui.listeners.PermissionAwareActivity;
import app.ui.listeners.TabSelectListener;

import com.bumptech.glide.RequestBuilder;

import editor.ColorItem;
import editor.MultiTypeAdapter;
import editor.OptionItem;
import editor.OptionListener;
import editor.OptionsAdapter;

public class PatternActivity extends PermissionAwareActivity implements OptionListener, EditorHost {
    /**
     * Static, so one value is shared by every instance. It is read only in onActivityResult, and
     * only for request 1024 when it is not null.
     */
    public static Bitmap resultBitmap;

    /**
     * Static input image, read once in onCreate as the frame for segmentation. If it is null, a
     * toast is shown and no analysis runs.
     */
    public static Bitmap inputBitmap;

    public RecyclerView toolRecycler, colorRecycler, bgRecycler, stickerRecycler;
    public StickerView selectedSticker;
    public TabLayout stickerTabs;
    public ImageView bgImageView, imageView, goneView, bgView;
    public MLImageSegmentationAnalyzer analyzer;
    public SeekBar rotateSeekBar, zoomSeekBar;
    public int mode = 1;
    public SquareLayout squareLayout;
    /**
     * The three models below are set only in onCreate. They stay null if reading or parsing
     * throws, because the outer catch only prints the stack trace.
     */
    public RingModel patternModel = null;
    public RingModel degradeModel = null;
    public RingModel defaultModel = null;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern);
        // init runs before showNative on this screen. The last argument is 0 here, while
        // PreviewActivity passes 1.
        AdManager.init(this);
        AdManager.showNative(this, (ViewGroup) findViewById(R.id.nativeLay), 0);
        findViewById(R.id.ivErase).setOnClickListener(new EraseClickListener(this));
        try {

            Gson gson = new Gson();
            String patternJson;
            try {
                InputStream stream = getAssets().open("iPattern.json");
                // The buffer is sized from available(), filled by a single read, and then decoded
                // as UTF-8 text.
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                patternJson = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                // A null string makes Gson.fromJson return null, so a failed read leaves
                // patternModel null rather than throwing.
                patternJson = null;
            }
            patternModel = gson.fromJson(patternJson, RingModel.class);
            Gson gson1 = new Gson();
            // Starts as null so that a failed read falls through to fromJson(null), which gives a
            // null degradeModel.
            String degradeJson = null;
            try {
                InputStream stream = getAssets().open("iDegrade.json");
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                degradeJson = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            degradeModel = gson1.fromJson(degradeJson, RingModel.class);

            Gson gsonn = new Gson();
            defaultModel = gsonn.fromJson(Constants.loadStickersJson(this), RingModel.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e(TAG, "onCreate: setFrame " + patternModel.getData());
        Log.e(TAG, "onCreate: setFrame " + defaultModel.getData());
        Log.e(TAG, "onCreate: setFrame " + degradeModel.getData());

        //view init
        squareLayout = findViewById(R.id.iSquare);
        toolRecycler = findViewById(R.id.rvTool);
        colorRecycler = findViewById(R.id.rvColor);
        bgRecycler = findViewById(R.id.rvBg);
        stickerTabs = findViewById(R.id.tabStickers);
        stickerRecycler = findViewById(R.id.rvStickers);
        bgImageView = findViewById(R.id.ivBg);
        rotateSeekBar = findViewById(R.id.sbRotate);
        zoomSeekBar = findViewById(R.id.sbZoom);
        goneView = findViewById(R.id.ivGone);
        bgView = findViewById(R.id.iBg);
        imageView = findViewById(R.id.ivImage);


        Bitmap bit = inputBitmap;
        // The analyzer is built with BODY_SEG even when there is no input bitmap, so the analyzer
        // field is set in both branches.
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setAnalyzerType(MLImageSegmentationSetting.BODY_SEG)
                .create();
        analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

        if (bit == null) {
            Toast.makeText(getApplicationContext(), R.string.txt_not_detect_human, Toast.LENGTH_SHORT).show();
        } else {
            MLFrame frame = new MLFrame.Creator().setBitmap(bit).create();
            // asyncAnalyseFrame returns at once. Success goes to PatternSegmentListener and
            // failure to PatternProductListener, and both get this activity to update its views.
            Task<MLImageSegmentation> task = analyzer.asyncAnalyseFrame(frame);
            task.addOnSuccessListener(new PatternSegmentListener(this)).
                    addOnFailureListener(new PatternProductListener(this));
        }

        Glide.with(this).asDrawable().load(R.drawable.ic_auto).into(goneView);
        // MultiTouchListener lets the user drag and scale the main image independently of the
        // stickers and the background.
        imageView.setOnTouchListener(new MultiTouchListener());

        colorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bgRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Both seek bars share one listener class. The second argument picks the behaviour: 0 for
        // rotate, 1 for zoom.
        rotateSeekBar.setOnSeekBarChangeListener(new PatternSeekBarListener(this, 0));
        zoomSeekBar.setOnSeekBarChangeListener(new PatternSeekBarListener(this, 1));

        toolRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // onToolSelected switches on ActionResolver.resolve(toolType), so its case labels are not
        // these ids. List order is display order.
        OptionsAdapter optionsAdapter = new OptionsAdapter(1);
        ArrayList<OptionItem> arrayList = new ArrayList<>();
        optionsAdapter.data = arrayList;
        optionsAdapter.selectedPosition = 0;
        optionsAdapter.source = this;
        optionsAdapter.context = this;
        arrayList.add(new OptionItem(R.string.pattern, R.drawable.ic_deg, 6));
        arrayList.add(new OptionItem(R.string.color, R.drawable.ic_palette, 8));
        arrayList.add(new OptionItem(R.string.gradient, R.drawable.ic_bg, 7));
        arrayList.add(new OptionItem(R.string.adjust, R.drawable.ic_adjust, 9));
        arrayList.add(new OptionItem(R.string.stickers, R.drawable.ic_sticker, 5));
        toolRecycler.setAdapter(optionsAdapter);

        // bgRecycler starts with the first category of the pattern model. It is only hidden or
        // shown later, never rebuilt in this class.
        bgRecycler.setAdapter(new MultiTypeAdapter(patternModel.getData().get(0), this, false, new PatternProductListener(this)));

        // append one tab per sticker category; the first one added gets selected
        for (int i = 0; i < defaultModel.getData().size(); i++) {
            TabLayout tabLayout = stickerTabs;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(defaultModel.getData().get(i).getList_name());
            tabLayout.addTab(tab);
        }
        Log.e(TAG, "onCreate: " + stickerTabs.getSelectedTabPosition());
        // If at least one category exists, the first tab is selected and this is 0. With no
        // categories TabLayout reports -1, and the sticker list stays without an adapter.
        if (stickerTabs.getSelectedTabPosition() == 0) {
            // Item taps in the sticker list go to a PatternSegmentListener, the same class that
            // handles a successful segmentation.
            stickerRecycler.setAdapter(new OptionsAdapter(this, defaultModel.getData().get(0), new PatternSegmentListener(this)));
        }
        // The listener is attached after the tabs are added, so the first selection never reaches
        // it; the adapter set just above covers that case.
        stickerTabs.addOnTabSelectedListener(new TabSelectListener(this, 1));

        // RoundTouchListener gets index 2 here, while ProfileActivity passes 3 for the same view
        // id.
        findViewById(R.id.ivRound).setOnTouchListener(new RoundTouchListener(this, 2));
        findViewById(R.id.iWhite).setOnClickListener(new PatternClearFilterClickListener(this));
        findViewById(R.id.iBlack).setOnClickListener(new PatternBlackFilterClickListener(this));
        findViewById(R.id.ivHorizontal).setOnClickListener(new PatternModeTwoClickListener(this));
        findViewById(R.id.ivVertical).setOnClickListener(new PatternModeOneClickListener(this));
        findViewById(R.id.ivClose).setOnClickListener(new PatternBackClickListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new PatternSaveClickListener(this));
        findViewById(R.id.ivPreview).setOnClickListener(new PatternPreviewClickListener(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1024 with a non-null resultBitmap changes the image. Every
        // other result leaves the image as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1024 && resultBitmap != null)
                imageView.setImageBitmap(resultBitmap);
        }
    }


    /**
     * Adds a sticker whose bitmap Glide loads later into ImageLoadTarget (mode 1). The view fills
     * squareLayout, the previous selection leaves edit state, and the new sticker becomes
     * selectedSticker in edit state.
     */
    public final void addSticker(String url) {

        final StickerView stickerView = new StickerView(this);
        RequestBuilder request = Glide.with(this).asBitmap().load(url);
        request.into(new ImageLoadTarget(this, stickerView, 1));
        stickerView.setOperationListener(
                new CallbackDispatcher(4, this, stickerView));
        squareLayout.addView(stickerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        if (selectedSticker != null)
            selectedSticker.setInEdit(false);
        selectedSticker = stickerView;
        stickerView.setInEdit(true);
        stickerView.setOnTouchListener(new ActivityTouchListener(1));
    }

    @Override
    public final void onToolSelected(int toolType) {
        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }
        switch (ActionResolver.resolve(toolType)) {
            case 4: {
                colorRecycler.setVisibility(View.GONE);
                bgRecycler.setVisibility(View.GONE);
                Constants.showView(findViewById(R.id.iStickers));
                findViewById(R.id.iAdjust).setVisibility(View.GONE);
                break;
            }
            case 6: {
                // A new adapter is built on every tap from the first degrade category, with
                // CompositeHandler mode 8 handling item taps, and it replaces colorRecycler's
                // adapter.
                Datum createDatum = degradeModel.getData().get(0);
                MultiTypeAdapter itemAdapter = new MultiTypeAdapter(createDatum, this, true,
                        new CompositeHandler(this, 8));
                colorRecycler.setAdapter(itemAdapter);
                findViewById(R.id.iAdjust).setVisibility(View.GONE);
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                bgRecycler.setVisibility(View.GONE);
                Constants.showView(colorRecycler);
                break;
            }
            case 7: {
                bgRecycler.setVisibility(View.GONE);
                findViewById(R.id.iAdjust).setVisibility(View.GONE);
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                Constants.showView(colorRecycler);
                // Adapter type 2 holds ColorItem entries instead of OptionItem. It is rebuilt on
                // each tap and reuses colorRecycler, replacing whatever case 6 put there.
                OptionsAdapter ca = new OptionsAdapter(2);
                ArrayList dAdapter = new ArrayList<>();
                ca.data = dAdapter;
                ca.context = this;
                ca.source = this;
                List<String> arrayList = ColorCode.colorList();
                // The last two codes are skipped: with 10 codes, indexes 0 to 7 are added. With
                // fewer than 3 codes no items are added. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                for (int p = 0; p < arrayList.size() - 2; p++) {
                    ColorItem colorItem = new ColorItem();
                    colorItem.color = Color.parseColor(arrayList.get(p));
                    dAdapter.add(colorItem);
                }
                colorRecycler.setAdapter(ca);
                break;
            }
            case 5: {
                colorRecycler.setVisibility(View.GONE);
                findViewById(R.id.iAdjust).setVisibility(View.GONE);
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                Constants.showView(bgRecycler);
                break;
            }
            case 8: {
                colorRecycler.setVisibility(View.GONE);
                bgRecycler.setVisibility(View.GONE);
                Constants.showView(findViewById(R.id.iAdjust));
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                break;
            }
        }
    }


    @Override
    public final void onBackPressed() {
        Intent in = new Intent(this, MainActivity.class);
        startActivity(in);
    }

}
