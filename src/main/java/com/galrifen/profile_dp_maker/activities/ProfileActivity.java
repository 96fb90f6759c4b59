/*
 * Runs the profile frame editor. onCreate parses the frame and sticker models with Gson, shows the
 * static inputBitmap without segmentation, and wires the tabs, seek bars and buttons to listener
 * objects that each get this activity. The frame tabs and sticker tabs each fill their own
 * recycler from the first category, then switch categories through ProfileTabSelectedListener with
 * indexes 0 and 1. onToolSelected shows one of three panels (profile, stickers, adjust), and
 * addSticker stacks StickerViews on squareLayout with selectedSticker as the one in edit state.
 */
package com.galrifen.profile_dp_maker.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galrifen.profile_dp_maker.R;
import com.galrifen.profile_dp_maker.model.RingModel;
import com.galrifen.profile_dp_maker.views.SquareLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import util.Constants;

import app.analytics.CompositeHandler;
import app.ads.AdManager;

import stickers.StickerView;

import touch.RoundTouchListener;

import callbacks.ItemCallback;

import actions.ActionResolver;

import touch.MultiTouchListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.ui.listeners.ActivityTouchListener;
import app.ui.listeners.EditorHost;
import app.ui.listeners.ImageLoadTarget;
import app.ui.listeners.PermissionAwareActivity;
import app.ui.listeners.ProfileActionClickListener;
import app.ui.listeners.ProfileBackClickListener;
import ui.ProfileHorizontalClickListener;
import app.ui.listeners.ProfilePreviewClickListener;
import app.ui.listeners.ProfileSaveClickListener;
import ui.ProfileSeekBarListener;
import app.ui.listeners.ProfileTabSelectedListener;
import app.ui.listeners.StickerOperationListener;

import editor.MultiTypeAdapter;
import editor.OptionItem;
import editor.OptionListener;
import editor.OptionsAdapter;

public class ProfileActivity extends PermissionAwareActivity implements OptionListener, EditorHost {
    /**
     * Static image set before this screen starts. It is shown as-is, and a null value leaves
     * imageView without a bitmap.
     */
    public static Bitmap inputBitmap;
    public RecyclerView toolRecycler, bgRecycler, stickerRecycler;
    public StickerView selectedSticker;
    public TabLayout profileTabs, stickerTabs;
    public ImageView bgView, imageView, goneView;
    public SeekBar rotateSeekBar, colorSeekBar;
    public SquareLayout squareLayout;
    public RingModel profileModel = null;
    public RingModel defaultModel = null;

    @Override
    public final void onToolSelected(int toolType) {
        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }

