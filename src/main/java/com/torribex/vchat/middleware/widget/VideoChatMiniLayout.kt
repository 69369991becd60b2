/*
 * Shows an ongoing chat as a small draggable floating window, in either a voice layout or a video
 * layout. The constructor registers with EventBus and reads the shared VideoChatManager state to
 * pick the mode, start the countdown, attach the other party's video and load the current sticker.
 * After that, EventBus subscribers keep the view in step with tips, stickers, ripples and camera
 * switches. The local camera is never started directly: attaching to the window or a switch event
 * posts message 1 to MessageHandler, which calls autoOpenCamera after 500 ms; message 2 returns to
 * the full chat. dismiss tears everything down and sets destroyed, after which the camera methods
 * do nothing.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.hashing.render.frame.GlFrame
import app.hashing.render.frame.NativeFrame
import app.hashing.render.frame.TextureFrame
import app.hashing.render.kit.RenderKit
import app.hashing.render.listener.RendererListener
import com.faceunity.ui.entity.PropBean
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.utils.DensityUtils
import com.torribex.common.utils.LogUtils
import com.torribex.common.utils.SpanUtils
import com.torribex.vchat.agora.AgoraManager
import com.torribex.vchat.agora.beauty2.BeautyManager
import com.torribex.vchat.agora.beauty2.PropManager
import com.torribex.vchat.agora.render.CameraRenderer
import com.torribex.vchat.agora.util.EncoderConfigUtil
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.databinding.VideochatMiniLayoutBinding
import com.torribex.vchat.middleware.event.EmptyEvent
import com.torribex.vchat.middleware.event.StickerEnd
import com.torribex.vchat.middleware.event.VideoChatSwitchCameraEvent
import com.torribex.vchat.middleware.event.VideoChatTipEvent
import com.torribex.vchat.middleware.event.VideoChatTwoCountDownEvent
import com.torribex.vchat.middleware.event.VideoChatVoiceEvent
import com.torribex.vchat.middleware.manager.FloatViewManager
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.manager.VideoChatManager
import com.torribex.vchat.middleware.utils.kotlin.loadShowCenter
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoEncoderConfiguration
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 小窗布局
 */
