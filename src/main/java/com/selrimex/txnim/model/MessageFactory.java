package com.selrimex.txnim.model;

import com.tencent.imsdk.TIMMessage;

/**
 * Picks the Message class for an SDK message by the type of its first element.
 */
public class MessageFactory {

    /**
     * Returns null for an empty message and for element types the chat does not show.
     */
    public static Message getMessage(TIMMessage message) {
        if (message == null || message.getElementCount() == 0) {
            return null;
        }
        switch (message.getElement(0).getType()) {
            case Text:
            case Face:
                return new TextMessage(message);
            case Custom:
                return new CustomMessage(message);
            case File:
                return new FileMessage(message);
            case Sound:
                return new VoiceMessage(message);
            default:
                return null;
        }
    }
}
