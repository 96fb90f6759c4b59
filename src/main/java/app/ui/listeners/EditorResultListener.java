package app.ui.listeners;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.EraseActivity;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import views.EditorActionListener;

/**
 * One listener for two editors' jobs, picked by kind: 1 sets the erase screen's undo and redo
 * buttons, 3 takes DripActivity's segmentation result.
 */
public final class EditorResultListener implements OnSuccessListener, EditorActionListener {
    public final int kind;
    public Object owner;

    public EditorResultListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 3: the foreground goes into DripActivity.resultBitmap and its preview.
     */
    @Override
    public void onSuccess(Object obj) {
        MLImageSegmentation segmentation = (MLImageSegmentation) obj;
        DripActivity dripActivity = (DripActivity) owner;
        if (segmentation != null) {
            Bitmap foreground = segmentation.getForeground();
            DripActivity.resultBitmap = foreground;
            dripActivity.previewView.setImageBitmap(foreground);
        } else {
            Toast.makeText(dripActivity.getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Kind 1: enables or disables the undo button.
     */
    @Override
    public void onUndoChanged(int undoCount, boolean enabled) {
        ((EraseActivity) owner).undoButton.setEnabled(enabled);
    }

    /**
     * Kind 1: enables or disables the redo button.
     */
    @Override
    public void onRedoChanged(int redoCount, boolean enabled) {
        ((EraseActivity) owner).redoButton.setEnabled(enabled);
    }
}
