/*
 * Extracts frameCount frames spread between startTime and endTime (in ms) from a video using
 * MediaMetadataRetriever. Each frame is scaled to targetWidth, saved as a JPEG through
 * BitmapSaver, and its path and time are sent to the handler as a message with what 0. A volatile
 * flag set by cancel from another thread is checked before each frame.
 */
package com.torribex.vchat.mine.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.util.Log;

import com.torribex.vchat.mine.model.VideoEditInfo;

public class VideoFrameExtractor {

    private volatile boolean cancelled;
    private Handler handler;
    private int targetWidth;
    private int targetHeight;

    public VideoFrameExtractor(int targetWidth,int targetHeight,Handler handler){
        this.handler=handler;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    private Bitmap scaleBitmap(Bitmap bitmap){
        if(null==bitmap)return null;

        int dstWidth = bitmap.getWidth();
        int dstHeight = bitmap.getHeight();

        //按目标宽度等比缩放
        float scale = (targetWidth * 1.0f) / dstWidth;
        Matrix matrix = new Matrix();
        matrix.postScale(scale,scale);
        Bitmap desBitmap = Bitmap.createBitmap(bitmap,0,0,dstWidth,dstHeight,matrix,true);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }

        return desBitmap;
    }

    private void sendFrame(String path,long time){
        VideoEditInfo info=new VideoEditInfo();
        info.path=path;
        info.time=time;
        // path can be null when no frame was decoded, and receivers get that null too.
        handler.sendMessage(handler.obtainMessage(0,info)); //每抽取一帧就通知一次
    }

    public String extractFrame(MediaMetadataRetriever retriever,long time,String outputDir){
        // Times are in ms but the retriever wants microseconds; OPTION_CLOSEST_SYNC picks the
        // nearest sync frame, not the exact time.
        Bitmap frameBitmap = retriever.getFrameAtTime(time*1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        if (frameBitmap!=null){
            //缩放bitmap
            Bitmap scale= scaleBitmap(frameBitmap);
            // The name joins the current wall-clock ms and the frame time, so repeated runs into
            // one directory produce distinct files.
            String path = BitmapSaver.save(scale,outputDir, System.currentTimeMillis() + "_" + time + ".jpeg");
            if (scale != null && !scale.isRecycled()) {
                scale.recycle();
            }

            return path;
        }

        return null;
    }

    /**
     * 抽帧核心方法
     * @param sourcePath 源路径
     * @param outputDir 帧的保存路径
     * @param startTime 抽帧的开始时间（ms）
     * @param endTime 抽帧的结束时间（ms）
     * @param frameCount 抽取的帧的数量
     */
    public void extractFrames(String sourcePath,String outputDir,long startTime,long endTime,int frameCount){
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
        retriever.setDataSource(sourcePath);
        // Integer division spreads frames evenly, truncating any remainder. Example: 0 to 10000
        // with 11 frames gives 1000.
        long timeInterval = (endTime - startTime) / (frameCount - 1);
        for (int i = 0; i <frameCount ; i++) {
            if(cancelled){
                Log.d("ExtractFrame","-------ok-stop-stop-->>>>>>>>>");
                //退出
                try { retriever.release(); } catch (java.io.IOException ignored) { }
                break;
            }

            long frameTime = startTime + i * timeInterval;
            // The last frame is special-cased: with 6 frames from 0 to 10000 the interval is 2000,
            // above 1000, so it is taken at 9200 rather than at endTime; with an interval of 1000
            // or less it is taken exactly at endTime.
            if(i==(frameCount-1)) {
                if(timeInterval > 1000){
                    frameTime = endTime - 800;
                    sendFrame(extractFrame(retriever, frameTime, outputDir), frameTime);
                }else{
                    sendFrame(extractFrame(retriever, endTime, outputDir), endTime);
                }
            }else{
                sendFrame(extractFrame(retriever,frameTime,outputDir),frameTime);
            }

        }
        } finally {
            // Released in finally so the retriever is freed on cancel, on completion, or when
            // setDataSource throws.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
    }

    public void cancel(){
        cancelled=true;
    }

    /**
     * Leaves handler null.
     */
    public VideoFrameExtractor(int targetWidth,int targetHeight){
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

}
