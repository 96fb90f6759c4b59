/*
 * Drip editor screen that takes a static input bitmap, sends it asynchronously to an on-device
 * image segmentation analyzer, and builds bottom panels for tools, colours, a background list and
 * stickers. The background and sticker catalogues come from JSON parsed with Gson into two
 * RingModel objects: one from the iDrip.json asset and one from Constants.loadStickersJson.
 * onToolSelected shows one panel and hides the others. addSticker overlays a new StickerView on
 * the square layout. A bitmap produced by another screen comes back through onActivityResult and
 * the static resultBitmap.
 */
package com.galrifen.profile_dp_maker.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.model.RingModel;
import com.galrifen.profile_dp_maker.views.SquareLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import util.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import touch.RoundTouchListener;

import actions.ActionResolver;

import app.ads.AdManager;

import stickers.StickerView;

import app.ui.listeners.PermissionAwareActivity;
import app.ui.listeners.EditorHost;
import app.ui.listeners.ActivityTouchListener;
import app.ui.listeners.DripBackClickListener;
import app.ui.listeners.DripEraseClickListener;
import app.ui.listeners.DripExecuteTaskClickListener;
import app.ui.listeners.DripImageCallback;
import app.ui.listeners.DripSaveClickListener;
import app.ui.listeners.EditorResultListener;
import app.ui.listeners.ImageLoadTarget;
import app.ui.listeners.StickerOperationListener;
import app.ui.listeners.TabSelectListener;

import editor.MultiTypeAdapter;
import editor.OptionsAdapter;
import editor.OptionListener;
import editor.OptionItem;

import app.analytics.CompositeHandler;

import touch.MultiTouchListener;

public class DripActivity extends PermissionAwareActivity implements OptionListener, EditorHost {
    /**
     * Source image supplied through this static field; onCreate reads it once, and when it is null
     * it shows a toast and skips segmentation.
     */
    public static Bitmap inputBitmap;
    /**
     * Filled by another screen; onActivityResult shows it only for request 1024 with RESULT_OK.
     */
    public static Bitmap resultBitmap;
    public ImageView backView;
    public ImageView goneView;
    public ImageView frontView;
    public ImageView previewView;
    public SquareLayout squareLayout;
    public RecyclerView bgList;
    public RecyclerView colorList;
    public RecyclerView toolList;
    public RecyclerView stickerList;
    public TabLayout stickerTabs;
    public StickerView activeSticker;
    public MLImageSegmentationAnalyzer segmentationAnalyzer;
    /**
     * Starts at 1; onToolSelected sets it to 3 when the resolved action is 7.
     */
    public int mode = 1;
    public RingModel frameModel = null;
    public RingModel tabModel = null;
    public boolean isDirty = false;

