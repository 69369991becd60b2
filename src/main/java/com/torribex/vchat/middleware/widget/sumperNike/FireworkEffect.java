/*
 * Builds a burst of count sparks around a point. draw resets the inherited effect state, records
 * the center and replaces the particle list. Each spark flies out along its own angle for the
 * first part of its life, then stops and steps through the source's full bitmap list, one entry
 * per update. start does nothing here, and the effect reports type 1.
 */
package com.torribex.vchat.middleware.widget.sumperNike;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.torribex.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 烟火效果
 *
 */
public class FireworkEffect extends BaseEffect {

    private int count;

    public FireworkEffect(int count, long duration) {
        super(duration);
        this.count = count;
    }

    @Override
    public void draw(int x, int y, BitmapSource bitmapSource) {
        reset();
        setCenter(x, y);
        this.particles = createParticles(x, y, bitmapSource);
    }

    protected List<Particle> createParticles(int x, int y, BitmapSource bitmapSource) {
        List<Particle> particleList = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Angle is in degrees: i*30 plus a random 0–360 spin, so it can exceed 360, which cos
            // and sin accept. For example, i=2 with a random value of 0.1 gives 96. Speed falls
            // between 1600 and 1700.
            double angle = (i * 30) + Math.random() * 360;
            double speed = 1600 + Math.random() * 100;
            // Each spark gets its own random bitmap and its own list from getAllBitmaps. With the
            // cached source, those bitmaps come from the cache.
            particleList.add(new Spark(angle, speed, bitmapSource.randomBitmap(), bitmapSource.getAllBitmaps(), new Random().nextBoolean()));
        }
        return particleList;
    }

    @Override
    public void start() {
    }

    public static class Spark implements Particle {
        private Paint paint;
        private Bitmap bitmap;
        private int x;
        private int y;
        private double angle;
        private double speed;
        private float randomOffset = 3000;
        private boolean reverse;
        private List<Bitmap> frames;
        private int frameIndex = 0;

        public Spark(double angle, double speed, Bitmap bitmap, List<Bitmap> frames, boolean reverse) {
            this.angle = angle;
            this.speed = speed;
            this.bitmap = bitmap;
            this.frames = frames;
            this.paint = new Paint();
            this.reverse = reverse;
            // nextInt(800) yields 0..799, so the result lies in -800..-1.
            randomOffset = new Random().nextInt(800) % 1601 - 800;
        }

        @Override
        public void update(int cx, int cy, double time) {
            // time is scaled by 600. For example, 300 gives 0.5, and flight lasts while the scaled
            // time is below 0.6, that is, time under 360.
            double relativeTime = time / 600;
            LogUtils.logError("evaluate time  " + relativeTime);
            if (relativeTime < 0.6) {
                double ax = speed * Math.cos(angle * Math.PI / 180);
                // The minus sign makes a positive sine move up, since screen y grows downward. The
                // (1.25 - t) factor slows the vertical and horizontal travel as t grows.
                double ay = -speed * Math.sin(angle * Math.PI / 180) * (1 - relativeTime + 0.25);
                double cax = 0;
                double cay = 0;
                // Worked case: angle 0, speed 1600, t 0.5 gives x = cx + 1600*0.75*0.5 = cx + 600,
                // minus half the bitmap width so the bitmap is centred on that point.
                x = (int) (cx + ax * (1 - relativeTime + 0.25) * relativeTime + cax - bitmap.getWidth() / 2);
                y = (int) (cy + ay * relativeTime + cay - bitmap.getHeight() / 2);
            } else {
                // After flight, x and y stay at their last values. Each update then swaps in the
                // next list entry, so the frame advances once per call rather than by time.
                bitmap = frames.get(frameIndex);
                frameIndex++;
            }
        }

        @Override
        public double getScale() {
            return 0.7;
        }

        @Override
        public int getX() {
            return x;
        }

        @Override
        public int getY() {
            return y;
        }

        @Override
        public Paint getPaint() {
            return paint;
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    @Override
    public int getType() {
        return 1;
    }
}
