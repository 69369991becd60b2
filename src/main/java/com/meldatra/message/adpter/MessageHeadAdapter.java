/*
 * Binds MessageHeadItemBean entries into message_head_item cells: an icon, an unread-count badge,
 * a title, and a description whose colour depends on the item's position and status. The badge
 * hides at zero and switches to a wider background as the count grows.
 */
package com.meldatra.message.adpter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meldatra.message.R;
import com.meldatra.message.model.MessageHeadItemBean;
import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;

public class MessageHeadAdapter extends BaseAdapterWrapper<MessageHeadItemBean> {

    public MessageHeadAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.message_head_item;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, MessageHeadItemBean item, int position) {
        // A null item is skipped, and the cell's views are left as they were.
        if (item != null) {
            holder.setBackgroundRes(R.id.iv_icon, item.getIcon());
            // Badge tiers: 0 hides the badge; 1 to 9 uses new_msg_bg; 10 to 99 uses
            // new_msg_two_bg; anything above 99 shows "99+" with new_msg_three_bg, so 150 shows
            // "99+". A negative count falls into the first tier and is shown as it is.
            if (item.getMessageNum() == 0) {
                holder.getView(R.id.tv_message_num).setVisibility(View.GONE);
            } else {
                int tv_message_num = R.id.tv_message_num;
                holder.getView(tv_message_num).setVisibility(View.VISIBLE);
                if (item.getMessageNum() <= 9) {
                    holder.setText(tv_message_num, "" + item.getMessageNum());
                    holder.setBackgroundRes(tv_message_num, R.mipmap.new_msg_bg);
                } else if (item.getMessageNum() <= 99) {
                    holder.setText(tv_message_num, "" + item.getMessageNum());
                    holder.setBackgroundRes(tv_message_num, R.mipmap.new_msg_two_bg);
                } else {
                    holder.setText(tv_message_num, "99+");
                    holder.setBackgroundRes(tv_message_num, R.mipmap.new_msg_three_bg);
                }
            }

            holder.setText(R.id.tv_title, item.getTitle());
            int tv_describe = R.id.tv_describe;
            holder.setText(tv_describe, item.getDescribe());
            // Only the item whose getPosition() is 0 can get color_ff6b9e, and only while its
            // status is not "end"; a null status also gets it. Every other item uses
            // upload_video_text_color_2.
            if (item.getPosition() == 0) {
                if ("end".equals(item.getStatus())) {
                    holder.setTextColor(tv_describe, ContextCompat.getColor(mContext, R.color.upload_video_text_color_2));
                } else {
                    holder.setTextColor(tv_describe, ContextCompat.getColor(mContext, R.color.color_ff6b9e));
                }
            } else {
                holder.setTextColor(tv_describe, ContextCompat.getColor(mContext, R.color.upload_video_text_color_2));
            }
        }
    }


}
