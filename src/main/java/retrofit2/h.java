package retrofit2;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.EraseActivity;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import java.util.ArrayDeque;

import views.EditorActionListener;

/**
 * One dispatcher for several jobs, picked by kind: 1 sets the erase screen's undo and redo
 * buttons, 3 takes DripActivity's segmentation result, 13 keeps a small pool of lock objects.
 */
public final class h implements OnSuccessListener, EditorActionListener {
    public final int kind;
    public Object owner;

    public h(int kind) {
        this.kind = kind;
        if (kind == 13) {
            this.owner = new ArrayDeque<Object>();
        }
    }

    public h(Object owner, int kind) {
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
    public void e(int undoCount, boolean enabled) {
        ((EraseActivity) owner).undoButton.setEnabled(enabled);
    }

    /**
     * Kind 1: enables or disables the redo button.
     */
    @Override
    public void b(int redoCount, boolean enabled) {
        ((EraseActivity) owner).redoButton.setEnabled(enabled);
    }

    /**
     * Kind 13: gives a lock back to the pool, which keeps at most 10.
     */
    public void i(Object lock) {
        ArrayDeque<Object> pool = (ArrayDeque<Object>) owner;
        synchronized (pool) {
            if (pool.size() < 10) {
                pool.offer(lock);
            }
        }
    }
}
