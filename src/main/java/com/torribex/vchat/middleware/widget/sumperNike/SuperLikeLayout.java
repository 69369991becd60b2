/*
 * Draws pooled effects on its own canvas. startLikeAnimation moves the anchor's centre into local
 * coordinates, starts two effects there and begins a frame loop that invalidates every
 * FRAME_MILLIS while the pool has active effects. Each onDraw advances the effects by one step and
 * draws their particles' bitmaps. onFinish returns an effect to the pool, and detaching stops the
 * loop. The listener gets the gift request even when no provider is set and nothing is drawn.
 */
package com.torribex.vchat.middleware.widget.sumperNike;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay for the "super like" tap on a moment: each tap plays a firework and the running count over
 * the tapped view and asks the listener to send one gift for that moment.
 */
public class SuperLikeLayout extends FrameLayout implements EffectListener {
    /**
     * The time step is fixed: each onDraw advances effects by 16 ms whatever time has really
     * passed.
     */
    private static final long FRAME_MILLIS = 16;
    private final EffectPool effectPool = new EffectPool(8, 12);
    private final Matrix matrix = new Matrix();
    private final int[] location = new int[2];
    private BitmapSource provider;
    private SuperLikeListener listener;

    public interface SuperLikeListener {
        void requestGift(int homeUserId, int momId, int momLocation);
    }

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (effectPool.hasActive()) {
                postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public SuperLikeLayout(Context context) {
        this(context, null);
    }

    public SuperLikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setProvider(BitmapSource provider) {
        this.provider = provider;
    }

    public void setOnAnimationListener(SuperLikeListener listener) {
        this.listener = listener;
    }

    /** Plays the effect over anchor and requests one gift for the moment momId at position. */
    public void startLikeAnimation(int homeUserId, View anchor, int momId, int position) {
        if (provider != null) {
            // location is reused, so the anchor's centre is computed before the second lookup
            // overwrites it: an anchor at (200, 500) sized 100 by 40, with this layout at (0, 80),
            // gives x 250 and y 440.
            anchor.getLocationInWindow(location);
            int ax = location[0] + anchor.getWidth() / 2;
            int ay = location[1] + anchor.getHeight() / 2;
            getLocationInWindow(location);
            int x = ax - location[0];
            int y = ay - location[1];
            play(1, x, y);
            play(2, x, y);
            // Removing the callback first keeps a single loop running when taps come quickly.
            removeCallbacks(frame);
            post(frame);
        }
        if (listener != null) {
            listener.requestGift(homeUserId, momId, position);
        }
    }

    private void play(int type, int a, int b) {
        Effect effect = effectPool.obtain(type);
        // A null from obtain means no effect is available for that type, and that part of the
        // animation is skipped.
        if (effect != null) {
            effect.setListener(this);
            effect.draw(a, b, provider);
            effect.start();
        }
    }

    public void showTip(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish(Effect effect) {
        effectPool.recycle(effect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The copy lets the pool's active list change, for example when onFinish recycles an
        // effect, while this loop runs.
        List<Effect> effects = new ArrayList<>(effectPool.getActiveEffects());
        for (Effect effect : effects) {
            for (Particle particle : effect.update(FRAME_MILLIS)) {
                Bitmap bitmap = particle.getBitmap();
                if (bitmap == null) continue;
                matrix.reset();
                // Scales about the bitmap's centre, then shifts that centre onto the particle: a
                // 40 by 40 bitmap at (100, 200) is translated by (80, 180).
                matrix.postScale((float) particle.getScale(), (float) particle.getScale(),
                        bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                matrix.postTranslate(particle.getX() - bitmap.getWidth() / 2f, particle.getY() - bitmap.getHeight() / 2f);
                canvas.drawBitmap(bitmap, matrix, particle.getPaint());
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        effectPool.recycleAll();
        super.onDetachedFromWindow();
    }
}
