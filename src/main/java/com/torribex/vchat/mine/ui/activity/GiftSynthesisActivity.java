/*
 * Runs the gift synthesis screen: a horizontal list of target gifts, a five-column backpack grid
 * whose stacks the user toggles in or out as a whole, and a quantity field held between 1 and
 * 9999. Each change of target, stack or quantity ends in refreshComposeInfo, which compares the
 * coin value of the chosen stacks with the target price times the quantity and enables the
 * synthesis button accordingly. A synthesis request sends the target id, quantity and chosen
 * stacks to the presenter, and showSyntheticResult records the outcome before the Lottie
 * animations start. When the top animation reaches its end, onAnimationUpdate shows either the
 * success dialog or a toast with the leftover coins.
 */
package com.torribex.vchat.mine.ui.activity;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.BitmapUtils;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.SpanUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.model.GiftSyntheticResponse;
import com.torribex.vchat.middleware.model.RequestGiftSynthesisBean;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.util.DeviceUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.ContinuityClickNumView;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.QuickInputPopup;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.SynthesisBackpackGiftAdapter;
import com.torribex.vchat.mine.adapter.SynthesisTargerAdapter;
import com.torribex.vchat.mine.presenter.GiftSynthesisPresenter;
import com.torribex.vchat.mine.databinding.ActivityGiftSynthesisBinding;
import com.torribex.vchat.mine.view.GiftView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @des:礼物合成页面
 **/
