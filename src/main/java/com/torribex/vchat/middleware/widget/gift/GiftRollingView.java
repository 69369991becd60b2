/*
 * Shows pushed gifts one per page in a VerticalViewPager with user scrolling off, and steps
 * through them on a WeakHandler timer. The list starts as one empty placeholder. The task advances
 * one page every intervalMillis and appends a trailing placeholder so the last gift can roll away;
 * it stops reposting on the final page. insertGift puts a gift after the current page and runs the
 * task at once, while replaceCurrentGift overwrites the current page for combos, and either may
 * enqueue an effect. Each constructor builds the list, then the views, then the adapter, which
 * shares the list object.
 */
package com.torribex.vchat.middleware.widget.gift;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torribex.common.manager.ActivityStack;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.widget.ContinuityClickNumView;
import com.youth.banner.WeakHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *  Shows pushed gifts in a vertically rolling pager and plays their effects
 * </pre>
 */
public class GiftRollingView implements SmallVideoGiftRollingAdapter.OnItemClickListener {
    private List<PushGiftResponse> gifts;
    private VerticalViewPager viewPager;
    private SmallVideoGiftRollingAdapter adapter;
    /**
     * Mode 1 turns off the effect switch and ignores item clicks; modes 1, 6 and 8 enqueue effects
     * in showEffect.
     */
    private int mode;
    private int intervalMillis = 3300;
    /**
     * Set by insertGift and cleared on the task's next scroll, which shakes the combo view once on
     * the newly shown page.
     */
    private boolean isRefreshTriggered = false;
    private EffectPlayView effectPlayView;
    private ViewStub viewStub;
    private int variant;
    private WeakHandler timer = new WeakHandler();
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            // With a single item only the placeholder is left, so the task neither scrolls nor
            // reposts.
            if (gifts.size() > 1) {
                // When the current index lies from 1 to size - 3 and the next item is an empty
                // placeholder, it is removed so the roll skips the gap; with 5 items and the pager
                // on 2, index 3 is checked.
                if (viewPager.getCurrentItem() < gifts.size() - 2 && viewPager.getCurrentItem() != 0) {
                    PushGiftResponse gift = gifts.get(viewPager.getCurrentItem() + 1);
                    if (gift.isEmpyt()) {
                        gifts.remove(viewPager.getCurrentItem() + 1);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Keeps an empty placeholder at the tail, so the final real gift is followed by a
                // blank page.
                PushGiftResponse lastGift = gifts.get(gifts.size() - 1);
                if (!lastGift.isEmpyt()) {
                    PushGiftResponse giftResponse = new PushGiftResponse();
                    giftResponse.setEmpyt(true);
                    gifts.add(gifts.size(), giftResponse);
                    adapter.notifyDataSetChanged();
                }
                // On the last index, which is then the trailing placeholder, the task ends without
                // reposting; startRolling or insertGift must restart it.
                if (viewPager.getCurrentItem() < gifts.size() - 1) {
                    viewPager.scrollToItem(viewPager.getCurrentItem() + 1, true, 1);
                    int newItem = viewPager.getCurrentItem();
                    PushGiftResponse currentGiftResponse = gifts.get(newItem);

                    // A gift from the current user gets its nickname replaced by a self label (the
                    // mystery one when isMysteryMan), written into the item and straight into the
                    // visible TextView without a data-set change.
                    if (currentGiftResponse.getUserId() == UserManager.getUserId()) {
                        String newUserName;
                        if (currentGiftResponse.isMysteryMan()) {
                            newUserName = SdkInitializer.getContext().getString(R.string.str_self_mysteryman);
                        } else {
                            newUserName = SdkInitializer.getContext().getString(R.string.str_self);
                        }
                        currentGiftResponse.setNickname(newUserName);
                        //刷新当前数据
                        View currentView = adapter.getCurrentView();
                        TextView currentTv = currentView.findViewById(R.id.tv_item_smallvideo_gift_rolling);
                        currentTv.setText(newUserName);
                    }

                    if (isRefreshTriggered) {
                        resetComboView();
                        isRefreshTriggered = false;
                    }
                    timer.postDelayed(this, intervalMillis);
                }
            }
        }
    };

    /**
     * Attaches the layout to the activity's content frame; initGiftList must come before
     * initAdapter because the adapter keeps the list reference.
     */
    public GiftRollingView(FragmentActivity activity, int mode) {
        this.mode = mode;
        initGiftList();
        initViewFromActivity(activity);
        initAdapter();
    }

    private void initViewFromActivity(Activity activity) {
        FrameLayout root = activity.findViewById(android.R.id.content);
        // Inflated against root so the layout's own top margin (below the page's title bar) is kept.
        View v = android.view.LayoutInflater.from(activity).inflate(R.layout.push_gift_effect_layout, root, false);
        viewPager = v.findViewById(R.id.smallvideo_gift_rolling);
        effectPlayView = v.findViewById(R.id.efferctPlayView);
        if (this.mode == 1) {
            effectPlayView.setEffectSwitch(false, false);
        }
        root.addView(v);
        onViewReady();
    }

    private void onViewReady() {

    }


