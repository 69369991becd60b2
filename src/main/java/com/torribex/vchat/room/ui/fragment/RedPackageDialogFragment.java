/*
 * Shows a dialog for one room red packet. initViews shows a loading animation and asks the
 * presenter for either the final result (record mode) or the live state, depending on the injected
 * arguments. The presenter answers through the LookRedPacketView callbacks, which store status,
 * canGet and owner data in fields and inflate one of three layouts into a shared ViewStub. The
 * click listener and refreshButtonState read those fields to decide what the grab button says and
 * does: request the packet, or act on a pending condition. A getRedPackage event opens a new
 * dialog for the same packet, which loads its state again.
 */
package com.torribex.vchat.room.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrimex.txnim.im.NimUtils;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.HasGottenRedPackage;
import com.torribex.vchat.middleware.event.RedPackageEvent;
import com.torribex.vchat.middleware.manager.LiveRoomManager;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.RoomActionMessageBean;
import com.torribex.vchat.middleware.model.SimpleUser;
import com.torribex.vchat.middleware.model.UserOperateBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.redpacket.LookRedPacketBean;
import com.torribex.vchat.middleware.model.redpacket.LookRedPacketResultBean;
import com.torribex.vchat.middleware.model.user.UserSimpleBean;
import com.torribex.vchat.middleware.model.videochat.NoticeBean;
import com.torribex.vchat.middleware.util.GroupMessageFactory;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.TimeTextView;
import com.torribex.vchat.middleware.widget.user.UserMenuView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.RedPackageAllGetVcoinAdapter;
import com.torribex.vchat.room.presenter.RedPacketPresenter2;
import com.torribex.vchat.room.databinding.RedPackageGrabLayoutBinding;
import com.torribex.vchat.room.databinding.RedPackageResultLayoutBinding;
import com.torribex.vchat.room.databinding.RedPackageStartLayoutBinding;
import com.torribex.vchat.room.databinding.SearchRedPackageLayoutBinding;
import com.torribex.vchat.room.view.LookRedPacketView;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPackageDialogFragment extends BaseDialogFragment<SearchRedPackageLayoutBinding, RedPacketPresenter2> implements LookRedPacketView {
    boolean dismissed;
    boolean showing;

    /**
     * When true, initViews calls lookRedPacketResult instead of lookRedPacket, and the result
     * layout is shown.
     */
    @Autowired
    boolean isRedPackageRecord = false;
    /**
     * Keeps 1 only when the argument Bundle lacks the key, because injection uses the current
     * value as its fallback.
     */
    @Autowired
    int redPackageId = 1;

    @Autowired
    int roomId;
    /**
     * Only newInstance supplies this, so dialogs opened through newInstanceForRecord keep 0. It is
     * the follow target when type is 1.
     */
    @Autowired
    int masterId;

    /**
     * A value of 1 sends the follow request to masterId and picks the "focus master" button text;
     * any other value targets ownerId.
     */
    @Autowired
    int type;
    /**
     * Comes from the server's LookRedPacketBean, or is set to 6 after a result lookup. When the
     * countdown ends it changes from 1 to 2. It drives both the layout choice and the click
     * branch.
     */
    int status;
    /**
     * Taken from the packet owner in onLookRedPacketData, or from the result's red packet id in
     * onLookRedPacketResult. It is the target of the follow and report requests.
     */
    int ownerId;

    /**
     * When canGet is 2, a value of 1 is passed to setLookRedPacketState as locked.
     */
    private int isMysteryMan;
    // 0: the packet can be grabbed now; other values name a condition that must be met first
    private int canGet = 0;

    /**
     * If non-empty, grabbing first shows it through the user panel, and status 2 puts it
     * highlighted into the button text.
     */
    private String commandText;
    /**
     * Set by the caller through setUserOperatePanel and may stay null; every use checks for that.
     */
    private UserMenuView userOperatePanel;
    private UserSimpleBean redPacketOwner;

    /**
     * Filled from the packet's desc in bindRedPacketData. canGet 4 shows it as the toast, or a
     * default string when it is empty.
     */
    String description;
    /**
     * Only the binding for the layout actually inflated into the stub gets set; the other two stay
     * null.
     */
    RedPackageStartLayoutBinding startBinding;
    RedPackageGrabLayoutBinding grabBinding;
    RedPackageResultLayoutBinding resultBinding;

    /**
     * Taps are ignored while binding.lottieLoading is visible, which is the state startLoadingAnimation sets.
     * This keeps a second grab or condition request from firing while one is pending.
     */
    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_cancel) {
                dismiss();
                hideGrabView();
            } else if (v.getId() == R.id.bt_grab_red_package) {
                // Only statuses 1 and 2 act on canGet. Status 4 opens the full result list, and
                // any other status ignores the tap.
                if (status == 2 || status == 1) {
                    if (binding.lottieLoading.getVisibility() != View.VISIBLE) {
                        if (canGet == 0) {
                            if (!TextUtils.isEmpty(commandText) && userOperatePanel != null) {
                                userOperatePanel.showNickname(commandText);
                            }
                            // The loading animation also locks the button until a presenter
                            // callback hides it again.
                            startLoadingAnimation();
                            presenter.receiveRedPacket(redPackageId, roomId);
                        } else if (canGet == 1) {
                            // canGet 1 means a follow is required first, and its target depends on
                            // type.
                            if (type == 1) {
                                presenter.sendRedPacketMessage(masterId, roomId);
                            } else {
                                presenter.sendRedPacketMessage(ownerId, roomId);
                            }
                        } else if (canGet == 2) {
                            showLookRedPacketError(getString(R.string.str_grab_for_you_close_mystery));
                            // setLookRedPacketState dismisses this dialog after passing the lock
                            // state to the panel.
                            setLookRedPacketState(isMysteryMan == 1);
                        } else if (canGet == 3) {
                            presenter.reportRedPacket(ownerId, 1);
                        } else if (canGet == 4) {
                            showLookRedPacketError(description.length() > 0 ? description : getString(R.string.str_grab_for_you_focus_bigv));
                        }
                    }
                } else if (status == 4) {
                    // Opens a record-mode dialog on the child fragment manager, so the result list
                    // shows above this one.
                    newInstanceForRecord(getChildFragmentManager(), type, roomId, redPackageId, true);
                }

            }
        }
    };

    /**
     * Dismisses the manager's other dialogs, stores the arguments under the keys the injector
     * reads, and commits the show before returning the fragment.
     */
    public static RedPackageDialogFragment newInstance(FragmentManager fragmentManager, int type, int roomId, int redPackageId, int masterId, boolean isRecord) {
        dismissAllDialogs(fragmentManager);
        Bundle bundle = new Bundle();
        RedPackageDialogFragment fragment = new RedPackageDialogFragment();
        bundle.putInt("type", type);
        bundle.putInt("redPackageId", redPackageId);
        bundle.putInt("roomId", roomId);
        bundle.putInt("masterId", masterId);
        bundle.putBoolean("isRedPackageRecord", isRecord);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "");
        return fragment;
    }

    /**
     * Same as newInstance but without masterId. isRecord true shows the final result, while false
     * reloads the live state.
     */
    public static RedPackageDialogFragment newInstanceForRecord(FragmentManager fragmentManager, int type, int roomId, int redPackageId, boolean isRecord) {
        dismissAllDialogs(fragmentManager);
        Bundle bundle = new Bundle();
        RedPackageDialogFragment fragment = new RedPackageDialogFragment();
        bundle.putInt("type", type);
        bundle.putInt("redPackageId", redPackageId);
        bundle.putInt("roomId", roomId);
        bundle.putBoolean("isRedPackageRecord", isRecord);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "");
        return fragment;
    }

    @Override
    protected void initData() {

    }

    /**
     * The loading animation stays visible until a presenter callback calls hideGrabView. Until
     * then the grab button, once bound, ignores taps.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewUtils.playLottie(binding.lottieLoading, CommonConstants.EffectZipUrls.redpacketZip);
        startLoadingAnimation();
        binding.ivRedPackageIcon.setOnClickListener(clickListener);
        if (isRedPackageRecord) {
            presenter.lookRedPacketResult(redPackageId);
        } else {
            presenter.lookRedPacket(redPackageId, roomId);
        }
    }

    /**
     * Uses INVISIBLE so the layout keeps its space. Leaving VISIBLE also re-enables taps in the
     * click listener.
     */
    private void hideGrabView() {
        binding.lottieLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs from onStart, once the dialog window exists. It sets a fixed width of 287.2dp in pixels
     * and replaces the window background with transparent.
     */
    private void configureWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtils.dp2px(context, 287.2f);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_red_package_layout;
    }

    /**
     * Fills the Autowired fields from the arguments before the presenter is made. initViews reads
     * those fields, so this injection has to come first.
     */
    @Override
    protected RedPacketPresenter2 createPresenter() {
        ARouter.getInstance().inject(this);
        return new RedPacketPresenter2();
    }

    /**
     * Posts the reopen through hideRunnable instead of running it inline, so onDestroyView can
     * still cancel it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRedPacket(EmptyEvent.getRedPackage grp) {
        LogUtils.logError("redPacketResultData: 抢红包结果");
        ThreadUtils.post(hideRunnable);
    }

    /**
     * Skips all work once rootView is gone. Otherwise it posts HasGottenRedPackage and opens a new
     * non-record dialog for the same packet on the parent manager, which loads the live state
     * again.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (rootView != null) {
                hideGrabView();
                EventBus.getDefault().post(new HasGottenRedPackage(0, true));
                newInstanceForRecord(getParentFragmentManager(), type, roomId, redPackageId, false);
            }
        }
    };

    public void setUserOperatePanel(UserMenuView userOperatePanel) {
        this.userOperatePanel = userOperatePanel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending hideRunnable so no new dialog opens after this view is destroyed.
        ThreadUtils.removeCallbacks(hideRunnable);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        configureWindow();
    }

    /**
     * Passes the lock flag and the stored owner to the panel when one is set, and dismisses in
     * every case.
     */
    @Override
    public void setLookRedPacketState(boolean isLocked) {
        if (userOperatePanel != null) {
            userOperatePanel.showOperateResult(new UserOperateBean(isLocked, redPacketOwner));
        }
        dismiss();
    }

    @Override
    public void onLookRedPacketEmpty() {
        hideGrabView();
    }

    /**
     * Status 6 matches none of the button branches, so taps on the result page do nothing.
     */
    @Override
    public void onLookRedPacketResult(LookRedPacketResultBean resultBean) {
        hideGrabView();
        status = 6;
        ownerId = resultBean.getRedPacket().getId();
        LogUtils.logError("lookRedPacketResultSuccess: rebPackageStatus=" + status);
        showResultView(resultBean);
    }

    /**
     * The fields are stored before showStartView because the inflate listener and
     * refreshButtonState read status, canGet and commandText.
     */
    @Override
    public void onLookRedPacketData(LookRedPacketBean bean) {
        hideGrabView();
        status = bean.getStatus();
        canGet = bean.getCanGet();
        commandText = bean.getRedPacket().getCommandTxt();
        redPacketOwner = bean.getRedPacket().getOwner();
        // Assumes the packet always carries an owner; ownerId is read from it directly.
        ownerId = redPacketOwner.getId();
        isMysteryMan = bean.getIsMysteryMan();
        LogUtils.logError("lookRedPacketResultSuccess: rebPackageStatus=" + status);
        showStartView(bean);
        // Statuses 3 and 4 post the event with true, and all others with false, together with the
        // packet id and its time.
        if (bean.getStatus() == 3 || bean.getStatus() == 4) {
            EventBus.getDefault().post(new RedPackageEvent(redPackageId, bean.getRedPacket().getTime(), true));
        } else {
            EventBus.getDefault().post(new RedPackageEvent(redPackageId, bean.getRedPacket().getTime(), false));
        }

    }

    @Override
    public void onLookRedPacketRetry() {
        // Makes the button unclickable until onLookRedPacketRefresh restores it. This needs
        // startBinding, so a start layout must already be inflated.
        startBinding.btGrabRedPackage.setClickable(false);
    }

    /**
     * Called only from the start layout's inflate listener, after startBinding is set.
     */
    private void bindStartButton(int redPackageStatus){
        if (redPackageStatus != 3) {
            startBinding.btGrabRedPackage.setOnClickListener(clickListener);
        }
    }

    @Override
    public void onLookRedPacketRefresh() {
        hideGrabView();
        startBinding.btGrabRedPackage.setClickable(true);
    }

    /**
     * Clears the pending condition so the button shows the grab prompt (status 2) or the countdown
     * (status 1), then posts FocusSucess.
     */
    @Override
    public void onLookRedPacketLoaded() {
        canGet = 0;
        refreshButtonState();
        EventBus.getDefault().post(new EmptyEvent.FocusSucess());
    }

    /**
     * Clears the condition like onLookRedPacketLoaded, but asks for a user info refresh instead.
     */
    @Override
    public void onLookRedPacketStart() {
        canGet = 0;
        refreshButtonState();
        EventBus.getDefault().post(new EmptyEvent.UserInfoDataBeanUpdate());
        // The room action message is sent only when the config switch is 1 and
        // DateUtils.shouldAllowRequest allows it for this owner under "ACTION_FANS".
        if (LoginCache.getConfig().getRoomSendActionSwith() == 1 &&
                DateUtils.shouldAllowRequest(redPacketOwner.getId(), "ACTION_FANS")) {
            NoticeBean<RoomActionMessageBean> bean = new NoticeBean<>();
            // Action type 3, with the current user as actor and the packet owner as target.
            final RoomActionMessageBean actionMessageBean = new RoomActionMessageBean(3,
                    new SimpleUser(UserManager.getUserId(), UserManager.getUserData().getNickname()),
                    new SimpleUser(redPacketOwner.getId(), redPacketOwner.getNickname()));
            bean.setType("RoomActionMessage");
            bean.setData(actionMessageBean);

            NimUtils.sendGroupTextMessage(LiveRoomManager.getInstance().getImGroup(), GsonUtils.toJson(bean), new NimUtils.MessageSendCallBack() {
                @Override
                public void onSuccess() {
                    // The local room action event is posted only after the IM send succeeds; a
                    // failure posts nothing.
                    EventBus.getDefault().post(GroupMessageFactory.buildRoomActionMessage(actionMessageBean));
                }

                @Override
                public void onError(int errorCode) {

                }
            });
        }
    }

    private void refreshButtonState() {
        // While the countdown runs (status 1) with nothing left to meet, tvOpensIn is shown and the button
        // is hidden. Any pending condition shows the button with its prompt. canGet 4 sets no text
        // here.
        if (status == 1) {
            startBinding.tvCoinsLabel.setVisibility(View.VISIBLE);
            if (canGet == 0) {
                startBinding.tvOpensIn.setVisibility(View.VISIBLE);
                startBinding.btGrabRedPackage.setVisibility(View.INVISIBLE);
                startBinding.tvHasGrabNum.setVisibility(View.INVISIBLE);
            } else {
                startBinding.tvOpensIn.setVisibility(View.GONE);
                startBinding.btGrabRedPackage.setVisibility(View.VISIBLE);
                startBinding.tvHasGrabNum.setVisibility(View.VISIBLE);
                if (canGet == 1) {
                    startBinding.btGrabRedPackage.setText(type == 1 ? R.string.red_package_focus_master : R.string.red_package_focus_ta);
                } else if (canGet == 2) {
                    startBinding.btGrabRedPackage.setText(R.string.red_package_should_send_gift);
                } else if (canGet == 3) {
                    startBinding.btGrabRedPackage.setText(R.string.red_wear_fans_card_to_ta);
                }
            }
        } else if (status == 2) {
            startBinding.tvCoinsLabel.setVisibility(View.VISIBLE);
            startBinding.tvOpensIn.setVisibility(View.INVISIBLE);
            startBinding.btGrabRedPackage.setVisibility(View.VISIBLE);
            startBinding.tvHasGrabNum.setVisibility(View.VISIBLE);
            if (canGet == 0) {
                if (!TextUtils.isEmpty(commandText)) {
                    startBinding.btGrabRedPackage.setText(SpanUtils.highlightKeyword(getString(R.string.str_send_something, commandText),
                            commandText, ContextCompat.getColor(context, R.color.black)));
                } else {
                    startBinding.btGrabRedPackage.setText(R.string.grab_red_package);
                }
            } else if (canGet == 1) {
                startBinding.btGrabRedPackage.setText(type == 1 ? R.string.red_package_focus_master : R.string.red_package_focus_ta);
            } else if (canGet == 2) {
                startBinding.btGrabRedPackage.setText(R.string.red_package_should_send_gift);
            } else if (canGet == 3) {
                startBinding.btGrabRedPackage.setText(R.string.red_wear_fans_card_to_ta);
            }
        } else if (status == 4) {
            startBinding.tvCoinsLabel.setVisibility(View.INVISIBLE);
            startBinding.tvOpensIn.setVisibility(View.INVISIBLE);
            startBinding.tvAllTaken.setVisibility(View.VISIBLE);
            startBinding.btGrabRedPackage.setVisibility(View.VISIBLE);
            startBinding.btGrabRedPackage.setText(R.string.red_package_look_all_result);
        } else if (status == 5) {
            startBinding.tvRedPackageTitle.setVisibility(View.INVISIBLE);
            startBinding.ivOwnerAvatar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A visible loading view doubles as the tap lock in clickListener.
     */
    private void startLoadingAnimation() {
        ViewUtils.setLottieVisible(binding.lottieLoading, true, true);
    }

    private void startLoadingAnimationForCountdown(LookRedPacketBean bean) {
        LogUtils.logError("查看红包页面：" + DateUtils.formatDate(Calendar.getInstance().getTime(), DateUtils.chineseDateTimeFormat));
        // Counts down to the packet's time. onFinish moves status 1 to 2 locally without asking
        // the server, so canGet keeps its last value.
        startBinding.tvCountdown.startRoomCountdown(bean.getRedPacket().getTime(), 1, "", true, true, new TimeTextView.CountdownListener() {
            @Override
            public void onTick(long duration) {

            }

            @Override
            public void onFinish() {
                LogUtils.logError("countdownEnd--");
                status = 2;
                refreshButtonState();
            }
        });

    }

    /**
     * Status 3 uses the grab layout, and every other status uses the start layout. A ViewStub
     * inflates only once, so one dialog instance shows a single page; other pages come from
     * opening a new dialog.
     */
    private void showStartView(LookRedPacketBean bean) {
        if (status != 3) {
            binding.stubRedPackagePage.getViewStub().setLayoutResource(R.layout.red_package_start_layout);
            binding.stubRedPackagePage.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    // The binding exists only after inflation, so all setup for the page happens
                    // inside this listener.
                    startBinding = DataBindingUtil.findBinding(inflated);
                    bindStartButton(status);
                    refreshButtonState();
                    bindRedPacketData(bean, null);
                }
            });
            binding.stubRedPackagePage.getViewStub().inflate();
        } else if (status == 3) {
            binding.stubRedPackagePage.getViewStub().setLayoutResource(R.layout.red_package_grab_layout);
            binding.stubRedPackagePage.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    grabBinding = DataBindingUtil.findBinding(inflated);
                    bindRedPacketData(bean, null);
                }
            });
            binding.stubRedPackagePage.getViewStub().inflate();
        }
    }

    /**
     * Used for record mode and after onLookRedPacketResult. It fills resultBinding the same way
     * the start page fills startBinding.
     */
    private void showResultView(LookRedPacketResultBean resultBean) {
        binding.stubRedPackagePage.getViewStub().setLayoutResource(R.layout.red_package_result_layout);
        binding.stubRedPackagePage.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                resultBinding = DataBindingUtil.findBinding(inflated);
                bindRedPacketData(null, resultBean);

            }
        });
        binding.stubRedPackagePage.getViewStub().inflate();

    }
    /**
     * A non-null bean takes priority over resultBean. Statuses 1, 2 and 4 write to startBinding
     * and status 3 to grabBinding, matching showStartView's layout choice.
     */
    private  void bindRedPacketData(LookRedPacketBean bean,LookRedPacketResultBean resultBean){
        if (bean != null && bean.getRedPacket() != null) {
            LookRedPacketBean.RedPacketBean  redPacketBean = bean.getRedPacket();

            DynamicUserBean owner = redPacketBean.getOwner();
            description = redPacketBean.getDesc();
            if(bean.getStatus()==1){
                startBinding.ivOwnerAvatar.setAvatar(owner);
                startBinding.tvRedPackageTitle.setText(redPacketBean.getTitle());
                startBinding.tvOwnerName.setText(owner.getNickname());
                startBinding.tvRedPackageValue.setText(String.valueOf(redPacketBean.getRedPacketValue()));
                startBinding.tvRedPackageDesc.setText(redPacketBean.getDesc());
                startBinding.tvRedPackageNum.setText(getString(R.string.red_package_num, bean.getTotal()));
                startBinding.ivOwnerBadge.setImageResource(IconUtils.getUserBadgeIcon(1, owner));
                // While a condition is pending, tvHasGrabNum shows only the total; otherwise it
                // shows grabbed and total, e.g. 3 of 10.
                if(canGet != 0){
                    startBinding.tvHasGrabNum.setText( getString(R.string.red_package_num, bean.getTotal()));
                }else{
                    startBinding.tvHasGrabNum.setText(getString(R.string.red_package_has_grab_num, bean.getIsGottonNums(), bean.getTotal()));
                }
                // Only status 1 starts the countdown; status 2 is already open.
                startLoadingAnimationForCountdown(bean);
            }else if(bean.getStatus()==2){
                startBinding.ivOwnerAvatar.setAvatar(owner);
                startBinding.tvRedPackageTitle.setText(redPacketBean.getTitle());
                startBinding.tvOwnerName.setText(owner.getNickname());
                startBinding.tvRedPackageValue.setText(String.valueOf(redPacketBean.getRedPacketValue()));
                startBinding.tvRedPackageDesc.setText(redPacketBean.getDesc());
                startBinding.tvHasGrabNum.setText(getString(R.string.red_package_has_grab_num, bean.getIsGottonNums(), bean.getTotal()));
                startBinding.ivOwnerBadge.setImageResource(IconUtils.getUserBadgeIcon(1, owner));
            } else if (bean.getStatus() == 3) {
                grabBinding.ivOwnerAvatar.setAvatar(owner);
                grabBinding.tvRedPackageTitle.setText(redPacketBean.getTitle());
                grabBinding.tvOwnerName.setText(owner.getNickname());
                // The status 3 page shows the user's own coins and a list of every share taken.
                grabBinding.tvGotCoins.setText(String.valueOf(bean.getMyGetVcoin()));
                RedPackageAllGetVcoinAdapter adapter = new RedPackageAllGetVcoinAdapter(context);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                grabBinding.rvGrabList.setLayoutManager(layoutManager);
                grabBinding.rvGrabList.setAdapter(adapter);
                adapter.setNewData(bean.getAllGetVcoin());
                grabBinding.tvGrabResult.setText(context.getString(R.string.red_package_grab_result, bean.getIsGottonNums(), bean.getTotal()));
                grabBinding.ivOwnerBadge.setImageResource(IconUtils.getUserBadgeIcon(1, owner));
            } else if (bean.getStatus() == 4) {
                startBinding.ivOwnerAvatar.setAvatar(owner);
                startBinding.tvRedPackageTitle.setText(redPacketBean.getTitle());
                startBinding.tvOwnerName.setText(owner.getNickname());
                startBinding.ivOwnerBadge.setImageResource(IconUtils.getUserBadgeIcon(1, owner));
            } else if (bean.getStatus() == 5) {

            } else if (bean.getStatus() == 6) {

            }
        }else if(resultBean != null){
            // Assumes the result always carries a red packet; its fields stand in for the owner
            // here.
            LookRedPacketResultBean.RedPacketBean redPacketBean = resultBean.getRedPacket();
            resultBinding.ivOwnerAvatar.setAvatar(redPacketBean);
            resultBinding.tvRedPackageTitle.setText(redPacketBean.getTitle());
            resultBinding.tvOwnerName.setText(redPacketBean.getNickname());
            RedPackageAllGetVcoinAdapter adapter = new RedPackageAllGetVcoinAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            resultBinding.rvGrabList.setLayoutManager(layoutManager);
            resultBinding.rvGrabList.setAdapter(adapter);
            adapter.setNewData(resultBean.getAllGetVcoin());
            resultBinding.tvGrabResult.setText(context.getString(R.string.red_package_grab_result, resultBean.getIsGottonNums(), resultBean.getTotal()));
            resultBinding.ivOwnerBadge.setImageResource(IconUtils.getUserBadgeIcon(1, redPacketBean));
        }
    }

    @Override
    public void showLookRedPacketError(String errorInfo) {
        // An empty message falls back to the network-unavailable string.
        if (TextUtils.isEmpty(errorInfo)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(errorInfo);
        }
    }

    @Override
    public void onLookRedPacketDone() {
        hideGrabView();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        this.dismissed = false;
        this.showing = true;
        dismissAllDialogs(manager);
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
