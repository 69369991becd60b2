/*
 * Binds each ConversationInfo to one row of item_conversation_info. The base adapter supplies the
 * layout through getItemLayoutRes and calls convertItem per position. The content line, time and
 * unread badge are derived from the item on every bind.
 */
package com.torribex.vchat.middleware.message.adapter;

import android.content.Context;
import android.view.View;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.ConversationInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One row a conversation: avatar, name (remark), last message or the pinned row's tip, time and
 * unread count.
 */
public class ConversationInfoAdapter extends BaseAdapterWrapper<ConversationInfo> {

    public ConversationInfoAdapter(Context context, List<ConversationInfo> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_conversation_info;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, ConversationInfo item, int position) {
        // The placeholder drawable shows while the avatar loads, or when no URL is set.
        holder.setImageUrl(context, R.id.ivAvatar, R.drawable.mw_placeholder, item.getAvatar());
        holder.setText(R.id.tvName, item.getRemark());
        String content = item.getChatTip();
        // A non-empty chat tip takes precedence. Otherwise the row shows the last message summary,
        // or an empty string when there is no last message. getChatTip must not return null, since
        // isEmpty is called on it.
        if (content.isEmpty()) content = item.getLastMessage() == null ? "" : item.getLastMessage().getSummary();
        holder.setText(R.id.tvContent, content);
        // The time is in seconds, so it is multiplied by 1000 to get the milliseconds Date
        // expects, for example 90 seconds becomes 90000 ms. A value of 0 or below shows a blank
        // time.
        holder.setText(R.id.tvTime, item.getLastMessageTime() > 0
                ? new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(item.getLastMessageTime() * 1000)) : "");
        // Counts above 99 are capped as text, so 150 shows "99+" while 99 shows "99".
        holder.setText(R.id.tvUnread, item.getUnRead() > 99 ? "99+" : String.valueOf(item.getUnRead()));
        // The badge is hidden when unread is 0 or less, so a zero count never appears.
        holder.getView(R.id.tvUnread).setVisibility(item.getUnRead() > 0 ? View.VISIBLE : View.GONE);
    }
}
