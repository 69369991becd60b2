/*
 * One adapter serves several list screens, chosen by the viewType fixed at construction. That
 * value picks the row layout, the bean class each item is cast to and which views are filled.
 * Types 1, 5 and 6 share a ranked layout with medal icons for the top three rows and a numbered
 * rank after them. Types 2, 7 and 8 share a list layout with a cancel button, and types 3 and 4
 * each have their own layout. Every type registers avatar taps as child clicks through the base
 * adapter, and most types add one more per-type target.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.vchat.middleware.model.BlackListResponse;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.AttentionResponse;
import com.torribex.vchat.mine.model.FansResponse;
import com.torribex.vchat.mine.model.IntimacyDayWeekResponse;
import com.torribex.vchat.mine.model.VideoGiftListResponse;

/**
 * 粉丝，黑名单，亲密度通用adapter
 */
public class FansBlackListIntimateAdapter<T> extends BaseAdapterWrapper<T> {
    /**
     * Set only in the constructor. It must match the class of the items the caller supplies,
     * because convertItem casts each item according to this value.
     */
    private int viewType;
    /**
     * Medal icons for the first three rows, indexed directly by position 0, 1 and 2; rows from
     * position 3 on show a text rank instead.
     */
    private int[] rankIcons = {R.mipmap.qinmidu_no1, R.mipmap.qinmidu_no2, R.mipmap.qinmidu_no3};

    public FansBlackListIntimateAdapter(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }

    @Override
    protected int getItemLayoutRes() {
        // Layouts are shared: 1, 5 and 6 use the ranked layout, and 2, 7 and 8 use the blacklist
        // layout. Any other value falls through to 0.
        switch (viewType) {
            case 3:
                return R.layout.mine_fans_item;
            case 2:
                return R.layout.mine_blacklist_item;
            case 4:
                return R.layout.mine_attention_item;
            case 5:
                return R.layout.mine_intimate_itme;
            case 1:
                return R.layout.mine_intimate_itme;
            case 6:
                return R.layout.mine_intimate_itme;
            case 7:
            case 8:
                return R.layout.mine_blacklist_item;
        }
        return 0;
    }

