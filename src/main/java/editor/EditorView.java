package editor;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import views.EditorActionListener;
import views.EditorApplyTask;

/**
 * The eraser view: shows the bitmap being edited, one view pixel to one bitmap pixel, and changes
 * it by touch. MODE 0 ignores touches, 1 erases with a round brush, 2 clears the connected region
 * of similar colour around a tap, 3 cuts along a drawn loop and 4 brings back the original pixels
 * under the brush. Touches act offset pixels above the finger. The state after each edit is kept
 * in historyList for undo and redo.
 */
public class EditorView extends View {
    /**
     * Where the last auto erase was tapped; the threshold bar runs it again there.
     */
    public static Point thresholdTarget;

    /**
     * The imported pixels: undo starts again from them and the reset brush copies them back.
     */
    public Bitmap baseBitmap;
    public Bitmap bitmap;
    public ArrayList<Bitmap> historyList = new ArrayList<>();
    /**
     * The states after currentIndex, which redo can bring back.
     */
    public ArrayList<Bitmap> redoArray = new ArrayList<>();
    /**
     * Index in historyList of the state shown; -1 is the imported bitmap.
     */
    public int currentIndex = -1;
    public boolean isTouched = false;
    public boolean isProcessing = false;
    public EditorActionListener actionListener;
    public ProgressDialog progressDialog;
    /**
     * The state the last auto erase started from, and the history index of its result.
     */
    public Bitmap autoSource;
    public int autoIndex = -1;

    private Canvas canvas;
    private int MODE = 0;
    private boolean interactive = true;
    private boolean cutInside = false;
    private int offset = 0;
    private int radius = 20;
    private int threshold = 30;
    private float touchX;
    private float touchY;
    private final Path lassoPath = new Path();
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint resetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EditorView(Context context, Bitmap bitmap) {
        super(context);
        this.baseBitmap = bitmap;
        // A new editor has no auto erase to run again.
        thresholdTarget = null;
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        resetPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        resetPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        resetPaint.setStrokeCap(Paint.Cap.ROUND);
        resetPaint.setStrokeJoin(Paint.Join.ROUND);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3.0f);
        cursorPaint.setColor(Color.RED);
        setImageBitmap(bitmap);
    }

    /**
     * Shows an editable copy of the bitmap.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.canvas = new Canvas(this.bitmap);
        invalidate();
    }

    /**
     * Shows the state at currentIndex and keeps the later states for redo.
     */
    public void redrawHistory() {
        if (currentIndex >= 0) {
            setImageBitmap(historyList.get(currentIndex));
        }
        redoArray.clear();
        redoArray.addAll(historyList.subList(currentIndex + 1, historyList.size()));
        invalidate();
    }

    public Bitmap getFinalBitmap() {
        return bitmap;
    }

    public void setMODE(int mode) {
        this.MODE = mode;
        this.isTouched = false;
        lassoPath.reset();
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setCutInside(boolean cutInside) {
        this.cutInside = cutInside;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * Shows the result of an auto erase. Run again while its last result is still the state shown,
     * it replaces that result; otherwise it is a new edit.
     */
    public void setAutoResult(Bitmap source, Bitmap result, boolean again) {
        setImageBitmap(result);
        if (again && autoIndex >= 0 && autoIndex == currentIndex) {
            historyList.set(currentIndex, result);
        } else {
            addHistory();
            autoSource = source;
            autoIndex = currentIndex;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!interactive || MODE == 0 || bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY() - offset;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isTouched = true;
                if (MODE == 1 || MODE == 4) {
                    brush(x, y, x, y);
                } else if (MODE == 3) {
                    lassoPath.reset();
                    lassoPath.moveTo(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (MODE == 1 || MODE == 4) {
                    brush(touchX, touchY, x, y);
                } else if (MODE == 3) {
                    lassoPath.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                isTouched = false;
                if (MODE == 1 || MODE == 4) {
                    addHistory();
                } else if (MODE == 2) {
                    if (!isProcessing) {
                        thresholdTarget = new Point((int) x, (int) y);
                        isProcessing = true;
                        new EditorApplyTask(this, thresholdTarget, 1).execute(new Void[0]);
                    }
                } else if (MODE == 3) {
                    cutLasso();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled stroke keeps what it painted; a cancelled tap or loop does nothing.
                isTouched = false;
                if (MODE == 1 || MODE == 4) {
                    addHistory();
                }
                lassoPath.reset();
                break;
            default:
                break;
        }
        touchX = x;
        touchY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (bitmap == null) {
            return;
        }
        c.drawBitmap(bitmap, 0.0f, 0.0f, null);
        if (isTouched) {
            // The brush outline, or the point an auto erase will start from, or the loop drawn.
            if (MODE == 1 || MODE == 4) {
                c.drawCircle(touchX, touchY, radius, cursorPaint);
            } else if (MODE == 2) {
                c.drawCircle(touchX, touchY, 6.0f, cursorPaint);
            } else if (MODE == 3) {
                c.drawPath(lassoPath, cursorPaint);
            }
        }
    }

    /**
     * Paints a round brush stroke: erase mode clears it, reset mode copies the imported pixels.
     */
    private void brush(float fromX, float fromY, float toX, float toY) {
        Paint paint = MODE == 4 ? resetPaint : erasePaint;
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(toX, toY, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius * 2);
        canvas.drawLine(fromX, fromY, toX, toY, paint);
    }

    /**
     * Closes the drawn loop and clears what is inside it, or outside it. A loop that encloses no
     * area cuts nothing.
     */
    private void cutLasso() {
        RectF bounds = new RectF();
        lassoPath.computeBounds(bounds, true);
        if (bounds.width() > 0.0f && bounds.height() > 0.0f) {
            Path path = new Path(lassoPath);
            path.close();
            path.setFillType(cutInside ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
            erasePaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, erasePaint);
            addHistory();
        }
        lassoPath.reset();
    }

    /**
     * Keeps the state shown as the newest step, dropping any steps that could be redone.
     */
    private void addHistory() {
        while (historyList.size() > currentIndex + 1) {
            historyList.remove(historyList.size() - 1);
        }
        historyList.add(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        currentIndex = historyList.size() - 1;
        redoArray.clear();
        autoIndex = -1;
        if (actionListener != null) {
            actionListener.onUndoChanged(currentIndex + 1, true);
            actionListener.onRedoChanged(0, false);
        }
    }
}
