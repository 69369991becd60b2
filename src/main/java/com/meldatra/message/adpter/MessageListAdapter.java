/*
 * Binds one video-call record to a row of item_message_list: a status line, a day label and a time
 * label. convertItem picks the status text from the record's status and UserManager.isBigv(),
 * calling buildCostDesc for the bracketed suffix when isBigv() is false; a null item leaves the
 * row's views as they were.
 */
package com.meldatra.message.adpter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldatra.message.R;
import com.meldatra.message.model.MessageVideoResponse;
import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.NameFilter;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.middleware.manager.UserManager;

import java.util.Date;

public class MessageListAdapter extends BaseAdapterWrapper<MessageVideoResponse.DataBean> {
    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_message_list;
    }

    @Override
    protected void convertItem(final BaseHolderWrapper holder, MessageVideoResponse.DataBean item, int position) {
        if (item != null) {
            // Any status other than exactly "end", null included, shows statusTxt in color_ff6b9e
            // instead of a duration line.
            if ("end".equals(item.getStatus())) {
                holder.setTextColor(R.id.tvVideoDes, ContextCompat.getColor(context, R.color.color_a2a2a2));
                if (!UserManager.isBigv()) {
                    holder.setText(R.id.tvVideoDes, SpanUtils.appendColoredSuffix(getHostContext().getString(R.string.message_video_conversation_duration, NameFilter.formatDuration(item.getDurationSecond()) + " "), buildCostDesc(item),ContextCompat.getColor(context, R.color.color_7f000000)));
                } else {
                    // With isBigv() true the suffix is the income string filled with
                    // costVcoinAmount, not the bracketed cost label.
                    holder.setText(R.id.tvVideoDes, SpanUtils.appendColoredSuffix(getHostContext().getString(R.string.message_video_conversation_duration, NameFilter.formatDuration(item.getDurationSecond()) + " "), getHostContext().getString(R.string.message_video_conversation_income, "" + item.getCostVcoinAmount()),ContextCompat.getColor(context, R.color.color_7f000000)));
                }
            } else {
                holder.setTextColor(R.id.tvVideoDes, ContextCompat.getColor(context, R.color.color_ff6b9e));
                holder.setText(R.id.tvVideoDes, item.getStatusTxt());
            }
            // 日期显示
            if (DateUtils.isSameDay(new Date(), new Date(item.getCallTime()))) {
                // The day label compares the call time with the device's current date, so only
                // calls on today's calendar day show the today string.
                holder.setText(R.id.tvDay, getHostContext().getString(R.string.str_today));
            } else {
                holder.setText(R.id.tvDay, DateUtils.formatDate(new Date(item.getCallTime()), DateUtils.chineseMonthDayFormat));
            }
            // 时间显示
            holder.setText(R.id.tvTime, DateUtils.formatDate(new Date(item.getCallTime()), DateUtils.hourMinuteFormat));
        }
    }

    /**
     * Codes 1, 2 and 3 each add one label and other codes add none. Traces: code 2 with cost 50
     * gives "(通话卡并支出50金币)", code 0 with cost 50 gives "(支出50金币)", code 1 with cost 0 gives
     * "(免费通话)".
     */
    private String buildCostDesc(MessageVideoResponse.DataBean data) {
        StringBuilder stringBuilder = new StringBuilder("(");
        switch (data.getIsOneFree()) {
            case 3:
                stringBuilder.append("速配卡");
                break;
            case 1:
                stringBuilder.append("免费通话");
                break;
            case 2:
                stringBuilder.append("通话卡");
                break;
            default:
                break;
        }
        if (data.getCostVcoinAmount() > 0) {
            // The builder is still "(" only when no label was added, which selects the wording
            // without the joining word.
            if ("(".equals(stringBuilder.toString())) {
                stringBuilder.append("支出");
                stringBuilder.append(data.getCostVcoinAmount());
                stringBuilder.append("金币)");
            } else {
                stringBuilder.append("并支出");
                stringBuilder.append(data.getCostVcoinAmount());
                stringBuilder.append("金币)");
            }
        } else {
            // A cost of zero or less just closes the bracket, so code 0 with cost 0 gives "()".
            stringBuilder.append(")");
        }
        return stringBuilder.toString();
    }
}
