package com.selrimex.txnim.model;

/**
 * A video sent as a file element; FileMessage shows a frame of it and opens the player.
 */
public class VideoMessage extends FileMessage {

    public VideoMessage(String videoPath) {
        super(videoPath);
    }
}
