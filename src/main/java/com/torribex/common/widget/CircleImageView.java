/*
 * ImageView that paints its image as a circle through a BitmapShader, with an optional stroked
 * ring. Each setImage override lets ImageView store the image first, then converts it to a Bitmap
 * with toBitmap and rebuilds the shader with initShader. onDraw scales the shader to the view and
 * draws the circle and the ring. The bitmap, shader and paint are rebuilt together whenever the
 * image changes; the border settings are kept apart and only trigger a redraw.
 */
package com.torribex.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * 圆形 ImageView
 */

public class CircleImageView extends ImageView {

    /**
     * ARGB_8888 keeps the alpha channel of drawables rasterised by toBitmap.
     */
    private static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    private BitmapShader shader;
    private Paint paint;
    private Bitmap bitmap;
    /**
     * The border colour is only set through setBorderColor; until then the paint keeps Paint's
     * default colour, black.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If the layout's src attribute made ImageView call setImageDrawable during super(),
        // bitmap is already set here and this builds its shader; otherwise initShader returns at
        // once.
        initShader();
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap;
        try {
            if (drawable instanceof ColorDrawable) {
                // ColorDrawable has no intrinsic size, so a 2x2 bitmap holds the solid colour, and
                // onDraw's scaling stretches it over the circle.
                bitmap = Bitmap.createBitmap(2, 2, bitmapConfig);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), bitmapConfig);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    private void initShader() {
        if (bitmap == null) {
            return;
        }
        // CLAMP repeats the edge pixels wherever the circle reaches past the scaled bitmap.
        shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * Scales so the bitmap covers the square on both sides. A view of 100 with a 200x300 bitmap
     * gives scale 0.5, so the bitmap is shown at 100x150 and clipped by the circle.
     */
    private void updateShaderMatrix() {
        if (bitmap == null) {
            return;
        }
        // Before layout the view has no size, so scaling waits for a later draw; a bitmap that
        // already matches the size keeps the shader's existing matrix.
        int bitmapSize = Math.min(getWidth(), getHeight());
        if (bitmapSize == 0) {
            return;
        }
        if (bitmapSize != bitmap.getWidth() || bitmapSize != bitmap.getHeight()) {
            Matrix matrix = new Matrix();
            float scale = Math.max(bitmapSize / (float) bitmap.getWidth(), bitmapSize / (float) bitmap.getHeight());
            matrix.setScale(scale, scale);
            shader.setLocalMatrix(matrix);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so without a usable bitmap the view draws nothing at all.
        if (bitmap == null || shader == null || bitmap.getHeight() == 0 || bitmap.getWidth() == 0) {
            return;
        }
        updateShaderMatrix();
        paint.setShader(shader);
        // The circle is centred in the view, and its radius is half of the shorter side.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth() / 2f, getHeight() / 2f), paint);
        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            // The ring is inset by half the stroke so it ends at the circle's edge: width 100 with
            // border 4 gives radius 48, so the stroke spans 46 to 50.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - borderWidth / 2f, borderPaint);
        }
    }

    /** Width in px of the ring drawn round the picture; 0 draws none. */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        // The new colour applies on the next draw, because only borderPaint holds it.
        borderPaint.setColor(borderColor);
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A null bitmap leaves the old shader in place, but onDraw's null check on bitmap stops
        // all drawing.
        this.bitmap = bitmap;
        initShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);
        initShader();
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        bitmap = toBitmap(getDrawable());
        initShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // A null URI clears the bitmap directly instead of converting whatever drawable ImageView
        // holds.
        bitmap = uri == null ? null : toBitmap(getDrawable());
        initShader();
    }
}
