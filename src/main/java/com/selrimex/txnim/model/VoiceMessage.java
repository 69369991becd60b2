/*
 * Turns a sound element into a chat bubble and plays it on tap. The bubble shows the length in
 * seconds, right-aligned for own messages, and a click looks for the audio in two places on the
 * device before downloading it to the cache and playing it there.
 */
package com.selrimex.txnim.model;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrimex.txnim.AppContextHolder;
import com.selrimex.txnim.R;
import com.selrimex.txnim.adapter.MessageAdapter;
import com.selrimex.txnim.im.AudioPlayer;
import com.selrimex.txnim.im.DensityUtil;
import com.selrimex.txnim.im.FileManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 语音消息: a sound element with its length in seconds. A tap plays it, downloading it first when
 * it is not on this device.
 */
public class VoiceMessage extends Message {

    /**
     * Wraps a message that already holds a sound element; showMessage casts element 0 to
     * TIMSoundElem, so a message of another kind would fail there.
     */
    public VoiceMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * Builds an outgoing message from a recording: one sound element holding the local file path
     * and its length.
     */
    public VoiceMessage(long duration, String filePath) {
        message = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(filePath);
        elem.setDuration(duration);
        message.addElement(elem);
    }

    @Override
    public void showMessage(MessageAdapter.MessageViewHolder holder, Context context, boolean showStatus) {
        // The holder is recycled between rows, so earlier content is removed before the revoke
        // check or the new bubble is added.
        clearView(holder);
        if (checkRevoke(holder)) {
            return;
        }
        final TIMSoundElem elem = (TIMSoundElem) message.getElement(0);
        TextView text = new TextView(AppContextHolder.getContext());
        text.setPadding(DensityUtil.dpToPx(12), DensityUtil.dpToPx(10), DensityUtil.dpToPx(12), DensityUtil.dpToPx(10));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(getTextColor());
        text.setGravity(isSelf() ? Gravity.END : Gravity.START);
        // The duration is put into the chat_voice_duration format string, so a 7-second clip reads
        // as that string filled with 7.
        text.setText(context.getString(R.string.chat_voice_duration, elem.getDuration()));
        RelativeLayout bubble = getBubbleView(holder);
        bubble.addView(text);
        // The listener captures elem, so each tap plays this row's sound even after the holder is
        // reused.
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(elem);
            }
        });
        showStatus(holder);
    }

    private void play(TIMSoundElem elem) {
        // The sender's own copy is tried first, then the copy cached under the element's uuid, and
        // only when neither exists is the file downloaded to that cache path. A later tap then
        // finds the cached file.
        if (FileManager.isFileExist(elem.getPath())) {
            play(elem.getPath());
            return;
        }
        final String path = FileManager.getCacheFilePath(elem.getUuid());
        if (FileManager.isFileExist(path)) {
            play(path);
            return;
        }
        elem.getSoundToFile(path, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
                play(path);
            }
        });
    }

    private static void play(String path) {
        // try-with-resources closes the stream when the block exits, after AudioPlayer.play has
        // returned.
        try (FileInputStream input = new FileInputStream(new File(path))) {
            AudioPlayer.getInstance().play(input);
        } catch (IOException ignored) {
        }
    }

    @Override
    public String getSummary() {
        // A revoked message is summarised by its revoke text; otherwise the fixed voice summary is
        // used.
        String revokeSummary = getRevokeSummary();
        return revokeSummary != null ? revokeSummary : AppContextHolder.getContext().getString(R.string.summary_voice);
    }

    @Override
    public void save() {
    }
}
