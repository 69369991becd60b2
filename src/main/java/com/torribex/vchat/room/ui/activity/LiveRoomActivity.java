/*
 * Hosts a pager of live rooms that starts from the room in the launch intent, fetches more rooms
 * when the user pulls up on the last page, and makes the selected page LiveRoomManager's current
 * room. EventBus subscribers drive the rest: monster-challenge dialogs, the loading overlay,
 * floating mini mode, in-room games, gift selection and first-use guide overlays. MonsterPresenter
 * does the loading and buying and reports back through the MonsterView2 callbacks, such as
 * onChangeRoomList, onMonsterList and onMonsterToolBought. roomList, currentPage and nextPage
 * together decide whether pull-up loading is allowed. monsterDialog is a single slot whose type
 * tag lets the code test or cancel one kind of monster dialog. The intent extras must already be
 * injected (done in createPresenter) when setupRoomAdapter reads them, and finish tears the room
 * down before the base finish runs.
 */
package com.torribex.vchat.room.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.base.BaseMiniActivity;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.event.ClearCloseRoomEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.GetNewMonsterPrizePoolEvent;
import com.torribex.vchat.middleware.event.MiniLiveEvent;
import com.torribex.vchat.middleware.event.PageSelectedEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.event.ShowJoinLoding;
import com.torribex.vchat.middleware.event.ShowMonsterPrizePoolDialogEvent;
import com.torribex.vchat.middleware.event.SlyzInitEvent;
import com.torribex.vchat.middleware.event.SlyzSendRewardEvent;
import com.torribex.vchat.middleware.event.StartLiveGameEvent;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.FloatViewManager;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.PopActivityDialog;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.AppBackGroundActivityEvent;
import com.torribex.vchat.middleware.model.ChangeRoomListResponse;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.PopActivityBean;
import com.torribex.vchat.middleware.model.monster.NewMonsterResBean;
import com.torribex.vchat.middleware.model.monster.NewMonsterResListBean;
import com.torribex.vchat.middleware.model.monster.NewMonsterYourResBean;
import com.torribex.vchat.middleware.model.monster.RedPacketMonsterBean;
import com.torribex.vchat.middleware.model.monster.RedPacketMonsterEndBean;
import com.torribex.vchat.middleware.util.AnalyticsUtils;
import com.torribex.vchat.middleware.util.ImMessageHandler;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.ContinuityClickNumView;
import com.torribex.vchat.middleware.widget.FlagHolder;
import com.torribex.vchat.middleware.widget.VideoChatGameView;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.LiveRoomFragmentAdapter;
import com.torribex.vchat.room.adapter.MonsterResListAdapter;
import com.torribex.vchat.room.databinding.ActivityLiveroomBinding;
import com.torribex.vchat.room.model.NewMonsterBuyToolBean;
import com.torribex.vchat.room.presenter.MonsterPresenter;
import com.torribex.vchat.room.view.MonsterView2;

import io.agora.rtc.IRtcEngineEventHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/live/LiveRoomActivity")
public class LiveRoomActivity extends BaseMiniActivity<ActivityLiveroomBinding, MonsterPresenter> implements MonsterView2 {
    /**
     * Page number sent with the next pull-up load request. After each onChangeRoomList it becomes
     * the response's currPage + 1, so a reply with currPage 3 makes the next request ask for page
     * 4.
     */
    private int nextPage = 1;
    /**
     * Index of the selected pager page within roomList. updateLoadMoreState compares it with the
     * last index of roomList.
     */
    private int currentPage;
    /**
     * Backs roomAdapter and is read by pager position in onPageSelected. setupRoomAdapter rebuilds
     * it with one room, and presenter.mergeRoomLists grows it.
     */
    private ArrayList<ChangeRoomListResponse.roomBean> roomList;
    private LiveRoomFragmentAdapter roomAdapter;

