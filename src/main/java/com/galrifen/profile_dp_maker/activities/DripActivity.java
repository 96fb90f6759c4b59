package com.galrifen.profile_dp_maker.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tabs.TabEntry;
import tabs.TabEntryView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.model.Datum;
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

import widgets.TouchHandler;

import retrofit2.h;

import actions.ActionResolver;

import app.ads2.AdManager;

import stickers.StickerView;

import app.ui.listeners.PermissionAwareActivity;
import app.ui.listeners.ActivityTouchListener;
import app.ui.listeners.DripBackClickListener;
import app.ui.listeners.DripEraseClickListener;
import app.ui.listeners.DripExecuteTaskClickListener;
import app.ui.listeners.DripImageCallback;
import app.ui.listeners.DripSaveClickListener;
import app.ui.listeners.ImageLoadTarget;
import app.ui.listeners.TabSelectListener;

import adapters.FrameAdapter;
import adapters.OptionsAdapter;
import adapters.OptionListener;
import adapters.OptionItem;

import clicks.RecyclerViewClickListener;

import touch.MultiTouchListener;

/**
 * Editor for inputBitmap with three tools (drip, color and stickers), each of which switches which
 * list is visible under the image.
 */
public class DripActivity extends PermissionAwareActivity implements OptionListener {
    /**
     * Static handoffs: the caller sets inputBitmap before launch, and resultBitmap is read back in
     * onActivityResult.
     */
    public static Bitmap inputBitmap;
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
     * Only action 7 in this class changes it, setting it to 3.
     */
    public int mode = 1;
    public RingModel frameModel = null;
    public RingModel tabModel = null;
    public boolean isDirty = false;