    @Override
    protected void convertItem(BaseHolderWrapper baseHolder, T t, int position) {
        // The avatar is looked up before the switch, so every layout above must contain
        // dcaivAvatar as a DecorateCircleAvatarImageView, or this cast fails.
        DecorateCircleAvatarImageView view = (DecorateCircleAvatarImageView) baseHolder.getView(R.id.dcaivAvatar);
        // Each case casts t to the bean class for its type; an item of another class throws
        // ClassCastException.
        switch (viewType) {
            case 3:
                FansResponse.FansBean fansBean = (FansResponse.FansBean) t;
                baseHolder.setText(R.id.mine_fans_nickname_tv, fansBean.getNickname());
                // The nickname colour is chosen from the two given colours by isMysteryMan();
                // every case repeats this call.
                baseHolder.setTextColorByState(context, R.id.mine_fans_nickname_tv, fansBean.isMysteryMan(), R.color.color_505050, R.color.color_d57900);
                baseHolder.setImageResOrGone(R.id.img_nobility, IconUtils.getUserBadgeIcon(1, fansBean), true);
                view.setAvatar(fansBean);
                // Intimacy goes through formatThousand here and in types 2 and 4, while types 7
                // and 8 show the raw number.
                baseHolder.setText(R.id.mine_fans_value_tv, NumberFormatUtils.formatThousand(fansBean.getIntimacy()));
                baseHolder.setImageResource(R.id.mine_fans_status_iv, IconUtils.getMiniOnlineStatusIcon(fansBean.getOnline(), false));
                baseHolder.getView(R.id.ivLevel).setVisibility(View.VISIBLE);
                baseHolder.setBackgroundRes(R.id.ivLevel, IconUtils.getLevelIcon(fansBean));
                addChildClick(baseHolder, R.id.dcaivAvatar);
                break;
            case 2:
                BlackListResponse.BlackListBean blackListBean = (BlackListResponse.BlackListBean) t;
                baseHolder.setText(R.id.mine_blacklist_nickname_tv, blackListBean.getNickname());
                baseHolder.setTextColorByState(context, R.id.mine_blacklist_nickname_tv, blackListBean.isMysteryMan(), R.color.color_505050, R.color.color_d57900);
                baseHolder.setImageResOrGone(R.id.img_nobility, IconUtils.getUserBadgeIcon(1, blackListBean), true);
                view.setAvatar(blackListBean);
                baseHolder.setText(R.id.textView_intimacy_appoint_bigV, NumberFormatUtils.formatThousand(blackListBean.getIntimacy()));
                // A user with getIsBigv() equal to 1 gets no level icon; any other value shows the
                // icon from getLevelIcon.
                if (blackListBean.getIsBigv() == 1) {
                    baseHolder.getView(R.id.im_black_lv).setVisibility(View.GONE);
                } else {
                    baseHolder.getView(R.id.im_black_lv).setVisibility(View.VISIBLE);
                    baseHolder.setBackgroundRes(R.id.im_black_lv, IconUtils.getLevelIcon(blackListBean));
                }
                baseHolder.setImageResource(R.id.im_black_statue, IconUtils.getMiniOnlineStatusIcon(blackListBean.getOnline(), false));
                // Blacklist rows make the cancel button a child-click target, where fans and
                // attention rows use the avatar.
                addChildClick(baseHolder, R.id.mine_blacklist_cancel_bt);
                break;
            case 4:
                AttentionResponse.AttentionBean attentionBean = (AttentionResponse.AttentionBean) t;

                baseHolder.setImageResOrGone(R.id.img_nobility, IconUtils.getUserBadgeIcon(1, attentionBean), true);
                baseHolder.setText(R.id.mine_attention_nickname_tv, attentionBean.getNickname());
                baseHolder.setTextColorByState(context, R.id.mine_attention_nickname_tv, attentionBean.isMysteryMan(), R.color.color_505050, R.color.color_d57900);
                view.setAvatar(attentionBean);
                baseHolder.setText(R.id.mine_attention_value_tv, NumberFormatUtils.formatThousand(attentionBean.getIntimacy()));
                // The second argument is true here, while every other type passes false.
                baseHolder.setImageResource(R.id.mine_attention_bigv_status_iv, IconUtils.getMiniOnlineStatusIcon(attentionBean.getOnline(), true));
                addChildClick(baseHolder, R.id.dcaivAvatar);
                break;
            case 5:
                // Type 5 ranks by getNums() and shows a fixed gift icon beside the value; types 1
                // and 6 use getContribution() instead.
                VideoGiftListResponse.VideoGiftListBean videoGiftListBean = (VideoGiftListResponse.VideoGiftListBean) t;
                baseHolder.setImageResource(R.id.tvIntimacyIcon, R.mipmap.liwubang_liwu);
                // In the ranked layout the badge goes to ivIcon, and a gender icon from getSexIcon
                // goes to ivGender.
                baseHolder.setImageResOrGone(R.id.ivIcon, IconUtils.getUserBadgeIcon(1, videoGiftListBean), true);
                baseHolder.setImageResource(R.id.ivGender, IconUtils.getSexIcon(videoGiftListBean));
                if (videoGiftListBean.getIsBigv() == 1) {
                    baseHolder.getView(R.id.ivLevel).setVisibility(View.GONE);
                } else {
                    baseHolder.getView(R.id.ivLevel).setVisibility(View.VISIBLE);
                    baseHolder.setImageResource(R.id.ivLevel, IconUtils.getLevelIcon(videoGiftListBean));
                }
                baseHolder.setText(R.id.tvIntimacyValue, NumberFormatUtils.formatThousand(videoGiftListBean.getNums()));
                baseHolder.setText(R.id.tvName, videoGiftListBean.getNickname());
                baseHolder.setTextColorByState(context, R.id.tvName, videoGiftListBean.isMysteryMan(), R.color.color_505050, R.color.color_d57900);

                // The border colour follows rank: positions 0, 1 and 2 each get their own colour,
                // later rows get a transparent border, and the width is always 2.0F.
                view.setAvatarWithBorder(videoGiftListBean,
                        (position == 0 ? R.color.color_f7d54c : (position == 1 ? R.color.color_c2c4d7 : (position == 2 ? R.color.color_ded5d4 : R.color.transparent))),
                        2.0F);

                // The top three rows show a medal and hide the text. Below that the medal becomes
                // INVISIBLE rather than GONE, so it keeps its space. For example, position 4 hides
                // the medal and shows the rank text built from 5.
                if (position < 3) {
                    baseHolder.getView(R.id.text_view_intimacy_paihang).setVisibility(View.GONE);
                    baseHolder.getView(R.id.image_view_seniority).setVisibility(View.VISIBLE);
                    baseHolder.setImageResource(R.id.image_view_seniority, rankIcons[position]);
                } else {
                    baseHolder.getView(R.id.image_view_seniority).setVisibility(View.INVISIBLE);
                    baseHolder.getView(R.id.text_view_intimacy_paihang).setVisibility(View.VISIBLE);
                    // String.format fills the rank template with position + 1, turning the
                    // zero-based position into a one-based rank.
                    baseHolder.setText(R.id.text_view_intimacy_paihang, String.format(context.getResources().getString(R.string.mine_intimacy_rank), position + 1));
                }
                // Ranked types make the whole row container a child-click target.
                addChildClick(baseHolder, R.id.item_intimacy_list_ll);
                break;
            case 1:
                // 前两项显示顶部留白
                if (position != 0 && position != 1) {
                    baseHolder.getView(R.id.top_view).setVisibility(View.GONE);
                } else {
                    baseHolder.getView(R.id.top_view).setVisibility(View.VISIBLE);
                }
                // The footer shows only on the last row, judged by the item count at bind time;
                // with 10 items, only position 9 gets it.
                baseHolder.getView(R.id.intimate_footer).setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
                IntimacyDayWeekResponse.IntimacyDayWeekBean intimacyBean = (IntimacyDayWeekResponse.IntimacyDayWeekBean) t;
                baseHolder.setImageResOrGone(R.id.ivIcon, IconUtils.getUserBadgeIcon(1, intimacyBean), true);
                baseHolder.setImageResource(R.id.ivGender, IconUtils.getSexIcon(intimacyBean));
                if (intimacyBean.getIsBigv() == 1) {
                    baseHolder.getView(R.id.ivLevel).setVisibility(View.GONE);
                } else {
                    baseHolder.getView(R.id.ivLevel).setVisibility(View.VISIBLE);
                    baseHolder.setImageResource(R.id.ivLevel, IconUtils.getLevelIcon(intimacyBean));
                }
                baseHolder.setText(R.id.tvIntimacyValue, NumberFormatUtils.formatThousand(intimacyBean.getContribution()));
                baseHolder.setText(R.id.tvName, intimacyBean.getNickname());
                baseHolder.setTextColorByState(context, R.id.tvName, intimacyBean.isMysteryMan(), R.color.color_505050, R.color.color_d57900);

                view.setAvatarWithBorder(intimacyBean,
                        (position == 0 ? R.color.color_f7d54c : (position == 1 ? R.color.color_c2c4d7 : (position == 2 ? R.color.color_ded5d4 : R.color.transparent))),
                        2.0F);

                if (position < 3) {
                    baseHolder.getView(R.id.text_view_intimacy_paihang).setVisibility(View.GONE);
                    baseHolder.getView(R.id.image_view_seniority).setVisibility(View.VISIBLE);
                    ((ImageView) baseHolder.getView(R.id.image_view_seniority)).setImageResource(rankIcons[position]);
                } else {
                    baseHolder.getView(R.id.image_view_seniority).setVisibility(View.INVISIBLE);
                    baseHolder.getView(R.id.text_view_intimacy_paihang).setVisibility(View.VISIBLE);
                    baseHolder.setText(R.id.text_view_intimacy_paihang, String.format(context.getResources().getString(R.string.mine_intimacy_rank), position + 1));
                }
                // 排名变化箭头
                setChangeArrow((ImageView) baseHolder.getView(R.id.iv_rank_change), intimacyBean.getChange());
                addChildClick(baseHolder, R.id.item_intimacy_list_ll);
                break;
            case 6:
                // Type 6 binds like type 1 but has no top spacer and no change arrow.
                baseHolder.getView(R.id.intimate_footer).setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
                IntimacyDayWeekResponse.IntimacyDayWeekBean intimacySendBean = (IntimacyDayWeekResponse.IntimacyDayWeekBean) t;
                baseHolder.setImageResOrGone(R.id.ivIcon, IconUtils.getUserBadgeIcon(1, intimacySendBean), true);
                baseHolder.setImageResource(R.id.ivGender, IconUtils.getSexIcon(intimacySendBean));
                if (intimacySendBean.getIsBigv() == 1) {
                    baseHolder.getView(R.id.ivLevel).setVisibility(View.GONE);
                } else {
                    baseHolder.getView(R.id.ivLevel).setVisibility(View.VISIBLE);
                    baseHolder.setImageResource(R.id.ivLevel, IconUtils.getLevelIcon(intimacySendBean));
                }
                baseHolder.setText(R.id.tvIntimacyValue, NumberFormatUtils.formatThousand(intimacySendBean.getContribution()));
                baseHolder.setText(R.id.tvName, intimacySendBean.getNickname());
                baseHolder.setTextColorByState(context, R.id.tvName, intimacySendBean.isMysteryMan(), R.color.color_505050, R.color.color_d57900);

                view.setAvatarWithBorder(intimacySendBean,
                        (position == 0 ? R.color.color_f7d54c : (position == 1 ? R.color.color_c2c4d7 : (position == 2 ? R.color.color_ded5d4 : R.color.transparent))),
                        2.0F);

                if (position < 3) {
                    baseHolder.getView(R.id.text_view_intimacy_paihang).setVisibility(View.GONE);
                    baseHolder.getView(R.id.image_view_seniority).setVisibility(View.VISIBLE);
                    baseHolder.setImageResource(R.id.image_view_seniority, rankIcons[position]);
                } else {
                    baseHolder.getView(R.id.image_view_seniority).setVisibility(View.INVISIBLE);
                    baseHolder.getView(R.id.text_view_intimacy_paihang).setVisibility(View.VISIBLE);
                    baseHolder.setText(R.id.text_view_intimacy_paihang, String.format(context.getResources().getString(R.string.mine_intimacy_rank), position + 1));
                }
                addChildClick(baseHolder, R.id.item_intimacy_list_ll);
                break;
            // Types 7 and 8 bind the same fields in the same way. Unlike type 2, they set the
            // level background without checking getIsBigv() and without setting that view's
            // visibility.
            case 7:
                BlackListResponse.BlackListBean receiveGift = (BlackListResponse.BlackListBean) t;
                baseHolder.setImageResOrGone(R.id.img_nobility, IconUtils.getUserBadgeIcon(1, receiveGift), true);
                baseHolder.setText(R.id.mine_blacklist_nickname_tv, receiveGift.getNickname());
                baseHolder.setTextColorByState(context, R.id.mine_blacklist_nickname_tv, receiveGift.isMysteryMan(), R.color.color_505050, R.color.color_d57900);
                view.setAvatar(receiveGift);
                baseHolder.setText(R.id.textView_intimacy_appoint_bigV, receiveGift.getIntimacy() + "");
                baseHolder.setBackgroundRes(R.id.im_black_lv, IconUtils.getLevelIcon(receiveGift));
                baseHolder.setImageResource(R.id.im_black_statue, IconUtils.getMiniOnlineStatusIcon(receiveGift.getOnline(), false));
                addChildClick(baseHolder, R.id.mine_blacklist_cancel_bt);
                break;
            case 8:
                BlackListResponse.BlackListBean receiveGiftWeekDay = (BlackListResponse.BlackListBean) t;

                baseHolder.setImageResOrGone(R.id.img_nobility, IconUtils.getUserBadgeIcon(1, receiveGiftWeekDay), true);
                baseHolder.setText(R.id.mine_blacklist_nickname_tv, receiveGiftWeekDay.getNickname());
                baseHolder.setTextColorByState(context, R.id.mine_blacklist_nickname_tv, receiveGiftWeekDay.isMysteryMan(), R.color.color_505050, R.color.color_d57900);
                view.setAvatar(receiveGiftWeekDay);
                baseHolder.setText(R.id.textView_intimacy_appoint_bigV, receiveGiftWeekDay.getIntimacy() + "");
                baseHolder.setBackgroundRes(R.id.im_black_lv, IconUtils.getLevelIcon(receiveGiftWeekDay));
                baseHolder.setImageResource(R.id.im_black_statue, IconUtils.getMiniOnlineStatusIcon(receiveGiftWeekDay.getOnline(), false));
                addChildClick(baseHolder, R.id.mine_blacklist_cancel_bt);
                break;
        }
        // Runs after every case, so avatar taps are a child-click target for each type; types 3
        // and 4 also register this id inside their case.
        addChildClick(baseHolder, R.id.dcaivAvatar);
    }

    /**
     * Maps the rank-change string to an arrow icon: "new", "flat", "down" and "up" each select
     * their own image, and any other string leaves the view's current image as it is.
     */
    private void setChangeArrow(ImageView view, String change) {
        if (change.equals("new")) {
            view.setImageResource(R.mipmap.jiantou_new);
        } else if (change.equals("flat")) {
            view.setImageResource(R.mipmap.jiantou_chiping);
        } else if (change.equals("down")) {
            view.setImageResource(R.mipmap.jiantou_down);
        } else if (change.equals("up")) {
            view.setImageResource(R.mipmap.jiantou_up);
        }
    }
}
