/*
 * Chat input bar that switches between keyboard text, hold-to-talk voice and an emoticon picker,
 * and opens image, video, call and gift actions through the attached chatView. One shared click
 * listener handles the buttons by view id and routes mode changes through setInputMode.
 * setInputMode first undoes whatever the previous mode showed (hideCurrentPanel) and then shows
 * the new mode's views. Text edits are watched so emoticon codes in the changed range are
 * replaced. setTextSilently and the send button share the ignoreTextChange flag. Every action that
 * needs the conversation calls chatView with safe calls, so nothing happens until chatView is
 * assigned.
 */
package com.torribex.vchat.middleware.message.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.selrimex.txnim.AppContextHolder
import com.selrimex.txnim.emoji.EmojiAssets
import com.selrimex.txnim.emoji.EmoticonClickListener
import com.selrimex.txnim.emoji.EmojiTextHelper
import com.selrimex.txnim.im.FileManager
import com.selrimex.txnim.widget.ScaledImageSpan
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.manager.ActivityStack
import com.torribex.common.utils.DensityUtils
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.conversation.view.ChatView
import com.torribex.vchat.middleware.databinding.ViewChatInputBinding
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.manager.VideoChatManager
import com.torribex.vchat.middleware.message.ui.VideoInputDialog
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean
import com.torribex.vchat.middleware.util.PermissionHelper
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.util.ViewAnimations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.InputStream

/**
 * 聊天界面的输入栏：文字、语音、表情输入，以及图片、视频、礼物等入口。
 */
