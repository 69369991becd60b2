/*
 * A bottom-sheet dialog that records a voice clip, showing the elapsed seconds and a progress
 * indicator, then posts the result to EventBus. The start button moves state from idle to
 * recording once audio permission is granted, and a second press in recording asks the presenter
 * to stop. The presenter drives the UI through PairCountdownView callbacks: onPairCancelled
 * switches to the recording look, showCountdown updates the seconds, hideCountdown finishes or
 * restarts, and onRefresh resets to idle. While the presenter reports recording, window touches
 * are consumed and a toast is shown.
 */
package com.torribex.vchat.home.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.tbruyelle.rxpermissions2.Permission
import com.torribex.common.base.BaseDialogFragment
import com.torribex.common.listener.SingleClickListener
import com.torribex.vchat.home.R
import com.torribex.vchat.home.databinding.DialogFragmentTapeLayoutBinding
import com.torribex.vchat.home.presenter.VoiceRecordPresenter
import com.torribex.vchat.home.view.PairCountdownView
import com.torribex.vchat.middleware.event.TapeEvent
import com.torribex.vchat.middleware.util.PermissionHelper
import com.torribex.vchat.middleware.util.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * 描述:录音弹窗
 */
@Route(path = "/home/TapeDialog")
class TapeDialog : BaseDialogFragment<DialogFragmentTapeLayoutBinding, VoiceRecordPresenter>(), PairCountdownView {
    /**
     * state only ever holds one of these three values. It is compared with ==, and done is set
     * just before the dialog is dismissed.
     */
    private var idleState = 0
    private val recordingState = 1
    private val doneState = 2
    private var state = idleState

    override fun getLayoutId() = R.layout.dialog_fragment_tape_layout

    override fun initViews(savedInstanceState: Bundle?) {
        binding.btnVoiceStart.setOnClickListener(clickListener)
        showDuration(binding.tvVoiceTime, 0L)
    }

    override fun initData() {

    }

    override fun getWindowAnimRes(): Int {
        return R.style.BottomDialogAnimation
    }

    /**
     * Full width, pinned to the bottom, with a transparent background so only the layout's own
     * shape shows.
     */
    override fun configureWindow(window: Window?) {
        super.configureWindow(window)
        val attributes: WindowManager.LayoutParams? = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.gravity = Gravity.BOTTOM
        window?.attributes = attributes
        //dialog 触摸事件
        window?.decorView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                var result = false
                if (presenter.isRecording()) {
                    showToast(R.string.unable_to_perform_this_operation)
                    result = true
                } else {
                    result = view.performClick()
                }
                return result
            }
        })
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onNoDoubleClick(view: View?) {
            when (view?.id) {
                R.id.btnVoiceStart -> {
                    // Only idle starts recording and only recording stops it, so in done the
                    // button does nothing. A denied permission leaves state idle.
                    if (state == idleState) {
                        PermissionHelper().requestAudioPermission(
                                object : PermissionHelper.PermissionCallback {
                                    override fun onResult(permission: Permission?) {
                                        if (permission!!.granted) {
                                            state = recordingState
                                            presenter.startTimer()
                                        }
                                    }
                                }, this@TapeDialog, true)
                    } else if (state == recordingState) {
                        // state is not changed here; it changes later in hideCountdown or
                        // onRefresh.
                        presenter.stopTimer()
                    }
                }
            }
        }
    }

    /**
     * 控制录音时间的显示
     */
    private fun showDuration(view: TextView, seconds: Long) {
        // Fills the str_second_company format with the given value, so 12 is shown as that format
        // with 12 inserted.
        view.text = getString(R.string.str_second_company, seconds)
    }

    private fun showRecordedDuration(view: TextView) {
        showDuration(view, presenter.getDuration())
    }

    fun showToast(resId: Int) {
        ToastUtils.showResToast(resId)
    }

    /**
     * Recording uses the translucent indicator colour, sets progress to 100 and starts the
     * indicator. Not recording uses the solid colour, stops the indicator and clears progress to
     * 0.
     */
    private fun setRecordingUi(recording: Boolean) {
        if (recording) {
            binding.progress.setPlayIndicatorColor(ContextCompat.getColor(context, R.color.color_transparent_69_efe7ff))
            binding.progress.setProgress(100f)
            binding.progress.setMaxVolume(60000L)
            binding.progress.startIndicator()
        } else {
            binding.progress.setPlayIndicatorColor(ContextCompat.getColor(context, R.color.color_efe7ff))
            binding.progress.stopIndicator()
            binding.progress.setProgress(0f)
        }
    }

    override fun createPresenter(): VoiceRecordPresenter {
        return VoiceRecordPresenter()
    }

    override fun showCountdown(millisUntilFinished: Long) {
        // Milliseconds are truncated by integer division, so 4999 shows 4 and 5000 shows 5.
        showDuration(binding.tvVoiceTime, millisUntilFinished / 1000)
    }

    override fun hideCountdown() {
        // getDuration is compared in the same unit as the seconds shown. A value of 4 toasts and
        // calls startRecording with state left as recording, while 5 or more completes the clip.
        if (presenter.getDuration() < 5) {
            //录制时间小于5秒 重新录制
            showToast(R.string.recording_time_should_not_less_than_5s)
            presenter.startRecording()
        } else {
            state = doneState
            showRecordedDuration(binding.tvVoiceTime)
            binding.tvVoiceTip.setText(R.string.str_check_play)
            binding.btnVoiceStart.isSelected = false
            binding.ivStatus.setImageResource(R.mipmap.dynamic_mkf_play)
            setRecordingUi(false)
            //完成录制 发送录制时长和文件路径
            EventBus.getDefault().post(TapeEvent(presenter.getDuration(), presenter.getFilePath()))
            dismiss()
        }
    }

    /**
     * Resets to idle and the initial UI, so the next button press asks for permission and starts
     * again.
     */
    override fun onRefresh() {
        state = idleState
        showDuration(binding.tvVoiceTime, 0L)
        setRecordingUi(false)
        binding.tvVoiceTip.setText(R.string.str_check_start_recorde)
        binding.btnVoiceStart.isSelected = false
        binding.ivStatus.setImageResource(R.mipmap.dynamic_mkf)
    }

    /**
     * Switches the tip, button and icon to the recording look. It leaves state unchanged, because
     * state is set to recording in the permission callback.
     */
    override fun onPairCancelled() {
        binding.tvVoiceTip.setText(R.string.str_recording)
        binding.btnVoiceStart.isSelected = true
        binding.ivStatus.setImageResource(R.mipmap.dynamic_audio_record_stop)
        setRecordingUi(true)
    }

}
