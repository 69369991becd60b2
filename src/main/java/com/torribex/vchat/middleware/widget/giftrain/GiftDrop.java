/*
 * Models one falling sprite in a gift-rain animation. Each drop starts at a random x inside a
 * 100-pixel side margin and at a random height at or above the top edge. On each frame, update
 * moves the drop by its drift and speed, isVisible rebuilds its scale-and-translate matrix while
 * it is on screen, and draw paints the bitmap through that matrix. isVisible must therefore run
 * before draw in a frame so the matrix matches the current position.
 */
package com.torribex.vchat.middleware.widget.giftrain;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;

public class GiftDrop {
    private int x;
    private int y;
    private Object key;
    private Matrix matrix;
    private int speedY;
    private int driftX;
    private float scale;
    private int screenHeight;

    public boolean isVisible() {
        // A drop at or above the top edge (y at most zero) or past the bottom keeps its old matrix
        // and is not drawn by the caller.
        if (y > screenHeight || y <= 0) {
            return false;
        }
        matrix.reset();
        matrix.setScale(scale, scale);
        matrix.postTranslate(x, y);
        return true;
    }

    /**
     * Adds an extra downward step only while the drop has not passed the bottom, then returns true
     * with y left unchanged.
     */
    public boolean shiftDown(int speedY) {
        if (y <= screenHeight) {
            y += speedY;
            return false;
        }
        return true;
    }

    GiftDrop(int screenW, int screenH, Object key, float scale) {
        this.screenHeight = screenH;
        Random random = new Random();
        // With screenW 1080 the start x lies between 100 and 979; screenW must exceed 200 or
        // nextInt throws.
        x = random.nextInt(screenW - 200) + 100;
        y = -random.nextInt((int) (screenH * 0.7));
        driftX = random.nextInt(4) - 2;
        speedY = 20;
        this.scale = scale;
        matrix = new Matrix();
        this.key = key;
    }

    GiftDrop(int screenW, int screenH, Object key, float width, boolean bigGiftRain) {
        // Scale is 166 over the bitmap width, so a 332-pixel-wide picture draws at 0.5 and every
        // picture ends up 166 pixels wide.
        this(screenW, screenH, key, 166f / width);
        if (bigGiftRain) {
            Random random = new Random();
            // With screenH 2000 the big rain spreads drops up to 11200 pixels above the top, so
            // they arrive over a longer stretch at the faster speed.
            y = -random.nextInt((int) (screenH * 5.6));
            driftX = 0;
            speedY = 45;
        }
    }

    GiftDrop(int screenW, int screenH, Object key) {
        this(screenW, screenH, key, 1.0f);
    }

    public boolean draw(Canvas canvas, Paint paint, Bitmap bitmap) {

        if (y <= screenHeight) {
            canvas.drawBitmap(bitmap, matrix, paint);
            return false;
        }
        return true;
    }

    public Object getKey() {
        return key;
    }

    /**
     * Returns true once the drop is below the bottom edge, which the render loop uses to remove
     * it.
     */
    public boolean update() {
        x += driftX;
        y += speedY;
        return y > screenHeight;
    }
}
