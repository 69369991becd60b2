/*
 * Pairs a lazily created VoiceRecorder with a 60-second countdown. startTimer begins recording and
 * reports elapsed time to PairCountdownView every 100 ms. Recording stops when the countdown ends
 * or when stopTimer is called; startRecording only clears the previous record.
 */
package com.torribex.vchat.home.presenter

import android.os.CountDownTimer
import com.selrimex.txnim.im.VoiceRecorder
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.vchat.home.view.PairCountdownView

class VoiceRecordPresenter : BasePresenter<PairCountdownView>() {

    private val recorderLazy = lazy { VoiceRecorder() }
    private val recorder get() = recorderLazy.value

    fun startRecording() {
        recorder.deleteRecord()
        view.onRefresh()
    }

    fun getFilePath(): String {
        return recorder.filePath
    }

    fun getDuration(): Long {
        return recorder.duration
    }

    fun isRecording(): Boolean {
        return recorder.isRecording
    }

    private var timer: CountDownTimer? = null
    fun startTimer() {
        recorder.startRecording()
        timer = object : CountDownTimer(60_000, 100) {
            override fun onFinish() {
                recorder.stopRecording()
                view.hideCountdown()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Shows elapsed milliseconds, so 42_000 left shows 18_000.
                view.showCountdown(60_000 - millisUntilFinished)
            }
        }
        timer?.start()
        view.onPairCancelled()
    }

    fun stopTimer() {
        timer?.cancel()
        // cancel alone skips onFinish, so it is called by hand to stop the recorder and hide the
        // countdown.
        timer?.onFinish()
    }
}
