/*
 * Shows a queue of incoming message tips one at a time in an overlay that slides in from the right
 * and hides itself after a delay. `enqueueTip` adds a tip to `messageTips`, and
 * `setTipVisible(true)` shows the head of the queue. The `scheduleTip` timer, a close click or a
 * rightward fling calls `setTipVisible(false)`, which slides the tip out, drops it from the queue
 * and shows the next one. `currentTip` is set only once the slide-in reports state 0, and every
 * click action reads it. Greeting tips (type 1) are held back or dropped while a chat screen is
 * showing, and any tip older than 30 minutes is discarded.
 */
package com.torribex.vchat.middleware.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.databinding.ViewMessageTipLayotBinding;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.SayHelloManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.middleware.util.ChatScene;
import com.torribex.vchat.middleware.util.LiveRoomFacade;
import com.torribex.vchat.middleware.util.RouterUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.message.ui.ChatDialog;
import com.torribex.vchat.middleware.message.ui.MessageDialog;
import com.torribex.vchat.middleware.model.MessageTipBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 消息提示浮层
 */
public class MessageTipView extends FrameLayout {
    private ViewMessageTipLayotBinding binding;
    /**
     * Holds the statistics and greeting requests; `init` does not create it, `sendHello` creates
     * or clears it, and detaching clears it.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * FIFO queue; index 0 is the next tip to show, capped at 50 entries by `addTip`.
     */
    private List<MessageTipBean> messageTips;
    /**
     * The tip currently bound to the views; null while nothing is shown, so clicks are ignored.
     */
    private MessageTipBean currentTip;
    private GestureDetector gestureDetector;
    /**
     * At most one pending show or hide timer; `scheduleTip` replaces it and its `onNext` disposes
     * it, so "disposed" means no timer is pending.
     */
    private Disposable timerDisposable;

    /**
     * Read once in `init` from the login config; it only controls whether the greeting button is
     * shown.
     */
    private boolean popGreetingEnabled;
    /**
     * Reset on each show and read by `reportGreetingStatus` when the tip hides.
     */
    private boolean helloSent;
    private boolean callSent;

