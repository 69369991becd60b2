/*
 * Shows a bottom-anchored gift picker: the user picks recipient seats and a quantity, and tapping
 * a gift sends it through the presenter. initArgs reads the launch bundle and wires the views, and
 * initData asks for the balance and, 200 ms later, the gift lists. The presenter's load callbacks
 * fill four lists, and buildPages cuts these into pages of ten. The section boundary indices it
 * records are shared by onPageSelected, onItemClick and sendGift. A successful send starts a
 * countdown bar, ticked by a weakly-referenced Handler every 100 ms, and repeating the same gift,
 * quantity and seats before it empties is sent as a combo.
 */
package com.torribex.vchat.middleware.widget.gift;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrimex.txnim.im.TextTruncateUtils;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.GsonUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.CircleIndicatorAdapter;
import com.torribex.vchat.middleware.adapter.GiftSelectBannerAdapter;
import com.torribex.vchat.middleware.adapter.SelectGiftBigVAdapter;
import com.torribex.vchat.middleware.adapter.SelectNumAdapter;
import com.torribex.vchat.middleware.databinding.DialogfragmetGiftSelectLayoutBinding;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.PushRedPacketEvent;
import com.torribex.vchat.middleware.event.SendGiftEvent;
import com.torribex.vchat.middleware.manager.ActivityTypeUtils;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.gift.EquipmentBoxRewardBean;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.model.gift.GiftResponseData;
import com.torribex.vchat.middleware.model.gift.MultipleListBean;
import com.torribex.vchat.middleware.util.DeviceUtils;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewAnimations;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.BottomPopup;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.GiftLiveConnectAvatarItemDecoration;
import com.torribex.vchat.middleware.widget.LoopViewPager;
import com.torribex.vchat.middleware.widget.QuickInputPopup;
import com.torribex.vchat.middleware.widget.buydefend.BuyGuardDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the click listener for three adapter kinds: gift cells, seat
 * avatars and quantity rows, which onItemChildClick separates by adapter type and view id. It also
 * handles tab-banner item clicks and pager page changes.
 */