    @Override
    public final void onOptionSelected(int i) {
        // The active sticker leaves edit mode on every option tap, even when the tap resolves to
        // no action.
        StickerView stickerView = this.activeSticker;
        if (stickerView != null) {
            stickerView.setInEdit(false);
        }
        // resolve maps the option to an action: 2 shows the background list, 4 the sticker panel,
        // 7 the color list and sets mode to 3. Any other action leaves the panels as they are.
        int d = ActionResolver.resolve(i);
        if (d != 2) {
            if (d != 4) {
                if (d != 7) {
                    return;
                }
                this.mode = 3;
                this.bgList.setVisibility(8);
                findViewById(R.id.iStickers).setVisibility(8);
                Constants.showView(this.colorList);
                return;
            }
            this.colorList.setVisibility(8);
            this.bgList.setVisibility(8);
            Constants.showView(findViewById(R.id.iStickers));
            return;
        }
        this.colorList.setVisibility(8);
        findViewById(R.id.iStickers).setVisibility(8);
        Constants.showView(this.bgList);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only a RESULT_OK reply to request 1024 with a non-null resultBitmap updates the preview.
        if (i2 == -1 && i == 1024 && resultBitmap != null) {
            this.previewView.setImageBitmap(resultBitmap);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back starts MainActivity instead of finishing, and super is not called.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_drip);
        AdManager.loadBannerAd(this, (ViewGroup) findViewById(R.id.nativeLay), 0);
        AdManager.loadInterstitialAd(this);
        // A failure anywhere here leaves frameModel or tabModel null, and both are dereferenced
        // right after. The iDrip.json asset and the sticker JSON must therefore be present and
        // must parse.
        try {
            Gson gson = new Gson();
            String text = Constants.text;
            String json;
            try {
                InputStream stream = getAssets().open("iDrip.json");
                byte[] bytes = new byte[stream.available()];
                stream.read(bytes);
                stream.close();
                json = new String(bytes, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                json = null;
            }
            this.frameModel = (RingModel) gson.fromJson(json, RingModel.class);
            this.tabModel = (RingModel) new Gson().fromJson(Constants.loadStickerJson(this), RingModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("ContentValues", "onCreate: setFrame " + this.frameModel.getData());
        Log.e("ContentValues", "onCreate: setFrame " + this.tabModel.getData());
        this.squareLayout = (SquareLayout) findViewById(R.id.iSquare);
        this.toolList = (RecyclerView) findViewById(R.id.rvTool);
        this.colorList = (RecyclerView) findViewById(R.id.rvColor);
        this.bgList = (RecyclerView) findViewById(R.id.rvBg);
        this.stickerTabs = (TabLayout) findViewById(R.id.tabStickers);
        this.stickerList = (RecyclerView) findViewById(R.id.rvStickers);
        this.backView = (ImageView) findViewById(R.id.ivBack);
        this.goneView = (ImageView) findViewById(R.id.ivGone);
        this.frontView = (ImageView) findViewById(R.id.ivFront);
        this.previewView = (ImageView) findViewById(R.id.ivImage);
        Bitmap bitmap = inputBitmap;
        MLImageSegmentationSetting create = new MLImageSegmentationSetting.Factory().setAnalyzerType(0).create();
        this.segmentationAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(create);
        // With no input bitmap, segmentation never runs; a toast is shown and the rest of the
        // editor is still built.
        if (bitmap != null) {
            MLFrame frame = new MLFrame.Creator().setBitmap(bitmap).create();
            this.segmentationAnalyzer.asyncAnalyseFrame(frame).addOnSuccessListener(new h(this, 3)).addOnFailureListener(new DripImageCallback(this));
        } else {
            Toast.makeText(getApplicationContext(), R.string.txt_not_detect_human, 0).show();
        }
        Glide.c(this).c(this).l().C(this.goneView);
        this.previewView.setOnTouchListener(new MultiTouchListener());
        this.colorList.setLayoutManager(new LinearLayoutManager(0));
        this.bgList.setLayoutManager(new LinearLayoutManager(0));
        this.toolList.setLayoutManager(new LinearLayoutManager(0));
        RecyclerView toolList = this.toolList;
        OptionsAdapter adapter = new OptionsAdapter(1);
        ArrayList list = new ArrayList<>();
        adapter.items = list;
        adapter.selected = 0;
        adapter.context = this;
        adapter.listener = this;
        // The add order fixes positions: drip 0, color 1, stickers 2. selected is 0, the first
        // entry.
        list.add(new OptionItem(R.string.drip, R.drawable.ic_art, 3));
        list.add(new OptionItem(R.string.color, R.drawable.ic_palette, 8));
        list.add(new OptionItem(R.string.stickers, R.drawable.ic_sticker, 5));
        toolList.setAdapter(adapter);
        this.colorList.setAdapter(new FrameAdapter(this, true));
        // Backgrounds come from the first entry of frameModel's data, so that list must not be
        // empty.
        FrameAdapter frameAdapter = new FrameAdapter(this, false, (Datum) this.frameModel.getData().get(0), new RecyclerViewClickListener(this, 6));
        this.bgList.setAdapter(frameAdapter);
        // Adds one tab per entry in tabModel's data, appended at the end and labelled with its
        // list name.
        for (int i = 0; i < this.tabModel.getData().size(); i++) {
            TabLayout tabLayout = this.stickerTabs;
            TabEntry tab = tabLayout.f();
            tab.setText(((Datum) this.tabModel.getData().get(i)).getList_name());
            boolean empty = tabLayout.b.isEmpty();
            int size = tabLayout.b.size();
            // The tab obtained from f must point back to this layout; any other parent is
            // rejected.
            if (tab.parent != tabLayout) {
                throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
            }
            tab.position = size;
            tabLayout.b.add(size, tab);
            // Appending at index size makes size2 equal to size + 1, so the renumbering loop runs
            // zero times and a_4 always ends as -1.
            int size2 = tabLayout.b.size();
            int i2 = -1;
            for (int i3 = size + 1; i3 < size2; i3++) {
                if (((TabEntry) tabLayout.b.get(i3)).position == tabLayout.a_4) {
                    i2 = i3;
                }
                ((TabEntry) tabLayout.b.get(i3)).position = i3;
            }
            tabLayout.a_4 = i2;
            TabEntryView tabView = tab.view;
            tabView.setSelected(false);
            tabView.setActivated(false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
            // When B is 1 and y is 0, tabs split the width equally by weight; otherwise each tab
            // wraps its content.
            if (tabLayout.B == 1 && tabLayout.y == 0) {
                layoutParams.width = 0;
                layoutParams.weight = 1.0f;
            } else {
                layoutParams.width = -2;
                layoutParams.weight = 0.0f;
            }
            tabLayout.d.addView(tabView, tab.position, layoutParams);
            // empty was read before the add, so only the first tab added to an empty layout is
            // passed to h.
            if (empty) {
                TabLayout tabLayout2 = tab.parent;
                if (tabLayout2 == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                tabLayout2.h(tab);
            }
        }
        Log.e("ContentValues", "onCreate: " + this.stickerTabs.getSelectedTabPosition());
        // The sticker list is filled with the first tab's stickers only if tab 0 is selected at
        // this point.
        if (this.stickerTabs.getSelectedTabPosition() == 0) {
            OptionsAdapter stickerAdapter = new OptionsAdapter(this, (Datum) this.tabModel.getData().get(0), new DripImageCallback(this));
            this.stickerList.setAdapter(stickerAdapter);
        }
        this.stickerTabs.a(new TabSelectListener(this, 0));
        findViewById(R.id.ivFront).setOnTouchListener(new TouchHandler(this, 1));
        findViewById(R.id.ivClose).setOnClickListener(new DripBackClickListener(this));
        findViewById(R.id.ivErase).setOnClickListener(new DripEraseClickListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new DripExecuteTaskClickListener(this));
        findViewById(R.id.ivPreview).setOnClickListener(new DripSaveClickListener(this));
    }

    public final void addSticker(String str) {
        StickerView stickerView = new StickerView(this);
        RequestBuilder requestBuilder = Glide.c(this).c(this).j().E(str);
        requestBuilder.D(new ImageLoadTarget(this, stickerView, 0), requestBuilder);
        stickerView.setOperationListener(new retrofit2.l_2(5, this, stickerView));
        // The new sticker fills the square layout and is added after, so above, any earlier
        // stickers.
        this.squareLayout.addView(stickerView, new RelativeLayout.LayoutParams(-1, -1));
        // Only the newest sticker stays in edit mode.
        StickerView previousSticker = this.activeSticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }
        this.activeSticker = stickerView;
        stickerView.setInEdit(true);
        stickerView.setOnTouchListener(new ActivityTouchListener(0));
    }
}
