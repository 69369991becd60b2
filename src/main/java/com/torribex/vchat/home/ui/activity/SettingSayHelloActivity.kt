/*
 * A screen for setting up greeting messages, working as a text list or as a list of voice
 * recordings depending on the injected settingType. The presenter loads entries on start and on
 * pull-to-refresh, then hands them back through showSayHelloList or showSelectedSayHellos. Every
 * adapter edit, recording or deletion goes through onContentChange, which recomputes the submit
 * button's enabled state and label. In voice mode the list ends with an empty slot, and the whole
 * list is capped at six entries. Recordings come back as a TapeEvent on the main thread, and one
 * shared AudioPlayer is released before each new playback, on each delete and on destroy.
 */
package com.torribex.vchat.home.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torribex.common.base.BaseMvpActivity
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.utils.CommonConstants.MessageType
import com.torribex.vchat.home.R
import com.torribex.vchat.home.adapter.SettingSayHelloAdapter
import com.torribex.vchat.home.databinding.ActivitySettingSayHelloLayoutBinding
import com.torribex.vchat.home.presenter.SayHelloSettingPresenter
import com.torribex.vchat.home.view.SayHelloSettingView2
import com.torribex.vchat.middleware.event.TapeEvent
import com.torribex.vchat.middleware.model.sayhello.SettingSayHelloBean
import com.torribex.vchat.middleware.util.AudioPlayer
import com.torribex.vchat.middleware.util.KeyboardUtils
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.widget.CommonDialog
import com.torribex.vchat.middleware.widget.CountDownView
import com.torribex.vchat.middleware.widget.LoadingDialog
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout
import me.dkzwm.widget.srl.RefreshingListenerAdapter
import me.dkzwm.widget.srl.indicator.IIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * **描述:** 设置打招呼。
 */