public class GiftSelectDialog extends BaseMvpDialogFragment<DialogfragmetGiftSelectLayoutBinding, com.torribex.vchat.middleware.widget.gift.GiftPresenter2> implements com.torribex.vchat.middleware.widget.gift.GiftView2, BaseQuickAdapter.OnItemChildClickListener, ViewPager.OnPageChangeListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Static, so shared by every instance: showDialog sets it false after showing, and onDismiss
     * sets it back to true.
     */
    private static boolean isFirstOpen = true;
    private CircleIndicatorAdapter indicatorAdapter;
    private GiftSelectBannerAdapter bannerAdapter;
    private int pushType;
    private int videoId;
    private int chatId;
    private int roomId;
    private int momId;
    private int roomType;
    /**
     * canSend gates sendGift and is restored by the timer message or a presenter callback. When
     * comboResetPending is true, the next getGiftNum call returns 1 and clears the flag.
     */
    private boolean canSend, comboResetPending;
    /**
     * Index of the page last reported by onPageSelected; sendGift compares it with boxPageEnd to
     * tell whether the gift came from the backpack section.
     */
    private int currentPage = 0;
    private int totalPageCount;
    /**
     * giftPageEnd, interactPageEnd and boxPageEnd are exclusive end indices of each section in the
     * concatenated page list. Example: 23 gifts, no interactions, 5 box items and 12 backpack
     * items give 3, 3, 4, and a totalPageCount of 6.
     */
    private int giftPageEnd;
    private int interactPageEnd;
    private int boxPageEnd;
    /**
     * Fixed at send time and read when the push result arrives, so the result is handled by the
     * section the gift was sent from, not the page now showing.
     */
    private boolean sentFromBackpack;
    private GiftBean selectedGift;
    private SendGiftEvent sendGiftEvent;
    private GiftResponseData giftResponseData;
    /**
     * Combo count for the next send: onPushSuccess sets it to the server combo plus one, and
     * getGiftNum falls back to 1 when the combo window is gone.
     */
    private int giftNum;
    /**
     * Last successful push result; getGiftNum compares against its gift and quantity, and sendGift
     * reuses its gift log ids for combo sends.
     */
    private PushGiftResponse lastPushResponse;
    /**
     * Countdown for the combo window: it starts at progressMax and each MSG_PROGRESS tick
     * subtracts 10 every 100 ms. 330 therefore lasts 33 ticks, about 3.3 seconds.
     */
    private int countdownProgress;
    private final int progressMax = 330;
    /**
     * selectedGiftItem is the highlighted gift cell; lastSelectedView is the cell whose progress
     * bar shows the combo countdown, set after each send.
     */
    private View selectedGiftItem, lastSelectedView;
    /**
     * Overwritten in initArgs from the first seat when there is one seat, or from the second seat
     * when there are more; isNobleSendMode reads it.
     */
    private int seatRole = 1;
    /**
     * previousSeatIds holds the targets of the last successful push and selectedSeatIds those of
     * the current send; getGiftNum compares them in guard mode.
     */
    private List<Integer> previousSeatIds = new ArrayList<>();
    private List<Integer> selectedSeatIds = new ArrayList<>();
    /**
     * Handler message codes; each is scheduled through sendDelayedMessage, which first removes any
     * pending message with the same code.
     */
    private static final int MSG_CAN_SEND = 0x01;
    private static final int MSG_PROGRESS = 0x02;
    private static final int MSG_INSUFFICIENT_VCOIN = 0x03;
    private static final int MSG_NUM_POP_OPEN = 0x04;
    private static final int MSG_REFRESH = 0X05;

    /**
     * Kept so that only one detail dialog opens at a time; onDetailDismiss clears it.
     */
    private CommonDialog giftDetailDialog;
    private BottomPopup giftNumPopup;


    /**
     * Created in initViews and nulled by cancelMessages(0), after which messages can no longer be
     * posted through sendDelayedMessage.
     */
    private GiftSelectHandler handler;
    /**
     * giftList is the filtered normal-gift list; interactList and giftBoxList come from the
     * gift-list load, and backpackList from the config load. Together they feed buildPages in that
     * order.
     */
    private List<GiftBean> giftList = new ArrayList<>();
    private List<GiftBean> interactList = new ArrayList<>();
    private List<GiftBean> giftBoxList = new ArrayList<>();
    private List<GiftBean> backpackList = new ArrayList<>();


    /**
     * One listener for the dialog's fixed buttons, dispatching on the clicked view's id.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_loading_fail) {
                binding.tvLoadingFail.setVisibility(View.GONE);
                // Loading-failure label: hides itself and asks the presenter for the gift lists
                // again.
                showLowVcoinDialog();
            } else if (id == R.id.viewSend) {
                // Passing false skips the level check in goRecharge, so this always dismisses and
                // opens the common recharge web page.
                goRecharge(false);
                presenter.logGiftStatistics();

            } else if (id == R.id.tvSelectGiftNum) {
                showNumPopup();

            } else if (id == R.id.selectView) {
                // A tap on the outer area first closes an open quantity-input popup and hides the
                // keyboard; only when no popup is showing does it close the dialog.
                if (QuickInputPopup.isNumPopupShowing()) {
                    QuickInputPopup.dismissAll();
                    hideKeyboard(context, binding.selectView);

                } else {
                    dismiss();
                }
            } else if (id == R.id.tvOtherNum) {
                if (null != giftNumPopup) {
                    giftNumPopup.dismiss();
                }
                // Closes the preset-quantity list, then opens the free-number input through the
                // handler after 200 ms, replacing any pending open.
                sendDelayedMessage(MSG_NUM_POP_OPEN, 200, true);
            } else if (id == R.id.animation_open_noble) {
                // The same button opens a guard purchase in noble-send mode and the noble page
                // otherwise; big-V users only get a toast either way.
                if (isNobleSendMode()) {
                    //开守护 大v不开守护
                    if (UserManager.isBigv()) {
                        showToast(R.string.str_big_v_not_open_guard);
                    } else {
                        // The guard purchase always targets the first seat entry.
                        List<JoinLiveRes.SeatBean> seatBeanList = sendGiftEvent.getSeatBeans();
                        if (seatBeanList.size() > 0) {
                            //守护
                            DynamicUserBean bean = seatBeanList.get(0);
                            BuyGuardDialog.newInstance(getParentFragmentManager(), bean.getId(), bean.getNickname());
                        }
                    }
                } else {
                    //开贵族，大v不开贵族
                    if (UserManager.isBigv()) {
                        showToast(R.string.str_big_v_not_open_noble);
                    } else {
                        ARouter.getInstance().build("/mine/NobilityActivity")//跳转贵族页面开通
                                .navigation(context);
                    }

                }
            } else {
                // Shows the lucky-gift rules as a half-height web page; it is shown as a child
                // dialog only when routing returns a BaseDialogFragment.
                if (id == R.id.ivGiftLuckyRule) {
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/mine/CommonWebFragment")
                            .withString("url", AppUrls.getLuckyRuleUrl())

                            .withBoolean("isHalf", true)
                            .navigation(context);
                    if (fragment instanceof BaseDialogFragment) {
                        ((BaseDialogFragment) fragment).show(getChildFragmentManager(), fragment.toString());
                    }
                } else if (id == R.id.ivFhb) {
                    // The red-packet event carries the current anonymous state, and the picker
                    // closes after posting it.
                    if (isRedPacketEnabled()) {
                        EventBus.getDefault().post(new PushRedPacketEvent(true, binding.ivAnonymous.isSelected()));
                        dismiss();
                    } else {
                        ToastUtils.showResToast(R.string.str_passWord_home_red_packet_no);
                    }
                } else if (id == R.id.ivAnonymous) {
                    // Requests the opposite of the current anonymous state (1 when not selected);
                    // the icon only changes when onSendGiftSuccess reports the new state.
                    presenter.sendGift(!binding.ivAnonymous.isSelected() ? 1 : 0);
                }
            }
        }
    };

    /**
     * Receives the typed quantity; empty input is ignored, and setGiftNum turns zero or negative
     * values into 1.
     */
    private QuickInputPopup.SendCallback numInputListener = new QuickInputPopup.SendCallback() {
        @Override
        public void onSend(String num) {
            if (!TextUtils.isEmpty(num)) {
                int temp = Integer.parseInt(num);
                setGiftNum(temp);
            }
        }
    };


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Clears every pending handler message and drops the handler, so no tick or delayed load
     * reaches a destroyed view.
     */
    @Override
    public void onDestroy() {
        QuickInputPopup.dismissAll();
        cancelMessages(0);
        binding.animationOpenNoble.cancelAnimation();
        super.onDestroy();
    }

    /**
     * Resets the shared open flag and stops popups, the animation and all handler messages
     * whenever the dialog closes.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isFirstOpen = true;
        QuickInputPopup.dismissAll();
        binding.animationOpenNoble.cancelAnimation();
        cancelMessages(0);
    }

    /**
     * Static with a weak reference, so queued messages do not hold the dialog; a message that
     * arrives after the dialog is collected is dropped.
     */
    private static class GiftSelectHandler extends Handler {
        private WeakReference<GiftSelectDialog> dialogRef;

        public GiftSelectHandler(GiftSelectDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            GiftSelectDialog fragment = dialogRef.get();
            if (fragment == null) {
                return;
            }

            switch (msg.what) {
                case MSG_CAN_SEND:
                    // Re-enables sending once the 3-second window set by sendGift runs out without
                    // a presenter reply.
                    fragment.canSend = true;
                    break;
                case MSG_PROGRESS:
                    if (fragment.lastSelectedView != null) {
                        // Only ticks while a sent cell exists; updateProgress schedules the next
                        // tick while the value is still positive.
                        fragment.countdownProgress -= 10;
                        fragment.updateProgress(fragment.progressMax, fragment.countdownProgress);
                    }
                    break;
                case MSG_INSUFFICIENT_VCOIN:
                    // Loads the gift lists (see showLowVcoinDialog).
                    fragment.showLowVcoinDialog();
                    break;
                case MSG_NUM_POP_OPEN:
                    // Opens the free-number input, passing guard mode along with the shared
                    // numInputListener.
                    QuickInputPopup.showNumInputPopupSimple(
                            fragment.context, fragment.binding.getRoot(),
                            -1, fragment.getString(R.string.str_send_giftnum_tip), fragment.isGuardSendMode(), fragment.numInputListener);
                    break;
                case MSG_REFRESH:
                    // Reloads the backpack configuration, whose result arrives in
                    // onGiftConfigLoaded.
                    fragment.presenter.loadGiftConfig();
                    break;
            }
        }
    }

    /**
     * Drives the combo bar on lastSelectedView. A positive value shows the bar and schedules the
     * next tick in 100 ms. Zero or below hides the bar and the selection marker, stops the ticks
     * and leaves countdownProgress at 0, which ends the combo window. Example: starting at 330,
     * the 33rd tick reaches 0.
     */
    private void updateProgress(int max, int progress) {
        if (lastSelectedView != null) {
            ProgressBar progressBar = lastSelectedView.findViewById(R.id.pb_item_gift_select);
            if (progress > 0) {
                countdownProgress = progress;
                progressBar.setMax(max);
                progressBar.setProgress(progress);
                sendDelayedMessage(MSG_PROGRESS, 100, true);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                countdownProgress = 0;
                progressBar.setProgress(0);
                progressBar.setVisibility(View.INVISIBLE);
                cancelMessages(MSG_PROGRESS);
                lastSelectedView.findViewById(R.id.item_gift_select).setVisibility(View.INVISIBLE);
                lastSelectedView.clearAnimation();
            }
        }
    }

    /**
     * For combo sends the shown balance only goes down: with 500 shown, a response of 480 updates
     * it, but 520 leaves it at 500. A single send always takes the response's amount. The text is
     * parsed as a long, so it must hold digits only.
     */
    private void refreshVcoin(PushGiftResponse response, int comboCount) {
        //刷新余额
        if (comboCount > 1) {
            //如果发的是连击--->保证余额一致
            String temp = binding.tvVcoin.getText().toString();
            if (!TextTruncateUtils.isEmpty(temp)) {
                long nowBalance = Long.parseLong(temp);
                if (nowBalance > response.getVcoinAmount()) {
                    binding.tvVcoin.setText(String.valueOf(response.getVcoinAmount()));
                    UserManager.setVcoinAmount(response.getVcoinAmount());
                }
            }
        } else {
            binding.tvVcoin.setText(String.valueOf(response.getVcoinAmount()));
            UserManager.setVcoinAmount(response.getVcoinAmount());
        }
        //更新用户等级和粉丝卡
        UserManager.setLevelAndFansCard(response.getLevel(), response.getFansCard());

    }

    /**
     * Checks recipients first, then re-arms the 3-second unlock on every call, even one that
     * returns early. It sends only when a gift cell is highlighted and canSend is still true.
     */
    private void sendGift() {
        if (!isAllSeatMode()) {
            if (sendGiftEvent.getSeatBeans().size() <= 0) {
                showToast(R.string.str_have_no_find_send_people);
                return;
            }
        }

        // Replaces the list each time; onPushSuccess keeps a reference to it as previousSeatIds,
        // so it is never modified in place.
        selectedSeatIds = collectSelectedSeatIds(sendGiftEvent.getSeatBeans());
        if (!(isAllSeatMode())) {
            if (selectedSeatIds.size() <= 0) {
                showToast(R.string.str_please_select_send_preson);
                return;
            }
        }
        //3秒后才能再次点击
        sendDelayedMessage(MSG_CAN_SEND, 3000, true);
        if (selectedGiftItem == null) {
            return;
        }
        if (!canSend) {
            return;
        }
        // canSend is restored by onGiftPushed, showPushGiftError, onPushGiftFailed
        // or the timer, whichever comes first.
        canSend = false;
        int giftId = selectedGift.getId();
        int giftType = selectedGift.getGiftType();
        // Blind-box gifts and gifts of type statusThree go out singly: any other quantity is
        // reported and the label is reset to 1 before it is read below.
        boolean isKnownType = ActivityTypeUtils.isBlindBoxType(giftId);
        if (isKnownType || giftType == CommonConstants.StatusCodes.statusThree) {
            String kString = binding.tvSelectGiftNum.getText().toString();
            if (!"1".equals(kString)) {
                showError(getString(R.string.str_send_lucky_gift_cant_more_only_one, isKnownType ? getString(R.string.str_gift) : getString(R.string.str_interaction)));
                binding.tvSelectGiftNum.setText(String.valueOf(1));
            }

        }
        int k = Integer.parseInt(binding.tvSelectGiftNum.getText().toString());
        // Defaults to a single 0; when getGiftNum reports a combo, the previous response's log ids
        // are sent along with it.
        Integer[] logId = {0};
        // getGiftNum is called again in the pushGift arguments. When this call ends the combo, it
        // zeroes the countdown and clears the pending flag, so the second call also returns 1.
        if (lastPushResponse != null && getGiftNum() != 1) {
            Integer[] mIds = new Integer[lastPushResponse.getGiftLogId().size()];
            logId = lastPushResponse.getGiftLogId().toArray(mIds);
        }
        Integer[] targetUserId = new Integer[selectedSeatIds.size()];
        //保存上次选择
        sentFromBackpack = currentPage >= boxPageEnd;
        presenter.pushGift(pushType, selectedGift, chatId, selectedSeatIds.toArray(targetUserId), videoId, k, roomId, getGiftNum(), pushType, sentFromBackpack ? 1 : 0, logId, momId);
        // Saves the seat choice before the reply arrives; only pushTypes 6 and 8 are saved.
        saveLastSelection();
        // The success path animates this cell's progress bar.
        lastSelectedView = selectedGiftItem;
    }

    /**
     * In pushType 10 the gifts with ids 10002 and 10003 are left out; otherwise the list is copied
     * whole.
     */
    private void addGiftsToData(List<GiftBean> giftBeans) {
        if (isAllSeatMode()) {
            for (GiftBean giftBean : giftBeans) {
                if (giftBean.getId() != 10002 && giftBean.getId() != 10003) {
                    giftResponseData.getGiftData().add(giftBean);
                }
            }
        } else {
            giftResponseData.getGiftData().addAll(giftBeans);

        }

    }

    /**
     * Cuts the list into pages of ten using ceiling division: 23 items give 3 pages of 10, 10 and
     * 3. An empty list still yields one empty page, so every section that buildPages adds has at
     * least one page.
     */
    private <T> ArrayList<ArrayList<T>> splitIntoPages(List<T> list) {
        ArrayList<ArrayList<T>> pages = new ArrayList<>();
        int size = list.size();
        if (size > 0) {
            int total = size % 10 == 0 ? size / 10 : (size / 10) + 1;
            for (int i = 0; i < total; i++) {
                ArrayList<T> page = new ArrayList<>();
                for (int j = i * 10; j < (i + 1) * 10; j++) {
                    if (j < size) {
                        page.add(list.get(j));
                    }
                }
                pages.add(page);
            }
        } else {
            pages.add(new ArrayList<>());

        }
        return pages;
    }

    /**
     * Reuses the backpack crafting layout with its quantity, craft and price controls hidden,
     * showing only the icon, name and validity window. Start and end times are in seconds and are
     * multiplied by 1000 before formatting.
     */
    private void showGiftDetail(GiftBean bean) {
        if (null != giftDetailDialog && giftDetailDialog.isShowing()) {
            return;
        }
        // The throwaway LinearLayout gives the inflated view layout params without attaching it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_backpack_make_gift, new LinearLayout(context));
        view.findViewById(R.id.ivSubtract).setVisibility(View.GONE);
        view.findViewById(R.id.tcContent).setVisibility(View.GONE);
        view.findViewById(R.id.ivAdd).setVisibility(View.GONE);
        view.findViewById(R.id.ivMake).setVisibility(View.GONE);
        view.findViewById(R.id.ivPrice).setVisibility(View.GONE);
        view.findViewById(R.id.tvPrcice).setVisibility(View.GONE);
        TextView tvExpCardTime = view.findViewById(R.id.tvExpCardTime);
        tvExpCardTime.setVisibility(View.VISIBLE);
        GlideImageLoader.loadImage(context, R.mipmap.backpack_gift_moren, bean.getPicture(), (ImageView) view.findViewById(R.id.ivGiftIcon));
        TextView tvGiftName = view.findViewById(R.id.tvGiftName);
        tvGiftName.setTextColor(getResources().getColor(R.color.color_ff8800));
        tvGiftName.setText(bean.getName());
        tvExpCardTime.setText(getString(R.string.str_card_time,
                DateUtils.formatMillis(bean.getStartTime() * 1000L, DateUtils.chineseDateMinuteFormat),
                DateUtils.formatMillis(bean.getEndTime() * 1000L, DateUtils.chineseDateMinuteFormat)));
        view.findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                giftDetailDialog.dismiss();
            }
        });
        giftDetailDialog = new CommonDialog.Builder(context, view)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setStyle(R.style.Dialog)
                .build(dialog -> onDetailDismiss(dialog));
        giftDetailDialog.show();
    }

    /**
     * Returns the combo count to send. The combo holds only while the countdown is running, there
     * are previous targets (or pushType is 10), and the gift id and quantity match the last push.
     * In guard mode the seat ids must also match as a set. Otherwise the count drops to 1 and the
     * countdown bar is cleared. Example: after a combo-2 success, giftNum is 3, and re-sending the
     * same gift and quantity within 3.3 s returns 3.
     */
    private int getGiftNum() {
        int temp = Integer.parseInt(binding.tvSelectGiftNum.getText().toString());
        //连击倒计时未结束，且本次选中的礼物、数量（及麦序）与上次相同时才连击
        boolean needCombo = countdownProgress > 0
                && (previousSeatIds.size() > 0 || pushType == 10);
        if (needCombo) {
            // Non-null here, because countdownProgress only becomes positive in onPushSuccess,
            // which also stores lastPushResponse.
            GiftBean lastSelectedGift = lastPushResponse.getGiftData();
            if (selectedGift.getId() == lastSelectedGift.getId() && temp == lastSelectedGift.getNums()) {
                if (isGuardSendMode()) {
                    // Equal sizes plus every previous id present means the same seat set, whatever
                    // the order.
                    if (selectedSeatIds.size() == previousSeatIds.size()) {
                        for (Integer previousId : previousSeatIds) {
                            if (!selectedSeatIds.contains(previousId)) {
                                needCombo = false;
                                break;
                            }
                        }
                    } else {
                        needCombo = false;
                    }
                }
            } else {
                needCombo = false;
            }
        }
        if (!needCombo) {
            giftNum = 1;
            updateProgress(progressMax, 0);
        }
        if (comboResetPending) {
            giftNum = 1;
            comboResetPending = false;
        }

        return giftNum;
    }


    /**
     * Concatenates the pages in a fixed order: gifts, then interactions and box items only when
     * they are non-empty, then the backpack always. It records each section's end and pushes a
     * matching tab list to the banner. Example: 12 gifts, 0 interactions, 0 box items and 0
     * backpack items give ends 2, 2, 2, a total of 3, and the tabs gift and backpack.
     */
    private ArrayList<ArrayList<GiftBean>> buildPages() {
        ArrayList<ArrayList<GiftBean>> sourceList = new ArrayList<>(splitIntoPages(giftList));
        List<Object> tabList = new ArrayList<>();
        tabList.add(R.string.str_gift_rank);
        giftPageEnd = sourceList.size();
        if (interactList.size() > 0) {
            tabList.add(R.string.str_interaction);
            sourceList.addAll(new ArrayList<>(splitIntoPages(interactList)));

        }
        interactPageEnd = sourceList.size();
        if (giftBoxList.size() > 0) {
            tabList.add(R.string.str_gift_box);
            sourceList.addAll(new ArrayList<>(splitIntoPages(giftBoxList)));
        }
        boxPageEnd = sourceList.size();
        tabList.add(R.string.str_backpack);
        bannerAdapter.setNewData(tabList);
        sourceList.addAll(new ArrayList<>(splitIntoPages(backpackList)));
        totalPageCount = sourceList.size();
        return sourceList;
    }


    /**
     * Only selected seats with a positive id are returned, so the id -1 entry never becomes a
     * target.
     */
    private List<Integer> collectSelectedSeatIds(List<JoinLiveRes.SeatBean> seatBeans) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < seatBeans.size(); i++) {
            JoinLiveRes.SeatBean seatBean = seatBeans.get(i);
            if (seatBean.isSelect()) {
                if (seatBean.getId() > 0) {
                    ids.add(seatBeans.get(i).getId());
                }
            }
        }
        return ids;
    }

    /**
     * Needs a view attached to a window, since its token identifies the input to close.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Preselects recipients: in two-seat mode the first seat; with a nonzero seat mode, seats with
     * role 1; otherwise the choice saved by saveLastSelection for this user id. With no seats it
     * shows either the all-seat layout (pushType 10) or the no-seat hint.
     */
    private void initSeatList() {
        if (sendGiftEvent.getSeatBeans().size() > 0) {
            binding.noSeatLayout.setVisibility(View.GONE);
            binding.rvSeat.setVisibility(View.VISIBLE);
            SelectGiftBigVAdapter bigVAdapter = new SelectGiftBigVAdapter(context);
            bigVAdapter.setOnItemChildClickListener(this);
            binding.rvSeat.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            binding.rvSeat.setAdapter(bigVAdapter);
            if (isTwoSeatMode()) {
                sendGiftEvent.getSeatBeans().get(0).setSelect(true);
            } else if (getSeatMode() != 0) {
                for (int i = 0; i < sendGiftEvent.getSeatBeans().size(); i++) {
                    if (sendGiftEvent.getSeatBeans().get(i).getRole() == 1) {
                        sendGiftEvent.getSeatBeans().get(i).setSelect(true);
                    }
                }
            } else {
                //记忆上次选择的麦序
                String string = PrefsHelper.getString(context, "LAST_TIME_SEND_GIFT_BIGV", "LAST_TIME_SEND_GIFT_BIGV_ID" + UserManager.getUserId(), true);

                if (!TextUtils.isEmpty(string)) {
                    // The saved JSON is a whole SendGiftEvent. A saved selected entry with id -1
                    // selects every seat, one with role 2 selects every role-2 seat, and any other
                    // selects the seat with the same id.
                    SendGiftEvent other = GsonUtils.fromJson(string, SendGiftEvent.class);
                    List<JoinLiveRes.SeatBean> seatBeans = other.getSeatBeans();
                    if (seatBeans.size() > 0) {
                        for (JoinLiveRes.SeatBean seatBean : seatBeans) {
                            if (seatBean.isSelect()) {
                                if (seatBean.getId() == -1) {
                                    for (int i = 0; i < sendGiftEvent.getSeatBeans().size(); i++) {
                                        sendGiftEvent.getSeatBeans().get(i).setSelect(true);
                                    }
                                } else {
                                    if (seatBean.getRole() == 2) {
                                        for (int i = 0; i < sendGiftEvent.getSeatBeans().size(); i++) {
                                            if (sendGiftEvent.getSeatBeans().get(i).getRole() == 2) {
                                                sendGiftEvent.getSeatBeans().get(i).setSelect(true);
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < sendGiftEvent.getSeatBeans().size(); i++) {
                                            if (sendGiftEvent.getSeatBeans().get(i).getId() == seatBean.getId()) {
                                                sendGiftEvent.getSeatBeans().get(i).setSelect(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //都选中--》全选也得选中
            boolean isAllSelected = true;
            // Every seat with an id of 0 or more counts. If all are selected, the first entry is
            // marked selected too, and a lone seat is always selected.
            for (JoinLiveRes.SeatBean seatBean : sendGiftEvent.getSeatBeans()) {
                if (seatBean.getId() > -1) {
                    if (!seatBean.isSelect()) {
                        isAllSelected = false;
                    }
                }
            }
            if (isAllSelected) {
                sendGiftEvent.getSeatBeans().get(0).setSelect(true);
            }
            if (sendGiftEvent.getSeatBeans().size() == 1) {
                sendGiftEvent.getSeatBeans().get(0).setSelect(true);
            }
            binding.noSeatHint.setVisibility(View.GONE);
            bigVAdapter.setNewData(sendGiftEvent.getSeatBeans());
        } else {
            binding.noSeatLayout.setVisibility(View.VISIBLE);
            if (isAllSeatMode()) {
                binding.allSeatLayout.setVisibility(View.VISIBLE);
                binding.rvSeat.setVisibility(View.GONE);
            } else {
                binding.rvSeat.setVisibility(View.GONE);
                binding.noSeatHint.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs from initArgs and creates the handler that every later sendDelayedMessage posts to. It
     * applies the anonymous request when the event asks for it, sets which buttons show, and
     * builds the seat list, pager, indicator and tab adapters.
     */
    private void initViews() {
        handler = new GiftSelectHandler(this);
        if (sendGiftEvent.isCloseAnonymous()) {
            presenter.sendGift(0);
        }
        // Hidden for big-V users or when the version manager's isAosOn flag is on; the noble/guard
        // animation is also shown only when that flag is off.
        binding.ivAnonymous.setVisibility((UserManager.isBigv() || VersionManager.getInstance().isAosOn()) ? View.GONE : View.VISIBLE);
        if (!VersionManager.getInstance().isAosOn()) {
            binding.animationOpenNoble.setVisibility(View.VISIBLE);
            binding.animationOpenNoble.setOnClickListener(clickListener);
            if (isNobleSendMode()) {
                //开守护
                ViewUtils.playLottie(binding.animationOpenNoble, CommonConstants.EffectZipUrls.openGuardZip);
            } else {
                //开贵族
                ViewUtils.playLottie(binding.animationOpenNoble, CommonConstants.EffectZipUrls.openNobleZip);

            }
        }
        initSeatList();
        if (isTwoSeatMode()) {
            // Two-seat mode spaces its avatars across the screen width minus 198 dp.
            int ww = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 198);
            binding.rvSeat.addItemDecoration(new GiftLiveConnectAvatarItemDecoration(ww));
        }
        binding.ivFhb.setVisibility(isRedPacketEnabled() ? View.VISIBLE : View.GONE);
        binding.loopViewPager.setMOnPageChangeListener(this);
        // Each page is a 5-column grid, so a full page of ten shows as two rows.
        binding.loopViewPager.setMLoopViewLoaderInterface(new LoopViewPager.LoopItemLoader<ArrayList<GiftBean>, RecyclerView>() {
            @Override
            public RecyclerView createItemView(Context context) {
                RecyclerView recyclerView = new RecyclerView(context);
                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                return recyclerView;
            }

            @Override
            public void bindItemView(Context context, ArrayList<GiftBean> data, RecyclerView itemView) {
                // A fresh adapter per bound page; its cell clicks come back to onItemChildClick,
                // and an empty page shows a placeholder image.
                BaseQuickAdapter<GiftBean, BaseHolderWrapper> giftPanelAdapter = new GiftSelectAdapter(context);
                giftPanelAdapter.setOnItemChildClickListener(GiftSelectDialog.this);
                ImageView empty = new ImageView(context);
                empty.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                empty.setImageResource(R.mipmap.nothing);
                giftPanelAdapter.setEmptyView(empty);
                itemView.setAdapter(giftPanelAdapter);
                giftPanelAdapter.setNewData(data);
            }
        });
        indicatorAdapter = new CircleIndicatorAdapter(context);
        binding.rvIndicator.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvIndicator.setAdapter(indicatorAdapter);
        bannerAdapter = new GiftSelectBannerAdapter(context);
        binding.rvBanner.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvBanner.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemClickListener(this);
        binding.animationOpenNoble.playAnimation();
        binding.tvLoadingFail.setOnClickListener(clickListener);
        binding.viewSend.setOnClickListener(clickListener);
        binding.tvSelectGiftNum.setOnClickListener(clickListener);
        binding.selectView.setOnClickListener(clickListener);
        binding.ivGiftLuckyRule.setOnClickListener(clickListener);
        binding.ivFhb.setOnClickListener(clickListener);
        binding.ivAnonymous.setOnClickListener(clickListener);
    }

    /**
     * True for pushTypes 1, 2 and 11, and for 3 or 4 when seatRole is 1.
     */
    private boolean isNobleSendMode() {
        if (pushType == 1 || pushType == 2) {
            return true;
        }
        if (pushType == 3 || pushType == 4) {
            if (seatRole == 1) {
                return true;
            }
        }
        return pushType == 11;
    }

    /**
     * Red packets are off only for roomTypes 0 and 5.
     */
    private boolean isRedPacketEnabled() {
        if (roomType == 0 || roomType == 5) {
            return false;
        }
        return true;
    }

    /**
     * True only for pushType 6 with exactly two seat entries.
     */
    private boolean isTwoSeatMode() {
        if (pushType == 6) {
            if (sendGiftEvent.getSeatBeans().size() == 2) {
                return true;
            }
        }
        return false;
    }

    private boolean isAllSeatMode() {
        return pushType == 10;
    }

    /**
     * pushTypes 8 and 6; this mode makes getGiftNum compare seat sets and is passed to the number
     * input popup.
     */
    private boolean isGuardSendMode() {
        return pushType == 8 || pushType == 6;
    }

    private void onDetailDismiss(DialogInterface dialog) {
        giftDetailDialog = null;
    }


    /**
     * Passes a momId of 0; the other show helpers below also fill the unused ids with 0.
     */
    public static GiftSelectDialog show3(FragmentManager manager, int roomType, SendGiftEvent bean, int roomId, int videoId, int chatId) {
        return showDialog(manager, roomType, bean, roomId, videoId, chatId, 0);
    }

    /**
     * Packs the ids and event under the keys initArgs reads, shows the dialog with the transparent
     * bottom style, and clears the shared open flag.
     */
    public static GiftSelectDialog showDialog(FragmentManager manager, int roomType, SendGiftEvent bean, int roomId, int videoId, int chatId, int momId) {

        Bundle bundle = new Bundle();
        bundle.putInt("roomType", roomType);
        bundle.putParcelable("giftBigVListBean", bean);
        bundle.putInt("roomId", roomId);
        bundle.putInt("videoId", videoId);
        bundle.putInt("chatId", chatId);
        bundle.putInt("momId", momId);

        GiftSelectDialog dialog = new GiftSelectDialog();
        dialog.setArguments(bundle);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogTransparent);
        dialog.show(manager, dialog.getTag());
        isFirstOpen = false;
        return dialog;
    }

    public static GiftSelectDialog showSimple(FragmentManager manager, SendGiftEvent event) {
        return showDialog(manager, 0, event, 0, 0, 0, 0);
    }

    public static GiftSelectDialog showWithMomId(FragmentManager manager, SendGiftEvent event, int momId) {
        return showDialog(manager, 0, event, 0, 0, 0, momId);
    }

    public static GiftSelectDialog showWithIds(FragmentManager manager, SendGiftEvent event, int roomId, int videoId, int chatId) {
        return showDialog(manager, 0, event, roomId, videoId, chatId, 0);
    }

    /**
     * Reads only the first value, so callers must pass at least one. A first value of 0 removes
     * every pending message and drops the handler; any other value removes just that message code.
     */
    private void cancelMessages(int... messages) {
        if (handler != null) {
            if (0 == messages[0]) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            } else {
                handler.removeMessages(messages[0]);
            }
        }
    }


    /**
     * Only roomType 4 yields a nonzero mode: 3 seats give 3, and 2 seats give the role (1 or 2) of
     * the first entry whose id is not -1. Any other role, or two entries both with id -1, gives 0.
     */
    private int getSeatMode() {
        if (roomType == 4) {
            if (sendGiftEvent.getSeatBeans().size() == 3) {
                return 3;
            } else if (sendGiftEvent.getSeatBeans().size() == 2) {
                for (int i = 0; i < sendGiftEvent.getSeatBeans().size(); i++) {
                    if (sendGiftEvent.getSeatBeans().get(i).getId() == -1) {

                    } else {
                        if (sendGiftEvent.getSeatBeans().get(i).getRole() == 1) {
                            return 1;
                        } else if (sendGiftEvent.getSeatBeans().get(i).getRole() == 2) {
                            return 2;
                        } else {

                            return 0;
                        }
                    }
                }
            } else {
                return 0;
            }
        }

        return 0;
    }

    /**
     * Stores the whole event as JSON under a per-user key, so the next initSeatList can restore
     * which seats were selected.
     */
    private void saveLastSelection() {
        if (pushType == 6 || pushType == 8) {
            String json = GsonUtils.toJson(sendGiftEvent);
            PrefsHelper.putString(context, "LAST_TIME_SEND_GIFT_BIGV", "LAST_TIME_SEND_GIFT_BIGV_ID" + UserManager.getUserId(), json, true);
        }

    }

    /**
     * A delay of -1 posts the message at once; the flag removes earlier copies so only one stays
     * queued.
     */
    private void sendDelayedMessage(int what, int delay, boolean deleteMessage) {
        if (deleteMessage) {
            cancelMessages(what);
        }
        if (delay == -1) {
            handler.sendEmptyMessage(what);
        } else {
            handler.sendEmptyMessageDelayed(what, delay);
        }
    }

    /**
     * Any change of the anonymous state also restarts the combo count at 1.
     */
    private void setMysteryState(boolean on) {
        giftNum = 1;
        binding.mysteryView.setSelected(on);
        binding.ivAnonymous.setSelected(on);
    }

    /**
     * Only replaces the pager data when buildPages returns pages.
     */
    private void refreshPages() {
        ArrayList<ArrayList<GiftBean>> data = buildPages();
        if (data.size() > 0) {
            binding.loopViewPager.setNewData(data);
        }
    }

    /**
     * The local giftNum shadows the field: only the quantity label changes, and non-positive input
     * becomes 1.
     */
    private void setGiftNum(int num) {
        int giftNum = num <= 0 ? 1 : num;
        binding.tvSelectGiftNum.setText(String.valueOf(giftNum));
    }

    private void selectBannerTab(int index) {
        bannerAdapter.setSelectedPosition(index);
    }

    /**
     * Opens the combo window: it remembers the targets, fills the bar, and sets the next count to
     * the server combo plus one. For example, a combo of 3 makes the next matching send count 4.
     */
    private void onPushSuccess(PushGiftResponse response) {
        previousSeatIds = selectedSeatIds;
        updateProgress(progressMax, progressMax);
        giftNum = response.getCombo() + 1;
        refreshVcoin(response, response.getCombo());
        lastPushResponse = response;
    }

    /**
     * A fresh popup each time, listing the preset quantities from the last gift-list load. The
     * offsets right-align it with the quantity label and lift it by both heights, so it sits above
     * the label.
     */
    private void showNumPopup() {
        View view = LayoutInflater.from(context).inflate(R.layout.popopwindow_select_giftnum_layout, new LinearLayout(context));
        RecyclerView rlView = view.findViewById(R.id.rlView);
        view.findViewById(R.id.tvOtherNum).setOnClickListener(clickListener);
        rlView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<MultipleListBean, BaseHolderWrapper> oneToManyAdapter = new SelectNumAdapter(context);
        oneToManyAdapter.setOnItemChildClickListener(this);
        rlView.setAdapter(oneToManyAdapter);
        if (null != giftResponseData) {
            oneToManyAdapter.setNewData(giftResponseData.getMultipleList());
        }
        giftNumPopup = new BottomPopup.Builder(context)
                .setContentView(view)
                .build();
        giftNumPopup.showAsDropDown(binding.tvSelectGiftNum, binding.tvSelectGiftNum.getWidth() - giftNumPopup.getPopupWidth(), -(binding.tvSelectGiftNum.getHeight() + giftNumPopup.getPopupHeight()));
    }

    /**
     * With showToast true and a user level below the configured threshold, it opens the recharge
     * page without closing the picker. Every other case closes the picker and opens the common
     * recharge page.
     */
    private void goRecharge(boolean showToast) {
        if (showToast &&
                UserManager.getUserData().getLevel()
                        < LoginCache.getConfig().getJumpLongRechargeLevel()) {
            ARouter.getInstance().build("/mine/RechargeWebActivity")
                    .withInt("incomeType", 3)
                    .withString("url", AppUrls.getToastRechargeUrl())
                    .withString("title", "充值")
                    .withInt("chattype", 6)
                    .navigation(context);
        } else {
            dismiss();
            ARouter.getInstance().build("/mine/CommonWebActivity")
                    .withString("url", AppUrls.getRechargeUrl())
                    .withString("title", "充值")
                    .withInt("incomeType", 3)

                    .navigation(context);
        }
    }

    /**
     * A negative stored balance leaves the label unchanged.
     */
    public void refreshVcoinBalance() {
        if (UserManager.getVcoinAmount() >= 0) {
            binding.tvVcoin.setText(String.valueOf(UserManager.getVcoinAmount()));
        }
    }

    @Override
    public void onGiftConfigLoadFailed() {

    }

    /**
     * Builds new response data so earlier lists are not mixed in; giftList shares the filtered
     * list object. Sending is re-enabled, the pages are rebuilt, and the anonymous state is
     * applied, which also resets the combo count.
     */
    @Override
    public void onGiftListLoaded(GiftResponseData data) {
        canSend = true;
        giftResponseData = new GiftResponseData();
        addGiftsToData(data.getGiftData());
        giftResponseData.getMultipleList().addAll(data.getMultipleList());
        binding.tvLoadingFail.setVisibility(View.GONE);
        binding.loopViewPager.setVisibility(View.VISIBLE);
        giftList = giftResponseData.getGiftData();
        giftBoxList = data.getGiftBoxData();
        interactList = data.getInteractData();
        refreshPages();
        setMysteryState(data.isMysteryMan());
    }

    @Override
    public void onGiftListLoadFailed(String msg) {
        binding.tvLoadingFail.setVisibility(View.VISIBLE);
        binding.loopViewPager.setVisibility(View.INVISIBLE);
    }

    /**
     * Re-enables sending, then runs the level-dependent recharge route.
     */
    @Override
    public void showPushGiftError(String msg) {
        canSend = true;
        goRecharge(true);
        presenter.logGiftStatistics();

    }

    /**
     * For backpack sends, a remaining count of 0 clears the highlight and bar and removes every
     * entry with that gift id. The pages are then rebuilt without starting a combo. A positive
     * count updates the stored amounts and the cell label, hiding the label at 1 or less, and then
     * follows the normal success path. Sending is re-enabled in every case.
     */
    @Override
    public void onGiftPushed(PushGiftResponse response) {
        if (sentFromBackpack) {
            int surplus = response.getSurplusGiftCount();
            if (surplus == 0) {
                updateProgress(100, 0);
                selectedGiftItem = null;
                lastSelectedView = null;
                for (int i = 0; i < backpackList.size(); i++) {
                    GiftBean bean = backpackList.get(i);
                    if (bean.getId() == response.getGiftData().getId()) {
                        backpackList.remove(bean);
                        // Steps back after a removal so the element shifted into this index is
                        // checked too.
                        i--;
                    }
                }
                ArrayList<ArrayList<GiftBean>> data = buildPages();
                binding.loopViewPager.setItems(data);

            } else {
                for (int i = 0; i < backpackList.size(); i++) {
                    GiftBean bean = backpackList.get(i);
                    if (bean.getId() == response.getGiftData().getId()) {
                        bean.setAmount(surplus);
                    }
                }
                if (lastSelectedView != null) {
                    TextView nums = lastSelectedView.findViewById(R.id.tvNums);
                    nums.setVisibility(surplus <= 1 ? View.INVISIBLE : View.VISIBLE);
                    nums.setText(NumberFormatUtils.formatTenMillion((surplus)));
                }
                onPushSuccess(response);
            }
        } else {
            onPushSuccess(response);

        }
        canSend = true;
    }

    /**
     * Replaces the backpack list, rebuilds all pages and draws the indicator dots for the backpack
     * section starting at its first dot.
     */
    @Override
    public void onGiftConfigLoaded(GiftResponseData data) {
        backpackList = data.getGiftData();
        refreshPages();
        int temp = totalPageCount - boxPageEnd;
        indicatorAdapter.createIndicators(temp, 0, R.color.color_ffffff_transparent_30, R.color.color_ff2e79, 5, 2);


    }

    @Override
    public void onVcoinBalanceLoaded(long count) {
        binding.tvVcoin.setText(String.valueOf(count));
    }

    @Override
    public void onVcoinBalanceLoadFailed() {
        refreshVcoinBalance();
    }

    @Override
    public void onPushGiftFailed() {
        canSend = true;
    }

    @Override
    public void showFirstSendTip(String content) {
        new CommonDialog.Builder(context, R.layout.dialog_i_know_layout)
                .setText(R.id.tvTitle, getString(R.string.str_anonymous_function_explain))
                .setText(R.id.tvContent, content)
                .setText(R.id.tvIKonw, getString(R.string.str_i_know))
                .setCanceledOnTouchOutside(false).setCancelable(false)
                .setOnClickListener(R.id.tvIKonw, new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View itemView, View rootView) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onBind(View itemView, View rootView) {

                    }
                }).build().show();
    }

    @Override
    public void showError(String msg) {
        if (TextTruncateUtils.isEmpty(msg)) {
            showToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    protected com.torribex.vchat.middleware.widget.gift.GiftPresenter2 createPresenter() {
        return new com.torribex.vchat.middleware.widget.gift.GiftPresenter2();
    }

    public void showToast(int resId) {
        ToastUtils.showResToast(resId);
    }

    /**
     * Gift cells of the first activity type branch on childType: 3 shows a message, 1 opens the
     * gift-opening dialog, 4 shows details, and any other shows the bean's own text. Other gift
     * cells bounce. The -1000 cell posts a red packet when enabled; any other cell moves the
     * highlight, clears the old cell's bar and sends at once, so one tap both selects and sends.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (adapter instanceof GiftSelectAdapter) {
            GiftBean bean = (GiftBean) adapter.getData().get(position);
            if (ActivityTypeUtils.isTypeOne(bean.getType())) {
                if (bean.getChildType() == 3) {
                    showError(getString(R.string.str_recharge_card_msg));
                } else if (bean.getChildType() == 1) {
                    ((DialogFragment) ARouter.getInstance()
                            .build("/mine/OpenGiftDialog").withParcelable("giftBean", bean).navigation()).show(getChildFragmentManager(), "");

                } else if (bean.getChildType() == 4) {
                    showGiftDetail(bean);
                } else {
                    showError(bean.getNoFireDisc());
                }
            } else {
                ViewAnimations.bounceAndSetBackground(0, view.findViewById(R.id.iv_item_gift_select), false, 900);

                if (bean.getId() == -1000 && isRedPacketEnabled()) {
                    EventBus.getDefault().post(new PushRedPacketEvent(true, binding.ivAnonymous.isSelected()));
                } else {
                    DeviceUtils.vibrate(30L);
                    if (selectedGiftItem != null) {
                        selectedGiftItem.findViewById(R.id.item_gift_select).setVisibility(View.INVISIBLE);
                        updateProgress(100, 0);
                    }

                    view.findViewById(R.id.item_gift_select).setVisibility(View.VISIBLE);
                    selectedGiftItem = view;
                    selectedGift = bean;
                    sendGift();
                }
            }

        } else {
            // Seat taps. When the tapped entry has id -1 and sits at index 0, the first pass flips
            // it and every later index copies its new state, so all seats follow it. A lone seat
            // stays selected. In two-seat mode, tapping the unselected seat selects it and clears
            // the other, while tapping the selected one does nothing. Other modes toggle the
            // tapped seat.
            if (id == R.id.cvAvatar) {
                boolean isAll = true;
                for (int i = 0; i < sendGiftEvent.getSeatBeans().size(); i++) {
                    if (sendGiftEvent.getSeatBeans().get(position).getId() == -1) {
                        if (i == 0) {
                            sendGiftEvent.getSeatBeans().get(i).setSelect(!sendGiftEvent.getSeatBeans().get(position).isSelect());
                        } else {
                            sendGiftEvent.getSeatBeans().get(i).setSelect(sendGiftEvent.getSeatBeans().get(position).isSelect());

                        }
                    } else {
                        if (sendGiftEvent.getSeatBeans().size() == 1) {
                            sendGiftEvent.getSeatBeans().get(i).setSelect(true);
                        } else {

                            if (position == i) {
                                if (isTwoSeatMode()) {

                                    if (!sendGiftEvent.getSeatBeans().get(i).isSelect()) {
                                        sendGiftEvent.getSeatBeans().get(i).setSelect(!sendGiftEvent.getSeatBeans().get(i).isSelect());
                                        if (i == 0) {
                                            sendGiftEvent.getSeatBeans().get(i + 1).setSelect(!sendGiftEvent.getSeatBeans().get(i).isSelect());
                                        } else {
                                            sendGiftEvent.getSeatBeans().get(i - 1).setSelect(!sendGiftEvent.getSeatBeans().get(i).isSelect());
                                        }
                                    }
                                } else {

                                    sendGiftEvent.getSeatBeans().get(i).setSelect(!sendGiftEvent.getSeatBeans().get(i).isSelect());
                                }

                            }
                        }
                    }


                    // Only when the first entry has id -1 is it tracked as the select-all marker,
                    // set to whether every other entry ended up selected.
                    if (sendGiftEvent.getSeatBeans().get(0).getId() == -1) {
                        if (i != 0) {
                            if (!sendGiftEvent.getSeatBeans().get(i).isSelect()) {
                                isAll = false;
                            }
                        }
                    }

                }
                if (sendGiftEvent.getSeatBeans().get(0).getId() == -1) {
                    sendGiftEvent.getSeatBeans().get(0).setSelect(isAll);
                }
                // With more than one seat entry, any seat change resets the quantity to 1.
                if (sendGiftEvent.getSeatBeans().size() > 1) {
                    setGiftNum(1);
                }
                adapter.notifyDataSetChanged();

            } else if (id == R.id.rlItem) {
                // A preset quantity row sets the label and closes the list.
                setGiftNum(((MultipleListBean) adapter.getData().get(position)).getNum());

                if (null != giftNumPopup) {
                    giftNumPopup.dismiss();
                }
            }
        }
    }


    /**
     * Each tab jumps to its section's start index plus one. With three tabs, tab 2 is the backpack
     * (boxPageEnd); with four it is the box (interactPageEnd). With two tabs, tab 1 is the
     * backpack, and giftPageEnd equals boxPageEnd there because both middle sections are empty.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int size = adapter.getData().size();
        if (position == 0) {
            binding.loopViewPager.setCurrentItem(1, true);

        } else if (position == 1) {
            if (size == 3) {
                binding.loopViewPager.setCurrentItem(giftPageEnd + 1, true);

            } else {
                binding.loopViewPager.setCurrentItem(giftPageEnd + 1, true);
            }
        } else if (position == 2) {
            if (size == 3) {
                binding.loopViewPager.setCurrentItem(boxPageEnd + 1, true);

            } else {
                binding.loopViewPager.setCurrentItem(interactPageEnd + 1, true);
            }
        } else if (position == 3) {
            binding.loopViewPager.setCurrentItem(boxPageEnd + 1, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftDiscountUpdate(EmptyEvent.GiftDiscountUpdate mcg) {
        // A discount update reloads the gift lists.
        showLowVcoinDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenGiftBoxEvent(EquipmentBoxRewardBean giftBean) {
        // Opening a box reloads the backpack configuration.
        presenter.loadGiftConfig();
    }

    /**
     * Classifies the page by section ends and selects the matching tab. It rebuilds the dots for
     * that section alone and reloads the backpack when its first page is reached. Example: ends 3,
     * 3, 4 with a total of 6, and position 4 is the backpack: tab 2, two dots, dot 0 active.
     */
    @Override
    public void onPageSelected(int position) {
        LogUtils.logError("onPageSelected : " + position);
        currentPage = position;
        int partCount;
        int positionTr;
        boolean isBackpack = false, isBox = false, isInteract = false, isGift = false;
        if (position >= boxPageEnd) {
            isBackpack = true;
        } else if (position >= interactPageEnd) {
            isBox = true;
        } else if (position >= giftPageEnd) {
            isInteract = true;
        } else {
            isGift = true;
        }
        // When the interaction section is empty (giftPageEnd equals interactPageEnd), the box and
        // backpack tabs sit one position further left; so does backpack when the box is empty.
        selectBannerTab(isGift ? 0 : (isInteract ? 1 : (isBox ?
                (giftPageEnd == interactPageEnd ? 1 : 2) :
                (giftPageEnd == interactPageEnd ? 2 : 3) - (interactPageEnd == boxPageEnd ? 1 : 0))));
        if (isGift) {
            partCount = giftPageEnd - 0;
            positionTr = position - 0;
        } else if (isInteract) {
            partCount = interactPageEnd - giftPageEnd;
            positionTr = position - giftPageEnd;
        } else if (isBox) {
            partCount = boxPageEnd - interactPageEnd;
            positionTr = position - interactPageEnd;

        } else {
            partCount = totalPageCount - boxPageEnd;
            positionTr = position - boxPageEnd;

        }
        indicatorAdapter.createIndicators(partCount, positionTr, R.color.color_ffffff_transparent_30, R.color.color_ff2e79, 5, 2);
        // Reloading 200 ms after landing on the backpack's first page refreshes counts that may
        // have changed since the last load.
        if (currentPage == boxPageEnd) {
            sendDelayedMessage(MSG_REFRESH, 200, true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        binding.animationOpenNoble.resumeAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Throws if the fragment has no dialog; the window is shown at the bottom with no dimming.
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0f;
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.animationOpenNoble.pauseAnimation();
    }

    @Override
    public void onSendGiftSuccess(int ani) {
        // The presenter reports 1 for anonymous on; this also resets the combo count.
        setMysteryState(ani == 1);
    }

    @Override
    public void onPushGiftDenied() {
    }

    /**
     * Loads the gift lists for this push type, room type and voice flag; results arrive in
     * onGiftListLoaded or onGiftListLoadFailed.
     */
    public void showLowVcoinDialog() {
        presenter.loadGifts(pushType, roomType, sendGiftEvent.isVoice());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialogfragmet_gift_select_layout;
    }

    @Override
    protected void initData() {
        // The balance is requested at once and the gift lists 200 ms later through
        // MSG_INSUFFICIENT_VCOIN.
        presenter.loadVcoinBalance();
        sendDelayedMessage(MSG_INSUFFICIENT_VCOIN, 200, true);
    }

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        // Everything here, including building the views, runs only when arguments were supplied.
        if (bundle != null) {
            roomType = bundle.getInt("roomType");
            videoId = bundle.getInt("videoId");
            chatId = bundle.getInt("chatId");
            roomId = bundle.getInt("roomId");
            momId = bundle.getInt("momId");

            if (bundle.getParcelable("giftBigVListBean") != null) {
                sendGiftEvent = bundle.getParcelable("giftBigVListBean");
            } else {
                // Without an event in the arguments, a SendGiftEvent built with 3 supplies the
                // push type and seats.
                sendGiftEvent = new SendGiftEvent(3);
            }
            pushType = sendGiftEvent.getPushType();
            if (sendGiftEvent.getSeatBeans().size() == 1) {
                seatRole = sendGiftEvent.getSeatBeans().get(0).getRole();
            } else if (sendGiftEvent.getSeatBeans().size() > 1) {
                seatRole = sendGiftEvent.getSeatBeans().get(1).getRole();
            }
            // The views are built only after pushType, seatRole and the event are known, since
            // initViews and initSeatList read them.
            initViews();
        }
    }

    /**
     * A touch outside the content may dismiss the dialog.
     */
    @Override
    protected boolean canDismissOnTouch() {
        return true;
    }


}
