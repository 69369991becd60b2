/*
 * Draws seven bars centred in equal slots and animates them by redrawing every frame from the time
 * since startWave.
 */
package com.torribex.vchat.video_chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Voice-call wave: a row of bars that rise and fall while the voice is on (startWave) and lie flat
 * after stopWave.
 */
public class VoiceWaveView extends View {
    private static final int BARS = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean waving;
    private long startTime;

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public void startWave() {
        // A second startWave while waving keeps the start time, so the wave does not jump.
        if (waving) return;
        waving = true;
        startTime = System.currentTimeMillis();
        invalidate();
    }

    public void stopWave() {
        waving = false;
        invalidate();
    }

    public boolean isWaving() {
        return waving;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) return;
        float slot = w / (float) BARS, bar = slot / 2f;
        // t grows by one unit every 150 ms, and neighbouring bars lag by 0.9 radian of sine phase.
        double t = (System.currentTimeMillis() - startTime) / 150.0;
        for (int i = 0; i < BARS; i++) {
            float level = waving ? (float) (0.3 + 0.7 * Math.abs(Math.sin(t + i * 0.9))) : 0.1f;
            // Example: a width of 700 gives slots of 100 and bars of 50, so bar 0 spans 25 to 75.
            // A level of 0.3 makes it 30 percent of the height, centred vertically.
            float bh = h * level, left = i * slot + (slot - bar) / 2f, top = (h - bh) / 2f;
            canvas.drawRect(left, top, left + bar, top + bh, paint);
        }
        if (waving) postInvalidateOnAnimation();
    }
}
