/*
 * Shows a running tap count as digit bitmaps followed by a tier frame. Each draw resets the
 * inherited state, sets the center, bumps or restarts the count via updateCount, then builds one
 * DigitParticle per decimal digit plus one for the tier. start zeroes the count. The effect is
 * reusable and reports type 2.
 */
package com.torribex.vchat.middleware.widget.sumperNike;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞效果
 *
 */
public class ScoreEffect extends BaseEffect {

    private long lastTimeMillis;
    private int count;

    public ScoreEffect(long duration) {
        super(duration);
    }

    private void updateCount() {
        // Draws closer together than duration keep counting. For example, with duration 1000,
        // draws at 0, 500 and 1800 ms give counts 1, 2 and 1. lastTimeMillis is updated on every
        // draw.
        if (System.currentTimeMillis() - lastTimeMillis < duration) {
            count++;
        } else {
            count = 1;
        }
        lastTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void start() {
        count = 0;
    }

    @Override
    public void draw(int x, int y, BitmapSource bitmapSource) {
        reset();
        setCenter(x, y);

        updateCount();

        particles = createDigits(x, y, bitmapSource);
    }

    protected List<Particle> createDigits(int x, int y, BitmapSource bitmapSource) {
        List<Particle> digits = new ArrayList<>();
        // Digits are taken least significant first, and each one is placed further left by its own
        // width. For example, count 123 with 20-pixel digits puts 3 at x-20, 2 at x-40 and 1 at
        // x-60. A count of 0 adds no digits.
        int offset = 0;
        int temp = count;
        while (temp > 0) {
            Bitmap resBitmap = bitmapSource.getIndexedFrame(temp % 10);
            offset += resBitmap.getWidth();
            DigitParticle digit = new DigitParticle(resBitmap, x - offset);
            digits.add(digit);
            temp /= 10;
        }
        int index = 0;

        // Tier thresholds run from 0 to 8. For example, count 35 falls in the 30–49 band and
        // selects frame 3.
        if (count >= 1000) {
            index = 8;
        } else if (count >= 500) {
            index = 7;
        } else if (count >= 200) {
            index = 6;
        } else if (count >= 100) {
            index = 5;
        } else if (count >= 50) {
            index = 4;
        } else if (count >= 30) {
            index = 3;
        } else if (count >= 20) {
            index = 2;
        } else if (count >= 10) {
            index = 1;
        }

        Bitmap resBitmap = bitmapSource.getSequenceFrame(index);

        // The tier frame starts at x, immediately right of the digits.
        DigitParticle digit = new DigitParticle(resBitmap, x);
        digits.add(digit);
        return digits;
    }

    @Override
    public boolean isReusable() {
        return true;
    }

    @Override
    public int getType() {
        return 2;
    }

    public static class DigitParticle implements Particle {

        private Bitmap bitmap;
        private double scale;
        private int x;
        private int y;

        public DigitParticle(Bitmap bitmap, int x) {
            this.bitmap = bitmap;
            this.x = x;
        }

        @Override
        public void update(int cx, int cy, double time) {
            // For scaled time t below 0.2, scale is 0.75 + (0.25 - t), which shrinks from 1.0 to
            // just over 0.8, then snaps back to 1.
            double relativeTime = time / 600.f;
            if (relativeTime < 0.2) {
                scale = 0.75 + Math.abs(0.25 - relativeTime);
            } else {
                scale = 1;
            }
            // x is fixed at construction, but y is recomputed on every update: 80 pixels plus 62%
            // of the bitmap height above the current center.
            y = (int) (cy - bitmap.getHeight() * 0.62 - 80);
        }

        @Override
        public Paint getPaint() {
            // Returns null, unlike Spark, so the drawing side must accept a null Paint.
            return null;
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public double getScale() {
            return scale;
        }

        @Override
        public int getX() {
            return x;
        }

        @Override
        public int getY() {
            return y;
        }

    }
}
