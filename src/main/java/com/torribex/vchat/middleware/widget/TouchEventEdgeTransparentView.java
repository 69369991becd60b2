/*
 * FrameLayout that fades its children out toward chosen edges and stops outer views from taking
 * drags along its own scroll axis. drawChild draws each child into an offscreen layer, then erases
 * edge strips with a DST_OUT gradient that is opaque at the edge and transparent edgeWidth pixels
 * inward. onSizeChanged builds that gradient and caches the size that drawChild uses.
 * dispatchTouchEvent compares each move with the down point and, when the motion follows
 * scrollType's axis, asks the ancestors not to intercept.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;

public class TouchEventEdgeTransparentView extends FrameLayout {

    /**
     * Bit mask of the FLAG_ values selecting the faded edges; 0 fades all four.
     */
    private int edgePosition;
    /**
     * Fade depth in pixels, taken from edge_width, with 20dp as the default.
     */
    private float edgeWidth;
    private Paint edgePaint;
    private int viewWidth;
    private int viewHeight;
    private int FLAG_TOP = 1 << 0;
    private int FLAG_BOTTOM = 1 << 1;
    private int FLAG_LEFT = 1 << 2;
    private int FLAG_RIGHT = 1 << 3;

    /**
     * White at the edge means a full erase under DST_OUT; transparent at edgeWidth leaves the
     * child untouched.
     */
    private int[] gradientColors = {Color.WHITE, Color.TRANSPARENT};
    private float[] gradientPositions = {0f, 1.0f};
    private float downX;
    private float downY;
    /**
     * 0 guards vertical drags; any other value guards horizontal drags.
     */
    private int scrollType;

    public TouchEventEdgeTransparentView(Context context) {
        this(context, null);
    }

    /**
     * Both attribute sets are read from the same attrs. With null attrs, as passed by the
     * one-argument constructor, the defaults apply.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TouchEventEdgeTransparentView);
        scrollType = typedArray.getInteger(R.styleable.TouchEventEdgeTransparentView_scollType, 0);
        typedArray.recycle();


        edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        edgePaint.setStyle(Paint.Style.FILL);
        // DST_OUT keeps the destination only where the paint is transparent, so the gradient
        // removes child pixels in proportion to its alpha.
        edgePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EdgeTransparentView);
        edgePosition = ta.getInt(R.styleable.EdgeTransparentView_edge_position, 0);
        edgeWidth = ta.getDimension(R.styleable.EdgeTransparentView_edge_width, DensityUtils.dp2px(getContext(), 20));
        ta.recycle();
    }

    private void updateGradientShader() {
        // Vertical gradient from y = 0 to edgeWidth; CLAMP keeps it transparent beyond that, and
        // drawChild rotates the canvas to reuse it for the other edges.
        LinearGradient gradient = new LinearGradient(
                0,
                0,
                0,
                edgeWidth,
                gradientColors,
                gradientPositions,
                Shader.TileMode.CLAMP
        );
        edgePaint.setShader(gradient);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float currentX = ev.getX();
        float currentY = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reference point for deciding the drag direction of the moves that follow.
                downX = currentX;
                downY = currentY;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = currentX - downX;
                float deltaY = currentY - downY;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);
                // Keep ancestors (all but the topmost) from intercepting a drag along this view's scroll axis
                if (scrollType == 0) {
                    // A move counts as vertical when it has travelled farther in y than in x since
                    // the down event.
                    if (absDeltaX < absDeltaY) {
                        ViewParent parent = getParent();
                        if (null != parent) {
                            while (true) {
                                ViewParent p = parent.getParent();
                                if (null != p) {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                    parent = p;

                                } else {
                                    break;
                                }
                            }
                        }

                    }
                } else {
                    if (absDeltaX > absDeltaY) {
                        ViewParent parent = getParent();
                        if (null != parent) {
                            while (true) {
                                ViewParent p = parent.getParent();
                                if (null != p) {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                    parent = p;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The offscreen layer makes DST_OUT erase only this child's pixels. Without it, the strips
        // would also clear whatever lies behind the view.
        int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        boolean more = super.drawChild(canvas, child, drawingTime);
        if (this.edgePosition == 0 || (this.edgePosition & FLAG_TOP) != 0) {
            canvas.drawRect(0, 0, viewWidth, edgeWidth, edgePaint);
        }
        if (this.edgePosition == 0 || (this.edgePosition & FLAG_BOTTOM) != 0) {
            int saveCount = canvas.save();
            float cX = viewWidth / 2f;
            float cY = viewHeight / 2f;
            // Rotating 180 degrees about the center maps the top strip onto the bottom edge.
            canvas.rotate(180, cX, cY);
            canvas.drawRect(0, 0, viewWidth, edgeWidth, edgePaint);
            canvas.restoreToCount(saveCount);
        }
        // Half of height minus width; it re-centres the strip after a quarter turn. For a 100 x
        // 300 view, dy = 100: after rotate(270) and translate(0, 100), the rect from x = -100 to
        // 200 lands on screen x 0 to edgeWidth over the full 300 pixels of height.
        float dy = (viewHeight - viewWidth) / 2f;
        if (this.edgePosition == 0 || (this.edgePosition & FLAG_LEFT) != 0) {
            int saveCount = canvas.save();
            float cX = viewWidth / 2f;
            float cY = viewHeight / 2f;
            canvas.rotate(270, cX, cY);
            canvas.translate(0, dy);
            canvas.drawRect(0 - dy, 0, viewWidth + dy, edgeWidth, edgePaint);
            canvas.restoreToCount(saveCount);
        }
        if (this.edgePosition == 0 || (this.edgePosition & FLAG_RIGHT) != 0) {
            int saveCount = canvas.save();
            float cX = viewWidth / 2f;
            float cY = viewHeight / 2f;
            // A 90 degree turn mirrors the left-edge case onto the right edge.
            canvas.rotate(90, cX, cY);
            canvas.translate(0, dy);
            canvas.drawRect(0 - dy, 0, viewWidth + dy, edgeWidth, edgePaint);
            canvas.restoreToCount(saveCount);
        }
        // Composites the layer, with its faded edges, back onto the canvas.
        canvas.restoreToCount(sc);
        return more;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader depends only on edgeWidth, while the cached size bounds the strips that
        // drawChild draws.
        updateGradientShader();
        viewWidth = getWidth();
        viewHeight = getHeight();
    }


    /**
     * Takes an edge mask such as FLAG_TOP | FLAG_BOTTOM = 3, not a shader, and redraws the view.
     */
    public void setShader(int shader) {
        edgePosition = shader;
        invalidate();
    }

    public TouchEventEdgeTransparentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchEventEdgeTransparentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);

    }
}
