/*
 * Closes the loading dialog after a successful cut and opens the next screen, converting the
 * clip's start and length from seconds to milliseconds.
 */
package com.torribex.vchat.mine.ui.activity;

class CutSuccessTask implements Runnable {
    final VideoCutListener listener;

    CutSuccessTask(VideoCutListener videoCutListener) {
        listener = videoCutListener;
    }

    @Override
    public void run() {
        listener.activity.loadingDialog.dismiss();
        listener.activity.navigateToNext(listener.outputPath, listener.startTime * 1000L, listener.duration * 1000L);
    }
}
