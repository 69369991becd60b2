/*
 * A circular avatar layout that stacks a bordered avatar, an optional badge frame, an official or
 * big-V icon, an audit label, a decoration photo and a timed decal sticker. bindUser is the main
 * entry: it stores the user and border and default-avatar settings, loads the avatar with Glide,
 * then calls applyDecorationPhoto and applyDecal. Attach, detach and window-visibility changes
 * call setImage, which clears these layers or rebuilds them from the stored userData and
 * avatarUrl. A decal is removed after its sec delay by WeakHandler message 1. dynamicUrl,
 * staticUrl and lastPic remember what is showing, so rebinding the same content skips reloading.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.selrimex.txnim.model.TimUserRes
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.network.Callback
import com.torribex.common.utils.DensityUtils
import com.torribex.common.utils.LogUtils
import com.torribex.common.utils.glide.GlideImageLoader
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.databinding.ViewDecorateCircleAvatarImageviewBinding
import com.torribex.vchat.middleware.manager.UserHomeNavigator
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean
import com.torribex.vchat.middleware.model.user.DecalBean
import com.torribex.vchat.middleware.model.user.DecorationBean
import com.torribex.vchat.middleware.util.IconUtils
import com.torribex.vchat.middleware.util.ViewUtils
import com.torribex.vchat.middleware.utils.kotlin.toJsonString
import com.torribex.vchat.middleware.utils.kotlin.toModel
import java.lang.ref.WeakReference

/**
 * 带有气泡和边框的圆形头像
 *
 * 1、默认头像如果没有传递，R.mipmap.default_avatar
 *
 * [bindUser]                   绑定用户，可选参数有头像头像、边框颜色、边框宽度
 * [setAvatarWithDefault]       绑定用户，可选参数为传递的头像和默认的头像
 * [setAvatar]                  设置用户，只设置用户，不设置上面所说的额外属性
 * [mHasDecorate]               是否启用装扮照片，默认true
 * [showBigV]                   是否显示大V标签，默认true显示
 *
 **/
class DecorateCircleAvatarImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first use. It reaches this view only through a WeakReference, so a queued
     * decal-timeout message does not hold the view strongly.
     */
    private val myHandler: WeakHandler by lazy { WeakHandler(this) }

    /**
     * Null in layout preview (edit mode), so every access goes through ?. calls. Otherwise the
     * layout is inflated and attached to this view on first access, which happens in init.
     */
    private val binding: ViewDecorateCircleAvatarImageviewBinding? by lazy {
        if (isInEditMode) {
            null
        } else {
            DataBindingUtil.inflate<ViewDecorateCircleAvatarImageviewBinding>(LayoutInflater.from(context), R.layout.view_decorate_circle_avatar_imageview, this, true)
        }
    }

    /**
     * 大V用户头像点击监听
     */
    private val clickListener = object : SingleClickListener() {
        override fun onNoDoubleClick(view: View) {
            val user = userData
            if (user != null && isBigVUser()) {
                user.isBigv
                user.userId
                UserHomeNavigator.navigateToUserHome(userData)
            }
        }
    }

    /**
     * 静态图
     */
    private var staticImageView: ImageView? = null

    /**
     * 贴纸图
     */
    private var decalImageView: ImageView? = null

    /**
     * 动态图
     */
    private var lottieView: LottieAnimationView? = null

    private val defaultBorderColor = Color.TRANSPARENT
    private val defaultBorderWidth = 0
    private val defaultAvatar = R.mipmap.default_avatar
    /**
     * The badge is shown only when this resource is nonzero. A nonzero borderDrawableScale also
     * resizes the badge in init.
     */
    private var borderDrawableRes = 0
    private var borderDrawableScale = 0f
    private var borderColor = defaultBorderColor
    private var borderWidth = defaultBorderWidth
    private var defaultAvatarRes = defaultAvatar
    private var showBigV = true
    private var borderOverlay = false
    private var showAuditAvatar = false

    /**
     * 默认的正常情况下是启用的
     */
    var mHasDecorate = true

    /**
     * 是否包含道具功能，默认没有
     */
    private var hasProp = false

    /**
     * The last URLs applied to the decoration layers and the last decal picture. Comparing against
     * them lets a repeated bind leave a running animation or a loaded image alone.
     */
    private var dynamicUrl = ""
    private var avatarUrl = ""
    private var staticUrl = ""
    private var lastPic = ""
    /**
     * Used as the avatar's percent width and height. A value of 0 leaves the inflated layout's own
     * sizing.
     */
    private var avatarScale = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DecorateCircleAvatarImageView, defStyleAttr, 0)
        borderDrawableRes = typedArray.getResourceId(R.styleable.DecorateCircleAvatarImageView_dcaiv_border_drawable, 0)
        borderDrawableScale = typedArray.getFloat(R.styleable.DecorateCircleAvatarImageView_dcaiv_border_drawable_scale, 0f)
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.DecorateCircleAvatarImageView_dcaiv_border_width, defaultBorderWidth)
        borderColor = typedArray.getColor(R.styleable.DecorateCircleAvatarImageView_dcaiv_border_color, defaultBorderColor)
        borderOverlay = typedArray.getBoolean(R.styleable.DecorateCircleAvatarImageView_dcaiv_border_overlay, false)
        defaultAvatarRes = typedArray.getResourceId(R.styleable.DecorateCircleAvatarImageView_dcaiv_default_avatar, defaultAvatar)
        showBigV = typedArray.getBoolean(R.styleable.DecorateCircleAvatarImageView_dcaiv_has_bigvtype, true)
        mHasDecorate = typedArray.getBoolean(R.styleable.DecorateCircleAvatarImageView_dcaiv_has_decorate, true)
        showAuditAvatar = typedArray.getBoolean(R.styleable.DecorateCircleAvatarImageView_dcaiv_is_show_audit_avatar, false)
        // When the attribute is absent the avatar takes about 72.7% of this layout, so the badge
        // and decoration have room around it.
        avatarScale = typedArray.getFloat(R.styleable.DecorateCircleAvatarImageView_dcaiv_civ_avatar_scale, 0.727272f)
        hasProp = typedArray.getBoolean(R.styleable.DecorateCircleAvatarImageView_dcaiv_has_prop, false);
        typedArray.recycle();

        if (!isInEditMode) {
            // Needs both a drawable and a scale. For example, a scale of 0.9 sets the badge's
            // percent width and height to 0.9.
            if (borderDrawableRes != 0 && borderDrawableScale != 0f) {
                val layoutParams = binding?.badge?.layoutParams as LayoutParams
                layoutParams.matchConstraintPercentWidth = borderDrawableScale
                layoutParams.matchConstraintPercentHeight = borderDrawableScale
                binding?.badge?.layoutParams = layoutParams
            }

            if (avatarScale != 0f) {
                val layoutParams = binding?.avatar?.layoutParams as LayoutParams
                layoutParams.matchConstraintPercentWidth = avatarScale
                layoutParams.matchConstraintPercentHeight = avatarScale
                binding?.avatar?.layoutParams = layoutParams
            }

            // Before any user is bound, the avatar shows the configured border and the default
            // avatar.
            applyBorder()
            binding?.avatar?.setImageResource(defaultAvatarRes)
        }
    }

    private var userData: DynamicUserBean? = null

    /**
     * Any pending message with the same code is removed first, so at most one timeout per code is
     * queued. The delay is in milliseconds, as Handler expects.
     */
    fun scheduleMessage(what: Int, delay: Long) {
        cancelMessage(what)
        myHandler.sendEmptyMessageDelayed(what, delay);
    }

    /**
     * @param what 0时移除全部消息，其他时只移除对应消息
     */
    private fun cancelMessage(what: Int) {
        // A code of 0 clears every pending message and callback, not only message 0.
        if (what == 0) {
            myHandler.removeCallbacksAndMessages(null);
        } else {
            myHandler.removeMessages(what);
        }
    }

    /**
     * Does nothing for a null view or one that has no ViewGroup parent.
     */
    private fun removeFromParent(view: View?) {
        view?.run {
            if (parent is ViewGroup) {
                (parent as ViewGroup).removeView(this)
            }
        }
    }

    /**
     * A transparent color means no border, so the width is forced to 0. A 2dp width with a
     * transparent color draws nothing.
     */
    private fun applyBorder() {
        if (borderColor != Color.TRANSPARENT) {
            binding?.avatar?.let {
                it.setBorderWidth(borderWidth)
                it.setBorderColor(borderColor)
            }
        } else {
            binding?.avatar?.setBorderWidth(0)
        }
    }

    /**
     * 判断用户是否是大V（不包含官方）
     */
    fun isBigVUser(): Boolean {
        // A null user fails the isOfficial check and returns false. Like the icon in bindUser,
        // this needs isBigv > 0.
        if ((userData?.isBigv ?: 0) > 0 && userData?.userId != 0 && userData?.isOfficial == false) {
            return true
        }
        return false
    }

    /**
     * (特殊情况)绑定填写的头像，填写的头像默认为空，这时使用默认头像
     * */
    fun setAvatarWithDefault(userData: DynamicUserBean?, avatarRes: Int) {
        // For a mystery user avatarRes becomes 0, which keeps the current default avatar instead
        // of the one passed in.
        if (userData?.isMysteryMan == true) {
            bindUser(userData, 0, 0, 0f)
        } else {
            bindUser(userData, avatarRes, 0, 0f)
        }
    }

    /**
     * 设置边框颜色和宽度
     * @param userData
     * @param borderColorRes
     * @param borderWidthDp
     */
    fun setAvatarWithBorder(userData: DynamicUserBean, borderColorRes: Int, borderWidthDp: Float) {
        // A mystery user gets no custom border. The color and width stay at their current values.
        if (userData?.isMysteryMan == true) {
            bindUser(userData, 0, 0, 0f)
        } else {
            bindUser(userData, 0, borderColorRes, borderWidthDp)
        }
    }

    /**
     * 绑定用户
     * @param user
     * @param avatarRes 头像资源
     * @param borderColorRes 边框颜色资源文件
     * @param borderWidthDp 边框宽度dp值
     */
    fun bindUser(user: DynamicUserBean?, avatarRes: Int, borderColorRes: Int, borderWidthDp: Float) {
        userData = user

        // A value of 0 means keep the current setting. Border color, width and the default avatar
        // therefore persist across later binds that pass 0.
        if (borderColorRes != 0) {
            borderColor = ContextCompat.getColor(context, borderColorRes)
        }

        if (borderWidthDp != 0f) {
            borderWidth = DensityUtils.dpToPx(context, borderWidthDp)
        }
        // The new default sticks for later calls, including setAvatar, which passes
        // defaultAvatarRes back in.
        if (avatarRes != defaultAvatarRes && avatarRes != 0) {
            defaultAvatarRes = avatarRes
        }

        if (user != null) {
            // The audit avatar is used only when the attribute enables it and the user has one.
            // The label marks that case.
            val isCheckAvatarValid = showAuditAvatar && !TextUtils.isEmpty(user.auditAvatar)
            avatarUrl = if (isCheckAvatarValid) user.auditAvatar else user.avatar
            binding?.label?.visibility = if (isCheckAvatarValid) View.VISIBLE else View.GONE
            GlideImageLoader.loadImage(context, defaultAvatarRes, avatarUrl, binding?.avatar)
            applyBorder()
            binding?.badge?.visibility = if (borderDrawableRes != 0) View.VISIBLE else View.GONE
            // Official users get the official label. Anyone else gets IconUtils' icon for
            // bigvType. The icon is shown only when isBigv is above 0, so an official user with
            // isBigv 0 shows no icon.
            val bigvIcon: Int = if (user.isOfficial) {
                R.mipmap.officiallabel
            } else {
                IconUtils.getTagIcon(user.bigvType)
            }
            binding?.icon?.setImageResource(bigvIcon)
            binding?.icon?.visibility = if (bigvIcon > 0 && showBigV && user.isBigv > 0) View.VISIBLE else View.GONE

            applyDecorationPhoto(user.decorationPhoto)
            applyDecal(user.decal)
        } else {
            // A null user hides the badge, icon, decoration and decal. The last avatar image and
            // avatarUrl are left as they were.
            binding?.badge?.visibility = View.GONE
            applyDecorationPhoto(null)
            binding?.icon?.visibility = View.GONE
            applyDecal(null)
        }
    }

    private fun applyDecorationPhoto(decorationPhoto: DecorationBean?) {
        var staticUrl = ""
        var dynamicUrl = ""
        // If decoration is disabled or absent, both URLs stay empty and the static path runs. That
        // path removes any animation.
        if (mHasDecorate && decorationPhoto != null) {
            staticUrl = decorationPhoto.staticUrl
            dynamicUrl = decorationPhoto.dynamicUrl
        }
        if (TextUtils.isEmpty(dynamicUrl)) {
            applyStaticImage(staticUrl, true)
        } else if (dynamicUrl != this.dynamicUrl || lottieView == null) {
            // The old animation view is detached and dropped, so each URL change gets a fresh
            // LottieAnimationView.
            lottieView?.run {
                if (parent != null && binding != null) {
                    binding?.frame?.removeView(this)
                }
                lottieView = null
            }
            if (lottieView == null) {
                lottieView = LottieAnimationView(context)
                // The animation is drawn at 24/50, which is 0.48 of its natural size.
                lottieView?.scale = 24f / 50f
                lottieView?.repeatCount = LottieDrawable.INFINITE
            }
            val finalStaticUrl = staticUrl
            lottieView?.run {
                // true means the animation loaded, so the static layer is removed. false falls
                // back to the static URL captured just before.
                ViewUtils.playLottieWithCallback(this, dynamicUrl, object : Callback<Boolean> {
                    override fun accept(t: Boolean) {
                        if (t) {
                            applyStaticImage("", false)
                        } else {
                            applyStaticImage(finalStaticUrl, true)
                        }
                    }
                })
                playAnimation()
                if (parent == null) {
                    binding?.frame?.addView(this)
                }
            }
        }
        // An empty URL is recorded too. After setImage(false), reattaching therefore rebuilds the
        // animation.
        this.dynamicUrl = dynamicUrl
    }

    private fun applyDecal(decal: DecalBean?) {
        // Without the prop feature, decals are ignored entirely.
        if (!hasProp) {
            return
        }
        if (decal != null) {
            val sec = decal.sec
            val pic = decal.pic
            // A decal shows only with a positive sec and a picture different from lastPic.
            // Rebinding the same picture does not restart its timer. lastPic is updated even when
            // sec is not positive.
            if (sec > 0 && pic != lastPic) {
                if (decalImageView == null) {
                    decalImageView = ImageView(context)
                    decalImageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                decalImageView?.run {
                    if (parent == null) {
                        // Posted so that the measured size is known. The sticker is sized at 88/74
                        // of this view, so a 74px avatar gets an 88px sticker.
                        this@DecorateCircleAvatarImageView.post {
                            val params = LayoutParams(this@DecorateCircleAvatarImageView.measuredWidth * 88 / 74,
                                    this@DecorateCircleAvatarImageView.measuredHeight * 88 / 74)
                            params.circleConstraint = 0
                            this@DecorateCircleAvatarImageView.addView(this, params)
                        }
                    }

                    GlideImageLoader.loadImage(context, 0, pic, this)
                    // After sec milliseconds, message 1 reaches WeakHandler. It clears
                    // userData.decal so that setImage will not show the decal again.
                    scheduleMessage(1, sec)
                }
            }
            lastPic = pic
        } else {
            // Resetting lastPic lets the same picture show again on a later bind.
            GlideImageLoader.clear(context, decalImageView)
            removeFromParent(decalImageView)
            decalImageView = null
            lastPic = ""
        }
    }

    private fun applyStaticImage(url: String, isLoad: Boolean) {
        // true takes the static path: the animation is stopped and discarded. The image loads only
        // when the URL changed or no view exists. false means the animation succeeded, so the
        // static view is cleared and removed.
        if (isLoad) {
            lottieView?.cancelAnimation()
            removeFromParent(lottieView)
            lottieView = null
            if (staticUrl != url || staticImageView == null) {
                if (staticImageView == null) {
                    staticImageView = ImageView(context)
                }
                staticImageView?.run {
                    if (parent == null) {
                        binding?.frame?.addView(staticImageView)
                    }
                    GlideImageLoader.loadImage(context, 0, url, this)
                }
            }
        } else {
            GlideImageLoader.clear(context, staticImageView)
            removeFromParent(staticImageView)
            staticImageView = null
        }
        // This is recorded in both branches, so after a successful animation staticUrl is empty.
        staticUrl = url
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attach and visibility changes can both call setImage. The cached URLs keep the second
        // call from restarting the same animation.
        setImage(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setImage(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The icon's percent height depends on this view's size. At 104dp it is about 14.9dp
        // (0.1435). At 80dp it is about 15.4dp (0.193). Setting layout params requests another
        // layout pass, which applies the new height.
        if (measuredHeight > 0 && !isInEditMode) {
            val params = binding?.icon?.layoutParams as LayoutParams
            if (measuredHeight >= DensityUtils.dpToPx(context, 104f)) {
                params.matchConstraintPercentHeight = 0.1435f
            } else {
                params.matchConstraintPercentHeight = 0.193f
            }
            binding?.icon?.layoutParams = params
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Hidden windows release images; visible ones rebuild them from the stored user.
        setImage(visibility == View.VISIBLE)
        LogUtils.logError("visibility : $visibility")
    }

    /**
     * 直接设置用户
     */
    fun setAvatar(userRes: TimUserRes) {
        // The user is converted by a JSON round trip. The say field is then parsed as the
        // decoration. If that parse throws, the error is logged and the user is still bound, with
        // whatever decorationPhoto the round trip produced.
        var bean = userRes.toJsonString().toModel(DynamicUserBean::class.java)
        try {
            bean.decorationPhoto = userRes.say.toModel(DecorationBean::class.java)
        } catch (e: Exception) {
            LogUtils.logError(e.message)
        } finally {
            setAvatar(bean)
        }
    }

    /**
     * 直接设置用户
     */
    fun setAvatar(userData: DynamicUserBean?) {
        // Passing the current defaultAvatarRes leaves the default avatar unchanged.
        setAvatarWithDefault(userData, defaultAvatarRes)
    }

    /**
     * 设置图片显示隐藏
     *
     * @param isShow 是否显示
     */
    fun setImage(isShow: Boolean) {
        // In edit mode nothing happens, because binding is null there.
        if (!isInEditMode) {
            if (!isShow) {
                // Hiding clears the avatar load and removes the decoration and decal views.
                // avatarUrl and userData stay, so showing can reload them.
                GlideImageLoader.clear(context, binding?.avatar)
                applyDecorationPhoto(null)
                applyDecal(null)
            } else {
                GlideImageLoader.loadImage(context, defaultAvatarRes, avatarUrl, binding?.avatar)
                // A decal that already timed out stays gone, because WeakHandler has set
                // userData.decal to null.
                applyDecorationPhoto(userData?.decorationPhoto)
                applyDecal(userData?.decal)
            }
        }
    }

    /**
     * Bound to the looper of the thread that creates it. Every message, whatever its code, clears
     * the decal.
     */
    class WeakHandler(decorateCircleAvatarImageView: DecorateCircleAvatarImageView) : Handler() {
        private val viewRef: WeakReference<DecorateCircleAvatarImageView> = WeakReference(decorateCircleAvatarImageView)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            viewRef.get()?.run {
                userData?.decal = null
                applyDecal(null)
            }
        }
    }
}
