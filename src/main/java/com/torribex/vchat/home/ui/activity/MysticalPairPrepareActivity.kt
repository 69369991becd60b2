/*
 * Runs a mystery-pairing preparation screen: it sets up the title bar, plays a remote Lottie
 * effect with floating animations, and asks MysticalPairPresenter for preparation data and tag
 * images. Once the Lottie composition loads, its drawable is cached and the tag images are
 * requested. Each image that arrives is swapped into a named image slot of that drawable. The
 * preparation response fills pairPrepareBean, which later supplies the amounts sent by
 * createFatePair. The pair result opens FatePairActivity, opens the recharge page on error code
 * 603, or shows a toast, and a pay-success event retries the pairing.
 */
package com.torribex.vchat.home.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torribex.common.base.ApiResult
import com.torribex.common.base.BaseMvpActivity
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.net.AppUrls
import com.torribex.common.utils.CommonConstants
import com.torribex.common.utils.glide.GlideTransformation
import com.torribex.vchat.home.R
import com.torribex.vchat.home.databinding.ActivityMysticalPairPrepareBinding
import com.torribex.vchat.home.model.FatePairBean
import com.torribex.vchat.home.model.MysticalPairPrepareBean
import com.torribex.vchat.home.presenter.MysticalPairPresenter
import com.torribex.vchat.home.view.MysticalPairView
import com.torribex.vchat.middleware.event.EmptyEvent
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.util.ViewUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 神秘对象
 */
