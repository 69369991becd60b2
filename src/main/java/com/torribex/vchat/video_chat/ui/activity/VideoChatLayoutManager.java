/*
 * Arranges the views of a video-call screen held in a VideoChatContentLayoutBinding: two frames
 * that trade places between full screen and a floating 90x160 dp window, placeholder text views,
 * stickers, gift-amount badges and the controls row. Most layout choices read shared state from
 * the VideoChatManager singleton. Its data-ready flag records which frame is large, and
 * swapVideoViews is the only method here that flips it, after which sticker margins, control
 * anchoring and gift texts are recomputed. setRenderView stores the remote surface, uid and mirror
 * flag that bindRender and hideRender later hand to AgoraManager. release must be the last call,
 * since it drops the binding.
 */
package com.torribex.vchat.video_chat.ui.activity;

import android.app.Application;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.agora.AgoraManager;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.VideoChatVoiceEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.DecalBean;
import com.torribex.vchat.middleware.model.videochat.GiftAmountBean;
import com.torribex.vchat.middleware.model.videochat.VideoChatUpdateBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.video_chat.R;
import com.torribex.vchat.video_chat.databinding.VideoChatContentLayoutBinding;

import org.greenrobot.eventbus.EventBus;

public class VideoChatLayoutManager {

    /**
     * Set in the constructor and nulled by release, after which any other method here fails on it.
     */
    private VideoChatContentLayoutBinding binding;
    /**
     * The three fields below are written by setRenderView and read when the remote video is bound
     * or unbound, so they must be set before showRender or hideRender.
     */
    private int renderUid;
    private boolean mirrored;
    private SurfaceView surfaceView;



    /**
     * 占满父布局
     *
     * @param frameLayout
     */
    private void fillParent(FrameLayout frameLayout) {
        // Anchors the frame's top and right to the parent, clears every margin and sets
        // MATCH_PARENT on both axes, so it covers the whole parent.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomMargin = 0;
        params.topMargin = 0;
        params.leftMargin = 0;
        params.rightMargin = 0;
        params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        frameLayout.setLayoutParams(params);
    }

    /**
     * 设置为悬浮小窗口
     *
     * @param frameLayout
     */
    private void setSmallWindowLayout(FrameLayout frameLayout) {
        // Status-bar height in pixels, added to the top margin so the small window sits below the
        // status bar.
        int stateHIgh = DensityUtils.getStatusBarHeight(getAppContext());

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
        // Constraining both left and right to the same view centres the window horizontally on
        // viewSmallavorLocation.
        params.leftToLeft = R.id.viewSmallavorLocation;
        params.rightToRight = R.id.viewSmallavorLocation;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomMargin = 0;
        // Example: a 24 px status bar at density 2 gives a top margin of 24 + 20 = 44 px and a
        // size of 180 x 320 px. The same status bar plus 10 dp is used for frameTwo in
        // adjustTopMargins.
        params.topMargin = stateHIgh + DensityUtils.dp2px(getAppContext(), 10.0f);
        params.leftMargin = 0;
        params.height = DensityUtils.dp2px(getAppContext(), 160.0f);
        params.width = DensityUtils.dp2px(getAppContext(), 90.0f);
        frameLayout.setLayoutParams(params);
        // Brought to front so the small window draws over the frame that was just made full
        // screen.
        frameLayout.bringToFront();
    }


