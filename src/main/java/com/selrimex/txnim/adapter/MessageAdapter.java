/*
 * Binds chat Message items to recycled row views for a ListView. getView inflates the row once for
 * each new view, keeps its sub-views in a MessageViewHolder stored as the tag, and attaches the
 * avatar click handlers. On every bind it installs callbacks on the message that forward to the
 * one ChatListener, and it lets the message draw itself into the holder. It then decorates the
 * sender's avatar through a proxy obtained from ARouter, and sets the bottom margin and bubble
 * backgrounds. setGuard redraws all rows at once; the listener, draw-listener and bottom-space
 * setters take effect on the next bind.
 */
package com.selrimex.txnim.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrimex.txnim.CustomMessageDrawListener;
import com.selrimex.txnim.R;
import com.selrimex.txnim.model.CustomMessage;
import com.selrimex.txnim.model.Message;
import com.selrimex.txnim.model.MessageClickDataBean;
import com.selrimex.txnim.model.TimUserRes;
import com.torribex.common.arouter.IDecorationAvatarProxy;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.model.LoveMessage;
import com.torribex.common.utils.DensityUtils;

import java.util.List;

public class MessageAdapter extends ArrayAdapter<Message> {
    private final String                  tag = "ChatAdapter";
    private       int                     layoutId;
    /**
     * currentView and holder are overwritten on every getView call and are only meaningful during
     * that call.
     */
    private       View                    currentView;
    private       MessageViewHolder       holder;
    private       ChatListener            listener;
    private       CustomMessageDrawListener drawListener;
    /**
     * Selects the purple bubble backgrounds and is copied into each message before it draws.
     */
    private       boolean                 guard;
    /**
     * When true, the last row gets a 150dp bottom margin instead of 10dp.
     */
    private       boolean                 bottomSpaceEnabled = false;
    private       IDecorationAvatarProxy avatarProxy;
    private TimUserRes selfAvatarUser;
    private TimUserRes otherAvatarUser;

    /**
     * Avatar decoration is skipped when no proxy was obtained.
     */
    private void applyAvatarDecoration(View avatarView, Object user) {
        if (avatarProxy != null) {
            avatarProxy.decorateAvatar(avatarView, user);
        }
    }

    public MessageAdapter(Context context, List<Message> data, TimUserRes selfAvatarUser,
                         TimUserRes otherAvatarUser, int layoutId) {
        super(context, layoutId, data);
        this.layoutId = layoutId;
        this.selfAvatarUser = selfAvatarUser;
        this.otherAvatarUser = otherAvatarUser;
        // The proxy is looked up once per adapter by its route path and cast to
        // IDecorationAvatarProxy.
        this.avatarProxy = (IDecorationAvatarProxy) ARouter.getInstance().build("/middle/DecorationAvatarProxyImpl").navigation();
    }

    public boolean isGuard() {
        return guard;
    }

    public void setListener(ChatListener listener) {
        this.listener = listener;
    }

    public void setGuard(boolean guard) {
        this.guard = guard;
        notifyDataSetChanged();
    }

    public void setDrawListener(CustomMessageDrawListener drawListener) {
        this.drawListener = drawListener;
    }

