/*
 * Runnable posted by DelayedFadeOutCallback; when run, it passes that callback's view, duration
 * and callback to ViewAnimations.fadeOutAndHide.
 */
package com.torribex.vchat.middleware.util;

class DelayedFadeOutTask implements Runnable {

    final DelayedFadeOutCallback fadeOutCallback;

    DelayedFadeOutTask(DelayedFadeOutCallback callback) {
        fadeOutCallback = callback;
    }

    @Override
    public void run() {
        DelayedFadeOutCallback owner = fadeOutCallback;
        ViewAnimations.fadeOutAndHide(owner.view, owner.duration, owner.callback);
    }
}