    /**
     * 更新容器内容
     *
     * @param container
     * @param render
     * @param showRender
     */
    private void updateContainer(FrameLayout container, View render, boolean showRender) {
        // Removes only TextView children, the placeholders, and leaves any SurfaceView in place.
        int renderCount = container.getChildCount();
        if (renderCount > 0) {
            for (int i = 0; i < renderCount; i++) {
                View tempView = container.getChildAt(i);
                if (tempView instanceof TextView) {
                    container.removeView(tempView);
                }
            }
        }
        // The render is added only when showRender is true and it is non-null, because
        // createPlaceholderView can return null.
        if (showRender) {
            if (render != null)
                container.addView(render);
        }
        // If nothing is left in the container, a blank dark TextView is added, so a container is
        // never left empty. Example: a container with only an old placeholder and showRender false
        // ends up with just the blank view.
        if (container.getChildCount() == 0) {
            TextView textView = new TextView(getAppContext());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(getAppContext(), R.color.color_ffffff_transparent_50));
            textView.setBackgroundColor(ContextCompat.getColor(getAppContext(), R.color.color_201e1e));
            container.addView(textView);

        }
    }

    private Application getAppContext() {
        return SdkInitializer.getApp();
    }

    public void updatePropButton() {
        boolean isPropOpen = false;
        // An OpenNewGift value of 0 selects the daoju_off image, and any other value selects
        // daoju_on.
        if (UserManager.getOpenNewGift() == 0) {
            isPropOpen = true;
        }

        binding.propButton.setImageResource(isPropOpen ? R.mipmap.room_popup_btn_daoju_off : R.mipmap.room_popup_btn_daoju_on);
    }

    public void setVoiceEnabled(boolean enable) {
        if (VideoChatManager.getInstance().isClosing())
            EventBus.getDefault().post(new VideoChatVoiceEvent(enable));
        // The voice wave animation follows the enable flag in every case, whatever the closing
        // state.
        if (enable)
            binding.voiceWaveView.startWave();
        else
            binding.voiceWaveView.stopWave();
    }

    /**
     * The binding must already be inflated, and VideoChatManager must hold a chat bean, because
     * init reads its video type.
     */
    public VideoChatLayoutManager(VideoChatContentLayoutBinding binding) {
        this.binding = binding;
        init();
    }


    private void init() {
        // Visibility runs first, and it also sets sticker margins and gift texts. Top margins come
        // next, and the placeholders are filled last.
        setupVisibility();
        adjustTopMargins();
        refreshVideoViews();
    }

    private void adjustTopMargins() {
        int stateHIgh = DensityUtils.getStatusBarHeight(getAppContext());

        ((ConstraintLayout.LayoutParams) binding.giftBadgeOne.getLayoutParams()).topMargin = DensityUtils.dp2px(SdkInitializer.getApp(), 72) + stateHIgh;
        ((ConstraintLayout.LayoutParams) binding.giftBadgeTwo.getLayoutParams()).topMargin = DensityUtils.dp2px(SdkInitializer.getApp(), 12) + stateHIgh;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.frameTwo.getLayoutParams();
        params.topMargin = stateHIgh + DensityUtils.dp2px(SdkInitializer.getApp(), 10);
        binding.frameTwo.setLayoutParams(params);
    }

    private void setupVisibility() {
        if (!isVideoTypeOne()) {
            // Outside video type 1, the whole content root is raised above its siblings.
            binding.getRoot().bringToFront();
        }
        // INVISIBLE rather than GONE hides the toggle from isBigv() accounts while keeping its
        // space in the layout.
        binding.cameraToggle.setVisibility(UserManager.isBigv() ? View.INVISIBLE : View.VISIBLE);
        // The split key joins to the same key that updateCameraIcon writes false to, so the hint
        // shows only until the first camera toggle.
        boolean isFirstOpen = PrefsHelper.getBoolean(SdkInitializer.getContext(), "SP_CAMARE_IS_OPEN", "CAMARE_IS_FIR"
                + "ST_OPEN", false, true);
        binding.cameraHint.setVisibility(isFirstOpen ? View.VISIBLE : View.GONE);
        binding.controlsLayout.setVisibility(isVideoTypeOne() ? View.GONE : View.VISIBLE);
        adjustStickerMargins();
        binding.cameraToggle.setImageResource(VideoChatManager.getInstance().isMicEnabled() ? R.mipmap.turnoff_camera : R.mipmap.open_camera);
        updateGiftAmounts();
    }

    /**
     * Every call reads the chat bean again, so a null bean fails in each method that asks for the
     * video type.
     */
    private boolean isVideoTypeOne() {
        return VideoChatManager.getInstance().getChatBean().getVideoType() == 1;
    }

    private void bindRender(GLSurfaceView glSurfaceView) {
        // Passes the surface, uid and mirror flag stored on this object.
        AgoraManager.setupRemoteVideo(surfaceView, renderUid, mirrored);
    }

    private void updateGiftBackgrounds() {
        // The texts read here are written by updateGiftAmounts, so this only gives a correct
        // result when it runs after them.
        String left = binding.giftAmountOne.getText().toString();
        String center = binding.giftAmountTwo.getText().toString();
        String right = binding.giftAmountThree.getText().toString();

        // An exact "0" hides a badge, and badge two is also hidden in video type 1.
        binding.giftBadgeOne.setVisibility("0".equals(left) ? View.GONE : View.VISIBLE);
        binding.giftBadgeTwo.setVisibility("0".equals(center) || isVideoTypeOne() ? View.GONE : View.VISIBLE);
        binding.giftBadgeThree.setVisibility("0".equals(right) ? View.GONE : View.VISIBLE);

        // A leading minus sign picks the 1db9f7 drawable, and any other text picks ff529f. For
        // example, a negative amount shows the 1db9f7 background.
        binding.giftBadgeOne.setBackgroundResource(left.startsWith("-") ?
                R.drawable.bg_1db9f7_radius_right_11 : R.drawable.bg_ff529f_radius_right_11);
        binding.giftBadgeTwo.setBackgroundResource(center.startsWith("-") ?
                R.drawable.bg_1db9f7_radius_8 : R.drawable.bg_ff529f_radius_8);
        binding.giftBadgeThree.setBackgroundResource(right.startsWith("-") ?
                R.drawable.bg_1db9f7_radius_8 : R.drawable.bg_ff529f_radius_8);
    }

    private void adjustStickerMargins() {
        // The data-ready flag decides which sticker takes the small in-frame layout (12 dp high, 3
        // dp margins) and which takes the larger one (14 dp high, 10 dp left, 51 dp below the
        // status bar).
        boolean isPrimaryRender = VideoChatManager.getInstance().isDataReady();
        int stateHIgh = DensityUtils.getStatusBarHeight(getAppContext());

        ConstraintLayout.LayoutParams paramsPrimary = (ConstraintLayout.LayoutParams) binding.stickerOne.getLayoutParams();
        ConstraintLayout.LayoutParams paramsSecondary = (ConstraintLayout.LayoutParams) binding.stickerTwo.getLayoutParams();

        // Flag true gives stickerOne the small layout, and flag false gives it to stickerTwo. This
        // matches the frame that swapVideoViews has just made small.
        if (isPrimaryRender) {
            paramsPrimary.height = DensityUtils.dp2px(SdkInitializer.getApp(), 12);
            paramsPrimary.topMargin = DensityUtils.dp2px(SdkInitializer.getApp(), 3);
            paramsPrimary.leftMargin = DensityUtils.dp2px(SdkInitializer.getApp(), 3);
            paramsSecondary.height = DensityUtils.dp2px(SdkInitializer.getApp(), 14);
            paramsSecondary.topMargin = stateHIgh + DensityUtils.dp2px(SdkInitializer.getApp(), 51);
            paramsSecondary.leftMargin = DensityUtils.dp2px(SdkInitializer.getApp(), 10);
        } else {
            paramsSecondary.height = DensityUtils.dp2px(SdkInitializer.getApp(), 12);
            paramsSecondary.topMargin = DensityUtils.dp2px(SdkInitializer.getApp(), 3);
            paramsSecondary.leftMargin = DensityUtils.dp2px(SdkInitializer.getApp(), 3);
            paramsPrimary.height = DensityUtils.dp2px(SdkInitializer.getApp(), 14);
            paramsPrimary.topMargin = stateHIgh + DensityUtils.dp2px(SdkInitializer.getApp(), 51);
            paramsPrimary.leftMargin = DensityUtils.dp2px(SdkInitializer.getApp(), 10);
        }
        // Both stickers are raised so they stay above the frames after a swap re-orders children.
        binding.stickerOne.bringToFront();
        binding.stickerTwo.bringToFront();
    }

    private void setSurfaceSize(boolean isZero, FrameLayout frameLayout) {
        int renderCount = frameLayout.getChildCount();
        if (renderCount > 0) {
            for (int i = 0; i < renderCount; i++) {
                View tempView = frameLayout.getChildAt(i);
                if (tempView instanceof SurfaceView) {
                    ViewGroup.LayoutParams params = tempView.getLayoutParams();
                    // 1 means a 1 x 1 px surface and -1 is MATCH_PARENT. The surface is shrunk
                    // rather than removed, and only SurfaceView children are touched.
                    params.height = isZero ? 1 : -1;
                    params.width = isZero ? 1 : -1;
                    tempView.setLayoutParams(params);
                }
            }
        }
    }

    public void refreshVideoViews() {
        refreshPlaceholders();
        // frameTwo is made visible after its placeholder is refreshed.
        binding.frameTwo.setVisibility(View.VISIBLE);
    }

    /**
     * 占位界面
     *
     * @param isPrimaryRender
     */
    public View createPlaceholderView(boolean isPrimaryRender) {
        // There are three outcomes. A dark text view is returned when the camera or microphone is
        // off. Null is returned when the camera is neither limited nor reconnecting. Otherwise a
        // blurred-background text view is returned.
        if (!VideoChatManager.getInstance().isCameraEnabled() || !VideoChatManager.getInstance().isMicEnabled()) {
            //主动关闭摄像头
            TextView textView = new TextView(getAppContext());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(getAppContext(), R.color.color_ffffff_transparent_50));
            textView.setBackgroundColor(ContextCompat.getColor(getAppContext(), R.color.color_201e1e));

            // The primary size is for the full-screen frame, and the smaller text fits the 90 dp
            // window.
            if (isPrimaryRender) {
                textView.setTextSize(15);
            } else {
                textView.setTextSize(11);
            }
            if (!VideoChatManager.getInstance().isCameraEnabled()) {
                /*主动关闭摄像头*/
                textView.setText(R.string.close_camera);
            } else if (!VideoChatManager.getInstance().isMicEnabled()) {
                /*主动关闭声音*/
                textView.setText(R.string.close_camera);
            }
            return textView;
        }
        // A null return tells updateContainer to add nothing for this frame.
        if (!VideoChatManager.getInstance().isCameraLimited() && !VideoChatManager.getInstance().isReconnecting()) {
            return null;
        }
        TextView textView = new TextView(getAppContext());
        // The big or small blurred image is chosen to match the frame the view will fill.
        if (isPrimaryRender) {
            textView.setTextSize(14);
            textView.setBackgroundResource(R.mipmap.videochat_blurvideo_big);
        } else {
            textView.setTextSize(11);
            textView.setBackgroundResource(R.mipmap.videochat_blurvideo_small);
        }
        textView.setTextColor(ContextCompat.getColor(getAppContext(), R.color.white));
        textView.setText(R.string.str_limit_camera_power);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }


    public View getViewForUser(int uid, boolean isPrimary) {
        final int userId = UserManager.getUserId();
        final int secondaryWidth = binding.frameTwo.getWidth();
        final int primaryWidth = binding.frameOne.getWidth();
        // In video type 1, avatar views are returned, and the caller's own uid gets the opposite
        // view. Otherwise a placeholder is picked by uid, the isPrimary flag and the data-ready
        // flag. A frame whose width is exactly 1 px, as set by setSurfaceVisible(false, ...),
        // yields null.
        boolean hasUserData = VideoChatManager.getInstance().isDataReady();
        if (isVideoTypeOne()) {
            if (uid == userId) {
                return isPrimary ? binding.avatarViewSecondary : binding.avatarViewPrimary;
            } else {
                return isPrimary ? binding.avatarViewPrimary : binding.avatarViewSecondary;
            }
        }
        if (isPrimary) {
            if (uid == userId) {
                // Example: isPrimary true, own uid, frameTwo 180 px wide and flag true gives
                // placeholderTwo. A frame not yet laid out reports width 0, which is not 1, so it
                // still returns a view.
                return secondaryWidth != 1 ? (hasUserData ? binding.placeholderTwo : binding.placeholderOne) : null;
            } else {
                return primaryWidth != 1 ? (hasUserData ? binding.placeholderOne : binding.placeholderTwo) : null;
            }
        } else {
            if (uid == userId) {
                return secondaryWidth != 1 ? (hasUserData ? binding.placeholderOne : binding.placeholderTwo) : null;
            } else {
                return primaryWidth != 1 ? (hasUserData ? binding.placeholderTwo : binding.placeholderOne) : null;
            }
        }
    }

    /**
     * 远端图层重新刷新的方法
     *
     */
    public void setRenderView(int uid, SurfaceView render, boolean mirrored) {
        // Stored so bindRender and hideRender can later address the same remote uid and surface.
        this.renderUid = uid;
        this.surfaceView = render;
        this.mirrored = mirrored;
        // frameOne keeps only this render, so an existing placeholder or older surface is dropped.
        // The render must be non-null for addView.
        binding.frameOne.removeAllViews();
        binding.frameOne.addView(render);
        // The remote surface is kept out of the media-overlay layer so the small window's surface
        // can be placed above it.
        render.setZOrderMediaOverlay(false);
    }

    /**
     * Returns at once on a null surface. Inside this method, the bare name surfaceView is the GL
     * parameter and this.surfaceView is the stored remote surface.
     */
    public void swapVideoViews(GLSurfaceView surfaceView) {
        if (surfaceView == null)
            return;
        // Creates a surface when none was stored, so the z-order calls below have a target before
        // setRenderView has run.
        if (this.surfaceView == null) {
            this.surfaceView = new SurfaceView(SdkInitializer.getContext());
        }
        boolean mDataReady = VideoChatManager.getInstance().isDataReady();
        // Flag true makes frameOne full screen, and flag false makes frameTwo full screen. The
        // surface in the small window is set as a media overlay so it draws on top.
        if (mDataReady) {
            fillParent(binding.frameOne);
            this.surfaceView.setZOrderMediaOverlay(false);
            setSmallWindowLayout(binding.frameTwo);
            surfaceView.setZOrderMediaOverlay(true);

            // Flipping the flag must happen before adjustStickerMargins and updateGiftAmounts
            // below, because both read it.
            VideoChatManager.getInstance().setDataReady(false);
        } else {
            fillParent(binding.frameTwo);
            this.surfaceView.setZOrderMediaOverlay(true);
            setSmallWindowLayout(binding.frameOne);
            surfaceView.setZOrderMediaOverlay(false);

            VideoChatManager.getInstance().setDataReady(true);
        }

        adjustStickerMargins();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.controlsLayout.getLayoutParams();
        // mDataReady still holds the value from before the flip, so the controls are anchored
        // under the small frame when frameOne has just gone full screen.
        params.topToBottom = (mDataReady ?
                R.id.video_chat_connect_small_frameLayout :
                R.id.video_chat_connect_big_frameLayout
        );
        binding.controlsLayout.setLayoutParams(params);
        binding.controlsLayout.bringToFront();
        // Gift texts are recomputed for the new layout, and then the badges are raised above the
        // frames.
        updateGiftAmounts();
        binding.giftBadgeOne.bringToFront();
        binding.giftBadgeTwo.bringToFront();
    }

    public void release() {
        // The activity reference is cleared before unbind, and the binding is nulled last, so any
        // later call on this object fails.
        binding.frameOne.removeAllViews();
        binding.setActivity(null);
        binding.unbind();
        binding = null;
    }

    public int getRenderUid() {
        return renderUid;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void updateCameraIcon(boolean isMicEnabled) {
        // The icon is chosen from the flag passed in, not from VideoChatManager.
        binding.cameraToggle.setImageResource(isMicEnabled ? R.mipmap.turnoff_camera : R.mipmap.open_camera);
        // The first toggle hides the hint and writes false under the key setupVisibility reads, so
        // new instances no longer show it.
        if (binding.cameraHint.getVisibility() == View.VISIBLE) {
            binding.cameraHint.setVisibility(View.GONE);
            PrefsHelper.putBoolean(SdkInitializer.getContext(), "SP_CAMARE_IS_OPEN", "CAMARE_IS_FIRST_OPEN", false,
                    true);
        }
    }

    /**
     * 视频切换时刷新label
     */
    public void refreshPlaceholders() {
        boolean isPrimaryRender = VideoChatManager.getInstance().isDataReady();
        // frameOne gets a placeholder when the camera is disabled or the call is reconnecting.
        // frameTwo gets one when the microphone is disabled or the camera is limited.
        boolean firstShow = VideoChatManager.getInstance().isCameraEnabled() && !VideoChatManager.getInstance().isReconnecting();
        boolean secondShow = VideoChatManager.getInstance().isMicEnabled() && !VideoChatManager.getInstance().isCameraLimited();
        // Text sizes follow the frame size. With the flag false, frameOne is the full-screen frame
        // and gets the primary placeholder, and frameTwo gets the small one.
        View placeHolderOne = createPlaceholderView(!isPrimaryRender);
        View placeHolderTwo = createPlaceholderView(isPrimaryRender);
        updateContainer(binding.frameOne, placeHolderOne, !firstShow);
        updateContainer(binding.frameTwo, placeHolderTwo, !secondShow);
    }

    public void updateUserInfo() {
        if (isVideoTypeOne()) {
            DynamicUserBean user = VideoChatManager.getInstance().getChatBean();
            // Both frames are collapsed to 1 x 1 px, one chosen with change true and one with
            // change false, so neither frame shows video in video type 1.
            setSurfaceVisible(false, true);
            setSurfaceVisible(false, false);
            updatePropButton();
            binding.controlsLayout.setVisibility(View.GONE);
            binding.userInfoContainer.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImage(SdkInitializer.getContext(), R.mipmap.default_avatar,
                    user.getAvatar(), binding.avatarImage);
            binding.avatarViewPrimary.bindUser(user, 0, R.color.white, 2f);
            binding.nicknameText.setText(user.getNickname());
            // The nickname shows a badge icon from IconUtils on its left and the sex icon on its
            // right, with 5 padding between.
            ViewUtils.setCompoundDrawablesWithPadding(SdkInitializer.getContext(), binding.nicknameText,
                    ViewUtils.getScaledDrawable(SdkInitializer.getContext(),
                            IconUtils.getUserBadgeIcon(1, user), 0, DensityUtils.dp2px(SdkInitializer.getContext(),
                                    21)),
                    null, ViewUtils.getScaledDrawable(SdkInitializer.getContext(),
                            IconUtils.getSexIcon(user), 0, 0)
                    ,
                    null, 5f);
        } else {
            binding.frameOne.setVisibility(View.VISIBLE);
            binding.placeholder.setVisibility(View.VISIBLE);
        }
        // Gift texts are refreshed on both branches.
        updateGiftAmounts();
    }

    public void hideRender() {
        // Passing a null surface with the stored uid unbinds the remote video, and then every
        // surface in both frames shrinks to 1 px.
        AgoraManager.setupRemoteVideo(null, renderUid, mirrored);
        setSurfaceSize(true, binding.frameOne);
        setSurfaceSize(true, binding.frameTwo);
    }

    public void setCoverVisible(boolean visible) {
        binding.cover.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showRender(GLSurfaceView glSurfaceView) {
        // Sizes are restored to MATCH_PARENT before the surface is bound again. This is the
        // reverse of hideRender.
        setSurfaceSize(false, binding.frameOne);
        setSurfaceSize(false, binding.frameTwo);
        bindRender(glSurfaceView);
    }

    public void updateGiftAmounts() {
        VideoChatUpdateBean updateBean = VideoChatManager.getInstance().getChatBean().getUpdateData();
        // Nothing changes until the chat bean carries update data.
        if (updateBean == null)
            return;
        GiftAmountBean user = updateBean.getUser();
        GiftAmountBean bigV = updateBean.getBigv();
        boolean isPrimaryRender = VideoChatManager.getInstance().isDataReady();

        // left is always the caller's own amount and center is the other side's, chosen by
        // comparing the user entry's id with the caller's id. Example: the caller's id is 100, the
        // user entry has id 100 with 1500, and the other entry has 300. Then left is formatted
        // 1500 and center is formatted 300.
        String left = NumberFormatUtils.formatThousand(user.getUserId() == UserManager.getUserId() ?
                user.getGiftAmount() : bigV.getGiftAmount());
        String center = NumberFormatUtils.formatThousand(user.getUserId() == UserManager.getUserId() ?
                bigV.getGiftAmount() : user.getGiftAmount());
        // An empty formatted result becomes "0", which updateGiftBackgrounds reads as a cue to
        // hide that badge.
        if (TextUtils.isEmpty(left))
            left = "0";
        if (TextUtils.isEmpty(center))
            center = "0";
        // With the flag false outside video type 1, badge one shows center and badge two shows
        // left. With the flag true, they show left and center. Badge three always shows center.
        binding.giftAmountOne.setText((isVideoTypeOne() || isPrimaryRender ? left : center));
        binding.giftAmountTwo.setText((isPrimaryRender ? center : left));
        binding.giftAmountThree.setText(center);
        updateGiftBackgrounds();
    }

    public void setDecal(boolean secondary, DecalBean decalBean) {
        // A true value routes the decal to stickerTwo, and false routes it to stickerOne.
        if (secondary)
            binding.stickerTwo.setSticker(decalBean);
        else
            binding.stickerOne.setSticker(decalBean);
    }

    public void setSurfaceVisible(boolean isPrimary, boolean change) {
        FrameLayout frameLayout;
        // With the flag true, change picks frameOne and no change picks frameTwo. With the flag
        // false, the choice is reversed. Example: flag false, change true and isPrimary false give
        // a 1 x 1 px frameTwo.
        if (VideoChatManager.getInstance().isDataReady()) {
            if (change)
                frameLayout = binding.frameOne;
            else
                frameLayout = binding.frameTwo;
        } else {
            if (change)
                frameLayout = binding.frameTwo;
            else
                frameLayout = binding.frameOne;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
        // The visible size matches the floating window's 90 x 160 dp, but only width and height
        // are set and the constraints are left as they were.
        if (isPrimary) {
            params.width = DensityUtils.dp2px(getAppContext(), 90);
            params.height = DensityUtils.dp2px(getAppContext(), 160);
        } else {
            // A width of exactly 1 px is what makes getViewForUser return null for this frame.
            params.width = 1;
            params.height = 1;
        }
        frameLayout.setLayoutParams(params);
    }
}
