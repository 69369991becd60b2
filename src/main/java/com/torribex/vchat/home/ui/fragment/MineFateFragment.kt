/*
 * Shows a ranked list of users in a pull-to-refresh RecyclerView and lets the viewer open a
 * profile, start a chat or begin fate pairing. The presenter fills the list through loadMineFates,
 * which runs on first data load, on every visibility dispatch and on each user-started refresh.
 * Results arrive in showFateList, which replaces the adapter data and ends the refresh animation.
 * The header image, tvOpen and ivFate all share one click listener that starts FatePairHelper.
 */
package com.torribex.vchat.home.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.base.BaseMvpFragment
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.utils.DensityUtils
import com.torribex.vchat.home.R
import com.torribex.vchat.home.adapter.MineFateAdapter
import com.torribex.vchat.home.databinding.FragmentMineFateLayoutBinding
import com.torribex.vchat.home.model.MineFateBean
import com.torribex.vchat.home.presenter.MineFatePresenter
import com.torribex.vchat.home.view.MineFateView
import com.torribex.vchat.middleware.manager.FatePairHelper
import com.torribex.vchat.middleware.manager.UserHomeNavigator
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.util.LiveRoomFacade
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout
import com.torribex.vchat.middleware.widget.user.NewUserDialog
import me.dkzwm.widget.srl.RefreshingListenerAdapter
import me.dkzwm.widget.srl.indicator.IIndicator

/**
 * 蜜缘榜
 */
@Route(path = "/home/MineFateFragment")
class MineFateFragment : BaseMvpFragment<FragmentMineFateLayoutBinding, MineFatePresenter>(), MineFateView {
    /**
     * Built on first access from initViews, which also builds the lazy headerView. Item child
     * clicks read the bean at the given position in data and act by the clicked child's id.
     */
    private val adapter by lazy {
        MineFateAdapter(context).apply {
            addHeaderView(headerView)
            setOnItemChildClickListener { _, view, position ->
                val bean = data[position]
                when (view.id) {
                    R.id.clContent -> {
                        //房间中 弹窗处理
                        if (LiveRoomFacade.isLiveRoomActive()) {
                            // Inside an active live room the profile opens as a dialog instead of
                            // leaving the room. The viewer's role comes from UserManager.isBigv(),
                            // and the target counts as BIGV only when bean.isBigv equals 1.
                            NewUserDialog.newInstanceDefault(childFragmentManager, bean, if (UserManager.isBigv()) NewUserDialog.Role.BIGV else NewUserDialog.Role.USER, if (bean.isBigv == 1) NewUserDialog.Role.BIGV else NewUserDialog.Role.USER, 2)
                        } else {
                            // Outside a live room the viewer navigates straight to the user's home
                            // page.
                            UserHomeNavigator.navigateToUserHome(bean)
                        }
                    }
                    // Opens the chat screen by route path, passing the user's id and nickname as
                    // extras.
                    R.id.ivChat -> {
                        ARouter.getInstance()
                                .build("/message/ChatActivity")
                                .withInt("userId", bean.userId)
                                .withString("nickname", bean.nickname)
                                .navigation()
                    }
                }
            }
        }
    }

    /**
     * A banner image used as the list header. Being lazy, one instance is both added to the
     * adapter and matched by id in clickListener.
     */
    private val headerView: View by lazy {
        ImageView(context).apply {
            adjustViewBounds = true
            setImageResource(R.mipmap.kaiqiyuanfen)
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.bottomMargin = DensityUtils.dpToPx(context, 10f)
            params.topMargin = DensityUtils.dpToPx(context, 10f)
            params.leftMargin = DensityUtils.dpToPx(context, 14f)
            params.rightMargin = DensityUtils.dpToPx(context, 14f)
            layoutParams = params
            // The view is built in code and has no id from XML, so a generated id is what lets
            // clickListener match it in its when branch.
            id = View.generateViewId()
            setOnClickListener(clickListener)
        }
    }

    /**
     * Shared by the header image, tvOpen and ivFate. Each of those ids starts a new FatePairHelper
     * with the current context, and any other id does nothing.
     */
    val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onNoDoubleClick(view: View?) {
            when (view?.id) {
                headerView.id, R.id.tvOpen, R.id.ivFate -> {
                    FatePairHelper().apply {
                        start(context)
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_mine_fate_layout

    override fun initViews(savedInstanceState: Bundle?) {
        binding.smoothRefreshLayout.setHeaderView(CustomHeaderLayout<IIndicator>(context))
        // Only a real refresh (isRefresh true) reloads. Load-more callbacks are ignored, so the
        // list is never paged.
        binding.smoothRefreshLayout.setOnRefreshListener(object : RefreshingListenerAdapter() {
            override fun onRefreshBegin(isRefresh: Boolean) {
                if (isRefresh) {
                    presenter.loadMineFates()
                }
            }
        })
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        binding.tvOpen.setOnClickListener(clickListener)
        binding.ivFate.setOnClickListener(clickListener)
    }

    override fun isNestedFragment(): Boolean {
        return true
    }

    /**
     * Reloads on every dispatch, whether visibility is true, false or null. Unlike initData, the
     * presenter is accessed with ?. here.
     */
    override fun dispatchVisibility(visibility: Boolean?) {
        super.dispatchVisibility(visibility)
        presenter?.loadMineFates()
    }

    override fun initData() {
        presenter.loadMineFates()
    }

    override fun createPresenter(): MineFatePresenter {
        return MineFatePresenter()
    }

    override fun onRefreshComplete() {
        binding.smoothRefreshLayout.refreshComplete()
    }

    /**
     * A null or empty message is shown as the network-unavailable string resource, and any other
     * text is shown as is.
     */
    override fun showMessage(msg: String?) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available)
        } else {
            ToastUtils.showTextToast(msg)
        }
    }

    /**
     * Replaces the whole list and ends the refresh animation, so both the first load and a
     * pull-to-refresh finish here. onRefreshComplete ends the animation without new data.
     */
    override fun showFateList(list: List<MineFateBean>) {
        adapter.setNewData(list)
        binding.smoothRefreshLayout.refreshComplete()
    }
}
