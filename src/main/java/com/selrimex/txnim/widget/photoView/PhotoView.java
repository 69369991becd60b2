/*
 * Displays a picture through an image matrix built from two parts. The base matrix fits the
 * drawable centred in the view, and the user matrix gathers pinch, drag, rotate and double-tap
 * changes in view coordinates. apply combines them after every change. A new drawable resets the
 * user part, while a size change only refits the base.
 */
package com.selrimex.txnim.widget.photoView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view that fits its picture. Once enabled, the picture can be pinched, dragged, rotated
 * and double-tapped to zoom, and a single tap is a click.
 */
public class PhotoView extends ImageView implements OnRotateListener {
    /**
     * The highest zoom relative to the fitted size; onScale also keeps the zoom from dropping
     * below 1, the fitted size.
     */
    private static final float MAX_SCALE = 4f;
    private final Matrix base = new Matrix();
    private final Matrix user = new Matrix();
    private final Matrix draw = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final RotateGestureDetector rotateDetector = new RotateGestureDetector(this);
    /**
     * False until enable is called, and onTouchEvent leaves touches to ImageView while it stays
     * false.
     */
    private boolean enabled;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getUserScale();
                // The factor is clamped so the resulting zoom stays within 1 to MAX_SCALE. At zoom
                // 3 a pinch factor of 1.5 becomes 4/3, giving exactly 4.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                user.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 margin keeps a zoom that has drifted just above 1 through float error
                // from counting as zoomed in. A double tap on a zoomed picture resets it,
                // otherwise it zooms 2x around the tap point.
                if (getUserScale() > 1.01f) {
                    user.reset();
                } else {
                    user.postScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx and dy are how far the finger has moved back since the last event, so the
                // picture moves by their negatives to follow it.
                user.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    /**
     * Turns the zoom gestures on; until then touches are handled as by a plain ImageView.
     */
    public void enable() {
        enabled = true;
    }

    /**
     * Fits the current picture to the view again and drops any zoom, drag or turn.
     */
    public void refresh() {
        user.reset();
        fit();
    }

    @Override
    public void onRotate(float degrees, float x, float y) {
        user.postRotate(degrees, x, y);
        apply();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        rotateDetector.onTouchEvent(event);
        // Scrolling is skipped during a pinch, so a two-finger gesture does not also drag the
        // picture.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Returning true keeps this view receiving the rest of the gesture once enabled.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor can call this before this class's fields are assigned, and user
        // is still null then.
        if (user != null) {
            refresh();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the base is refitted here, so a zoom or drag survives a resize.
        fit();
    }

    private void fit() {
        Drawable drawable = getDrawable();
        base.reset();
        // A drawable with no intrinsic width, or a view not yet laid out, leaves base as the
        // identity. Fitting happens again once the size is known.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && getWidth() > 0) {
            base.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private float getUserScale() {
        float[] values = new float[9];
        user.getValues(values);
        // Measures the zoom as the length of the matrix's first column, which ignores rotation.
        // Zoom 2 turned 90 degrees has values 0 and 2, giving 2.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    private void apply() {
        draw.set(base);
        // postConcat applies user after base, so the gesture focus points, which are view
        // coordinates, line up with what is on screen.
        draw.postConcat(user);
        setImageMatrix(draw);
    }
}