    /**
     * Views and the effect switch are set up only when the stub id is found in v; the inflated
     * view is forced visible.
     */
    private void initViewFromStub(View v, int viewStubId) {
        viewStub = v.findViewById(viewStubId);
        if (viewStub != null) {
            View view = viewStub.inflate();
            view.setVisibility(View.VISIBLE);
            viewPager = view.findViewById(R.id.smallvideo_gift_rolling);
            effectPlayView = view.findViewById(R.id.efferctPlayView);
            onViewReady();
            if (this.mode == 1) {
                effectPlayView.setEffectSwitch(false, false);
            }
        }
    }

    private void initAdapter() {
        adapter = new SmallVideoGiftRollingAdapter(SdkInitializer.getContext(), gifts);
        adapter.setListener(this);
        viewPager.setScroll(false);
        viewPager.setAdapter(adapter);
    }

    /**
     * Reuses the existing list object, since the adapter holds that same reference, and leaves
     * exactly one empty placeholder in it.
     */
    private void initGiftList() {
        //添加一个空数据
        if (gifts == null) {
            gifts = new ArrayList<>();
        } else {
            gifts.clear();
        }
        PushGiftResponse giftResponse = new PushGiftResponse();
        giftResponse.setEmpyt(true);
        gifts.add(giftResponse);
    }

    private void resetComboView() {
        View view = adapter.getCurrentView();
        ContinuityClickNumView ccv = view.findViewById(R.id.ccv_gift_rolling);
        ccv.playShakeAnimation();
    }

    @Override
    public void onItemClick(View view, PushGiftResponse giftResponse) {
        if (mode == 1) {
            return;
        }
        UserHomeNavigator.Companion.navigateToUserHome(giftResponse);
    }

    public void clearGifts() {
        // Removes every pending message and leaves the list fully empty, without a placeholder;
        // replaceCurrentGift and insertGift rebuild it before use.
        timer.removeCallbacksAndMessages(null);
        gifts.clear();
        adapter.notifyDataSetChanged();
    }

    public void replaceCurrentGift(PushGiftResponse push) {
        if (gifts.isEmpty()) {
            initGiftList();
        }
        PushGiftResponse response = gifts.get(viewPager.getCurrentItem());
        // A placeholder on the current page is never overwritten, and the gift is inserted
        // instead; otherwise startRolling(false) restarts the timer so the new gift stays for a
        // full interval.
        if (response.isEmpyt()) {
            insertGift(push);
        } else {
            startRolling(false);
            //直接替换掉当前项
            gifts.set(viewPager.getCurrentItem(), push);
            adapter.notifyDataSetChanged();
            resetComboView();
            showEffect(push);
        }
    }

    public void insertGift(PushGiftResponse push) {
        //清空任务
        stopRolling();
        //设置刷新状态
        isRefreshTriggered = true;
        if (gifts.isEmpty()) {
            initGiftList();
        }
        //插入当前item的下一个位置
        gifts.add(viewPager.getCurrentItem() + 1, push);
        adapter.notifyDataSetChanged();
        //启动定时
        timer.postAtFrontOfQueue(task);
        showEffect(push);
    }

    public void showEffect(PushGiftResponse push) {
        //更新礼物特效
        if (mode == 1 || mode == 6 || mode == 8) {
            effectPlayView.enqueueGift(push);
        }
    }

    public void stopRolling() {
        timer.removeCallbacks(task);
    }


    public void addGifts(List<PushGiftResponse> giftList) {
        if (giftList.size() > 0) {
            gifts.addAll(giftList);
            adapter.notifyDataSetChanged();
            // If the list held only the placeholder before the add, rolling starts at once,
            // otherwise after one interval: adding 3 gifts to [placeholder] gives 4 - 3 = 1, so
            // startRolling(true).
            if (gifts.size() - giftList.size() > 1) {
                startRolling(false);
            } else {
                startRolling(true);
            }
        }
    }

    /**
     * Acts only while the pager's context is the top activity in ActivityStack; a combo above 1
     * replaces the current page, and anything else is inserted after it.
     */
    public void showGift(PushGiftResponse giftResponse) {
        if (viewPager != null) {
            Context context = viewPager.getContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity == ActivityStack.getTopActivity()) {
                    if (giftResponse.getCombo() > 1) {
                        replaceCurrentGift(giftResponse);
                    } else {
                        insertGift(giftResponse);
                    }
                }
            }
        }
    }

    /**
     * Needs more than the lone placeholder; any earlier posting of the task is removed first, so
     * only one roll is scheduled.
     */
    public void startRolling(final boolean now) {
        if (gifts.size() > 1) {
            stopRolling();
            if (now) {
                timer.post(task);
            } else {
                timer.postDelayed(task, intervalMillis);
            }
        }
    }

    /**
     * Returns the list to the single placeholder, unlike clearGifts, which leaves it empty.
     */
    public void reset() {
        stopRolling();
        initGiftList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the views by inflating the ViewStub with viewStubId inside parentView, keeping the
     * list, view, adapter order.
     */
    public GiftRollingView(Context context, View parentView, int viewStubId, int mode, int variant) {
        this.mode = mode;
        this.variant = variant;
        initGiftList();
        initViewFromStub(parentView, viewStubId);
        initAdapter();
    }
}
