package com.torribex.vchat.middleware.event;

/**
 * The beauty sticker file of a call changed (null: none).
 */
public class StickerEnd {
    private String spFile;

    public StickerEnd(String spFile) {
        this.spFile = spFile;
    }

    public String getSpFile() {
        return spFile;
    }
}
