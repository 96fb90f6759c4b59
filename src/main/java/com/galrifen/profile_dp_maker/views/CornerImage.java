/*
 * Clips the ImageView's own drawing to a rounded rectangle over the whole view. The shape is
 * rebuilt on every draw, so it follows size changes.
 */
package com.galrifen.profile_dp_maker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture is drawn with rounded corners.
 */
public class CornerImage extends ImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public CornerImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 12 dp in pixels, for example 36 px at density 3.
        radius = 12 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.save();
        // Only onDraw is clipped, so the view's background keeps square corners.
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