class VideoChatMiniLayout : MoveView {
    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)
    /**
     * Kotlin runs the property initializers below, such as front = true and voiceMode = false,
     * before this body, so the assignments here override those defaults; binding is lazy and
     * inflates on first access here.
     */
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        EventBus.getDefault().register(this)
        VideoChatManager.getInstance()?.let {
            front = it.isAutoReconnect
            it.chatBean?.let { chatBean ->
                voiceMode = chatBean.videoType == 1
                // lastTwoEndTime is in milliseconds, so integer division gives whole seconds left:
                // 30 500 ms ahead gives 30, while 900 ms ahead gives 0 and no countdown starts.
                val countDownTime: Long = (it.lastTwoEndTime - System.currentTimeMillis()) / 1000
                if (countDownTime > 0) {
                    onVideoChatTwoCountDownEvent(VideoChatTwoCountDownEvent(countDownTime))
                }
                binding.clVideo.visibility = if (voiceMode) View.GONE else View.VISIBLE
                binding.clVoice.visibility = if (voiceMode) View.VISIBLE else View.GONE
                if (voiceMode) {
                    binding.ivVoice.loadShowCenter(chatBean.avatar, R.mipmap.default_avatar)
                    //语音聊天时，直接停止轮播
                    binding.tvVoiceCountDown.setIsDetachWithStop(false)
                    binding.tvVoiceCountDown.setMarquee(false)
                } else {
                    // In video mode the remote view is bound at once, the same way as when the
                    // other side's camera changes.
                    onSwitchOtherVideoEvent(EmptyEvent.SwitchOtherVideo())
                    setSticker(it.sessionKey)
                    binding.tvVideoCountDown.setIsDetachWithStop(false)
                    binding.tvVideoCountDown.setMarquee(false)
                }
                binding.ivBg.setImageResource(if (voiceMode) R.drawable.bg_videochat_mini_voice else R.drawable.bg_videochat_mini_video)
            }
            // Type 2 is the game tip, shown only while the chat is marked as in the background.
            onVideoChatTipEvent(VideoChatTipEvent(2, it.isInBackground))
        }
        binding.clContent.setOnClickListener(clickListener)
    }

    /**
     * Both stay -1 until setLastPosition or onMoveFinished stores a position; onMoveFinished
     * reuses locationY, so it passes -1 if setLastPosition was never called.
     */
    var locationX = -1//记录X位置
    var locationY = -1//记录Y位置

    private var destroyed = false
    private var voiceMode = false//是否语音模式
    private val clickListener = object : SingleClickListener() {
        override fun onNoDoubleClick(view: View?) {
            when (view?.id) {
                R.id.clContent -> {
                    // dismiss clears every pending handler message, so message 2 must be queued
                    // after it or it would be removed.
                    dismiss()
                    //回到视频聊天
                    sendMessageDelayed(2, 0)
                }
            }
        }
    }

    /**
     * 进行关闭操作
     */
    fun dismiss() {
        if (destroyed) {
            return
        }
        visibility = View.GONE
        removeView(surfaceView)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        removeMessages(0)
        closeCamera()
        stopCamera()
        destroyed = true
    }

    private val myHandler by lazy {
        MessageHandler(this)
    }

    /**
     * The Handler() no-arg constructor binds to the looper of the thread that first touches
     * myHandler. The layout is held weakly, so queued messages do not keep a dismissed view alive.
     */
    class MessageHandler(videoChatMiniLayout: VideoChatMiniLayout) : Handler() {
        private val layoutRef: WeakReference<VideoChatMiniLayout>

        //这里重写handler的handlerMessage方法，接收信息并处理
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val layout = layoutRef.get()
            when (msg.what) {
                // Message 1 is dropped if the layout has already been collected; message 2 does
                // not need the layout at all.
                1 -> layout?.autoOpenCamera()//打开摄像头
                2 -> VideoChatManager.getInstance().postMiniLiveEvent(false)//回到视频聊天
                else -> {
                }
            }
        }

        init {
            layoutRef = WeakReference<VideoChatMiniLayout>(videoChatMiniLayout)
        }
    }

    private var cameraRenderer: CameraRenderer? = null
    private var glSurfaceView: GLSurfaceView? = null
    private val mfuRenderKit: RenderKit by lazy {
        RenderKit.getInstance()
    }

    private var sticker: String? = null
    private var targetUserId = 0

    /**
     * Created once and reused, it shows the remote user's video in onSwitchOtherVideoEvent and is
     * removed again in dismiss.
     */
    private val surfaceView: SurfaceView  by lazy {// 本地
        RtcEngine.CreateRendererView(context)
    }
    private val videoEncoderConfiguration: VideoEncoderConfiguration by lazy {
        EncoderConfigUtil.create(VideoEncoderConfiguration.VD_1280x720)
    }

    private val faceBeautyDataFactory: BeautyManager by lazy {
        BeautyManager(object : BeautyManager.Callback {
            override fun onLevel(level: Int) {
            }

            override fun onToggle(enable: Boolean) {
                // Only the enable toggle is forwarded to the renderer; level changes are ignored.
                cameraRenderer?.setBeautyEnabled(enable)
            }

        })
    }
    private val propDataFactory: PropManager by lazy {
        PropManager(null, 3, null, false)
    }
    private val binding: VideochatMiniLayoutBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.videochat_mini_layout, this, true)
    }

    private var front: Boolean = true

    private val renderCallback = object : RendererListener {

        // The render kit is released with the GL surface, and onSurfaceCreated re-initialises the
        // face processor and re-applies beauty and prop, so effects survive a surface rebuild.
        override fun onSurfaceDestroy() {
            mfuRenderKit.release()
        }

        override fun onRenderAfter(outputData: TextureFrame, frameData: GlFrame) {

        }

        override fun onDrawFrameAfter() {

        }

        override fun onSurfaceCreated() {
            releaseEffects()
        }

        override fun onSurfaceChanged(width: Int, height: Int) {

        }

        override fun onRenderBefore(frame: NativeFrame?) {
            // When the default profile is 1, the frame's image data is cleared before rendering;
            // the frame is assumed non-null in that case.
            if (AgoraManager.getDefaultProfile() == 1) {
                frame!!.setImageData(null)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoChatTipEvent(event: VideoChatTipEvent) {
        event.let {
            val type = it.type
            val open = it.isOpen
            // Type 1 is a received gift; any other type is treated as a game start/end tip
            // controlled by isOpen.
            if (type == 1) {
                binding.ivVoiceTip.visibility = if (voiceMode) View.VISIBLE else View.GONE
                binding.tvVideoTip.visibility = if (voiceMode) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                val pushGiftResponse = it.pushGiftResponse
                //收到礼物
                val data = pushGiftResponse.giftData
                if (voiceMode) {
                    binding.ivVoiceTip.loadShowCenter(data.picture, R.mipmap.gift_moren1)
                } else {
                    // The shown count is nums times combo, for example 2 gifts with combo 3 gives
                    // 6.
                    val string = context.getString(R.string.str_received_gift, data.nums * pushGiftResponse.combo)
                    val sb = SpannableString(string)
                    //礼物
                    val picture = data.picture
                    val imageSpan = GlideImageSpan(context, picture, binding.tvVideoTip, 0, 0, DensityUtils.dp2px(context, 29f))

                    val color = ContextCompat.getColor(context, R.color.color_ffd200)
                    // The colour covers the whole text, and the gift image then replaces the
                    // single character at index 2, so the formatted string needs at least three
                    // characters.
                    sb.setSpan(ForegroundColorSpan(color), 0, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    //前面图片
                    sb.setSpan(imageSpan, 2, 2 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    binding.tvVideoTip.text = sb
                }
            } else {
                binding.ivVoiceTip.visibility = if (voiceMode && open) View.VISIBLE else View.GONE
                //游戏开始/结束时 只关注语音聊天模式 而游戏相关的只有视频模式可以看到
                binding.tvVideoTip.visibility = if (voiceMode) {
                    View.GONE
                } else {
                    if (open) View.VISIBLE else View.GONE
                }
                if (voiceMode) {
                    binding.ivVoiceTip.setImageResource(R.mipmap.minimize_game)
                } else {
                    val gameTip = context.getString(R.string.str_game_started)
                    // Highlighting the whole string with itself as keyword paints the entire tip
                    // white.
                    binding.tvVideoTip.text = SpanUtils.highlightKeyword(gameTip, gameTip, ContextCompat.getColor(context, R.color.white))
                }
            }
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoChatVoiceEvent(event: StickerEnd) {
        event.let {
            setSticker(it.spFile)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoChatTwoCountDownEvent(event: VideoChatTwoCountDownEvent) {
        val time = event.time
        if (voiceMode) {
            // Only the countdown view of the active mode is started; the other one is hidden by
            // the constructor.
            binding.tvVoiceCountDown.startCountdown(time, 1, "", true, true, null)
        } else {
            binding.tvVideoCountDown.startCountdown(time, 1, "", true, true, null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoChatVoiceEvent(event: VideoChatVoiceEvent) {
        if (event.isStartRipple) {
            binding.rippleView.startRipple()
        } else {
            binding.rippleView.stopRipple()
        }
    }

    fun closeCamera() {
        if (destroyed) {
            return
        }
        // Removing the video source stops frames from going to Agora. The renderer is only paused,
        // not destroyed, so startCamera can resume it cheaply.
        AgoraManager.getInstance().setVideoSource(null)
        cameraRenderer?.pauseRender()
    }


    /**
     * 监听摄像头是否开启的广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchEvent(event: VideoChatSwitchCameraEvent) {
        // Opening is delayed and coalesced through the handler, while closing takes effect
        // immediately.
        if (event.isOpenCamera) {
            openCameraDelayed()
        } else {
            closeCamera()
        }
    }

    /**
     * 监听对方摄像头开关
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchOtherVideoEvent(event: EmptyEvent.SwitchOtherVideo) {
        //语音时不需要进行处理
        if (voiceMode) {
            return
        }
        val videoChatManager = VideoChatManager.getInstance()
        val videoChatRoomBean = videoChatManager.chatBean
        // Both tips are hidden first, so exactly one state is shown after each event: violations
        // tip, remote video, or camera-closed tip.
        binding.tvCameraClose.visibility = View.GONE
        binding.tvViolations.visibility = View.GONE
        if (videoChatManager.isCameraEnabled) {
            if (videoChatManager.isReconnecting) {
                binding.tvViolations.visibility = View.VISIBLE
            } else {
                val userId = UserManager.getUserId()
                // The remote party is whichever of the room's two ids is not the local user: if
                // the local user is the room's userId, the target is bigvId, otherwise userId.
                targetUserId = if (userId == videoChatRoomBean.userId) videoChatRoomBean.bigvId else videoChatRoomBean.userId
                // A View that already has a parent cannot be added again, so repeated events only
                // re-run the remote video setup.
                if (surfaceView.parent == null) {
                    binding.flVideoContainer.addView(surfaceView)
                }
                AgoraManager.setupRemoteVideo(surfaceView, targetUserId, videoChatRoomBean.isCUser)
            }
        } else {
            binding.tvCameraClose.visibility = View.VISIBLE
        }
    }

    private fun startCamera() {
        // The GL view, renderer and encoder config are built only once per camera lifetime. front
        // is read only here, so setFront affects the next build only, and later calls just
        // reattach and resume.
        if (glSurfaceView == null) {
            glSurfaceView = GLSurfaceView(context).apply {
                // The 1x1 GLSurfaceView supplies the GL surface the renderer draws on without
                // taking visible space in the window.
                addView(this, ViewGroup.LayoutParams(1, 1))
            }
            val config = AgoraManager.createVideoConfig(1280, 720, front)
            cameraRenderer = CameraRenderer(context, glSurfaceView, config, renderCallback)
            AgoraManager.getInstance().rtcEngine.setVideoEncoderConfiguration(videoEncoderConfiguration)
        }
        AgoraManager.getInstance().setVideoSource(cameraRenderer)
        cameraRenderer?.resumeRender()
    }

    fun openCameraDelayed() {
        // sendMessageDelayed removes a pending message 1 first, so calls within 500 ms collapse
        // into one camera start.
        sendMessageDelayed(1, 500)
    }


    private fun stopCamera() {
        // The GL view is removed and nulled so that a later startCamera builds a fresh view and
        // renderer.
        cameraRenderer?.destroy()
        glSurfaceView?.let {
            removeView(it)
            glSurfaceView = null
        }
    }


    override fun onAttachedToWindow() {
        // Failures while attaching are only logged, so the floating window is not torn down by
        // them.
        try {
            super.onAttachedToWindow()
            openCameraDelayed()
        } catch (e: Exception) {
            LogUtils.logError(e.message)
        }

    }

    fun setDestroy(destroy: Boolean) {
        // dismiss is guarded by this flag, so setting it to true from outside makes dismiss skip
        // its cleanup, and setting it to false re-enables the camera methods.
        destroyed = destroy
    }

    fun setFront(front: Boolean) {
        this.front = front
    }

    private fun releaseEffects() {
        AgoraManager.getInstance().initFaceProcessor()
        faceBeautyDataFactory.apply()
        propDataFactory.activate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Leaving the window only pauses the camera; the full teardown happens in dismiss.
        closeCamera()
    }


    override fun setLastPosition(x: Float, y: Float) {
        super.setLastPosition(x, y)
        locationX = x.toInt()
        locationY = y.toInt()
        updateWindowPosition(x, y)
    }

    override fun isPositionFixed(): Boolean {
        return true
    }

    override fun onMoveFinished(x: Float) {
        super.onMoveFinished(x)
        locationX = x.toInt()
        updateWindowPosition(x, locationY.toFloat())
        // x of 0 means the window rests on the left edge. The content then gets 5 dp at the start
        // and 19 dp at the end, mirrored on the right edge, and the background's selected state
        // tracks the side.
        val left = x == 0f
        val layoutParams = binding.rfl.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = if (left) DensityUtils.dp2px(context, 5f) else DensityUtils.dp2px(context, 19f)
        layoutParams.marginEnd = if (left) DensityUtils.dp2px(context, 19f) else DensityUtils.dp2px(context, 5f)
        binding.rfl.layoutParams = layoutParams
        binding.ivBg.isSelected = left
    }

    private fun removeMessages(what: Int) {
        // what 0 is not a message code; it clears every pending message and callback.
        if (what == 0) {
            myHandler.removeCallbacksAndMessages(null)
        } else {
            myHandler.removeMessages(what)
        }
    }

    private fun sendMessageDelayed(what: Int, delayed: Long) {
        removeMessages(what)
        myHandler.sendEmptyMessageDelayed(what, delayed)
    }


    private fun setSticker(sticker: String?) {
        // The prop is reloaded only when the sticker path changes, so repeated StickerEnd events
        // with the same file, or null twice, do nothing.
        if (this.sticker != sticker) {
            this.sticker = sticker
            val item = PropBean(0, sticker, 0)
            propDataFactory.loadItem(item)


        }
    }

    //更新悬浮窗
    private fun updateWindowPosition(x: Float, y: Float) {
        // The cast needs this view to have been added through a WindowManager. With TOP or START
        // gravity, x and y are offsets from the top-left corner of the screen.
        val params = layoutParams as WindowManager.LayoutParams
        params.x = x.toInt()
        params.y = y.toInt()
        params.gravity = Gravity.TOP or Gravity.START
        FloatViewManager.getInstance().windowManager.updateViewLayout(this, params)
    }

    //自动打开摄像头
    private fun autoOpenCamera() {
        if (destroyed) {
            return
        }
        val videoChatManager = VideoChatManager.getInstance()
        //视频模式，麦开启
        //摄像头没有被限制
        if (videoChatManager.isMicEnabled && !videoChatManager.isCameraLimited && !voiceMode) {
            startCamera()
        }
    }
}
