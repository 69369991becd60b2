/*
 * Callback through which outside code draws a custom message into a chat row's view holder.
 */
package com.selrimex.txnim;

import android.content.Context;

import com.selrimex.txnim.adapter.MessageAdapter;
import com.selrimex.txnim.model.CustomMessage;

public interface CustomMessageDrawListener {
    void drawCustomMessage(Context context, MessageAdapter.MessageViewHolder holder, CustomMessage message);
}
