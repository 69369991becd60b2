/*
 * Binds one coin ledger record to a row of message_vcoin_item: a time header, the counterpart's
 * avatar and name, a thanks button, and an amount and description chosen by the record's type
 * string. convertItem first sets the parts shared by all types, then switches on type to build the
 * signed, colored amount and the description, handing most cases to setItemContent, which also
 * loads the avatar from toUser. Two cases write the views themselves: sending a red packet hides
 * the counterpart, and recharge swaps the avatar for a payment-tool icon and name.
 */
package com.meldatra.message.adpter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meldatra.message.R;
import com.meldatra.message.model.MessageVCoinResponse;
import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.common.utils.SpanUtils;

import java.util.Date;

public class MessageVCoinAdpter extends BaseAdapterWrapper<MessageVCoinResponse.DataBean> {
    public MessageVCoinAdpter(Context context) {
        super(context);
    }

    /**
     * Defers to the base adapter; no view type is derived from the record here.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.message_vcoin_item;
    }

    @Override
    protected void convertItem(final BaseHolderWrapper holder, MessageVCoinResponse.DataBean item, int position) {
        // 日期显示
         // 时间显示
        // 是本日的显示“今日 时间”
        if (DateUtils.isSameDay(new Date(), new Date(item.getPostTime()))) {
            // On the same calendar day as the device clock, the top label joins the today string,
            // a space and the hour-minute time; any other day gets the combined month-day-time
            // format instead.
            holder.setText(R.id.message_time_top_tv, getHostContext().getString(R.string.str_today) + " " + DateUtils.formatDate(new Date(item.getPostTime()), DateUtils.hourMinuteFormat));
        } else {
            holder.setText(R.id.message_time_top_tv, DateUtils.formatDate(new Date(item.getPostTime()), DateUtils.chineseMonthDayTimeFormat));
        }

        // showSendButton 0 removes the thanks button with GONE; any other value shows it, with
        // thanks_on while isSendThanks is 0 and thanks_off for any other value. The
        // income_buy_video case later forces it visible even when this branch hid it.
        if (item.getShowSendButton() == 0) {
            holder.getView(R.id.message_thanks_reply).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.message_thanks_reply).setVisibility(View.VISIBLE);
            if (item.getIsSendThanks() == 0) {
                holder.setImageResource(R.id.message_thanks_reply,R.mipmap.thanks_on);
            } else {
                holder.setImageResource(R.id.message_thanks_reply, R.mipmap.thanks_off);
            }
        }
        // The thanks button and the avatar are both registered for child clicks on every bind,
        // whatever the type.
        addChildClick(holder,R.id.message_thanks_reply).addChildClick(holder, R.id.message_vcoin_user_avatar_img);
        // Clickability is reset to true before the switch because the income_recharge branch turns
        // it off; without the reset, a holder bound once to a recharge row would keep an
        // unclickable avatar when bound again to another type.
        holder.getView(R.id.message_vcoin_user_avatar_img).setClickable(true);
        // The lower date label always uses month-day, independent of the top label's today check.
        holder.setText(R.id.message_time_tv, DateUtils.formatDate(new Date(item.getPostTime()), DateUtils.chineseMonthDayFormat));
        // Avatar and name are made visible and the nickname set only when toUser exists; with no
        // toUser this block does not touch their visibility.
        if (item.getToUser() != null) {
            holder.getView(R.id.message_vcoin_user_avatar_img).setVisibility(View.VISIBLE);
            holder.getView(R.id.message_vcoin_user_name_tv).setVisibility(View.VISIBLE);
            // 设置用户的Name
            holder.setText(R.id.message_vcoin_user_name_tv, item.getToUser().getNickname());
            addChildClick(holder, R.id.message_vcoin_user_avatar_img);
        }
        // The title is the same income string for every type; only the amount and description
        // below depend on type.
        holder.setText(R.id.message_vcoin_title_tv, getHostContext().getString(R.string.message_vcoin_income));
        // Income types pass a "+" prefix to buildIncomeAmount with color_ff5e98, outgo types a "-"
        // prefix to buildOutgoAmount with color_3c81ff, both with the str_vb unit. For example a
        // vCoinAmount of 30 on income_other gives "+30" with the coin unit, and a description
        // built from big_income_other and the record's description in grey.
        switch (item.getType()) {

            case "income_other": {
                setItemContent(holder, SpanUtils.buildIncomeAmount("+" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_ff5e98)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.big_income_other), item.getDescription(), ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }
            case "outgo_other": {
                setItemContent(holder, SpanUtils.buildOutgoAmount("-" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_3c81ff)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.big_income_other), item.getDescription(), ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }

            // The notice spend uses two fixed strings and ignores the record's description.
            case "outgo_bigv_notice": {
                setItemContent(holder, SpanUtils.buildOutgoAmount("-" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_3c81ff)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.outgo_notice), getHostContext().getString(R.string.announcement), ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }

            // Red-packet income and red-packet payment use the extra object's gift name as the
            // grey description, so these types read getExtra().
            case "income_red_packet":
                setItemContent(holder, SpanUtils.buildIncomeAmount("+" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_ff5e98)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.message_vcoin_redpacket_income), item.getExtra().getGiftName(), ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            // Returned and received red packets show a single plain string with no grey
            // description part.
            case "income_back_red_packet": {
                setItemContent(holder, SpanUtils.buildIncomeAmount("+" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_ff5e98)), SpannableStringBuilder.valueOf(getHostContext().getString(R.string.message_back_packet)), item);
                break;
            }
            case "income_get_red_packet": {
                setItemContent(holder, SpanUtils.buildIncomeAmount("+" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_ff5e98)), SpannableStringBuilder.valueOf(getHostContext().getString(R.string.message_get_packet)), item);
                break;
            }

            // Sending a red packet skips setItemContent: it writes amount and description directly
            // and hides name and avatar with INVISIBLE, so they keep their space and no avatar URL
            // is loaded for this row.
            case "outgo_create_red_packet": {
                holder.setText(R.id.message_vcoin_amount_tv, SpanUtils.buildOutgoAmount("-" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_3c81ff)));
                holder.setText(R.id.message_vcoin_desc_tv, R.string.message_send_red_packet);
                holder.getView(R.id.message_vcoin_user_name_tv).setVisibility(View.INVISIBLE);
                holder.getView(R.id.message_vcoin_user_avatar_img).setVisibility(View.INVISIBLE);
                break;
            }
            case "outgo_red_packet": {
                setItemContent(holder, SpanUtils.buildOutgoAmount("-" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_3c81ff)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.message_vcoin_redpacket_pay), item.getExtra().getGiftName(), ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }
            // Several types from here on pass an empty description, so buildTitleWithDesc gets
            // only the title string.
            case "income_reserve_back": {
                setItemContent(holder, SpanUtils.buildIncomeAmount("+" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_ff5e98)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.message_income_reserve_back), "", ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }
            case "outgo_reserve_chat": {
                setItemContent(holder, SpanUtils.buildOutgoAmount("-" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_3c81ff)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.message_outgo_reserve_chat), "", ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }
            case "income_reserve_chat": {
                setItemContent(holder, SpanUtils.buildIncomeAmount("+" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_ff5e98)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.message_outgo_reserve_chat), "", ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }

            // Video purchase income shows the thanks button regardless of showSendButton,
            // overriding the GONE that may have been set above.
            case "income_buy_video": {
                holder.getView(R.id.message_thanks_reply).setVisibility(View.VISIBLE);
                setItemContent(holder, SpanUtils.buildIncomeAmount("+" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_ff5e98)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.message_outgo_buy_video), "", ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }
            case "outgo_buy_video": {
                setItemContent(holder, SpanUtils.buildOutgoAmount("-" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_3c81ff)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.message_outgo_buy_video), "", ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }

            // Time-sale income and real-time time purchase share the message_vcoin_video title
            // with an empty description; only the sign and color differ.
            case "income_sell_time": {
                setItemContent(holder, SpanUtils.buildIncomeAmount("+" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_ff5e98)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.message_vcoin_video), "", ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }
            case "outgo_buy_big_v_time_realtime": {
                setItemContent(holder, SpanUtils.buildOutgoAmount("-" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_3c81ff)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.message_vcoin_video), "", ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }
            case "income_buy_time_return": {
                setItemContent(holder, SpanUtils.buildIncomeAmount("+" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_ff5e98)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.message_vcoin_return_buy), "", ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }
            // Recharge rows reuse the avatar and name views for the payment tool, so the avatar is
            // made unclickable and both views visible whatever toUser held. The amount uses "+ "
            // with a space, unlike the other income types, and no avatar URL is loaded.
            case "income_recharge": {
                holder.getView(R.id.message_vcoin_user_avatar_img).setClickable(false);
                holder.getView(R.id.message_vcoin_user_avatar_img).setVisibility(View.VISIBLE);
                holder.getView(R.id.message_vcoin_user_name_tv).setVisibility(View.VISIBLE);
                // payTool is compared with exact, case-sensitive strings; alipay, wechat and
                // iospay each pick an icon and tool name, and every branch sets the same recharge
                // description.
                if (item.getExtra().getPayTool().equals("alipay")) {
                    holder.setImageResource(R.id.message_vcoin_user_avatar_img, R.mipmap.vb_zfb);
                    holder.setText(R.id.message_vcoin_user_name_tv, getHostContext().getResources().getString(R.string.pay_tool_alipay));
                    holder.setText(R.id.message_vcoin_amount_tv, SpanUtils.buildIncomeAmount("+ " + String.valueOf(item.getVCoinAmount()), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_ff5e98)));
                    holder.setText(R.id.message_vcoin_desc_tv, getHostContext().getResources().getString(R.string.message_vcoin_recharge));
                } else if (item.getExtra().getPayTool().equals("wechat")) {
                    holder.setImageResource(R.id.message_vcoin_user_avatar_img, R.mipmap.vb_wx);
                    holder.setText(R.id.message_vcoin_user_name_tv, getHostContext().getResources().getString(R.string.pay_tool_weixin));
                    holder.setText(R.id.message_vcoin_amount_tv, SpanUtils.buildIncomeAmount("+ " + String.valueOf(item.getVCoinAmount()), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_ff5e98)));
                    holder.setText(R.id.message_vcoin_desc_tv, getHostContext().getResources().getString(R.string.message_vcoin_recharge));
                } else if (item.getExtra().getPayTool().equals("iospay")) {
                    holder.setImageResource(R.id.message_vcoin_user_avatar_img, R.mipmap.vb_applepay);
                    holder.setText(R.id.message_vcoin_user_name_tv, getHostContext().getResources().getString(R.string.pay_tool_apple));
                    holder.setText(R.id.message_vcoin_amount_tv, SpanUtils.buildIncomeAmount("+ " + String.valueOf(item.getVCoinAmount()), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_ff5e98)));
                    holder.setText(R.id.message_vcoin_desc_tv, getHostContext().getResources().getString(R.string.message_vcoin_recharge));
                } else {
                    // Any other payTool value hides the avatar with INVISIBLE and shows the
                    // unknown-tool name.
                    holder.getView(R.id.message_vcoin_user_avatar_img).setVisibility(View.INVISIBLE);
                    holder.setText(R.id.message_vcoin_user_name_tv, getHostContext().getResources().getString(R.string.pay_tool_noKnow));
                    holder.setText(R.id.message_vcoin_amount_tv, SpanUtils.buildIncomeAmount("+ " + String.valueOf(item.getVCoinAmount()), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_ff5e98)));
                    holder.setText(R.id.message_vcoin_desc_tv, getHostContext().getResources().getString(R.string.message_vcoin_recharge));
                }
                break;
            }
            // Cash-out is the only type shown in str_yuan instead of coins, with the amount passed
            // through formatFixedDecimal before the "-" prefix is added.
            case "outgo_cash_success": {
                setItemContent(holder, SpanUtils.buildOutgoAmount("-" + NumberFormatUtils.formatFixedDecimal(item.getVCoinAmount()), getHostContext().getString(R.string.str_yuan), ContextCompat.getColor(context, R.color.color_3c81ff)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.outgo_cash_success), getHostContext().getString(R.string.V_success), ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }
            // Exchange into coins shows the income_excheange title with an empty description.
            case "income_exchange_vcoin": {
                setItemContent(holder, SpanUtils.buildIncomeAmount("+" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_ff5e98)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.income_excheange), "", ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }
            // Activity income and activity spending share the message_activty title and show the
            // record's own description.
            case "income_activity": {
                setItemContent(holder, SpanUtils.buildIncomeAmount("+" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_ff5e98)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.message_activty), item.getDescription(), ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }

            case "outgo_activity": {
                setItemContent(holder, SpanUtils.buildOutgoAmount("-" + item.getVCoinAmount(), getHostContext().getString(R.string.str_vb), ContextCompat.getColor(context, R.color.color_3c81ff)), SpanUtils.buildTitleWithDesc(getHostContext().getString(R.string.message_activty), item.getDescription(), ContextCompat.getColor(context, R.color.color_a2a2a2)), item);
                break;
            }
            // Unknown types set a null amount and a generic description. setItemContent still
            // loads the avatar from toUser, if there is one.
            default:
                setItemContent(holder, null, SpannableStringBuilder.valueOf(getHostContext().getString(R.string.message_vcoin_default_desc)), item);
                break;
        }
    }

    /**
     * Loads the avatar with default_avatar as the placeholder, then sets the amount and
     * description. A record without toUser gets the placeholder.
     */
    private void setItemContent(final BaseHolderWrapper holder, SpannableStringBuilder amount, SpannableStringBuilder desc, MessageVCoinResponse.DataBean item) {
        holder.setImageUrl(context,R.id.message_vcoin_user_avatar_img, R.mipmap.default_avatar, item.getToUser() == null ? null : item.getToUser().getAvatar());
        // Amount and description go straight to setText; the default case passes null as the
        // amount.
        holder.setText(R.id.message_vcoin_amount_tv, amount);
        holder.setText(R.id.message_vcoin_desc_tv, desc);
    }

}
