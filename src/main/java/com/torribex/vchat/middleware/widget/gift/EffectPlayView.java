/*
 * Plays queued gift effects one at a time in a live-room overlay, and also hosts the monster,
 * gift-rain and favor views. Gifts arrive through enqueueGift, or through a PlayEffectEvent meant
 * for this screen, and are split into three lists: blind-box items shown as Lottie effects, plain
 * gifts played as SVGA files, and gift rains. Each PlayHandler message starts the next item,
 * taking blind boxes first, then SVGA gifts, then rains. Each player's finish callback posts the
 * next message, so the effects play in sequence. The playIdle flag tells callers whether a new
 * message is needed, and while the monster animation runs the chain pauses until the monster
 * callback restarts it.
 */
package com.torribex.vchat.middleware.widget.gift;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.opensource.svgaplayer.SVGAImageView;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.PlayEffectEvent;
import com.torribex.vchat.middleware.event.ShowMonsterPrizePoolDialogEvent;
import com.torribex.vchat.middleware.manager.ActivityTypeUtils;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.event.LiveRoomEvent;
import com.torribex.vchat.middleware.model.gift.BlindBoxGiftBean;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.model.gift.GiftBoxBean;
import com.torribex.vchat.middleware.model.monster.MonsterPrizePoolBean;
import com.torribex.vchat.middleware.model.monster.RedPacketMonsterBean;
import com.torribex.vchat.middleware.model.monster.RedPacketMonsterEndBean;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.FavorView;
import com.torribex.vchat.middleware.widget.SoundPlayer;
import com.torribex.vchat.middleware.widget.giftrain.GiftRainView;
import com.torribex.vchat.middleware.widget.giftrain.MonsterView;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EffectPlayView extends ConstraintLayout implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    private SVGAImageView svgaView;
    private FrameLayout svgaContainer;
    private PushGiftResponse currentGift;
    private ImageView effectImage;
    private FavorView favorView;
    private int playMessageId = 1;
    private List<GiftBean> giftQueue = new ArrayList<>();//送礼队列（混排）
    private List<PushGiftResponse> blindBoxQueue = new ArrayList<>();//盲盒队列（礼物分开放）
    private List<PushGiftResponse> giftRainQueue = new ArrayList<>();//普通礼物雨队列
    /**
     * Read positions into the three queues. The lists are only added to while playing, and they
     * are cleared together with these indexes once all three are used up.
     */
    private int giftQueueIndex = 0;
    private int blindBoxQueueIndex = 0;
    private int giftRainQueueIndex = 0;
    /**
     * True when no effect is playing and the chain has stopped. enqueueGift and the monster
     * callback post a play message only in this state.
     */
    private boolean playIdle = true;
    private boolean effectEnabled;
    /**
     * Set from the hasRedRain XML attribute or from setHasRedRain. The monster event handlers do
     * nothing unless it is true.
     */
    private boolean hasRedRain;
    private SoundPlayer soundPlayer;
    private PlayHandler handler;
    private FrameLayout lavContainer;
    private GiftRainView giftRainView;

    /**
     * Holds the view through a weak reference, so pending messages don't keep a detached view
     * alive.
     */
    private static class PlayHandler extends Handler {
        private WeakReference<EffectPlayView> viewRef;

        public PlayHandler(EffectPlayView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EffectPlayView view = viewRef.get();
            if (view == null) return;
            // A running monster animation takes priority. The message is dropped and playIdle is
            // set, so the monster callback will post a fresh message later.
            if (view.monsterView.isStarted()) {
                view.playIdle = true;
                return;
            }
            if (msg.what == view.playMessageId) {
                if (view.blindBoxQueueIndex < view.blindBoxQueue.size()) {//先播放盲盒队列
                    view.playIdle = false;
                    view.currentGift = view.blindBoxQueue.get(view.blindBoxQueueIndex);
                    view.playLottieEffect(view.currentGift.getGiftData());
                    view.blindBoxQueueIndex++;
                } else if (view.giftQueueIndex < view.giftQueue.size()) {
                    view.playIdle = false;
                    view.playSvgaGift(view.giftQueue.get(view.giftQueueIndex));
                    view.giftQueueIndex++;
                } else if (view.giftRainQueueIndex < view.giftRainQueue.size()) {
                    view.playIdle = false;
                    view.playGiftRain(view.giftRainQueue.get(view.giftRainQueueIndex));
                    view.giftRainQueueIndex++;
                } else {
                    // All three queues are used up, so lists and indexes are reset to keep them
                    // from growing across sessions, and the view is marked idle.
                    view.playIdle = true;
                    view.giftQueue.clear();
                    view.blindBoxQueue.clear();
                    view.giftRainQueue.clear();
                    view.giftQueueIndex = 0;
                    view.blindBoxQueueIndex = 0;
                    view.giftRainQueueIndex = 0;
                }
            }
        }
    }

    private MonsterView monsterView;

    public EffectPlayView(Context context) {
        this(context, null);
    }


    public EffectPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EffectPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * 设置盲盒礼物队列
     */
    private void expandBlindBoxGifts(PushGiftResponse response) {
        if (blindBoxQueue == null) blindBoxQueue = new ArrayList<>();
        List<BlindBoxGiftBean> blindBoxGift = response.getBlindBoxGift();
        // Turns one blind-box push into one clone per opened item. Each clone has one item, one
        // recipient, a count of 1, the box's name as the origin name, and the box's gift id as
        // blindBoxGiftType, which playLottieEffect uses to pick the animation. For example, a box
        // with 3 items adds 3 entries.
        for (BlindBoxGiftBean item : blindBoxGift) {
            PushGiftResponse giftResponse = response.clone();
            GiftBean giftData = item.getGift();
            giftData.setNums(1);
            giftData.setOriginGiftName(response.getGiftData().getName());
            giftData.setBlindBoxGiftType(response.getGiftData().getId());
            giftResponse.setBlindBoxGift(Collections.singletonList(item));
            giftResponse.setGiftData(giftData);
            List<DynamicUserBean> toUser = new ArrayList<>();
            toUser.add(item.getUser());
            giftResponse.setToUser(toUser);
            blindBoxQueue.add(giftResponse);
        }
    }

    /**
     * 根据礼物数量和礼物次数来增加礼物队列
     */
    private void enqueueGifts(int toUserCount, long nums, String file, int id, String mp3) {
        // A gift with no effect file adds nothing.
        if (TextUtils.isEmpty(file)) return;
        String filePath = StoragePaths.giftCacheDir + file;
        // One entry per recipient per unit sent. For example, 3 recipients × 2 gifts = 6 SVGA
        // plays, and a count of zero or less adds none.
        long actNum = toUserCount * nums;
        for (int i = 0; i < actNum; i++) {
            giftQueue.add(new GiftBean(id, filePath, mp3));
        }
    }

    private void showSvgaView() {
        // A new SVGAImageView is made for each SVGA play, and release_svga removes it again.
        svgaView = new SVGAImageView(getContext());
        svgaView.setScaleType(ImageView.ScaleType.FIT_XY);
        svgaContainer.addView(svgaView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    private void init(Context context) {
        handler = new PlayHandler(this);
        // The effect switch defaults to false when nothing is stored.
        effectEnabled = PrefsHelper.getBoolean(context, "ROOM_EFFECT_SWITCH", "ROOM_EFFECT_SWITCH_KEY", false, true);
        LayoutInflater.from(context).inflate(R.layout.layout_effectplayview, this);
        svgaContainer = findViewById(R.id.flSvga);
        effectImage = findViewById(R.id.ivEffect);
        giftRainView = findViewById(R.id.giftRainView);
        monsterView = findViewById(R.id.mvMonster);
        lavContainer = findViewById(R.id.flLav);
        favorView = findViewById(R.id.favorView);
        // Restarts the queue when the monster reports true, but only if the chain is idle. Every
        // report also posts an event that closes the prize-pool dialog.
        monsterView.setCallBack(new Callback<Boolean>() {//开始或者停止动画
            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    if (playIdle) {
                        postPlayMessage(playMessageId, null, false);
                    }
                }
                EventBus.getDefault().post(new ShowMonsterPrizePoolDialogEvent(false));
            }
        });
        EventBus.getDefault().post(new ShowMonsterPrizePoolDialogEvent(false));
    }

    private void onEffectFinished(Boolean aBoolean) {
        // Only a false result from the Lottie player posts the next message here. A true result
        // posts nothing in this method.
        if (!aBoolean) {
            postPlayMessage(playMessageId, null, false);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EffectPlayView, defStyleAttr, 0);
        // hasRedRain is false when the attribute is absent.
        hasRedRain = ta.getBoolean(R.styleable.EffectPlayView_hasRedRain, false);
        ta.recycle();
    }

    private void playGiftRain(PushGiftResponse gift) {
        // The queue moves on when the rain view calls back.
        giftRainView.showGiftRain(gift, new Callback<Object>() {
            @Override
            public void accept(Object o) {
                postPlayMessage(playMessageId, null, false);
            }
        });
    }

    private void playLottieEffect(GiftBean gift) {
        // The gift picture sits over the Lottie animation, and onAnimationUpdate fades it in.
        GlideImageLoader.loadImage(getContext(), R.mipmap.gift_moren1, gift.getPicture(), effectImage);
        int giftType = gift.getBlindBoxGiftType();
        // Starts from the blind-box animation. The checks below set the picture's margins, and for
        // the fortune bag, treasure basin and luck bubble types they swap in a different zip. An
        // unmatched type keeps this zip and the previous margins.
        String url = CommonConstants.EffectZipUrls.blindBoxZip;
        LottieAnimationView lavEffect = new LottieAnimationView(getContext());
        lavEffect.setId(View.generateViewId());
        lavEffect.setScale(0.48f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // The Lottie view sits at the bottom centre, 140dp above the container's bottom edge.
        layoutParams.bottomMargin = DensityUtils.dp2px(SdkInitializer.getContext(), 140f);
        lavContainer.addView(lavEffect, layoutParams);
        ConstraintLayout.LayoutParams ivParams = (ConstraintLayout.LayoutParams) effectImage.getLayoutParams();
        // The picture is anchored to the top of the Lottie container, and the margins below
        // position it for each type.
        ivParams.topToTop = R.id.flLav;
        if (ActivityTypeUtils.isGiftBox(giftType)) {
            ivParams.leftMargin = DensityUtils.dp2px(getContext(), 108f);
            ivParams.rightMargin = DensityUtils.dp2px(getContext(), 95f);
            ivParams.topMargin = DensityUtils.dp2px(getContext(), 42f);
        } else if (ActivityTypeUtils.isFortuneBag(giftType)) {
            url = CommonConstants.EffectZipUrls.fortuneBagZip;
            ivParams.leftMargin = DensityUtils.dp2px(getContext(), 105f);
            ivParams.rightMargin = DensityUtils.dp2px(getContext(), 98f);
            ivParams.topMargin = DensityUtils.dp2px(getContext(), 27f);
        } else if (ActivityTypeUtils.isTreasureBasin(giftType)) {
            url = CommonConstants.EffectZipUrls.treasureBasinZip;
            ivParams.leftMargin = DensityUtils.dp2px(getContext(), 105f);
            ivParams.rightMargin = DensityUtils.dp2px(getContext(), 98f);
            ivParams.topMargin = DensityUtils.dp2px(getContext(), 27f);
        } else if (ActivityTypeUtils.isLuckBubble(giftType)) {
            url = CommonConstants.EffectZipUrls.luckBubbleZip;
            ivParams.leftMargin = DensityUtils.dp2px(getContext(), 105f);
            ivParams.rightMargin = DensityUtils.dp2px(getContext(), 98f);
            ivParams.topMargin = DensityUtils.dp2px(getContext(), 27f);
        }
        // This view gets the updates that drive the fade, and the end event, where the Lottie view
        // is removed and any SVGA for the revealed gift plays.
        lavEffect.addAnimatorUpdateListener(this);
        lavEffect.addAnimatorListener(this);
        ViewUtils.playLottieWithCallback(lavEffect, url, this::onEffectFinished);
        lavEffect.playAnimation();
    }

    private void playSvgaGift(GiftBean gift) {
        // The file plays only when isEffectEnabled() returns false. Otherwise the gift is skipped
        // and the next message is posted at once.
        if (!isEffectEnabled()) {
            showSvgaView();
            try {
                // spFile here is already a full path, built by enqueueGifts or onAnimationEnd.
                File file = new File(gift.getSpFile());
                FileInputStream inputStream = new FileInputStream(file);
                GiftEffectUtils.playGiftEffect(getContext(), svgaView, inputStream, file.getName(), new GiftEffectUtils.EffectCallback() {
                    @Override
                    public void onError() {
                        release_svga();
                        postPlayMessage(playMessageId, null, false);
                        if (null != soundPlayer) {
                            soundPlayer.stopSound();
                        }
                    }

                    @Override
                    public void onResult(boolean success) {
                        // On true the SVGA is cleaned up, the queue moves on and the sound is
                        // stopped. On false the gift's mp3, if it has one, is loaded from the gift
                        // cache, and the player is created on first use.
                        if (success) {
                            release_svga();
                            postPlayMessage(playMessageId, null, false);
                            if (null != soundPlayer) {
                                soundPlayer.stopSound();
                            }
                            if (null != soundPlayer) {
                                soundPlayer.stopSound();
                            }
                        } else {
                            if (!TextUtils.isEmpty(gift.getMp3())) {
                                if (null == soundPlayer) {
                                    soundPlayer = new SoundPlayer(getContext(), 1.0f, 1.0f, 0);
                                }
                                soundPlayer.loadSound(StoragePaths.giftCacheDir + gift.getMp3());
                            }
                        }
                    }
                });
            } catch (Exception e) {
                // A failure while opening or playing the file still posts the next message, so the
                // queue keeps moving.
                LogUtils.logError(e.getMessage());
                release_svga();
                postPlayMessage(playMessageId, null, false);
            }
        } else {
            postPlayMessage(playMessageId, null, false);
        }

    }

    private void postLiveRoomEvent(PushGiftResponse response) {
        // Converts the response to JSON with Gson and parses it into a fastjson object, so it can
        // be sent as a NoticeBean inside a LiveRoomEvent.
        JSONObject jsonObject = JSON.parseObject(GsonUtils.toJson(response));
        NoticeBean noticeBean = new NoticeBean();
        noticeBean.setData(jsonObject);
        EventBus.getDefault().post(new LiveRoomEvent(noticeBean));
    }

    private void postPlayMessage(int what, Object obj, boolean delay) {
        // The delay flag does not postpone anything. It only removes pending messages with the
        // same what before sending, so the new message is the only one of that kind left.
        if (delay) handler.removeMessages(what);
        Message message = handler.obtainMessage(what, obj);
        handler.sendMessage(message);
    }

    public void enqueueGiftRain(PushGiftResponse gift) {
        // Only pushes flagged as a gift rain or a big gift rain are queued.
        if (gift.getGiftRain() || gift.isBigGiftRain()) {
            if (giftRainQueue == null) giftRainQueue = new ArrayList<>();
            giftRainQueue.add(gift);
        }
    }

    public boolean isEffectEnabled() {
        // Effects count as enabled only when the switch is on and the live room is active.
        return effectEnabled && LiveRoomFacade.isLiveRoomActive();
    }

    public void enqueueGift(PushGiftResponse gift) {
        int isBlindBox = gift.getIsBlindBox();
        if (isBlindBox == 0) {
            int toUserCount;
            // Recipient count is the explicit count if it isn't zero, else the size of the
            // recipient list, else 1. For example, a count of 0 with two users gives 2.
            if (gift.getToUserCount() == 0) {
                if (gift.getToUser().size() == 0) {
                    toUserCount = 1;
                } else {
                    toUserCount = gift.getToUser().size();
                }
            } else {
                toUserCount = gift.getToUserCount();
            }
            GiftBean giftData = gift.getGiftData();
            // Type statusFive is a gift box. Every box item is queued once per recipient and nums
            // is ignored, so 2 recipients × 3 items = 6 plays.
            if (giftData.getType() == CommonConstants.StatusCodes.statusFive) {
                List<GiftBoxBean> giftBox = gift.getGiftBox();
                for (int i = 0; i < toUserCount; i++) {
                    for (GiftBoxBean item : giftBox) {
                        enqueueGifts(1, 1, item.getSpFile(), item.getId(), item.getMp3());
                    }
                }
            } else {
                enqueueGifts(toUserCount, giftData.getNums(), giftData.getSpFile(), giftData.getId(), giftData.getMp3());
            }
            enqueueGiftRain(gift);//这里只处理普通礼物的礼物雨效果
        } else if (isBlindBox == 1) {
            expandBlindBoxGifts(gift);
        }
        // Starts the chain only when it is idle. Otherwise the running effect's finish callback
        // will reach the new entries.
        if (playIdle) {
            postPlayMessage(playMessageId, null, false);
        }
    }


    public void release_svga() {
        // Stops and clears the current SVGA, recycles its bitmap if it holds one, and removes it
        // from the container. It relies on showSvgaView having created svgaView.
        svgaView.stopAnimation(true);
        Drawable drawable = svgaView.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        svgaView.clear();
        svgaView.setImageBitmap(null);
        svgaContainer.removeAllViews();
    }

    public void setEffectSwitch(boolean open, boolean save) {
        // With save set the choice is stored in preferences; otherwise it lasts only as long as
        // this view.
        this.effectEnabled = open;
        if (save) {
            PrefsHelper.putBoolean(getContext(), "ROOM_EFFECT_SWITCH", "ROOM_EFFECT_SWITCH_KEY", open, true);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addMonsterView(RedPacketMonsterBean bean) {
        // Monster events are ignored unless hasRedRain is set.
        if (hasRedRain) {
            monsterView.bindMonster(bean);
        }
    }


    public FavorView getFavorView() {
        return favorView;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // At the end of a blind-box Lottie, the picture is hidden, the Lottie view removed and the
        // gift announced to the live room. Then the gift's SVGA plays, or the queue moves on.
        effectImage.setAlpha(0.0f);
        lavContainer.removeAllViews();
        if (null == currentGift) {
            return;
        }
        GiftBean gift = currentGift.getGiftData();
        postLiveRoomEvent(currentGift);
        String spFile = gift.getSpFile();
        // An empty or .bundle file has no SVGA to play, so the queue moves straight on.
        if (TextUtils.isEmpty(spFile) || spFile.contains(".bundle")) {
            postPlayMessage(playMessageId, null, false);
        } else {
            String filePath = StoragePaths.giftCacheDir + spFile;
            playSvgaGift(new GiftBean(gift.getId(), filePath, gift.getMp3()));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The picture stays hidden for the first half, then fades in. For example, a fraction of
        // 0.75 gives 75 and alpha (75−50)/50 = 0.5, and at 100 it is hidden again.
        int animatePercent = (int) (animation.getAnimatedFraction() * 100);
        if (animatePercent > 50 && animatePercent < 100) {
            effectImage.setAlpha((animatePercent - 50) / 50f);
        } else {
            effectImage.setAlpha(0f);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listens for EventBus events only while attached, and the check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops everything: it unregisters, releases the sound, drops pending messages,
        // empties the queues and goes back to idle. An exception is logged instead of thrown, and
        // any steps after it are skipped.
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            if (soundPlayer != null) soundPlayer.release();
            if (null != handler) {
                handler.removeCallbacksAndMessages(null);
            }
            if (giftQueue != null) giftQueue.clear();
            if (blindBoxQueue != null) blindBoxQueue.clear();
            if (giftRainQueue != null) giftRainQueue.clear();
            giftQueueIndex = 0;
            blindBoxQueueIndex = 0;
            giftRainQueueIndex = 0;
            playIdle = true;
            if (null != lavContainer)
                lavContainer.removeAllViews();
            release_svga();
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }


    /**
     * 置入新礼物动画列表监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEffect(PlayEffectEvent event) {
        String contextStr = event.getContextStr();
        // Only the view whose Context string matches the event enqueues the gift, so effects go to
        // the screen that posted them.
        if (getContext().toString().equals(contextStr)) {
            enqueueGift(event.getPushGiftResponse());
        }
    }

    /**
     * 怪兽和玩家互怼监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayMonsterFight(EmptyEvent.PlayMonsterFight monsterFight) {
        if (hasRedRain) {
            // Shows the fight animation at the centre of the screen.
            monsterView.showFightAt(DensityUtils.getScreenWidth(SdkInitializer.getContext()) / 2, DensityUtils.getScreenHeight(SdkInitializer.getContext()) / 2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redPacketMonsterEnd(RedPacketMonsterEndBean redPacketMonsterEndBean) {
        if (hasRedRain) {
            // When the red-packet monster ends, an empty RedPacketMonsterBean is bound to the
            // monster view.
            monsterView.bindMonster(new RedPacketMonsterBean());
        }
    }

    public void setCloseSvag(boolean isclose) {
        // Passes the flag straight to setEffectSwitch and always saves it.
        setEffectSwitch(isclose, true);
    }


    public void setHasRedRain(boolean hasRedRain) {
        this.hasRedRain = hasRedRain;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showEgg(MonsterPrizePoolBean bean) {
        if (hasRedRain) {
            // Updates the monster's countdown from the prize-pool data.
            monsterView.setCountdownProgress(bean.getHavePrize(), bean.getPrizeLevel());
        }

    }
}
