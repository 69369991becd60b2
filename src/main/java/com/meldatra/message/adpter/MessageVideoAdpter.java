/*
 * Binds one video-call record to a row of message_video_item, adding the caller's profile header
 * to the status, day and time labels. convertItem reads the user bean once, fills avatar,
 * nickname, badge and gender icon from it, registers the avatar for child clicks, then builds the
 * status line; buildCostDesc makes the bracketed cost suffix when UserManager.isBigv() is false. A
 * null item leaves the row's views as they were.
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
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

import java.util.Date;

public class MessageVideoAdpter extends BaseAdapterWrapper<MessageVideoResponse.DataBean> {

    public MessageVideoAdpter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.message_video_item;
    }


    @Override
    protected void convertItem(final BaseHolderWrapper holder, MessageVideoResponse.DataBean item, int position) {
        if (item != null) {
            // One user bean from userBaseData drives the avatar, nickname, badge and gender icon
            // below.
            DynamicUserBean userBean = item.getUserBaseData();
            ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(userBean);
            holder.setText(R.id.tvName, userBean.getNickname());
            holder.setImageResOrGone(R.id.ivNoble, IconUtils.getUserBadgeIcon(1, userBean), true);

            // 显示性别
            holder.setImageResource(R.id.ivGender,IconUtils.getSexIcon(userBean));

            // The avatar is registered for child clicks on each bind, before the status branch, so
            // every row gets it whatever its status.
            addChildClick(holder,R.id.dcaivAvatar);
            // Only status exactly "end" shows the duration plus a grey suffix; any other status,
            // null included, shows statusTxt in color_ff6b9e.
            if ("end".equals(item.getStatus())) {
                holder.setTextColor(R.id.tvVideoDes, ContextCompat.getColor(context, R.color.color_a2a2a2));
                if (!UserManager.isBigv()) {
                    holder.setText(R.id.tvVideoDes, SpanUtils.appendColoredSuffix(getHostContext().getString(R.string.message_video_conversation_duration, NameFilter.formatDuration(item.getDurationSecond()) + " "), buildCostDesc(item),ContextCompat.getColor(context, R.color.color_7f000000)));
                } else {
                    // With isBigv() true the suffix is the income string filled with
                    // costVcoinAmount instead of the bracketed cost label.
                    holder.setText(R.id.tvVideoDes, SpanUtils.appendColoredSuffix(getHostContext().getString(R.string.message_video_conversation_duration, NameFilter.formatDuration(item.getDurationSecond()) + " "), getHostContext().getString(R.string.message_video_conversation_income, "" + item.getCostVcoinAmount()),ContextCompat.getColor(context, R.color.color_7f000000)));
                }
            } else {
                holder.setTextColor(R.id.tvVideoDes, ContextCompat.getColor(context, R.color.color_ff6b9e));
                holder.setText(R.id.tvVideoDes, item.getStatusTxt());
            }
            // 日期显示
            if (DateUtils.isSameDay(new Date(), new Date(item.getCallTime()))) {
                // A call on the device's current calendar day shows the today string; any other
                // day shows month-day.
                holder.setText(R.id.tvDay, getHostContext().getString(R.string.str_today));
            } else {
                holder.setText(R.id.tvDay, DateUtils.formatDate(new Date(item.getCallTime()), DateUtils.chineseMonthDayFormat));
            }
            // 时间显示
            holder.setText(R.id.tvTime, DateUtils.formatDate(new Date(item.getCallTime()), DateUtils.hourMinuteFormat));
        }
    }

    /**
     * Traces: isOneFree 3 with cost 20 gives "(速配卡并支出20金币)"; a code outside 1 to 3 with cost 20
     * gives "(支出20金币)"; cost 0 with no label gives "()".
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
            // The builder equals "(" only when no label was added, which selects the wording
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
            stringBuilder.append(")");
        }
        return stringBuilder.toString();
    }
}
