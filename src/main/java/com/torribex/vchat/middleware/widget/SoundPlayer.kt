/*
 * Plays short sound effects through one lazily built SoundPool with up to 50 streams. Left and
 * right volume and loop mode are fixed at construction. Loading a path or resource stores the
 * returned id. The load-complete listener registered in init plays that stored id once a load
 * succeeds, and it keeps the stream id for stopSound. release stops that stream, frees the pool
 * and marks the player released.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.media.SoundPool

/**
 * @Description:音效播放器
 *
 */
open class SoundPlayer(private val context: Context,private val leftVolume:Float,private val rightVolume:Float,private val loopMode:Int) {

    /**
     * Holds only the most recently loaded id, which the load listener plays. stopSound stops the
     * stream that play returned.
     */
    private var soundId = 0
    private var playingStreamId = 0
    private var released = false
    private val soundPool: SoundPool by lazy {
        SoundPool.Builder().setMaxStreams(50).run { build() }
    }

    init {
        released=true
        released=false
        soundPool.setOnLoadCompleteListener { _, _, status ->
            if (status == 0) {
                playSound()
            }
        }
    }


    private fun playSound() {
        playingStreamId = soundPool.play(soundId, leftVolume, rightVolume, 1, loopMode, 1f)
    }

    /**
     *
     * 音效资源
     */
    fun loadSound(path: String): Int {
        soundId = soundPool.load(path, 1)
        return soundId
    }

    /**
     * 音效资源
     */
    fun loadResource(resId: Int) {
        soundId = soundPool.load(context, resId, 1)
    }

    /**
     * 主动调用销毁
     */
    fun release() {
        released = true
        stopSound()
        soundPool.release()
    }

    /**
     * 停止播放音效
     */
    fun stopSound() {
        soundPool.stop(playingStreamId)
    }

    /**
     * Stops any stream id the caller holds, not just the one kept in playingStreamId.
     */
    fun stopStream(streamId:Int) {
        soundPool.stop(streamId)
    }

    fun isReleased() = released
}
