/*
 * Turns one PrivateChatMessageBean into a short list of cards, binds each into the same item
 * layout and forwards taps to a CardClickListener. The constructor collects the user card, the
 * bigV card and the moment once, in that order, skipping any that is null, so the list holds zero
 * to three items and the adapter itself never changes it afterwards. Binding branches on type: a
 * UserCardMessageBean fills avatar, nickname and message, and every other item is bound as a
 * NewDynamicMessageBean with picture, back time and text. The listener is optional and is read at
 * click time.
 */
package com.meldatra.message.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.message.R;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.model.PrivateChatMessageBean;
import com.torribex.vchat.middleware.model.message.NewDynamicMessageBean;
import com.torribex.vchat.middleware.model.message.UserCardMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards above the chat input: the peer's user card, bigV card and latest moment, each shown
 * only when the server sent it. A tap opens it; the close button hides the card list.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {

    public interface CardClickListener {
        void onDynamicClick(NewDynamicMessageBean bean);

        void onCloseClick(View view);

        void onUserCardClick(UserCardMessageBean bean);
    }

    private final Context context;
    /**
     * getItems returns this list itself, not a copy, so a caller who edits it must also notify the
     * adapter.
     */
    private final List<Object> items = new ArrayList<>();
    private CardClickListener cardClickListener;

    public CardAdapter(Context context, PrivateChatMessageBean bean) {
        this.context = context;
        // Skipped nulls shift positions: with only a moment present, it sits at position 0 and
        // getItemCount is 1.
        if (bean.getUser() != null) items.add(bean.getUser());
        if (bean.getBigv() != null) items.add(bean.getBigv());
        if (bean.getMoment() != null) items.add(bean.getMoment());
    }

    public void setCardClickListener(CardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    public List<Object> getItems() {
        return items;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so every card shares message_chat_card_item.
        return new CardHolder(LayoutInflater.from(context).inflate(R.layout.message_chat_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        // Final so the click listeners below capture this item rather than re-reading the list.
        final Object item = items.get(position);
        if (item instanceof UserCardMessageBean) {
            UserCardMessageBean user = (UserCardMessageBean) item;
            GlideImageLoader.loadImage(context, R.mipmap.default_avatar, user.getAvatar(), holder.ivImage);
            holder.tvName.setText(user.getNickname());
            holder.tvContent.setText(user.getMessage());
        } else {
            NewDynamicMessageBean moment = (NewDynamicMessageBean) item;
            GlideImageLoader.loadImage(context, R.mipmap.default_image, moment.getPicture(), holder.ivImage);
            holder.tvName.setText(moment.getBackTime());
            holder.tvContent.setText(moment.getContext());
        }
        // Listeners are set again on every bind, so a recycled holder always routes taps to the
        // item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so one set after binding still gets
                // the taps; with none set, taps are dropped.
                if (cardClickListener == null) return;
                if (item instanceof UserCardMessageBean) {
                    cardClickListener.onUserCardClick((UserCardMessageBean) item);
                } else {
                    cardClickListener.onDynamicClick((NewDynamicMessageBean) item);
                }
            }
        });
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the tap; the adapter removes nothing itself.
                if (cardClickListener != null) cardClickListener.onCloseClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvName;
        final TextView tvContent;
        final ImageView ivClose;

        CardHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvName = itemView.findViewById(R.id.tvName);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivClose = itemView.findViewById(R.id.ivClose);
        }
    }
}