    @Override
    public final void onToolSelected(int toolType) {
        // Any sticker being edited leaves edit mode before the panels change.
        StickerView stickerView = this.activeSticker;
        if (stickerView != null) {
            stickerView.setInEdit(false);
        }
        // The nested checks act as a switch on the resolved action: 2 shows the background list, 4
        // the sticker panel, and 7 the colour list plus a mode change; any other value returns
        // with every view unchanged.
        int action = ActionResolver.resolve(toolType);
        if (action != 2) {
            if (action != 4) {
                if (action != 7) {
                    return;
                }
                this.mode = 3;
                this.bgList.setVisibility(View.GONE);
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                Constants.showView(this.colorList);
                return;
            }
            this.colorList.setVisibility(View.GONE);
            this.bgList.setVisibility(View.GONE);
            Constants.showView(findViewById(R.id.iStickers));
            return;
        }
        this.colorList.setVisibility(View.GONE);
        findViewById(R.id.iStickers).setVisibility(View.GONE);
        Constants.showView(this.bgList);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold; a cancelled result, another request code or a null bitmap
        // leaves the preview as it is.
        if (resultCode == RESULT_OK && requestCode == 1024 && resultBitmap != null) {
            this.previewView.setImageBitmap(resultBitmap);
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so this screen is not finished here; MainActivity is started on top
        // instead.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_drip);
        AdManager.loadBannerAd(this, (ViewGroup) findViewById(R.id.nativeLay), 0);
        AdManager.loadInterstitialAd(this);
        try {
            Gson gson = new Gson();
            String json;
            try {
                InputStream stream = getAssets().open("iDrip.json");
                // available() is taken as the whole asset length and a single read fills the
                // array; the bytes are then decoded as UTF-8.
                byte[] bytes = new byte[stream.available()];
                stream.read(bytes);
                stream.close();
                json = new String(bytes, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                // On a read error the stack trace is printed and json is left null.
                json = null;
            }
            this.frameModel = gson.fromJson(json, RingModel.class);
            this.tabModel = new Gson().fromJson(Constants.loadStickersJson(this), RingModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("ContentValues", "onCreate: setFrame " + this.frameModel.getData());
        Log.e("ContentValues", "onCreate: setFrame " + this.tabModel.getData());
        this.squareLayout = findViewById(R.id.iSquare);
        this.toolList = findViewById(R.id.rvTool);
        this.colorList = findViewById(R.id.rvColor);
        this.bgList = findViewById(R.id.rvBg);
        this.stickerTabs = findViewById(R.id.tabStickers);
        this.stickerList = findViewById(R.id.rvStickers);
        this.backView = findViewById(R.id.ivBack);
        this.goneView = findViewById(R.id.ivGone);
        this.frontView = findViewById(R.id.ivFront);
        this.previewView = findViewById(R.id.ivImage);
        Bitmap bitmap = inputBitmap;
        // One analyzer is built per onCreate; EditorResultListener (kind 3) takes the asynchronous
        // result and DripImageCallback takes the failure.
        MLImageSegmentationSetting create = new MLImageSegmentationSetting.Factory().setAnalyzerType(0).create();
        this.segmentationAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(create);
        if (bitmap != null) {
            MLFrame frame = new MLFrame.Creator().setBitmap(bitmap).create();
            this.segmentationAnalyzer.asyncAnalyseFrame(frame).addOnSuccessListener(new EditorResultListener(this, 3)).addOnFailureListener(new DripImageCallback(this));
        } else {
            Toast.makeText(getApplicationContext(), R.string.txt_not_detect_human, Toast.LENGTH_SHORT).show();
        }
        Glide.with(this).asDrawable().load(R.drawable.ic_auto).into(this.goneView);
        this.previewView.setOnTouchListener(new MultiTouchListener());
        this.colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.bgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.toolList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView toolList = this.toolList;
        OptionsAdapter adapter = new OptionsAdapter(1);
        ArrayList list = new ArrayList<>();
        // The adapter keeps this same list object, so the items added below are visible to it
        // before setAdapter.
        adapter.data = list;
        adapter.selectedPosition = 0;
        adapter.context = this;
        // This activity is passed as both context and source.
        adapter.source = this;
        // The add order fixes positions: drip 0, color 1, stickers 2. selectedPosition is 0, the first
        // entry.
        list.add(new OptionItem(R.string.drip, R.drawable.ic_art, 3));
        list.add(new OptionItem(R.string.color, R.drawable.ic_palette, 8));
        list.add(new OptionItem(R.string.stickers, R.drawable.ic_sticker, 5));
        toolList.setAdapter(adapter);
        this.colorList.setAdapter(new MultiTypeAdapter(this, true));
        // Built from the first frame entry only, so frameModel data needs at least one element;
        // CompositeHandler kind 6 receives its events.
        MultiTypeAdapter frameAdapter = new MultiTypeAdapter(this, false, this.frameModel.getData().get(0), new CompositeHandler(this, 6));
        this.bgList.setAdapter(frameAdapter);
        // One tab is added per tabModel entry in data order, so tab position i matches data index
        // i.
        for (int i = 0; i < this.tabModel.getData().size(); i++) {
            TabLayout tabLayout = this.stickerTabs;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(this.tabModel.getData().get(i).getList_name());
            tabLayout.addTab(tab);
        }
        Log.e("ContentValues", "onCreate: " + this.stickerTabs.getSelectedTabPosition());
        // TabLayout selects the first tab added, so the position is 0 whenever tabModel has
        // entries and the first sticker list is shown; with no tabs the position is -1 and no
        // sticker adapter is set.
        if (this.stickerTabs.getSelectedTabPosition() == 0) {
            OptionsAdapter stickerAdapter = new OptionsAdapter(this, this.tabModel.getData().get(0), new DripImageCallback(this));
            this.stickerList.setAdapter(stickerAdapter);
        }
        // Registered after the initial adapter is set, so later tab changes are handled by
        // TabSelectListener kind 0.
        this.stickerTabs.addOnTabSelectedListener(new TabSelectListener(this, 0));
        findViewById(R.id.ivFront).setOnTouchListener(new RoundTouchListener(this, 1));
        findViewById(R.id.ivClose).setOnClickListener(new DripBackClickListener(this));
        findViewById(R.id.ivErase).setOnClickListener(new DripEraseClickListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new DripExecuteTaskClickListener(this));
        findViewById(R.id.ivPreview).setOnClickListener(new DripSaveClickListener(this));
    }

    /**
     * The view is added at once, and its bitmap arrives later when Glide finishes loading url into
     * ImageLoadTarget.
     */
    public final void addSticker(String url) {
        StickerView stickerView = new StickerView(this);
        RequestBuilder requestBuilder = Glide.with(this).asBitmap().load(url);
        requestBuilder.into(new ImageLoadTarget(this, stickerView, 0));
        // StickerOperationListener kind 5 receives operations on this sticker together with this
        // activity.
        stickerView.setOperationListener(new StickerOperationListener(5, this, stickerView));
        this.squareLayout.addView(stickerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The previous active sticker leaves edit mode before the new one takes its place in
        // activeSticker, so through this path only the newest sticker shows edit state.
        StickerView previousSticker = this.activeSticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }
        this.activeSticker = stickerView;
        stickerView.setInEdit(true);
        stickerView.setOnTouchListener(new ActivityTouchListener(0));
    }
}