    public void setBottomSpaceEnabled(boolean enabled) {
        this.bottomSpaceEnabled = enabled;
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id names a row position, not a particular message.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView != null) {
            currentView = convertView;
            holder = (MessageViewHolder) currentView.getTag();
        } else {
            // The row is inflated without a parent. The R.id.root view must sit inside a
            // RelativeLayout, because its layout params are later cast to
            // RelativeLayout.LayoutParams.
            currentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
            holder = new MessageViewHolder();
            holder.root = currentView.findViewById(R.id.root);
            holder.tipMessage = currentView.findViewById(R.id.tip_message);
            holder.rightAvatar = currentView.findViewById(R.id.rightAvatar);
            holder.leftAvatar = currentView.findViewById(R.id.leftAvatar);
            holder.leftMessage = currentView.findViewById(R.id.leftMessage);
            holder.rightMessage = currentView.findViewById(R.id.rightMessage);
            holder.leftPanel = currentView.findViewById(R.id.leftPanel);
            holder.rightPanel = currentView.findViewById(R.id.rightPanel);
            holder.sending = currentView.findViewById(R.id.sending);
            holder.sendError = currentView.findViewById(R.id.sendError);
            holder.sender = currentView.findViewById(R.id.sender);
            holder.rightDesc = currentView.findViewById(R.id.rightDesc);
            holder.systemMessage = currentView.findViewById(R.id.systemMessage);
            holder.leftLoveIcon = currentView.findViewById(R.id.iv_love_left_icon);
            holder.leftReply = currentView.findViewById(R.id.tv_left_reply);
            holder.rightLoveIcon = currentView.findViewById(R.id.iv_love_right_icon);

            // Avatar handlers are attached once per new row view. They read the listener field at
            // click time, so a listener set later still receives the clicks, and with no listener
            // the click is dropped.
            holder.leftAvatar.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.onLeftAvatarClick();
                    }
                }

            });
            holder.rightAvatar.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (listener != null) {
                        listener.onRightAvatarClick();
                    }
                }
            });

            currentView.setTag(holder);
        }

        //设置气泡显示内容
        if (position < getCount()) {
            final Message data = getItem(position);
            if (data != null) {
                // Callbacks are installed again on every bind because a recycled row may now show
                // a different message. Each one forwards to the adapter's current listener.
                data.setTipClickListener(new Message.TipMessageClickListener() {
                    @Override
                    public void tipMessageClick(MessageClickDataBean messageClickDataBean) {
                        if (listener != null) {
                            listener.tipMessageClick(messageClickDataBean);
                        }
                    }
                });
                data.setReplyClickListener(new Message.ReplyClickListener() {
                    @Override
                    public void replyClick(LoveMessage loveMessage) {
                        if (listener != null) {
                            listener.replyClick(loveMessage);
                        }
                    }
                });
                data.setDynamicItemClickListener(new Message.DynamicNoticeClickListener() {
                    @Override
                    public void ItemClick() {
                        if (listener != null) {
                            listener.onDynamicItemClick();
                        }
                    }
                });

                data.setChatMsgClickListener(new Message.ChatMsgClickListener() {
                    @Override
                    public void ItemClick(int maxSize) {
                        if (listener != null) {
                            listener.onChatMsgClick(maxSize);
                        }
                    }
                });
                // Custom messages get the current draw listener, which may be null if
                // setDrawListener was never called.
                if (data instanceof CustomMessage) {
                    ((CustomMessage) data).setOnCustomMessageDrawListener(drawListener);
                }
                data.setGuard(isGuard());
                // The last argument is true only for the final row; for example, with 20 items
                // only position 19 passes true.
                data.showMessage(holder, getContext(), position == getCount() - 1);
                // The self avatar goes on the right and the other party's avatar on the left, each
                // with its own user data.
                if (data.isSelf()) {
                    applyAvatarDecoration(holder.rightAvatar, selfAvatarUser);
                } else {
                    applyAvatarDecoration(holder.leftAvatar, otherAvatarUser);
                }
            }
        }

        // Both branches set the margin, because a recycled row that was once last would otherwise
        // keep its 150dp margin.
        if (position == getCount() - 1 && bottomSpaceEnabled) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.root.getLayoutParams();
            layoutParams.bottomMargin = DensityUtils.dp2px(getContext(), 150.0F);
            holder.root.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.root.getLayoutParams();
            layoutParams.bottomMargin = DensityUtils.dp2px(getContext(), 10.0F);
            holder.root.setLayoutParams(layoutParams);
        }


        // These backgrounds are set after showMessage, so for these two bubbles they replace any
        // background the message set. Guard mode selects purple; otherwise the normal bubble is
        // used.
        holder.leftMessage.setBackgroundResource(isGuard() ? R.drawable.purple_left : R.drawable.bg_bubble_left);
        holder.rightMessage.setBackgroundResource(isGuard() ? R.drawable.purple_right : R.drawable.bg_bubble_right);
        return currentView;
    }

    /**
     * Inner class holding one row's sub-views. It is passed to Message.showMessage and to
     * CustomMessageDrawListener for drawing.
     */
    public class MessageViewHolder {
        public RelativeLayout root;
        public View           rightAvatar;
        public View           leftAvatar;
        public RelativeLayout leftMessage;
        public RelativeLayout rightMessage;
        public RelativeLayout leftPanel;
        public RelativeLayout rightPanel;
        public ProgressBar    sending;
        public ImageView      leftLoveIcon;
        public ImageView      rightLoveIcon;
        public TextView       leftReply;
        public ImageView      sendError;
        public TextView       sender;
        public TextView       rightDesc;
        public TextView       tipMessage;
        public TextView       systemMessage;
    }

    /**
     * Receives events forwarded from rows. onChatMsgClick gets the int passed to the message's
     * ChatMsgClickListener.
     */
    public interface ChatListener {
        void onLeftAvatarClick();

        void onRightAvatarClick();

        void tipMessageClick(MessageClickDataBean clickDataBean);

        void replyClick(LoveMessage refer);

        void onDynamicItemClick();

        void onChatMsgClick(int position);
    }
}
