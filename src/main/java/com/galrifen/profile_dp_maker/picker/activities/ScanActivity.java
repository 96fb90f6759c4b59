package com.galrifen.profile_dp_maker.picker.activities;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.galrifen.profile_dp_maker.R;

import app.ui.listeners.BackgroundTask;

/**
 * A grid of the photo picker whose MediaStore scan, a BackgroundTask, runs on a background thread
 * while the screen is started. The scan's messages arrive on the main thread: 2001 loading, 2002
 * loaded, 2005 error.
 */
public abstract class ScanActivity extends AppCompatActivity implements Handler.Callback, AdapterView.OnItemClickListener {
    public Handler handler;
    public Thread scanThread;
    public GridView gridView;
    public int limit;
    private final int scanTask;

    protected ScanActivity(int scanTask) {
        this.scanTask = scanTask;
    }

    /**
     * Shows the scanned list: creates the grid's adapter the first time, refreshes it later.
     */
    protected abstract void showList(Message message);

    protected final void setUp(int layout) {
        setContentView(layout);
        this.limit = getIntent().getIntExtra("limit", 1);
        this.gridView = findViewById(R.id.gridView);
        this.gridView.setOnItemClickListener(this);
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.scanThread = new Thread(new BackgroundTask(this, scanTask));
        this.scanThread.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The scan checks for the interrupt and stops without touching the list.
        this.scanThread.interrupt();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
        this.handler = null;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 2001:
                findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                this.gridView.setVisibility(View.GONE);
                return true;
            case 2002:
                showList(message);
                findViewById(R.id.progressBar).setVisibility(View.GONE);
                findViewById(R.id.tvError).setVisibility(View.GONE);
                this.gridView.setVisibility(View.VISIBLE);
                return true;
            case 2005:
                findViewById(R.id.progressBar).setVisibility(View.GONE);
                this.gridView.setVisibility(View.GONE);
                findViewById(R.id.tvError).setVisibility(View.VISIBLE);
                return true;
            default:
                return false;
        }
    }
}
