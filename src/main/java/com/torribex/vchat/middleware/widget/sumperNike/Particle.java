/*
 * Per-frame state of one drawn particle: update positions it from the effect center and elapsed
 * time, and the getters expose drawing data.
 */
package com.torribex.vchat.middleware.widget.sumperNike;

import android.graphics.Bitmap;
import android.graphics.Paint;

/**
 * {@link android.view.View}效果的粒子接口
 *
 */
public interface Particle {

    void update(int cx, int cy, double time);

    Paint getPaint();

    Bitmap getBitmap();

    double getScale();

    int getX();

    int getY();
}
