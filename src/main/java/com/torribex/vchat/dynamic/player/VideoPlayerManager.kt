/*
 * Keeps one video player per integer list position and plays a MediaBean in whatever container
 * that position is shown in. Players live in playerCache only as weak references and are rebuilt
 * by getOrCreatePlayer whenever an entry is missing or already collected. mediaCache records which
 * media was last played at each position. playVideo compares against it to choose between
 * resuming, moving the player to a new container, or a full restart. stopPlay and destroy clear
 * that record and the player.
 */
package com.torribex.vchat.dynamic.player

import android.util.SparseArray
import android.view.ViewGroup
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.middleware.context.SdkInitializer
import com.torribex.vchat.middleware.model.dynamic.MediaBean
import com.torribex.vchat.middleware.widget.CoustomTXVodPlayer
import java.lang.ref.WeakReference

/**
 * 短视频视频播放管理器
 */
object VideoPlayerManager {

  // 用于缓存列表视频播放器
  private val playerCache = SparseArray<WeakReference<CoustomTXVodPlayer>>()
  private val mediaCache = SparseArray<MediaBean>()

  /**
   * Every lookup of a position's player here can create a new one, so calling these for an unused
   * position builds a player.
   */
  private fun attachVideoView(container: ViewGroup, position: Int) {
    LogUtils.logInfo(" addVideoViewToContainer: $position")
    getOrCreatePlayer(position)?.let {
      container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT))
    }
  }

  private fun createPlayer(): CoustomTXVodPlayer {
    val player = CoustomTXVodPlayer(SdkInitializer.getContext())
    player.setLine(false)
    player.setHasPauseClick(true)
    player.setHasProgressBar(true)
    player.setMute(false)
    player.setRenderMode(1)
    player.setDealAttachWindowState(false)
    return player
  }

  /**
   * 从容器移除视频播放器
   */
  private fun detachVideoView(position: Int) {
    LogUtils.logInfo(" detachVideoView: $position")
    getOrCreatePlayer(position)?.let {
      if (it.parent != null) {
        (it.parent as ViewGroup).removeView(it)
      }
    }
  }

  /**
   * Null when nothing is playing at this position, which sends playVideo down its full-restart
   * branch.
   */
  private fun getMedia(position: Int) = mediaCache[position]

  private fun getOrCreatePlayer(position: Int): CoustomTXVodPlayer? {
    // Covers both a missing key and a reference whose player has been collected, so either case
    // gets a fresh player.
    if (playerCache[position]?.get() == null) {
      playerCache.put(position, WeakReference(createPlayer()))
    }
    return playerCache[position]?.get()
  }

  private fun resume(position: Int) {
    LogUtils.logInfo(" resume: $position")
    getOrCreatePlayer(position)?.resumePlayback()
  }

  private fun startPlay(position: Int) {
    LogUtils.logInfo(" startPlay: $position")
    getOrCreatePlayer(position)?.playFrom(0)
  }

  /**
   * The player is removed from its old parent before addView, since an Android View can have only
   * one parent. It is paused first and resumed afterwards.
   */
  private fun switchContainer(container: ViewGroup, position: Int) {
    LogUtils.logInfo(" switchContainer: $position")
    pause(position)
    detachVideoView(position)
    getOrCreatePlayer(position)?.let {
      container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT))
    }
    resume(position)
  }

  /**
   * After this, the next lookup for the position builds a new player.
   */
  fun destroy(position: Int) {
    stopPlay(position)
    playerCache[position]?.clear()
    playerCache.remove(position)
    LogUtils.logInfo(" destroy: $position")
  }

  /**
   * Only the key is checked, so an entry whose player was collected is left alone here.
   */
  fun init(position: Int) {
    if (playerCache.indexOfKey(position) < 0) {
      LogUtils.logInfo(" init: $position")
      playerCache.put(position, WeakReference(VideoPlayerManager.createPlayer()))
    }
  }

  /**
   * Pausing calls stopPlayback, not release, so resume can continue the same stream.
   */
  fun pause(position: Int) {
    LogUtils.logInfo(" pause: $position")
    getOrCreatePlayer(position)?.stopPlayback()
  }

  /**
   * 播放视频
   */
  fun playVideo(container: ViewGroup, media: MediaBean, position: Int) {
    LogUtils.logInfo(" playVideo: $position")
    // 如果已经播放当前视频
    if (getMedia(position)?.url == media.url) {
      // Same url and already in this container means only a resume. Same url in another container
      // means moving the view.
      if (getOrCreatePlayer(position)?.parent == container) {
        resume(position)
      } else {
        switchContainer(container, position)
      }
    } else {
      // Releases the previous media's player first, but only if a media was recorded for this
      // position.
      stopPlay(position)
      attachVideoView(container, position)
      // Feeds the url, given twice, and 0 to the player's own startPlay, then startPlay(position)
      // calls playFrom(0).
      getOrCreatePlayer(position)?.startPlay(media.url, media.url, 0)
      startPlay(position)
    }
    // Recorded in both branches so the next call with the same url takes the resume path.
    mediaCache.put(position, media)
  }

  fun stopPlay(position: Int) {
    // Does nothing when no media is recorded, so a second call in a row is a no-op.
    getMedia(position)?.let {
      LogUtils.logInfo(" stopPlay: $position")
      mediaCache.remove(position)
      getOrCreatePlayer(position)?.release(true)
      detachVideoView(position)
    }
  }
}
