/*
 * Shows the light-up probability explanation as a full-width dialog, reached through the router
 * path below. initData asks LightUpProbabilityPresenter to load the ratios. The presenter calls
 * back into showLightUpProbabilities, which fills the list, or into showError, which shows a
 * toast. Opening this dialog also clears the first-open flag that LightUpStarDialog checks before
 * opening it automatically.
 */
package com.torribex.vchat.video_chat.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.torribex.common.base.BaseDialogFragment
import com.torribex.vchat.middleware.util.PrefsHelper
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.video_chat.R
import com.torribex.vchat.video_chat.adapter.LightUpProbabilityAdapter
import com.torribex.vchat.video_chat.call.LightUpProbabilityPresenter
import com.torribex.vchat.video_chat.databinding.DialogLightUpExplainBinding
import com.torribex.vchat.video_chat.model.LightUpProbabilityBean
import com.torribex.vchat.video_chat.view.LightUpProbabilityView

@Route(path = "/VideoChat/LightUpExplainDialog")
class LightUpExplainDialog : BaseDialogFragment<DialogLightUpExplainBinding, LightUpProbabilityPresenter>(),
    LightUpProbabilityView {
    private val probabilityAdapter: LightUpProbabilityAdapter by lazy {
        LightUpProbabilityAdapter(context)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        presenter.loadLightUpProbabilities()
    }

    /**
     * 初始化view
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // LightUpStarDialog reads these same keys with a default of true, so writing false means
        // the explanation pops up by itself only until it has been shown once.
        PrefsHelper.putBoolean(context, "sp_first_open", "sp_first_open_light_up_explain_dialog",
            false, true)
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = probabilityAdapter
    }

    override fun showLightUpProbabilities(list: MutableList<LightUpProbabilityBean>) {
        // The presenter's list is copied into a new ArrayList with nullable elements before it is
        // given to the adapter.
        probabilityAdapter.setNewData(ArrayList<LightUpProbabilityBean?>(list))
    }

    /**
     * 获取布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_light_up_explain
    }

    /**
     * 创建Presenter
     */
    override fun createPresenter(): LightUpProbabilityPresenter {
        return LightUpProbabilityPresenter()
    }

    override fun showError(msg: String?) {
        // A null or empty message, as the presenter sends on a request error, shows the
        // network-unavailable string; otherwise the server's text is shown.
        if (TextUtils.isEmpty(msg)) {
            showToastResource(R.string.err_network_not_available)
        } else {
            ToastUtils.showTextToast(msg)
        }
    }

    fun showToastResource(resId: Int) {
        ToastUtils.showResToast(resId)
    }

    override fun configureWindow(window: Window?) {
        super.configureWindow(window)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