@Route(path = "/home/MysticalPairPrepareActivity")
class MysticalPairPrepareActivity : BaseMvpActivity<ActivityMysticalPairPrepareBinding,
        MysticalPairPresenter>(), MysticalPairView {
    /**
     * Set only after the Lottie composition has loaded and null before that, so the image swaps in
     * showMessages depend on that callback having run.
     */
    private var lottieDrawable: LottieDrawable? = null

    /**
     * Filled by requestMysticalPairPrepare; createFatePair and requestFatePair dereference it with
     * !!, so they rely on the preparation response having arrived first.
     */
    private var pairPrepareBean: MysticalPairPrepareBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_mystical_pair_prepare
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.banner.activityBack.setOnClickListener(clickListener)
        binding.banner.ivBack.setImageResource(R.mipmap.back)
        binding.banner.activityTitle.setText(R.string.str_mystical_pair_title)
        binding.banner.activityTitle.setTextColor(Color.WHITE)
        val paint = binding.banner.activityTitle.paint
        paint.isFakeBoldText = true
        binding.banner.activityRight.visibility = View.VISIBLE
        binding.banner.activityRightIv.visibility = View.VISIBLE
        binding.banner.activityRightIv.setImageResource(R.mipmap.mywenti)

        // The cast assumes the right icon sits in a LinearLayout; wrap-content sizing lets the
        // icon take the size of its own image.
        val lp = binding.banner.activityRightIv.layoutParams as LinearLayout.LayoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.banner.activityRightIv.layoutParams = lp
        binding.banner.activityRightIv.setOnClickListener(clickListener)
        binding.titleText.setOnClickListener(clickListener)
        ViewUtils.playLottie(binding.animationView, CommonConstants.EffectZipUrls
                .fatePairReady6Zip)
        // Tag loading waits for the composition so that lottieDrawable exists before showMessages
        // tries to replace its images.
        binding.animationView.addLottieOnCompositionLoadedListener({
            lottieDrawable = binding.animationView.drawable as LottieDrawable
            presenter.loadMysticalTags()
        })
        binding.animationView.setRenderMode(RenderMode.HARDWARE)
        // Moves the icon from 10 px above to 10 px below its place over one second, reversing
        // without end; finish clears it.
        val translateAnimation = TranslateAnimation(0f, 0f, -10f, 10f)
        translateAnimation.duration = 1000
        translateAnimation.repeatCount = Animation.INFINITE
        translateAnimation.repeatMode = Animation.REVERSE
        binding.iconImage.animation = translateAnimation
        translateAnimation.start()
        binding.topLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pair_btn_scale))
        // Starts the preparation request alongside the Lottie load, since this data does not
        // depend on the animation.
        loadPrepareData()
    }

    override fun createPresenter(): MysticalPairPresenter {
        return MysticalPairPresenter()
    }
    override fun isNavigationBarDark(): Boolean {
        return false
    }

    /**
     * Stops the endless icon animation before the activity closes.
     */
    override fun finish() {
        binding.iconImage.clearAnimation()
        super.finish()
    }

    /**
     * Shared by the back button and the help icon; ids with no branch fall through the when and do
     * nothing.
     */
    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            when (v?.id) {
                R.id.activityBack -> finish()
                // Opens the shared web page activity with the mystery-match help URL.
                R.id.activityRightIv -> ARouter.getInstance()
                        .build("/mine/CommonWebActivity").withString("url",
                                AppUrls.getMysteriousMatchUrl())
                        .navigation(this@MysticalPairPrepareActivity)
                R.id.ivConfirmBtn -> {
                    createFatePair()
                }
            }
        }
    }


    private fun openRechargePage() {
        // Users whose recharge total is above 0 get the general recharge URL; everyone else gets
        // the mystery-pair one.
        ARouter.getInstance().build("/mine/RechargeWebActivity").withInt("incomeType", 23)
            .withString("url", if (UserManager.getUserData().totalRechargeRmbAmount > 0) AppUrls.getToastRechargeUrl() else AppUrls.getMysteriousToastRechargeUrl())
            .withString("title", getString(R.string.str_recharge)).withInt("chattype", 3).navigation()
    }

    private fun loadPrepareData() {
        presenter.loadMysticalPrepare()
    }

    /**
     * Sends the pairing request with fateCreateMoney, plus a second request with rmb scaled by 100
     * and code 28; for rmb 6 that call receives 600.
     */
    private fun createFatePair() {
        presenter.loadFatePair(pairPrepareBean!!.fateCreateMoney)
        presenter.sendPairRequest(pairPrepareBean!!.rmb * 100, 28)
    }

    override fun showNoData() {
        finish()
    }

    override fun requestMysticalPairPrepare(
        response: ApiResult<MysticalPairPrepareBean>
    ) {
        // Fires the request with 0 and code 29 as soon as preparation data arrives, before the
        // bean is stored.
        presenter.sendPairRequest(0, 29)
        pairPrepareBean = response.data
        // The bean's title goes to the subtitle view and its desc to the title view; response.data
        // must be non-null here for the !! to pass.
        binding.subtitleText.text = pairPrepareBean!!.title
        binding.titleText.text = pairPrepareBean!!.desc
        binding.actionText.text = pairPrepareBean!!.bottomDoc
    }

    override fun showEmptyView() {
        finish()
    }

    /**
     * Maps each icon URL's position to a fixed Lottie image id; for example, the first URL
     * replaces image_6 and the fifth replaces image_0.
     */
    override fun showMessages(iconList: List<String>) {
        var i = 0
        iconList.forEach {
            // This default covers positions past 11, so every extra icon also lands on image_11.
            var name = "image_11"
            when (i) {
                0 -> {
                    name = "image_6"
                }
                1 -> {
                    name = "image_1"
                }
                2 -> {
                    name = "image_7"
                }
                3 -> {
                    name = "image_5"
                }
                4 -> {
                    name = "image_0"
                }
                5 -> {
                    name = "image_11"
                }
                6 -> {
                    name = "image_4"
                }
                7 -> {
                    name = "image_2"
                }
                8 -> {
                    name = "image_10"
                }
                9 -> {
                    name = "image_9"
                }
                10 -> {
                    name = "image_3"
                }
                11 -> {
                    name = "image_8"
                }
            }
            // Loads each URL as a bitmap through GlideTransformation using the application
            // context, so the request is not bound to this activity's lifecycle.
            Glide.with(applicationContext)
                .asBitmap()
                .apply(
                    RequestOptions().transform(
                        GlideTransformation(
                            applicationContext
                        )
                    )
                )
                .load(it)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(drawable: Drawable?) {
                    }

                    // name is captured separately for each iteration, so each bitmap fills its own
                    // slot even if the loads finish out of order.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        //替换动画中对应的图片
                        ViewUtils.setLottieImageForDrawable(
                            lottieDrawable, name,
                            resource
                        )
                    }
                })
            // The counter advances once per URL, whether or not its image load succeeds.
            i++
        }
    }

    /**
     * Resumes the Lottie playback that onPause paused.
     */
    override fun onResume() {
        super.onResume()
        binding.animationView.resumeAnimation()
    }

    /**
     * On success, passes fateCreateMoney and the returned pair data to FatePairActivity.
     */
    override fun requestFatePair(fatePairBean: ApiResult<FatePairBean>) {
        if (fatePairBean.isResult) ARouter.getInstance().build("/home/FatePairActivity")
            .withInt("fateCreateMoney",
                pairPrepareBean!!.fateCreateMoney).withParcelable("fatePairBean", fatePairBean.data).navigation()
        else if (fatePairBean.errCode==603){
            // Error code 603 sends the user to recharge; every other failure falls to the toast
            // below.
            openRechargePage()
        }else ToastUtils.showResToastWithFlag(R.string.str_anchor_is_make_up_please_wait, false)
    }

    override fun onPause() {
        super.onPause()
        binding.animationView.pauseAnimation()
    }

    /**
     * Runs on the main thread after a mystery-pair payment event and repeats the pairing requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMysticalPairPaySuccessEvent(event: EmptyEvent.MysticalPairPaySuccessEvent?) {
        // Sets the total to 99 when it is 0 or less, so a later openRechargePage picks the general
        // recharge URL.
        if (UserManager.getUserData().totalRechargeRmbAmount <= 0) {
            UserManager.getUserData().totalRechargeRmbAmount = 99L
        }
        createFatePair()
    }

}
