/*
 * Attaches and detaches the app's floating overlay windows through one WindowManager: the notice
 * window taken from FloatNoticeManager, plus greeting, message tip, live reward, mini video chat
 * and banner views. showFloatViews is the main entry; it rebuilds the WindowManager and
 * notice-window params via initWindow when overlay permission is missing or newly granted,
 * attaches the notice window, then offers each other view, whose show method checks the top
 * activity's class against routed page classes. Views are created lazily by the ensure and show
 * methods, placed with params from createLayoutParams and detached by the remove methods, while
 * the release methods also drop the view object. With overlay permission the application's
 * WindowManager and an overlay window type are used; without it, the activity's WindowManager and
 * the default type.
 */
package com.torribex.vchat.middleware.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.torribex.common.manager.ActivityStack;
import com.torribex.common.manager.OverlayPermissionManager;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.NavigationBarUtils;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.GreetingEvent;
import com.torribex.vchat.middleware.model.MessageTipBean;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.RouterUtils;
import com.torribex.vchat.middleware.widget.FloatBannerView;
import com.torribex.vchat.middleware.widget.FloatWindowView;
import com.torribex.vchat.middleware.widget.GreetView;
import com.torribex.vchat.middleware.widget.LiveRewardView;
import com.torribex.vchat.middleware.widget.MessageTipView;
import com.torribex.vchat.middleware.widget.VideoChatMiniLayout;

/**
 * 管理悬浮窗
 */

public class FloatViewManager {
    /**
     * Layout for the notice window only; it stays null until initWindow, and updateFloatLayout
     * returns early while it is null. Every other view gets its own object from
     * createLayoutParams.
     */
    private WindowManager.LayoutParams layoutParams = null;
    private WindowManager windowManager;
    private FloatWindowView floatWindow;
    private FloatBannerView floatBannerView;
    private MessageTipView messageTipView;
    private LiveRewardView liveRewardView;
    private VideoChatMiniLayout miniLayout;
    private GreetView greetView;
    /**
     * Whether overlay permission was held at the last showFloatViews; going from false to true
     * makes showFloatViews run initWindow again.
     */
    private boolean overlayEnabled;
    /**
     * Remembered so a banner created later starts VISIBLE or INVISIBLE to match; toggling an
     * existing banner through setBannerVisible uses VISIBLE or GONE instead.
     */
    private boolean bannerVisible;

    /**
     * 释放
     */
    public static void release() {
        // Drops only the singleton and its WindowManager reference; no view is detached here, and
        // the next getInstance builds a manager with no views or params.
        if (instance != null) {
            instance.windowManager = null;
            instance = null;
        }
    }

    /**
     * 释放弹窗
     */
    private void releaseGreetView() {
        if (greetView != null) {
            // Clears the greeting content before detaching, and nulling the field makes the next
            // showGreeting build a new GreetView.
            greetView.clearAll();
            removeGreetView();
            greetView = null;
        }
    }

    /**
     * 单例对象
     */
    private volatile static FloatViewManager instance = null;

    /**
     * 返回单例对象
     */
    public static FloatViewManager getInstance() {
        if (instance == null) {
            synchronized (FloatViewManager.class) {
                if (instance == null) {
                    instance = new FloatViewManager();
                }
            }
        }
        return instance;
    }

    public static boolean checkOverlayPermission() {
        return OverlayPermissionManager.getInstance().hasOverlayPermission(SdkInitializer.getApp());
    }

