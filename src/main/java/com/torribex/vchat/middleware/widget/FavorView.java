/*
 * Draws gift effect animations on a transparent SurfaceView that sits above the other windows,
 * using one background draw thread. Callers use addGift or addGiftIfOther. These skip gifts
 * without an effect and, optionally, the user's own gifts, find the start and target screen
 * points, and pass them to addGiftEffect. addGiftEffect builds one list of FloatingBitmap steps
 * per gift and appends it to the shared animations list. Each frame, the draw thread renders only
 * the head element of every list, so each gift plays its steps in order while separate gifts play
 * side by side. Decoded bitmaps are cached per gift id in maps shared with the draw thread,
 * recycled on detach, and the thread stops itself once no animations remain.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.torribex.common.utils.BitmapUtils;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.PushGiftResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class FavorView extends SurfaceView implements SurfaceHolder.Callback {

    public FavorView(Context context) {
        this(context, null);
    }

    public FavorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FavorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Puts the surface above the window and makes it translucent with a transparent
        // background, so only the drawn gift bitmaps cover the content below.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        setBackgroundColor(Color.argb(0, 0, 0, 0));
        holder = getHolder();
        // Registers for surface callbacks; addGiftEffect does nothing until surfaceCreated has set
        // surfaceReady.
        holder.addCallback(this);
        paint = new Paint();
        // Both caches are concurrent maps because addGiftEffect fills them on the caller's thread
        // while DrawThread reads them.
        frameBitmaps = new ConcurrentHashMap<>();
        bitmaps = new ConcurrentHashMap<>();
    }

    private final SurfaceHolder holder;

    /**
     * 动画列表
     */
    private List<List<FloatingBitmap>> animations = new Vector<>();

    private Paint paint;
    /**
     * Multi-frame bitmap sequences keyed by gift id, plus key 0 for the shared feather frames; an
     * element's frame index picks one bitmap from its list.
     */
    private Map<Integer, List<Bitmap>> frameBitmaps;
    /**
     * Single large bitmaps keyed by gift id, loaded on first use and reused for later gifts with
     * the same id.
     */
    private Map<Integer, Bitmap> bitmaps;

    /**
     * Read by DrawThread at the top of every loop pass; stopThread clears it so the loop ends
     * after its current frame.
     */
    private volatile boolean running;

    /**
     * Only the thread stored here keeps drawing; a thread that finds itself replaced ends its
     * loop.
     */
    private volatile DrawThread drawThread;
    private boolean surfaceReady;

    private SoundPlayer soundPlayer;
    /**
     * Ids returned by loadSound, oldest first; both stop paths stop and remove the id at index 0.
     */
    private List<Integer> soundIds;

    /**
     * 添加图片动画
     *
     * @param count     盲盒礼物下标
     * @param response  收到礼物信息
     * @param x         源坐标x
     * @param y         源坐标y
     * @param tagX      目标坐标x
     * @param tagY      目标坐标y
     * @param giftImage 目标视图
     */
    public void addGiftEffect(int count, PushGiftResponse response, int x, int y, int tagX, int tagY, View giftImage) {
        LogUtils.logError("drawBitmap size1 addAssetsAnim  " + surfaceReady);
        // A gift that arrives before the surface exists is dropped, not queued.
        if (surfaceReady) {
            int giftId = response.getGiftData().getId();
            List<FloatingBitmap> bitmapList = new ArrayList<>();
            // The same angle, DensityUtils.getAngle plus 45 degrees, goes to the big bitmap of
            // every gift kind.
            float angle = DensityUtils.getAngle(x, y, tagX, tagY) + 45;
            FloatingBitmap bigBitmap;
            // Each supported gift id loads its big bitmap once into the bitmaps cache and creates
            // the list's first element. The eighth constructor argument is a kind code that
            // DrawThread reads back through getScreenWidth to pick the bitmap: 1 for 10002, 6 for
            // 19, 8 for 111, 2 for 10003 and 10 for 166. Any other id returns here with nothing
            // queued.
            if (giftId == 10002) {
                if (!bitmaps.containsKey(10002)) {
                    Bitmap b = BitmapUtils.getBitmapFromRaw(getContext(), R.mipmap.bomb2);
                    bitmaps.put(10002, b);
                }
                Bitmap b = bitmaps.get(10002);
                // Scales the big bitmap to 84/144 of the gift view's width. For a 144 px view and
                // a 288 px bitmap, calcScale gives 0.5, and the result is 0.5 × 84/144 ≈ 0.29.
                float scale = calcScale(b.getWidth(), giftImage) * 84.0f / 144.0f;
                // Start and end are the top-left corners that centre the bitmap on the source
                // point and on the target point.
                float[] startPoi = centerPoint(x, y, b, scale);
                float[] endPoi = centerPoint(tagX, tagY, b, scale);
                bigBitmap = new FloatingBitmap(true, angle, startPoi[0], startPoi[1], endPoi[0], endPoi[1], scale, 1, 1);
            } else if (giftId == 19) {
                if (!bitmaps.containsKey(19)) {
                    Bitmap b = BitmapUtils.getBitmapFromRaw(getContext(), R.mipmap.choujidan);
                    bitmaps.put(19, b);
                }
                Bitmap b = bitmaps.get(19);
                float scale = calcScale(b.getWidth(), giftImage) * 84.0f / 144.0f;
                float[] startPoi = centerPoint(x, y, b, scale);
                float[] endPoi = centerPoint(tagX, tagY, b, scale);
                bigBitmap = new FloatingBitmap(true, angle, startPoi[0], startPoi[1], endPoi[0], endPoi[1], scale, 6, 1);
            } else if (giftId == 111) {
                if (!bitmaps.containsKey(111)) {
                    Bitmap b = BitmapUtils.getBitmapFromRaw(getContext(), R.mipmap.baba);
                    bitmaps.put(111, b);
                }
                Bitmap b = bitmaps.get(111);
                float scale = calcScale(b.getWidth(), giftImage) * 84.0f / 144.0f;
                float[] startPoi = centerPoint(x, y, b, scale);
                float[] endPoi = centerPoint(tagX, tagY, b, scale);
                bigBitmap = new FloatingBitmap(true, angle, startPoi[0], startPoi[1], endPoi[0], endPoi[1], scale, 8, 1);
            } else if (giftId == 10003) {
                if (!bitmaps.containsKey(10003)) {
                    Bitmap b = BitmapUtils.getBitmapFromRaw(getContext(), R.mipmap.danwan);
                    bitmaps.put(10003, b);
                }
                Bitmap b = bitmaps.get(10003);
                float scale = calcScale(b.getWidth(), giftImage) * 84.0f / 144.0f;
                float[] startPoi = centerPoint(x, y, b, scale);
                float[] endPoi = centerPoint(tagX, tagY, b, scale);
                bigBitmap = new FloatingBitmap(false, angle, startPoi[0], startPoi[1], endPoi[0], endPoi[1], scale, 2, 1);
            } else if (giftId == 166) {
                if (!bitmaps.containsKey(166)) {
                    Bitmap b = BitmapUtils.getBitmapFromRaw(getContext(), R.mipmap.boxing);
                    bitmaps.put(166, b);
                }
                Bitmap b = bitmaps.get(166);
                float scale = calcScale(b.getWidth(), giftImage) * 84.0f / 144.0f;
                float[] startPoi = centerPoint(x, y, b, scale);
                float[] endPoi = centerPoint(tagX, tagY, b, scale);
                bigBitmap = new FloatingBitmap(false, angle, startPoi[0], startPoi[1], endPoi[0], endPoi[1], scale, 10, 1);
            } else {
                return;
            }
            bitmapList.add(bigBitmap);

            int index;
            List<Bitmap> smallBitmaps;
            // Loads each gift's frame sequence from its assets folder once. It also picks the kind
            // code for the frame elements (3, 7, 9, 4 or 11), which DrawThread maps back to the
            // same frameBitmaps entry.
            if (giftId == 10002) {
                if (!frameBitmaps.containsKey(10002)) {
                    frameBitmaps.put(10002, BitmapUtils.getAllBitmapsFromAssets(getContext(), "bomb1"));
                }
                smallBitmaps = frameBitmaps.get(10002);
                index = 3;
            } else if (giftId == 19) {
                if (!frameBitmaps.containsKey(19)) {
                    frameBitmaps.put(19, BitmapUtils.getAllBitmapsFromAssets(getContext(), "egg"));
                }
                smallBitmaps = frameBitmaps.get(19);
                index = 7;
            } else if (giftId == 111) {
                if (!frameBitmaps.containsKey(111)) {
                    frameBitmaps.put(111, BitmapUtils.getAllBitmapsFromAssets(getContext(), "shit"));
                }
                smallBitmaps = frameBitmaps.get(111);
                index = 9;
            } else if (giftId == 10003) {
                if (!frameBitmaps.containsKey(10003)) {
                    frameBitmaps.put(10003, BitmapUtils.getAllBitmapsFromAssets(getContext(), "bomb2"));
                }
                smallBitmaps = frameBitmaps.get(10003);
                index = 4;
            } else if (giftId == 166) {
                if (!frameBitmaps.containsKey(166)) {
                    frameBitmaps.put(166, BitmapUtils.getAllBitmapsFromAssets(getContext(), "boxing"));
                }
                smallBitmaps = frameBitmaps.get(166);
                index = 11;
            } else {
                return;
            }
            // Appends one element per frame, each centred on the target and carrying its frame
            // index i, which DrawThread reads through getScreenHeight. Only a list's head is
            // drawn, so these frames play one after another once the big bitmap finishes.
            for (int i = 0; i < smallBitmaps.size(); i++) {
                Bitmap b = smallBitmaps.get(i);
                // Each frame is scaled so its width matches the gift view's width.
                float scale = calcScale(b.getWidth(), giftImage);
                float[] endPoi = centerPoint(tagX, tagY, b, scale);
                FloatingBitmap smallBitmap = new FloatingBitmap(endPoi[0], endPoi[1], scale, index, i);
                bitmapList.add(smallBitmap);
            }

            // Gift ids 10002 and 10003 add a final step: the blind-box prize picture when one is
            // present, otherwise the feather frames.
            if (giftId == 10002 || giftId == 10003) {
                if (hasBlindBoxGiftId(count, response)) {
                    String pic = response.getBlindBoxGift().get(count).getGift().getPicture();
                    // Passes the target point before the source point, the reverse of the big
                    // bitmap's constructor call, and carries the picture string instead of a
                    // cached bitmap.
                    FloatingBitmap boxBitmap = new FloatingBitmap(tagX, tagY, x, y, 1.5f, 0.5f, pic);
                    bitmapList.add(boxBitmap);
                } else {
                    if (!frameBitmaps.containsKey(0)) {
                        frameBitmaps.put(0, BitmapUtils.getAllBitmapsFromAssets(getContext(), "feather"));
                    }
                    smallBitmaps = frameBitmaps.get(0);
                    for (int i = 0; i < smallBitmaps.size(); i++) {
                        Bitmap b = smallBitmaps.get(i);
                        float scale = calcScale(b.getWidth(), giftImage);
                        // Feather frames use kind code 5 and are centred on the target using their
                        // scaled size, whereas centerPoint offsets by the unscaled size.
                        FloatingBitmap smallBitmap = new FloatingBitmap(tagX - b.getWidth() * scale / 2, tagY - b.getHeight() * scale / 2, scale, 5, i);
                        bitmapList.add(smallBitmap);
                    }
                }
            }

            // Caps the queue. When it reaches 80 lists, the list at index 40 is dropped before
            // appending, which keeps the oldest 40 and the newest. If the dropped list's current
            // head has kind 10 or 11, the oldest recorded sound stream is stopped and its id
            // removed, so soundIds stays in step with the boxing animations.
            if (animations.size() == 80) {
                if (soundPlayer != null && !soundPlayer.isReleased()) {
                    if (soundIds != null) {
                        if (!soundIds.isEmpty()) {
                            List<FloatingBitmap> v = animations.get(40);
                            if (!v.isEmpty()) {
                                FloatingBitmap bb = v.get(0);
                                if (bb.getScreenWidth() == 10 || bb.getScreenWidth() == 11) {
                                    int soundId = soundIds.get(0);
                                    soundPlayer.stopStream(soundId);
                                    soundIds.remove(0);
                                }
                            }
                        }
                    }
                }
                animations.remove(40);
            }
            // DrawThread walks this same list by index on its own thread.
            animations.add(bitmapList);

            // Starts the draw thread only if none is registered; a running thread picks up the new
            // list on its next frame.
            startThread();
        }
    }

    /**
     * Needs a non-empty blind-box list whose entry at count has a non-zero gift id; when the list
     * is non-empty, count must be a valid index into it.
     */
    private boolean hasBlindBoxGiftId(int count, PushGiftResponse response) {
        return response.getBlindBoxGift().size() > 0 && response.getBlindBoxGift().get(count).getGift().getId() != 0;
    }

    public void addGiftEffectAt(int count, PushGiftResponse response, View starView, View giftImage, boolean isBag) {
        // Without a target view there is no target point and no width to scale against.
        if (giftImage == null) return;
        if (getContext() == null) return;
        // The target is the gift view's on-screen location, with isBag passed through to
        // DensityUtils.
        int[] endPoi = DensityUtils.getLocationOnScreen(giftImage, isBag);
        int x, y;
        // With no start view, the effect starts horizontally centred for the gift view's width and
        // 210 dp above the screen bottom. On a 1080 px wide screen with a 120 px gift view, x =
        // 540 − 60 = 480.
        if (starView == null) {
            x = DensityUtils.getScreenWidth(getContext()) / 2 - giftImage.getWidth() / 2;
            y = DensityUtils.getScreenHeight(getContext()) - DensityUtils.dip2px(getContext(), 210.0f);
        } else {
            int[] startPoi = DensityUtils.getLocationOnScreen(starView, isBag);
            x = startPoi[0];
            y = startPoi[1];
        }

        addGiftEffect(count, response, x, y, endPoi[0], endPoi[1], giftImage);
    }

    public void addGift(int count, PushGiftResponse response, View giftImage, boolean maySelf, boolean isBag) {
        // Always passes a null start view, so the effect starts from the default bottom-centre
        // point.
        addGiftIfOther(count, response, null, giftImage, maySelf, isBag);
    }

    /**
     * 添加礼物特效，maySelf 为 true 时跳过自己送出的礼物
     */
    public void addGiftIfOther(int count, PushGiftResponse response, View starView, View giftImage, boolean maySelf, boolean isBag) {
        //不是特效礼物时不处理
        if (!isEffectGift(response)) {
            return;
        }
        // When maySelf is true, gifts whose sender id equals the logged-in user's id are skipped.
        if (maySelf && response.getUserId() == UserManager.getUserId()) {
            return;
        }
        addGiftEffectAt(count, response, starView, giftImage, isBag);
    }

    /**
     * 是否是特效礼物
     */
    private boolean isEffectGift(PushGiftResponse pushGiftResponse) {
        // A gift has an effect when its blind-box flag equals statusTwo or its gift type equals
        // statusThree.
        return pushGiftResponse.getIsBlindBox() == CommonConstants.StatusCodes.statusTwo || pushGiftResponse.getGiftData().getType() == CommonConstants.StatusCodes.statusThree;
    }

    private float[] centerPoint(int x, int y, Bitmap b, float scale) {
        // Offsets by half the bitmap's unscaled width and height; for point (300, 500) and a
        // 200×100 bitmap the result is (200, 450).
        return new float[]{x - b.getWidth() / 2f, y - b.getHeight() / 2f};
    }

    /**
     * Returns the view's width divided by the bitmap width; a view of width 0 gives scale 0.
     */
    private float calcScale(int width, View view) {
        // 按视图宽度计算缩放比例
        return ((float) view.getWidth()) / width;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the thread first so its loop condition fails and it starts no new frame that reads
        // the bitmaps recycled below.
        stopThread();
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        for (Bitmap b : bitmaps.values()) {
            recycleBitmap(b);
        }
        for (List<Bitmap> bitmap : frameBitmaps.values()) {
            for (Bitmap b : bitmap) {
                recycleBitmap(b);
            }
            // Clears each frame list and then both maps, so the next addGiftEffect reloads from
            // resources instead of finding recycled bitmaps.
            bitmap.clear();
        }
        bitmaps.clear();
        frameBitmaps.clear();
        // Pending animations are dropped, so a reattached view starts empty.
        animations.clear();
    }

    private void recycleBitmap(Bitmap b) {
        try {
            // Skips null and already-recycled bitmaps; an exception from recycle is logged instead
            // of breaking the cleanup loop.
            if (b != null && !b.isRecycled()) {
                b.recycle();
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only this callback enables addGiftEffect.
        surfaceReady = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops drawing when the surface goes away; the next added gift starts a new thread.
        stopThread();
    }

    /**
     * Synchronized with stopThread and stopIfIdle, so drawThread is only replaced under this
     * object's lock; calls made while a thread is registered do nothing.
     */
    public synchronized void startThread() {
        if (drawThread == null) {
            running = true;
            drawThread = new DrawThread();
            drawThread.start();
        }
    }

    public synchronized void stopThread() {
        if (drawThread != null) {
            running = false;
            // Interrupt wakes a thread blocked in Thread.sleep. The draw loop catches the
            // InterruptedException, then sees running false and drawThread changed, and ends.
            drawThread.interrupt();
            drawThread = null;
        }
    }

    private synchronized void stopIfIdle(DrawThread t) {
        // Stops only if t is still the registered thread and no animations remain, so an old
        // thread cannot stop a newer one.
        if (drawThread == t && animations.isEmpty()) {
            stopThread();
        }
    }

    /**
     * Renders one frame per pass: lock the canvas, clear it, draw the head element of each
     * animation list, then sleep for a time that depends on queue length.
     */
    class DrawThread extends Thread {
        @Override
        public void run() {
            super.run();
            while (running && drawThread == this) {
                Canvas canvas = null;
                // Holds the holder's lock from lockCanvas through unlockCanvasAndPost, including
                // the sleep, so each frame is posted after its delay.
                synchronized (holder) {
                    try {
                        canvas = holder.lockCanvas(); // 锁定画布进行绘制
                        if (canvas != null) {
                            // Clears to fully transparent so the previous frame does not show
                            // under this one.
                            canvas.drawColor(0, PorterDuff.Mode.CLEAR);//清屏
                            if (animations.size() > 0) {
                                // Walks the lists by index because empty ones are removed during
                                // the pass.
                                for (int i = 0; i < animations.size(); i++) {
                                    List<FloatingBitmap> v = animations.get(i);
                                    if (v.size() > 0) {
                                        // Only the head is drawn; when it reports completion it is
                                        // removed, and the next element becomes the head on the
                                        // following frame.
                                        FloatingBitmap b = v.get(0);
                                        boolean recycleMe;
                                        // The kind code picks the bitmap. Codes 1, 2, 6, 8 and 10
                                        // use the big bitmap of gifts 10002, 10003, 19, 111 and
                                        // 166. Codes 3, 4, 7, 9 and 11 use those gifts' frame
                                        // selected by getScreenHeight, and code 5 uses the feather
                                        // frames under key 0.
                                        if (b.getScreenWidth() == 1) {
                                            recycleMe = b.drawWithBitmap(canvas, paint, bitmaps.get(10002));
                                        } else if (b.getScreenWidth() == 2) {
                                            recycleMe = b.drawWithBitmap(canvas, paint, bitmaps.get(10003));
                                        } else if (b.getScreenWidth() == 6) {
                                            recycleMe = b.drawWithBitmap(canvas, paint, bitmaps.get(19));
                                        } else if (b.getScreenWidth() == 8) {
                                            recycleMe = b.drawWithBitmap(canvas, paint, bitmaps.get(111));
                                        } else if (b.getScreenWidth() == 10) {
                                            recycleMe = b.drawWithBitmap(canvas, paint, bitmaps.get(166));
                                        } else if (b.getScreenWidth() == 3) {
                                            recycleMe = b.drawWithBitmap(canvas, paint, frameBitmaps.get(10002).get(b.getScreenHeight()));
                                        } else if (b.getScreenWidth() == 4) {
                                            recycleMe = b.drawWithBitmap(canvas, paint, frameBitmaps.get(10003).get(b.getScreenHeight()));
                                        } else if (b.getScreenWidth() == 5) {
                                            recycleMe = b.drawWithBitmap(canvas, paint, frameBitmaps.get(0).get(b.getScreenHeight()));
                                        } else if (b.getScreenWidth() == 7) {
                                            recycleMe = b.drawWithBitmap(canvas, paint, frameBitmaps.get(19).get(b.getScreenHeight()));
                                        } else if (b.getScreenWidth() == 9) {
                                            recycleMe = b.drawWithBitmap(canvas, paint, frameBitmaps.get(111).get(b.getScreenHeight()));
                                        } else if (b.getScreenWidth() == 11) {
                                            // On the first boxing frame, loads the sound file from
                                            // the audio cache and queues its id. It creates
                                            // soundIds, and a new SoundPlayer when there is none
                                            // or it was released.
                                            int height = b.getScreenHeight();
                                            recycleMe = b.drawWithBitmap(canvas, paint, frameBitmaps.get(166).get(height));
                                            // 快乐宝箱，添加音效
                                            //播放音效
                                            if (height == 0) {
                                                if (soundIds == null) {
                                                    soundIds = new ArrayList<>();
                                                }
                                                if (soundPlayer == null || soundPlayer.isReleased()) {
                                                    soundPlayer = new SoundPlayer(getContext(), 1.0f, 1.0f, 1);
                                                }
                                                int soundId = soundPlayer.loadSound(StoragePaths.audioCacheDir + "boxing2.mp3");
                                                soundIds.add(soundId);
                                            } else {
                                                //动画只剩最后一帧时停止音效
                                                if (v.size() == 1) {
                                                    if (soundIds != null && !soundIds.isEmpty() && soundPlayer != null) {
                                                        soundPlayer.stopStream(soundIds.get(0));
                                                        soundIds.remove(0);
                                                    }
                                                }
                                            }
                                        } else {
                                            // Any other kind code draws without a cached bitmap.
                                            recycleMe = b.draw(canvas, paint);
                                        }
                                        if (recycleMe) {
                                            v.remove(b);
                                        }
                                    } else {
                                        // An empty list has finished; i is decremented so the list
                                        // that shifts into this index is not skipped.
                                        animations.remove(i);
                                        i--;
                                        LogUtils.logError("drawBitmap size2  " + animations.size());
                                    }
                                }
                            } else {
                                canvas.drawColor(0, PorterDuff.Mode.CLEAR);//清屏
                                // With nothing queued, the thread asks to stop itself.
                                stopIfIdle(this);
                            }
                        }
                        // The frame delay shrinks as the queue grows: 33 ms under 30 lists, 20 ms
                        // under 60, 10 ms under 120, and no sleep at 120 or more. With 45 lists, a
                        // frame waits 20 ms.
                        if (animations.size() > 0) {
                            if (animations.size() < 30) {
                                Thread.sleep(33);
                            } else if (animations.size() < 60) {
                                Thread.sleep(20);
                            } else if (animations.size() < 120) {
                                Thread.sleep(10);
                            }
                        } else {
                            stopIfIdle(this);
                        }

                        LogUtils.logError("drawBitmap size3 + " + animations.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.logError(e.toString());
                        try {
                            canvas.drawColor(0, PorterDuff.Mode.CLEAR);//清屏
                        } catch (Exception ee) {
                            LogUtils.logError(ee.toString());
                        }
                    } finally {
                        // Unlocking in finally releases the canvas even after an exception, so the
                        // next lockCanvas can succeed.
                        if (canvas != null) {
                            // 解锁画布并提交
                            holder.unlockCanvasAndPost(canvas);
                        }
                    }
                }
            }
        }
    }
}
