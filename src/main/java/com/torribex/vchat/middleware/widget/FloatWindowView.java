/*
 * Shows queued room-wide announcements one at a time inside a floating window: gift bursts,
 * notices, noble openings, entry banners, red packets, full-screen effects and others. The caller
 * hands over a list whose head is the entry on screen. showNext attaches this view to the window
 * manager, showCurrent picks a builder by notice type, and that builder inflates contentView and
 * wires its clicks. A builder returning true lets scheduleDismiss time the entry out and slide it
 * away; one returning false ends the entry itself through dismissCurrent when its own animation
 * finishes. Both paths drop the head entry, then show the next one or detach the window once the
 * queue is empty.
 */
package com.torribex.vchat.middleware.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.BitmapUtils;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.CommonConstants.EffectZipUrls;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.common.utils.glide.GlideCircleTransform;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.agora.AgoraManager;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.FloatWindowUserAdapter;
import com.torribex.vchat.middleware.arouter.ClassWithIdService;
import com.torribex.vchat.middleware.context.AppLifecycleTracker;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.ActivityTypeUtils;
import com.torribex.vchat.middleware.manager.FloatViewManager;
import com.torribex.vchat.middleware.manager.LiveRoomJoiner;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.OverlapLayoutManager;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.BigGiftRollingBean;
import com.torribex.vchat.middleware.model.InRoomAtUserBean;
import com.torribex.vchat.middleware.model.NoticeBackground;
import com.torribex.vchat.middleware.model.UserOperateBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.RouterUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.gift.GiftCardDialog;
import com.torribex.vchat.middleware.widget.gift.GiftEffectUtils;
import com.torribex.vchat.middleware.widget.user.NewUserDialog;
import com.torribex.vchat.middleware.widget.user.UserMenuView;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * FrameLayout host whose child banner is swapped for each queued entry; the RxJava hover timer is
 * observed on the main thread, so its view work runs on the same thread as the animation
 * callbacks.
 */
public class FloatWindowView extends FrameLayout {

    /**
     * Context passed to the constructor, used to inflate layouts, read resources and strings, and
     * load images.
     */
    private Context context;
    /**
     * Looked up through ARouter by path at construction; onAvatarClick asks it for the id shown by
     * the top page before deciding whether to open a user home.
     */
    private ClassWithIdService homeService;
    /**
     * 倒计时
     */
    private Disposable disposable;
    /**
     * Return value of the last builder run by showCurrent: true when the entry leaves on the
     * timer, false when its own animation ends it. resumeDisplay restarts the timer only while
     * this is true.
     */
    private boolean handled = true;
    //消息队列
    private List<BigGiftRollingBean> rollingList;
    //浮动窗口布局
    private View contentView;
    /**
     * Supplied through setCurrentWindow; provides the WindowManager, its layout params and the
     * width and gravity switches. While it is null banners are still built, but no window add,
     * remove or layout update happens.
     */
    private FloatViewManager floatManager;

    /**
     * Keeps the context and the caller's queue; setCurrentWindow has to be called before showNext
     * for this view to reach a window.
     */
    public FloatWindowView(@NonNull Context context, List<BigGiftRollingBean> rollingList) {
        super(context);
        this.context = context;
        this.rollingList = rollingList;
        // Resolved once here; a missing route would surface later as a failure in onAvatarClick.
        homeService = (ClassWithIdService) ARouter.getInstance().build("/home/HomePageClassService").navigation();
    }

