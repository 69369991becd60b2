/*
 * Shows a bottom-anchored dialog with the multi-PK ranking for one pkId. Launcher.show stores that
 * pkId in the arguments, and initViews reads it back and wires up the sort toggle, the
 * pull-to-refresh layout and the list. initData and every pull-down refresh ask the presenter for
 * the list using the current pkId and sortType. The presenter answers through showRankList or
 * showError, and both first end the refresh animation. Toggling the sort changes the icon, scrolls
 * to the top and starts a refresh, and that refresh reloads the data in the new order.
 */
package com.torribex.vchat.room.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torribex.common.base.BaseDialogFragment
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.utils.DensityUtils
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout
import com.torribex.vchat.room.R
import com.torribex.vchat.room.adapter.MultiPkRankAdapter
import com.torribex.vchat.room.databinding.DialogMultiPkRankLayoutBinding
import com.torribex.vchat.room.model.MultiPkRankSeatItemBean
import com.torribex.vchat.room.presenter.MultiPkRankPresenter
import com.torribex.vchat.room.view.MultiPkRankView
import me.dkzwm.widget.srl.SmoothRefreshLayout
import me.dkzwm.widget.srl.indicator.IIndicator

/***
  * @description 多人Pk排行榜
***/

class MultiPkRankDialog : BaseDialogFragment<DialogMultiPkRankLayoutBinding, MultiPkRankPresenter>(),
    MultiPkRankView {

    /**
     * Use this entry point rather than constructing the dialog directly, because initViews takes
     * pkId only from the "pkId" argument, and without it the id falls back to 0.
     */
    companion object Launcher {
        fun show(manager: FragmentManager, pkId: Int) {
            val dialog = MultiPkRankDialog()
            val bundle = Bundle()
            bundle.putInt("pkId", pkId)
            dialog.arguments = bundle
            dialog.show(manager, MultiPkRankDialog::class.simpleName)
        }

    }

    private val adapter: MultiPkRankAdapter by lazy { MultiPkRankAdapter(context) }

    var pkId: Int = 0
        private set
    /**
     * The setter uses binding, so only assign sortType after the view is bound. Any assignment,
     * even of the same value, scrolls to the top and triggers a reload.
     */
    var sortType = 0
        set(sort) {
            field = sort
            binding.ivChangeSort.setImageResource(if (sort == 0) R.mipmap.pk_sort_icon else R.mipmap.sort_up)
            binding.rvRank.scrollToPosition(0)
            binding.refreshLayout.autoRefresh()
        }

    override fun getLayoutId(): Int {
        return R.layout.dialog_multi_pk_rank_layout
    }

    override fun createPresenter(): MultiPkRankPresenter {
        return MultiPkRankPresenter()
    }

    override fun initData() {
        presenter.loadRankList(pkId, sortType)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing arguments bundle or a missing key both give 0.
        pkId = arguments?.getInt("pkId") ?: 0

        binding.ivChangeSort.setOnClickListener(clickListener)

        binding.refreshLayout.setHeaderView(CustomHeaderLayout<IIndicator>(context))
        binding.refreshLayout.setFooterView(CustomFooterLayout<IIndicator>(context))
        binding.refreshLayout.setOnRefreshListener(object : SmoothRefreshLayout.OnRefreshListener {
            override fun onRefreshBegin(isRefresh: Boolean) {
                // Only a pull-down refresh reloads. A load-more (isRefresh false) does nothing,
                // because the list is fetched whole and not paged.
                if (isRefresh) {
                    presenter.loadRankList(pkId, sortType)
                }
            }

            override fun onRefreshComplete(isLoadingMore: Boolean) {

            }

        })

        binding.rvRank.apply {
            layoutManager = LinearLayoutManager(this@MultiPkRankDialog.context)
            adapter = this@MultiPkRankDialog.adapter
        }

    }

    override fun showRankList(list: ArrayList<MultiPkRankSeatItemBean>?) {
        // End the refresh before handing the list to the adapter. The adapter also receives
        // sortType, so it can lay out the rows for the current order.
        binding.refreshLayout.refreshComplete()
        adapter.setRankList(list, sortType)
    }

    override fun showError(error: String?) {
        // Passing false for both sides puts the no-more-data text in tvLeft and tvRight.
        showSeatVisibility(false, false)
        binding.refreshLayout.refreshComplete()
        showError2(error)
    }

    private val clickListener = object : SingleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            when (v?.id) {
                R.id.ivChangeSort -> {
                    // Flips between 0 and 1. For example, 0 becomes 1 and shows the sort_up icon,
                    // and the setter then reloads the list.
                    sortType = if (sortType == 0) 1 else 0
                }

            }
        }

    }

    override fun showSeatVisibility(isRedEmpty: Boolean, isBlueEmpty: Boolean) {
        val str = context.getString(R.string.str_no_data_more)
        binding.tvLeft.text = if (isRedEmpty) "" else str
        binding.tvRight.text = if (isBlueEmpty) "" else str
    }

    fun showError2(error: String?) {
        // A null or empty message falls back to the generic network-unavailable toast. Any other
        // message is shown as-is.
        if (TextUtils.isEmpty(error)) {
            ToastUtils.showResToast(R.string.err_network_not_available)
        } else {
            ToastUtils.showTextToast(error)
        }
    }

    /**
     * Window settings are applied on every start: a transparent background, no dimming, pinned to
     * the bottom, full width and a fixed 297dp height converted to pixels.
     */
    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setWindowAnimations(R.style.BottomDialogAnimation)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.dimAmount = 0f
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = DensityUtils.dp2px(context, 297f)
        window?.attributes = params

    }
}
