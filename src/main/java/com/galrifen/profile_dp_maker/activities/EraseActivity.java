/*
 * Hosts the background-erase editor: onCreate wires every button, seek bar and the horizontal tool
 * list to listeners, measures the screen, and posts a delayed task that prepares the editor. Tool
 * picks arrive in onToolSelected, which switches the editor mode, moves touch handling between the
 * editor and a pan/zoom listener on the main layout, and shows the matching settings panel. Undo
 * and redo run on background threads. State is shared through public and static fields, so the
 * listener classes can read and change this activity. onDestroy recycles the static preview bitmap
 * and dismisses any open progress dialog.
 */
package com.galrifen.profile_dp_maker.activities;

import util.DpUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.profile_dp_maker.R;

import common.TouchGestureDetector;

import editor.EditorView;
import editor.TouchGestureListener;

import java.util.ArrayList;

import actions.ActionResolver;

import app.ui.listeners.EraseBackgroundClickListener;
import app.ui.listeners.EraseSaveClickListener;
import app.ui.listeners.EraseSeekBarListener;
import app.ui.listeners.PermissionAwareActivity;
import app.ui.listeners.EraseTaskRunnable;
import app.ui.listeners.CloseClickListener;

import editor.OptionsAdapter;
import editor.OptionListener;
import editor.OptionItem;

import touch.MultiTouchListener;

/**
 * Acts as click listener for the cut and history buttons and as OptionListener for the tool list,
 * so both route back here.
 */
public class EraseActivity extends PermissionAwareActivity implements View.OnClickListener, OptionListener {
    /**
     * Static, so it outlives a single instance; onDestroy recycles it and sets it back to null so
     * a stale recycled bitmap is not reused.
     */
    public static Bitmap previewBitmap = null;
    public static int backgroundWidth;
    public static int backgroundHeight;

    public static Bitmap sourceBitmap;

    /**
     * Static, so onCreate resets it to 1 rather than keeping the value left by an earlier
     * instance.
     */
    public static int currentMode = 1;
    public static BitmapShader bitmapShader;
    public SeekBar brushOffsetSeekBar;
    public ImageView cutInSideButton;
    public ImageView cutOutSideButton;
    public SeekBar extractOffsetSeekBar;
    public ImageView extraImageView;
    public EditorView editorView;
    public LinearLayout eraserLayout;
    public LinearLayout autoLayout;
    public LinearLayout lassoLayout;
    public ImageView redoButton;
    /**
     * Starts true, but onCreate sets it to false before posting the delayed setup task.
     */
    public boolean ready = true;
    public int screenWidth;
    public SeekBar sizeSeekBar;
    public SeekBar offsetSeekBar;
    public int viewHeight;
    public ImageView undoButton;
    public ImageView backgroundCoverButton;
    public ImageView changeImageButton;
    public boolean interactionLocked = false;
    public RelativeLayout mainLayout;
    public String openFrom;
    public RecyclerView optionsRecyclerView;
    public SeekBar thresholdSeekBar;
    public Bitmap workingBitmap;
    /**
     * Set by the import when it failed, so the screen says so instead of showing an editor.
     */
    public boolean importFailed = false;