    /**
     * 直送礼物
     */
    private boolean buildGiftView(BigGiftRollingBean bean) {
        // Push type 10 uses the send-to-everyone layout with a room cover and combo counters; any
        // other value uses the standard gift banner with an overlapping row of receivers.
        if (bean.getPushType() == 10) {//普通全麦弹窗
            contentView = View.inflate(context, R.layout.item_sendeveryone_gift_float_window, null);
            LottieAnimationView animationView = contentView.findViewById(R.id.animationView);
            LottieAnimationView lav_room_icon = contentView.findViewById(R.id.lavRoomIcon);
            DecorateCircleAvatarImageView avatarImageView = contentView.findViewById(R.id.dcaivAvatar);
            TextView tv_send_name = contentView.findViewById(R.id.tvSendName);
            ImageView iv_room_icon = contentView.findViewById(R.id.ivRoomIcon);
            ImageView iv_gift = contentView.findViewById(R.id.ivGift);
            MarqueeTextView tv_send_everybody_gift = contentView.findViewById(R.id.tvSendEveryBodyGift);
            ContinuityClickNumView tv_gift_num = contentView.findViewById(R.id.ccvGiftNum);
            ContinuityClickNumView tv_gift_combo = contentView.findViewById(R.id.ccvGiftCombo);
            ContinuityClickNumView tv_gift_combo1 = contentView.findViewById(R.id.ccvgiftComboSingle);
            playLottieAnim(animationView, EffectZipUrls.floatWindowsSendEveryBodyBgZip);
            // The room icon's Lottie is loaded from a file name held in a string resource instead
            // of through playLottieAnim, so its attach and detach callbacks are registered by hand
            // here.
            attachLottieCallbacks(lav_room_icon);
            lav_room_icon.setAnimation(context.getString(R.string.str_shanxing_json));
            lav_room_icon.playAnimation();
            avatarImageView.setAvatar(bean.getUser());
            setNicknameText(tv_send_name, bean.getCongratulation(), bean.getUser().getNickname());
            //房间封面
            GlideImageLoader.loadWithThumbnail(context, R.mipmap.default_avatar, bean.getMiniBackground(), iv_room_icon);
            GlideImageLoader.loadImage(context, R.mipmap.default_avatar, bean.getPicture(), iv_gift);
            tv_send_everybody_gift.setText(bean.getScrollingMsg());
            // bindGiftClick and bindUserClick skip a zero gift id or a null user, so those views
            // may stay unclickable.
            bindGiftClick(iv_gift, bean.getId());
            bindUserClick(avatarImageView, bean.getUser());
            // Tapping the room cover tries to join the sender's room through onFloatClick, which
            // applies its own guards.
            iv_room_icon.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    onFloatClick(bean);
                }
            });
            //送礼数量
            if (bean.getNums() > 1) {
                // More than one gift shows the count plus the combo counter; a single gift uses
                // the standalone combo counter instead. In both cases the hover timer starts only
                // when the counter's countdown from 1 to the combo value finishes, so the hover
                // time comes after the counting.
                tv_gift_num.setVisibility(VISIBLE);
                tv_gift_num.setNum(bean.getNums());
                tv_gift_combo.setVisibility(VISIBLE);
                tv_gift_combo.startCountdown(1, bean.getCombo(), new ContinuityClickNumView.OnCountFinishListener() {
                    @Override
                    public void onFinish() {
                        LogUtils.logError(" num animation end " + this);
                        scheduleDismiss();
                    }
                });
            } else {
                tv_gift_combo1.setVisibility(VISIBLE);
                tv_gift_combo1.startCountdown(1, bean.getCombo(), new ContinuityClickNumView.OnCountFinishListener() {
                    @Override
                    public void onFinish() {
                        LogUtils.logError(" num animation end " + this);
                        scheduleDismiss();
                    }
                });
            }

        } else {
            // Standard gift layout: sender avatar and name, receiver name or shared label,
            // overlapping receiver avatars, gift picture and combo counter.
            contentView = View.inflate(context, R.layout.item_gift_float_window, null);
            LottieAnimationView lav_bg = contentView.findViewById(R.id.lavBg);
            View constraintLayout = contentView.findViewById(R.id.constraint);
            DecorateCircleAvatarImageView user_head_img = contentView.findViewById(R.id.dcaivAvatar);
            TextView tv_user_name = contentView.findViewById(R.id.tv_user_name);
            TextView tvBigVName = contentView.findViewById(R.id.tvBigVName);
            RecyclerView userRecyclerView = contentView.findViewById(R.id.userRecyclerView);
            ImageView img_gift = contentView.findViewById(R.id.img_gift);
            ContinuityClickNumView giftNum = contentView.findViewById(R.id.giftNum);
            ContinuityClickNumView ccv_gift_num = contentView.findViewById(R.id.ccv_gift_num);

            // Send type statusFive draws the server-given notice background: the dynamic Lottie
            // source when it is non-empty, otherwise the static image loaded straight into the
            // Lottie view; with no notice picture the background stays empty. Other send types
            // play the fixed gift background.
            if (bean.getSendGiftType() == CommonConstants.StatusCodes.statusFive) {
                NoticeBackground noticePic = bean.getNoticePic();
                if (noticePic != null) {
                    if (!TextUtils.isEmpty(noticePic.getDync()))
                        playLottieAnim(lav_bg, noticePic.getDync());
                    else {
                        GlideImageLoader.loadImage(context, 0, noticePic.getStat(), lav_bg);
                    }
                }
                // Params are edited in place without setLayoutParams; this takes effect because
                // contentView has not been added yet, so its first layout reads the new height and
                // margins.
                ViewGroup.LayoutParams layoutParams = lav_bg.getLayoutParams();
                layoutParams.height = DensityUtils.dp2px(context, 64f);
                ((ViewGroup.MarginLayoutParams) (giftNum.getLayoutParams())).leftMargin = DensityUtils.dp2px(context, 36f);
                ((ViewGroup.MarginLayoutParams) (lav_bg.getLayoutParams())).leftMargin = 0;
                ((ViewGroup.MarginLayoutParams) (constraintLayout.getLayoutParams())).leftMargin = DensityUtils.dp2px(context, 10f);

            } else
                playLottieAnim(lav_bg, EffectZipUrls.floatWindowsSendGiftBgZip);

            user_head_img.setAvatar(bean.getUser());
            tv_user_name.setText(bean.getUser().getNickname());
            // Several receivers collapse to a shared label and one receiver shows its own
            // nickname. The list needs at least one element; an empty one throws here and
            // showNext's catch skips the entry.
            if (bean.getBigv().size() > 1) {
                tvBigVName.setText(R.string.str_ta_he);
            } else {
                tvBigVName.setText(bean.getBigv().get(0).getNickname());
            }
            // The adapter and the click handler below index the same receiver list, so a position
            // from the adapter maps straight back to a user.
            final FloatWindowUserAdapter adapter = new FloatWindowUserAdapter(context, bean.getBigv());
            userRecyclerView.setAdapter(adapter);
            //设置RecycleView的重叠布局
            OverlapLayoutManager overLayoutManager = new OverlapLayoutManager(DensityUtils.dp2px(context, 21f));
            // OverlapLayoutManager is given 21dp converted to pixels for stacking the receiver
            // avatars.
            userRecyclerView.setLayoutManager(overLayoutManager);
            GlideImageLoader.loadImage(context, R.mipmap.default_avatar, bean.getPicture(), img_gift);
            //礼物个数
            giftNum.setVisibility(bean.getNums() > 1 ? VISIBLE : GONE);
            // The count is set in every case but shown only for more than one gift.
            giftNum.setNum(bean.getNums());
            // As in the everyone layout, the hover timer starts only once the combo counter
            // finishes.
            ccv_gift_num.startCountdown(1, bean.getCombo(), new ContinuityClickNumView.OnCountFinishListener() {
                @Override
                public void onFinish() {
                    LogUtils.logError(" num animation end " + this);
                    scheduleDismiss();
                }
            });
            bindGiftClick(img_gift, bean.getId());
            bindUserClick(user_head_img, bean.getUser());
            // Each receiver avatar in the row opens that receiver's card or home through
            // onAvatarClick.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    onAvatarClick(bean.getBigv().get(position));
                }
            });
        }
        return true;
    }

    /**
     * 主播被打赏弹窗
     */
    private boolean buildAnswerGiftView(BigGiftRollingBean bean) {
        // Sender-to-receiver banner: both avatars and names with the two message halves between
        // them and the gift at the end. The nested gift data must be non-null for the picture and
        // click. The timer starts at once.
        contentView = View.inflate(context, R.layout.layout_no_answer_get_gift_window, null);
        NobleAvatarView navFromAvatar = contentView.findViewById(R.id.navFromAvatar);
        FrameLayout flContent = contentView.findViewById(R.id.flContent);
        TextView tv_name = contentView.findViewById(R.id.tvName);
        TextView tv_message_front = contentView.findViewById(R.id.tvMessageFront);
        NobleAvatarView navToAvatar = contentView.findViewById(R.id.navToAvatar);
        TextView tv_to_name = contentView.findViewById(R.id.tvToName);
        TextView tv_message_after = contentView.findViewById(R.id.tvMessageAfter);
        ImageView iv_gift = contentView.findViewById(R.id.ivGift);
        // Stretches the content to the full screen width before the first layout.
        flContent.getLayoutParams().width = DensityUtils.getScreenWidth(context);
        DynamicUserBean userBase = bean.getAvatar1();
        DynamicUserBean userTo = bean.getAvatar2();
        navFromAvatar.setData(userBase);
        tv_name.setText(userBase.getNickname());
        tv_message_front.setText(bean.getOneMessage());
        navToAvatar.setData(userTo);
        tv_to_name.setText(userTo.getNickname());
        tv_message_after.setText(bean.getTwoMessage());
        GlideImageLoader.loadWithThumbnail(context, R.mipmap.gift_moren1, bean.getGiftData().getPicture(), iv_gift);
        bindUserClick(navFromAvatar, userBase);
        bindUserClick(navToAvatar, userTo);
        bindGiftClick(iv_gift, bean.getGiftData().getId());
        scheduleDismiss();
        return true;
    }


    /**
     * 全麦通知弹窗
     */
    private boolean buildNobleNoticeView(BigGiftRollingBean bean) {
        contentView = View.inflate(context, R.layout.item_noble_notice_float_window, null);
        LottieAnimationView lavBg = contentView.findViewById(R.id.lavBg);
        LottieAnimationView lavHead = contentView.findViewById(R.id.lavHead);
        DecorateCircleAvatarImageView dcaivAvatar = contentView.findViewById(R.id.dcaivAvatar);
        TextView tvName = contentView.findViewById(R.id.tvName);
        MarqueeTextView mtvMessage = contentView.findViewById(R.id.mtvMessage);

        //全麦喇叭设置
        int specila = bean.getAvatar1().getNobleSendNoticeSpecial();
        // Horn styling: a big-V sender uses the queen art, with the second queen background and an
        // extra head layer for queen id 1 and the first background otherwise. Other senders use
        // the special level, where 1 to 6 pick a background from IconUtils.getGameOptionText and 5
        // or 6 also add a head layer. A level of 0, or 7 and above, leaves both Lottie views
        // without a source.
        int avatar1Queen = bean.getAvatar1().getQueenId();
        if (bean.getAvatar1().getIsBigv() == 1) {
            if (avatar1Queen == 1) {
                playLottieAnim(lavBg, EffectZipUrls.floatWindowHornBgQueen2Zip);
                playLottieAnim(lavHead, EffectZipUrls.floatWindowHornHeadQueen2Zip);
            } else {

                playLottieAnim(lavBg, EffectZipUrls.floatWindowHornBgQueen1Zip);
            }
        } else if (specila > 0 && specila < 7) {
            playLottieAnim(lavBg, IconUtils.getGameOptionText(specila));
            if (specila >= 5) {
                playLottieAnim(lavHead, IconUtils.getGameOptionAltText(specila));
            }
        }
        // With a non-empty congratulation the name is shown prefixed; otherwise plain.
        setNicknameText(tvName, bean.getCongratulation(), bean.getAvatar1().getNickname());
        //头像
        dcaivAvatar.setAvatar(bean.getAvatar1());
        //通知消息
        mtvMessage.setText(bean.getMessage());

        bindUserClick(dcaivAvatar, bean.getAvatar1());

        // Announcement entries also come through this builder; calcHoverTime keeps them at the
        // full 5000 ms whatever the queue length.
        scheduleDismiss();
        return true;
    }


    /**
     * 开通超级贵族/普通贵族/私聊调用弹窗
     */
    private boolean buildNobleOpeningView(BigGiftRollingBean bean) {
        //开通私聊调用
        if (bean.getNobleOpeningSpecial() == 1) {
            // Special 1 is the branch that leaves on the hover timer and returns true; specials 2
            // and 3 return false and end with their Lottie run.
            contentView = View.inflate(context, R.layout.item_hasno_noble_float_window, null);
            LottieAnimationView lavHasNoNoble = contentView.findViewById(R.id.viewBg);
            // 设置私聊调用边框
            List<String> skin = bean.getSkin();
            // Skin needs at least two colour strings when the marker value is absent. With the
            // marker, the background becomes a 48dp-high, wrap-width Lottie pinned to the parent's
            // left edge; without it, a left-to-right gradient of the first two colours with 16.2dp
            // corners.
            if (skin.contains("#FF5252")) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lavHasNoNoble.getLayoutParams();
                layoutParams.height = DensityUtils.dp2px(context, 48f);
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                lavHasNoNoble.setLayoutParams(layoutParams);
                // Clears the static background so only the Lottie animation shows.
                lavHasNoNoble.setBackground(null);
                playLottieAnim(lavHasNoNoble, EffectZipUrls.floatWindowHornBgQueen1Zip);
            } else {
                int[] colors = {Color.parseColor(skin.get(0)), Color.parseColor(skin.get(1))};
                float dimension = DensityUtils.dp2px(context, 16.2f);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                gradientDrawable.setCornerRadius(dimension);
                lavHasNoNoble.setBackground(gradientDrawable);
            }
            //头像
            DecorateCircleAvatarImageView dcaivAvatar = contentView.findViewById(R.id.dcaivAvatar);
            TextView tvName = contentView.findViewById(R.id.tv_name);
            //通知消息
            MarqueeTextView mtvMessage = contentView.findViewById(R.id.tv_message);
            dcaivAvatar.setAvatar(bean.getUserBaseData());
            setNicknameText(tvName, bean.getCongratulation(), bean.getNickname());
            mtvMessage.setText(bean.getMessage());
            bindUserClick(dcaivAvatar, bean.getUserBaseData());
            scheduleDismiss();

            return true;
        } else if (bean.getNobleOpeningSpecial() == 2) {
            contentView = View.inflate(context, R.layout.item_ordinary_noble_float_window, null);
            LottieAnimationView lvAnim = contentView.findViewById(R.id.lvAnim);
            LinearLayout clContent = contentView.findViewById(R.id.clContent);
            //头像
            DecorateCircleAvatarImageView dcaivAvatar = contentView.findViewById(R.id.dcaivAvatar);
            TextView tvName = contentView.findViewById(R.id.tvName);
            //通知消息
            MarqueeTextView mtvMessage = contentView.findViewById(R.id.tv_message);
            dcaivAvatar.setAvatar(bean.getUserBaseData());
            setNicknameText(tvName, bean.getCongratulation(), bean.getNickname());
            mtvMessage.setText(bean.getMessage());
            // Animation view widened to the screen width so the effect spans the whole window.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lvAnim.getLayoutParams();
            layoutParams.width = DensityUtils.getScreenWidth(context);
            lvAnim.setLayoutParams(layoutParams);
            playLottieAnim(lvAnim, EffectZipUrls.ordinaryNobleZip);
            bindUserClick(dcaivAvatar, bean.getUserBaseData());
            // Content fades with progress p = fraction × 100 truncated: for p from 1 to 19 alpha
            // is p/20, so p = 10 gives 0.5; above 80 it is (90 − p)/20, so p = 85 gives 0.25 and p
            // = 90 gives 0. From 20 to 80 the alpha keeps its last value.
            lvAnim.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    int animatedIntValue = (int) (animation.getAnimatedFraction() * 100);
                    if (animatedIntValue > 0 && animatedIntValue < 20) {
                        clContent.setAlpha((float) animatedIntValue / 20);
                    } else if (animatedIntValue > 80) {
                        clContent.setAlpha(((float) (90 - animatedIntValue)) / 20);
                    }
                }
            });
            lvAnim.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The end of the Lottie run dismisses the entry; dismissCurrent removes the
                    // head and moves to the next one.
                    lvAnim.cancelAnimation();
                    dismissCurrent();


                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // Disposes any timer still pending from an earlier entry so it cannot remove this
            // entry while the animation plays.
            cancelDismissTimer();

        } else if (bean.getNobleOpeningSpecial() == 3) {
            // Super-noble variant: like special 2, but with an extra head layer that is stopped
            // together with the background when the run ends.
            contentView = View.inflate(context, R.layout.item_super_noble_float_window, null);
            LottieAnimationView lvAnim = contentView.findViewById(R.id.lvAnim);
            LottieAnimationView lvHead = contentView.findViewById(R.id.lvHead);
            ConstraintLayout clContent = contentView.findViewById(R.id.clContent);
            //头像
            DecorateCircleAvatarImageView dcaivAvatar = contentView.findViewById(R.id.dcaivAvatar);
            TextView tvName = contentView.findViewById(R.id.tvName);
            //通知消息
            MarqueeTextView mtvMessage = contentView.findViewById(R.id.tv_message);
            String nickname = bean.getUserBaseData().getNickname();
            dcaivAvatar.setAvatar(bean.getUserBaseData());
            setNicknameText(tvName, bean.getCongratulation(), nickname);
            mtvMessage.setText(bean.getMessage());
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lvAnim.getLayoutParams();
            layoutParams.width = DensityUtils.getScreenWidth(context);
            lvAnim.setLayoutParams(layoutParams);
            playLottieAnim(lvHead, EffectZipUrls.superNobleHeadZip);
            playLottieAnim(lvAnim, EffectZipUrls.superNobleZip);
            bindUserClick(dcaivAvatar, bean.getUserBaseData());
            lvAnim.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    int animatedIntValue = (int) (animation.getAnimatedFraction() * 100);
                    if (animatedIntValue > 0 && animatedIntValue < 20) {
                        clContent.setAlpha((float) animatedIntValue / 20);
                    } else if (animatedIntValue > 80) {
                        clContent.setAlpha(((float) (90 - animatedIntValue)) / 20);
                    }
                }
            });
            lvAnim.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    lvHead.cancelAnimation();
                    lvAnim.cancelAnimation();
                    dismissCurrent();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            cancelDismissTimer();
        } else {
            // Any other special throws; showNext catches it, drops the head and moves to the next
            // entry.
            throw new IllegalArgumentException("Unsupported noble opening special: " + bean.getNobleOpeningSpecial());
        }
        // Reached only by specials 2 and 3.
        return false;
    }


    /**
     * 全港通知/主播开播通知
     */
    private boolean buildNoticeView(BigGiftRollingBean bean) {
        // Type 4 is an award banner with a gift and a count; every other type uses the general
        // notice layout, styled below by type, skin, notice type and which avatars are present.
        int type = bean.getType();
        if (type == 4) {
            contentView = View.inflate(context, R.layout.item_award_float_window, null);
            //头像
            DecorateCircleAvatarImageView dcaivAvatar = contentView.findViewById(R.id.dcaivAvatar);
            //用户
            TextView tvName = contentView.findViewById(R.id.tvName);
            //通知消息
            MarqueeTextView tvMessage = contentView.findViewById(R.id.tvMessage);
            ImageView ivGift = contentView.findViewById(R.id.ivGift);
            ContinuityClickNumView ccv = contentView.findViewById(R.id.ccnv);
            bindGiftClick(ivGift, bean.getGiftId());
            ViewGroup.LayoutParams layoutParams = ccv.getLayoutParams();
            // Counter height is 13dp for awards type 6 and 21dp for any other awards type.
            layoutParams.height = DensityUtils.dp2px(context, bean.getAwardsType() == 6 ? 13f : 21f);
            DynamicUserBean user = bean.getAvatar1();
            dcaivAvatar.setAvatar(user);
            tvName.setText(user.getNickname());
            tvMessage.setText(bean.getMessage());
            GlideImageLoader.loadWithThumbnail(context, R.mipmap.gift_moren1, bean.getPicture(), ivGift);
            // The award count is set directly with no countdown, so the timer at the end of the
            // method starts immediately.
            ccv.setNum(bean.getCombo());
        } else {
            contentView = View.inflate(context, R.layout.item_notice_float_window, null);
            LottieAnimationView lvAnim = contentView.findViewById(R.id.viewBg);
            ImageView ivSpeaker = contentView.findViewById(R.id.iv_notice_speaker);
            //用户
            DecorateCircleAvatarImageView dcaivAvatar1 = contentView.findViewById(R.id.dcaivAvatar1);
            DecorateCircleAvatarImageView dcaivAvatar2 = contentView.findViewById(R.id.dcaivAvatar2);
            LinearLayout llwho = contentView.findViewById(R.id.name_layout);
            TextView tvNameOne = contentView.findViewById(R.id.tv_name_one);
            TextView tvNameTwo = contentView.findViewById(R.id.tv_name_two);
            TextView tvName = contentView.findViewById(R.id.tv_name);
            //通知消息
            MarqueeTextView tvMessage = contentView.findViewById(R.id.tv_message);
            ImageView ivEgg = contentView.findViewById(R.id.ivEgg);
            // Types 1 and 5 use fixed background images sized to wrap content; type 5 also shows
            // the egg icon and shifts the first avatar and the background's start margin.
            if (type == 1 || type == 5) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lvAnim.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (type == 1) {
                    lvAnim.setBackgroundResource(R.mipmap.charge_piaoping);
                } else {
                    ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) dcaivAvatar1.getLayoutParams();
                    // goneStartMargin applies only while the view the avatar's start is
                    // constrained to is GONE.
                    layoutParams2.goneStartMargin = DensityUtils.dp2px(context, 5f);
                    dcaivAvatar1.setLayoutParams(layoutParams2);
                    layoutParams.setMarginStart(DensityUtils.dp2px(context, 4f));
                    lvAnim.setBackgroundResource(R.mipmap.bg_monster_float);
                    ivEgg.setVisibility(VISIBLE);
                }
                lvAnim.setLayoutParams(layoutParams);
            } else {
                // For other types, a skin of two or more colours styles the background; a null or
                // shorter skin keeps the layout's own background.
                List<String> skin = bean.getSkin();
                if (skin != null && skin.size() > 1) {
                    // 超级会员
                    if (skin.contains("#FF5252")) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lvAnim.getLayoutParams();
                        layoutParams.height = DensityUtils.dp2px(context, 48f);
                        layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                        layoutParams.leftMargin = DensityUtils.dp2px(context, 5f);
                        lvAnim.setLayoutParams(layoutParams);
                        lvAnim.setBackground(null);
                        playLottieAnim(lvAnim, EffectZipUrls.floatWindowHornBgQueen1Zip);
                    } else {
                        // 普通会员
                        int[] colors = {Color.parseColor(skin.get(0)), Color.parseColor(skin.get(1))};
                        float dimension = DensityUtils.dp2px(context, 16.2f);
                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                        gradientDrawable.setCornerRadius(dimension);
                        lvAnim.setBackground(bean.getType() == 1 ? null : gradientDrawable);
                    }

                }
            }
            //全港喇叭
            if (bean.getShowIcon() == 0 && !"RedPacketGlobalNotice".equals(bean.getNoticeType())) {
                // The speaker shows when the entry asks for the icon or is a red-packet notice;
                // red-packet notices also reveal the packet icon and set the speaker's right
                // margin to 3dp.
                ivSpeaker.setVisibility(GONE);
            } else {
                ivSpeaker.setVisibility(VISIBLE);
                if ("RedPacketGlobalNotice".equals(bean.getNoticeType())) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivSpeaker.getLayoutParams();
                    layoutParams.rightMargin = DensityUtils.dp2px(context, 3f);
                    contentView.findViewById(R.id.ivRedPacket).setVisibility(VISIBLE);
                }
            }
            //全港和开播通知头像逻辑设置
            if (bean.getAvatar1() == null && bean.getAvatar2() == null) {
                // Four avatar cases: none hides both avatars and both name views; only the first
                // or only the second shows a single avatar in the first slot with a prefixed name;
                // both show two avatars and the two-name row. An avatar image is set only when its
                // URL is non-null.
                dcaivAvatar1.setVisibility(GONE);
                dcaivAvatar2.setVisibility(GONE);
                llwho.setVisibility(GONE);
                tvName.setVisibility(GONE);
            }

            if (bean.getAvatar1() != null && bean.getAvatar2() == null) {
                dcaivAvatar1.setVisibility(VISIBLE);
                dcaivAvatar2.setVisibility(GONE);
                llwho.setVisibility(GONE);
                tvName.setVisibility(VISIBLE);
                if (bean.getAvatar1().getAvatar() != null) {
                    dcaivAvatar1.setAvatar(bean.getAvatar1());
                }
                setNicknameText(tvName, bean.getCongratulation(), bean.getAvatar1().getNickname());

            }

            // Only the second user is present: that user takes the first slot.
            if (bean.getAvatar1() == null && bean.getAvatar2() != null) {
                dcaivAvatar1.setVisibility(VISIBLE);
                dcaivAvatar2.setVisibility(GONE);
                llwho.setVisibility(GONE);
                tvName.setVisibility(VISIBLE);
                if (bean.getAvatar2().getAvatar() != null) {
                    dcaivAvatar1.setAvatar(bean.getAvatar2());
                }
                setNicknameText(tvName, bean.getCongratulation(), bean.getAvatar2().getNickname());
                // The click is bound here, and the later bindUserClick for the first user receives
                // null and returns, so this binding stays in place.
                bindUserClick(dcaivAvatar1, bean.getAvatar2());
            }

            if (bean.getAvatar1() != null && bean.getAvatar2() != null) {
                dcaivAvatar1.setVisibility(VISIBLE);
                dcaivAvatar2.setVisibility(VISIBLE);
                llwho.setVisibility(VISIBLE);
                tvName.setVisibility(GONE);
                if (bean.getAvatar1().getAvatar() != null) {
                    dcaivAvatar1.setAvatar(bean.getAvatar1());
                }
                if (bean.getAvatar2().getAvatar() != null) {
                    dcaivAvatar2.setAvatar(bean.getAvatar2());
                }
                setNicknameText(tvNameOne, bean.getCongratulation(), bean.getAvatar1().getNickname());
                tvNameTwo.setText(bean.getAvatar2().getNickname());
            }
            tvMessage.setText(bean.getMessage());
            // Binds whichever users are present; null users are skipped by bindUserClick.
            bindUserClick(dcaivAvatar1, bean.getAvatar1());
            bindUserClick(dcaivAvatar2, bean.getAvatar2());
            //如果是直播间开播通知
            if ("LiveStartGlobalNotice".equals(bean.getNoticeType()) || "RedPacketGlobalNotice".equals(bean.getNoticeType())) {
                // Live-start and red-packet notices make the whole banner a link into the room.
                contentView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        onFloatClick(bean);
                    }
                });
            }
        }
        // Shared by both layouts: every notice-view entry leaves on the hover timer.
        scheduleDismiss();
        return true;
    }

    /**
     * 进出房间播放弹窗
     */
    private boolean buildOnlineNoticeView(BigGiftRollingBean bean) {
        // true picks the plain entry layout with a timed exit; false, for a big-V with queen id 1
        // or a non-big-V with noble id 8 or 9, picks the VIP layout driven by its Lottie run. The
        // method returns this flag, so it also tells showNext whether to slide the banner in.
        boolean isGif = false;
        if (bean.getIsBigv() == 1) {
            isGif = bean.getQueenId() != 1;
        } else {
            isGif = !(bean.getNobleId() == 8 || bean.getNobleId() == 9);
        }

        if (isGif) {
            contentView = View.inflate(context, R.layout.layout_online_notice, null);
        } else {
            contentView = View.inflate(context, R.layout.layout_vip_online_notice, null);
        }
        ConstraintLayout clContent = contentView.findViewById(R.id.clContent);
        LottieAnimationView lavBg = contentView.findViewById(R.id.lavBg);
        DecorateCircleAvatarImageView dcaivAvatar = contentView.findViewById(R.id.dcaivAvatar);
        TextView tvName = contentView.findViewById(R.id.tvName);
        MarqueeTextView mtvMessage = contentView.findViewById(R.id.mtvMessage);

        View ivNoble = contentView.findViewById(R.id.ivNoble);

        // The noble mark shows only for noble id 9.
        if (bean.getNobleId() == 9) {
            ivNoble.setVisibility(VISIBLE);
        } else
            ivNoble.setVisibility(GONE);

        // Background by rank: big-V senders by queen id 1 to 4 with a default for other ids,
        // everyone else by noble id 9, noble id 8, or the plain-user background.
        if (bean.getIsBigv() == 1) {
            //VIP背景
            int queenId = bean.getQueenId();
            if (queenId == 1) {
                playLottieAnim(lavBg, EffectZipUrls.queenOnlineZip);
            } else if (queenId == 4) {
                playLottieAnim(lavBg, EffectZipUrls.nvHuangOnlineDiamondZip);
            } else if (queenId == 3) {
                playLottieAnim(lavBg, EffectZipUrls.nvHuangOnlineGoldZip);
            } else if (queenId == 2) {
                playLottieAnim(lavBg, EffectZipUrls.nvHuangOnlineSilverZip);
            } else {
                playLottieAnim(lavBg, EffectZipUrls.onlineBgBigvZip);
            }
        } else {
            if (bean.getNobleId() == 9) {
                //超级贵族
                playLottieAnim(lavBg, EffectZipUrls.onlineBgSuperNobleZip);
            } else if (bean.getNobleId() == 8) {
                //普通贵族
                playLottieAnim(lavBg, EffectZipUrls.nobleOnlineZip);
            } else {
                //普通用户
                playLottieAnim(lavBg, EffectZipUrls.onlineBgUserZip);
            }
        }
        // The entry itself carries the user fields here, so it serves as the avatar source and is
        // rebuilt into a User for the click handler.
        dcaivAvatar.setAvatar(bean);
        setNicknameText(tvName, bean.getCongratulation(), bean.getNickname());
        mtvMessage.setText(bean.getMessage());
        bindUserClick(dcaivAvatar, new BigGiftRollingBean.User(bean.getId(), bean.getIsBigv(), bean.getNickname(), bean.getAvatar()));

        if (isGif)
            scheduleDismiss();
        else {
            // Full-screen-width content fades in as progress v = fraction × 100 goes from 20 to 45
            // and out from 45 to 70: v = 32.5 gives (32.5 − 20)/25 = 0.5, and v = 57.5 gives (70 −
            // 57.5)/25 = 0.5. Outside those ranges alpha keeps its last value.
            ViewGroup.LayoutParams layoutParams = clContent.getLayoutParams();
            layoutParams.width = DensityUtils.getScreenWidth(context);
            lavBg.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    float v = animation.getAnimatedFraction() * 100;
                    LogUtils.logError("透明0 = " + v);
                    if (v > 20 && v <= 45) {
                        float v1 = (v - 20) / 25;
                        LogUtils.logError("透明1 = " + v1);
                        clContent.setAlpha(v1);
                    } else if (v > 45 && v <= 70) {
                        float v1 = (70 - v) / 25;
                        LogUtils.logError("透明2 = " + v1);
                        clContent.setAlpha(v1);
                    }
                }
            });
            lavBg.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Stopping the run and dismissing here is how a VIP entry ends, since it sets
                    // no timer.
                    lavBg.cancelAnimation();
                    dismissCurrent();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        return isGif;
    }


    /**
     * 红包飘屏
     */
    private boolean buildRedPacketView(BigGiftRollingBean bean) {
        contentView = View.inflate(context, R.layout.layout_red_packet_float, null);
        DynamicUserBean userBase = bean.getUserBaseData();
        int redRainType = bean.getRedRainType();
        int monsterType = bean.getMonsterType();
        int fromBackend = bean.getFromBackend();
        String roomPhoto = bean.getRoomPhoto();
        String roomName = bean.getRoomName();
        ConstraintLayout clContent = contentView.findViewById(R.id.clContent);
        ImageView ivType = contentView.findViewById(R.id.ivType);
        DecorateCircleAvatarImageView dcaivAvatar = contentView.findViewById(R.id.dcaivAvatar);
        TextView tvNameOne = contentView.findViewById(R.id.tvNameOne);
        TextView tvMsgOne = contentView.findViewById(R.id.tvMsgOne);
        TextView tvNameTwo = contentView.findViewById(R.id.tvNameTwo);
        TextView tvMsgTwo = contentView.findViewById(R.id.tvMsgTwo);
        TextView tvComeOn = contentView.findViewById(R.id.tvComeOn);
        // Message pieces come from the string array by fixed index: rain type 1 uses 4 then 3,
        // type 2 uses 2 then 3, others 0 then 1, and room-sent packets then replace the first with
        // 5. The array needs at least six items.
        String[] strArray = context.getResources().getStringArray(R.array.red_packet_float);
        if (redRainType == 1) {
            tvMsgOne.setText(strArray[4]);
            tvMsgTwo.setText(strArray[3]);
            ivType.setImageResource(R.mipmap.piaopin_hby);
        } else if (redRainType == 2) {
            tvMsgOne.setText(strArray[2]);
            tvMsgTwo.setText(strArray[3]);
            ivType.setImageResource(R.mipmap.piaopin_hbby);
        } else {
            tvMsgOne.setText(strArray[0]);
            tvMsgTwo.setText(strArray[1]);
            // Each monster type currently maps to the same packet image.
            if (monsterType == 2) {
                ivType.setImageResource(R.mipmap.piaopin_hbgs);
            } else if (monsterType == 1) {
                ivType.setImageResource(R.mipmap.piaopin_hbgs);
            } else {
                ivType.setImageResource(R.mipmap.piaopin_hbgs);
            }
        }
        // fromBackend 0 shows the sender's avatar; any other value shows the room photo wrapped in
        // a new DynamicUserBean.
        dcaivAvatar.setAvatar(fromBackend == 0 ? userBase : new DynamicUserBean(roomPhoto));
        tvComeOn.setText(fromBackend == 1 ? R.string.str_come_go : R.string.str_come_on);
        // Passes fromBackend != 1 to ViewUtils.setViewVisible as the visibility flag for the
        // second name.
        ViewUtils.setViewVisible(tvNameTwo, fromBackend != 1, true);
        tvNameTwo.setText(roomName);
        if (fromBackend == 1) {
            // 1-来自房间
            tvMsgOne.setText(strArray[5]);
            // Room-sent label: the formatted room string, with the span from index 0 to 2 coloured
            // white by SpanUtils.colorSpan.
            tvNameOne.setText(SpanUtils.colorSpan(context.getString(R.string.str_room, roomName), 0, 2,
                    ContextCompat.getColor(context, R.color.white)));
        } else {
            // Non-room packets read the nickname from userBase, which must be non-null on this
            // path.
            tvNameOne.setText(userBase.getNickname());
        }
        // Plain click listener rather than SingleClickListener, so every tap reaches onFloatClick.
        clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFloatClick(bean);
            }
        });
        // A null sender leaves the avatar without a click of its own.
        bindUserClick(dcaivAvatar, userBase);

        scheduleDismiss();

        return true;
    }

    /**
     * 全屏特效动画
     */
    private boolean buildEffectView(BigGiftRollingBean bean) {
        contentView = View.inflate(context, R.layout.layout_float_window_effect, null);
        BigGiftRollingBean.User u1 = bean.getAvatar1();
        BigGiftRollingBean.User u2 = bean.getAvatar2();
        // A missing second user selects the single layout: one highlighted name, one avatar hit
        // area and the single-award animation.
        boolean single = u2 == null;
        // Turns the two-character sequence backslash-n in the server text into real line breaks
        // before the names are highlighted.
        String msg = bean.getMessage().replace("\\n", "\n");

        SpannableString message;
        if (!single)
            message = SpanUtils.highlightTwoNames(u1.getNickname(), u2.getNickname(), msg, ContextCompat.getColor(context, R.color.color_eb2a1a), ContextCompat.getColor(context, R.color.color_eb2a1a));
        else
            message = SpanUtils.highlightName(msg, u1.getNickname(), ContextCompat.getColor(context, R.color.color_eb2a1a));


        ConstraintLayout constraint = contentView.findViewById(R.id.constraint);
        ImageView ivAvatar = contentView.findViewById(R.id.ivAvatar);
        View ivAvatar1 = contentView.findViewById(R.id.ivAvatar1);
        View ivAvatar2 = contentView.findViewById(R.id.ivAvatar2);
        TextView mtvMessage = contentView.findViewById(R.id.mtvMessage);

        // Fills the screen width and the window height; showCurrent has already switched the
        // window to full-screen centre for this notice type.
        ViewGroup.LayoutParams layoutParams = constraint.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(context);
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        constraint.setLayoutParams(layoutParams);
        ivAvatar2.setVisibility(single ? GONE : VISIBLE);
        mtvMessage.setText(message);

        bindUserClick(ivAvatar1, u1);
        bindUserClick(ivAvatar2, u2);
        // dismiss = true makes the end of the award animation call dismissCurrent; the message
        // text becomes visible only past 60% progress.
        bindLottieAvatars(ivAvatar, bean, u1, u2, mtvMessage, single, true);
        attachLottieCallbacks(ivAvatar);
        // The overlay covers the screen, so each touch is forwarded to the top activity and
        // consumed here, letting the page underneath keep responding while the effect plays.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ActivityStack.getTopActivity().dispatchTouchEvent(motionEvent);
                return true;
            }
        });

        // Self-ending entry: an earlier timer must not fire during the effect.
        cancelDismissTimer();
        return false;
    }

    /**
     * 合成礼物
     */
    private boolean buildGiftSynthesisView(BigGiftRollingBean bean) {
        contentView = View.inflate(context, R.layout.layout_gift_synthesis_window, null);
        View contentLayout = contentView.findViewById(R.id.clLayout);
        NobleAvatarView navAvatar = contentView.findViewById(R.id.navAvatar);
        TextView tvName = contentView.findViewById(R.id.tvName);
        MarqueeTextView mtvMessage = contentView.findViewById(R.id.mtvMessage);
        ImageView ivGift = contentView.findViewById(R.id.ivGift);
        ContinuityClickNumView contvGift = contentView.findViewById(R.id.ccnvGift);
        LottieAnimationView lavBg = contentView.findViewById(R.id.lavBg);

        playLottieAnim(lavBg, EffectZipUrls.giftSynthesisBgZip);

        contentLayout.getLayoutParams().width = DensityUtils.getScreenWidth(context);
        navAvatar.setData(bean);
        setNicknameText(tvName, bean.getCongratulation(), bean.getNickname());
        mtvMessage.setText(bean.getMessage());
        GlideImageLoader.loadWithThumbnail(context, R.mipmap.gift_moren1, bean.getPicture(), ivGift);

        bindGiftClick(ivGift, bean.getGiftId());
        bindUserClick(navAvatar, new BigGiftRollingBean.User(bean.getId(), bean.getIsBigv(), bean.getNickname(), bean.getAvatar()));
        // Counts above one run a countdown first and start the timer when it ends; otherwise the
        // timer starts now. INVISIBLE keeps the counter's space in the layout.
        int giftCount = bean.getGiftCount();
        contvGift.setVisibility(giftCount > 1 ? VISIBLE : INVISIBLE);
        if (giftCount > 1) {
            contvGift.startCountdown(1, giftCount, new ContinuityClickNumView.OnCountFinishListener() {
                @Override
                public void onFinish() {
                    LogUtils.logError(" num animation end " + this);
                    scheduleDismiss();
                }
            });
        } else {
            scheduleDismiss();
        }

        return true;
    }

    /**
     * Stops the SVGA animation and clears its frame, recycles the bitmap behind a BitmapDrawable
     * unless already recycled, requests a GC and empties the image. Call it only when the view
     * will not draw that bitmap again, since a recycled bitmap cannot be drawn.
     */
    public void releaseSvga(SVGAImageView svgaImageView) {
        svgaImageView.stopAnimation(true);
        Drawable drawable = svgaImageView.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        System.gc();
        svgaImageView.setImageBitmap(null);
    }

    /**
     * 礼物特效播放效果
     */
    private boolean buildGiftEffectView(BigGiftRollingBean bean) {
        // Plays the gift's SVGA file from the gift cache directory, with its sound; the run ends
        // the entry itself, so this builder returns false.
        contentView = View.inflate(context, R.layout.layout_window_gift_effect, null);
        GiftBean giftBean = bean.getGiftData();
        SVGAImageView svga = contentView.findViewById(R.id.svgaEffect);
        attachSvgaCallbacks(svga);
        // One player per entry; each exit path below releases it.
        final SoundPlayer player = new SoundPlayer(SdkInitializer.getContext(), 1.0F, 1.0F, 0);
        try {
            File file = new File(StoragePaths.giftCacheDir + giftBean.getSpFile());
            FileInputStream fileInputStream = new FileInputStream(file);
            // GiftEffectUtils reports through onResult: false loads the MP3 from the same cache
            // directory; true releases the SVGA bitmap and the player, then dismisses. onError
            // releases the player and dismisses.
            GiftEffectUtils.playGiftEffect(getContext(), svga, fileInputStream, file.getName(), new GiftEffectUtils.EffectCallback() {
                @Override
                public void onResult(boolean finished) {
                    if (finished) {
                        releaseSvga(svga);
                        player.release();
                        dismissCurrent();
                    } else {
                        player.loadSound(StoragePaths.giftCacheDir + giftBean.getMp3());
                    }
                }

                @Override
                public void onError() {
                    player.release();
                    dismissCurrent();
                }
            });
        } catch (Exception e) {
            // A missing file or failed open releases the player and rethrows unchecked, which
            // showNext's catch turns into skipping the entry.
            player.release();
            throw new IllegalStateException(e);
        }

        return false;
    }

    /**
     * 全麦动画
     */
    private boolean buildSugarBoomView(BigGiftRollingBean bean) {
        contentView = View.inflate(context, R.layout.layout_sugar_boom_float_window, null);
        NobleAvatarView navAvatar = contentView.findViewById(R.id.navFromAvatar);
        FrameLayout flContent = contentView.findViewById(R.id.flContent);
        TextView tvName = contentView.findViewById(R.id.tvName);
        TextView mtvMessage = contentView.findViewById(R.id.tvGiftName);
        NobleAvatarView navToAvatar = contentView.findViewById(R.id.navToAvatar);
        TextView tvToName = contentView.findViewById(R.id.tvToName);
        ImageView ivGift = contentView.findViewById(R.id.ivGift);
        ContinuityClickNumView contvGift = contentView.findViewById(R.id.ccvgiftComboSingle);
        flContent.getLayoutParams().width = DensityUtils.getScreenWidth(context);

        // The receiver is the first element of the big-V list, which must be non-empty.
        DynamicUserBean navFromAvatar = bean.getUser();
        DynamicUserBean avatar2 = bean.getBigv().get(0);
        int rewardType = bean.getRewardType();
        int rewardNum = bean.getRewardNum();
        // The to-user group shows only when the reward type equals modeNone; the counter shows
        // only for more than one reward.
        contentView.findViewById(R.id.gpToUser).setVisibility(rewardType == CommonConstants.ModeCodes.modeNone ? VISIBLE : GONE);
        contvGift.setVisibility(rewardNum <= 1 ? GONE : VISIBLE);
        contvGift.setNum(rewardNum);
        navAvatar.setData(navFromAvatar);
        tvName.setText(navFromAvatar.getNickname());
        mtvMessage.setText(bean.getScrollingMsg());
        navToAvatar.setData(avatar2);
        tvToName.setText(avatar2.getNickname());
        GlideImageLoader.loadWithThumbnail(context, R.mipmap.gift_moren1, bean.getPicture(), ivGift);
        //  礼物接收人头像点击

        bindUserClick(navAvatar, navFromAvatar);
        bindUserClick(navToAvatar, avatar2);
        scheduleDismiss();

        return true;

    }


    /**
     * 打赏轰炸条件
     */
    private boolean canShowFloat() {
        // Returns false while a video chat, fake video chat or heartbeat page is anywhere in the
        // activity stack. Only the click handlers consult it; banners are still displayed.
        boolean isVideoChat = ActivityStack.getInstance().hasActivity(RouterUtils.getRouteClass("/VideoChat/VideoChatClassService"));
        boolean isHeartBeat = isHeartBeatActive();
        boolean isFakeVideoChat = ActivityStack.getInstance().hasActivity(RouterUtils.getRouteClass("/VideoChat/FakeVideoChatClassService"));
        return !(isVideoChat || isHeartBeat || isFakeVideoChat);
    }


    /**
     * 购买守护通知
     */
    private boolean buildGuardView(BigGiftRollingBean bean) {
        contentView = View.inflate(context, R.layout.layout_buy_guard_notice, null);
        CloseAnimView psv = contentView.findViewById(R.id.psv);
        LottieAnimationView lavBg = contentView.findViewById(R.id.lavBg);
        DecorateCircleAvatarImageView dcaivAvatar1 = contentView.findViewById(R.id.dcaivAvatar1);
        TextView tvSendName = contentView.findViewById(R.id.tvSendName);
        TextView tvToName = contentView.findViewById(R.id.tvToName);
        DecorateCircleAvatarImageView dcaivAvatar2 = contentView.findViewById(R.id.dcaivAvatar2);
        MarqueeTextView mtvMessage = contentView.findViewById(R.id.mtvMessage);

        // Background stretched to the screen width before layout.
        lavBg.getLayoutParams().width = DensityUtils.getScreenWidth(context);
        //守护者信息
        DynamicUserBean avatar1 = bean.getAvatar1();
        // Each side is filled and made clickable only when that user is present; a missing user
        // leaves its avatar as laid out.
        if (avatar1 != null) {
            dcaivAvatar1.setAvatar(avatar1);
            setNicknameText(tvSendName, bean.getCongratulation(), avatar1.getNickname());
            bindUserClick(dcaivAvatar1, avatar1);
        }

        DynamicUserBean avatar2 = bean.getAvatar2();
        if (avatar2 != null) {
            dcaivAvatar2.setAvatar(avatar2);
            tvToName.setText(context.getString(R.string.str_to_name, avatar2.getNickname()));
            bindUserClick(dcaivAvatar2, avatar2);
        }
        mtvMessage.setText(bean.getMessage());

        playLottieAnim(lavBg, EffectZipUrls.openGuardZip);
        // The Lottie start also starts the CloseAnimView clear animation over 1180 ms; the Lottie
        // end dismisses the entry.
        lavBg.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                psv.animateClear(1180L);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lavBg.cancelAnimation();
                dismissCurrent();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Self-ending entry, so any pending timer is cancelled first.
        cancelDismissTimer();
        return false;
    }

    /**
     * Sender-and-gift banner on the horn background; the user and the nested gift data must both
     * be non-null. Leaves on the timer.
     */
    private boolean buildGlobalNoticeView(BigGiftRollingBean bean) {
        contentView = View.inflate(context, R.layout.layout_global_notice_float, null);
        DynamicUserBean user = bean.getUser();
        GiftBean giftBean = bean.getGiftData();
        LottieAnimationView lavBg = contentView.findViewById(R.id.lavBg);
        DecorateCircleAvatarImageView dcaivAvatar = contentView.findViewById(R.id.dcaivAvatar);
        TextView tvName = contentView.findViewById(R.id.tvName);
        MarqueeTextView mtvMessage = contentView.findViewById(R.id.mtvMessage);
        ImageView ivGift = contentView.findViewById(R.id.ivGift);
        ContinuityClickNumView ccnvGift = contentView.findViewById(R.id.ccnvGift);

        playLottieAnim(lavBg, EffectZipUrls.floatWindowHornBgQueen1Zip);
        dcaivAvatar.setAvatar(user);
        tvName.setText(user.getNickname());
        mtvMessage.setText(bean.getMessage());
        GlideImageLoader.loadWithThumbnail(context, R.mipmap.gift_moren1, giftBean.getPicture(), ivGift);
        // The count comes from the gift data, not from the entry.
        ccnvGift.setNum(giftBean.getNums());
        bindUserClick(dcaivAvatar, bean.getUser());
        bindGiftClick(ivGift, giftBean.getId());
        scheduleDismiss();
        return true;
    }

    private boolean buildFirstRechargeView(BigGiftRollingBean bean) {
        contentView = View.inflate(context, R.layout.layout_first_recharge_float_window, null);
        View flContent = contentView.findViewById(R.id.flContent);
        View ivBg = contentView.findViewById(R.id.ivBg);
        NobleAvatarView navAvatar = contentView.findViewById(R.id.navAvatar);
        TextView tvName = contentView.findViewById(R.id.tvName);
        MarqueeTextView mtvMsg = contentView.findViewById(R.id.tvMsg);
        flContent.getLayoutParams().width = DensityUtils.getScreenWidth(context);
        //检索背景类型
        int badgeType = bean.getRemarksTag();
        DynamicUserBean avatar1 = bean.getAvatar1();
        String msgTail = bean.getMessage();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) navAvatar.getLayoutParams();
        // The remark tag picks the background and the avatar's left margin: typeOne 4dp, typeTwo
        // 8dp, typeThree 12dp; any other value keeps the layout's defaults.
        if (badgeType == CommonConstants.PlatformTypes.typeOne) {
            ivBg.setBackgroundResource(R.drawable.firstcharge_super);
            layoutParams.leftMargin = DensityUtils.dp2px(context, 4);
        } else if (badgeType == CommonConstants.PlatformTypes.typeTwo) {
            ivBg.setBackgroundResource(R.drawable.firstcharge_enjoy);
            layoutParams.leftMargin = DensityUtils.dp2px(context, 8);
        } else if (badgeType == CommonConstants.PlatformTypes.typeThree) {
            ivBg.setBackgroundResource(R.drawable.firstcharge_luxurious);
            layoutParams.leftMargin = DensityUtils.dp2px(context, 12);
        }
        if (avatar1 != null) {
            navAvatar.setData(avatar1);
            setNicknameText(tvName, bean.getCongratulation(), avatar1.getNickname());
        }
        // Highlights the remark text inside the message in the accent colour.
        mtvMsg.setText(SpanUtils.highlightRemark(msgTail, bean.getRemark(), ContextCompat.getColor(context, R.color.color_c50000)));
        // With a null first user the name stays empty and no click is bound.
        bindUserClick(navAvatar, avatar1);
        scheduleDismiss();
        return true;
    }

    /**
     * 倒计时 根据队列数量确定倒计时时间
     */
    private int calcHoverTime() {
        // Milliseconds an entry stays before its exit slide, shorter as the queue grows so a
        // backlog drains faster: up to 5 entries gives 5000, 6 to 10 gives 3000, 11 to 19 gives
        // 2000, and 20 or more gives 1000. A queue of 12 gives 2000 ms.
        int hoverTime = 5000;
        if (rollingList != null) {
            int queueSize = rollingList.size();
            // An announcement at the head keeps the full 5000 ms. This reads index 0, so the list
            // must be non-empty when called.
            if ("Announcement".equals(rollingList.get(0).getNoticeType())) return hoverTime;
            LogUtils.logError("hoverTime : " + queueSize);
            if (queueSize >= 6) {
                if (queueSize < 11) {
                    hoverTime = 3000;
                } else if (queueSize < 20) {
                    hoverTime = 2000;
                } else {
                    hoverTime = 1000;
                }
            }
        }
        return hoverTime;
    }

    /**
     * 盲盒弹窗动画
     */
    private boolean buildBlindBoxView(BigGiftRollingBean bean) {

        contentView = View.inflate(context, R.layout.layout_blind_box_biggift, null);
        View flContent = contentView.findViewById(R.id.flContent);
        ImageView ivBg = contentView.findViewById(R.id.ivBg);
        DecorateCircleAvatarImageView dcaivAvatar1 = contentView.findViewById(R.id.dcaivAvatar1);
        TextView tvNameOne = contentView.findViewById(R.id.tvNameOne);
        DecorateCircleAvatarImageView dcaivAvatar2 = contentView.findViewById(R.id.dcaivAvatar2);
        TextView tvNameTwo = contentView.findViewById(R.id.tvNameTwo);
        MarqueeTextView tvMessage = contentView.findViewById(R.id.tvMessage);
        ImageView ivGift = contentView.findViewById(R.id.ivGift);

        flContent.getLayoutParams().width = DensityUtils.getScreenWidth(context);
        DynamicUserBean navFromAvatar = bean.getUser();
        // The receiver is the first element of the big-V list, which must be non-empty.
        DynamicUserBean avatar2 = bean.getBigv().get(0);
        int blindBoxType = bean.getBlindBoxType();
        // The blind-box type picks the background and its left margin: gift box 8dp, fortune bag
        // 10dp, treasure basin 5dp, luck bubble 10dp; any other type keeps the layout's defaults.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivBg.getLayoutParams();
        //检索背景
        if (ActivityTypeUtils.isGiftBox(blindBoxType)) {
            ivBg.setBackgroundResource(R.drawable.float_blind_box_bg);
            layoutParams.leftMargin = DensityUtils.dp2px(context, 8);
        } else if (ActivityTypeUtils.isFortuneBag(blindBoxType)) {
            ivBg.setBackgroundResource(R.drawable.float_fortune_bag_bg);
            layoutParams.leftMargin = DensityUtils.dp2px(context, 10);
        } else if (ActivityTypeUtils.isTreasureBasin(blindBoxType)) {
            ivBg.setBackgroundResource(R.drawable.float_treasure_chaet_bg);
            layoutParams.leftMargin = DensityUtils.dp2px(context, 5);
        } else if (ActivityTypeUtils.isLuckBubble(blindBoxType)) {
            ivBg.setBackgroundResource(R.drawable.float_luck_bubble_bg);
            layoutParams.leftMargin = DensityUtils.dp2px(context, 10);
        }

        dcaivAvatar1.setAvatar(navFromAvatar);
        setNicknameText(tvNameOne, bean.getCongratulation(), navFromAvatar
                .getNickname());
        dcaivAvatar2.setAvatar(avatar2);
        tvNameTwo.setText(avatar2.getNickname());
        tvMessage.setText(bean.getScrollingMsg());
        GlideImageLoader.loadWithThumbnail(context, R.mipmap.gift_moren1, bean.getPicture(), ivGift);

        // The gift card opens with the entry's own id.
        bindGiftClick(ivGift, bean.getId());
        bindUserClick(dcaivAvatar1, navFromAvatar);
        bindUserClick(dcaivAvatar2, avatar2);

        scheduleDismiss();
        return true;
    }

    private boolean buildGoodIdView(BigGiftRollingBean bean) {
        contentView = View.inflate(context, R.layout.layout_good_id_float_window, null);
        DecorateCircleAvatarImageView dcaivAvatar = contentView.findViewById(R.id.dcaivAvatar);
        LottieAnimationView lavBg = contentView.findViewById(R.id.lavBg);
        TextView tvName = contentView.findViewById(R.id.tvName);
        MarqueeTextView mtvMessage = contentView.findViewById(R.id.mtvMessage);
        GoodNumberView tvGoodId = contentView.findViewById(R.id.tvGoodId);

        playLottieAnim(lavBg, EffectZipUrls.floatWindowsGoodIdBgZip);

        dcaivAvatar.setAvatar(bean.getUser());
        tvName.setText(bean.getUser().getNickname());
        mtvMessage.setText(bean.getMessage());
        // Styles the number view for this code before setting its text.
        tvGoodId.applyNumberStyle(bean.getCode(), false);
        tvGoodId.setText(bean.getCode());

        bindUserClick(dcaivAvatar, bean.getUser());
        scheduleDismiss();

        return true;
    }

    /**
     * 点击飘屏进入直播间
     */
    private void onFloatClick(BigGiftRollingBean rollingBean) {
        // Does nothing while a call page is in the stack, while AgoraManager reports audio
        // enabled, or when there is no top activity.
        if (!canShowFloat()) {
            return;
        }
        int roomId = rollingBean.getRoomId();
        if (AgoraManager.getInstance().isAudioEnabled()) return;
        Activity activity = ActivityStack.getTopActivity();
        if (activity == null) {
            return;
        }
        // Reads a stored string through PrefsHelper using the user id and room id; a non-empty
        // value lets LiveRoomJoiner skip its check.
        String password = PrefsHelper.getString(activity, "JOIN_ROOM_PASSWORD_" + UserManager.getUserId(), (UserManager.getUserId() + roomId) + "", true);
        new LiveRoomJoiner(activity)
                .setBypassCheck(!TextUtils.isEmpty(password))
                .joinRoom(rollingBean.getRoomId(), rollingBean.getOwnerId(), rollingBean.getRoomType());
    }


    /**
     * Ends the on-screen entry for builders that handle their own exit: hides and detaches the
     * banner, drops the head, then shows the next entry or removes this view from the window once
     * the queue is empty. Exceptions are logged and swallowed.
     */
    private void dismissCurrent() {
        try {
            contentView.setVisibility(GONE);
            LogUtils.logError("onAnimationEnd: " + this);
            contentView.clearAnimation();
            clearAnimation();
            removeView(contentView);
            removeAllViewsInLayout();
            removeAllViews();
            // If the queue is already empty, for example after clearQueue, only the window removal
            // runs.
            if (rollingList.size() > 0) {
                rollingList.remove(0);
                if (rollingList.size() > 0)
                    showNext();
                else {
                    // Removal needs both an attached parent and a manager; otherwise the view
                    // stays where it is.
                    if (getParent() != null) {
                        if (floatManager != null) {
                            LogUtils.logError("remove");
                            floatManager.getWindowManager().removeView(this);
                        }
                    }
                }
            } else {
                if (getParent() != null) {
                    if (floatManager != null) {
                        LogUtils.logError("remove");
                        floatManager.getWindowManager().removeView(this);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }


    /**
     * Builds the award LottieDrawable for the full-screen effect and fills its named image slots
     * with bitmaps loaded by Glide. tvLevel is revealed late in the run, and dismiss decides
     * whether the end of the run closes the entry.
     */
    private void bindLottieAvatars(ImageView target, BigGiftRollingBean bean, BigGiftRollingBean.User u1, BigGiftRollingBean.User u2, TextView tvLevel, boolean single, boolean dismiss) {
        final LottieDrawable drawable = new LottieDrawable();
        // The single or double award composition is chosen by whether a second user exists.
        ViewUtils.loadLottieComposition(context, single ? EffectZipUrls.singleAwardsZip : EffectZipUrls.doubleAwardsZip, new LottieListener<LottieComposition>() {
            @Override
            public void onResult(LottieComposition composition) {
                drawable.setComposition(composition);
                // The drawable is scaled to 0.48 of the composition's size.
                drawable.setScale(0.48f);
                // image_2 gets the first user's avatar cropped to a circle at 144×144; image_1
                // gets a badge chosen by big-V status at 201×200.
                Glide.with(getContext()).asBitmap().apply(new RequestOptions().transform(
                        new GlideCircleTransform(context.getApplicationContext()))).load(u1.getAvatar()).into(new CustomTarget<Bitmap>(144, 144) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ViewUtils.setLottieImageForDrawable(drawable, "image_2", resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

                Glide.with(getContext()).asBitmap().load(u1.getIsBigv() == 1 ? R.drawable.img_3 : R.drawable.img_1).into(new CustomTarget<Bitmap>(201, 200) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ViewUtils.setLottieImageForDrawable(drawable, "image_1", resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

                // The second user's slots, image_4 (a 156×156 circle) and image_3 (badge), are
                // filled only in the double layout.
                if (!single) {
                    Glide.with(getContext()).asBitmap().apply(new RequestOptions().transform(
                            new GlideCircleTransform(context.getApplicationContext()))).load(u2.getAvatar()).into(new CustomTarget<Bitmap>(156, 156) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ViewUtils.setLottieImageForDrawable(drawable, "image_4", resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                    Glide.with(getContext()).asBitmap().load(u2.getIsBigv() == 1 ? R.drawable.img_3 : R.drawable.img_1).into(new CustomTarget<Bitmap>(201, 200) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ViewUtils.setLottieImageForDrawable(drawable, "image_3", resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

                }

                // image_0 takes the entry image scaled to 348 pixels wide, keeping its aspect: a
                // 696×400 source gives scale 0.5 and height 200.
                Glide.with(getContext()).asBitmap().load(bean.getImage()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int width1 = 348;
                        float scale = (float) width1 / (float) width;
                        int height = (int) (resource.getHeight() * scale);
                        Bitmap bitmap = BitmapUtils.scaleBitmap(resource, width1, height);
                        ViewUtils.setLottieImageForDrawable(drawable, "image_0", bitmap);
                    }
                });

                // Playback starts right away; the Glide loads are asynchronous, so slots fill as
                // bitmaps arrive, possibly after the run has begun.
                drawable.playAnimation();
                target.setImageDrawable(drawable);
            }
        });

        // These listeners are added outside the load callback, so they are in place before the
        // composition arrives and playback starts.
        drawable.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (dismiss)
                    dismissCurrent();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        drawable.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // Reveals the message once the run passes 60%.
                if (animation.getAnimatedFraction() > 0.6) {
                    tvLevel.setVisibility(VISIBLE);
                }
            }
        });
    }


    /**
     * Registers the pause and resume callbacks, loads the source through ViewUtils, then starts
     * playback.
     */
    private void playLottieAnim(LottieAnimationView lavView, String url) {
        attachLottieCallbacks(lavView);
        ViewUtils.playLottie(lavView, url);
        lavView.playAnimation();
    }


    /**
     * Safe to call repeatedly: a null or already disposed timer is left alone.
     */
    private void cancelDismissTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    /**
     * Switches the window between full and normal width through FloatViewManager. Nothing happens
     * without a manager.
     */
    private void updateFullScreen(boolean fullScreen) {
        if (floatManager != null) {
            if (!fullScreen) {
                // Before narrowing, a child with id viewBg has its current width written back as a
                // fixed width, so it keeps the size it had under the wide window.
                View viewBg = contentView.findViewById(R.id.viewBg);
                if (viewBg != null) {
                    int w = viewBg.getWidth();
                    ViewGroup.LayoutParams layoutParams = viewBg.getLayoutParams();
                    layoutParams.width = w;
                    viewBg.setLayoutParams(layoutParams);
                }
            }
            floatManager.setFloatFullWidth(fullScreen);
        }
    }


    /**
     * Pauses a view's Lottie drawable when the view leaves the window and resumes it when it
     * returns.
     */
    private void attachLottieCallbacks(final ImageView animView) {
        animView.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                try {
                    // A drawable that is not a LottieDrawable, or none at all, makes the cast or
                    // call throw; that is logged and ignored.
                    LottieDrawable drawable = (LottieDrawable) ((ImageView) v).getDrawable();
                    drawable.resumeAnimation();
                } catch (Exception e) {
                    LogUtils.logError(e.getMessage());
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                try {
                    LottieDrawable drawable = (LottieDrawable) ((ImageView) v).getDrawable();
                    drawable.pauseAnimation();
                } catch (Exception e) {
                    LogUtils.logError(e.getMessage());
                }

            }
        });
    }

    /**
     * On attach, an Integer tag is taken as a frame index to step to and play from; with no tag
     * startAnimation is called. Detaching pauses the animation.
     */
    private void attachSvgaCallbacks(final SVGAImageView animView) {
        animView.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                LogUtils.logError("onViewAttachedToWindow : onViewAttachedToWindow");
                SVGAImageView view = ((SVGAImageView) v);
                // The tag must be an Integer when set, or the cast below throws.
                final Object tag = view.getTag();
                if (tag != null) {
                    view.stepToFrame((Integer) tag, true);
                } else {
                    view.startAnimation();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                LogUtils.logError("onViewAttachedToWindow : onViewDetachedFromWindow");
                ((SVGAImageView) v).pauseAnimation();
            }
        });
    }


    /**
     * A null user leaves the view without a listener; SingleClickListener filters repeated taps.
     */
    private void bindUserClick(View view, final DynamicUserBean user) {
        if (user == null)
            return;
        view.setOnClickListener(
                new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        onAvatarClick(user);
                    }
                }
        );
    }

    /**
     * A gift id of 0 binds nothing.
     */
    private void bindGiftClick(View ivGift, final int giftId) {
        if (giftId == 0) return;
        ivGift.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The top activity must be a FragmentActivity for the cast to succeed.
                GiftCardDialog.showWithGiftId(((FragmentActivity) ActivityStack.getTopActivity())
                        .getSupportFragmentManager(), UserManager.getUserId(), giftId, false);
            }
        });
    }


    /**
     * With a prefix, SpanUtils.formatNickname combines prefix and nickname, the prefix in white
     * and the name in the highlight colour; nickname is passed twice, as that call takes it.
     */
    private void setNicknameText(TextView textView, String nicknamePrefix, String nickname) {
        if (TextUtils.isEmpty(nicknamePrefix)) {
            textView.setText(nickname);
        } else {
            int tip = ContextCompat.getColor(context, R.color.white);
            int nameColor = ContextCompat.getColor(context, R.color.color_ffe401);
            CharSequence ss = SpanUtils.formatNickname(nicknamePrefix, nickname, nickname, tip, nameColor);
            textView.setText(ss);
        }
    }

    /**
     * 点击全港动画头像显示用户弹窗资料
     */
    private void onAvatarClick(DynamicUserBean user) {
        if (user == null) {
            return;
        }
        // Also requires the app to be in the foreground, the top page to be a BaseMvpActivity and
        // the queue to be non-empty.
        Activity topActivity = ActivityStack.getTopActivity();
        //单聊、心动信不显示信息卡
        if (!canShowFloat() || !AppLifecycleTracker.getInstance().isForeground() || !(topActivity instanceof BaseMvpActivity) || rollingList.size() <= 0) {
            return;
        }

        NewUserDialog userDialog;

        BaseMvpActivity baseMvpActivity = (BaseMvpActivity) topActivity;
        // Inside an active, non-minimised live room the user card dialog opens over the page;
        // elsewhere the user's home page opens instead.
        if (LiveRoomFacade.isLiveRoomActive() && !LiveRoomManager.getInstance().isMiniVisible())
            userDialog = NewUserDialog.newInstanceTopDefault(baseMvpActivity.getSupportFragmentManager(), true, user, UserManager.isBigv() ? NewUserDialog.Role.BIGV : NewUserDialog.Role.USER, NewUserDialog.Role.USER, 6);
        else {
            // Skips navigation when the top page already shows this user, as reported by
            // homeService.
            if (homeService.getClassId(topActivity) != user.getId())
                UserHomeNavigator.Companion.navigateToUserHome(user);
            return;
        }

        // Reached only on the dialog path.
        userDialog.setListener(userMenuListener);
    }
    /**
     * Listener for the user card dialog: only showUserDetail acts; the getters report 0 or an
     * empty string.
     */
    public UserMenuView userMenuListener = new UserMenuView() {

        @Override
        public void showLoading() {

        }


        @Override
        public void showUserDetail(UserSimpleBean user) {
            if (user == null) {
                return;
            }
            // Starts a text-mode call to that user, with the chat scene derived from the current
            // room type.
            VideoChatManager.getInstance().startCallWithText(ActivityStack.getTopActivity(), user.getBigvType(), user.getId(), user.getAvatar(), ChatScene.fromCode(LiveRoomManager.getInstance().getRoomType()));
        }


        @Override
        public void hideLoading() {

        }

        @Override
        public void showAtUser(InRoomAtUserBean user) {
        }

        @Override
        public void dismissDialog() {

        }

        @Override
        public void setUserLevel(int userLevel) {

        }

        @Override
        public void updateUserState(UserSimpleBean userBase, int mode, boolean position) {

        }

        @Override
        public void showNickname(String remark) {

        }

        @Override
        public void showOperateResult(UserOperateBean value) {
        }

        @Override
        public int getRoomId() {
            return 0;
        }

        @Override
        public String getUserNickname() {
            return "";
        }

        @Override
        public int getUserLevel() {
            return 0;
        }

        @Override
        public int getFansLevel() {
            return 0;
        }

        @Override
        public int getOperateType() {
            return 0;
        }

    };


    /**
     * 恢复全港动画，先执行dismiss清除当前布局
     */
    public void resumeDisplay() {
        // Brings the banner back, for example when the window returns: it shows the content again
        // if entries remain, drops any running slide and returns the window to normal width.
        if (contentView != null) {
            LogUtils.logError("visible= " + contentView.getVisibility() + " size=" + rollingList.size());
            // Only a non-empty queue makes hidden content visible again.
            if (contentView.getVisibility() != VISIBLE) {
                if (rollingList.size() > 0) {
                    contentView.setVisibility(VISIBLE);
                }
            }
            // Clearing the animation skips any slide that was in progress.
            contentView.clearAnimation();
            updateFullScreen(false);
            if (rollingList.size() <= 0) {
                removeAllViews();
            } else {
                // Timer-driven entries get a fresh full hover time; self-animating ones are left
                // to their own run.
                if (handled)
                    scheduleDismiss();
            }
        } else if (getChildCount() > 0) {
            // Without contentView any leftover children are removed.
            removeAllViews();
        }
    }

    /**
     * Displays the head entry: attaches this view to the window if it is detached and the app is
     * in the foreground, builds the banner and adds it; timed entries stay hidden until the
     * slide-in reveals them. Started in the background, it builds the entry without a window.
     */
    public void showNext() {
        try {
            if (getParent() == null) {
                if (floatManager != null) {
                    if (AppLifecycleTracker.getInstance().isForeground()) {
                        floatManager.getWindowManager().addView(this, floatManager.getLayoutParams());
                    }

                }
            }
            // showCurrent must run before addView because it replaces contentView.
            boolean animFromlayout = showCurrent();
            addView(contentView);
            if (animFromlayout) {
                //使隐藏但存在占位
                contentView.setVisibility(INVISIBLE);
                // Slides in from the right; the end of the slide makes the banner visible and
                // restores normal window width.
                setAnimation(true);
            } else {
                // Self-animating entries appear at once; their own animation serves as the
                // entrance.
                contentView.setVisibility(VISIBLE);
            }

        } catch (Exception e) {
            // Any failure while building drops the head entry and moves on, so one malformed entry
            // does not stall the queue. A skin colour that Color.parseColor rejects is one such
            // failure. An attached window is removed and added again with the manager's current layout
            // params. Each pass removes one entry, so the recursion ends when the queue runs out.
            LogUtils.logErrorWithTag("NewFloatWindowView", e.toString());
            if (floatManager != null && getParent() != null) {
                floatManager.getWindowManager().removeView(this);
                floatManager.getWindowManager().addView(this, floatManager.getLayoutParams());
            }
            removeAllViews();
            cancelDismissTimer();
            rollingList.remove(0);
            if (rollingList.size() > 0)
                showNext();
        }

    }


    /**
     * isEnter true: a 300 ms slide from one own width to the right into place, with the window
     * widened during the move. false: a 300 ms slide one width to the left, then detach and show
     * the next entry or remove the window.
     */
    public void setAnimation(boolean isEnter) {
        if (isEnter) {
            Animation animationEnter = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            animationEnter.setDuration(300);
            animationEnter.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    updateFullScreen(true);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //停留在原位
                    contentView.setVisibility(VISIBLE);
                    updateFullScreen(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            contentView.startAnimation(animationEnter);
        } else {
            contentView.clearAnimation();
            // The exit path expects the head to be removed already, as scheduleDismiss does right
            // after starting it.
            Animation animationExit = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            animationExit.setDuration(300);
            animationExit.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //保证完全隐藏
                    contentView.setVisibility(GONE);
                    LogUtils.logError("onAnimationEnd: " + FloatWindowView.this);
                    removeAllViews();
                    // showNext recurses into the next entry; an empty queue removes this view from
                    // the window when it is attached and a manager exists.
                    if (rollingList.size() > 0) {
                        showNext();
                    } else {
                        if (getParent() != null) {
                            if (floatManager != null) {
                                LogUtils.logError("remove");
                                floatManager.getWindowManager().removeView(FloatWindowView.this);
                            }
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            contentView.startAnimation(animationExit);
        }
    }

    /**
     * Empties the shared list. The banner on screen is not removed here; when its timer later
     * fires on the empty queue it is only made invisible.
     */
    public void clearQueue() {
        if (rollingList != null) {
            rollingList.clear();
        }
    }

    /**
     * Restarts the hover timer: any earlier one is disposed and a new one fires once after
     * calcHoverTime milliseconds, on the main thread.
     */
    public void scheduleDismiss() {
        try {
            cancelDismissTimer();
            Observable.timer(calcHoverTime(), TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (rollingList != null) {
                                // Starts the exit slide, then drops the head at once; the end of
                                // the exit slide reads the shorter queue to decide whether to show
                                // the next entry. An empty queue only hides the banner.
                                if (rollingList.size() > 0) {
                                    setAnimation(false);
                                    rollingList.remove(0);
                                } else {
                                    if (contentView != null)
                                        contentView.setVisibility(INVISIBLE);
                                }
                            }
                            // The single emission has been handled, so the subscription is
                            // released.
                            disposable.dispose();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // An exception while starting the timer is logged and leaves no timer running.
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * Builds the head entry and returns whether it leaves on the timer (true) or by its own
     * animation (false); an empty queue returns true without building anything.
     */
    public boolean showCurrent() {
        if (rollingList.size() > 0) {
            BigGiftRollingBean bean = rollingList.get(0);
            LogUtils.logError("飘屏 ：" + bean.toString());
            String noticeType = bean.getNoticeType();
            // Full-screen effects get a centred match-parent window; every other type gets a
            // wrap-content window at the top left, offset down by 31.2dp plus the status bar
            // height.
            if (floatManager != null) {
                if ("GlobalEffectNotice".equals(noticeType))
                    floatManager.updateFloatLayout(Gravity.CENTER, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0);
                else
                    floatManager.updateFloatLayout(Gravity.TOP | Gravity.LEFT, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, DensityUtils.dp2px(context, 31.2f) + DensityUtils.getStatusBarHeight(context));
            }

            // The string switch throws on a null notice type, which showNext catches. Types not
            // listed run no builder, so handled and contentView keep their previous values.
            // Several types share builders: three notice kinds use buildNoticeView, and
            // announcements reuse the noble notice banner.
            switch (noticeType) {
                case "BigGift":
                    //  礼物轰炸
                    handled = buildGiftView(bean);
                    break;
                case "firstRecharge":
                    //充值首单
                    handled = buildFirstRechargeView(bean);
                    break;
                case "SendNoticeShowManyUser":
                    //  N个男神打赏收到直送礼
                    handled = buildAnswerGiftView(bean);
                    break;
                case "LiveStartGlobalNotice":
                    //  开播通知
                    handled = buildNoticeView(bean);
                    break;
                case "NobleGlobalNotice":
                    //  全麦通知
                    handled = buildNobleNoticeView(bean);
                    break;
                case "GlobalNotice":
                    //  全港通知
                    handled = buildNoticeView(bean);
                    break;
                case "GlobalEffectNotice":
                    //  全屏特效通知
                    handled = buildEffectView(bean);
                    break;
                case "SyntheticGift":
                    //  路人赏合成礼物
                    handled = buildGiftSynthesisView(bean);
                    break;
                case "GlobalSynthesisGiftNotice":
                    //  合成礼物播放结果
                    handled = buildGiftEffectView(bean);
                    break;
                case "Noble":
                    //  开通超级贵族/普通贵族/私聊调用提示
                    handled = buildNobleOpeningView(bean);
                    break;
                case "OpeningGuard":
                    //  购买守护
                    handled = buildGuardView(bean);
                    break;
                case "LoginGlobalNotice":
                    //  进房通知
                    handled = buildOnlineNoticeView(bean);
                    break;
                case "Announcement":
                    //  系统公告
                    handled = buildNobleNoticeView(bean);
                    break;
                case "BlindBoxBigGift":
                    //  盲盒弹窗
                    if (bean.getIsBlindBox() == CommonConstants.StatusCodes.statusOne) {
                        // The blind-box flag picks between the blind-box banner and the sugar-boom
                        // banner.
                        handled = buildBlindBoxView(bean);
                    } else {
                        handled = buildSugarBoomView(bean);
                    }
                    break;
                case "GlobalNoticeGoodId":
                    //靓号飘窗
                    handled = buildGoodIdView(bean);
                    break;
                case "GlobalNoticeWithGift":
                    //  全港通知2
                    handled = buildGlobalNoticeView(bean);
                    break;
                case "RedPacketRainGlobalNotice":
                    //  红包飘屏推送
                    handled = buildRedPacketView(bean);
                    break;
                case "RedPacketGlobalNotice":
                    //  红包全港通知
                    handled = buildNoticeView(bean);
                    break;
            }
            return handled;
        }
        return true;
    }

    /**
     * True while the heartbeat page resolved through the router is in the activity stack.
     */
    private boolean isHeartBeatActive() {
        return ActivityStack.getInstance().hasActivity(RouterUtils.getRouteClass("/VideoChat/HeartBeatClassService"));
    }

    /**
     * Must be set before showNext for window attach, layout updates and removal to happen.
     */
    public void setCurrentWindow(FloatViewManager floatManager) {
        this.floatManager = floatManager;
    }

}