    public void initWindow(Activity activity) {
        //初始化windowManager
        if (checkOverlayPermission()) {
            // With overlay permission the application's WindowManager is used so added windows are
            // not tied to this activity; without it the activity's own WindowManager is used, so
            // the windows belong to that activity.
            windowManager = (WindowManager) activity.getApplication().getSystemService(Context.WINDOW_SERVICE);
        } else {
            windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        }

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.packageName = activity.getPackageName();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        /*设置window type*/
        if (checkOverlayPermission()) {
            // TYPE_PHONE is used before Android O and TYPE_APPLICATION_OVERLAY from O on, where
            // apps may no longer use the older overlay types. Without permission the type stays at
            // the LayoutParams default.
            int type = WindowManager.LayoutParams.TYPE_PHONE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
            layoutParams.type = type;
        }
        /*设置像素格式*/
        layoutParams.format = PixelFormat.RGBA_8888;
        /*设置对齐方式*/
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        //初始位置
        layoutParams.x = 0;
        // This starting y is overwritten before the window is attached in showFloatViews, because
        // resetFloatPosition sets 34dp plus the status bar height.
        layoutParams.y = DensityUtils.dipToPx(activity, 31.2f) + DensityUtils.getStatusBarHeight(activity);

        // Shares the view that FloatNoticeManager feeds from its queue, so notices enqueued there
        // appear in this window.
        floatWindow = FloatNoticeManager.getInstance().getFloatWindow();
    }

