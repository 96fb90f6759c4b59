package dialogs;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galrifen.profile_dp_maker.activities.EraseActivity;

import app.ui.listeners.EditorResultListener;
import editor.EditorView;

/**
 * Runs when a dialog closes; kind 1 ends the erase screen's import: it puts the editor over the
 * chequered cover, or says that the import failed.
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final Object owner;
    public final int kind;

    public DismissHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 1: {
                EraseActivity activity = (EraseActivity) owner;
                Bitmap bitmap = EraseActivity.previewBitmap;
                if (activity.importFailed || bitmap == null) {
                    Toast.makeText(activity, "Could not import the image", Toast.LENGTH_LONG).show();
                    return;
                }
                EditorView editorView = new EditorView(activity, bitmap);
                editorView.actionListener = new EditorResultListener(activity, 1);
                editorView.setMODE(1);
                // The brush starts as the bars show it.
                editorView.setRadius(activity.sizeSeekBar.getProgress() + 2);
                editorView.setOffset(activity.brushOffsetSeekBar.getProgress() - 150);
                editorView.setThreshold(activity.thresholdSeekBar.getProgress() + 10);
                // The editor has the bitmap's size and sits in the middle of the cover.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                activity.mainLayout.addView(editorView, params);
                activity.editorView = editorView;
                break;
            }
            default:
                break;
        }
    }
}
