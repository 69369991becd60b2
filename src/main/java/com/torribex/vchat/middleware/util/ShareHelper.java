/*
 * Shares web links to QQ, Qzone, Weibo and WeChat through their SDKs and prepares thumbnail bytes
 * under a size cap. For WeChat, a background task downloads the image and runs compressToSize,
 * then compressAndScale if the result is still too large. It falls back to the app logo as PNG and
 * gives up with a toast when nothing fits THUMB_SIZE. Weibo also runs in the background, attaches
 * the downloaded image and uses the logo as the page thumbnail. QQ and Qzone build the same Bundle
 * and differ only in cflag.
 */
package com.torribex.vchat.middleware.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.selrimex.txnim.im.TextTruncateUtils;
import com.torribex.common.utils.BackgroundExecutor;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.widget.UrlDownloader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ShareHelper {

    // 缩略图最大字节数
    private static final int THUMB_SIZE = 32768;

    /**
     * 缩放bitmap
     *
     * @param maxArea 最大占用面积
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, int maxArea) {
        // Compares each side with the square root of maxArea and scales by the larger of the two
        // ratios. Example: maxArea 32768 gives about 181; a 400×200 bitmap gets scale max(0.45,
        // 0.905) = 0.905 and becomes about 362×181, so only the shorter side reaches the limit.
        double maxLength = Math.sqrt(maxArea);
        if (bitmap.getWidth() > maxLength || bitmap.getHeight() > maxLength) {
            Matrix matrix = new Matrix();
            float scale = (float) Math.max(maxLength / bitmap.getWidth(), maxLength / bitmap.getHeight());
            matrix.postScale(scale, scale);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /**
     * 压缩图片大小至预期
     *
     * @param raw    原始图片数据
     * @param maxLen 压缩至多大
     */
    public static byte[] compressToSize(byte[] raw, int maxLen) {
        // Input shorter than maxLen comes back as it is, undecoded; input of exactly maxLen bytes
        // is still re-encoded.
        if (raw == null || raw.length < maxLen) return raw;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int quality = 100;
            // Undecodable bytes make decodeByteArray return null, so the compress call throws and
            // the catch leads to a null result.
            Bitmap bitmap = BitmapFactory.decodeByteArray(raw, 0, raw.length);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // 每次降低10的质量，直到满足大小或质量为0
            while (baos.toByteArray().length > maxLen) {
                baos.reset();
                if (quality > 0) {
                    quality -= 10;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                if (quality == 0) {
                    break;
                }
            }
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Scales with scaleBitmap, using maxLen as the area, and re-encodes at JPEG quality 100.
     * compressToSize then runs its quality loop on those bytes.
     */
    public static byte[] compressAndScale(byte[] raw, int maxLen) {
        if (raw == null || raw.length < maxLen) return raw;
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            Bitmap bitmap = BitmapFactory.decodeByteArray(raw, 0, raw.length);
            bitmap = scaleBitmap(bitmap, maxLen);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            return compressToSize(os.toByteArray(), maxLen);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns PNG bytes of a resource image; PNG is lossless, so quality 100 has no effect, and
     * any exception yields null.
     */
    private static byte[] resourceToPng(Context context, int rawResource) {
        try {

            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), rawResource);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            return baos.toByteArray();
        } catch (Exception e) {
        }
        return null;
    }

    public static void shareToQQ(Activity activity, String imageUrl, String title, String description, String url, IUiListener listener) {
        // An empty title falls back to the app name string.
        if (TextTruncateUtils.isEmpty(title)) {
            title = activity.getString(R.string.app_name);
        }
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", url);
        params.putString("imageUrl", imageUrl);
        params.putString("appName", activity.getString(R.string.app_name));
        // cflag is the only parameter that differs from shareToQzone.
        params.putInt("cflag", 0);
        tencent.shareToQQ(activity, params, listener);
    }

    public static void shareToQzone(Activity activity, String imageUrl, String title, String description, String url, IUiListener listener) {
        if (TextTruncateUtils.isEmpty(title)) {
            title = activity.getString(R.string.app_name);
        }
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", url);
        params.putString("imageUrl", imageUrl);
        params.putString("appName", activity.getString(R.string.app_name));
        params.putInt("cflag", 1);
        tencent.shareToQQ(activity, params, listener);
    }

    /**
     * 分享到微博
     *
     * @param imageUrl    略缩图
     * @param title       标题
     * @param description 描述
     * @param url         跳转目标
     */
    public static void shareToWeibo(Activity activity, String imageUrl, String title, String description, String url) {
        // Runs on a background executor because the download blocks. Any exception, including a
        // null download result, ends in a toast posted to the UI thread.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] imageByte = UrlDownloader.downloadBytes(imageUrl);
                    // An empty download ends the task without sharing and without a toast.
                    if(imageByte.length == 0) return;

                    // 1. 初始化微博的分享消息
                    WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                    // 设置分享的图片
                    ImageObject imageObject = new ImageObject();
                    imageObject.setImageData(BitmapFactory.decodeByteArray(imageByte,0,imageByte.length));
                    weiboMessage.imageObject = imageObject;
                    // 初始化网页对象
                    WebpageObject webpageObject = new WebpageObject();
                    // A random UUID gives each web page object a fresh identify value.
                    webpageObject.identify = UUID.randomUUID().toString();
                    webpageObject.title = title;
                    webpageObject.description = description;
                    // 设置网页的缩略图
                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.vchat_logo);
                    ByteArrayOutputStream baos = null;
                    // If compressing fails, thumbData stays unset, but the share still goes ahead.
                    try {
                        baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
                        webpageObject.thumbData = baos.toByteArray();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (baos != null) {
                                baos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    webpageObject.actionUrl = url;
                    webpageObject.defaultText = description;
                    weiboMessage.mediaObject = webpageObject;

                    // 执行分享
                    SdkInitializer.getWbApi().shareMessage(activity, weiboMessage, false);
                } catch (Exception e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showTextToast("分享失败");
                        }
                    });
                }
            }
        });
    }

    /**
     * share is the target scene; it is copied into req.scene and decides the title and description
     * order.
     */
    public static void shareToWeChat(Activity activity, String imageUrl, String title, String description, String url, IWXAPI api, final int share) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A null api falls back to the one held by SdkInitializer.
                IWXAPI wxApi = api;
                if (wxApi == null) {
                    wxApi = SdkInitializer.getWxApi();
                }

                // A missing WeChat install stops the task with a toast before any download.
                if (!wxApi.isWXAppInstalled()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showTextToast("请确认安装微信");
                        }
                    });
                    return;
                }

                String shareTitle = title;
                byte[] thumbData = null;
                // An empty imageUrl skips the download and goes straight to the logo fallback.
                if (!TextTruncateUtils.isEmpty(imageUrl)) {
                    thumbData = UrlDownloader.downloadBytes(imageUrl);
                    // The quality loop runs first; only if its output still exceeds THUMB_SIZE is
                    // the image scaled and run through the loop again. A null download passes
                    // through compressToSize as null.
                    thumbData = compressToSize(thumbData, THUMB_SIZE);
                    if (thumbData != null && thumbData.length > THUMB_SIZE) {
                        thumbData = compressAndScale(thumbData, THUMB_SIZE);
                    }
                }

                // A failed download or decode leaves null here, so the logo as PNG is used
                // instead.
                if (thumbData == null) {
                    thumbData = resourceToPng(activity, R.mipmap.vchat_logo);
                }

                // The logo PNG is not compressed, so it must fit THUMB_SIZE itself, or the share
                // ends with a failure toast.
                if (thumbData == null || thumbData.length > THUMB_SIZE) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showTextToast("分享失败");
                        }
                    });
                    return;
                }

                if (TextTruncateUtils.isEmpty(shareTitle)) {
                    shareTitle = activity.getString(R.string.app_name);
                }

                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpageObject);
                // Chat-session shares put the title first; every other scene swaps them, so
                // description becomes msg.title.
                if(share == SendMessageToWX.Req.WXSceneSession) {
                    msg.title = shareTitle;
                    msg.description = description;
                } else {
                    msg.title = description;
                    msg.description = shareTitle;
                }
                msg.thumbData = thumbData;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as the transaction id for this request.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = share;
                // Send errors are only printed; no toast is shown for them.
                try {
                    wxApi.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
