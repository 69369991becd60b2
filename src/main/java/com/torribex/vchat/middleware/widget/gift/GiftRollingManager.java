/*
 * Keeps a synchronized list of pushed gift messages and builds the rolling banner views that a
 * GiftViewSwitcher steps through. Callers add, insert, replace or remove entries by position.
 * addAllGifts, showItem, getCurrentView and getNextView call the switcher, and so do insertGift
 * and replaceGift for positions 0 and 1, so setFlipper must run before any of them. createItemView
 * picks a layout from the entry's push type, blind-box flag, count and spPlus. bindView then hands
 * the view to bindEveryBodyGift for push type 10 or to bindNormalGift otherwise, and both fill it
 * from the response and its GiftBean.
 */
package com.torribex.vchat.middleware.widget.gift;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.event.UserDialogEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.PushGiftResponse;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.ContinuityClickNumView;
import com.torribex.vchat.middleware.widget.MarqueeTextView;
import com.torribex.vchat.middleware.widget.NobleAvatarView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftRollingManager {
    /**
     * Used to inflate layouts, resolve strings and load images.
     */
    private Context context;

    /**
     * Each single list call is synchronized. getGifts hands out this same list, so callers that
     * iterate it must synchronize on it themselves.
     */
    private List<PushGiftResponse> gifts = Collections.synchronizedList(new ArrayList<PushGiftResponse>());

    /**
     * Null until setFlipper runs; every method that calls into it throws NullPointerException
     * before then.
     */
    private GiftViewSwitcher flipper;

    public GiftRollingManager(Context context) {
        this.context = context;
    }

    /**
     * Follows List.add rules, so position must be 0..size or IndexOutOfBoundsException is thrown.
     * The log line reads giftFlow first, so a null giftFlow throws there.
     */
    public void addGift(int position, PushGiftResponse giftFlow) {
        LogUtils.logError("addData打印   " + position + "    getCount" + getCount()+giftFlow.getCombo());
        gifts.add(position, giftFlow);
    }

    /**
     * Splices the batch in at position when position is inside the list, otherwise appends; e.g.
     * with size 3 and position 5 the batch goes to the end. The switcher then advances exactly
     * once, whatever the batch size, even when the batch is empty.
     */
    public void addAllGifts(List<PushGiftResponse> giftFlows, int position) {
        LogUtils.logError("addallData打印   " + giftFlows.size() + "    getCount" + getCount()+"index "+position);
        if (gifts.size() > position) {
            gifts.addAll(position, giftFlows);
        } else {
            gifts.addAll(giftFlows);
        }

        flipper.showNext();
    }

    /**
     * Positions at or past the count are ignored without error; a negative position still throws.
     */
    public void removeGiftAt(int position) {
        if (getCount() > position) {
            gifts.remove(position);
        }
    }

    /**
     * Removes the first entry equal to giftFlow and does nothing if there is none.
     */
    public void removeGift(PushGiftResponse giftFlow) {
        gifts.remove(giftFlow);
    }

    public int getCount() {
        return gifts.size();
    }

    public View getCurrentView() {
        return flipper.getCurrentView();
    }

    /**
     * Returns the live list, not a copy, so changes made through it are seen by createItemView and
     * bindView.
     */
    public List<PushGiftResponse> getGifts() {
        return gifts;
    }

    public View getNextView() {
        return flipper.getNextView();
    }

    /**
     * Returns null past the end. A normal gift with nums 3 gets the multi-gift layout, and one
     * with nums 1 and spPlus 0 gets the single layout. bindView then fills the view from the same
     * position.
     */
    public View createItemView(int position) {
        if (position >= getCount())
            return null;

        PushGiftResponse giftData = gifts.get(position);
        GiftBean giftbean = giftData.getGiftData();
        View itemView = null;
        long nums = giftbean.getNums();
        int spPlus = giftbean.getSpPlus();
        // Push type 10 is tested first, so it wins over the blind-box flag.
        if (giftData.getPushType() == 10) {
            //全麦广播
            itemView = LayoutInflater.from(context).inflate(R.layout.item_send_everybody_gift_rolling, null, false);
        } else if(giftData.getIsBlindBox()== CommonConstants.StatusCodes.statusTwo){//盲盒礼物
            itemView = LayoutInflater.from(context).inflate(R.layout.item_sugar_gift_rolling, null, false);
        }else {
            if (nums > 1 || spPlus == 1) {
                //多连礼物
                itemView = LayoutInflater.from(context).inflate(R.layout.item_smallvideo_more_gift_rolling, null, false);
            } else {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_smallvideo_gift_rolling, null, false);
            }
        }

        bindView(itemView, position);
        return itemView;
    }

    /**
     * A position at or past the count is clamped to an append. Only positions 0 and 1 retime the
     * switcher, and the position itself is passed as the argument.
     */
    public void insertGift(int position, PushGiftResponse msgList) {
        if (position < getCount()) {
            addGift(position, msgList);
        } else {
            addGift(gifts.size(), msgList);
        }
        if(position<2){
            flipper.setAnimationDuration(position);
        }
    }

    /**
     * Within range, the entry is swapped in place by a remove followed by an add. Out of range,
     * the message is appended. Only positions 0 and 1 step the switcher.
     */
    public void replaceGift(int position, PushGiftResponse msgList) {
        LogUtils.logError("replaceData打印1   " + position + "    getCount" + getCount());
        if (position < getCount()) {
            removeGiftAt(position);
            addGift(position, msgList);
        } else {
            // Reaching here with position 0 means the list is empty, so removeGiftAt's bounds
            // check makes this a no-op.
            if (position == 0) {
                removeGiftAt(position);
            }
            addGift(getCount(), msgList);

        }
        if(position<2){
            flipper.showNext();
        }
        LogUtils.logError("replaceData打印2   " + position + "    getCount" + getCount());
    }

    /**
     * The index goes to the switcher unchecked.
     */
    public void showItem(int disPlayItemNum) {
        flipper.setDisplayedChild(disPlayItemNum);
    }


    public void setFlipper(GiftViewSwitcher flipper) {
        this.flipper = flipper;
    }

    /**
     * Fills the non-broadcast layouts. For blind boxes the receiver label names the only receiver
     * or uses a generic pronoun. Otherwise one receiver gives a named label, or a fallback text if
     * the nickname is empty, and several receivers give a plural text. No receivers leaves
     * giftName empty.
     */
    public void bindNormalGift(View view, PushGiftResponse response, GiftBean giftData) {
        int userId = response.getUserId();
        String nickname = response.getNickname();
        String avatar = response.getAvatar();

        int isVip = response.getIsBigv();
        int combon = response.getCombo();
        long nums = giftData.getNums();// 礼物对应的连击
        int blindBoxType = response.getIsBlindBox();
        String gift = giftData.getPicture();
        List<DynamicUserBean> toUsers = response.getToUser();
        long vcoin = giftData.getVcoin();
        int mSpPlus = giftData.getSpPlus();

        // toUsers must be non-null. Its size drives the label, the avatar row's visibility and the
        // avatar size.
        int toUserSize=toUsers.size();

        String giftName = "";//接受礼物的人的名字拼接

        //礼物名字和发送对象的容器
        RecyclerView RvBigVAvatar = view.findViewById(R.id.RvBigVAvatar);
        TextView tv_gift_name = view.findViewById(R.id.tv_gift_name);

        //礼物布局
        View itemBg =view.findViewById(R.id.itemBg);
        LottieAnimationView animationView = view.findViewById(R.id.animationView);

        //礼物布局上层
        TextView nickTV = view.findViewById(R.id.tv_item_smallvideo_gift_rolling);
        NobleAvatarView navView = view.findViewById(R.id.navView);
        ContinuityClickNumView ccvGiftNum = view.findViewById(R.id.ccvGiftNum);
        ContinuityClickNumView ccv_gift_rolling = view.findViewById(R.id.ccv_gift_rolling);
        ImageView ivGift = view.findViewById(R.id.iv_gift);

        TextView tvDiscount = view.findViewById(R.id.tvDiscount);
        LottieAnimationView lavStars = view.findViewById(R.id.lavStars);
        TextView  tvUse = view.findViewById(R.id.tvUse);
        // Set true in every branch. It turns false below only when the avatar adapter must be
        // rebuilt, so true means the current adapter already shows the same receivers.
        boolean hasAvatarModified;//判断两个用户的是不是相同
        if(blindBoxType== CommonConstants.StatusCodes.statusTwo){//盲盒礼物
            tvUse.setVisibility(View.VISIBLE);
            String toName = toUserSize == 1 ? toUsers.get(0).getNickname() : context.getString(R.string.str_ta_he);
            giftName = context.getString(R.string.str_send_towards_somebody, toName);
            //礼物背景
            itemBg.setBackgroundResource(R.mipmap.prop_scrolling_bg);
            itemBg.setAlpha(1f);
            hasAvatarModified = true;
        }else{
            if (toUserSize == 1) {
                String toName = toUsers.get(0).getNickname();
                if (TextUtils.isEmpty(toName)) {
                    giftName = context.getString(R.string.str_send_to_out);

                } else {
                    giftName = context.getString(R.string.str_send_to_somebody, toName);
                }

                hasAvatarModified = true;

            } else if (toUserSize > 1) {
                hasAvatarModified = true;
                giftName = context.getString(R.string.str_send_to_they);
            } else {
                hasAvatarModified = true;
            }
            //礼物背景
            if(mSpPlus==1){
                itemBg.setBackgroundResource(R.drawable.giftfloat3);

                // The isAnimating check keeps a rebound view from restarting an animation that is
                // already playing.
                if(!animationView.isAnimating()){
                    ViewUtils.playLottie(animationView, CommonConstants.EffectZipUrls.horseRaceLampZip);
                    animationView.playAnimation();
                }
            }else if(vcoin <= 999&&vcoin>0){
                if(nums>1){
                    itemBg.setBackgroundResource(R.drawable.giftfloat1);
                    itemBg.setAlpha(1f);
                }else {
                    itemBg.setBackgroundResource(R.drawable.smallvideo_gift_rolling_bg);
                    itemBg.setAlpha(0.8f);
                }
            }else if(vcoin > 999 && vcoin <= 5199) {
                if(nums>1){
                    itemBg.setBackgroundResource(R.drawable.giftfloat2);
                    itemBg.setAlpha(1f);
                }else {
                    itemBg.setBackgroundResource(R.drawable.smallvideo_gift_rolling2_bg);
                    itemBg.setAlpha(0.8f);
                }

            }else if(vcoin > 5199){
                if(nums>1){
                    itemBg.setBackgroundResource(R.drawable.giftfloat4);
                    itemBg.setAlpha(1f);
                }else {
                    itemBg.setBackgroundResource(R.drawable.smallvideo_gift_rolling3_bg);
                    itemBg.setAlpha(0.8f);
                }
            }
        }

        // The count badge and the star animation appear only for multi-count gifts and are hidden
        // otherwise, so a reused view does not keep them.
        if (nums > 1) {
            lavStars.setVisibility(View.VISIBLE);
            ccvGiftNum.setVisibility(View.VISIBLE);
            ccvGiftNum.showNum(nums, false);
            if (!lavStars.isAnimating()) {
                ViewUtils.playLottie(lavStars, CommonConstants.EffectZipUrls.giftScrollStartZip);
                lavStars.playAnimation();
            }
        }else{
            lavStars.setVisibility(View.GONE);
            ccvGiftNum.setVisibility(View.GONE);
        }

        // The mystery-man flag is only consulted when the sender is the current user.
        if (UserManager.getUserId() == userId) {
           if(response.isMysteryMan()){
               //当前用户是神秘人
               nickTV.setText(context.getText(R.string.str_self_mysteryman));
           }else{
               nickTV.setText(context.getText(R.string.str_self));
           }
        } else {
            nickTV.setText(TextUtils.isEmpty(nickname) ? "" : nickname);
        }

        //设置贵族头像及相关内容
        navView.showAvatarWithState(response, response.getMainRoomId(), response.getFromRoomId());
        //设置连击次数
        ccv_gift_rolling.setNum(combon);
        GlideImageLoader.loadImage(context, R.mipmap.gift_moren1, gift, ivGift);

        tvDiscount.setVisibility(TextUtils.isEmpty(giftData.getDiscountTxt())?View.GONE:View.VISIBLE);
        tvDiscount.setText(giftData.getDiscountTxt());

        navView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                EventBus.getDefault().post(new UserDialogEvent(response));

            }
        });


        // An empty giftName leaves the label's earlier text in place, which matters when a view is
        // reused.
        if(!TextUtils.isEmpty(giftName))
        tv_gift_name.setText(giftName);

        RvBigVAvatar.setVisibility(toUserSize >0? View.VISIBLE:View.GONE);
        // The avatar size given to the adapter is 20, or 28 when there are more than five
        // receivers.
        int imageChild = 20;
        if(toUserSize>5){
            imageChild = 28;
        }
        // With equal sizes, the new receivers' ids are collected and every old id must appear
        // among them. E.g. old [1,2] and new [2,1] keep the adapter, while old [1,2] and new [1,3]
        // rebuild it. A size mismatch or no adapter also forces a rebuild. The cast assumes the
        // existing adapter is a GiftScrollToUserAvatarAdapter.
        if (RvBigVAvatar.getAdapter() != null) {//具体检测是否和之前的名单一致
            List<DynamicUserBean> oldUser =((GiftScrollToUserAvatarAdapter) RvBigVAvatar.getAdapter()).getData();
            if (oldUser.size() == toUsers.size()) {
                List<Integer> oldUserId = new ArrayList<>();
                for (DynamicUserBean userBean : toUsers) {
                    oldUserId.add(userBean.getId());
                }
                for (DynamicUserBean userBean : oldUser) {
                    if (!oldUserId.contains(userBean.getId())) {
                        hasAvatarModified = false;
                        break;
                    }
                }

            } else {
                hasAvatarModified = false;
            }
        } else {
            hasAvatarModified = false;
        }

        // The rebuilt adapter gets a fresh horizontal layout manager. Tapping a child view in a
        // row posts a UserDialogEvent for that receiver.
        if (!hasAvatarModified) {
            RvBigVAvatar.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            GiftScrollToUserAvatarAdapter adapter = new GiftScrollToUserAvatarAdapter(context, imageChild, response.getMainRoomId(), response.getToRoomId());
            RvBigVAvatar.setAdapter(adapter);
            adapter.setNewData(toUsers);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The instanceof test also skips null items.
                    if(adapter.getItem(position) instanceof DynamicUserBean){
                        DynamicUserBean bean = (DynamicUserBean) adapter.getItem(position);
                        EventBus.getDefault().post(new UserDialogEvent(bean));
                    }
                }
            });
        }
    }

    /**
     * Fills the type-10 broadcast layout. The count area shows the count, combo counters and stars
     * when nums > 1, otherwise only the single combo counter. The room icon and the marquee text
     * come from the response.
     */
    public void bindEveryBodyGift(View view, PushGiftResponse response, GiftBean giftData) {


        long vcoin = giftData.getVcoin();
        int mSpPlus = giftData.getSpPlus();
        int userId = response.getUserId();
        String nickname = response.getNickname();
        String avatar = response.getAvatar();

        int isVip = response.getIsBigv();
        int combon = response.getCombo();

        long nums = giftData.getNums();// 礼物对应的连击
        String gift = giftData.getPicture();
        //礼物布局

        ImageView ivRoomIcon = view.findViewById(R.id.ivRoomIcon);
        MarqueeTextView tvSendEveryBodyGift = view.findViewById(R.id.tvSendEveryBodyGift);
        View itemBg = view.findViewById(R.id.itemBg);
        LottieAnimationView animationView = view.findViewById(R.id.animationView);

        TextView nickTV = view.findViewById(R.id.tvSendName);
        NobleAvatarView navView = view.findViewById(R.id.navView);
        ContinuityClickNumView ccvGiftNum = view.findViewById(R.id.ccvGiftNum);
        ContinuityClickNumView ccv_gift_rolling = view.findViewById(R.id.ccv_gift_rolling);

        ContinuityClickNumView ccvgiftComboSingle = view.findViewById(R.id.ccvgiftComboSingle);

        ImageView ivGift = view.findViewById(R.id.iv_gift);

        TextView tvDiscount = view.findViewById(R.id.tvDiscount);
        LottieAnimationView lavStars = view.findViewById(R.id.lavStars);

        //礼物背景
        if(mSpPlus==1){
            itemBg.setBackgroundResource(R.drawable.giftfloat3);

            if(!animationView.isAnimating()){
                ViewUtils.playLottie(animationView, CommonConstants.EffectZipUrls.horseRaceLampZip);
                animationView.playAnimation();
            }
        }else if(vcoin <= 999&&vcoin>0){
            itemBg.setBackgroundResource(R.drawable.giftfloat1);
            itemBg.setAlpha(1f);
        }else if(vcoin > 999 && vcoin <= 5199){
            itemBg.setBackgroundResource(R.drawable.giftfloat2);
            itemBg.setAlpha(1f);
        }else if(vcoin > 5199){
            itemBg.setBackgroundResource(R.drawable.giftfloat4);
            itemBg.setAlpha(1f);
        }

        if (nums > 1) {
            ccvgiftComboSingle.setVisibility(View.GONE);
            lavStars.setVisibility(View.VISIBLE);
            ccvGiftNum.setVisibility(View.VISIBLE);
            ccv_gift_rolling.setVisibility(View.VISIBLE);
            ccvGiftNum.setNum(nums);
            ccv_gift_rolling.setNum(combon);
            if (!lavStars.isAnimating()) {
                ViewUtils.playLottie(lavStars, CommonConstants.EffectZipUrls.giftScrollStartZip);
                lavStars.playAnimation();
            }
        }else{
            ccv_gift_rolling.setVisibility(View.GONE);
            lavStars.setVisibility(View.GONE);
            ccvGiftNum.setVisibility(View.GONE);

            ccvgiftComboSingle.setVisibility(View.VISIBLE);
            ccvgiftComboSingle.setNum(combon);
        }

        // Unlike bindNormalGift, this has no mystery-man variant for the user's own messages.
        if (UserManager.getUserId() == userId) {
            nickTV.setText(context.getText(R.string.str_self));
        } else {
            nickTV.setText(TextUtils.isEmpty(nickname) ? "" : nickname);
        }

        navView.setData(response);
        GlideImageLoader.loadWithThumbnail(context, R.mipmap.gift_moren1, gift, ivGift);

        tvDiscount.setVisibility(TextUtils.isEmpty(giftData.getDiscountTxt())?View.GONE:View.VISIBLE);
        tvDiscount.setText(giftData.getDiscountTxt());

        navView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                EventBus.getDefault().post(new UserDialogEvent(response));
            }
        });
        //vip跑道是显示房间的照片
        GlideImageLoader.loadWithThumbnail(context, R.mipmap.default_avatar, response.getMiniBackground(), ivRoomIcon);
        tvSendEveryBodyGift.setText(response.getScrollingMsg());
    }

    /**
     * The response is stored as the view's tag so a view can be mapped back to its message. Any
     * exception during binding is caught and only logged, such as an out-of-range position or a
     * null GiftBean, which can leave the view partly filled.
     */
    public void bindView(View view, int position) {
        try {
            if (gifts != null && gifts.size() > 0) {
                PushGiftResponse gift = gifts.get(position);
                GiftBean giftData = gift.getGiftData();
                view.setTag(gift);


                // Uses the same type-10 test as createItemView, so each binder gets the layout it
                // expects.
                if (gift.getPushType() == 10) {
                    bindEveryBodyGift(view, gift, giftData);
                } else {
                    bindNormalGift(view, gift, giftData);
                }

            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }

    }
}
