/*
 * Holds a copy of an image view's geometry at one moment: view, drawable, base and support
 * rectangles, a center point, scale, rotation and scale type, readable by other classes in this
 * package.
 */
package com.selrimex.txnim.widget.photoView;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * 视图状态的快照
 */
public class ViewSnapshot {
    RectF viewRect = new RectF();
    RectF drawableRect = new RectF();
    RectF baseRect = new RectF();
    RectF supportRect = new RectF();
    PointF center = new PointF();
    float scale;
    float rotation;
    ImageView.ScaleType scaleType;
    
    /**
     * set() copies the values, so later edits to the caller's rectangles or point leave the
     * snapshot unchanged.
     */
    public ViewSnapshot(RectF viewRect, RectF drawableRect, RectF baseRect, RectF supportRect, PointF center, float scale, float rotation, ImageView.ScaleType scaleType) {
        this.viewRect.set(viewRect);
        this.drawableRect.set(drawableRect);
        this.baseRect.set(baseRect);
        this.scale = scale;
        this.scaleType = scaleType;
        this.rotation = rotation;
        this.supportRect.set(supportRect);
        this.center.set(center);
    }
}
