/*
 * Keeps a single MediaPlayer behind a shared instance, with both methods synchronized. play
 * releases the current player before creating the next one, and stop releases it. A player is also
 * released when it finishes playing or fails to prepare or start. The input stream is not closed
 * here.
 */
package com.selrimex.txnim.im;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Plays one audio file at a time; starting another stops the current one.
 */
public class AudioPlayer {
    private static final AudioPlayer instance = new AudioPlayer();
    private MediaPlayer player;

    public static AudioPlayer getInstance() {
        return instance;
    }

    public synchronized void play(FileInputStream input) {
        stop();
        player = new MediaPlayer();
        try {
            player.setDataSource(input.getFD());
            player.setOnCompletionListener(mp -> {
                // Only the player that is still current is released, so a completion from an older
                // player never stops a newer one.
                if (mp == player) {
                    stop();
                }
            });
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            Log.e("AudioPlayer", "play failed", e);
            stop();
        }
    }

    public synchronized void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