    /**
     * Any fling whose end point lies right of its start point hides the tip; the event is always
     * consumed.
     */
    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e2.getX() - e1.getX() > 0) {
                //向右滑动
                setTipVisible(false);
            }
            return true;
        }
    };

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (currentTip == null) {
                return;
            }
            if (id == R.id.ivClose) {
                setTipVisible(false);
            } else if (id == R.id.hellowView) {
                // User ids 10 and 11 get a toast and no hello or call is sent.
                if (currentTip.getUserId() == 10 || currentTip.getUserId() == 11) {
                    ToastUtils.showResToast(R.string.str_say_hello_mysterious);
                    return;
                }
                helloSent = true;
                sendHello(currentTip.getUserId());
                // Hides after 2 seconds instead of at once, so the disabled buttons stay visible
                // until then.
                scheduleTip(false, 2000);
            } else if (id == R.id.callView) {
                if (currentTip.getUserId() == 10 || currentTip.getUserId() == 11) {
                    ToastUtils.showResToast(R.string.str_say_hello_mysterious);
                    return;
                }
                callSent = true;
                // Disabled so a second tap cannot start another call before the slide-out ends.
                binding.callView.setEnabled(false);
                binding.callIcon.setEnabled(false);
                Integer[] types = new Integer[1];
                types[0] = UserManager.getBigvType();
                sendRequest(currentTip.getUserId(), types, 21);
                VideoChatManager.getInstance().startCallWithText(ActivityStack.getTopActivity(), UserManager.getBigvType(), currentTip.getUserId(), currentTip.getAvatar(), ChatScene.MESSAGRTIP);
                setTipVisible(false);
            } else if (id == R.id.tvReply) {
                binding.tvReply.setEnabled(false);
                // Hidden at once, before the slide-out animation, so the chat opens over an empty
                // overlay.
                binding.tipContainer.setVisibility(GONE);
                openChat();
                setTipVisible(false);
            }
        }
    };

    /**
     * Callback from `SayHelloManager`: on failure it re-enables the hello controls that
     * `sendHello` disabled; on success they stay disabled.
     */
    private void setActionsEnabled(Boolean success) {
        if (!success) {
            binding.hellowView.setEnabled(true);
            binding.greetingButton.setEnabled(true);
        }
    }

    /**
     * Inside an active live room whose mini window is not visible, the chat opens as a
     * `ChatDialog` on the top activity; otherwise it routes to the chat activity. Either way all
     * queued greeting tips are then dropped.
     */
    private void openChat() {
        if (currentTip != null) {
            if (LiveRoomFacade.isLiveRoomActive() && !LiveRoomManager.getInstance().isMiniVisible()) {
                Activity activity = ActivityStack.getTopActivity();
                if (activity instanceof FragmentActivity) {
                    ChatDialog.showChat(((FragmentActivity) activity).getSupportFragmentManager(), currentTip.getUserId(), currentTip.getNickname(), true);
                }
            } else {
                ARouter.getInstance()
                        .build("/message/ChatActivity")
                        .withInt("userId", currentTip.getUserId())
                        .withString("nickname", currentTip.getNickname())
                        .navigation(getContext());
            }
        }
        removeGreetingTips();
    }

    /**
     * Sends one report per hidden tip unless both hello and call were used.
     */
    private void reportGreetingStatus() {
        if (helloSent && callSent) {
            return;
        }
        if (currentTip == null) {
            return;
        }
        // Only users whose `inAutoWhiteList` flag is 1 report.
        if (UserManager.getUserData().getBigv().getInAutoWhiteList() != 1) return;
        // Hello only gives 1, call only gives 0, neither gives 2; both sent already returned
        // above.
        int type = helloSent ? 1 : (callSent ? 0 : 2);
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().clickPopAutoSystem(UserManager.getUserId(), UserManager.getUserKey(), currentTip.getUserId(), type))
                .subscribe(new RequestObserver<ApiResult>(compositeDisposable) {
                    @Override
                    public void onSuccess(ApiResult data) {
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Removes every type-1 tip in place.
     */
    private void removeGreetingTips() {
        int i = 0;
        while (i < messageTips.size()) {
            if (isGreetingTip(messageTips.get(i))) {
                messageTips.remove(i);
                // Steps back so that the `i++` below re-checks the element that shifted into slot
                // i.
                i--;
            }
            i++;
        }
    }

    private void sendHello(int currentUserId) {
        // Clearing cancels earlier pending requests before new ones are sent.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        } else {
            compositeDisposable.clear();
        }
        binding.hellowView.setEnabled(false);
        binding.greetingButton.setEnabled(false);
        sendRequest(currentUserId, new Integer[]{0}, 20);
        requestGreeting(currentUserId);
    }

    private void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Re-enables all actions because clicks on the previous tip may have disabled them.
     */
    private void bindTip() {
        if (currentTip == null) return;
        binding.hellowView.setEnabled(true);
        binding.greetingButton.setEnabled(true);
        binding.greetingButton.setVisibility(popGreetingEnabled ? VISIBLE : GONE);
        binding.callView.setEnabled(true);
        binding.callIcon.setEnabled(true);
        binding.tvReply.setEnabled(true);
        binding.nicknameText.setText(currentTip.getNickname());
        GlideImageLoader.loadCircleBorder(getContext(), R.mipmap.default_avatar, binding.avatarImage, currentTip.getAvatar(),
                DensityUtils.dpToPx(SdkInitializer.getContext(), 1F), ContextCompat.getColor(SdkInitializer.getContext(), R.color.white));
        binding.contentText.setText(currentTip.getContent());
        // Greeting tips show the reply button; other tips show the greeting label.
        boolean isGreetingTip = isGreetingTip(currentTip);
        ViewUtils.setViewVisible(binding.greetingLabel, !isGreetingTip, true);
        ViewUtils.setViewVisible(binding.tvReply, isGreetingTip, true);
    }

    private void addTip(MessageTipBean bean) {
        int size = messageTips.size();
        // At the cap the oldest entry is dropped first, even when the new tip is then rejected
        // below.
        if (size == 50) {
            messageTips.remove(0);
        }
        //队列中已有该用户的消息时，不再加入招呼消息
        boolean hasGreeting = false;
        // A greeting tip is rejected when any queued tip has the same user id; non-greeting tips
        // are always appended.
        for (int i = 0; i < messageTips.size(); i++) {
            int userId = messageTips.get(i).getUserId();
            if (userId == bean.getUserId() && isGreetingTip(bean)) {
                hasGreeting = true;
            }
        }
        if (!hasGreeting) {
            bean.setAddTime(Calendar.getInstance().getTimeInMillis());
            messageTips.add(bean);
        }
    }

    /**
     * True when the top activity is the routed chat activity, or when its fragment tree holds a
     * chat fragment.
     */
    private boolean isChatActivityShowing(Activity topActivity) {
        if (topActivity instanceof FragmentActivity) {
            if (topActivity.getClass() == RouterUtils.getRouteClass("/message/ChatClassService")) {
                return true;
            }
            return hasChatFragment(((FragmentActivity) topActivity).getSupportFragmentManager());
        }
        return false;
    }

    /**
     * Searches depth-first. A `ChatDialog` or `MessageDialog` returns true at once. The routed
     * chat fragment ends the search, with its visibility as the result. Otherwise the first child
     * manager that holds a chat fragment decides. An empty list gives false.
     */
    private boolean hasChatFragment(FragmentManager fragmentManager) {
        boolean hasFragment = false;
        if (fragmentManager.getFragments().size() > 0) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment instanceof ChatDialog || fragment instanceof MessageDialog) return true;
                if (fragment.getClass() == RouterUtils.getRouteClass("/message/ChatMessageFragmentClassService")) {
                    hasFragment = !fragment.isHidden();
                    break;
                } else if (hasChatFragment(fragment.getChildFragmentManager())) {
                    hasFragment = true;
                    break;
                }
            }
        }
        return hasFragment;
    }

    private boolean canShowTip() {
        boolean canShow = true;
        try {
            boolean isChatActivity = false;
            // When the mini live window is up and the live room is on top, the activity underneath
            // it is checked instead.
            if (LiveRoomManager.getInstance().isMiniVisible()) {
                Activity topAct = ActivityStack.getTopActivity();
                if (topAct.getClass() == LiveRoomFacade.getLiveRoomClass()) {
                    isChatActivity = isChatActivityShowing(ActivityStack.getPreviousActivity());
                } else {
                    isChatActivity = isChatActivityShowing(ActivityStack.getTopActivity());
                }
            } else {
                isChatActivity = isChatActivityShowing(ActivityStack.getTopActivity());
            }
            canShow = !isChatActivity;
            if (!canShow) removeGreetingTips();
        } catch (Exception e) {
        }
        // Any exception leaves the default true, so the tip is shown.
        return canShow;
    }

    /**
     * False while detached or during a PK. An expired tip is also removed here, so the caller
     * retries later with the next head.
     */
    private boolean shouldShowTip(MessageTipBean tipBean) {
        if (getParent() == null || LiveRoomManager.getInstance().isPkInProgress()) {
            return false;
        }
        // 30 × 60 × 1000 = 1,800,000 ms, i.e. 30 minutes after `addTime`.
        if (Calendar.getInstance().getTimeInMillis() - tipBean.getAddTime() >= 30 * 60 * 1000) {
            messageTips.remove(tipBean);
            return false;
        }
        boolean isGreetingTip = isGreetingTip(tipBean);
        // Only greeting tips depend on whether a chat screen is showing.
        if (isGreetingTip) return canShowTip();
        return true;
    }

    private void cancelRequest() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }

    /**
     * Reports the greeting statistic, then asks `SayHelloManager` to say hello to this single
     * user, passing the result back to `setActionsEnabled`.
     */
    private void requestGreeting(int currentUserId) {
        sendRequest(currentUserId, new Integer[]{2, 0}, 30);
        SayHelloManager.INSTANCE.sayHello(Collections.singletonList(currentUserId), 1, false,
                2, 0, false, enabled -> {
                    setActionsEnabled(enabled);
                });
    }

    /**
     * Fire-and-forget statistics call; success and failure are both ignored, and the subscription
     * joins `compositeDisposable`, so `cancelRequest` can stop it.
     */
    private void sendRequest(int userId, Integer[] data, int action) {

        Integer[] source = new Integer[]{0};
        RxTransforms
                .compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(UserManager.getUserId(), UserManager.getUserKey()
                        , userId, data, source, action, 2))
                .subscribe(new RequestObserver<ApiResult>(compositeDisposable) {
                    @Override
                    public void onSuccess(ApiResult data) {
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    public MessageTipView(Context context) {
        this(context, null);
    }

    public MessageTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * `popGreetingEnabled` is read before binding so that `bindTip` sees the configured value.
     */
    private void init(Context context) {
        popGreetingEnabled = LoginCache.getConfig().getPopGreetingGivingStart() == 1;
        gestureDetector = new GestureDetector(context, gestureListener);
        messageTips = new ArrayList<>();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_message_tip_layot, this, true);
        binding.ivClose.setOnClickListener(clickListener);
        binding.hellowView.setOnClickListener(clickListener);
        binding.callView.setOnClickListener(clickListener);
        binding.tvReply.setOnClickListener(clickListener);
    }

    private boolean isGreetingTip(MessageTipBean tipBean) {
        return tipBean.getType() == 1;
    }

    /**
     * Starts the 7-second hide only when a tip is currently on screen.
     */
    public void scheduleAutoHide() {
        if (binding.tipContainer.getVisibility() == VISIBLE) {
            scheduleTip(false, 7000);
        }
    }

    /**
     * Showing works on the queue head. If the overlay is hidden it slides in; if it is already up
     * it only ensures a hide timer runs; if the head may not show, it retries in 3 seconds; with
     * an empty queue it only cancels the timer. Hiding slides out, reports, removes `currentTip`
     * from the queue and chains to the next tip.
     */
    public void setTipVisible(boolean visible) {
        if (visible) {
            helloSent = false;
            callSent = false;
            if (messageTips.size() > 0) {
                MessageTipBean tipBean = messageTips.get(0);
                if (shouldShowTip(tipBean)) {
                    if (binding.tipContainer.getVisibility() != VISIBLE) {
                        binding.tipContainer.setVisibility(VISIBLE);
                        ViewAnimations.slideInFromRight(binding.tipContainer, 1000, new ViewAnimations.AnimationCallback() {
                            @Override
                            public void onProgress(int state) {
                                // State 0 binds the tip as the animation starts; any other state
                                // starts the 7-second auto-hide.
                                if (state == 0) {
                                    Integer[] source = new Integer[]{0};
                                    sendRequest(0, source, 22);
                                    currentTip = tipBean;
                                    bindTip();
                                } else {
                                    scheduleTip(false, 7000);
                                }
                            }
                        });
                    } else if (timerDisposable == null || timerDisposable.isDisposed()) {
                        // No pending timer means the visible tip would never hide, so one is
                        // started.
                        scheduleTip(false, 7000);
                    }
                } else {
                    // Either blocked or expired; retry showing after 3 seconds.
                    scheduleTip(true, 3000);
                }
            } else {
                // Nothing queued, so any pending timer is cancelled.
                cancelTimer();
            }
        } else {
            ViewAnimations.slideOutToRight(binding.tipContainer, 1000, new ViewAnimations.AnimationCallback() {
                @Override
                public void onProgress(int state) {
                    reportGreetingStatus();
                    binding.tipContainer.setVisibility(GONE);
                    // Removing `currentTip` before the size check lets the next queued tip show; a
                    // null `currentTip` removes nothing.
                    messageTips.remove(currentTip);
                    currentTip = null;
                    if (messageTips.size() > 0) {
                        setTipVisible(true);
                    } else {
                        cancelTimer();
                    }
                }
            });
        }
    }

    /**
     * Replaces any pending timer, then calls `setTipVisible(visible)` on the main thread after
     * `millis`; e.g. `scheduleTip(false, 7000)` hides the tip 7 seconds later.
     */
    public void scheduleTip(final boolean visible, int millis) {
        cancelTimer();
        Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Disposed before the call so that `setTipVisible` sees no pending timer.
                        timerDisposable.dispose();
                        setTipVisible(visible);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes showing tips queued while detached.
        if (!messageTips.isEmpty()) {
            setTipVisible(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The queue is kept, so reattaching continues with it.
        cancelRequest();
        cancelTimer();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touches go to the fling detector, so the view consumes them.
        return gestureDetector.onTouchEvent(event);
    }

    public void enqueueTip(MessageTipBean tip) {
        addTip(tip);
        setTipVisible(true);
    }

    /**
     * Hides without animation and empties the queue.
     */
    public void clearTips() {
        binding.tipContainer.setVisibility(GONE);
        binding.tipContainer.clearAnimation();
        if (messageTips != null) messageTips.clear();
    }
}
