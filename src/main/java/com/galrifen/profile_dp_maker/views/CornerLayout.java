/*
 * Frames its children in a rounded rectangle inset by half the border width. onDraw paints the
 * fill under the children. Then dispatchDraw draws the children and strokes the border over them.
 * dispatchDraw reuses the bounds that onDraw set, so onDraw must run first in each pass.
 */
package com.galrifen.profile_dp_maker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout with rounded corners and a coloured border drawn over its content.
 */
public class CornerLayout extends FrameLayout {
    /**
     * Fill colour painted inside the border, under the content (0, the default, paints nothing).
     */
    public int fillColor;
    private int borderColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final float radius;
    private final float stroke;

    public CornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 8 * density;
        stroke = 2 * density;
        // A FrameLayout skips onDraw by default. Without this line the fill is never painted and
        // the border uses empty bounds.
        setWillNotDraw(false);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half-stroke inset keeps the centred border inside the view: a 2 px stroke on a 100 px
        // view gives bounds from 1 to 99.
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(borderColor);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
