/*
 * Shows one dynamic's media, either as a swipeable image pager or as a video cover with playback,
 * chosen by mediaType. The ARouter injector called in createPresenter copies the arguments built
 * by newInstance into bean and reverseOrder, and initViews then builds the matching view. The
 * fragment reports first/last page state to the hosting DynamicMediaPreviewActivity. It shares
 * content, position, fragment and controlsVisible through an activity-scoped view model and
 * updates bean from DynamicOperationEvent posts. Video playback starts in onResume and pauses in
 * onPause, keyed by the activity's hash code.
 */
package com.torribex.vchat.dynamic.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.base.BaseMvpFragment
import com.torribex.common.base.callback.BaseView
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.model.ImageItem
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.dynamic.R
import com.torribex.vchat.dynamic.adapter.DyanmicImagePrewiewViewAdapter
import com.torribex.vchat.dynamic.databinding.FragmentDynamicMediaPreviewLayoutBinding
import com.torribex.vchat.dynamic.player.VideoPlayerManager
import com.torribex.vchat.dynamic.ui.activity.DynamicMediaPreviewActivity
import com.torribex.vchat.dynamic.ui.viewModel.DynamicMediaPreviewViewModel
import com.torribex.vchat.middleware.event.DynamicOperationEvent
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean
import com.torribex.vchat.middleware.utils.kotlin.loadShow
import com.torribex.vchat.middleware.utils.kotlin.distinctUntilChanged
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicMediaPreviewFragment :
    BaseMvpFragment<FragmentDynamicMediaPreviewLayoutBinding, BasePresenter<BaseView>>(),
    BaseView {

    companion object {
        fun newInstance(
            bean: DynamicContentBean,
            reverseOrder: Boolean
        ): DynamicMediaPreviewFragment {

            val dynamicMediaPreviewFragment = DynamicMediaPreviewFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", bean)
            bundle.putBoolean("flag", reverseOrder)
            dynamicMediaPreviewFragment.arguments = bundle
            return dynamicMediaPreviewFragment
        }
    }


    /**
     * When true, the image pager opens on the last image instead of the first.
     */
    @JvmField
    @Autowired(name = "flag")
    var reverseOrder: Boolean = false

    @JvmField
    @Autowired(name = "data")
    var bean: DynamicContentBean = DynamicContentBean()

    /**
     * Holds the delayed initial jump; onResume cancels it so that a restored view-model position
     * is not overwritten 100 ms later.
     */
    private var initialJumpJob: Job? = null


    /**
     * Activity-scoped, so sibling preview fragments share one instance; if the fragment is
     * detached at first access this is null and stays null, because lazy caches the result.
     */
    private val viewModel: DynamicMediaPreviewViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(DynamicMediaPreviewViewModel::class.java) }
    }

    private val clickListener = object : SingleClickListener() {
        override fun onNoDoubleClick(view: View?) {
            // Only clicks on the pager itself close the activity.
            if (view?.id == R.id.viewPager) {
                activity?.finish()
            }
        }

    }

    private fun notifyActivityPageState(myIsFirst: Boolean, myIsLast: Boolean) {
        (activity as? DynamicMediaPreviewActivity)?.updateRefreshState(myIsFirst, myIsLast)

    }

    private fun showImagePreview() {
        binding.viewPager.visibility = View.VISIBLE
        binding.videoGroup.visibility = View.GONE
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                LogUtils.logInfo("onPageSelected: $position")
                // With three images, position 0 reports (true, false) and position 2 reports
                // (false, true); without an adapter the last index is -1.
                notifyActivityPageState(position == 0, position == (binding.viewPager.adapter?.count ?: 0) - 1)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        val adapter = DyanmicImagePrewiewViewAdapter(context)
        val list: ArrayList<ImageItem> = arrayListOf()
        // Media entries with a null url are skipped, so list can be shorter than bean.media.
        bean.media.forEach {
            it.url?.let { url ->
                list.add(ImageItem(url))
            }
        }
        adapter.setImages(list)
        adapter.setOnImageClickListener(object : DyanmicImagePrewiewViewAdapter.ImageClickListener {
            override fun onImageClick(position: Int) {
                activity?.finish()
            }
        })
        binding.viewPager.adapter = adapter
        binding.viewPager.setOnClickListener(clickListener)
        //显示在哪张，看是否反向
        if (bean.media.isNotEmpty()) {
            LogUtils.logInfo("reverseOrder: $reverseOrder")
            // The jump waits 100 ms; with five images and reverseOrder, item 4 is selected without
            // animation.
            initialJumpJob = lifecycleScope.launch {
                delay(100)
                binding.viewPager.setCurrentItem(if (reverseOrder) list.size - 1 else 0, false)
            }
        }

    }

    private fun showVideoPreview() {
        binding.viewPager.visibility = View.GONE
        binding.videoGroup.visibility = View.VISIBLE
        if (bean.media.isNotEmpty()) {
            // Only the first media entry's frame is used, passed along with video_default_cover.
            binding.ivCover.loadShow(bean.media[0].frame, R.mipmap.video_default_cover)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_dynamic_media_preview_layout

    /**
     * Runs the generated injector, which fills bean and reverseOrder from the arguments; returning
     * null means this fragment has no presenter.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        ARouter.getInstance().inject(this)
        return null
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // mediaType 1 is images and 2 is video; any other value leaves the layout unchanged.
        if (bean.mediaType == 1) {
            showImagePreview()
        } else if (bean.mediaType == 2) {
            showVideoPreview()
        }
    }

    override fun initData() {

    }

    override fun usesEventBus(): Boolean {
        return true
    }


    /**
     * Used as the key for VideoPlayerManager calls; returns 0 when the fragment has no activity.
     */
    fun getActivityHashCode(): Int {
        return activity?.hashCode() ?: 0
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.logInfo("onDestroy $this")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicOperationEvent(event: DynamicOperationEvent) {
        // Events for other dynamics are ignored. Type 1 updates comments, type 3 updates likes,
        // and type 7 reuses isLike as the controls visibility flag.
        if (event.momId == bean.momId) {
            when (event.type) {
                1 -> bean.commentCount = event.combo

                3 -> {
                    bean.isMyLike = event.isLike
                    bean.likeNum = event.combo
                }

                7 -> {
                    //控制是否可见
                    viewModel?.controlsVisible?.distinctUntilChanged(event.isLike)
                }
            }
            // Reassigning the same object re-notifies observers, but only when this fragment's
            // bean is the content currently shown.
            if (viewModel?.content?.value == bean) {
                viewModel?.content?.value = bean
            }

        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.logInfo("onPause ${activity?.lifecycle?.currentState}  ${viewModel?.content?.value != bean}")
        toggleVideoPlayback(false)
    }

    override fun onResume() {
        super.onResume()
        val valueIsCurrentBean = viewModel?.content?.value == bean
        LogUtils.logInfo(("onResume $this  $valueIsCurrentBean"))
        //直接判断是不是第一个与最后一个
        val myIsFirst: Boolean = if (bean.mediaType == 1) binding.viewPager.currentItem == 0 else true

        val myIsLast: Boolean = if (bean.mediaType == 1) binding.viewPager.currentItem == (binding.viewPager.adapter?.count ?: 0) - 1 else true
        notifyActivityPageState(myIsFirst, myIsLast)

        if (isVideoMedia()) {
            toggleVideoPlayback(true)

        } else {
            // A stored view-model position within media range overrides the delayed initial jump,
            // then is reset to -1 so it applies only once; for example, position 2 with three
            // images selects the last image.
            val curPosition = viewModel?.position?:0
            if (bean.mediaType == 1 && curPosition >= 0 && bean.media.size > curPosition) {
                initialJumpJob?.cancel()
                binding.viewPager.setCurrentItem(curPosition, false)

            }
            viewModel?.position = -1
            // Images are showing, so any video playing under this activity key is stopped.
            VideoPlayerManager.stopPlay(getActivityHashCode())
        }
        // Publishes this fragment only when it holds the content being shown.
        if (valueIsCurrentBean) viewModel?.fragment?.value = this
    }


    /**
     * 检查是否是视频类型
     */
    private fun isVideoMedia(): Boolean = bean.mediaType == 2

    /**
     * 切换视频播放状态
     */
    private fun toggleVideoPlayback(shouldPlay: Boolean) {
        if (shouldPlay) {
            // Only the first media entry is played, inside constraintLayout.
            if (bean.media.isNotEmpty()) {
                VideoPlayerManager.playVideo(
                    binding.constraintLayout,
                    bean.media[0],
                    getActivityHashCode()
                )
            }

        } else {
            VideoPlayerManager.pause(getActivityHashCode())
        }
    }


}
