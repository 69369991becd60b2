/*
 * Animates one bitmap from a start point toward a target point, moving a fixed share of the
 * distance on each drawn frame. Each constructor derives per-frame x, y and scale steps from
 * frameCount. In animated mode y instead starts at zero speed and gains a constant acceleration
 * each frame, which gives a falling curve. draw and drawWithBitmap render the current state
 * through one reused Matrix and then advance it, so the caller calls one of them once per frame
 * until it returns true. The URL constructor shows a bundled image first and recomputes position
 * and steps when Glide delivers the real bitmap.
 */
package com.torribex.vchat.middleware.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;

public class FloatingBitmap {
    private float acceleration;
    private Bitmap bitmap;
    private boolean animated;
    private float frameCount = 6.0F;  //通过动画帧数frameCount与两坐标间的距离对每一帧动画偏移x,y做评估，在每一帧渲染时判断是否到达终点
    private int screenWidth, screenHeight;
    private float xStep = 0, yStep = 0;   //表示两动画帧间x,y坐标偏移量
    private float scaleStep = 0;        //表示两动画帧间wh的缩放量
    private float x, y, scale = 1, rotation = 0, targetScale = 1, targetX, targetY;
    private Matrix matrix = new Matrix();

    /**
     * Starts at its target with all steps zero, so draw reports arrival at once. Moving it with
     * setX or setY also needs setXStep or setYStep, because a zero step leaves the value where it
     * is.
     */
    public FloatingBitmap(float x, float y, float scale, int screenWidth, int screenHeight) {
        this.x = x;
        this.y = y;
        this.targetX = x;
        this.targetY = y;
        this.scale = scale;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /**
     * Moves value toward target by at most maxStep and snaps to target once it is closer than
     * that, so it never overshoots. Example: value 0, target 10, maxStep 4 gives 4, then 8, then
     * 10, because the remaining 2 is under 4. With maxStep 0 the value does not change.
     */
    private float approach(float value, float target, float maxStep) {
        float delta = target - value;

        if (Math.abs(delta) < maxStep) {
            value = target;
        } else if (target > value) {
            value += maxStep;
        } else
            value -= maxStep;

        return value;
    }

    public void setXStep(float xStep) {
        this.xStep = xStep;
    }

    public void setYStep(float yStep) {
        this.yStep = yStep;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * 绘制当前帧并向终点前进一步, 已到达终点时返回true
     */
    public boolean draw(Canvas canvas, Paint paint) {
        // Scale and rotation pivot on the bitmap's top-left corner before the translation places
        // that corner at (x, y). The bitmap field must already be set; the boolean constructor
        // leaves it unset.
        matrix.reset();
        matrix.postScale(getScale(), getScale());
        matrix.postRotate(getRotation());
        matrix.postTranslate(getX(), getY());
        canvas.drawBitmap(getBitmap(), matrix, paint);
        boolean res = false;
        // Arrival compares only x and y, and approach snaps them exactly onto the targets. Scale
        // may still differ from targetScale, and it stops advancing once the position matches.
        if (getTargetX() == getX() && getTargetY() == getY()) {
            res = true;
        } else {
            // In animated mode the y step grows by the acceleration before each move, so y speeds
            // up like a falling object while x keeps a constant step.
            if (isAnimated()) {
                setYStep(getYStep() + getAcceleration());
            }
            setScale(approach(getScale(), getTargetScale(), getScaleStep()));
            setX(approach(getX(), getTargetX(), getXStep()));
            setY(approach(getY(), getTargetY(), getYStep()));
        }
        return res;
    }

    /**
     * 以给定位图绘制当前帧(围绕位图中心缩放旋转)并向终点前进一步, 已到达终点时返回true
     */
    public boolean drawWithBitmap(Canvas canvas, Paint paint, Bitmap bitmap) {
        matrix.reset();
        // Unlike draw, scaling and rotation pivot on the centre of the passed bitmap, and the
        // bitmap field is not used.
        matrix.postScale(getScale(), getScale(), bitmap.getWidth()/2f, bitmap.getHeight()/2f);

        matrix.postRotate(getRotation(), bitmap.getWidth()/2f, bitmap.getHeight()/2f);
        matrix.postTranslate(getX(), getY());
        canvas.drawBitmap(bitmap, matrix, paint);
        boolean res = false;
        if (getTargetX() == getX() && getTargetY() == getY()) {
            res = true;
        } else {
            if (isAnimated()) {
                setYStep(getYStep() + getAcceleration());
            }
            setScale(approach(getScale(), getTargetScale(), getScaleStep()));
            setX(approach(getX(), getTargetX(), getXStep()));
            setY(approach(getY(), getTargetY(), getYStep()));
        }
        return res;
    }

    /**
     * Scale starts at 1, so the scale step covers the gap from 1 to targetScale in frameCount
     * frames. Every step is a distance divided by frameCount: 120 px over 6 frames gives 20 px per
     * frame.
     */
    public FloatingBitmap(boolean animated, float rotation, float x, float y,
                          float targetX, float targetY, float targetScale, int screenWidth, int screenHeight) {
        this.rotation = rotation;
        this.x = x;
        this.y = y;
        this.targetX = targetX;
        this.targetY = targetY;
        this.animated = animated;
        this.targetScale = targetScale;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;

        matrix = new Matrix();
        setXStep(Math.abs(targetX - x) / frameCount);
        setYStep(Math.abs(targetY - y) / frameCount);
        setScaleStep(Math.abs(targetScale - getScale()) / frameCount);

        // The acceleration is derived from the y step just computed, and only afterwards is the y
        // step reset to zero. Swapping these two lines would give zero acceleration.
        if (isAnimated()) {
            setAcceleration(accelerationOver(targetY - y));
            setYStep(0);
        }
    }

    public float getAcceleration() {
        return acceleration;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getScaleStep() {
        return scaleStep;
    }

    public float getXStep() {
        return xStep;
    }

    /** a = yStep² · 3 / (2 · |distance|), the acceleration that carries y over this distance; 0 over none. */
    private float accelerationOver(float distance) {
        // With yStep equal to |distance|/6, this works out to |distance|/24. For a distance of
        // 240, yStep is 40 and the acceleration is 1600·3/480 = 10. The per-frame y steps then run
        // 10, 20, 30 and so on, totalling 210 after six frames, and the seventh frame snaps the
        // last 30 onto the target.
        return distance == 0 ? 0 : Math.abs(getYStep() * getYStep() * 3 / (2 * Math.abs(distance)));
    }

    public float getYStep() {
        return yStep;
    }

    public float getRotation() {
        return rotation;
    }

    public float getScale() {
        return scale;
    }

    public float getTargetScale() {
        return targetScale;
    }

    public float getTargetX() {
        return targetX;
    }

    public float getTargetY() {
        return targetY;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setAcceleration(float acceleration) {
        this.acceleration = acceleration;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setScaleStep(float scaleStep) {
        this.scaleStep = scaleStep;
    }

    /**
     * Always animated. The start point is first treated as the top-left corner and the scale is
     * used as given; both are replaced once the image loads.
     */
    public FloatingBitmap(float startX, float startY, float targetX, float targetY,
                          float startScale, float targetScale, String url) {
        this.x = startX;
        this.y = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        this.scale = startScale;
        this.targetScale = targetScale;
        this.animated = true;

        matrix = new Matrix();
        setXStep(Math.abs(targetX - startX) / frameCount);
        setYStep(Math.abs(targetY - startY) / frameCount);
        setScaleStep(Math.abs(targetScale - getScale()) / frameCount);

        if (isAnimated()) {
            setAcceleration(accelerationOver(targetY - startY));
            setYStep(0);
        }

        // A bundled default image is shown until the download finishes, so draw can run before
        // Glide calls back.
        bitmap = BitmapFactory.decodeResource(SdkInitializer.getContext().getResources(), R.mipmap.gift_moren1);
        Glide.with(SdkInitializer.getContext()).asBitmap()
                .load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        setBitmap(resource);
                        // Scales the downloaded image so its width becomes 50 dp times startScale.
                        // Example: 50 dp is 150 px at density 3, so a 300 px wide image with
                        // startScale 1 gets scale 0.5.
                        scale = (float) DensityUtils.dip2px(SdkInitializer.getContext(), 50.0F)/resource.getWidth() * startScale;
                        // Shifts the position by half the scaled size so the start point becomes
                        // the image centre. In the example above, the 300 px image moves 75 px
                        // left. The targets are not shifted.
                        setX(getX() - resource.getWidth() * scale /2);
                        setY(getY() - resource.getHeight() * scale /2);

                        // Steps are recomputed from the current position, which may already have
                        // advanced. The y speed is reset to zero with a new acceleration, so the
                        // fall restarts from rest.
                        setXStep(Math.abs(getTargetX() - getX()) / frameCount);
                        setYStep(Math.abs(getTargetY() - getY()) / frameCount);
                        setScaleStep(Math.abs(getTargetScale() - getScale()) / frameCount);

                        if (isAnimated()) {
                            setAcceleration(accelerationOver(getTargetY() - getY()));
                            setYStep(0);
                        }
                    }
                });
    }
}