    @Override
    public final void onToolSelected(int toolType) {
        // The action id is mapped through ActionResolver.resolve first. Only results 9 to 13
        // change the mode, and any other result leaves the screen as it is.
        switch (ActionResolver.resolve(toolType)) {

            // Each drawing mode turns editor touch back on and removes the pan/zoom listener from
            // the main layout, so the two never handle the same gesture.
            case 9:
                editorView.setInteractive(true);
                mainLayout.setOnTouchListener(null);
                editorView.setMODE(1);
                editorView.invalidate();
                // The bar shows the offset shifted by 150, so an offset of 0 shows as progress 150
                // and an offset of -150 as progress 0.
                brushOffsetSeekBar.setProgress(editorView.getOffset() + 150);
                eraserLayout.setVisibility(View.VISIBLE);
                autoLayout.setVisibility(View.GONE);
                lassoLayout.setVisibility(View.GONE);


                break;
            case 10:
                editorView.setInteractive(true);
                mainLayout.setOnTouchListener(null);
                editorView.setMODE(2);
                editorView.invalidate();
                offsetSeekBar.setProgress(editorView.getOffset() + 150);
                eraserLayout.setVisibility(View.GONE);
                autoLayout.setVisibility(View.VISIBLE);
                lassoLayout.setVisibility(View.GONE);


                break;
            case 11:
                editorView.setInteractive(true);
                mainLayout.setOnTouchListener(null);
                editorView.setMODE(3);
                editorView.invalidate();
                extractOffsetSeekBar.setProgress(editorView.getOffset() + 150);
                eraserLayout.setVisibility(View.GONE);
                autoLayout.setVisibility(View.GONE);
                lassoLayout.setVisibility(View.VISIBLE);


                break;
            case 12:
                editorView.setInteractive(true);
                mainLayout.setOnTouchListener(null);
                editorView.setMODE(4);
                editorView.invalidate();
                // Modes 1 and 4 share the eraser panel and its brush offset bar.
                brushOffsetSeekBar.setProgress(editorView.getOffset() + 150);
                eraserLayout.setVisibility(View.VISIBLE);
                autoLayout.setVisibility(View.GONE);
                lassoLayout.setVisibility(View.GONE);


                break;
            case 13: {
                editorView.setInteractive(false);
                // Pan/zoom mode: the main layout handles touch gestures itself
                MultiTouchListener touchListener = new MultiTouchListener();
                touchListener.activePointerId = -1;
                touchListener.scaleDetector = new TouchGestureDetector(new TouchGestureListener(touchListener));
                touchListener.maxScale = 8.0f;
                touchListener.minScale = 0.5f;
                mainLayout.setOnTouchListener(touchListener);
                // Mode 0, together with setInteractive(false) above, leaves all touches to the
                // layout listener and hides every settings panel.
                editorView.setMODE(0);
                editorView.invalidate();
                eraserLayout.setVisibility(View.GONE);
                autoLayout.setVisibility(View.GONE);
                lassoLayout.setVisibility(View.GONE);


                break;
            }
            default:
                break;
        }
    }


