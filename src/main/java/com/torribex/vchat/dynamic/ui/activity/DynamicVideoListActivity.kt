/*
 * Shows short-video items in a two-column grid with pull-to-refresh and automatic load-more.
 * CommentPresenter2 loads pages and answers through showVideoList or showLoadError. Page 1
 * replaces the adapter data; later pages are passed through removeDuplicates and then appended.
 * Each response's isEnd switches load-more off or on. The latest response is kept in lastResponse,
 * which a clicked item fills with all loaded items before the preview screen opens. It is cleared
 * in finish.
 */
package com.torribex.vchat.dynamic.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torribex.common.base.BaseMvpActivity
import com.torribex.common.base.adapter.DividerGridItemDecoration
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.utils.DensityUtils
import com.torribex.vchat.dynamic.R
import com.torribex.vchat.dynamic.adapter.DynamicVideoListAdapter
import com.torribex.vchat.dynamic.databinding.ActivityDynamicVideoListBinding
import com.torribex.vchat.dynamic.presenter.CommentPresenter2
import com.torribex.vchat.dynamic.presenter.DynamicListPresenter
import com.torribex.vchat.dynamic.view.DynamicVideoListView
import com.torribex.vchat.middleware.event.DynamicOperationEvent
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout
import me.dkzwm.widget.srl.indicator.IIndicator
import me.dkzwm.widget.srl.RefreshingListenerAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/dynamic/DynamicVideoListActivity")
class DynamicVideoListActivity : BaseMvpActivity<ActivityDynamicVideoListBinding, CommentPresenter2>(),
    DynamicVideoListView, BaseQuickAdapter.OnItemClickListener {

  /**
   * currPage of the last successful response. A retry reloads it, and load-more asks for the page
   * after it.
   */
  private var page = 1
  /**
   * Built on first access through the adapter getter, with this activity registered as its item
   * click listener.
   */
  private val adapterLazy: DynamicVideoListAdapter by lazy {
    DynamicVideoListAdapter(this).also {
      it.onItemClickListener = this
    }
  }

  companion object {
    @JvmStatic
    var lastResponse: DynamicContentResponse? = null
      private set
  }

  /**
   * The failure panel appears only when no items are loaded, so items already shown stay visible.
   * A null or empty msg falls back to the network-unavailable string.
   */
  override fun showLoadError(msg: String?) {
    binding.refreshLayout.refreshComplete()
    if (adapter.data.isEmpty()) {
      binding.loadingView.llLoadFailure.visibility = View.VISIBLE
      binding.loadingView.llLoading.visibility = View.GONE
    }
    if (TextUtils.isEmpty(msg)) {
      ToastUtils.showResToast(R.string.err_network_not_available)
    } else {
      ToastUtils.showTextToast(msg)
    }
  }

  override fun getLayoutId() = R.layout.activity_dynamic_video_list

  override fun initViews(savedInstanceState: Bundle?) {
    presenter?.loadComments(page)

    binding.banner.activityTitle.setText(R.string.str_short_video)
    binding.banner.activityBack.setOnClickListener(toolbarClickListener)

    binding.videoList.layoutManager = GridLayoutManager(this, 2)
    binding.videoList.adapter = adapter
    binding.videoList.addItemDecoration(
        DividerGridItemDecoration(this, DensityUtils.dp2px(this, 1F), R.color.colorWhite))

    binding.refreshLayout.setDisableLoadMore(false)
    binding.refreshLayout.setEnableAutoLoadMore(true)
    binding.refreshLayout.setHeaderView(CustomHeaderLayout<IIndicator>(this))
    binding.refreshLayout.setFooterView(CustomFooterLayout<IIndicator>(this))
    binding.refreshLayout.setOnRefreshListener(object : RefreshingListenerAdapter() {
      override fun onRefreshBegin(fromRefresh: Boolean) {
        // Pull-down asks for page 1; load-more asks for the next page, e.g. after currPage 3 it
        // requests 4.
        presenter?.loadComments(if (fromRefresh) 1 else page + 1)
      }
    })
    binding.loadingView.ivRefresh.setOnClickListener(toolbarClickListener)
  }

  override fun createPresenter() = CommentPresenter2()

  /**
   * Clearing after super.finish means a later click cannot reuse this screen's list.
   */
  override fun finish() {
    super.finish()
    lastResponse = null
  }

  /**
   * Runs on the main thread because useEventBus returns true. It hands the event and the adapter
   * to DynamicListPresenter to update the matching item.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onDynamicOperationEvent(event: DynamicOperationEvent?) =
      DynamicListPresenter.updateItemByEvent(adapter, event)

  /**
   * Does nothing until a page has loaded. this.adapter is needed because the parameter shadows the
   * property. The list is replaced with every loaded item, not only the last page, so pos indexes
   * the same list the preview receives.
   */
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, pos: Int) {
    lastResponse?.let {
      it.list = this.adapter.data
      ARouter.getInstance().build("/dynamic/DynamicPreviewVideoActivity")
          .withBoolean("fromList", true)
          .withInt("position", pos).navigation()
    }
  }

  override fun showVideoList(response: DynamicContentResponse) {
    lastResponse = response
    binding.loadingView.llLoading.visibility = View.GONE
    binding.refreshLayout.refreshComplete()
    page = response.currPage
    // Page 1 arrives from the first load or a pull-down refresh, so it replaces everything.
    if (page == 1) {
      adapter.setNewData(response.list)
    } else {
      DynamicListPresenter.removeDuplicates(adapter.data, response.list)
      adapter.addData(response.list)
    }
    // At the end, auto load-more stops and the no-more-data footer shows. Otherwise both are
    // restored, e.g. after a refresh following an earlier end.
    if (response.isEnd) {
      binding.refreshLayout.setEnableAutoLoadMore(false)
      binding.refreshLayout.setEnableNoMoreData(true)
    } else {
      binding.refreshLayout.setEnableAutoLoadMore(true)
      binding.refreshLayout.setEnableNoMoreData(false)
    }
  }

  private val adapter
    get() = adapterLazy

  private val toolbarClickListener = object : SingleClickListener() {
    override fun onNoDoubleClick(v: View?) {
      when (v?.id) {
        R.id.activityBack -> finish()
        // Retry hides the failure panel, shows loading, and reloads the last successful page.
        R.id.iv_refresh -> {
          binding.loadingView.llLoadFailure.visibility = View.GONE
          binding.loadingView.llLoading.visibility = View.VISIBLE
          presenter?.loadComments(page)
        }
      }
    }
  }

  override fun useEventBus() = true
}
