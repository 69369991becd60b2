/*
 * Shared prepared listener: when a MediaPlayer finishes preparing, it calls updateLiveRoom(true)
 * and then starts playback.
 */
package com.torribex.vchat.middleware.widget

import android.media.MediaPlayer
import com.torribex.vchat.middleware.util.LiveRoomFacade

object PlayerPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        LiveRoomFacade.updateLiveRoom(true)
        mp?.start()
    }
}