    @Override
    public final void onBackPressed() {
        // Closes the screen with finish() and does not call super.onBackPressed().
        finish();

    }


    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View view) {
        // A null editorView means the image is not ready yet, so every click only shows the import
        // warning toast.
        if (editorView != null) {
            switch (view.getId()) {

                case R.id.imageViewCutInSide:
                    // Sets whether the lasso keeps the inside or the outside of the traced shape,
                    // then stops any animation on both toggle buttons.
                    editorView.setCutInside(true);
                    cutInSideButton.clearAnimation();
                    cutOutSideButton.clearAnimation();
                    return;
                case R.id.imageViewCutOutSide:
                    editorView.setCutInside(false);
                    cutInSideButton.clearAnimation();
                    cutOutSideButton.clearAnimation();


                    return;
                case R.id.imageViewRedo:
                    // Redo runs EraseTaskRunnable with code 0 on a new thread, undo with code 1,
                    // so the UI thread is not blocked.
                    new Thread(new EraseTaskRunnable(this, 0)).start();


                    return;
                case R.id.imageViewUndo:
                    new Thread(new EraseTaskRunnable(this, 1)).start();


                    return;
                default:
                    return;
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.import_img_warning), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Used only as the tool list's initial selected position, 0, which highlights the first
        // item.
        int i = 0;
        super.onCreate(bundle);
        setContentView(R.layout.activity_erase);
        Intent intent = getIntent();
        openFrom = intent.getStringExtra("openFrom");
        RelativeLayout relativeLayout = findViewById(R.id.relativeLayoutSeekBar);
        changeImageButton = findViewById(R.id.ivChange);

        this.mainLayout = findViewById(R.id.main_rel);

        autoLayout = findViewById(R.id.linearLayoutAuto);
        eraserLayout = findViewById(R.id.linearLayoutEraser);
        lassoLayout = findViewById(R.id.lay_lasso_cut);

        cutInSideButton = findViewById(R.id.imageViewCutInSide);
        cutOutSideButton = findViewById(R.id.imageViewCutOutSide);
        undoButton = findViewById(R.id.imageViewUndo);
        redoButton = findViewById(R.id.imageViewRedo);
        backgroundCoverButton = findViewById(R.id.imageViewBackgroundCover);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        // Both history buttons start disabled; nothing in this method enables them.
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        cutInSideButton.setOnClickListener(this);
        cutOutSideButton.setOnClickListener(this);

        this.brushOffsetSeekBar = findViewById(R.id.seekBarBrushOffset);
        this.offsetSeekBar = findViewById(R.id.sbOffset);
        this.extractOffsetSeekBar = findViewById(R.id.seekBarExtractOffset);
        // The second argument, 0 to 4, tells the shared listener class which of the five bars
        // changed.
        this.brushOffsetSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 0));
        this.offsetSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 1));
        this.extractOffsetSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 2));
        this.sizeSeekBar = findViewById(R.id.sbSize);

        sizeSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 3));

        thresholdSeekBar = findViewById(R.id.seekBarThreshold);
        thresholdSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 4));
        findViewById(R.id.ivClose).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new EraseSaveClickListener(this));
        this.ready = false;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        this.screenWidth = displayMetrics.widthPixels;
        // Editor height is the screen height minus 120 dp in pixels.
        this.viewHeight = screenHeight - DpUtils.dpToPx(this, 120.0f);
        // The static mode is reset here so each new editor starts in mode 1.
        currentMode = 1;

        // Posting to the layout runs the setup task on the UI thread only after onCreate returns,
        // at least 10 ms later.
        this.mainLayout.postDelayed(new EraseTaskRunnable(this, 2), 10);
        findViewById(R.id.ivChange).setOnClickListener(new EraseBackgroundClickListener(this));

        optionsRecyclerView = findViewById(R.id.rvOptions);
        optionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        OptionsAdapter optionsAdapter = new OptionsAdapter(1);


        ArrayList<OptionItem> arrayList2 = new ArrayList<>();
        // The adapter holds this same list, so the items added below still appear even though they
        // are added after this assignment.
        optionsAdapter.data = arrayList2;
        optionsAdapter.selectedPosition = i;
        optionsAdapter.context = this;
        optionsAdapter.source = this;

        // Each OptionItem takes a label, an icon and an id from 10 to 14; onToolSelected maps the
        // id through ActionResolver before choosing a mode.
        arrayList2.add(new OptionItem(R.string.erase, R.drawable.ic_eraser, 10));
        arrayList2.add(new OptionItem(R.string.auto, R.drawable.ic_auto, 11));
        arrayList2.add(new OptionItem(R.string.lasso, R.drawable.ic_lasso, 12));
        arrayList2.add(new OptionItem(R.string.reset, R.drawable.ic_left, 13));
        arrayList2.add(new OptionItem(R.string.zoom, R.drawable.ic_round_zoom_in, 14));


        optionsRecyclerView.setAdapter(optionsAdapter);


    }


    @Override
    public final void onDestroy() {
        // The static bitmap is recycled before the activity goes away, so its pixel memory is not
        // held by a class field.
        Bitmap bitmap = previewBitmap;
        if (bitmap != null) {
            bitmap.recycle();
            previewBitmap = null;
        }
        try {
            // A showing dialog is dismissed, so its window does not outlive the activity. A null
            // editorView ends up in the NullPointerException handler.
            if (editorView.progressDialog != null && this.editorView.progressDialog.isShowing()) {
                editorView.progressDialog.dismiss();
            }

        } catch (NullPointerException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // super.onDestroy() is called after both cleanups, including when the dialog check throws.
        super.onDestroy();
    }
}
