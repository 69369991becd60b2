/*
 * Draws one ripple ring for RippleAnimationView with that view's shared Paint; the parent animates
 * the ring through setRingWidth and setAlpha.
 */
package com.torribex.vchat.middleware.widget.ripple;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RippleCircleView extends View {
    private RippleAnimationView animationView;
    private float maxScale;
    private float minRadius;
    private float currentRadius;

    public RippleCircleView(Context context) {
        super(context);
    }

    public RippleCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RippleCircleView(RippleAnimationView animationView, Context context) {
        super(context);
        this.animationView = animationView;
        this.setVisibility(View.INVISIBLE);
    }

    protected void onDraw(Canvas canvas) {
        // The centre is half the smaller side, which is the exact middle for the parent's square
        // layout params.
        int x = Math.min(this.getWidth(), this.getHeight()) / 2;
        canvas.drawCircle(x, x, this.currentRadius, this.animationView.paint);
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setMinRadius(float minRadius) {
        this.minRadius = minRadius;
        this.currentRadius = minRadius;
    }

    /**
     * Maps the animated scale to a stroke whose inner edge stays at minRadius. For example, width
     * 136, minRadius 34, maxScale 2 and scale 1.5 give ringWith 17 and a radius of 42.5, so the
     * ring spans 34 to 51. At scale 2 the ring reaches 68, the view's edge. The stroke width is
     * written into the shared Paint that every ring's onDraw reads.
     */
    public void setRingWidth(float width) {
        float maxRodus = this.getWidth() / 2;
        float varRadius = maxRodus - this.minRadius;
        float varScale = this.maxScale - 1.0F;
        float ringWith = (width - 1.0F) / varScale * varRadius;
        this.currentRadius = this.minRadius + ringWith / 2.0F;
        this.animationView.paint.setStrokeWidth(ringWith);
        this.invalidate();
    }
}
