/*
 * Implements a transparent SurfaceView, placed above its window, that plays a gift rain. Each
 * request turns a bitmap into GiftDrop objects in a shared list. The bitmap comes either from a
 * drawable resource or from a picture URL loaded through Glide. A single render thread advances,
 * draws and removes the drops about every 20 ms until the list is empty, then reports through the
 * stored callback and stops itself. Bitmaps are cached by key (resource id or URL) and looked up
 * per drop at draw time. A request with a non-null callback made while the surface is not ready
 * skips the animation and calls the callback at once.
 */
package com.torribex.vchat.middleware.widget.giftrain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.BitmapUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.model.PushGiftResponse;

import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class GiftRainView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Shared between the render thread, which reads and removes by index, and callers or Glide
     * callbacks that append; Vector makes each single call synchronized.
     */
    private List<GiftDrop> drops = new Vector<>();
    /**
     * Keys are Integer resource ids or String URLs, and onDetachedFromWindow relies on the key
     * type to decide which bitmaps to recycle.
     */
    private Map<Object, Bitmap> bitmapCache = new ConcurrentHashMap<>();
    private RenderThread renderThread;
    /**
     * running is the render loop's exit condition; surfaceReady is only set by the surface
     * callbacks and gates new requests.
     */
    private boolean running, surfaceReady;
    /**
     * Set per request. Each load takes the value at request time to decide how many drops are
     * added.
     */
    private int dropCount = 20;
    private final SurfaceHolder holder;
    /**
     * Only the latest request's callback is kept, so earlier callbacks are replaced and not called
     * when the rain ends.
     */
    private Callback<Object> callback;
    private Paint paint;

    public GiftRainView(Context context) {
        this(context, null);
    }

    public GiftRainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftRainView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public GiftRainView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.holder = getHolder();
        this.holder.addCallback(this);
        initView();
    }

    private void initView() {
        // 设置surfaceView置于顶层
        setZOrderOnTop(true);
        //使surfaceHolder不是黑色背景。
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        paint = new Paint();
    }

    /**
     * Recycles a bitmap once, and logs rather than throws if recycling fails.
     */
    private void recycleBitmap(Bitmap bitmap) {
        try {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /**
     * Adds one full-size drop per resource id, decoding each id once into the cache; a repeated id
     * adds another drop that shares the cached bitmap.
     */
    public void addDrops(int screenW, int screenH, @DrawableRes int[] resIds, Callback<Object> callback) {
        if (!surfaceReady && callback != null) {
            callback.accept(true);
            return;
        }
        this.callback = callback;
        for (int resId : resIds) {
            if (!bitmapCache.containsKey(resId)) {
                Bitmap bitmap = BitmapUtils.getBitmapFromRaw(this.getContext(), resId);
                bitmapCache.put(resId, bitmap);
            }
            GiftDrop drop = new GiftDrop(screenW, screenH, resId);
            drops.add(drop);
        }
        startRenderThread();
    }

    /**
     * The gift's picture URL and big-rain flag decide the bitmap and the number of drops.
     */
    public void showGiftRain(PushGiftResponse giftResponse, Callback<Object> callback) {
        addPictureDrops(giftResponse.isBigGiftRain(), giftResponse.getGiftData().getPicture(), callback);
    }

    public void addPictureDrops(boolean bigGiftRain, String url, Callback<Object> callback) {
        if (!surfaceReady && callback != null) {//未完成初始化
            callback.accept(true);
            return;
        }
        this.callback = callback;
        int screenW = DensityUtils.getScreenWidth(this.getContext());
        int screenH = DensityUtils.getScreenHeight(this.getContext());
        // Big rains add 100 drops, normal ones 20.
        this.dropCount = bigGiftRain ? 100 : 20;
        final int count = this.dropCount;
        if (!bitmapCache.containsKey(url)) {
            // Loading is asynchronous, so for an uncached URL the drops are created and the thread
            // started only in onResourceReady.
            Glide.with(this.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Re-checked because another load of the same URL may have finished first; the
                    // first bitmap stays cached and every drop with this key draws with it.
                    if (!bitmapCache.containsKey(url)) {
                        bitmapCache.put(url, resource);
                    }
                    for (int i = 0; i < count; i++) {
                        // The loaded bitmap's width sets each drop's scale, so pictures of any
                        // size fall at the same drawn width.
                        GiftDrop drop = new GiftDrop(screenW, screenH, url, resource.getWidth(), bigGiftRain);
                        drops.add(drop);
                    }
                    startRenderThread();
                }
            });
        } else {
            Bitmap bitmap = bitmapCache.get(url);
            // dropCount was set just above on this thread, so it equals count here.
            for (int i = 0; i < dropCount; i++) {
                GiftDrop drop = new GiftDrop(screenW, screenH, url, bitmap.getWidth(), bigGiftRain);
                drops.add(drop);
            }
            startRenderThread();
        }

    }

    /**
     * Synchronized so two callers cannot both create a thread; a thread already running picks up
     * newly added drops by itself.
     */
    public synchronized void startRenderThread() {
        if (renderThread == null) {
            running = true;
            renderThread = new RenderThread();
            renderThread.start();
        }
    }

    /**
     * Clears running, interrupts the thread and drops the reference so the next start creates a
     * fresh thread, then clears the surface once; failures such as a surface that cannot be locked
     * are only logged.
     */
    public void stopRendering() {
        if (renderThread != null) {
            running = false;
            renderThread.interrupt();
            renderThread = null;
        }
        try {
            Canvas canvas = holder.lockCanvas();
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            holder.unlockCanvasAndPost(canvas);
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }

    }

    private class RenderThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Each pass is one frame: lock, clear, advance and draw every drop, wait out the
            // frame, post it, then check whether any drops remain.
            while (running) {
                long st = System.currentTimeMillis();
                Canvas canvas = null;
                synchronized (holder) {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            canvas = holder.lockCanvas();
                        } else {
                            canvas = holder.lockCanvas();
                        }
                        if (canvas != null) {
                            // Cleared to transparent every frame so drops do not leave trails from
                            // earlier positions.
                            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                            for (int i = 0; i < drops.size(); i++) {
                                GiftDrop drop = drops.get(i);
                                // Advancing comes first; a drop past the bottom is removed and i
                                // stepped back so the element shifted into slot i is not skipped.
                                if (drop.update()) {
                                    drops.remove(drop);
                                    --i;
                                } else if (drop.isVisible()) {
                                    Bitmap bitmap = bitmapCache.get(drop.getKey());
                                    drop.draw(canvas, paint, bitmap);
                                }
                            }
                        }

                        try {
                            // Paces frames to about 20 ms: 8 ms of work gives a 12 ms sleep, and
                            // work over 20 ms gives none. The sleep happens before the finally
                            // block posts the canvas.
                            Thread.sleep(Math.max(0, 20 - (System.currentTimeMillis() - st)));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception ex) {
                        LogUtils.logError(ex.toString());
                        ex.printStackTrace();
                    } finally {
                        if (canvas != null) {
                            holder.unlockCanvasAndPost(canvas);
                        }
                    }
                }
                long et = System.currentTimeMillis() - st;
                // After a frame slower than 30 ms, every drop moves 3 extra pixels so the rain
                // catches up a little, and the frame time is logged.
                if (et > 30) {
                    for (int i = 0; i < drops.size(); i++) {
                        drops.get(i).shiftDown(3);
                    }
                    LogUtils.logError("GiftRainTime" + et);
                }

                // Uses the view's monitor, the one startRenderThread uses, so the emptiness check,
                // the callback and clearing renderThread are not interleaved with a new start.
                synchronized (GiftRainView.this) {
                    if (drops.size() <= 0) {
                        if (callback != null) {
                            callback.accept(true);
                        }
                        stopRendering();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Rendering is stopped and its thread awaited first, then bitmaps decoded from resources are
     * recycled and both collections emptied, so later requests reload bitmaps.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Captured before stopRendering clears the field so the thread can still be joined.
        RenderThread thread = renderThread;
        stopRendering();
        if (thread != null) {
            try {
                // Joining ensures no frame is still drawing a bitmap while it is recycled below.
                thread.join();
            } catch (InterruptedException e) {
                LogUtils.logError(e.getMessage());
            }
        }
        for (Map.Entry<Object, Bitmap> entry : bitmapCache.entrySet()) {
            // Bitmaps loaded by URL belong to the image loader and are left to it.
            if (entry.getKey() instanceof Integer) {
                recycleBitmap(entry.getValue());
            }
        }
        bitmapCache.clear();
        drops.clear();
        LogUtils.logError("onDetachedFromWindow");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Marks the surface as usable for new requests and clears it once so it starts fully
        // transparent.
        surfaceReady = true;
        try {
            Canvas canvas = this.holder.lockCanvas();
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            this.holder.unlockCanvasAndPost(canvas);
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only gates new requests; a render thread already running is not stopped here.
        surfaceReady = false;
    }
}
