package touch;

import android.view.MotionEvent;
import android.view.View;

import common.TouchGestureDetector;
import editor.TouchGestureListener;

/**
 * Drags a view with one finger, and pinches and rotates it with two. Scale stays between minScale
 * and maxScale.
 */
public class MultiTouchListener implements View.OnTouchListener {
    public int activePointerId;
    public TouchGestureDetector scaleDetector;
    public float maxScale;
    public float minScale;
    private float prevX;
    private float prevY;

    public MultiTouchListener() {
        this.activePointerId = -1;
        this.scaleDetector = new TouchGestureDetector(new TouchGestureListener(this));
        this.maxScale = 8.0f;
        this.minScale = 0.5f;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int index = event.findPointerIndex(activePointerId);
        // The finger's place, taken where it does not move when the view does.
        float[] point = index >= 0 ? TouchGestureDetector.position(view, event, index) : null;
        scaleDetector.onTouchEvent(view, event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                point = TouchGestureDetector.position(view, event, 0);
                prevX = point[0];
                prevY = point[1];
                break;
            case MotionEvent.ACTION_MOVE:
                if (point != null) {
                    // While two fingers pinch, the detector moves the view.
                    if (!scaleDetector.isInProgress()) {
                        view.setTranslationX(view.getTranslationX() + point[0] - prevX);
                        view.setTranslationY(view.getTranslationY() + point[1] - prevY);
                    }
                    prevX = point[0];
                    prevY = point[1];
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // When the dragging finger lifts, another one takes over.
                int up = event.getActionIndex();
                if (event.getPointerId(up) == activePointerId) {
                    int other = up == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(other);
                    point = TouchGestureDetector.position(view, event, other);
                    prevX = point[0];
                    prevY = point[1];
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
            default:
                break;
        }
        return true;
    }
}
