/*
 * Draws a round swatch in two colours set through the setters, and each setter asks for a redraw.
 * draw clips the canvas to the largest circle centred in the view before any drawing happens. So
 * the background, and then onDraw's fill disc and ring painted in that order, all stay inside it.
 */
package com.galrifen.profile_dp_maker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round colour swatch: a filled circle with a coloured ring. Everything it draws, its background
 * too, is clipped to the circle.
 */
public class CircleView extends View {
    private int strokeColor;
    private int fillColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final float stroke;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ring width is 3 dp in pixels, for example 9 px at density 3.
        stroke = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    public void setFillColor(int color) {
        fillColor = color;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(strokeColor);
        // The ring is inset by half the stroke so the centred line fits the clip: with radius 50
        // and stroke 9 it spans 41 to 50.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - stroke / 2, paint);
    }
}