    /**
     * 更新参数
     */
    public void updateFloatLayout(int gravity, int width, int height, int x, int y) {
        try {
            // Returns quietly before initWindow has run. An exception from updateViewLayout, such
            // as when the window is not attached, is logged, but by then the fields of
            // layoutParams have already been changed.
            if (floatWindow == null || layoutParams == null) {
                return;
            }
            layoutParams.gravity = gravity;
            layoutParams.width = width;
            layoutParams.height = height;
            layoutParams.y = y;
            layoutParams.x = x;
            windowManager.updateViewLayout(floatWindow, layoutParams);
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    public boolean isOverlayEnabled() {
        return overlayEnabled;
    }

    public void dismissMessageTip() {
        if (messageTipView != null) {
            messageTipView.clearTips();
        }
    }

    /**
     * 重置位置
     */
    public void resetFloatPosition() {
        // Because updateFloatLayout writes the fields before calling updateViewLayout, this also
        // sets the position used by the next addView, even when the window is detached and the
        // update itself fails.
        Context context = SdkInitializer.getContext();
        updateFloatLayout(Gravity.LEFT | Gravity.TOP,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                0, DensityUtils.dipToPx(context, 34f) + DensityUtils.getStatusBarHeight(context));
    }

    public void showGreeting(GreetingEvent event) {
        if (greetView == null) {
            greetView = new GreetView(SdkInitializer.getContext());
        }
        // Passing true skips the has-content and already-attached checks that the automatic call
        // in showFloatViews applies.
        showGreetView(ActivityStack.getTopActivity(), true);
        // showGreetView may release the view on pages where greetings are not allowed
        if (greetView != null) {
            greetView.showGreeting(event);
        }
    }

    public void showMessageTip(MessageTipBean bean) {
        if (messageTipView != null) {
            messageTipView.enqueueTip(bean);
        }
    }

    public void setFloatFullWidth(boolean full) {
        // Acts only while the window is attached, and changes only the width of the shared
        // notice-window params.
        if (floatWindow != null && floatWindow.isAttachedToWindow() && windowManager != null) {
            layoutParams.width = full ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            windowManager.updateViewLayout(floatWindow, layoutParams);
        }
    }

    /**
     * 显示悬浮窗
     */
    public void showFloatViews(Activity topActivity) {
        // Without permission the setup is redone on every call so the WindowManager comes from the
        // current top activity; with permission it is redone only when permission is first seen.
        // Views are detached first because they were added through the previous WindowManager, and
        // false keeps the queued notices.
        if (!checkOverlayPermission()) {
            removeFloatWindow(false, topActivity);
            initWindow(topActivity);
        } else if (!overlayEnabled) {
            removeFloatWindow(false, topActivity);
            initWindow(topActivity);
        }
        overlayEnabled = checkOverlayPermission();
        if (floatWindow == null) {
            floatWindow = FloatNoticeManager.getInstance().getFloatWindow();
        }
        // In teenager mode nothing is attached; views already attached are detached only when the
        // branch above re-initialises.
        if (LoginCache.getConfig().getTeenagerModeStart() == 1
                && LoginCache.getConfig().getIsOpenTeenagerMode() == 1) {
            return;
        }
        if (floatWindow.getParent() == null) {
            // The position is reset before addView so the window appears at the default spot each
            // time it is attached here; without overlay permission resumeDisplay is then called on
            // the newly added window.
            floatWindow.setCurrentWindow(this);
            resetFloatPosition();
            windowManager.addView(floatWindow, layoutParams);
            if (!checkOverlayPermission()) {
                floatWindow.resumeDisplay();
            }
        }
        // The other views follow in a fixed order, each with its own page and state checks, so a
        // missing view or a disallowed page skips only that one view.
        showMessageTipView(topActivity);
        showMiniLayout();
        showLiveReward(topActivity);
        showGreetView(topActivity, false);
        showFloatBanner(topActivity);
    }

    /**
     * 显示问候弹窗
     */
    public void showGreetView(Activity topActivity, boolean immediate) {
        try {
            if (greetView == null) {
                return;
            }
            // On the automatic path the view is added only when it has content and is not yet
            // attached.
            if (!immediate && (!greetView.hasContent() || greetView.getParent() != null)) {
                return;
            }
            Class<?> currentClass = topActivity == null ? null : topActivity.getClass();
            // Every page except the routed video chat class allows the greeting; on that page, or
            // when no activity is given, the view and its content are released instead of hidden.
            boolean isAllowed = currentClass != null && currentClass != RouterUtils.getRouteClass("/VideoChat/VideoChatClassService");
            if (isAllowed) {
                // This local params object shadows the field, so the notice window's layout is
                // untouched.
                WindowManager.LayoutParams layoutParams = createLayoutParams(Gravity.START | Gravity.TOP, 0, GreetView.getTopOffset());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = GreetView.getHeightLimit();
                windowManager.addView(greetView, layoutParams);
            } else {
                releaseGreetView();
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * 显示悬浮窗
     */
    public void showLiveReward(Activity topActivity) {
        try {
            Class<?> currentClass = topActivity == null ? null : topActivity.getClass();
            boolean isBigv = UserManager.isBigv();
            boolean isHeart = currentClass == RouterUtils.getRouteClass("/VideoChat/HeartBeatClassService");
            // The reward view is shown only to bigv users while the live-room mini window is not
            // visible, and only on the home page, the heartbeat page or when no activity is given.
            // A disallowed page leaves an attached view in place; only a non-bigv user triggers a
            // release.
            boolean isAllowed = !LiveRoomManager.getInstance().isMiniVisible() && isBigv &&
                    (currentClass == null || currentClass == RouterUtils.getRouteClass("/home/MainClassService") || isHeart);
            if (isAllowed) {
                // A null activity is replaced from ActivityStack only to measure the navigation
                // bar.
                if (topActivity == null) {
                    topActivity = ActivityStack.getTopActivity();
                }
                if (liveRewardView != null && liveRewardView.getParent() == null) {
                    int defaultX = 0;
                    int defaultY = DensityUtils.dipToPx(SdkInitializer.getContext(), isHeart ? 323 : 111) + NavigationBarUtils.getRealNavigationBarHeight(topActivity);
                    int x = liveRewardView.getLocationX();
                    int y = liveRewardView.getLocationY();
                    // A stored location of -1 on either axis means none is saved: the view is then
                    // anchored bottom-end, raised 323dp on the heartbeat page or 111dp elsewhere,
                    // plus the navigation bar height; otherwise it goes top-start at the stored x
                    // and y.
                    boolean isNullLocation = x == -1 || y == -1;
                    WindowManager.LayoutParams layoutParams = createLayoutParams((isNullLocation ? Gravity.END : Gravity.START) | (isNullLocation ? Gravity.BOTTOM : Gravity.TOP),
                            isNullLocation ? defaultX : x, isNullLocation ? defaultY : y);
                    windowManager.addView(liveRewardView, layoutParams);
                }
            } else if (!isBigv) {
                releaseLiveReward();
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    public void showFloatBanner(Activity topActivity) {
        try {
            // While LoginCache reports disabled, no banner is created or attached.
            if (LoginCache.isDisabled()) return;
            if (floatBannerView == null) {
                floatBannerView = new FloatBannerView(SdkInitializer.getContext());
                floatBannerView.setVisibility(bannerVisible ? View.VISIBLE : View.INVISIBLE);
            }
            Class<?> currentClass = topActivity == null ? null : topActivity.getClass();
            // The banner is attached only on the home page, when not yet attached and when
            // getViewSize reports more than two.
            boolean isAllowed = currentClass != null && floatBannerView.getParent() == null && floatBannerView.getViewSize() > 2 && currentClass == RouterUtils.getRouteClass("/home/MainClassService");
            if (isAllowed) {
                // The default puts the banner's top-left 82dp from the right edge and 260dp from
                // the bottom; on a 1080x2340 screen where 82dp is 246px and 260dp is 780px, that
                // gives x 834 and y 1560.
                int defaultX = DensityUtils.getScreenWidth(SdkInitializer.getContext()) - DensityUtils.dipToPx(SdkInitializer.getContext(), 82f);
                int defaultY = DensityUtils.getScreenHeight(SdkInitializer.getContext()) - DensityUtils.dipToPx(SdkInitializer.getContext(), 260f);
                int x = floatBannerView.getLocationX();
                int y = floatBannerView.getLocationY();
                boolean isNullLocation = x == -1 || y == -1;
                WindowManager.LayoutParams layoutParams = createLayoutParams(Gravity.START | Gravity.TOP,
                        isNullLocation ? defaultX : x, isNullLocation ? defaultY : y);
                windowManager.addView(floatBannerView, layoutParams);
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * 显示提示
     */
    public void showMessageTipView(Activity topActivity) {
        // topActivity must not be null here, because its class is read without a check. The tip is
        // kept only on the home page and the live room page outside teenager mode; anywhere else
        // it is detached and the method ends.
        Class<?> currentClass = topActivity.getClass();
        if ((LoginCache.getConfig().getTeenagerModeStart() == 1
                && LoginCache.getConfig().getIsOpenTeenagerMode() == 1)
                || (currentClass != RouterUtils.getRouteClass("/home/MainClassService")
                && currentClass != LiveRoomFacade.getLiveRoomClass())) {
            removeMessageTipView();
            return;
        }
        // Only bigv users get a tip view created here, but a tip view that already exists is
        // attached for any user.
        if (UserManager.isBigv()) {
            ensureMessageTipView();
        }
        if (messageTipView != null && messageTipView.getParent() == null) {
            WindowManager.LayoutParams layoutParams = createLayoutParams(Gravity.END | Gravity.BOTTOM,
                    0, DensityUtils.dipToPx(SdkInitializer.getContext(), 113f));
            windowManager.addView(messageTipView, layoutParams);
            // scheduleAutoHide is started each time the tip is attached.
            messageTipView.scheduleAutoHide();
        }
    }

    /**
     * 显示视频聊天的Mini布局
     */
    public void showMiniLayout() {
        try {
            // No page check applies: the mini layout is attached wherever it exists, which needs
            // an earlier ensureMiniLayout. Without a stored location it sits top-end, 114dp down.
            if (miniLayout != null && miniLayout.getParent() == null) {
                int defaultY = DensityUtils.dipToPx(SdkInitializer.getContext(), 114f);
                int x = miniLayout.getLocationX();
                int y = miniLayout.getLocationY();
                boolean isNullLocation = x == -1 || y == -1;
                WindowManager.LayoutParams layoutParams = createLayoutParams((isNullLocation ? Gravity.END : Gravity.START) | Gravity.TOP,
                        isNullLocation ? 0 : x,
                        isNullLocation ? defaultY : y);
                windowManager.addView(miniLayout, layoutParams);
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    public void ensureMessageTipView() {
        if (messageTipView == null) {
            messageTipView = new MessageTipView(SdkInitializer.getContext());
        }
    }

    public void ensureLiveRewardView() {
        if (liveRewardView == null) {
            liveRewardView = new LiveRewardView(SdkInitializer.getContext());
            // Unlike the other ensure methods, this one tries to attach the new view to the
            // current top activity straight away.
            showLiveReward(ActivityStack.getTopActivity());
        }
    }

    public void ensureMiniLayout() {
        if (miniLayout == null) {
            miniLayout = new VideoChatMiniLayout(SdkInitializer.getContext());
        }
    }

    /**
     * 释放直播奖励浮窗
     */
    public void releaseLiveReward() {
        // Release also calls the view's own release and drops the object, whereas
        // removeLiveRewardView only detaches it so it can be re-added.
        if (liveRewardView != null) {
            liveRewardView.release();
            removeLiveRewardView();
            liveRewardView = null;
        }
    }

    /**
     * 释放通话Mini
     */
    public void releaseMiniLayout() {
        if (miniLayout != null) {
            miniLayout.dismiss();
            removeMiniLayoutView();
            miniLayout = null;
        }
    }

    public void removeFloatBanner() {
        try {
            if (windowManager != null && floatBannerView != null && floatBannerView.getParent() != null) {
                windowManager.removeView(floatBannerView);
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * 移除浮窗
     *
     * @param clearContent 清除内容
     */
    public void removeFloatWindow(boolean clearContent, Activity topActivity) {
        // The position is reset while the window is still attached, where updateViewLayout can
        // succeed. clearContent empties the notice queue. Tip, mini and greeting views are
        // detached too, but the live reward and banner views are left for removeAllOverlays.
        if (floatWindow != null && floatWindow.getParent() != null) {
            resetFloatPosition();
            if (clearContent) {
                floatWindow.clearQueue();
            }
            windowManager.removeView(floatWindow);
        }
        removeMessageTipView();
        removeMiniLayoutView();
        removeGreetView();
    }

    public void removeGreetView() {
        try {
            if (windowManager != null && greetView != null && greetView.getParent() != null) {
                windowManager.removeView(greetView);
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * 移除浮窗
     */
    public void removeLiveRewardView() {
        try {
            if (windowManager != null && liveRewardView != null && liveRewardView.getParent() != null) {
                windowManager.removeView(liveRewardView);
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    public void removeMessageTipView() {
        if (messageTipView != null && windowManager != null) {
            if (messageTipView.getParent() != null) {
                windowManager.removeView(messageTipView);
            }
        }
    }

    /**
     * Covers the two views that removeFloatWindow leaves attached.
     */
    public void removeAllOverlays() {
        removeLiveRewardView();
        removeFloatBanner();
    }

    /**
     * 移除Mini
     */
    public void removeMiniLayoutView() {
        try {
            if (windowManager != null && miniLayout != null && miniLayout.getParent() != null) {
                windowManager.removeView(miniLayout);
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public WindowManager getWindowManager() {
        return windowManager;
    }

    public void setBannerVisible(boolean visible) {
        bannerVisible = visible;
        if (floatBannerView != null) {
            floatBannerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public WindowManager.LayoutParams createLayoutParams(int gravity, int x, int y) {
        // Each call returns a new object with wrap-content size, so callers can change width,
        // height or position without touching other windows. The flags match the notice window's
        // except that FLAG_FULLSCREEN is left out, and the overlay type is set only with
        // permission.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if (checkOverlayPermission()) {
            int type = WindowManager.LayoutParams.TYPE_PHONE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
            layoutParams.type = type;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = gravity;
        layoutParams.y = y;
        layoutParams.x = x;
        return layoutParams;
    }
}