    /**
     * Set by ARouter injection and replaced in onNewIntent. When both beans are set,
     * setupRoomAdapter uses this one.
     */
    @Autowired
    JoinLiveRes joinLiveRes;
    @Autowired
    JoinMultiPersonLiveBean joinMultiPersonLiveBean;
    /**
     * Holds whichever monster dialog is open, tagged with a type: 2 for the result list, 3 for the
     * buy prompt, and 1 as checked by addMonsterView. Each dialog's dismiss listener sets this
     * back to null.
     */
    private CommonDialog monsterDialog;
    private CommonDialog loadingDialog;
    private CommonDialog confirmDialog;
    private VideoChatGameView gameView;
    // 新手指引
    private View rookieSlideView;
    private View multiSlideView;

    /**
     * Created lazily by sendDelayedMessage, and cleared of its messages in finish.
     */
    private LiveRoomHandler delayHandler;
    /**
     * Wall-clock milliseconds of the last move to the background. It stays 0 until the first such
     * event arrives.
     */
    private long backgroundTime;

    @Override
    protected MonsterPresenter createPresenter() {
        // Puts the launch extras into joinLiveRes and joinMultiPersonLiveBean. setupRoomAdapter
        // builds the first page from them, so this has to happen before it runs.
        ARouter.getInstance().inject(this);
        setSwipeBackEnable(false);
        return new MonsterPresenter();
    }

    @Override
    public void onMonsterReset() {
        // Dummy
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liveroom;
    }

    @Override
    public void onMonsterFail(String msg) {
        showMonsterError(msg);
        // Recomputes whether load-more is allowed, then refreshComplete ends any running pull-up
        // load so the footer does not stay in its loading state.
        updateLoadMoreState();
        binding.smoothRefreshLayout.refreshComplete();
    }

