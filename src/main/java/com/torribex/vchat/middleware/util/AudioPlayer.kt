/*
 * Plays one audio file at a time through a single shared MediaPlayer and tracks which path is
 * playing. play refuses to run during an ongoing video call. It then releases any previous player,
 * so the earlier completion callback fires before the new one is stored, and prepares
 * asynchronously, starting once prepared. Completion, error and release each hide the live room
 * view, and completion or release clear the stored path.
 */
package com.torribex.vchat.middleware.util

import android.media.MediaPlayer
import com.selrimex.txnim.im.FileManager
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.context.SdkInitializer
import com.torribex.vchat.middleware.manager.VideoChatManager

object AudioPlayer {
    private val contextLazy by lazy {
        SdkInitializer.getContext()
    }

    private var audioPath: String = ""
    private var player: MediaPlayer? = null
    /**
     * Completion callback of the current playback; release invokes it once, while natural
     * completion clears it right after calling it so it never runs twice.
     */
    private var completionCallback: (() -> Unit)?= null

    private val tempAudioPathLazy by lazy {
        FileManager.getFilePath("tempAudio") ?: ""
    }

    fun getAudioPath() : String{
        return audioPath
    }

    /**
     * Whole seconds elapsed, truncated: 12500 ms gives 12; returns 0 whenever nothing is playing.
     */
    fun getPlaybackSeconds(): Int {
        val time = if (isPlaying()) player?.currentPosition ?: 0 else 0
        return time / 1000
    }

    fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    //将音频的地址存起来
    fun setAudioPath(path: String) {
        audioPath = path
    }
    fun play(audioPath: String, prepareCallback: (Int) -> Unit, playCallBack: () -> Unit) {
        try {
             if (VideoChatManager.getInstance().isOngoing()) {
                 ToastUtils.showResToast(R.string.operation_cannot_be_performed_while_a_call_is_in_progress)
                return
            }
            release()
            this.completionCallback = playCallBack//回调存播放完成回调
            player = MediaPlayer()
            player?.apply {
                setDataSource(audioPath)// 数据源可以是文件路径，网络地址或者Uri
                this@AudioPlayer.audioPath = audioPath
                setOnCompletionListener {
                    LiveRoomFacade.setLiveRoomVisible(false)
                    this@AudioPlayer.audioPath = ""
                    playCallBack()
                    this@AudioPlayer.completionCallback  = null
                }
                setOnErrorListener { _, what, extra ->
                    LogUtils.logError("play error: what: $what, extra: $extra, url: $audioPath")
                    LiveRoomFacade.setLiveRoomVisible(false)
                    // Returning false makes MediaPlayer then call the completion listener, which
                    // clears the path and fires the callback.
                    false
                }
                prepareAsync()
                setOnPreparedListener {
                    LiveRoomFacade.setLiveRoomVisible(true)
                    start()
                    prepareCallback(it.duration)
                }
            }
        } catch (e1: Exception) {
            // If creating the player or setting the source throws, release drops the half-built
            // player and runs the newly stored callback.
            release()
        }
    }

    fun release() {
        LiveRoomFacade.setLiveRoomVisible(false)
        player?.release()
        player = null
        completionCallback?.invoke()
        completionCallback = null
        audioPath = ""
    }
}
