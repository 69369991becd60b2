/*
 * Plays one audio source at a time through a single MediaPlayer. Each play call stops and releases
 * the previous player, builds a new one with the looping flag fixed at construction, and prepares
 * it asynchronously. PlayerPreparedListener then starts playback.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.media.MediaPlayer
import com.torribex.common.utils.LogUtils

/**
 * @Description: 音频播放器
 *
 */
class AudioPlayer(private val context: Context, private val looping: Boolean) {

    private var mediaPlayer: MediaPlayer? = null


    fun release() {
        mediaPlayer?.release()
    }

    fun play(path: String) {
        try {
            // Stops and releases any previous player before creating a new one.
            stop()
            release()
            mediaPlayer = MediaPlayer()
            mediaPlayer?.run {
                isLooping = looping
                setDataSource(path)
                // prepareAsync returns at once. Playback begins only when the shared prepared
                // listener set below is called.
                prepareAsync()
                setOnPreparedListener(
                    PlayerPreparedListener
                )
            }
        } catch (e: Exception) {
            LogUtils.logError(" AudioPlayer: ${e.message} ")
        }
    }

    fun stop() {
        mediaPlayer?.stop()
    }
}
