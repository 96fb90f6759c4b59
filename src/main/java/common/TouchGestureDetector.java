package common;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import editor.TouchGestureListener;

/**
 * Follows the first two fingers on a view and tells the listener, at each move, how much their
 * distance grew (scaleFactor), how far they turned (angleDelta, degrees) and how far their middle
 * moved (focusDeltaX/Y). Points are taken where the view's own scale, rotation and translation do
 * not move them.
 */
public class TouchGestureDetector {
    public final TouchGestureListener listener;
    public float scaleFactor = 1.0f;
    public float angleDelta;
    public float focusDeltaX;
    public float focusDeltaY;
    private boolean inProgress;
    private float prevSpan;
    private float prevAngle;
    private float prevFocusX;
    private float prevFocusY;

    public TouchGestureDetector(TouchGestureListener listener) {
        this.listener = listener;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // A finger going down or up starts the gesture again with the fingers then present.
        if (action == MotionEvent.ACTION_POINTER_UP) {
            inProgress = false;
            return true;
        }
        if (event.getPointerCount() < 2 || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            inProgress = false;
            return false;
        }
        float[] a = position(view, event, 0);
        float[] b = position(view, event, 1);
        float span = (float) Math.hypot(b[0] - a[0], b[1] - a[1]);
        float angle = (float) Math.toDegrees(Math.atan2(b[1] - a[1], b[0] - a[0]));
        float focusX = (a[0] + b[0]) / 2.0f;
        float focusY = (a[1] + b[1]) / 2.0f;
        if (inProgress && action == MotionEvent.ACTION_MOVE && prevSpan > 0.0f) {
            scaleFactor = span / prevSpan;
            angleDelta = angle - prevAngle;
            if (angleDelta > 180.0f) {
                angleDelta -= 360.0f;
            } else if (angleDelta < -180.0f) {
                angleDelta += 360.0f;
            }
            focusDeltaX = focusX - prevFocusX;
            focusDeltaY = focusY - prevFocusY;
            listener.onScale(view, this);
        }
        inProgress = true;
        prevSpan = span;
        prevAngle = angle;
        prevFocusX = focusX;
        prevFocusY = focusY;
        return true;
    }

    /**
     * The pointer's place on the screen, or before Android 10 in the parent's coordinates (less
     * the view's left and top); neither moves with the view.
     */
    public static float[] position(View view, MotionEvent event, int pointerIndex) {
        if (Build.VERSION.SDK_INT >= 29) {
            return new float[]{event.getRawX(pointerIndex), event.getRawY(pointerIndex)};
        }
        float[] point = {event.getX(pointerIndex), event.getY(pointerIndex)};
        view.getMatrix().mapPoints(point);
        return point;
    }
}