@SuppressLint("ClickableViewAccessibility")
class ChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), TextWatcher, EmoticonClickListener, View.OnFocusChangeListener,
    CoroutineScope by MainScope() {
    /**
     * Set by setTextSilently and reset to false by any later text change; while true, the send
     * button calls sendLoveMessage instead of sendText.
     */
    private var ignoreTextChange = false
    /**
     * Start and length of the last edit as reported by onTextChanged, kept so afterTextChanged can
     * limit emoticon replacement to the changed text.
     */
    private var textStart = 0
    private var textCount = 0

    /**
     * Starts as NONE, meaning no input panel is active; it is changed only through setInputMode,
     * which compares against it to skip repeated switches.
     */
    var currentInputMode = InputMode.NONE

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child; the first access
     * is in init, which therefore builds the whole layout at construction.
     */
    val binding: ViewChatInputBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.view_chat_input, this, true
        )
    }

    val text: Editable
        get() = binding.etInput.text

    /**
     * A single listener for all toolbar buttons, dispatching on the clicked view's id.
     */
    val noDoubleClickListener = object : SingleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            when (v?.id) {
                R.id.ivVoice -> {
                    // During an ongoing video chat the voice button only shows a tip; otherwise
                    // the mode toggles between VOICE and TEXT, and only after RECORD_AUDIO is
                    // granted.
                    if (VideoChatManager.getInstance().isOngoing()) showToast(R.string.str_kefu_voice_tip)
                    else PermissionHelper().requestPermissions(
                        null,
                        PermissionHelper.PermissionCallback {
                            if (it.granted)
                                setInputMode(if (currentInputMode == InputMode.VOICE) InputMode.TEXT else InputMode.VOICE)
                        },
                        Manifest.permission.RECORD_AUDIO
                    )
                }
                // Toggles the emoticon picker; tapping again returns to keyboard input.
                R.id.ivEmoji -> setInputMode(if (currentInputMode == InputMode.EMOTICON) InputMode.TEXT else InputMode.EMOTICON)
                // While ignoreTextChange is true (text set silently with focus and not edited
                // since), a send tap goes to sendLoveMessage.
                R.id.tvSend -> if (ignoreTextChange) chatView?.sendLoveMessage()
                else {
                    chatView?.sendText()
                }
                // The video-chat button passes 0 and the voice-chat button passes 1 to startCall.
                R.id.ivVideoChat -> chatView?.startCall(0)
                R.id.ivVoiceChat -> chatView?.startCall(1)
                R.id.lavSendGift -> chatView?.showGiftDialog()
                R.id.ivVideo -> {
                    // Closes any open panel or keyboard before the picker dialog appears; if there
                    // is no top activity, no dialog is shown.
                    setInputMode(InputMode.NONE)
                    showVideoDialog(ActivityStack.getTopActivity())
                }
                R.id.ivPic -> {
                    setInputMode(InputMode.NONE)
                    showPictureDialog(ActivityStack.getTopActivity())
                }
            }
        }
    }

    /**
     * Wires every button to the shared listener and registers this view as text watcher, focus
     * listener and emoticon listener.
     */
    init {
        ViewAnimations.playLoopingLottie(binding.lavSendGift)

        binding.ivVoice.setOnClickListener(noDoubleClickListener)
        binding.ivEmoji.setOnClickListener(noDoubleClickListener)
        binding.tvSend.setOnClickListener(noDoubleClickListener)
        binding.ivVideoChat.setOnClickListener(noDoubleClickListener)
        binding.ivVoiceChat.setOnClickListener(noDoubleClickListener)
        binding.lavSendGift.setOnClickListener(noDoubleClickListener)
        binding.ivVideo.setOnClickListener(noDoubleClickListener)
        binding.ivPic.setOnClickListener(noDoubleClickListener)

        //语音长按监听
        binding.voicePanel.setOnTouchListener { view, motionEvent ->
            if (VideoChatManager.getInstance().isOngoing())
                // This runs for every touch event during a video chat, so down, move and up can
                // each raise the toast, and recording is never started.
                showToast(R.string.str_kefu_voice_tip)
            else {
                when (motionEvent.action) {
                    // Pressing down switches the panel label to the release hint and starts
                    // recording.
                    MotionEvent.ACTION_DOWN -> showReleaseSendHint()
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Passes true (drop the recording) when the finger is lifted outside the
                        // panel and false (send it) when it is inside.
                        updateVoiceHint(DensityUtils.isTouchOutOfView(view, motionEvent))
                    }

                    MotionEvent.ACTION_MOVE -> {
                        LogUtils.logError("isTouch   ${DensityUtils.isTouchInView(view, motionEvent)}")
                        // The cancel hint shows while the finger is outside the panel.
                        chatView?.showVoiceCancel(DensityUtils.isTouchOutOfView(view, motionEvent))
                    }
                }
            }
            // Returning false lets the panel's own onTouchEvent still run after this listener.
            false
        }

        binding.etInput.addTextChangedListener(this)
        binding.etInput.onFocusChangeListener = this
        binding.emoticonPickerView.setListener(this)
    }

    var chatView: ChatView? = null

    /**
     * Replaces emoticon codes only within the range recorded by onTextChanged; for example,
     * pasting 3 characters at index 5 gives textStart 5 and textCount 3. It then clears
     * ignoreTextChange, so any edit ends the silent state.
     */
    override fun afterTextChanged(editable: Editable?) {
        EmojiTextHelper.replaceEmoticons(AppContextHolder.getContext(), editable, textStart, textCount)
        ignoreTextChange = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textStart = start
        textCount = count
    }

    /**
     * Focusing the field, for example by tapping it, switches to text mode and closes the voice
     * panel or emoticon picker.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) setInputMode(InputMode.TEXT)
    }

    override fun onEmoticonClick(s: String?, i: Int) {
        // The picker's delete entry is turned into a delete key press, so it removes the character
        // or span before the cursor like the keyboard key.
        if (s == "/DEL") {
            binding.etInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            val assets = AppContextHolder.getContext().assets
            var inputStream: InputStream? = null
            var icon: Bitmap? = null
            try {
                // Loads the emoticon bitmap for index i from app assets; a scale of 1 keeps the
                // copy at the asset's size. On IOException the stream is closed and icon stays
                // null.
                inputStream = assets.open(EmojiAssets.getAssetPath(i))
                val bitmap = BitmapFactory.decodeStream(inputStream)
                val matrix = Matrix()
                val width = bitmap.width
                val height = bitmap.height
                matrix.postScale(1F, 1F)
                icon = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
                inputStream?.close()
            }
            // The inserted text is the index written as digits, with the image span covering all
            // of them; for i = 12 the span covers the two characters "12".
            val strText = "$i"
            val spannableString = SpannableString("$i")
            val imageSpan = ScaledImageSpan(context, icon, DynamicDrawableSpan.ALIGN_BASELINE)
            spannableString.setSpan(imageSpan, 0, strText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.etInput.append(spannableString)
        }
    }

    override fun onEmoticonSelected(group: String?, emoticon: String?) {}

    /**
     * Reverses what the current mode made visible: TEXT hides the keyboard and clears focus, VOICE
     * restores the emoji button and text field, EMOTICON hides the picker and tells chatView it is
     * closed.
     */
    private fun hideCurrentPanel() {
        when (currentInputMode) {
            InputMode.TEXT -> hideSoftInput()
            InputMode.VOICE -> {
                binding.voicePanel.visibility = GONE
                binding.ivEmoji.visibility = VISIBLE
                binding.etInput.visibility = VISIBLE
            }
            InputMode.EMOTICON -> {
                binding.emoticonPickerView.visibility = GONE
                chatView?.setEmoticonPanelShown(false)
            }
            InputMode.NONE -> {
            }
        }
    }

    /**
     * Same-mode calls return at once. currentInputMode is assigned before the new mode is shown,
     * so the focus change caused by requestFocus calls back with TEXT and returns at the first
     * check instead of switching again.
     */
    fun setInputMode(mode: InputMode) {
        if (currentInputMode == mode) return
        hideCurrentPanel()

        currentInputMode = mode

        when (mode) {
            InputMode.TEXT -> {
                binding.ivVoice.setImageResource(R.mipmap.me_lt_yuyin)

                // The keyboard is requested only if the field actually takes focus.
                if (binding.etInput.requestFocus()) {
                    val imm =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(
                        binding.etInput,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
            }
            // Voice mode replaces the text field and emoji button with the hold-to-talk panel, and
            // the voice button shows a keyboard icon for switching back.
            InputMode.VOICE -> {
                binding.ivVoice.setImageResource(R.mipmap.keyboard)
                binding.voicePanel.visibility = VISIBLE
                binding.ivEmoji.visibility = GONE
                binding.etInput.visibility = GONE
            }
            InputMode.EMOTICON -> {
                // Runs on MainScope, so the picker is shown on the main thread 100 ms after the
                // switch, and only if currentInputMode is still EMOTICON by then.
                launch {
                    delay(100)
                    if (currentInputMode != InputMode.EMOTICON) return@launch
                    binding.emoticonPickerView.visibility = VISIBLE
                    binding.emoticonPickerView.show()
                }
            }
            // NONE shows nothing new, so calling it only closes the current panel.
            InputMode.NONE -> {
            }
        }
    }

    /**
     * 根据双方是否大V及大V类型，切换视频聊天、语音聊天、礼物、视频、图片按钮的显示
     */
    fun setInputType(otherUserBean: DynamicUserBean) {
        // Branches are checked in order and the first match wins, so userId 1 takes the first
        // branch whatever either side's isBigv is. If no branch matches, for example when the
        // other user has isBigv 1 and a bigvType other than 0 or 1, visibilities are left
        // unchanged. Example: the own isBigv is 0 and the other user's isBigv is 1 with bigvType
        // 1, so voice chat and gift are shown and video chat is hidden. The picture button is
        // visible in every branch, and the video button only for userId 1.
        val userBean = UserManager.getUserData()
        when {
            otherUserBean.userId == 1 -> {
                binding.ivVideoChat.visibility = GONE
                binding.ivVoiceChat.visibility = GONE
                binding.lavSendGift.visibility = GONE
                binding.ivVideo.visibility = VISIBLE
                binding.ivPic.visibility = VISIBLE
            }
            userBean.isBigv == 0 && otherUserBean.isBigv == 1 && otherUserBean.bigvType == 0 -> {
                binding.ivVideoChat.visibility = VISIBLE
                binding.ivVoiceChat.visibility = VISIBLE
                binding.lavSendGift.visibility = VISIBLE
                binding.ivVideo.visibility = GONE
                binding.ivPic.visibility = VISIBLE
            }
            userBean.isBigv == 0 && otherUserBean.isBigv == 1 && otherUserBean.bigvType == 1 -> {
                binding.ivVideoChat.visibility = GONE
                binding.ivVoiceChat.visibility = VISIBLE
                binding.lavSendGift.visibility = VISIBLE
                binding.ivVideo.visibility = GONE
                binding.ivPic.visibility = VISIBLE
            }
            userBean.isBigv == 0 && otherUserBean.isBigv == 0 -> {//本人非大V 与 非大V聊天
                binding.ivVideoChat.visibility = GONE
                binding.ivVoiceChat.visibility = GONE
                binding.lavSendGift.visibility = VISIBLE
                binding.ivVideo.visibility = GONE
                binding.ivPic.visibility = VISIBLE
            }
            userBean.isBigv == 1 && otherUserBean.isBigv == 1-> {//本人大V 与 大V聊天
                binding.ivVideoChat.visibility = GONE
                binding.ivVoiceChat.visibility = GONE
                binding.lavSendGift.visibility = VISIBLE
                binding.ivVideo.visibility = GONE
                binding.ivPic.visibility = VISIBLE
            }
            userBean.isBigv == 1 && userBean.bigvType == 0 && otherUserBean.isBigv == 0 -> {
                binding.ivVideoChat.visibility = VISIBLE
                binding.ivVoiceChat.visibility = GONE
                binding.lavSendGift.visibility = VISIBLE
                binding.ivVideo.visibility = GONE
                binding.ivPic.visibility = VISIBLE
            }
            userBean.isBigv == 1 && userBean.bigvType == 1 && otherUserBean.isBigv == 0 -> {
                binding.ivVideoChat.visibility = GONE
                binding.ivVoiceChat.visibility = VISIBLE
                binding.lavSendGift.visibility = VISIBLE
                binding.ivVideo.visibility = GONE
                binding.ivPic.visibility = VISIBLE
            }
        }
    }

    /**
     * Sets the field's placeholder hint; the current text is unchanged.
     */
    fun setTip(tip: String) {
        binding.etInput.hint = tip
    }

    fun hideSoftInput() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            binding.etInput.windowToken,
            0
        )
        // Focus is cleared as well, so tapping the field again fires onFocusChange and returns to
        // text mode.
        binding.etInput.clearFocus()
    }

    /**
     * setText runs afterTextChanged, which resets ignoreTextChange to false, before the flag is
     * assigned here. This order keeps hasFocus as the final value, and swapping the two lines
     * would lose it.
     */
    fun setTextSilently(content: String?, hasFocus: Boolean) {
        binding.etInput.setText(content)
        ignoreTextChange = hasFocus
    }

    /**
     * Called on ACTION_DOWN; the label and recording start together.
     */
    private fun showReleaseSendHint() {
        binding.voicePanel.setText(R.string.chat_release_send)
        chatView?.startVoiceRecording()
    }

    /**
     * Restores the press-to-talk label and stops recording; cancel true discards it.
     */
    private fun updateVoiceHint(cancel: Boolean) {
        binding.voicePanel.setText(R.string.chat_press_talk)
        chatView?.stopVoiceRecording(cancel)
    }

    /**
     * Offers shooting a video (index 0) or picking one from the album (index 1); the choice is
     * handled by VideoDialogClickListener.
     */
    private fun showVideoDialog(activity:Activity?) {
        activity?.let {
            val courses = arrayOf(context.getString(R.string.str_shoot_video), context.getString(R.string.str_select_video_from_album))
            val builder = AlertDialog.Builder(it)

            builder.setTitle(R.string.mine_video)
            builder.setItems(courses, VideoDialogClickListener(activity, this)).show()
        }
    }

    /**
     * Index 0 takes a photo after CAMERA is granted; index 1 picks an image after both storage
     * permissions are granted. Inside the anonymous listener, this passed to requestPermissions is
     * the dialog listener, not the view.
     */
    private fun showPictureDialog(activity: Activity?) {
        activity?.let {
            val courses = arrayOf(context.getString(R.string.str_shot), context.getString(R.string.str_select_from_album))
            val builder = AlertDialog.Builder(it)

            builder.setTitle(R.string.str_picture)
            builder.setItems(courses, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    when (which) {
                        0 -> PermissionHelper().requestPermissions(this, PermissionHelper.PermissionCallback {
                            if (it.granted)
                                chatView?.takePhoto()
                        }, Manifest.permission.CAMERA)
                        1 -> PermissionHelper().requestPermissions(this, PermissionHelper.PermissionCallback {
                            if (it.granted)
                                chatView?.pickImage()
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            })
            builder.show()
        }
    }

    /**
     * A nested class rather than inner, so the input view is passed in explicitly to reach
     * chatView.
     */
    class VideoDialogClickListener(private val activity: Activity?, private val view: ChatInputView) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            when (which) {
                // Recording needs both CAMERA and RECORD_AUDIO. The recorder dialog is shown on
                // the activity's support fragment manager, and the recorded path is resolved
                // through FileManager before sendVideo.
                0 -> PermissionHelper().requestPermissions(this, PermissionHelper.PermissionCallback {
                    if (it.granted) {
                        VideoInputDialog.showDialog((activity as FragmentActivity).supportFragmentManager, object : VideoInputDialog.OnVideoRecordedListener {
                            override fun onVideoRecorded(videoPath: String) {
                                view.chatView?.sendVideo(FileManager.getFilePath(videoPath))
                            }
                        })
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                // Album selection needs both storage permissions before pickVideo is called.
                1 -> PermissionHelper().requestPermissions(this, PermissionHelper.PermissionCallback {
                    if (it.granted)
                        view.chatView?.pickVideo()
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * NONE means no keyboard, voice panel or emoticon picker is showing.
     */
    enum class InputMode {
        TEXT, VOICE, EMOTICON, NONE
    }

    /**
     * Shows a string resource as a toast through ToastUtils.
     */
    fun showToast(resId: Int) {
        ToastUtils.showResToast(resId)
    }

}
