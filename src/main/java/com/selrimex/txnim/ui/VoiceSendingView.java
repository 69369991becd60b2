/*
 * Draws the recording overlay in code: a 64dp microphone over a white hint on a translucent black
 * box. It has two states, recording with a blinking microphone and cancel with a still cancel
 * icon, and the caller switches between them with showCancel and stops the blinking with release.
 */
package com.selrimex.txnim.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrimex.txnim.R;
import com.selrimex.txnim.im.DensityUtil;

/**
 * The "recording" overlay of the chat: a pulsing microphone and a hint that turns into the cancel
 * warning while the finger is slid up.
 */
public class VoiceSendingView extends LinearLayout {
    private final ImageView microphone;
    private final TextView hint;
    private final AnimationDrawable pulse = new AnimationDrawable();

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = DensityUtil.dpToPx(16);
        setPadding(pad, pad, pad, pad);
        // ARGB 0x99000000 is black at alpha 0x99, about 60% opaque.
        setBackgroundColor(0x99000000);
        // Two frames of 400 ms each, the microphone and then nothing, make the icon blink once
        // every 800 ms. An AnimationDrawable loops unless set one-shot.
        pulse.addFrame(getResources().getDrawable(R.drawable.txnim_voice_recording, null), 400);
        pulse.addFrame(new ColorDrawable(Color.TRANSPARENT), 400);
        microphone = new ImageView(context);
        addView(microphone, new LayoutParams(DensityUtil.dpToPx(64), DensityUtil.dpToPx(64)));
        hint = new TextView(context);
        hint.setTextColor(Color.WHITE);
        hint.setPadding(0, pad / 2, 0, 0);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The view starts in the recording state, so it is already blinking as soon as it is
        // built.
        showRecording();
    }

    public void showRecording() {
        microphone.setImageDrawable(pulse);
        pulse.start();
        // Restarting the pulse here also brings the blinking back when showCancel(false) leaves
        // the cancel state.
        hint.setText(R.string.chat_up_finger);
    }

    /**
     * cancel true: the finger is outside the button and letting go drops the recording.
     */
    public void showCancel(boolean cancel) {
        if (cancel) {
            pulse.stop();
            microphone.setImageResource(R.drawable.txnim_voice_cancel);
            hint.setText(R.string.chat_release_cancel);
        } else {
            showRecording();
        }
    }

    public void release() {
        // Only the animation is stopped; the icon and hint stay as they were.
        pulse.stop();
    }
}
