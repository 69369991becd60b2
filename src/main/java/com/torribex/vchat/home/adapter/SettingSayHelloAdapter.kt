/*
 * Shows say-hello greetings in one of two modes, picked by the constructor's message type: text
 * rows with editable fields, or voice rows that show playback. In text mode each edit writes the
 * new text to the item's changeContent and isChange and then calls the listener. Voice rows follow
 * the shared AudioPlayer: the row whose path is playing shows a running countdown and animation,
 * and every other row is reset. setEditing only changes which status icons text rows show, so rows
 * must be bound again before the change is visible.
 */
package com.torribex.vchat.home.adapter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.torribex.common.base.adapter.BaseAdapterWrapper
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.common.utils.CommonConstants
import com.torribex.vchat.home.R
import com.torribex.vchat.middleware.model.sayhello.SettingSayHelloBean
import com.torribex.vchat.middleware.util.AudioPlayer
import com.torribex.vchat.middleware.util.IconUtils
import com.torribex.vchat.middleware.util.ViewUtils
import com.torribex.vchat.middleware.widget.CountDownView

class SettingSayHelloAdapter(
    context: Context,
    private val sayHelloType: CommonConstants.MessageType,
    private val contentChangeListener: ContentChangeListener
) : BaseAdapterWrapper<SettingSayHelloBean>(context) {
    private var editing: Boolean = false

    /**
     * sayHelloType is fixed at construction, so every row in one adapter uses the same layout.
     */
    override fun getItemLayoutRes() = if (sayHelloType == CommonConstants.MessageType.TEXT)
        R.layout.item_setting_say_hello_text else R.layout.item_setting_say_hello_voice

    override fun convertItem(holder: BaseHolderWrapper?, item: SettingSayHelloBean?, position: Int) {
        if (holder == null || item == null) return
        if (sayHelloType == CommonConstants.MessageType.TEXT) {
            // 文本类型
            val oldContent = item.content
            // The index icon is one-based: position 0 shows digit 1.
            holder.setImageResource(R.id.ivIndex,IconUtils.getDigitIcon(position.plus(1).toString(), 0))
            // The audit marker shows only for non-empty content with status 0, and only while not
            // editing.
            holder.setVisible(R.id.ivAudit,item.status == 0 && !editing &&!TextUtils.isEmpty(oldContent))
            holder.setGone(R.id.ivStatus,editing && !TextUtils.isEmpty(oldContent))
            holder.setSelectedState(R.id.ivStatus,item.isOK)
            val etText = holder.getView<EditText>(R.id.etText)
            (etText.getTag(R.id.etText) as? TextWatcher)?.let { etText.removeTextChangedListener(it) }
            val watcher = object: TextWatcher{
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int,before: Int, count: Int) {
                    val content = etText.text.toString()
                    // If the text ends with a space, the whole field is cleared; typing "hi "
                    // leaves it empty. This nested setText runs the watcher again with empty text,
                    // which stores "" and notifies the listener.
                    if (s != null && s.contains(" ") && content.endsWith(" ")) {
                        etText.setText("")
                        return
                    }
                    item.changeContent = content
                    // isChange compares against the content captured at bind time, so typing the
                    // original text again clears the flag.
                    item.isChange = oldContent != item.changeContent
                    contentChangeListener.onContentChange()
                }
            }
            // The watcher is attached before setText, so loading the stored content also runs it.
            // That sets changeContent to the content, sets isChange to false and notifies the
            // listener on every bind.
            etText.addTextChangedListener(watcher)
            etText.setTag(R.id.etText, watcher)
            etText.setText(if(TextUtils.isEmpty(oldContent)) "" else oldContent)
            // The field is editable when status is -1, or when there is content not yet marked OK.
            ViewUtils.setEditTextEnabled(etText,
                item.status == -1 || (!TextUtils.isEmpty(item.content) && !item.isOK))
        } else {
            // A local recording path wins over the stored content, both for display and for
            // matching against the playing audio.
            val previewPath = if(TextUtils.isEmpty(item.localPath)) item.content else item.localPath
            holder.setVisible(R.id.ivAudit,item.status == 0 && !TextUtils.isEmpty(item.content))
            // With nothing to play, the countdown view shows a centered prompt instead of a
            // duration.
            if (TextUtils.isEmpty(previewPath)) {
                holder.getView<TextView>(R.id.cdvVoice).gravity = Gravity.CENTER
                holder.setGone(R.id.gpVoice,false)
                holder.setText(R.id.cdvVoice,R.string.str_please_setting_one_voice_message)
            } else {
                holder.setGone(R.id.gpVoice,true)
                holder.getView<TextView>(R.id.cdvVoice).gravity = Gravity.END or Gravity.CENTER_VERTICAL
                val countDownView = holder.getView<CountDownView>(R.id.cdvVoice)
                val lavPlay = holder.getView<LottieAnimationView>(R.id.lavPlay)
                val ivPlayVoice = holder.getView<View>(R.id.ivPlayVoice)
                holder.setImageResource(R.id.ivIndex,IconUtils.getDigitIcon(position.plus(1).toString(), 0))
                // When the countdown finishes, the row goes back to its full duration, the
                // animation stops at frame zero and the play icon is deselected.
                countDownView.countDownCompleteCallBack = {
                    countDownView.setCurrentTime(item.second.toInt())
                    lavPlay.pauseAnimation()
                    lavPlay.progress = 0F
                    ivPlayVoice.isSelected = false
                }
                AudioPlayer.run {
                    // A row counts as playing only when the player's current path equals its
                    // preview path. Its countdown starts from the seconds left: a 10 s clip with 3
                    // s played starts at 7. The start is posted, so it runs later on the view's
                    // message queue.
                    if (AudioPlayer.isPlaying() && previewPath == getAudioPath()) {
                        //判断是否是正在播放的
                        ivPlayVoice.isSelected = true
                        countDownView.post{
                            countDownView.start(item.second.toInt()-getPlaybackSeconds())
                        }
                        lavPlay.playAnimation()
                    } else {
                        ivPlayVoice.isSelected = false
                        countDownView.setCurrentTime(item.second.toInt())
                        lavPlay.pauseAnimation()
                        lavPlay.progress = 0F
                    }
                }
            }
            addChildClickIds(holder,R.id.ivDelete,R.id.cdvVoice)
        }
    }

    fun setEditing(editing:Boolean){
        this.editing = editing
    }

    interface ContentChangeListener {
        fun onContentChange()
    }
}
