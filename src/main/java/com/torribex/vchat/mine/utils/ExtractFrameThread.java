/*
 * Runs a VideoFrameExtractor on its own thread so that frame extraction stays off the calling
 * thread; each frame result is delivered through the given Handler.
 */
package com.torribex.vchat.mine.utils;

import android.os.Handler;

/**
 * 执行抽取帧的线程
 */
public class ExtractFrameThread extends Thread{
    private VideoFrameExtractor extractor;

    private String sourcePath;
    private String outputDir;
    private long startTime;
    private long endTime;
    private int frameCount;



    public ExtractFrameThread(int targetWidth, int targetHeight, Handler handler, String sourcePath, String outputDir, long startTime, long endTime, int frameCount) {
        this.sourcePath = sourcePath;
        this.outputDir = outputDir;
        this.startTime = startTime;
        this.endTime = endTime;
        this.frameCount = frameCount;
        this.extractor = new VideoFrameExtractor(targetWidth, targetHeight, handler);
    }

    /**
     * 停止抽帧
     */
    public void cancel(){
        // Only sets the extractor's cancel flag; extraction stops before the next frame, not in
        // the middle of one.
        if(extractor!=null){
            extractor.cancel();
        }
    }

    @Override
    public void run() {
        // Thread.run with no Runnable does nothing, so all the work is the single blocking
        // extractFrames call.
        super.run();
        extractor.extractFrames(sourcePath,outputDir,startTime,endTime,frameCount);
    }
}