        switch (ActionResolver.resolve(toolType)) {
            case 1: {
                findViewById(R.id.iAdjust).setVisibility(View.GONE);
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                Constants.showView(findViewById(R.id.iProfile));
                break;
            }
            case 4: {
                findViewById(R.id.iProfile).setVisibility(View.GONE);
                Constants.showView(findViewById(R.id.iStickers));
                findViewById(R.id.iAdjust).setVisibility(View.GONE);
                break;
            }
            case 8: {
                findViewById(R.id.iProfile).setVisibility(View.GONE);
                Constants.showView(findViewById(R.id.iAdjust));
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                break;
            }
        }

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        AdManager.init(this);
        AdManager.showNative(this, (ViewGroup) findViewById(R.id.nativeLay), 0);
        // Any read or parse failure is only printed, leaving profileModel or defaultModel null.
        try {
            Gson gson = new Gson();
            String profileJson;
            try {
                InputStream stream = getAssets().open("iProfile.json");
                // The buffer is sized from available(), filled by a single read, and decoded as
                // UTF-8.
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                profileJson = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                // With a null string Gson.fromJson returns null, so profileModel ends up null.
                profileJson = null;
            }
            profileModel = gson.fromJson(profileJson, RingModel.class);

            Gson gsonn = new Gson();
            defaultModel = gsonn.fromJson(Constants.loadStickersJson(this), RingModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }


        //Views init
        squareLayout = findViewById(R.id.iSquare);
        toolRecycler = findViewById(R.id.rvTool);
        bgRecycler = findViewById(R.id.rvBg);
        stickerTabs = findViewById(R.id.tabStickers);
        profileTabs = findViewById(R.id.tabProfile);
        stickerRecycler = findViewById(R.id.rvStickers);
        rotateSeekBar = findViewById(R.id.sbRotate);
        colorSeekBar = findViewById(R.id.sbColor);
        goneView = findViewById(R.id.ivGone);
        bgView = findViewById(R.id.iBg);
        imageView = findViewById(R.id.ivImage);
        imageView.setImageBitmap(inputBitmap);
        Glide.with(this).asDrawable().load(R.drawable.ic_auto).into(goneView);
        imageView.setOnTouchListener(new MultiTouchListener());

        bgRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Shared listener class. Index 0 drives rotation and index 1 drives the color seek bar.
        rotateSeekBar.setOnSeekBarChangeListener(new ProfileSeekBarListener(this, 0));
        colorSeekBar.setOnSeekBarChangeListener(new ProfileSeekBarListener(this, 1));

        toolRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The fields are assigned directly. Position 0 marks the frame tool, and source = this
        // sends taps to onToolSelected.
        OptionsAdapter optionsAdapter = new OptionsAdapter(1);
        ArrayList<OptionItem> arrayList = new ArrayList<>();
        optionsAdapter.data = arrayList;
        optionsAdapter.selectedPosition = 0;
        optionsAdapter.source = this;
        optionsAdapter.context = this;
        arrayList.add(new OptionItem(R.string.frame, R.drawable.ic_profile, 2));
        arrayList.add(new OptionItem(R.string.adjust, R.drawable.ic_adjust, 9));
        arrayList.add(new OptionItem(R.string.stickers, R.drawable.ic_sticker, 5));

        toolRecycler.setAdapter(optionsAdapter);

        // append one tab per frame category; the first one added gets selected
        for (int i = 0; i < profileModel.getData().size(); i++) {
            TabLayout tabLayout = profileTabs;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(profileModel.getData().get(i).getList_name());
            tabLayout.addTab(tab);
        }
        Log.e(TAG, "onCreate: " + profileTabs.getSelectedTabPosition());
        // If at least one frame category exists, the first tab is selected and this is 0. With
        // none, TabLayout reports -1 and bgRecycler gets no adapter.
        if (profileTabs.getSelectedTabPosition() == 0) {
            // This MultiTypeAdapter constructor takes the context first, and ItemCallback mode 10
            // handles frame taps.
            MultiTypeAdapter itemAdapter = new MultiTypeAdapter(this, true, profileModel.getData().get(0), new ItemCallback(this, 10));
            bgRecycler.setAdapter(itemAdapter);
        }
        // Attached after the tabs exist, so the initial selection is covered by the adapter set
        // above, not by this listener.
        profileTabs.addOnTabSelectedListener(new ProfileTabSelectedListener(this, 0));

        // append one tab per sticker category; the first one added gets selected
        for (int i = 0; i < defaultModel.getData().size(); i++) {
            TabLayout tabLayout = stickerTabs;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(defaultModel.getData().get(i).getList_name());
            tabLayout.addTab(tab);
        }
        Log.e(TAG, "onCreate: " + stickerTabs.getSelectedTabPosition());
        if (stickerTabs.getSelectedTabPosition() == 0) {
            // Sticker taps here go to CompositeHandler mode 9, whereas PatternActivity uses a
            // PatternSegmentListener for the same list.
            stickerRecycler.setAdapter(new OptionsAdapter(this, defaultModel.getData().get(0), new CompositeHandler(this, 9)));
        }
        // Same listener class as the frame tabs, with index 1 telling it to update the sticker
        // list.
        stickerTabs.addOnTabSelectedListener(new ProfileTabSelectedListener(this, 1));

        findViewById(R.id.ivRound).setOnTouchListener(new RoundTouchListener(this, 3));
        findViewById(R.id.ivHorizontal).setOnClickListener(new ProfileHorizontalClickListener(this));
        findViewById(R.id.ivVertical).setOnClickListener(new ProfileActionClickListener(this));
        findViewById(R.id.ivClose).setOnClickListener(new ProfileBackClickListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new ProfileSaveClickListener(this));
        findViewById(R.id.ivPreview).setOnClickListener(new ProfilePreviewClickListener(this));
    }


    /**
     * Creates a full-size StickerView on squareLayout whose bitmap Glide loads into
     * ImageLoadTarget mode 2. StickerOperationListener mode 6 handles its operations, and the new
     * sticker replaces the previous selection in edit state.
     */
    public final void addSticker(String url) {
        final StickerView stickerView = new StickerView(this);
        RequestBuilder targets = Glide.with(this).asBitmap().load(url);


        targets.into(new ImageLoadTarget(this, stickerView, 2));
        stickerView.setOperationListener(new StickerOperationListener(6, this, stickerView));
        squareLayout.addView(stickerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        if (selectedSticker != null)
            selectedSticker.setInEdit(false);
        selectedSticker = stickerView;
        stickerView.setInEdit(true);
        stickerView.setOnTouchListener(new ActivityTouchListener(2));
    }

    @Override
    public final void onBackPressed() {
        Intent in = new Intent(this, MainActivity.class);
        startActivity(in);
    }
}
