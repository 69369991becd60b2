/*
 * Shows a user's dynamic posts in a swipeable pager, with an overlay for the current post's
 * author, text and follow, message and call buttons. Extras injected into contentBean and
 * startIndex seed mediaList, and DynamicMediaAdapter pages over that same list. Page swipes,
 * detail loads and list loads each write the current post into viewModel.content, whose observer
 * rebinds the overlay. Pulling the refresh layout asks the presenter for more posts, and
 * showContentList merges them in front or behind while keeping the pager on the same post. The
 * video player is keyed by this activity's hashCode: it is set up in initViews and torn down in
 * finish, or in onDestroy when the activity ends without finishing.
 */
package com.torribex.vchat.dynamic.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.base.BaseMvpActivity
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.dynamic.R
import com.torribex.vchat.dynamic.adapter.DynamicMediaAdapter
import com.torribex.vchat.dynamic.databinding.ActivityDynamicMediaPreviewLayoutBinding
import com.torribex.vchat.dynamic.presenter.DynamicDetailPresenter
import com.torribex.vchat.dynamic.presenter.DynamicListPresenter
import com.torribex.vchat.dynamic.view.DynamicContentView
import com.torribex.vchat.dynamic.ui.viewModel.DynamicMediaPreviewViewModel
import com.torribex.vchat.dynamic.player.VideoPlayerManager
import com.torribex.vchat.middleware.event.DynamicOperationEvent
import com.torribex.vchat.middleware.event.PushGiftEvent
import com.torribex.vchat.middleware.manager.UserHomeNavigator
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.manager.VideoChatManager
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean
import com.torribex.vchat.middleware.model.dynamic.DynamicContentResponse
import com.torribex.vchat.middleware.model.gift.BlindBoxGiftBean
import com.torribex.vchat.middleware.model.gift.GiftBean
import com.torribex.vchat.middleware.util.ChatScene
import com.torribex.vchat.middleware.util.IconUtils
import com.torribex.vchat.middleware.util.LiveRoomFacade
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.util.ViewAnimations
import com.torribex.vchat.middleware.utils.kotlin.putAllExtras
import com.torribex.vchat.middleware.widget.gift.GiftRollingView
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout
import me.dkzwm.widget.srl.indicator.IIndicator
import me.dkzwm.widget.srl.RefreshingListenerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/dynamic/DynamicMediaPreviewActivity")
class DynamicMediaPreviewActivity :
    BaseMvpActivity<ActivityDynamicMediaPreviewLayoutBinding, DynamicDetailPresenter>(),
    DynamicContentView {

    @JvmField
    @Autowired(name = "data")
    var contentBean: DynamicContentBean = DynamicContentBean()

    @JvmField
    @Autowired(name = "num")
    var startIndex = 0

    private var giftHelper: GiftRollingView? = null

    // Starts empty when the bean has no media yet; the detail is loaded and added later.
    private val mediaList: ArrayList<DynamicContentBean> by lazy {
        // A null media list does not match this check, so in that case the bean still goes in as
        // the first page. The list is lazy because field initialisers run before injection, and an
        // eager list would capture the default empty bean instead of the "data" extra.
        if (contentBean.media?.isEmpty() == true) ArrayList() else arrayListOf(contentBean)
    }

    private val mediaAdapter: DynamicMediaAdapter by lazy {
        // The adapter holds this same list, so every add to mediaList must be followed by
        // notifyDataSetChanged.
        DynamicMediaAdapter(supportFragmentManager, mediaList)
    }

    private val viewModel: DynamicMediaPreviewViewModel by lazy {
        ViewModelProvider(this).get(DynamicMediaPreviewViewModel::class.java)
    }

    private val clickListener = object : SingleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            when (v?.id) {
                R.id.activityBack -> finish()
                R.id.dcaivAvatar, R.id.tvNickname -> {
                    // Each action works on the post now on screen, and does nothing before
                    // viewModel.content has a value.
                    viewModel.content.value?.let {
                        UserHomeNavigator.navigateToUserHome(it.userBaseData)
                    }
                }
                R.id.ivFocus -> viewModel.content.value?.let { content ->
                    if (content.userId == UserManager.getUserId()) {
                        ToastUtils.showResToast(R.string.can_not_focus_on_yourself)
                    } else {
                        // The third argument is the negation of controlsVisible, which starts as
                        // the bean's isFocus, so a null value is sent as true.
                        presenter.toggleLike(
                            content.momId,
                            content.userId,
                            !(viewModel.controlsVisible.value ?: false)
                        )
                    }
                }
                R.id.tvMessage -> viewModel.content.value?.let { content ->
                    content.userBaseData.run {
                        ARouter.getInstance()
                            .build("/message/ChatActivity")
                            .withInt("userId", userId)
                            .withString("nickname", nickname)
                            .navigation(this@DynamicMediaPreviewActivity)
                    }
                }
                R.id.ivCall -> viewModel.content.value?.let { content ->
                    if (content.userId == UserManager.getUserId()) {
                        ToastUtils.showResToast(R.string.can_not_call_yourself)
                    } else {
                        content.userBaseData.run {
                            // Calls are refused when both the post's author and the current user
                            // report as isBigv; otherwise bigvType picks the kind of call.
                            if (isBigv == 1 && UserManager.isBigv()) {
                                ToastUtils.showResToast(R.string.host_cannot_call_host)
                            } else {
                                VideoChatManager.getInstance().startCallWithText(
                                    this@DynamicMediaPreviewActivity,
                                    bigvType,
                                    content.userId,
                                    avatar,
                                    ChatScene.DYNAMIC
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createPresenter(): DynamicDetailPresenter {
        // Injection fills contentBean and startIndex from the intent. initViews and the lazy
        // mediaList read those fields, so this step has to come before them.
        ARouter.getInstance().inject(this)
        return DynamicDetailPresenter()
    }

    override fun showError(msg: String) {
        // Closes any running pull indicator before the message is shown.
        binding.refreshLayout.refreshComplete()
        showToast(msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_media_preview_layout
    }

    override fun initViews(bundle: Bundle?) {
        setLightStatusBar(false)
        // The player is registered under this activity's hashCode, and finish and onDestroy
        // release it with the same key.
        VideoPlayerManager.init(hashCode())
        // Only pushes whose pushType is the same 11 passed here are shown by pushGiftEvent.
        giftHelper = GiftRollingView(this, 11)
        binding.banner.activityBack.setOnClickListener(clickListener)
        binding.banner.ivBack.setImageResource(R.mipmap.video_jiantou)
        initRefreshLayout()
        binding.mediaPager.adapter = mediaAdapter
        binding.mediaPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                LogUtils.logInfo("onPageSelected  $position")
                // Makes the selected page the current post, which makes the content observer
                // rebind the overlay.
                viewModel.content.value = mediaList[position]
            }

        })
        // Rebinds the whole overlay from the current post each time it changes. Avatar and name
        // clicks therefore always act on the post now shown.
        viewModel.content.observe(this, Observer { content ->
            content?.let {
                binding.mediaContent.run {
                    dcaivAvatar.setAvatar(it.userBaseData)
                    ivBadge.setImageResource(IconUtils.getUserBadgeIcon(1, it.userBaseData))
                    tvNickname.text = it.userBaseData.nickname
                    ivOnlineStatus.setImageResource(
                        IconUtils.getOnlineStatusIcon(
                            it.userBaseData.online,
                            it.userBaseData.isBigv == 1
                        )
                    )
                    tvContent.text = it.context
                    dynamicBean = it
                    userInfoView.dynamicUserBean = it.userBaseData
                    // A bigvType of 1 shows the voice icon and audio label; any other value shows
                    // video.
                    if (it.userBaseData.bigvType == 1) {
                        ivCall.setImageResource(R.mipmap.voice_btn)
                        tvCall.setText(R.string.str_audio_chat)
                    } else {
                        ivCall.setImageResource(R.mipmap.video_btn)
                        tvCall.setText(R.string.str_video_chat)
                    }
                    dcaivAvatar.setOnClickListener(clickListener)
                    tvNickname.setOnClickListener(clickListener)
                    ivFocus.setOnClickListener(clickListener)
                    ivCall.setOnClickListener(clickListener)
                    tvMessage.setOnClickListener(clickListener)
                }
                binding.mediaPager.setOnClickListener(clickListener)
            }
        })
        viewModel.controlsVisible.observe(this, Observer { visible ->
            visible?.let {
                // On true, ivFocus is flipped over to ivFocused in 200 ms, but only while ivFocus
                // is still visible, so a repeat true does not flip it again. On false, ivFocus is
                // simply shown again.
                if (visible) {
                    if (binding.mediaContent.ivFocus.visibility == View.VISIBLE) {
                        ViewAnimations.flipViews(
                            binding.mediaContent.ivFocus,
                            binding.mediaContent.ivFocused,
                            200L
                        )
                    }
                } else {
                    binding.mediaContent.ivFocus.visibility = View.VISIBLE
                }
            }
        })
        // These initial values reach the observers above and set up the overlay for the post that
        // was passed in.
        viewModel.content.value = contentBean
        viewModel.controlsVisible.value = contentBean.isFocus
        viewModel.position = startIndex
        // Forwards the fragment reported through the view model to the adapter as the current one.
        viewModel.fragment.observe(this, Observer {
            mediaAdapter.setCurrentFragment(it)
        })
        // With no media in the passed bean, the detail is loaded and showContent later adds it as
        // the first page.
        if (contentBean.media.isEmpty()) {
            presenter?.loadDynamicDetail(contentBean.momId)
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setDisableRefresh(false)
        binding.refreshLayout.setDisableLoadMore(false)
        binding.refreshLayout.setEnableOverScroll(false)
        // Both directions start enabled. The empty header and footer show no content, and a pull
        // of 0.1 of the trigger distance starts loading.
        binding.refreshLayout.setRatioToRefresh(0.1f)
        val headerLayout = CustomHeaderLayout<IIndicator>(this)
        headerLayout.setEmpty(true)
        val footerLayout = CustomFooterLayout<IIndicator>(this)
        footerLayout.setEmpty(true)
        binding.refreshLayout.setHeaderView(headerLayout)
        binding.refreshLayout.setFooterView(footerLayout)
        binding.refreshLayout.setOnRefreshListener(object : RefreshingListenerAdapter() {
            override fun onRefreshBegin(isRefresh: Boolean) {
                presenter?.run {
                    // Loads posts next to the one on screen, falling back to the launch bean's
                    // momId. isRefresh tells showContentList whether to put the results in front
                    // or behind.
                    loadDynamicList(
                        contentBean.userId,
                        viewModel.content.value?.momId ?: contentBean.momId,
                        isRefresh
                    )
                }
                // The indicator is closed at once instead of waiting for showContentList.
                binding.refreshLayout.refreshComplete()
            }
        })

    }

    fun updateRefreshState(canUp: Boolean, canDown: Boolean) {
        // Each setting changes only when isDisabledRefresh() or isDisabledLoadMore() equals the wanted flag.
        if (binding.refreshLayout.isDisabledRefresh() == canUp) {
            // Example: with canUp true while refresh is disabled, the check matches and refresh is
            // turned back on.
            binding.refreshLayout.setDisableRefresh(!canUp)
        }
        if (binding.refreshLayout.isDisabledLoadMore() == canDown) {
            binding.refreshLayout.setDisableLoadMore(!canDown)
        }
    }

    override fun showToast(msg: String) {
        if (msg.isEmpty()) {
            // An empty message is shown as the network-unavailable text.
            ToastUtils.showResToast(R.string.err_network_not_available)
        } else {
            ToastUtils.showTextToast(msg)
        }
    }

    override fun finish() {
        super.finish()
        LogUtils.logInfo("onDestroy ${hashCode()}")
        // The player is released here, so onDestroy skips it when isFinishing is true.
        VideoPlayerManager.destroy(hashCode())
    }

    override fun showContent(bean: DynamicContentBean?) {
        bean?.let {
            // Appends the loaded detail as a page and makes it current. This is the route taken
            // when the launch bean had no media.
            mediaList.add(it)
            viewModel.content.value = it
            mediaAdapter.notifyDataSetChanged()
        }
    }

    override fun showContentList(response: DynamicContentResponse, refresh: Boolean) {
        // Removes entries that duplicate the current list before the new ones are merged in.
        DynamicListPresenter.removeDuplicates(mediaList, response.list)
        if (refresh) {
            // On refresh the new posts go in front, so the current post's index moves by their
            // count. For example, index 0 becomes 5 after five posts are added.
            mediaList.addAll(0, response.list)
        } else {
            mediaList.addAll(response.list)
        }
        // The index is looked up again by the current post, so the pager stays on the same post
        // after items are inserted before it.
        val index = if (viewModel.content.value != null) mediaList.indexOf(viewModel.content.value)
        else binding.mediaPager.currentItem
        // The limit and the jump without animation both use the recomputed index.
        mediaAdapter.setLimit(index)
        mediaAdapter.notifyDataSetChanged()
        binding.mediaPager.setCurrentItem(index, false)
        mediaAdapter.notifyDataSetChanged()
        LogUtils.logInfo("loadDynamicSuccess  $index")
    }

    override fun onDestroy() {
        super.onDestroy()
        giftHelper?.clearGifts()
        // Releases the player when the activity ends without finish having done it already.
        if (!isFinishing) VideoPlayerManager.destroy(hashCode())
    }

    override fun onPause() {
        super.onPause()
        // Live-room updates are turned off while this screen is paused and turned back on in
        // onResume.
        LiveRoomFacade.updateLiveRoom(false)
    }

    override fun onResume() {
        super.onResume()
        LiveRoomFacade.updateLiveRoom(true)
    }

    /**
     * When this is null, a gift push still plays its animation but no count is updated or sent.
     */
    private var dynamicBean: DynamicContentBean? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushGiftEvent(pushGiftEvent: PushGiftEvent) {
        val pushGiftResponse = pushGiftEvent.pushGiftResponse
        // Only pushes of type 11 are handled, matching the type given to GiftRollingView.
        if (pushGiftResponse.pushType == 11) {
            giftHelper!!.showGift(pushGiftEvent.pushGiftResponse)
            val amount: Long
            // The amount is the discounted coin price times giftData.nums. Blind-box pushes take
            // the price from the first blindBoxGift entry instead. Example: a price of 10 and nums
            // of 3 add 30.
            amount = if (pushGiftResponse.isBlindBox == 0) {
                pushGiftResponse.giftData.discountVcoin * pushGiftResponse.giftData.nums
            } else {
                val data: BlindBoxGiftBean = pushGiftResponse.blindBoxGift[0]
                val gift: GiftBean = data.gift
                gift.discountVcoin * pushGiftResponse.giftData.nums
            }
            dynamicBean?.let {
                // The sum is narrowed to Int before being added to the stored gift total.
                it.giftNum = it.giftNum + amount.toInt()
                // Sends the updated total over EventBus, tagged with the post's momId.
                EventBus.getDefault().post(
                    DynamicOperationEvent(
                        it.momId,
                        2,
                        0,
                        it.giftNum
                    )
                )
            }
        }
    }

    override fun isNavigationBarDark(): Boolean {
        return false
    }

    override fun useEventBus(): Boolean {
        // Required so that the @Subscribe gift handler receives events.
        return true
    }

    companion object Launcher {

        @JvmStatic
        fun start(context: Context, data: DynamicContentBean, num: Int) {
            // Uses the same "data" and "num" keys that the ARouter injector reads back into
            // contentBean and startIndex.
            context.startActivity(
                Intent(context, DynamicMediaPreviewActivity::class.java).putAllExtras(
                    "data" to data,
                    "num" to num
                )
            )
        }
    }
}