    @Override
    public void showMonsterError(String msg) {
        // A null or empty message falls back to the network-unavailable string resource.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void onMonsterList(final NewMonsterResListBean listBean) {
        // Type 0 cancels a monster dialog of any kind, so the result dialog built below takes the
        // single slot.
        cancelMonsterDialog(0);
        boolean hasGet = listBean.getHasGet();
        NewMonsterYourResBean yourRes = listBean.getYourRes();
        TextView tvGiftName, tvProp, tvAttack, tvCurrentHas;
        RecyclerView rvList;
        ImageView ivGift, ivButton;
        ContinuityClickNumView clNumView;
        BaseQuickAdapter<NewMonsterResBean, BaseHolderWrapper> adapter;
        // Because a root is passed, inflate attaches the layout to this throwaway LinearLayout and
        // returns that parent. findViewById then searches down into the inflated content.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_new_monster_res_list_layout, new LinearLayout(this));
        rvList = contentView.findViewById(R.id.rv);
        ivGift = contentView.findViewById(R.id.ivGift);
        tvGiftName = contentView.findViewById(R.id.tvGiftName);
        tvProp = contentView.findViewById(R.id.tvProp);
        tvAttack = contentView.findViewById(R.id.tvAttack);
        ivButton = contentView.findViewById(R.id.ivButton);
        clNumView = contentView.findViewById(R.id.clNum);
        tvCurrentHas = contentView.findViewById(R.id.tvCurrentHas);
        ViewUtils.setViewVisible(contentView.findViewById(R.id.gpHasGift), hasGet, true);
        adapter = new MonsterResListAdapter(LiveRoomActivity.this);
        rvList.setLayoutManager(new LinearLayoutManager(LiveRoomActivity.this));
        rvList.setAdapter(adapter);
        adapter.setNewData(listBean.getListData());
        ivButton.setImageResource(hasGet ? R.mipmap.btn_shouxia_normal : R.mipmap.btn_weide_normal);
        // Reward details are filled only when something was won. yourRes is read below for the
        // tool counts regardless of hasGet, so the bean must carry it in both cases.
        if (hasGet) {
            GlideImageLoader.loadWithThumbnail(LiveRoomActivity.this, R.mipmap.default_image, yourRes.getResUrl(), ivGift);
            clNumView.setNum(yourRes.getResNum());
            tvGiftName.setText(yourRes.getGiftName());
        }
        // The header text switches between "harvest" and "consume" wording according to hasGet.
        tvCurrentHas.setText(hasGet ? R.string.str_harvest_in_this_challenge : R.string.str_consume_in_this_challenge);
        tvProp.setText(String.valueOf(yourRes.getBigToolNum()));
        tvAttack.setText(String.valueOf(yourRes.getLittleToolNum()));
        // Both ivButton and ivClose only dismiss the dialog. The dismiss listener then empties the
        // slot, so later calls to isMonsterDialogShowing or cancelMonsterDialog see no dialog.
        monsterDialog = new CommonDialog.Builder(LiveRoomActivity.this, contentView)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View rootView, View clickedView) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onBind(View touchedView, View rootView) {

                    }
                }, R.id.ivButton, R.id.ivClose)
                .build(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        monsterDialog = null;
                    }
                });
        // The dialog is tagged as type 2. showMonsterDialog does not show it while the mini window
        // is visible, and in that case the built dialog stays in the slot unshown.
        showMonsterDialog(2);
    }

    @Override
    public void onPopActivity(PopActivityBean bean) {
        new PopActivityDialog().showPopDialog(LiveRoomActivity.this, bean, 1, null);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Opening a room closes any CreateRoomActivity that is still on the stack.
        ActivityStack.finishActivityByClass(CreateRoomActivity.class);
        resetRoomManager();

        // The window does not resize for the keyboard by default. pageSelectedEvent switches to
        // resizing only while page 0 is selected.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // Pull-down refresh is disabled for good. Pull-up load-more starts disabled and is
        // re-enabled by updateLoadMoreState when the last room page is selected.
        binding.smoothRefreshLayout.setDisableRefresh(true);
        binding.smoothRefreshLayout.setDisableLoadMore(true);
        binding.smoothRefreshLayout.setDisableWhenAnotherDirectionMove(true);
        // 设置上划 footer
        binding.smoothRefreshLayout.setFooterView(new CustomFooterLayout<>(LiveRoomActivity.this));
        binding.smoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // The refresh direction is disabled anyway, so only a load-more begin (isRefresh
                // false) fetches the next page.
                if (isRefresh) {
                    return;
                }
                presenter.loadChangeRoomList(nextPage);
            }
        });

        binding.viewPagerSlide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position indexes roomList directly because the adapter is built from, and
                // replaced with, this same list.
                ChangeRoomListResponse.roomBean room = roomList.get(position);
                // Update room info
                LiveRoomManager.getInstance().setRoom(room);
                // Pk flag
                LiveRoomManager.getInstance().setPkInProgress(false);
                // currentPage is stored before updateLoadMoreState, which reads it.
                currentPage = position;
                updateLoadMoreState();
                // Notifies the presenter of the newly selected room's type and id, the same call
                // setupRoomAdapter makes for the first room.
                presenter.sendGiftBatch(room.getRoomType(), room.getRoomId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        setupRoomAdapter();
        showRookieSlide();

        AnalyticsUtils.onEvent("vchat_enter_room");
        // The stored string is split on commas, and the current user id as text must match one
        // element exactly. For example, the stored value "12,40" makes user 40 skip the pop
        // window, while user 7 gets SHOW_POP_WINDOW after getRoomActivityPopTime() milliseconds.
        if (!Arrays.asList(PrefsHelper.getString(this, "sp_first_open", "LIVE_ACTIVITY", true).split(",")).contains(UserManager.getUserId() + "")) {
            sendDelayedMessage(LiveRoomHandler.SHOW_POP_WINDOW, LoginCache.getConfig().getRoomActivityPopTime());
        }

    }

    @Override
    protected void onBackPressedNotFloating() {
        // Outside floating mode, a back press only posts ActivityBackPressed; the activity does
        // not finish here.
        EventBus.getDefault().post(new EmptyEvent.ActivityBackPressed());
    }

    @Override
    protected void onFloatingEnter() {
        // The mini-visible flag is what showMonsterDialog checks before showing anything.
        // rootLayout is hidden for as long as floating mode lasts.
        LiveRoomManager.getInstance().setMiniVisible(true);
        binding.rootLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onFloatingExit() {
        LiveRoomManager.getInstance().setMiniVisible(false);
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return false;
    }

    @Override
    protected boolean isNavigationBarDark() {
        return false;
    }

    @Override
    public void onChangeRoomList(ChangeRoomListResponse response) {
        // The merged result must end up in roomList itself, because nothing is assigned back and
        // the next lines read roomList's size and pass it to the adapter.
        presenter.mergeRoomLists(roomList, response.getData());
        updateLoadMoreState();
        nextPage = response.getCurrPage() + 1;
        // The adapter is given the merged list only after nextPage has advanced. refreshComplete
        // then ends the footer's loading state.
        roomAdapter.replaceRooms(roomList);
        binding.smoothRefreshLayout.refreshComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMiniLiveEvent(final MiniLiveEvent event) {
        if (event.isMini()) {
            // Floating needs an activity underneath to return to. With fewer than two activities
            // on the stack, the room simply closes.
            if (ActivityStack.size() < 2) {
                // No activity to return, finish self
                finish();
            } else {
                // Return to last activity and show floating window
                enterFloatingMode();
            }
        } else {
            // Exit floating window mode
            exitFloatingMode();
        }

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewMonsterPrizePool(final GetNewMonsterPrizePoolEvent event) {
        // 已选择不再提示，或提示框正在显示时，直接购买
        if (event.isSelect() || isMonsterDialogShowing(3)) {
            presenter.buyMonsterTool(3);
        } else {
            cancelMonsterDialog(0);
            View contentView = LayoutInflater.from(LiveRoomActivity.this).inflate(R.layout.dialog_buy_lottie_prop_by_monster_tip, new LinearLayout(this));
            TextView tvTip = contentView.findViewById(R.id.tvTip);
            TextView tvConfirm = contentView.findViewById(R.id.tvConfirm);
            // The same little-tool price fills both the tip text and the confirm button text.
            int score = event.getLittleToolPrice();
            tvTip.setText(getString(R.string.str_buy_lottie_prop_by_monster_tip, score));
            tvConfirm.setText(getString(R.string.str_confirm_v_coin, score));
            monsterDialog = new CommonDialog.Builder(LiveRoomActivity.this, contentView)
                    .setCancelable(false).setCanceledOnTouchOutside(false)
                    .setOnClickListener(new CommonDialog.ButtonListener() {
                        @Override
                        public void onClick(Dialog dialog, View rootView, View clickedView) {
                            int id = clickedView.getId();
                            ImageView ivSelect = rootView.findViewById(R.id.ivSelect);
                            // ivSelect works as a "don't ask again" toggle. Its state is saved
                            // only when the user confirms, so cancelling throws the choice away.
                            if (id == R.id.ivSelect) {
                                // 切换状态
                                ivSelect.setSelected(!ivSelect.isSelected());
                            } else if (id == R.id.tvConfirm) {
                                // Confirming buys type 3 and starts the fight animation. The
                                // preference is written only when the toggle is selected.
                                presenter.buyMonsterTool(3);
                                // Monster animation
                                EventBus.getDefault().post(new EmptyEvent.PlayMonsterFight());
                                if (ivSelect.isSelected()) {
                                    PrefsHelper.putBoolean(LiveRoomActivity.this, "sp_buy_monster_prop_is_prompt", "sp_buy_monster_prop_is_prompt_key", true, true);
                                }
                                dialog.dismiss();
                            } else if (id == R.id.tvCancel) {
                                dialog.dismiss();
                            }

                        }

                        @Override
                        public void onBind(View touchedView, View rootView) {
                        }
                    }, R.id.ivSelect, R.id.tvConfirm, R.id.tvCancel)
                    .build(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            monsterDialog = null;
                        }
                    });
            // The type 3 tag is what lets isMonsterDialogShowing(3) above buy directly if a second
            // event arrives while this prompt is up.
            showMonsterDialog(3);
        }
    }

    @Override
    public void onMonsterLoadEnd() {
        showRechargeDialog(getString(R.string.str_recharge_tip));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redPacketMonsterEnd(RedPacketMonsterEndBean event) {
        // The monster result list is not loaded in password-protected rooms.
        if (!LiveRoomManager.getInstance().hasPassword())
            presenter.loadMonsterList(event.getRedMonsterId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addMonsterView(RedPacketMonsterBean bean) {
        // A monster with id 0 changes nothing. Any other id cancels only a type 1 monster dialog,
        // and dialogs of types 2 and 3 stay open.
        if (bean.getRedMonsterId() != 0)
            cancelMonsterDialog(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioEvent(IRtcEngineEventHandler.AudioVolumeInfo[] volumeInfo) {
        LiveRoomManager.getInstance().onAudioVolume(volumeInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAccountAndRefreshMain(SlyzSendRewardEvent event) {
        // Only the top activity shows the result dialog, so an instance sitting further down the
        // stack ignores the event.
        if (ActivityStack.getInstance().isActivityTop(this)) {
            new CommonDialog.Builder(this, R.layout.slyz_end_layout)
                    .setCancelable(true)
                    .setText(R.id.tvMsg, event.getShowType() == 0 ? getString(R.string.str_slyz_end_success_lose)
                            : getString(R.string.str_slyz_end_success_win, event.getGiftName(), event.getGiftNum()))
                    .setText(R.id.tvBtn, event.getShowType() == 0 ? getString(R.string.str_slyz_end_next) :
                            getString(R.string.str_set_up_later))
                    .setOnClickListener(new CommonDialog.ButtonListener() {
                        @Override
                        public void onClick(Dialog dialog, View rootView, View clickedView) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onBind(View touchedView, View rootView) {

                        }
                    }, R.id.mainCl)
                    .build()
                    .show();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showEggDialog(ShowMonsterPrizePoolDialogEvent event) {
        // The presenter's mute flag follows whether the prize-pool dialog is shown.
        presenter.setMuted(event.isShowDialog());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClearCloseRoomEvent(ClearCloseRoomEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowJoinLoding(ShowJoinLoding event) {
        LogUtils.logError("直播间--开始收到loding");
        // 显示loading
        if (event.isShow())
            showLoadingDialog();
        else
            dismissLoadingDialogs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pageSelectedEvent(PageSelectedEvent event) {
        // 第0页随软键盘调整布局，其余页不调整
        setSoftInputMode(event.getPosition() == 0 ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveActivityFinish(EmptyEvent.LiveActivityFinish event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendGiftEvent(SendGiftEvent event) {
        GiftSelectDialog.show3(getSupportFragmentManager(), event.getRoomType(), event, event.getRoomId(), 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appBackGroundActivityEvent(AppBackGroundActivityEvent event) {
        // The event is matched against this instance's toString(), so other activities' background
        // events are ignored.
        if (toString().equals(event.getActivityString())) {
            if (event.isComeBack()) {
                // The monster event is logged only after more than 10 000 ms in the background;
                // for example, leaving at t and returning at t + 12 000 logs it. Because
                // backgroundTime starts at 0, a come-back with no recorded leave passes the test.
                if (Calendar.getInstance().getTimeInMillis() - backgroundTime > 10000) {
                    presenter.logMonsterEvent(LiveRoomManager.getInstance().getRoomId());
                }
            } else {
                backgroundTime = Calendar.getInstance().getTimeInMillis();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartLiveGameEvent(StartLiveGameEvent event) {
        if (event.isStart()) {
            // Each start adds a new game view on top of rootLayout. Stop removes the view held in
            // gameView and does nothing when there is none.
            gameView = new VideoChatGameView(this);
            binding.rootLayout.addView(gameView);
            gameView.switchGame(true, event.getGameUrl(), 0);
        } else {
            if (gameView != null) {
                binding.rootLayout.removeView(gameView);
                gameView = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveSlideEvent(FlagHolder holder) {
        // Turns pager swiping, and with it load-more, on or off as the posted flag says.
        setSlideEnabled(holder.isEnabled());
    }

    @Override
    public void finish() {
        // Code 0 clears every pending handler message, so a queued pop window or group join cannot
        // run once the activity is finishing.
        removeDelayedMessages(0);
        cancelMonsterDialog(0);
        dismissLoadingDialogs();
        // Releases the room and clears the IM live group id. It then shows the live reward float
        // on the stack's top activity and posts SlyzInitEvent(2), all before the base finish runs.
        LiveRoomManager.getInstance().release();
        ImMessageHandler.getInstance().setLiveGroupId("");
        System.gc();
        FloatViewManager.getInstance().showLiveReward(ActivityStack.getTopActivity());
        EventBus.getDefault().post(new SlyzInitEvent(2));
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Rejoin the IM group after the activity is recreated
            sendDelayedMessage(LiveRoomHandler.BIND_GROUP, 0);
        }
    }

    @Override
    protected boolean shouldClearFragmentState() {
        return true;
    }

    /**
     * Removing first keeps at most one pending message per code, so a repeated call restarts the
     * delay instead of queueing a second message.
     */
    private void sendDelayedMessage(int what, long timeout) {
        removeDelayedMessages(what);
        if (delayHandler == null) {
            delayHandler = new LiveRoomHandler(LiveRoomActivity.this);
        }
        delayHandler.sendEmptyMessageDelayed(what, timeout);
    }

    private void removeDelayedMessages(int what) {
        if (delayHandler != null) {
            // 0 acts as a wildcard that removes all messages and callbacks. The real codes start
            // at 1, so they never collide with it.
            if (what == 0) {
                delayHandler.removeCallbacksAndMessages(null);
            } else {
                delayHandler.removeMessages(what);
            }
        }
    }

    /**
     * Holds the activity only through a WeakReference, so delayed messages do not keep it
     * reachable. SHOW_POP_WINDOW is dropped if the activity is gone, while BIND_GROUP does not use
     * the activity at all.
     */
    private static class LiveRoomHandler extends Handler {
        static final int BIND_GROUP = 1;
        static final int SHOW_POP_WINDOW = 2;
        private WeakReference<LiveRoomActivity> activityRef;

        public LiveRoomHandler(LiveRoomActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LiveRoomActivity activity = activityRef.get();
            switch (msg.what) {
                case BIND_GROUP:
                    // Joins LiveRoomManager's current IM group with a null callback.
                    NimUtils.joinGroup(LiveRoomManager.getInstance().getImGroup(), null);
                    break;
                case SHOW_POP_WINDOW:
                    if (activity != null) {
                        activity.presenter.loadPopActivity();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shared by both guide overlays. The slide guide comes first, and closing it reveals the
     * multi-person guide if that guide was inflated in the meantime.
     */
    private SingleClickListener clickListener = new SingleClickListener() {

        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            // The slide guide is hidden and its reference dropped, which is what makes
            // onMultiRookieEvent show a later multi guide right away.
            if (id == R.id.clRookieSlide) {
                if (rookieSlideView != null) {
                    rookieSlideView.setVisibility(View.GONE);
                    rookieSlideView = null;
                }
                if (multiSlideView != null) {
                    multiSlideView.setVisibility(View.VISIBLE);
                }
            } else if (id == R.id.clMultiSlide) {
                if (multiSlideView != null) {
                    multiSlideView.setVisibility(View.GONE);
                    multiSlideView = null;
                }
            }
        }

    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiRookieEvent(EmptyEvent.MultiRookie event) {
        // Marks the multi guide as seen, then inflates it from its stub. If the slide guide is
        // still up, the multi guide starts hidden until clickListener reveals it.
        PrefsHelper.putBoolean(this, "ROOKIE_COURSE", "ROOKIE_COURSE_MULTI", false, false);
        multiSlideView = ((ViewStub) findViewWithCache(R.id.vsRookieMulti)).inflate();
        View view = multiSlideView.findViewById(R.id.clMultiSlide);
        view.setClickable(true);
        view.setOnClickListener(clickListener);
        multiSlideView.setVisibility(rookieSlideView != null ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ActivityStack.bringToTop(this);
        if (intent != null) {
            // Applies the keyboard mode for a non-zero page, meaning no resize.
            pageSelectedEvent(new PageSelectedEvent(1));

            JoinMultiPersonLiveBean joinMultiPersonLiveBeanNew = intent.getParcelableExtra("joinMultiPersonLiveBean");
            JoinLiveRes joinLiveResNew = intent.getParcelableExtra("joinLiveRes");

            // The pager is rebuilt only when this kind of bean was not held before, or when the
            // new room id differs from the current one. For example, a new multi-person bean with
            // the current room id, while a multi bean is already held, keeps the existing page.
            int curRoomId = LiveRoomManager.getInstance().getRoomId();
            if (joinMultiPersonLiveBeanNew != null) {
                if (joinMultiPersonLiveBean == null || joinMultiPersonLiveBeanNew.getRoomId() != curRoomId) {
                    joinMultiPersonLiveBean = joinMultiPersonLiveBeanNew;
                    joinLiveRes = null;
                    setupRoomAdapter();
                }
            } else if (joinLiveResNew != null) {
                if (joinLiveRes == null || joinLiveResNew.getRoomId() != curRoomId) {
                    joinLiveRes = joinLiveResNew;
                    joinMultiPersonLiveBean = null;
                    setupRoomAdapter();
                }
            }
            // Reset mini-live state
            exitFloatingMode();
        }
    }

    private void setupRoomAdapter() {
        // Builds a single-room list from whichever launch bean is set, preferring joinLiveRes.
        // When neither is set, the room is a bare roomBean.
        ChangeRoomListResponse.roomBean room = new ChangeRoomListResponse.roomBean();
        if (joinLiveRes != null) {
            room.setRoomId(joinLiveRes.getRoomId());
            room.setRoomType(joinLiveRes.getRoomType());
            room.setBigvId(joinLiveRes.getBigvId());
            room.setBackground(joinLiveRes.getAvatar());
            room.setMiniBackground(joinLiveRes.getAvatar());
            room.setJoinLiveRes(joinLiveRes);
            joinLiveRes.getBigvId();
        } else if (joinMultiPersonLiveBean != null) {
            room.setRoomId(joinMultiPersonLiveBean.getRoomId());
            room.setRoomType(joinMultiPersonLiveBean.getRoomType());
            room.setBackground(joinMultiPersonLiveBean.getBackground());
            room.setMiniBackground(joinMultiPersonLiveBean.getMiniBackground());
            room.setJoinMultiPersonLiveBean(joinMultiPersonLiveBean);
            joinMultiPersonLiveBean.getOwnerId();
        }
        LiveRoomManager.getInstance().setRoom(room);
        roomList = new ArrayList<>();
        roomList.add(room);
        // The pager restarts at page 0 with a new adapter, and the room list is fetched again from
        // page 1.
        currentPage = 0;
        roomAdapter = new LiveRoomFragmentAdapter(getSupportFragmentManager(), roomList);
        binding.viewPagerSlide.setAdapter(roomAdapter);

        presenter.loadChangeRoomList(1);
        presenter.sendGiftBatch(room.getRoomType(), room.getRoomId());
    }

    private void resetRoomManager() {
        LiveRoomManager.getInstance().initMini();
    }

    private void showRookieSlide() {
        // Runs on first use only: the flag defaults to true and is cleared before the slide guide
        // stub is inflated.
        if (PrefsHelper.getBoolean(this, "ROOKIE_COURSE", "ROOKIE_COURSE_SLIDE", true, false)) {
            PrefsHelper.putBoolean(this, "ROOKIE_COURSE", "ROOKIE_COURSE_SLIDE", false, false);
            rookieSlideView = ((ViewStub) findViewWithCache(R.id.vsRookieSlide)).inflate();
            rookieSlideView.setClickable(true);
            rookieSlideView.findViewById(R.id.clRookieSlide).setOnClickListener(clickListener);
        }
    }

    private void showLoadingDialog() {

        // An existing dialog is reused, and the method returns early if it is already showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new CommonDialog.Builder(LiveRoomActivity.this, R.layout.loading_with_json_anim_dialog_layout).setStyle(com.torribex.vchat.middleware.R.style.Dialog)
                    .setCanceledOnTouchOutside(true).setCancelable(false).build(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Clearing the field on dismiss means the next call builds a fresh
                            // dialog.
                            loadingDialog = null;
                        }
                    });
            WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
            // A dimAmount of 0 leaves the screen behind the loading spinner undimmed.
            lp.dimAmount = 0f;
            loadingDialog.getWindow().setAttributes(lp);
        }
        // Checking the type first skips the animation setup when animView is not a
        // LottieAnimationView, so the cast never fails.
        if (loadingDialog.getView(com.torribex.vchat.middleware.R.id.animView) instanceof LottieAnimationView) {
            LottieAnimationView animView = ((LottieAnimationView) loadingDialog.getView(com.torribex.vchat.middleware.R.id.animView));
            animView.setAnimation("radioStationLoading.json");
            animView.playAnimation();
            animView.setRepeatCount(LottieDrawable.INFINITE);
        }
        loadingDialog.show();

    }

    public void showRechargeDialog(String message) {
        // Only one recharge prompt can be shown at a time; its dismiss listener clears
        // confirmDialog.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            return;
        }
        confirmDialog = new CommonDialog.Builder(this, R.layout.popupwindow_confirm)
                .setCancelable(true)
                .setText(R.id.tv_popup_wind_message, message)
                .setText(R.id.tv_left, getString(R.string.str_cancel))
                .setText(R.id.tv_right, getString(R.string.go_to_recharge))
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View rootView, View clickedView) {
                        // Only the right button opens the recharge page. Both buttons dismiss the
                        // dialog.
                        if (clickedView.getId() == R.id.tv_right) {
                            gotoRecharge();
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onBind(View touchedView, View rootView) {

                    }
                }, R.id.tv_right, R.id.tv_left)
                .build(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        confirmDialog = null;
                    }
                });
        confirmDialog.show();
    }

    private void gotoRecharge() {
        // Opens the web page at the recharge URL with a fixed title and incomeType 3.
        ARouter.getInstance().build("/mine/CommonWebActivity")
                .withString("url", AppUrls.getRechargeUrl()).withString("title", "充值").withInt("incomeType", 3).navigation(LiveRoomActivity.this);
    }

    private boolean isMonsterDialogShowing(int type) {
        // True only when a dialog exists, its tag equals type, and it is currently showing.
        return monsterDialog != null && monsterDialog.getType() == type && monsterDialog.isShowing();
    }

    private void showMonsterDialog(int type) {
        // While the mini window is visible, the dialog stays unshown in the slot and
        // isMonsterDialogShowing returns false for it.
        if (monsterDialog == null || LiveRoomManager.getInstance().isMiniVisible()) return;
        monsterDialog.setType(type);
        monsterDialog.show();
    }

    private void cancelMonsterDialog(int type) {
        if (monsterDialog != null) {
            // Type 0 matches any tag. Cancelling also runs the dismiss listener, which sets
            // monsterDialog back to null.
            if (monsterDialog.getType() == type || type == 0) {
                monsterDialog.cancel();
            }
        }
    }

    private void dismissLoadingDialogs() {
        // Dismisses the loading dialog and then the recharge prompt. Any exception is logged
        // instead of thrown.
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) dialog.dismiss();
            dialog = confirmDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    private void setSlideEnabled(boolean enabled) {
        // setScroll switches user swiping between rooms on or off.
        binding.viewPagerSlide.setScroll(enabled);
        if (enabled) {
            updateLoadMoreState();
        } else {
            binding.smoothRefreshLayout.setDisableLoadMore(true);
        }
        if (!enabled) {
            roomAdapter.notifyDataSetChanged();
        }
    }

    private void updateLoadMoreState() {
        // Load-more is enabled only on the last page. With 5 rooms, currentPage 4 enables it and
        // currentPage 3 disables it, while a one-room list at page 0 enables it.
        binding.smoothRefreshLayout.setDisableLoadMore(currentPage != roomList.size() - 1);
    }

    @Override
    public void onMonsterToolBought(final int type, NewMonsterBuyToolBean bean) {
        try {
            TextView tvNums;
            TextView tvPreciousValue;
            ImageView ivEgg;
            tvNums = (TextView) monsterDialog.getView(R.id.tvNums);
            tvPreciousValue = (TextView) monsterDialog.getView(R.id.tvPreciousValue);
            ivEgg = (ImageView) monsterDialog.getView(R.id.ivEgg);
            tvPreciousValue.setText(getString(R.string.str_precious_value, bean.getJackpotNum()));
            tvNums.setText(String.valueOf(bean.getBigToolNum()));
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }

    }
}