@Route(path = "/home/SettingSayHelloActivity")
class SettingSayHelloActivity : BaseMvpActivity<ActivitySettingSayHelloLayoutBinding,
        SayHelloSettingPresenter>(), SayHelloSettingView2, SettingSayHelloAdapter.ContentChangeListener,
    BaseQuickAdapter.OnItemChildClickListener {

    @JvmField
    @Autowired
    var settingType: MessageType = MessageType.TEXT
    /**
     * Built non-cancelable and not closed by outside touches, so only hideLoadingDialog closes it.
     */
    private val dialog: LoadingDialog by lazy {
        LoadingDialog.Builder(this).setCancelable(false).setCanceledOnTouchOutside(false).build()
    }
    /**
     * The adapter receives settingType when it is first accessed, so ARouter injection in
     * createPresenter must already have run by then. Otherwise the adapter keeps the TEXT default.
     */
    private val adapter: SettingSayHelloAdapter by lazy {
        SettingSayHelloAdapter(this, settingType, this)
    }

    /**
     * The adapter calls this back on edits, and the activity calls it directly after deletions and
     * recordings.
     */
    override fun onContentChange() {
        if (settingType == MessageType.TEXT) {
            val datas = settingAdapter.data
            binding.tvSubmit.isEnabled = presenter.hasEnoughChanges(datas)
        } else {
            val itemCount = settingAdapter.data.size
            if (itemCount >= 6) {
                settingAdapter.remove(itemCount - 1)
            } else {
                val bean = settingAdapter.data[itemCount - 1]
                // A local recording path takes priority over content, and a blank value marks the
                // empty slot.
                val path = if (TextUtils.isEmpty(bean.localPath)) bean.content else bean.localPath
                if (!TextUtils.isEmpty(path)) {
                    settingAdapter.addData(SettingSayHelloBean())
                }
            }
            binding.tvSubmit.isEnabled = presenter.hasEnoughLocalItems(settingAdapter.data)
        }
        // The label is refreshed in both modes, after any slot changes.
        binding.tvSubmit.setText(presenter.getReviewStatusText(settingAdapter.data))
    }

    override fun showSayHelloList(textList: List<SettingSayHelloBean>) {
        binding.srl.refreshComplete()
        settingAdapter.setNewData(textList)
        binding.tvSubmit.setText(presenter.getReviewStatusText(settingAdapter.data))
    }

    /**
     * In text mode the returned list replaces the entries in editing state, and the screen closes
     * only if the presenter accepts every entry. In voice mode it always reports success and
     * closes.
     */
    override fun showSayHelloTemplates(list: List<SettingSayHelloBean>) {
        if (settingType == MessageType.TEXT) {
            settingAdapter.setEditing(true)
            settingAdapter.setNewData(list)
            if (presenter.isAllOk(list)) {
                showSettingStatus(R.string.str_submit_for_success_after_audit_you_can_say_hello)
                finish()
            }
        } else {
            showSettingStatus(R.string.str_submit_for_success_after_audit_you_can_say_hello)
            finish()
        }
    }

    override fun getLayoutId() = R.layout.activity_setting_say_hello_layout

    fun loadSayHelloList() {
        presenter.loadSayHelloSettings(settingType)
    }

    override fun initViews(bundle: Bundle?) {
        setStatusBarColor(16)
        // Only pull-to-refresh is used, and each refresh reloads the full list for the current
        // type.
        binding.srl.setDisableLoadMore(true)
        binding.srl.setHeaderView(CustomHeaderLayout<IIndicator>(this))
        binding.srl.setOnRefreshListener(object : RefreshingListenerAdapter() {
            override fun onRefreshBegin(z: Boolean) {
                presenter.loadSayHelloSettings(settingType)
            }
        })
        binding.bannerTop.activityBack.setOnClickListener(clickListener)
        binding.tvSubmit.setOnClickListener(clickListener)
        // The same type word fills the title and both placeholders of the tip.
        val settingTypeStr = getString(if (settingType == MessageType.TEXT) R.string.str_text else R.string.str_voice)
        binding.bannerTop.activityTitle.text = getString(R.string.str_setting_say_hello_title, settingTypeStr)
        binding.tvTip.text = getString(R.string.str_setting_say_hello_tip, settingTypeStr, settingTypeStr)
        settingAdapter.setOnItemChildClickListener(this)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = settingAdapter
        binding.rvContent.setItemViewCacheSize(10)
        loadSayHelloList()
    }

    override fun createPresenter(): SayHelloSettingPresenter {
        // Injecting here sets settingType from the intent before the presenter exists and before
        // the lazy adapter reads it.
        ARouter.getInstance().inject(this)
        return SayHelloSettingPresenter()
    }

    override fun showToast(s: String) {
        // Stops the refresh spinner so a failed load does not leave it running.
        binding.srl.refreshComplete()
        showErrorMessage(s)
    }

    override fun showErrorMessage(s: String) {
        // An empty message is treated as a network failure and shows the generic network error
        // instead.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showResToastWithFlag(R.string.err_network_not_available, false)
        } else {
            ToastUtils.showTextToastWithFlag(s, false)
        }
    }

    override fun showSettingStatus(i: Int) {
        ToastUtils.showResToastWithFlag(i, false)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each new touch hides the keyboard first. The event is still passed to super, so taps
        // reach their views normally.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideKeyboard(this, binding.tvSubmit)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun showLoadingDialog() {
        // The isShowing checks make repeated show or hide calls harmless.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    override fun hideLoadingDialog() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any greeting still playing once the screen is gone.
        AudioPlayer.release()
    }

    override fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        if (baseAdapter is SettingSayHelloAdapter) {
            // Only voice mode handles item child clicks, and text entries are edited inside the
            // adapter.
            if (settingType == MessageType.VOICE) {
                val bean = baseAdapter.getItem(position) as SettingSayHelloBean
                val path: String? = if (TextUtils.isEmpty(bean.localPath)) bean.content else bean.localPath
                when (view?.id) {
                    R.id.ivDelete -> {
                        if (bean.status == 0) {
                            //审核中不能删除
                            showSettingStatus(R.string.str_the_voice_is_audit_cant_delete)
                        } else {
                            CommonDialog.Builder(this, R.layout.confirm_dialog_fragment_layout)
                                .setText(
                                    R.id.tvContent,
                                    getString(R.string.str_are_you_want_to_delete_voice_after_delete_you_need_to_submit_again)
                                )
                                .setText(R.id.tvLeft, getString(R.string.cancel))
                                .setText(R.id.tvRight, getString(R.string.str_sure))
                                .setOnClickListener(object : CommonDialog.ButtonListener {

                                    override fun onClick(dialog: Dialog?, view: View?, button: View?) {
                                        // Only the confirm button deletes, and only when the item
                                        // has a path. This means the empty slot is never removed
                                        // here. Any button closes the dialog.
                                        if (button?.id == R.id.tvRight && !TextUtils.isEmpty(path)) {
                                            // Playback is stopped before the row is removed, so no
                                            // player keeps running for a deleted item.
                                            AudioPlayer.release()
                                            baseAdapter.remove(position)
                                            // 通知数据发生了变化
                                            onContentChange()
                                        }
                                        dialog?.dismiss()
                                    }

                                    override fun onBind(view: View?, button: View?) {}
                                }, R.id.tvLeft, R.id.tvRight)
                                .build().show()
                        }
                    }
                    R.id.cdvVoice -> {
                        // An empty path means this is the trailing slot. The recording dialog's
                        // result comes back through onTapeEvent.
                        if (TextUtils.isEmpty(path)) {
                            //还没有语音，打开录音弹窗
                            val route = ARouter.getInstance().build("/home/TapeDialog")
                            val dialog = route.navigation() as DialogFragment
                            dialog.show(supportFragmentManager, dialog.tag)
                        } else {
                            // Adapter positions exclude headers, so the header count is added to
                            // get the RecyclerView layout position. If that row is not laid out,
                            // the click does nothing.
                            val holder = binding.rvContent.findViewHolderForLayoutPosition(
                                position + baseAdapter.headerLayoutCount)
                            if (holder is BaseViewHolder) {
                                val cdv = holder.getView<CountDownView>(R.id.cdvVoice)
                                val lav = holder.getView<LottieAnimationView>(R.id.lavPlay)
                                val ivPlay = holder.getView<View>(R.id.ivPlayVoice)
                                // Tapping the item that is already playing stops it and resets its
                                // countdown to the full duration in bean.second.
                                if (AudioPlayer.isPlaying() && AudioPlayer.getAudioPath() == path) {
                                    AudioPlayer.release()
                                    cdv.setCurrentTime(bean.second.toInt())
                                    lav.pauseAnimation()
                                    lav.progress = 0f
                                    ivPlay.isSelected = false
                                } else {
                                    // Any other playback is released first, so only one greeting
                                    // plays at a time. The first callback starts the countdown and
                                    // animation, and the second resets them the same way as a
                                    // manual stop.
                                    AudioPlayer.release()
                                    AudioPlayer.play(path!!, {
                                        cdv.start(bean.second.toInt())
                                        lav.playAnimation()
                                        ivPlay.isSelected = true
                                    }, {
                                        cdv.setCurrentTime(bean.second.toInt())
                                        lav.pauseAnimation()
                                        lav.progress = 0f
                                        ivPlay.isSelected = false
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fires on the main thread because it changes the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTapeEvent(tapeEvent: TapeEvent) {
        // The recording is inserted before the trailing empty slot. With two recordings plus the
        // slot, it lands at index 2, and onContentChange then decides whether the slot stays.
        settingAdapter.addData(
            settingAdapter.data.size - 1,
            SettingSayHelloBean(second = tapeEvent.time, localPath = tapeEvent.path)
        )
        onContentChange()
    }

    override fun showSelectedSayHellos(audioList: List<SettingSayHelloBean>) {
        // Handled the same way as showSayHelloList: the spinner stops, the data is replaced and
        // the label is refreshed.
        binding.srl.refreshComplete()
        settingAdapter.setNewData(audioList)
        binding.tvSubmit.setText(presenter.getReviewStatusText(settingAdapter.data))
    }

    private val settingAdapter: SettingSayHelloAdapter
        get() = adapter

    private val loadingDialog: LoadingDialog
        get() = dialog

    /**
     * Returning true opts this activity into event delivery, which onTapeEvent depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    private val clickListener = object : SingleClickListener() {
        override fun onNoDoubleClick(view: View?) {
            when (view?.id) {
                R.id.tvSubmit -> {
                    if (settingType == MessageType.TEXT) {
                        // Text entries are submitted as one list. Voice entries are uploaded
                        // starting at index 0, and the presenter takes over from there.
                        presenter.submitSayHello(settingType, settingAdapter.data)
                    } else {
                        presenter.uploadAudios(settingAdapter.data, 0)
                    }
                }
                R.id.activityBack -> {
                    finish()
                }
            }
        }
    }
}
