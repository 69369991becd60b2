/*
 * Turns the end of a fade-in into a delayed fade-out: any progress report posts a
 * DelayedFadeOutTask to the main thread after delay, which fades view over duration and then
 * notifies callback.
 */
package com.torribex.vchat.middleware.util;

import android.view.View;

import com.torribex.common.utils.ThreadUtils;

class DelayedFadeOutCallback implements ViewAnimations.AnimationCallback {

    final View view;
    final long duration;
    final ViewAnimations.AnimationCallback callback;
    final long delay;

    DelayedFadeOutCallback(View view, long duration, ViewAnimations.AnimationCallback callback, long delay) {
        this.view = view;
        this.duration = duration;
        this.callback = callback;
        this.delay = delay;
    }

    @Override
    public void onProgress(int p) {
        ThreadUtils.runOnMainThreadDelayed(new DelayedFadeOutTask(this), delay);
    }
}
