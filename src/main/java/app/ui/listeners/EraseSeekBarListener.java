/*
 * Seek bar listener shared by several erase-screen sliders; the mode given at construction decides
 * what the slider drives. Modes 0 to 2 set the editor view's offset and mode 3 sets its radius,
 * live while dragging. Any other mode acts only on release, setting a threshold and starting a
 * background EditorApplyTask. Each branch redraws the editor view and does nothing while that view
 * is null.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import com.galrifen.profile_dp_maker.activities.EraseActivity;
import views.EditorApplyTask;
import editor.EditorView;

public final class EraseSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;

    public final EraseActivity activity;

    public EraseSeekBarListener(EraseActivity eraseActivity, int i) {
        this.mode = i;
        this.activity = eraseActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.mode) {
            case 0:
                if (this.activity.editorView != null) {
                    // Progress is centred on 150: progress 0 gives offset -150, 150 gives 0, and
                    // 300 gives 150.
                    this.activity.editorView.setOffset(i - 150);
                    this.activity.editorView.invalidate();
                    return;
                }
                return;
            case 1:
                if (this.activity.editorView != null) {
                    this.activity.editorView.setOffset(i - 150);
                    this.activity.editorView.invalidate();
                    return;
                }
                return;
            case 2:
                if (this.activity.editorView != null) {
                    this.activity.editorView.setOffset(i - 150);
                    this.activity.editorView.invalidate();
                    return;
                }
                return;
            case 3:
                if (this.activity.editorView != null) {
                    // Adding 2 makes progress 0 give a radius of 2, so the radius grows from
                    // there.
                    this.activity.editorView.setRadius(i + 2);
                    this.activity.editorView.invalidate();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Touch start needs no action in any mode.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                if (this.activity.editorView != null) {
                    // The threshold is progress plus 10, so progress 0 gives 10. It is applied on
                    // release, so one task runs per drag rather than one per step.
                    this.activity.editorView.setThreshold(seekBar.getProgress() + 10);
                    if (this.activity.editorView.bitmap != null && !this.activity.editorView.isProcessing) {
                        // The flag is set before the task starts, so while it stays set any
                        // further release skips starting a second task. The task gets
                        // EditorView.thresholdTarget and mode 0.
                        this.activity.editorView.isProcessing = true;
                        new EditorApplyTask(this.activity.editorView, EditorView.thresholdTarget, 0).execute(new Void[0]);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
