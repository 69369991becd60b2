/*
 * Plays call prompt sounds chosen by RingingType. Five of the types load bundled raw audio
 * resources. FATE_PAIR_CONNECT instead plays a file from the audio cache directory, whose name is
 * taken from a string array resource.
 */
package com.torribex.vchat.video_chat.callstate

import android.content.Context
import com.torribex.common.utils.StoragePaths
import com.torribex.vchat.middleware.widget.SoundPlayer
import com.torribex.vchat.video_chat.R

/**
 * 通话提示音播放器，负责音频资源的播放
 */
class RingtoneDialog(context: Context) : SoundPlayer(context, 1f, 1f, -1) {
    enum class RingingType {
        /**
         * 建立通话连接时的提示音。
         */
        CONNECTING,

        /**
         * 对方无响应的提示音。
         */
        NO_RESPONSE,

        /**
         * 对方占线的提示音。
         */
        PEER_BUSY,

        /**
         * 对方拒绝接听的提示音。
         */
        PEER_REJECT,

        /**
         * 通话振铃。
         */
        RING,

        /**
         * 缘分速配连接时的提示音。
         */
        FATE_PAIR_CONNECT
    }

    /**
     * Read lazily, so the string array is loaded only the first time a fate-pair sound is
     * requested.
     */
    private val ringtoneUris: Array<String> by lazy { context.resources.getStringArray(R.array.fatepair_mp3) }

    fun playRingtone(ringingType: RingingType) {
        // Stops the current sound first, so the previous prompt is halted before the new one is
        // loaded.
        stopSound()
        when (ringingType) {
            RingingType.CONNECTING -> loadResource(R.raw.avchat_connecting)
            RingingType.NO_RESPONSE -> loadResource(R.raw.avchat_no_response)
            RingingType.PEER_BUSY -> loadResource(R.raw.avchat_peer_busy)
            RingingType.PEER_REJECT -> loadResource(R.raw.avchat_peer_reject)
            RingingType.RING -> loadResource(R.raw.avchat_ring)
            RingingType.FATE_PAIR_CONNECT -> loadSound(StoragePaths.audioCacheDir + ringtoneUris[4])
        }
    }
}
