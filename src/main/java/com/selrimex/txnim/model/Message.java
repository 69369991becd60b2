package com.selrimex.txnim.model;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.selrimex.txnim.AppContextHolder;
import com.selrimex.txnim.R;
import com.selrimex.txnim.adapter.MessageAdapter;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.torribex.common.model.LoveMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 消息基类: wraps one SDK message and draws it into a MessageAdapter row.
 */
public abstract class Message {

    protected TIMMessage message;
    private boolean hasTime;
    private boolean guard;
    private String desc;

    protected TipMessageClickListener tipClickListener;
    protected ReplyClickListener replyClickListener;
    protected DynamicNoticeClickListener itemClickListener;
    protected ChatMsgClickListener chatMsgClickListener;

    public TIMMessage getMessage() {
        return message;
    }

    public abstract void showMessage(MessageAdapter.MessageViewHolder holder, Context context, boolean showStatus);

    public abstract String getSummary();

    public abstract void save();

    public boolean isSelf() {
        return message.isSelf();
    }

    public boolean isGuard() {
        return guard;
    }

    public void setGuard(boolean guard) {
        this.guard = guard;
    }

    public boolean isSendFail() {
        return message.status() == TIMMessageStatus.SendFail;
    }

    public void remove() {
        message.remove();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The time row shows when there is no earlier message or the earlier one is over 5 minutes
     * older.
     */
    public void setHasTime(TIMMessage previous) {
        hasTime = previous == null || message.timestamp() - previous.timestamp() > 300;
    }

    /**
     * Light text on the dark bubbles (own messages or guard styling), dark text otherwise.
     */
    public int getTextColor() {
        return isSelf() || isGuard() ? Color.WHITE : Color.parseColor("#333333");
    }

    /**
     * Empties both bubbles, hides the love icons, reply button and sender name, and drops views a
     * custom renderer added to the row. The tip row is left to getBubbleView and checkRevoke.
     */
    public void clearView(MessageAdapter.MessageViewHolder holder) {
        holder.leftMessage.removeAllViews();
        holder.rightMessage.removeAllViews();
        holder.leftMessage.setOnClickListener(null);
        holder.rightMessage.setOnClickListener(null);
        for (int i = holder.root.getChildCount() - 1; i >= 0; i--) {
            if (holder.root.getChildAt(i).getId() == View.NO_ID) {
                holder.root.removeViewAt(i);
            }
        }
        holder.leftLoveIcon.setVisibility(View.GONE);
        holder.rightLoveIcon.setVisibility(View.GONE);
        holder.leftReply.setVisibility(View.GONE);
        holder.sender.setVisibility(View.GONE);
    }

    /**
     * Shows the sender's panel, hides the other one and returns the bubble to draw into.
     */
    public RelativeLayout getBubbleView(MessageAdapter.MessageViewHolder holder) {
        showMessageTime(holder);
        holder.tipMessage.setVisibility(View.GONE);
        boolean self = isSelf();
        holder.leftPanel.setVisibility(self ? View.GONE : View.VISIBLE);
        holder.rightPanel.setVisibility(self ? View.VISIBLE : View.GONE);
        holder.rightDesc.setVisibility(self && !TextUtils.isEmpty(desc) ? View.VISIBLE : View.GONE);
        holder.rightDesc.setText(desc);
        return self ? holder.rightMessage : holder.leftMessage;
    }

    public void showMessageTime(MessageAdapter.MessageViewHolder holder) {
        holder.systemMessage.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        if (hasTime) {
            holder.systemMessage.setText(formatTime(message.timestamp() * 1000));
        }
    }

    private static String formatTime(long millis) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        boolean today = day.equals(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(millis)));
        return new SimpleDateFormat(today ? "HH:mm" : "MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Shows the spinner while sending and the error mark after a failed send, on own messages.
     */
    public void showStatus(MessageAdapter.MessageViewHolder holder) {
        TIMMessageStatus status = message.status();
        holder.sending.setVisibility(status == TIMMessageStatus.Sending ? View.VISIBLE : View.GONE);
        holder.sendError.setVisibility(status == TIMMessageStatus.SendFail ? View.VISIBLE : View.GONE);
    }

    /**
     * A revoked message is drawn as a centred tip instead of a bubble; returns true then.
     */
    public boolean checkRevoke(MessageAdapter.MessageViewHolder holder) {
        String summary = getRevokeSummary();
        if (summary == null) {
            return false;
        }
        showMessageTime(holder);
        holder.leftPanel.setVisibility(View.GONE);
        holder.rightPanel.setVisibility(View.GONE);
        holder.tipMessage.setVisibility(View.VISIBLE);
        holder.tipMessage.setText(summary);
        return true;
    }

    /**
     * Null unless the message was revoked.
     */
    protected String getRevokeSummary() {
        if (message.status() != TIMMessageStatus.HasRevoked) {
            return null;
        }
        return AppContextHolder.getContext().getString(isSelf() ? R.string.chat_revoke_self : R.string.chat_revoke_other);
    }

    public void setTipClickListener(TipMessageClickListener tipClickListener) {
        this.tipClickListener = tipClickListener;
    }

    public void setReplyClickListener(ReplyClickListener replyClickListener) {
        this.replyClickListener = replyClickListener;
    }

    public void setDynamicItemClickListener(DynamicNoticeClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setChatMsgClickListener(ChatMsgClickListener chatMsgClickListener) {
        this.chatMsgClickListener = chatMsgClickListener;
    }

    public interface TipMessageClickListener {
        void tipMessageClick(MessageClickDataBean messageClickDataBean);
    }

    public interface ReplyClickListener {
        void replyClick(LoveMessage loveMessage);
    }

    public interface DynamicNoticeClickListener {
        void ItemClick();
    }

    public interface ChatMsgClickListener {
        void ItemClick(int maxSize);
    }
}
