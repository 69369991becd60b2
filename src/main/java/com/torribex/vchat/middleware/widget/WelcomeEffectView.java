/*
 * Queues join-room special-effect messages that arrive through EventBus while the view is
 * attached, and plays them one at a time. Each message becomes a WelcomeContentView that slides in
 * from the right. When that view's own effect reports finish, it slides out to the left, the
 * message is dropped from the head of the queue, and the next one starts when the exit ends. The
 * showing flag marks that this chain is running, so a new message is only appended and does not
 * start a second chain.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.event.JoinRoomSpecialEvent;
import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeEffectView extends FrameLayout {

    private WelcomeContentView contentView;
    /**
     * The head of the list is the message on screen. Each entry stays in the list until its effect
     * finishes.
     */
    private List<GroupMessageBean> messages = new ArrayList<>();
    private boolean showing = false;

    public WelcomeEffectView(@NonNull Context context) {
        super(context);
    }

    private void createCurrentView() {
        if (messages.size() > 0) {
            GroupMessageBean currentGroupMessage = messages.get(0);
            contentView = new WelcomeContentView(getContext());
            // onFinish starts the slide-out and then removes the head at once, so by the time the
            // exit animation ends, messages holds only what is still to play.
            contentView.bindGroupMessage(currentGroupMessage, new WelcomeContentView.EffectCallback() {
                @Override
                public void onFinish() {
                    contentView.resetAnimations(false);
                    setAnimation(false);
                    if (messages != null && messages.size() > 0) {
                        messages.remove(0);
                    }
                }
            });
        } else {
            removeAllViews();
        }
    }

    public void addMessage(GroupMessageBean bean) {
        // Accepts only messages with a nonzero joinRoomSpecial and a decoration whose id is
        // nonzero. All others are ignored.
        if (bean.getJoinRoomSpecial() != 0 && bean.getDecorationJoin()!=null && bean.getDecorationJoin().getDecorationId()!=0) {
            messages.add(bean);
            // Example: A arrives with nothing running, so showing turns true and A plays. B
            // arrives while A is playing and is only appended.
            if (!showing) {
                showing = true;
                showMessage();
            }
        }
        if (messages.size()==0) {
            removeAllViews();
        }
    }

    public void showMessage() {
        try {
            createCurrentView();
            addView(contentView);
            contentView.setVisibility(View.INVISIBLE);
            // The content view stays invisible until the slide-in ends, when the listener makes it
            // visible.
            setAnimation(true);
        } catch (Exception e) {
            // On failure the head message is discarded and the next one is tried, so one bad
            // message does not stall the queue.
            LogUtils.logErrorWithTag("NewFloatWindowView", e.toString());
            showing = false;
            removeAllViews();
            messages.remove(0);
            if (messages.size() > 0) {
                showMessage();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching drops every pending message and resets the flag. EventBus registration follows
        // attach and detach, so no events arrive while the view is detached.
        messages.clear();
        showing = false;
        clearAnimation();
        removeAllViews();
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinRoomSpecialEvent(JoinRoomSpecialEvent event) {
        addMessage(event.getData());
    }

    public void setAnimation(boolean in) {
        if (in) {
            // Moves X from one of its own widths to the right back to 0, over 300 ms.
            Animation animationSet = new TranslateAnimation(Animation.RELATIVE_TO_SELF,1.0f, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            animationSet.setDuration(300);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    contentView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            contentView.startAnimation(animationSet);
        }else {
            // clearAnimation stops any slide-in still running before the exit starts. The exit
            // moves X from 0 to one of its own widths to the left.
            contentView.clearAnimation();
            Animation animationSet = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,  Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            animationSet.setDuration(300);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Continuing the example: when A's exit ends, messages is [B], so showing
                    // stays true and B plays. After B the list is empty, showing becomes false,
                    // and the next addMessage starts a new chain.
                    showing = messages.size() > 0;
                    contentView.setVisibility(View.GONE);
                    removeAllViews();
                    if (messages.size() > 0) {
                        showMessage();
                    }else {
                        if (getParent()!=null) {

                            LogUtils.logError("remove");
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            contentView.startAnimation(animationSet);
        }
    }

    public WelcomeEffectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WelcomeEffectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
