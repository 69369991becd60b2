/*
 * Dialog where the user buys or renews a guard level for another user, with one pager page per
 * level and a horizontal list of price plans for the current page. The factories store the target
 * id, name and optional level in the arguments, and initData asks the presenter for the coin
 * balance and the level configs. The config reply arrives in showGuardList, which builds the
 * pages, titles and level-to-page map and then picks the starting page. Each page change rebinds
 * the price summary and plan list from guardConfigs. The send button opens a confirmation popup
 * whose confirm button asks the presenter to open the guard; the presenter answers through
 * onGuardSuccess, showRechargeDialog or showError.
 */
package com.torribex.vchat.middleware.widget.buydefend;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.BuyGuardDateItemAdapter;
import com.torribex.vchat.middleware.adapter.BuyGuardFragmentListAdapter;
import com.torribex.vchat.middleware.databinding.DialogBuyGuardBinding;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.model.GuardConfigBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.fragment.BuyGuardFragment;
import com.torribex.vchat.middleware.widget.gift.BaseMvpDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class BuyGuardDialog extends BaseMvpDialogFragment<DialogBuyGuardBinding, BuyGuardPresenter> implements BuyGuardView {

    /**
     * Page titles, filled in showGuardList in the same order as guardConfigs and fragments; the
     * indicator adapter reads its count and texts from here, so the list must be filled before
     * initIndicator runs.
     */
    List<String> titles = new ArrayList<>();

    /**
     * Target user id from the arguments; it is sent with the config request, the open request and
     * the recharge statistic.
     */
    private int toId;
    /**
     * Target user name, used only in the confirmation message.
     */
    private String toName;
    /**
     * Guard level whose page opens first; initView reads it with a default of 3, so the
     * two-argument factory starts on the page whose level id is 3.
     */
    private int levelId;
    /**
     * 当前守护界面索引
     */
    int currentPage = 0;
    /**
     * Maps each config's level id to its page index; built in showGuardList and used to choose the
     * starting page.
     */
    private Map<Integer, Integer> levelIndexMap;
    /**
     * One BuyGuardFragment per config, index-aligned with guardConfigs and shown through
     * fragmentAdapter.
     */
    List<Fragment> fragments = new ArrayList<>();
    BuyGuardFragmentListAdapter fragmentAdapter;
    /**
     * Adapter of the horizontal plan list; a new one is created on every bindSelectedConfig call.
     */
    BuyGuardDateItemAdapter dateAdapter;
    /**
     * Level configs returned by the presenter; page i of the pager shows guardConfigs.get(i).
     */
    List<GuardConfigBean> guardConfigs;
    /**
     * Config of the current page, reassigned in bindSelectedConfig; onSendClick, the confirm
     * button and onGuardSuccess read it.
     */
    GuardConfigBean currentGuard;

    /**
     * 当前选择的守护配置索引
     */
    private int selectedConfigIndex = 0;
    /**
     * Popup currently shown, either the recharge prompt or the purchase confirmation; each popup's
     * dismiss listener sets it back to null.
     */
    private CommonDialog popup;

    /**
     * Builds the dialog with the target user's id and name and shows it at once; with no levelId
     * argument, initView falls back to level 3.
     */
    public static BuyGuardDialog newInstance(FragmentManager manager, int userId, String username) {
        beforeShow(manager);
        BuyGuardDialog dialog = new BuyGuardDialog();
        Bundle b = new Bundle();
        b.putInt("toId", userId);
        b.putString("toName", username);
        dialog.setArguments(b);
        // The show override below swallows IllegalStateException, so if the manager's state is
        // already saved the returned dialog is never added.
        dialog.show(manager, "");
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogTransparent);
        return dialog;
    }

    /**
     * Same as the two-argument factory, but also stores the level whose page should open first.
     */
    public static BuyGuardDialog newInstance(FragmentManager manager, int userId, String username, int levelId) {
        beforeShow(manager);
        BuyGuardDialog dialog = new BuyGuardDialog();
        Bundle b = new Bundle();
        b.putInt("toId", userId);
        b.putString("toName", username);
        b.putInt("levelId", levelId);
        dialog.setArguments(b);
        dialog.show(manager, "");
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogTransparent);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_buy_guard;
    }

    @Override
    protected void initData() {
        // Both requests start together; only the config reply drives the UI, while the balance
        // reply just updates the cached user data.
        presenter.loadVcoinAmount();
        presenter.loadGuardConfigs(toId);
    }

    @Override
    protected BuyGuardPresenter createPresenter() {
        return new BuyGuardPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle b;
        // Without arguments the three fields keep their zero defaults, and levelId 0 skips the
        // jump to a requested page in showGuardList.
        if ((b = getArguments()) != null) {
            toId = b.getInt("toId");
            toName = b.getString("toName");
            levelId = b.getInt("levelId", 3);
        }

        // Pages are selected by swipe, title tap or the setCurrentItem call in showGuardList; each
        // selection records the index and rebinds the summary and plan list.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                bindSelectedConfig();
            }
        });

    }

    /**
     * 绑定时间列表[刷新时间列表操作]
     */
    private void bindSelectedConfig() {
        // Requires guardConfigs to be loaded and currentPage to be a valid index; both hold once
        // showGuardList has set the pager adapter.
        currentGuard = guardConfigs.get(currentPage);

        //匿名守护
        binding.ivMi.setSelected(currentGuard.isHide());

        //是否已开通守护
        if (currentGuard.isGuard()) {
            // isGuard true means the user already holds this level, so the button offers renewal;
            // otherwise it offers opening.
            binding.tvSendBuyGuard.setText(getContext().getString(R.string.str_guard_continue));
        } else {
            binding.tvSendBuyGuard.setText(getContext().getString(R.string.str_guard_ta));
        }

        //更新价格、列表日期
        for (GuardConfigBean.ConfigBean priceItem : currentGuard.getConfig()) {
            if (priceItem.isSelect()) {
                //总的价格
                binding.tvPrice.setText(String.valueOf(priceItem.getTotalPrice()));
                // Example: a plan of 30 days with 5 bonus days shows 35.
                binding.tvDays.setText(String.valueOf(priceItem.getDays() + priceItem.getGivingDays()));

            }
        }

        for (int i = 0; i < currentGuard.getConfig().size(); i++) {
            // This loop also records the flagged plan's index in selectedConfigIndex; if several
            // plans are flagged the last one wins, and if none is, the texts and index from the
            // previous page remain.
            if (currentGuard.getConfig().get(i).isSelect()) {
                GuardConfigBean.ConfigBean config = currentGuard.getConfig().get(i);
                //总的价格
                binding.tvPrice.setText(String.valueOf(config.getTotalPrice()));
                //总天数
                binding.tvDays.setText(String.valueOf(config.getDays() + config.getGivingDays()));
                //是否显示优惠
                binding.groupPreferential.setVisibility(config.getReducePrice() > 0 ? View.VISIBLE : View.GONE);
                binding.tvPreferential.setText(getString(R.string.str_preferential, config.getReducePrice()));
                //价格券显示
                binding.tvCouponTip.setText(getString(R.string.str_cash_coupon_tip, config.getVoucherNum(), config.getVoucherPrice(), currentGuard.getName(), config.getCanUseVoucherNum()));
                selectedConfigIndex = i;
            }
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        binding.dateList.setLayoutManager(gridLayoutManager);
        // The horizontal LinearLayoutManager set here replaces the grid manager from the line
        // above, so the plans scroll sideways.
        binding.dateList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // A new adapter and click listener are made on each call, so the list always shows
        // currentGuard of the page just selected.
        dateAdapter = new BuyGuardDateItemAdapter(context);
        binding.dateList.setAdapter(dateAdapter);
        // The adapter gets currentGuard's own plan list, so the select flags changed on tap are
        // the ones it draws.
        dateAdapter.setNewData(currentGuard.getConfig());

        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly the tapped plan ends up flagged. Example: tapping position 1 of three
                // plans leaves the flags false, true, false and selectedConfigIndex 1.
                for (int i = 0; i < currentGuard.getConfig().size(); i++) {
                    if (i == position) {
                        GuardConfigBean.ConfigBean config = currentGuard.getConfig().get(i);
                        config.setSelect(true);
                        // currentGuard is the object at guardConfigs.get(currentPage), and the
                        // beans are kept, so the choice is still there when the user pages away
                        // and back.
                        guardConfigs.get(currentPage).getConfig().get(i).setSelect(true);
                        selectedConfigIndex = position;

                        //总的价格
                        binding.tvPrice.setText(String.valueOf(config.getTotalPrice()));
                        //总天数
                        binding.tvDays.setText(String.valueOf(config.getDays() + config.getGivingDays()));
                        //是否显示优惠
                        binding.groupPreferential.setVisibility(config.getReducePrice() > 0 ? View.VISIBLE : View.GONE);
                        binding.tvPreferential.setText(getString(R.string.str_preferential, config.getReducePrice()));
                        //价格券显示
                        binding.tvCouponTip.setText(getString(R.string.str_cash_coupon_tip, config.getVoucherNum(), config.getVoucherPrice(), currentGuard.getName(), config.getCanUseVoucherNum()));

                    } else {
                        currentGuard.getConfig().get(i).setSelect(false);
                        guardConfigs.get(currentPage).getConfig().get(i).setSelect(false);
                    }
                }
                // Redraws every row so the previous selection is cleared on screen.
                adapter.notifyDataSetChanged();
            }
        });


        // Listeners are set again on every rebind; setting a click listener replaces the earlier
        // one.
        binding.ivMi.setOnClickListener(clickListener);
        binding.ivMiMsg.setOnClickListener(clickListener);
        binding.tvSendBuyGuard.setOnClickListener(clickListener);

    }

    /**
     * 创建守护等级指示器
     */
    private void initIndicator() {

        // Built right after titles is filled; getCount and getTitleView read titles directly.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setYOffset(DensityUtils.dp2px(context, 4));
                linePagerIndicator.setLineWidth(DensityUtils.dp2px(context, 22));
                linePagerIndicator.setLineHeight(DensityUtils.dp2px(context, 3));
                linePagerIndicator.setRoundRadius(DensityUtils.dp2px(context, 2));
                linePagerIndicator.setGradient(true);
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_dcb295), ContextCompat.getColor(context, R.color.color_aa856e));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_ffffff));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_transparent_40));
                simplePagerTitleView.setSelectedTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                simplePagerTitleView.setNormalTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                simplePagerTitleView.setBoldText(true);
                simplePagerTitleView.setText(titles.get(position));
                simplePagerTitleView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // fragmentAdapter is created right after initIndicator, so by the time a
                        // title is tapped the check runs against the loaded page count.
                        if (position < fragmentAdapter.getCount()) {
                            binding.viewPager.setCurrentItem(position);
                        }
                    }
                });
                return simplePagerTitleView;
            }

        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scrolls and selections to the indicator so swipes move the
        // highlight.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    public void showGuardList(List<GuardConfigBean> configs) {
        // Keeps the list by reference; the select flags set here and on taps live in these beans.
        guardConfigs = configs;
        levelIndexMap = new HashMap<>();
        for (int i = 0; i < configs.size(); i++) {
            Fragment fragment = BuyGuardFragment.newInstance(configs.get(i));
            fragments.add(fragment);
            titles.add(configs.get(i).getName());

            levelIndexMap.put(configs.get(i).getLevelId(), i);
            // Flags the first plan of each level as its default choice; every config needs at
            // least one plan here.
            configs.get(i).getConfig().get(0).setSelect(true);
            selectedConfigIndex = 0;
        }

        // Titles must be filled before the indicator adapter is built.
        initIndicator();

        fragmentAdapter = new BuyGuardFragmentListAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(fragmentAdapter);

        if (levelId != 0) {
            // levelIndexMap must contain levelId here; the indicator highlight is moved straight
            // to the same page.
            binding.magicIndicator.onPageSelected(levelIndexMap.get(levelId));
            // Moving to a different page fires onPageSelected, which calls bindSelectedConfig.
            // Example: level ids 1, 2, 3 with levelId 3 map to page 2, so the listener binds page
            // 2.
            binding.viewPager.setCurrentItem(levelIndexMap.get(levelId), false);
            fragmentAdapter.notifyDataSetChanged();
        }

        //0表示从第一列表开启更新界面
        if (levelIndexMap.get(levelId) == 0) {
            // ViewPager fires no onPageSelected when the target is the page already current, page
            // 0, so that page has to be bound here by hand.
            bindSelectedConfig();
        }

    }

    /**
     * Shared by the anonymity toggle, its help icon and the send button; SingleClickListener
     * passes clicks on through onNoDoubleClick.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int view_id = v.getId();
            if (view_id == R.id.ivMi) {
                // The selected state of ivMi is the anonymity flag read in onSendClick;
                // bindSelectedConfig resets it from the page's isHide value.
                v.setSelected(!v.isSelected());
            } else if (view_id == R.id.ivMiMsg) {
                AnonymousPromptDialog.showPrompt(getChildFragmentManager());
            } else if (view_id == R.id.tvSendBuyGuard) {
                onSendClick();
            }
        }
    };

    /**
     * Called by the presenter when opening the guard fails with error code 601; the message comes
     * from the server reply.
     */
    @Override
    public void showRechargeDialog(String message) {
        (popup = new CommonDialog.Builder(getHostActivity(), R.layout.popupwindow_confirm)
                .setCancelable(true)
                .setText(R.id.tv_popup_wind_message, message)
                .setText(R.id.tv_left, getString(R.string.str_cancel))
                .setText(R.id.tv_right, getString(R.string.go_to_recharge))
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View parent, View view) {
                        int view_id = view.getId();
                        if (view_id == R.id.tv_right) {
                            // Opens the recharge page, closes the prompt, then reports a statistic
                            // for the target user.
                            goToRecharge();
                            dialog.dismiss();
                            presenter.reportCaptureStatistics(toId);
                        } else if (view_id == R.id.tv_left) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onBind(View parent, View view) {
                    }
                }, R.id.tv_right, R.id.tv_left)
                .build(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        popup = null;
                    }
                })).show();
    }

    @Override
    public void showError(String message) {
        // The presenter passes an empty message when a request fails, which maps to the
        // network-unavailable toast.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(message);
        }
    }

    @Override
    public void onGuardSuccess() {
        binding.tvSendBuyGuard.setText(getContext().getString(R.string.str_guard_continue));
        dismiss();
        // isGuard still holds its value from before the purchase, so the renewal text is chosen
        // when the user already had this level.
        showError(currentGuard.isGuard() ? getContext().getString(R.string.str_guard_continue_success) : getContext().getString(R.string.str_guard_success));
        // Other screens learn of the purchase through this EventBus event.
        EventBus.getDefault().post(new EmptyEvent.OpenGuardSuccEvent());
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ise) {
            //状态已保存时无法显示，忽略
        }
    }


    private void onSendClick() {


        // Reads the plan at selectedConfigIndex. Example: 30 days plus 5 bonus days gives 35 for
        // the message.
        int expendDay = currentGuard.getConfig().get(selectedConfigIndex).getDays() + currentGuard.getConfig().get(selectedConfigIndex).getGivingDays();
        int singlePrice = currentGuard.getConfig().get(selectedConfigIndex).getTotalPrice();
        // Takes the first two characters of the level name; the name needs at least two characters
        // or substring throws.
        String levelName = currentGuard.getName().substring(0, 2);

        // Nothing is bought yet; the popup only asks for confirmation.
        showConfirmPopup(expendDay, singlePrice, levelName, binding.ivMi.isSelected());


    }

    /**
     * The message is formatted with the target name, the days, the level name, the anonymity word
     * or an empty string, and the price.
     */
    private void showConfirmPopup(int expendDays, int expandCoin, String levelName, boolean isAnonymous) {
        (popup = new CommonDialog.Builder(getHostActivity(), R.layout.popupwindow_confirm)
                .setCancelable(true)
                .setText(R.id.tv_popup_wind_message, getString(R.string.str_buy_guard_tip, toName, expendDays, levelName,
                        isAnonymous ? "神秘" : "", expandCoin))
                .setText(R.id.tv_left, getString(R.string.str_cancel))
                .setText(R.id.tv_right, getString(R.string.str_sure))
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View parent, View view) {
                        int view_id = view.getId();
                        if (view_id == R.id.tv_right) {
                            // Level and plan are read from currentGuard and selectedConfigIndex
                            // when confirm is tapped, while isAnonymous is the value captured when
                            // the popup was built.
                            presenter.openGuard(toId, currentGuard.getLevelId(), currentGuard.getConfig().get(selectedConfigIndex).getConfigId(), isAnonymous);
                            dialog.dismiss();
                        } else if (view_id == R.id.tv_left) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onBind(View parent, View view) {
                    }
                }, R.id.tv_right, R.id.tv_left)
                .build(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        popup = null;
                    }
                })).show();
    }

    private void goToRecharge() {
        // Routes to the web page at the recharge URL with the wallet recharge title, and
        // incomeType is sent as 3.
        ARouter.getInstance().build("/mine/CommonWebActivity")
                .withString("url", AppUrls.getRechargeUrl())
                .withString("title", getContext().getString(R.string.my_wallet_recharge))
                .withInt("incomeType", 3)
                .navigation(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
