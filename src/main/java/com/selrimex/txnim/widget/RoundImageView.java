/*
 * Shows an image fitted inside 150dp a side with its aspect kept, drawn through an 8dp
 * rounded-corner clip. The clip is rebuilt from the current size on every draw.
 */
package com.selrimex.txnim.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

import com.selrimex.txnim.im.DensityUtil;

/**
 * The picture of an image or video message: at most 150dp a side, aspect kept, corners rounded.
 */
public class RoundImageView extends ImageView {
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final float radius = DensityUtil.dpToPx(8);

    public RoundImageView(Context context) {
        super(context);
        // adjustViewBounds together with the max sizes shrinks the view to the picture's aspect.
        // For example, a 300x600 bitmap is shown at 75x150dp.
        setAdjustViewBounds(true);
        setMaxWidth(DensityUtil.dpToPx(150));
        setMaxHeight(DensityUtil.dpToPx(150));
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt each draw from the current size, so a size change needs no extra
        // handling.
        clip.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore keep the clip from applying to whatever the canvas draws after this
        // view.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
