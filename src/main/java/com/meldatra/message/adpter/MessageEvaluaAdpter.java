/*
 * Binds MessageEvaluateResponse.DataBean evaluations into message_evaluate_item rows. Each row
 * gets a post time, the author's avatar and a description built from nickname and chat time, a
 * like or unlike icon, and up to three coloured tag labels. A post from today shows the "today"
 * string plus hour and minute; an older post shows month, day and time. Tags fill the three fixed
 * label views in order, and the "none" label shows only when there are no tags.
 */
package com.meldatra.message.adpter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.meldatra.message.R;
import com.meldatra.message.model.MessageEvaluateResponse;
import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class MessageEvaluaAdpter extends BaseAdapterWrapper<MessageEvaluateResponse.DataBean> {
    public MessageEvaluaAdpter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.message_evaluate_item;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, MessageEvaluateResponse.DataBean item, int position) {
        if (null == item) {
            return;
        }
        // The comparison uses the current date at bind time. A row bound just before midnight
        // keeps the "today" text until it is bound again.
        if (DateUtils.isSameDay(new Date(), new Date(item.getPostTime()))) {
            holder.setText(R.id.message_time_tv, context.getString(R.string.str_today) + " " + DateUtils.formatDate(new Date(item.getPostTime()), DateUtils.hourMinuteFormat));
        } else {
            holder.setText(R.id.message_time_tv, DateUtils.formatDate(new Date(item.getPostTime()), DateUtils.chineseMonthDayTimeFormat));
        }
        List<MessageEvaluateResponse.DataBean.TagsBean> tags = item.getTags();

        int icon = R.mipmap.default_avatar;
        // getAuthor() must be non-null, since it is read here and again for the nickname.
        String avatar = item.getAuthor().getAvatar();
        // default_avatar is passed as the placeholder alongside the avatar URL.
        holder.setImageUrl(context, R.id.message_avatar_img, icon, avatar);
        // The message_evaluate_desc string is formatted with getChatTime() and appended directly
        // after the nickname; no separator is added here.
        holder.setText(R.id.message_evaluate_desc_tv, item.getAuthor().getNickname() + context.getString(R.string.message_evaluate_desc, item.getChatTime()));

        // Only getIslove() of 0 shows the unlike icon; any other value shows like.
        if (item.getIslove() == 0) {
            holder.setImageResource(R.id.evaluate_impression_image, R.mipmap.message_unlike);
        } else {
            holder.setImageResource(R.id.evaluate_impression_image, R.mipmap.message_like);
        }

        // A null tag list and an empty tag list both take the else branch.
        if (tags != null && tags.size() > 0) {
            holder.getView(R.id.message_evaluate_content_none_tv).setVisibility(View.GONE);
            // Every branch sets the visibility of all three labels, so the result never depends on
            // the views' earlier state.
            if (tags.size() == 1) {
                holder.getView(R.id.message_evaluate_content_tv1).setVisibility(View.VISIBLE);
                // getColor() is formatted through str_parse_color and handed to Color.parseColor,
                // which throws IllegalArgumentException on an invalid colour string. The label's
                // background must be a GradientDrawable, or the cast throws ClassCastException.
                int tv1 = R.id.message_evaluate_content_tv1;
                holder.setText(tv1, tags.get(0).getName());
                ((GradientDrawable) holder.getView(tv1).getBackground()).setColor(Color.parseColor(context.getString(R.string.str_parse_color, tags.get(0).getColor())));
                holder.getView(R.id.message_evaluate_content_tv2).setVisibility(View.GONE);
                holder.getView(R.id.message_evaluate_content_tv3).setVisibility(View.GONE);
            } else if (tags.size() == 2) {
                int tv1 = R.id.message_evaluate_content_tv1;
                holder.getView(tv1).setVisibility(View.VISIBLE);
                holder.setText(tv1, tags.get(0).getName());
                ((GradientDrawable) holder.getView(tv1).getBackground()).setColor(Color.parseColor(context.getString(R.string.str_parse_color, tags.get(0).getColor())));

                int tv2 = R.id.message_evaluate_content_tv2;
                holder.getView(tv2).setVisibility(View.VISIBLE);
                holder.setText(tv2, tags.get(1).getName());
                ((GradientDrawable) holder.getView(tv2).getBackground()).setColor(Color.parseColor(context.getString(R.string.str_parse_color, tags.get(1).getColor())));

                holder.getView(R.id.message_evaluate_content_tv3).setVisibility(View.GONE);
            } else if (tags.size() >= 3) {
                int tv1 = R.id.message_evaluate_content_tv1;
                holder.getView(tv1).setVisibility(View.VISIBLE);
                holder.setText(tv1, tags.get(0).getName());
                ((GradientDrawable) holder.getView(tv1).getBackground()).setColor(Color.parseColor(context.getString(R.string.str_parse_color, tags.get(0).getColor())));

                int tv2 = R.id.message_evaluate_content_tv2;
                holder.getView(tv2).setVisibility(View.VISIBLE);
                holder.setText(tv2, tags.get(1).getName());
                ((GradientDrawable) holder.getView(tv2).getBackground()).setColor(Color.parseColor(context.getString(R.string.str_parse_color, tags.get(1).getColor())));

                int tv3 = R.id.message_evaluate_content_tv3;
                holder.getView(tv3).setVisibility(View.VISIBLE);
                holder.setText(tv3, tags.get(2).getName());
                ((GradientDrawable) holder.getView(tv3).getBackground()).setColor(Color.parseColor(context.getString(R.string.str_parse_color, tags.get(2).getColor())));
            }
        } else {
            // With no tags, only the "none" label remains visible.
            holder.getView(R.id.message_evaluate_content_none_tv).setVisibility(View.VISIBLE);
            holder.getView(R.id.message_evaluate_content_tv1).setVisibility(View.GONE);
            holder.getView(R.id.message_evaluate_content_tv2).setVisibility(View.GONE);
            holder.getView(R.id.message_evaluate_content_tv3).setVisibility(View.GONE);
        }

    }

}
