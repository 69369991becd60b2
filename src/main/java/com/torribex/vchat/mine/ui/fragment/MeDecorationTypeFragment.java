/*
 * Shows the user's decorations of one category, given by type, with a preview header and bottom
 * buttons to wear, take off or renew an item. The worn item goes in one grid and the owned items
 * in another. createPresenter injects type, initViews builds the grids for that type, and initData
 * asks the presenter to load. Results come back through showMyDecoration, hideDecorationEmpty and
 * showDecorationError. Item taps set wearState, selectedPosition and selectedDecorationId, and the
 * bottom-button listener reads them to choose between a purchaseDecoration request and the renewal
 * dialog. Wear results and renewal events change data in place and redraw the screen through
 * showMyDecoration.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.event.ByDecorationEvent;
import com.torribex.vchat.middleware.event.DecorationUpdateEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.DecorationBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.CustomDecoration;
import com.torribex.vchat.middleware.widget.GoodNumberView;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.DecorationBigSpecialAdapter;
import com.torribex.vchat.mine.adapter.DecorationSpecialAdapter;
import com.torribex.vchat.mine.databinding.FragmentMeDecorationTypeBinding;
import com.torribex.vchat.mine.model.MyDecorationBean;
import com.torribex.vchat.mine.presenter.DecorationPresenter2;
import com.torribex.vchat.mine.utils.DecorationUtils;
import com.torribex.vchat.mine.view.DecorationSelectListener;
import com.torribex.vchat.mine.view.MyDecorationView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/MeDecorationTypeFragment")
public class MeDecorationTypeFragment extends BaseMvpFragment<FragmentMeDecorationTypeBinding, DecorationPresenter2> implements MyDecorationView, BaseQuickAdapter.OnItemChildClickListener, DecorationSelectListener {

    /**
     * Category code filled in by ARouter from the "type" argument. It picks the grid shape, which
     * header widgets show, and whether the nameplate preview is drawn.
     */
    @Autowired
    int type;


    /**
     * Only one adapter pair is ever created: the special pair when isValidDecorationType(type) is
     * true, otherwise the big pair. Later code tests for null to find which pair exists.
     */
    private DecorationSpecialAdapter specialAdapter;

    private DecorationSpecialAdapter specialAdapterSecond;

    private DecorationBigSpecialAdapter bigSpecialAdapter;

    private DecorationBigSpecialAdapter bigSpecialAdapterSecond;

    /**
     * Holds zero or one entry, because the worn item is added only when its decorationId is
     * non-zero.
     */
    private List<DecorationBean> usingList;//使用项
    /**
     * Indexed by selectedPosition, so that index must stay within this list while an owned item is
     * selected.
     */
    private List<DecorationBean> haveList;//拥有项


    private int wearState;//按钮状态：0-取消穿戴  1-穿戴  2-已过期需续费
    /**
     * Id of the previewed item, used by the purchase request and the renewal dialog. It is set in
     * showDecorationAt and refreshWearButton.
     */
    private int selectedDecorationId;
    private String selectedDecorationName;


    /**
     * Item view currently highlighted in either grid. It is cleared and replaced by
     * selectItemView, so only one item looks selected across both grids.
     */
    private View selectedView;
    /**
     * Index into haveList of the tapped owned item, or -1 when the worn item is selected or
     * nothing has been picked.
     */
    private int selectedPosition = -1;
    /**
     * Becomes true after the first automatic selection of the worn item or after any owned-item
     * tap. Later reloads then clear the worn highlight instead of selecting it again.
     */
    private boolean hasToDefaultSelect;

    /**
     * Last loaded response. The wear and renewal handlers change it in place and then pass it back
     * to showMyDecoration.
     */
    private MyDecorationBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_decoration_type;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected DecorationPresenter2 createPresenter() {
        // Injection happens here, so type is set before initViews and initData read it.
        ARouter.getInstance().inject(this);
        return new DecorationPresenter2();
    }


    @Override
    protected void initData() {
        // The loaded data arrives later through showMyDecoration, or an error through
        // showDecorationError.
        presenter.loadMyDecorations(type);
        binding.decorationTop.tvClassify.setText(getString(R.string.mine_me_decoration_classify, getString(DecorationUtils.getDecorationNameRes(type))));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //按钮
        binding.tvBottom.setOnClickListener(clickListener);
        binding.tvBottomRight.setOnClickListener(clickListener);

        // Three-column grids for valid decoration types and two-column grids otherwise. The column
        // count given to CustomDecoration matches the span count in each branch.
        if (presenter.isValidDecorationType(type)) {
            specialAdapter = new DecorationSpecialAdapter(context, true);
            GridLayoutManager manager1 = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
            binding.rvUsing.setAdapter(specialAdapter);
            binding.rvUsing.addItemDecoration(new CustomDecoration(12, 0,
                    3, false, true, false, false, 0));
            binding.rvUsing.setLayoutManager(manager1);
            specialAdapter.setOnItemChildClickListener(this);

            specialAdapterSecond = new DecorationSpecialAdapter(context, true);
            GridLayoutManager manager2 = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
            binding.rvHave.setAdapter(specialAdapterSecond);
            binding.rvHave.addItemDecoration(new CustomDecoration(12, 0,
                    3, false, true, false, false, 0));
            binding.rvHave.setLayoutManager(manager2);
            specialAdapterSecond.setOnItemChildClickListener(this);

            // The adapters report the tapped item view back through selectedCallBack, so the
            // highlight can move between the two grids.
            specialAdapter.setSelectListener(this);
            specialAdapterSecond.setSelectListener(this);
        } else {
            bigSpecialAdapter = new DecorationBigSpecialAdapter(context, true);
            GridLayoutManager manager1 = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
            binding.rvUsing.setAdapter(bigSpecialAdapter);
            binding.rvUsing.addItemDecoration(new CustomDecoration(12, 0,
                    2, false, true, false, false, 0));
            binding.rvUsing.setLayoutManager(manager1);
            bigSpecialAdapter.setOnItemChildClickListener(this);

            bigSpecialAdapterSecond = new DecorationBigSpecialAdapter(context, true);
            GridLayoutManager manager2 = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
            binding.rvHave.setAdapter(bigSpecialAdapterSecond);
            binding.rvHave.addItemDecoration(new CustomDecoration(12, 0,
                    2, false, true, false, false, 0));
            binding.rvHave.setLayoutManager(manager2);
            bigSpecialAdapterSecond.setOnItemChildClickListener(this);

            bigSpecialAdapter.setSelectListener(this);
            bigSpecialAdapterSecond.setSelectListener(this);
        }

        // Preview child views are looked up once here and reused by showUserPreview on every
        // refresh.
        HEAD_PREVIEW_VIEW = binding.decorationTop.headPreview;
        levelImage = HEAD_PREVIEW_VIEW.findViewById(R.id.ivLevel);
        typeImage = HEAD_PREVIEW_VIEW.findViewById(R.id.ivType);
        nickname = HEAD_PREVIEW_VIEW.findViewById(R.id.ivNickname);
        nicknameTip = HEAD_PREVIEW_VIEW.findViewById(R.id.ivNicknameTip);
        goodNumberView = HEAD_PREVIEW_VIEW.findViewById(R.id.ivGoodNumber);
        // Sizes the space1 placeholder, which updateEmptyState shows when nothing is worn, like
        // one grid cell.
        updateItemLayoutParams();
    }

    /**
     * Width is the screen width minus the padding, divided by the column count, and height follows
     * a fixed ratio. For example, on a 1080 px screen at density 3, 55 dp is 165 px, so w = 915/3
     * = 305 and h = 305*137/103 = 405. With two columns, 41 dp is 123 px and w = 957/2 = 478,
     * giving h = 370 for type 1 and 406 otherwise.
     */
    private void updateItemLayoutParams() {
        if (presenter.isValidDecorationType(type)) {
            int w = (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 55)) / 3;
            int h = w * 137 / 103;

            ViewGroup.LayoutParams layoutParams = new ConsecutiveScrollerLayout.LayoutParams(w, h);
            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = DensityUtils.dip2px(context, 14);
            binding.space1.setLayoutParams(layoutParams);
        } else if (type == 1) {
            int w = (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 41)) / 2;
            int h = w * 124 / 160;

            ViewGroup.LayoutParams layoutParams = new ConsecutiveScrollerLayout.LayoutParams(w, h);
            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = DensityUtils.dip2px(context, 14);
            binding.space1.setLayoutParams(layoutParams);
        } else {
            int w = (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 41)) / 2;
            int h = w * 136 / 160;

            ViewGroup.LayoutParams layoutParams = new ConsecutiveScrollerLayout.LayoutParams(w, h);
            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = DensityUtils.dip2px(context, 14);
            binding.space1.setLayoutParams(layoutParams);
        }
    }


    /**
     * Rebuilds both lists from data and refreshes the grids, the empty states, the header preview
     * and the bottom buttons. It runs on load and again after wear or renewal changes, so it reads
     * the current wearState and selectedPosition rather than resetting them.
     */
    @Override
    public void showMyDecoration(MyDecorationBean data) {
        if (data != null) {
            this.data = data;

            usingList = new ArrayList<>();
            haveList = new ArrayList<>();
            // A decorationId of 0 means nothing is worn, so usingList stays empty.
            if (data.getUsing().getDecorationId() != 0) {
                usingList.add(data.getUsing());
            }
            haveList = data.getHave();

            //初始化可见性
            updateEmptyState(data);

            if (presenter.isValidDecorationType(type)) {
                // When nothing is worn the worn adapter keeps its old list. updateEmptyState hides
                // rvUsing or its container in that case, so the old list is not visible.
                if (data.getUsing().getDecorationId() != 0) {
                    specialAdapter.setNewData(usingList);
                }
                specialAdapterSecond.setNewData(haveList);
            } else {
                if (data.getUsing().getDecorationId() != 0) {
                    bigSpecialAdapter.setNewData(usingList);
                }
                bigSpecialAdapterSecond.setNewData(haveList);
            }

            binding.tvDecorationNull.setText(getString(R.string.mine_me_decoration_You_don_it_have, getString(DecorationUtils.getDecorationNameRes(type))));

            // After a renewal with an owned item selected and wearState 2, the preview stays on
            // that owned item instead of jumping back to the worn one.
            if (wearState == 2 && selectedPosition != -1) {
                showDecorationAt(haveList, selectedPosition);
            } else {
                if (data.getUsing().getDecorationId() != 0) {
                    showDecorationAt(usingList, 0);
                    // First load only: the worn item is highlighted, the buttons switch to
                    // take-off mode with wearState 0, and tvBottom stays hidden. The renew button
                    // appears only when the worn item's from is 2.
                    if (!hasToDefaultSelect) {
                        hasToDefaultSelect = true;
                        if (specialAdapter != null) {
                            specialAdapter.setSelectedPosition(0);
                        } else if (bigSpecialAdapter != null) {
                            bigSpecialAdapter.setSelectedPosition(0);
                        }
                        selectedPosition = -1;
                        wearState = 0;

                        binding.tvBottom.setVisibility(View.GONE);
                        binding.tvBottom.setText(getString(R.string.str_no_wear));
                        if (data.getUsing().getFrom() == 2) {
                            binding.tvBottomRight.setVisibility(View.VISIBLE);
                            binding.tvBottomRight.setText(R.string.str_vb_Renew);
                        }

                        binding.tvBottomMain.setVisibility(View.VISIBLE);
                    } else {
                        // On later reloads the worn-grid highlight is removed, because the user's
                        // own selection takes priority.
                        if (specialAdapter != null) {
                            specialAdapter.setSelectedPosition(-1);
                        } else if (bigSpecialAdapter != null) {
                            bigSpecialAdapter.setSelectedPosition(-1);
                        }
                    }
                } else {
                    // With nothing worn, the header title shows the "none in use" text.
                    binding.decorationTop.tvName.setText(getString(R.string.mine_me_decoration_In_the_use_no));
                }
            }

            if (usingList.size() > 0) {
                showUserPreview(data.getUsing());
            }

            binding.tvHave.setText(getString(R.string.mine_me_decoration_have, haveList.size()));
            // The formatted count text is colored at the digits. For 3 owned items, the "3" inside
            // the string is highlighted.
            binding.tvHave.setText(SpanUtils.highlight(getString(R.string.mine_me_decoration_have, haveList.size()),
                    String.valueOf(haveList.size()), ContextCompat.getColor(context, R.color.color_fae396)));
        }
        // The divider between the two bottom buttons shows only when both are visible. This runs
        // even when data is null.
        binding.middleClearView.setVisibility(binding.tvBottom.getVisibility() == View.VISIBLE &&
                binding.tvBottomRight.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies a finished wear or take-off. It updates data.using first, because showMyDecoration
     * rebuilds usingList from it.
     */
    @Override
    public void hideDecorationEmpty() {
        if (wearState == 0) {//脱下装饰
            data.setUsing(new DecorationBean());
            HEAD_PREVIEW_VIEW.setVisibility(View.GONE);
        } else {//穿上/换任意装饰
            // wearState 1 is only set while an owned item is selected, so selectedPosition is a
            // valid haveList index here.
            data.setUsing(haveList.get(selectedPosition));
        }

        //同步更新状态
        showMyDecoration(data);

        if (wearState == 0) {
            // After a take-off, the owned-grid highlight is cleared and the whole bottom bar is
            // hidden.
            if (specialAdapterSecond != null) {
                specialAdapterSecond.setSelectedPosition(-1);
            } else if (bigSpecialAdapterSecond != null) {
                bigSpecialAdapterSecond.setSelectedPosition(-1);
            }
            binding.tvBottomMain.setVisibility(View.GONE);
        } else {
            // After a wear, the owned item stays highlighted and refreshWearButton turns wearState
            // 1 into 0, since that item is now worn.
            refreshWearButton();
        }

        EventBus.getDefault().post(new EmptyEvent.WearOrCancel());
    }

    @Override
    public void showDecorationError(String msg) {
        ToastUtils.showTextToast(msg);
    }

    /**
     * Both buttons are reset first: tvBottomRight hidden and tvBottom shown. Each branch then
     * relabels or hides them for the tapped item.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        binding.tvBottomRight.setVisibility(View.GONE);
        binding.tvBottom.setVisibility(View.VISIBLE);
        DecorationBean item = new DecorationBean();
        if (adapter == specialAdapter || adapter == bigSpecialAdapter) {//更新穿戴状态
            // A worn item with time left can be taken off (state 0); an expired one can only be
            // renewed (state 2).
            wearState = usingList.get(position).getRemainingTime() > 0 ? 0 : 2;
            item = usingList.get(position);
            selectItemView(view);
            showDecorationAt(usingList, position);

            if (usingList.get(position).getRemainingTime() > 0) {
                binding.tvBottom.setText(R.string.str_no_wear);
                binding.tvBottom.setVisibility(View.GONE);
                if (usingList.get(position).getFrom() == 2) {
                    binding.tvBottomRight.setVisibility(View.VISIBLE);
                    binding.tvBottomRight.setText(R.string.str_vb_Renew);
                }
            } else {
                binding.tvBottom.setText(R.string.str_vb_Renew);
            }
            selectedPosition = -1;
        } else if (adapter == specialAdapterSecond || adapter == bigSpecialAdapterSecond) {
            item = haveList.get(position);
            // Clears the item's new flag and rebinds just that item with payload 999. The event
            // reports whether any owned item is still new; isAllReaded stays true only when none
            // is.
            if (item.getHasNew()) {
                item.setHasNew(false);
                adapter.notifyItemChanged(position, 999);

                boolean isAllReaded = true;
                for (DecorationBean entity : haveList) {
                    if (entity.getHasNew()) {
                        isAllReaded = false;
                        break;
                    }
                }

                DecorationUpdateEvent event = new DecorationUpdateEvent(isAllReaded, type);
                EventBus.getDefault().post(event);
            }


            selectItemView(view);
            showDecorationAt(haveList, position);

            // selectedDecorationId was just set by showDecorationAt, so this compares the tapped
            // owned item with the worn one. A match gives take-off or renew (0 or 2); otherwise
            // the result is wear or renew (1 or 2).
            if (usingList.size() > 0 && usingList.get(0).getDecorationId() == selectedDecorationId) {
                if (haveList.get(position).getRemainingTime() > 0) {
                    binding.tvBottom.setText(R.string.str_no_wear);
                    binding.tvBottom.setVisibility(View.GONE);
                    if (haveList.get(position).getFrom() == 2) {
                        binding.tvBottomRight.setVisibility(View.VISIBLE);
                        binding.tvBottomRight.setText(R.string.str_vb_Renew);
                    }
                } else {
                    binding.tvBottom.setText(R.string.str_vb_Renew);
                }
                wearState = haveList.get(position).getRemainingTime() > 0 ? 0 : 2;
            } else {
                wearState = haveList.get(position).getRemainingTime() > 0 ? 1 : 2;
                if (haveList.get(position).getRemainingTime() > 0) {
                    binding.tvBottom.setText(R.string.str_wear);
                    if (haveList.get(position).getFrom() == 2) {
                        binding.tvBottomRight.setVisibility(View.VISIBLE);
                        binding.tvBottomRight.setText(R.string.str_vb_Renew);
                    }
                } else {
                    binding.tvBottom.setText(R.string.str_vb_Renew);
                }
            }

            selectedPosition = position;

            // Stops a later showMyDecoration from re-selecting the worn item over the user's pick.
            hasToDefaultSelect = true;
        }

        // If the adapter matched neither branch, item stays a new empty DecorationBean.
        showUserPreview(item);

        binding.tvBottomMain.setVisibility(View.VISIBLE);

        binding.middleClearView.setVisibility(binding.tvBottom.getVisibility() == View.VISIBLE &&
                binding.tvBottomRight.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

    }

    /**
     * A null view is ignored, so the previous highlight reference is kept.
     */
    @Override
    public void selectedCallBack(View view) {
        if (view != null) {
            selectedView = view;
        }
    }

    /**
     * Adds the purchased days to an item's remaining time. For example, 2 days left plus
     * event.getDay() of 7 gives 9. With the worn item selected, it extends data.using when its
     * type matches this screen, then copies the new time to owned entries with the same id. With
     * an owned item selected, it extends that entry and mirrors the time onto data.using if the
     * ids match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseRenewalPluginSuccess(ByDecorationEvent event) {
        if (selectedPosition == -1 && usingList.size() > 0) {
            DecorationBean user = data.getUsing();
            if (user.getDecorationType() == type) {
                user.setRemainingTime(user.getRemainingTime() + event.getDay());
                showMyDecoration(data);

                for (DecorationBean item : data.getHave()) {
                    if (item.getDecorationId() == user.getDecorationId()) {
                        item.setRemainingTime(user.getRemainingTime());
                    }
                }
            }
        } else if (selectedPosition != -1) {
            DecorationBean item = data.getHave().get(selectedPosition);
            item.setRemainingTime(item.getRemainingTime() + event.getDay());
            if (data.getUsing().getDecorationId() == item.getDecorationId()) {
                data.getUsing().setRemainingTime(item.getRemainingTime());
            }
            showMyDecoration(data);
        }
        // Acts only while an owned item is selected. An expired item that was just renewed moves
        // from state 2 to wear state 1.
        refreshWearButton();
    }


    /**
     * tvBottom sends purchaseDecoration with the current wearState (0 or 1), or opens the renewal
     * dialog when the state is 2. tvBottomRight always opens the renewal dialog.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.tvBottom) {
                if (wearState != 2) {
                    presenter.purchaseDecoration(selectedDecorationId, wearState);
                } else {
                    RenewalDecorationDialog.show(getChildFragmentManager(), selectedDecorationId, selectedDecorationName, 2);
                }
            } else if (id == R.id.tvBottomRight) {
                RenewalDecorationDialog.show(getChildFragmentManager(), selectedDecorationId, selectedDecorationName, 2);
            }
        }
    };

    /**
     * Does nothing when selectedPosition is -1. Otherwise it re-highlights the owned item and
     * reloads its id before adjusting wearState.
     */
    private void refreshWearButton() {
        if (selectedPosition != -1) {
            if (specialAdapterSecond != null) {
                specialAdapterSecond.setSelectedPosition(selectedPosition);
            } else if (bigSpecialAdapterSecond != null) {
                bigSpecialAdapterSecond.setSelectedPosition(selectedPosition);
            }

            selectedDecorationId = haveList.get(selectedPosition).getDecorationId();

            if (wearState == 1) {
                // After a successful wear, the selected item equals the worn one, so the button
                // switches to take-off with state 0 and tvBottom is hidden.
                if (usingList.size() > 0 && selectedDecorationId == usingList.get(0).getDecorationId()) {
                    binding.tvBottom.setVisibility(View.GONE);
                    binding.tvBottom.setText(getString(R.string.str_no_wear));
                    wearState = 0;
                }
            } else if (wearState == 2) {
                binding.tvBottom.setVisibility(View.VISIBLE);
                binding.tvBottom.setText(getString(R.string.str_wear));
                wearState = 1;
            }

            binding.middleClearView.setVisibility(binding.tvBottom.getVisibility() == View.VISIBLE &&
                    binding.tvBottomRight.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 初始化可见性
     */
    private void updateEmptyState(MyDecorationBean data) {
        // A decorationId of 0 means nothing is worn. If nothing is owned either, only the "you
        // don't have" text is shown.
        if (data.getHave().size() <= 0 && data.getUsing().getDecorationId() == 0) {
            binding.tvDecorationNull.setVisibility(View.VISIBLE);
            binding.consecutive.setVisibility(View.GONE);
            binding.headerView.setVisibility(View.GONE);
        } else {
            binding.tvDecorationNull.setVisibility(View.GONE);
            binding.consecutive.setVisibility(View.VISIBLE);
            binding.headerView.setVisibility(View.VISIBLE);
            binding.space1.setVisibility(data.getUsing().getDecorationId() == 0 ? View.VISIBLE : View.GONE);
            binding.ivNoAdorn.setVisibility(data.getUsing().getDecorationId() == 0 ? View.VISIBLE : View.GONE);
            binding.rvUsing.setVisibility(data.getUsing().getDecorationId() == 0 ? View.GONE : View.VISIBLE);
        }

        // With nothing worn, the header widgets are hidden and the default background image is
        // shown.
        if (data.getUsing().getDecorationId() == 0) {
            binding.decorationTop.ivStatic.setVisibility(View.GONE);
            binding.decorationTop.arenaView.setVisibility(View.GONE);
            binding.decorationTop.avatarView.setVisibility(View.GONE);

            binding.decorationTop.ivBackground.setImageResource(R.mipmap.dressup_bg4);
            binding.decorationTop.dynamicView.setVisibility(View.GONE);
        }
    }


    /**
     * Keeps exactly one item view in the selected state. Tapping the already-selected view keeps
     * it selected.
     */
    private void selectItemView(View view) {
        if (selectedView == null) {
            selectedView = view;
            selectedView.setSelected(true);
        } else if (selectedView != view) {
            selectedView.setSelected(false);
            view.setSelected(true);
            selectedView = view;
        } else {
            selectedView.setSelected(true);
        }
    }

    /**
     * 显示指定位置的装饰预览
     */
    private void showDecorationAt(List<DecorationBean> decorations, int index) {
        selectedDecorationId = decorations.get(index).getDecorationId();
        selectedDecorationName = decorations.get(index).getDecorationName();
        binding.decorationTop.tvName.setText(type == 5 ? getString(R.string.str_marchIntoTheArena, decorations.get(index).getDecorationName()) : decorations.get(index).getDecorationName());
        GlideImageLoader.loadImage(context, 0, decorations.get(index).getBackUrl(), binding.decorationTop.ivBackground);

        if (type != 5 && type != 2) {
            GlideImageLoader.loadImage(context, 0, decorations.get(index).getStaticUrl(), binding.decorationTop.ivStatic);
            ViewUtils.loadDynamicUrl(binding.decorationTop.dynamicView, decorations.get(index).getDynamicUrl());

            binding.decorationTop.dynamicView.startAnimation();
        }

        // setViewSize takes height before width. Items with decorationType 1 get a 93 dp height
        // and wrap-content width (-2), while type 4 gets wrap-content height and a 266 dp width.
        if (decorations.get(index).getDecorationType() == 1) {
            setViewSize(binding.decorationTop.ivStatic, DensityUtils.dip2px(context, 93), -2);
            setViewSize(binding.decorationTop.dynamicView, DensityUtils.dip2px(context, 93), -2);
        } else if (type == 2) {
            DynamicUserBean bean = new DynamicUserBean();
            bean.setAvatar(UserManager.getUserData().getAvatar());
            bean.setDecorationPhoto(decorations.get(index));
            binding.decorationTop.avatarView.setAvatar(bean);
        } else if (type == 4) {
            setViewSize(binding.decorationTop.ivStatic, -2, DensityUtils.dip2px(context, 266));
            setViewSize(binding.decorationTop.dynamicView, -2, DensityUtils.dip2px(context, 266));
        } else if (type == 5) {
            binding.decorationTop.arenaView.bindGroupMessage(DecorationUtils.buildEnterRoomMessage(decorations.get(index)), null);
        }

        // Items with id 0 leave the header widget visibility unchanged.
        if (decorations.get(index).getDecorationId() != 0) {
            updateTypeVisibility();
        }
    }

    /**
     * Only the header widgets used by this type are visible. For type 1 the static and animated
     * images are hidden.
     */
    private void updateTypeVisibility() {
        binding.decorationTop.ivStatic.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        binding.decorationTop.avatarView.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        binding.decorationTop.dynamicView.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        binding.decorationTop.arenaView.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
    }

    /**
     * The parameter order is height, then width, the reverse of LayoutParams.
     */
    private void setViewSize(View view, int h, int w) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        view.setLayoutParams(layoutParams);
    }


    //头像预览区域
    private View HEAD_PREVIEW_VIEW;
    private ImageView levelImage;
    private ImageView typeImage;
    private TextView nickname;
    private TextView nicknameTip;
    private GoodNumberView goodNumberView;

    /**
     * Draws the nameplate preview for type 1 only. The item's from value decides between the type
     * image (any value but 6) and the good-number view (6), and also picks the tip text.
     */
    private void showUserPreview(DecorationBean item) {
        if (type != 1)
            return;

        HEAD_PREVIEW_VIEW.setVisibility(View.VISIBLE);

        // Big-V users get one of two tag icons by getBigvType and a name color by sex. Other users
        // get their level icon and a fixed color.
        if (UserManager.isBigv()) {
            levelImage.setImageResource(UserManager.getBigvType() == 0 ? R.mipmap.tag_yanzhi : R.mipmap.tag_shengyou);
            if (UserManager.getUserInfo().getSex() == 1) {
                nickname.setTextColor(getResources().getColor(R.color.color_7ac1ff));
                nicknameTip.setTextColor(getResources().getColor(R.color.color_7ac1ff));
            } else {
                nickname.setTextColor(getResources().getColor(R.color.color_ff8ceb));
                nicknameTip.setTextColor(getResources().getColor(R.color.color_ff8ceb));
            }
        } else {
            nickname.setTextColor(getResources().getColor(R.color.color_86fff9));
            nicknameTip.setTextColor(getResources().getColor(R.color.color_86fff9));
            levelImage.setImageResource(IconUtils.getLevelIcon(UserManager.getUserData()));
        }

        nickname.setText(UserManager.getUserData().getNickname());

        GlideImageLoader.loadImage(context, 0, item.getStaticUrl(), typeImage);
        typeImage.setVisibility(item.getFrom() == 6 ? View.GONE : View.VISIBLE);
        goodNumberView.setVisibility(item.getFrom() == 6 ? View.VISIBLE : View.GONE);

        // Uses the literal "8888" when the user's goodId is empty.
        String number = TextUtils.isEmpty(UserManager.getUserData().getGoodId()) ?
                "8888" : UserManager.getUserData().getGoodId();
        // The number style is chosen from the decoration id of the previewed item.
        goodNumberView.applyLevelStyle(item.getDecorationId());
        goodNumberView.setText(number);
        nicknameTip.setText(item.getFrom() == 6 ? R.string.str_say_decoration_hello : R.string.str_say_decoration_welcome);
    }

}