@Route(path = "/mine/GiftSynthesisActivity")
public class GiftSynthesisActivity extends BaseMvpActivity<ActivityGiftSynthesisBinding, GiftSynthesisPresenter> implements
        GiftView, ValueAnimator.AnimatorUpdateListener, BaseQuickAdapter.OnItemClickListener, TextWatcher {

    //可合成的礼物的适配器
    private SynthesisTargerAdapter targetAdapter;
    //背包的适配器
    private SynthesisBackpackGiftAdapter backpackAdapter;
    //当前选中的礼物
    private GiftBean selectedGift;
    //合成后剩余的钻石数
    private int remainVcoin;
    //合成成功弹窗
    private CommonDialog successDialog;

    /**
     * Filled from the Intent by ARouter injection: -1 preselects every backpack stack, any other
     * value preselects the stack with that id, and showSyntheticResult resets it to 0.
     */
    @Autowired
    int giftId;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_synthesis;
    }



    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The toolbar views below are reached through findViewWithCache and recoloured white over
        // a transparent banner for the dark page.
        setNavigationBarDark(false);

        findViewWithCache(R.id.activityBack).setOnClickListener(clickListener);
        findViewWithCache(R.id.activityRight).setOnClickListener(clickListener);
        findViewWithCache(R.id.activityRight).setVisibility(View.VISIBLE);
        findViewWithCache(R.id.activityRightIv).setVisibility(View.VISIBLE);
        ((TextView) findViewWithCache(R.id.activityTitle)).setTextColor(ContextCompat.getColor(this, R.color.white));
        ((TextView) findViewWithCache(R.id.activityTitle)).setText(R.string.str_gift_synthesis);
        findViewWithCache(R.id.bannerRoot).setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        ((ImageView) findViewWithCache(R.id.ivBack)).setImageResource(R.mipmap.back_w);
        ((ImageView) findViewWithCache(R.id.activityRightIv)).setImageResource(R.mipmap.wenti);


        //播放lottie动画
        ViewUtils.playLottie(binding.lavGiftSynthesisBtm, CommonConstants.EffectZipUrls.giftSynthesisBtm2Zip);
        // The top animation also hosts the image_0 to image_4 slots that showSynthesisAnimation
        // fills with backpack gift pictures.
        ViewUtils.playLottie(binding.lavGiftSynthesisTop, CommonConstants.EffectZipUrls.giftSynthesisTop2Zip);

        //可合成的礼物RecyclerView
        GridLayoutManager targetLayoutManager = new GridLayoutManager(this, 1);
        targetAdapter = new SynthesisTargerAdapter(this);
        binding.rvTarget.setLayoutManager(targetLayoutManager);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTarget.setAdapter(targetAdapter);
        targetAdapter.setOnItemClickListener(this);

        //背包的
        GridLayoutManager backpackLayoutManager = new GridLayoutManager(this, 5);
        backpackAdapter = new SynthesisBackpackGiftAdapter(this);
        binding.rvBackpackGift.setLayoutManager(backpackLayoutManager);
        binding.rvBackpackGift.setAdapter(backpackAdapter);
        backpackAdapter.setOnItemClickListener(this);


        //点击监听
        binding.ibSynthesis.setOnClickListener(clickListener);
        binding.ibSubtract.setOnClickListener(clickListener);
        binding.ibAdd.setOnClickListener(clickListener);
        binding.tvGiftNum.setOnClickListener(clickListener);
        //播放动画完成监听
        binding.lavGiftSynthesisTop.addAnimatorUpdateListener(this);
        // Every edit of the quantity, typed, popup-entered or set by the plus and minus buttons,
        // passes through afterTextChanged for clamping.
        binding.tvGiftNum.addTextChangedListener(this);

        binding.srflTarget.setEnableOverScroll(false);
        binding.srflTarget.setDisableRefresh(false);
        binding.srflTarget.setDisableLoadMore(false);
        binding.srflTarget.setNestedScrollingEnabled(false);

        // Starts both list loads; their answers can come back in either order, so each handler
        // refreshes only when the data it needs is present.
        requestData();
    }

    @Override
    public void showGiftList(List<GiftBean> datas) {
        // An empty list still replaces the adapter data so stale stacks disappear, and the empty
        // image is shown instead.
        if (datas.size() > 0) {
            binding.ivEmpty.setVisibility(View.GONE);
            //未合成的礼物
            for (GiftBean giftBean : datas) {
                // Selection state lives in surplusNum: 0 marks a stack as fully chosen, and a
                // value equal to the amount marks it as not chosen.
                if (giftId == -1){
                    giftBean.setSurplusNum(0);
                }else if (giftId == giftBean.getId()) {
                    giftBean.setSurplusNum(0);
                    break;
                }
            }
            backpackAdapter.setNewData(datas);
            // The target list may answer after the backpack; showGiftSuccess then refreshes.
            if (selectedGift != null) refreshComposeInfo();
        } else {
            backpackAdapter.setNewData(datas);
            binding.ivEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showGiftError(String msg) {
        // An empty server message falls back to the generic network error text.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showTextToast(getString(R.string.err_network_not_available));
        } else {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    protected GiftSynthesisPresenter createPresenter() {
        // Injection happens here, so giftId is read from the Intent whenever the base class
        // creates the presenter.
        ARouter.getInstance().inject(this);
        return new GiftSynthesisPresenter();
    }

    /**
     * SingleClickListener filters rapid repeat taps; one listener serves the toolbar, the quantity
     * controls and the Accept button of the success dialog.
     */
    private SingleClickListener clickListener =new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (R.id.ibSynthesis == id) {
                // Without a selected target the tap does nothing; otherwise it sends the target
                // id, current quantity and every fully chosen stack, then vibrates for 50 ms.
                if (selectedGift != null) {
                    presenter. synthesizeGifts(selectedGift.getId(), getComposeCount(binding.tvGiftNum),
                            getSelectedPackageGifts());
                    DeviceUtils.vibrate(50L);
                }
            }else if (R.id.activityBack == id){
                finish();
            }else if (R.id.activityRight == id){
                ARouter.getInstance().build("/mine/CommonWebActivity").withString("url", AppUrls.getGiftComposeUrl()).withString("title",getString(com.torribex.vchat.middleware.R.string.str_gift_synthesis))
                        .navigation(GiftSynthesisActivity.this);
            }else if (R.id.ivAccept == id){
                ToastUtils.showResToastWithFlag(R.string.str_honorable_gift_in_backpack, false);
                finish();
            }else if (R.id.ibSubtract == id){
                // A result of 0, for example from 1 minus 1, is turned back into 1 by
                // afterTextChanged.
                binding.tvGiftNum.setText(String.valueOf(getComposeCount(binding.tvGiftNum) - 1));
            }else if (R.id.ibAdd == id){
                binding.tvGiftNum.setText(String.valueOf(getComposeCount(binding.tvGiftNum) + 1));
            }else if (R.id.tvGiftNum == id){
                // The popup opens with the current quantity, and its answer comes back through
                // numInputListener.
                QuickInputPopup.showNumInputPopupSimple(GiftSynthesisActivity.this,binding.getRoot(),getComposeCount(binding.tvGiftNum),"",false,numInputListener);
            }
        }
    };


    private void applyNumInput(String numInput) {
        // An empty popup answer leaves the quantity unchanged.
        if (!TextUtils.isEmpty(numInput)) {
            binding.tvGiftNum.setText(numInput);
        }
    }


    //输入赠送的数量
    private QuickInputPopup.SendCallback numInputListener = new QuickInputPopup.SendCallback() {
        @Override
        public void onSend(String s) {
            applyNumInput(s);
        }
    };


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // A fraction of exactly 1 marks the last frame; earlier frames are ignored.
        if (animation.getAnimatedFraction() == 1) {
            // A positive remainVcoin means the request produced no gift, so the overlay closes and
            // the leftover coins are shown in a toast; resetting it keeps the next end from
            // repeating the toast.
            if (remainVcoin > 0) {
                binding.flAnim.setVisibility(View.GONE);
                showGiftError(getString(R.string.str_compose_toast, remainVcoin));
                remainVcoin = 0;
            } else {
                showSuccessDialog();
            }
            DeviceUtils.vibrate(100L);
        }
    }

    private void showSuccessDialog() {
        // The null check covers animation ends reached before any success dialog was built.
        if (successDialog != null) {
            successDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away so its window is not left attached
        // to a destroyed activity.
        dismissSuccessDialog();
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A target tap changes the selected target and refreshes the tip text and totals with the
        // current quantity.
        if (adapter instanceof SynthesisTargerAdapter) {
            updateSelectedGift(getComposeCount(binding.tvGiftNum), targetAdapter.getItem(position));
            targetAdapter.setSelectedPosition(position);
        } else if (adapter instanceof SynthesisBackpackGiftAdapter) {
            GiftBean gift = (GiftBean) adapter.getData().get(position);
            // Tapping a stack toggles it: a stack with amount 3 and surplus 3 is passed 3 and gets
            // surplus 0 (chosen); tapped again, it is passed 0 and gets surplus 3 (not chosen).
            if (gift.getSurplusNum() != 0) {
                updateBackpackCount(gift, gift.getAmount());
            } else {
                updateBackpackCount(gift, 0);
            }
        }
    }

    private void updateSelectedGift(int composeCount, GiftBean gift) {
        selectedGift = gift;
        binding.tvTip.setText(getString(R.string.str_gift_synthesis_tip, composeCount, selectedGift.getName()));
        refreshComposeInfo();
    }

    private void updateBackpackCount(GiftBean gift, int surplusNum) {
        // surplusNum is rewritten on the adapter's own item and only that row is redrawn.
        int position = backpackAdapter.indexOfItem(gift);
        if (position != -1) {
            GiftBean item = backpackAdapter.getData().get(position);
            item.setSurplusNum(item.getAmount() - surplusNum);
            backpackAdapter.notifyItemChanged(position);
        }
        if (selectedGift != null) refreshComposeInfo();
    }

    private void refreshComposeInfo() {
        long giftVcoinValue = getSelectedTotalVcoin();
        //需要的钻石数量
        long needVcoin = selectedGift.getVcoin() * getComposeCount(binding.tvGiftNum);
        String needVcoinTip = getString(R.string.str_compose_need_value, needVcoin);
        binding.tvNeedAllValue.setText(SpanUtils.setColorSpan(needVcoinTip, String.valueOf(needVcoin),
                ContextCompat.getColor(this, R.color.color_ff5e98)));
        // With nothing chosen the button stays disabled even when the need is 0.
        if (giftVcoinValue > 0) {
            binding.ibSynthesis.setEnabled(giftVcoinValue >= needVcoin);
        } else {
            binding.ibSynthesis.setEnabled(false);
        }
        binding.tvAllValue.setText(getString(R.string.str_amount_to_select, giftVcoinValue));
    }

    private void createSuccessDialog(GiftSyntheticResponse.GiftSyntheticBean syntheticBean) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Because a root is passed, inflate attaches the dialog layout to the new LinearLayout and
        // returns that LinearLayout, which becomes the dialog content.
        View view = layoutInflater.inflate(R.layout.dialog_gift_synthesis_success, new LinearLayout(this));
        ImageView ivGift = view.findViewById(R.id.ivGift);
        TextView ivGiftPrice = view.findViewById(R.id.ivGiftPrice);
        TextView ivGiftName = view.findViewById(R.id.ivGiftName);
        TextView tvMoneyPrice = view.findViewById(R.id.tvMoneyPrice);
        TextView tvSunthesisTip = view.findViewById(R.id.tvSunthesisTip);
        ImageButton ivAccept = view.findViewById(R.id.ivAccept);
        ContinuityClickNumView ccvGiftNum = view.findViewById(R.id.ccvGiftNum);
        Group gpRight = view.findViewById(R.id.gpRight);

        int giftNum = syntheticBean.getGiftCount();
        // The right-hand bonus group appears only when the server reports a positive bonus coin
        // value.
        if (syntheticBean.getGivingVcoin() > 0) {
            gpRight.setVisibility(View.VISIBLE);
        } else {
            gpRight.setVisibility(View.GONE);
        }
        GlideImageLoader.loadWithThumbnail(this,R.mipmap.gift_moren1,syntheticBean.getGiftPicture(),ivGift);
        ivGiftPrice.setText(getString(R.string.str_price,syntheticBean.getGiftVcoin()));
        ivGiftName.setText(syntheticBean.getGiftName());
        tvMoneyPrice.setText(getString(R.string.str_price,syntheticBean.getGivingVcoin()));
        tvSunthesisTip.setText(getString(R.string.str_synthesis_gift_end_tip, syntheticBean.getRemainVcoin()));
        // The count badge appears only for more than one gift; INVISIBLE keeps its space in the
        // layout.
        ccvGiftNum.setVisibility(giftNum > 1 ? View.VISIBLE : View.INVISIBLE);
        ccvGiftNum.setNum(giftNum);
        ivAccept.setOnClickListener(clickListener);

        // The dialog can only be closed through its own buttons, and closing it hides the
        // animation overlay.
        successDialog = new CommonDialog.Builder(this, view)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build(GiftSynthesisActivity.this::onSuccessDialogDismiss);
    }

    private void dismissSuccessDialog() {
        if (successDialog != null) {
            successDialog.dismiss();
        }
    }

    private void onSuccessDialogDismiss(DialogInterface dialog) {
        binding.flAnim.setVisibility(View.GONE);
    }

    private int getComposeCount(TextView quantityView) {
        String quantity = quantityView.getText().toString();
        if (!TextUtils.isEmpty(quantity)) {
            // An empty field counts as 0, which afterTextChanged then raises to 1.
            return Integer.parseInt(quantity);
        }
        return 0;
    }

    private long getSelectedTotalVcoin() {
        long total = 0;
        List<GiftBean> gifts = backpackAdapter.getData();
        for (GiftBean gift : gifts) {
            // Example: a stack worth 10 with amount 3 and surplus 0 adds 30, and a stack worth 5
            // with amount 4 and surplus 4 adds 0, for a total of 30.
            if (gift.getSurplusNum() >= 0) {
                total += gift.getVcoin() * (gift.getAmount() - gift.getSurplusNum());
            }
        }
        return total;
    }

    /**
     * 获取背包被选中的礼物的信息
     */
    private List<RequestGiftSynthesisBean.PackageGift> getSelectedPackageGifts() {
        List<GiftBean> gifts = backpackAdapter.getData();
        List<RequestGiftSynthesisBean.PackageGift> packageGifts = new ArrayList<>();
        for (GiftBean gift : gifts) {
            // Only fully chosen stacks are sent, each with its whole amount, since surplus is 0.
            if (gift.getSurplusNum() == 0){
                packageGifts.add(new RequestGiftSynthesisBean.PackageGift(gift.getId(), gift.getAmount() - gift.getSurplusNum()));
            }
        }
        return packageGifts;
    }

    private List<View> getFullyUsedGiftViews() {
        List<GiftBean> gifts = backpackAdapter.getData();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < gifts.size(); i++) {
            // Adapter index i is matched to its laid-out view; gifts without one are skipped.
            if (gifts.get(i).getSurplusNum() == 0){
                // findViewByPosition returns null for rows that are not laid out, so off-screen
                // chosen stacks contribute no picture.
                View child = binding.rvBackpackGift.getLayoutManager().findViewByPosition(i);
                if (child != null) views.add(child);
            }
        }
        return views;
    }

    @Override
    public void showSyntheticResult(GiftSyntheticResponse response) {
        // Resetting giftId means a later backpack list preselects only a stack whose id is 0.
        giftId = 0;
        // The outcome is stored before the animation starts because onAnimationUpdate reads
        // remainVcoin and successDialog at the last frame.
        if (response.getData().getGiftCount() > 0) {
            remainVcoin = 0;
            createSuccessDialog(response.getData());
        } else {
            // On failure the last success dialog is closed and the leftover coins are kept for the
            // toast shown when the animation ends.
            dismissSuccessDialog();
            remainVcoin = response.getData().getRemainVcoin();
        }
        //加载动画资源
        showSynthesisAnimation();
        // The target list is reloaded so the targets reflect the new backpack state.
        presenter.loadSyntheticGifts();
    }

    /**
     * 显示合成动画
     */
    private void showSynthesisAnimation() {
        binding.flAnim.setVisibility(View.VISIBLE);
        //对背包的礼物（数量为0的方式进行镜像处理）
        List<View> views = getFullyUsedGiftViews();
        Bitmap defaultImg = BitmapFactory.decodeResource(getResources(), R.drawable.img_0);

        // Five slots are always filled: chosen gift pictures first, then the default image, each
        // scaled to 43 dp square; for example, two visible chosen stacks fill slots 0 and 1, and
        // slots 2 to 4 get the default.
        for (int i = 0; i < 5; i++) {
            Bitmap bitmap;
            if (i < views.size()) {
                ImageView imageView = views.get(i).findViewById(R.id.ivGift);
                bitmap = BitmapUtils.getBitmapFromImageView(imageView);
            } else {
                bitmap = defaultImg;
            }
            ViewUtils.setLottieImage(binding.lavGiftSynthesisTop, "image_" + i,
                    BitmapUtils.scaleBitmap(bitmap,
                            DensityUtils.dp2px(this, 43),
                            DensityUtils.dp2px(this, 43)));
        }
        binding.lavGiftSynthesisBtm.playAnimation();
        binding.lavGiftSynthesisTop.playAnimation();
        // The event is posted after every synthesis result, whether or not a gift was produced.
        EventBus.getDefault().post(new EmptyEvent.SynthesiSuccess());
    }

    @Override
    public void showGiftSuccess(List<GiftBean> datas) {
        // A null or empty target list leaves the current targets and selection as they are.
        if (datas != null && datas.size() > 0) {
            targetAdapter.setNewData(datas);
            // The first target becomes the selection, and refreshing the totals here covers
            // backpack data that arrived earlier.
            updateSelectedGift(getComposeCount(binding.tvGiftNum), datas.get(0));
        }
    }



    private void requestData() {
        presenter.loadGiftList();
        presenter.loadSyntheticGifts();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int amount = getComposeCount(binding.tvGiftNum);
        // setText here re-enters afterTextChanged; the second pass finds the value in range and
        // continues, for example 0 becomes 1 and 12000 becomes 9999.
        if (amount <= 0) {
            binding.tvGiftNum.setText(String.valueOf(1));
        } else if (amount > 9999) {
            binding.tvGiftNum.setText(String.valueOf(9999));
        }
        // The tip text and totals are rebuilt with the clamped quantity.
        if (selectedGift != null) updateSelectedGift(getComposeCount(binding.tvGiftNum), selectedGift);
    }
}
