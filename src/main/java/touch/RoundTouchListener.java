package touch;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.galrifen.profile_dp_maker.activities.DripActivity;
import com.galrifen.profile_dp_maker.activities.PatternActivity;
import com.galrifen.profile_dp_maker.activities.ProfileActivity;

/**
 * Hands the touches on a view lying over the photo on to the photo's own touch handling, so the
 * photo can still be dragged, pinched and rotated: kind 1 serves DripActivity, 2 PatternActivity
 * and any other kind ProfileActivity.
 */
public final class RoundTouchListener implements View.OnTouchListener {
    public final Object activity;
    public final int kind;

    public RoundTouchListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View photo;
        switch (kind) {
            case 1:
                photo = ((DripActivity) activity).previewView;
                break;
            case 2:
                photo = ((PatternActivity) activity).imageView;
                break;
            default:
                photo = ((ProfileActivity) activity).imageView;
                break;
        }
        // Maps the event from this view's coordinates through the window into the photo's own
        // coordinates, as if the photo had been touched.
        Matrix matrix = toWindow(view);
        Matrix inverse = new Matrix();
        toWindow(photo).invert(inverse);
        matrix.postConcat(inverse);
        MotionEvent event = MotionEvent.obtain(motionEvent);
        event.transform(matrix);
        photo.dispatchTouchEvent(event);
        event.recycle();
        return true;
    }

    /**
     * The matrix that maps a view's own coordinates to its window's, through every parent.
     */
    private static Matrix toWindow(View view) {
        Matrix matrix = new Matrix();
        View child = view;
        while (true) {
            matrix.postConcat(child.getMatrix());
            matrix.postTranslate(child.getLeft(), child.getTop());
            if (!(child.getParent() instanceof View)) {
                return matrix;
            }
            child = (View) child.getParent();
            matrix.postTranslate(-child.getScrollX(), -child.getScrollY());
        }
    }
}
