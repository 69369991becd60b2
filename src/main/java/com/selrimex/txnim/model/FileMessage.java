/*
 * Renders an IM file element inside a chat bubble and handles taps on it. Display first reduces
 * the element's file name to its last path segment, which is the key for the local cache. Sending
 * or failed messages are drawn from their local path. Sent messages are drawn from the cached
 * copy, or downloaded first through save(listener). Video files get a frame snapshot and other
 * files are drawn as images. Tapping opens a video preview route or an image viewer activity,
 * downloading first when needed, and the same last-segment name also drives the summary text and
 * the plain save().
 */
package com.selrimex.txnim.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMMessage;
import com.selrimex.txnim.R;
import com.selrimex.txnim.AppContextHolder;
import com.selrimex.txnim.activity.ImageViewActivity;
import com.selrimex.txnim.adapter.MessageAdapter;
import com.selrimex.txnim.im.FileManager;
import com.selrimex.txnim.widget.RoundImageView;
import com.torribex.common.utils.AsyncImageLoader;
import com.torribex.common.utils.BitmapUtils;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public class FileMessage extends Message {

    /**
     * 构造函数
     */
    public FileMessage(TIMMessage message) {
        // Wraps an existing SDK message; the methods below that read it cast element 0 to
        // TIMFileElem, so the message must carry a file element there.
        this.message = message;
    }

    /**
     * Clears the bubble down to image views. Every child that is not a RoundImageView is removed,
     * and a new RoundImageView is added if none was found. If several exist, all are kept and the
     * last one is returned.
     */
    private RoundImageView checkImage(final MessageAdapter.MessageViewHolder holder) {
        ViewGroup root = getBubbleView(holder);
        boolean findImage = false;
        RoundImageView image = null;
        for (int i = 0; i < root.getChildCount(); ++i) {
            View child = root.getChildAt(i);
            if (child instanceof RoundImageView) {
                findImage = true;
                image = (RoundImageView) child;
            } else {
                root.removeView(child);
                // Removing shifts later children left, so the index steps back to revisit the same
                // slot; e.g. with children [text, image], removing text at 0 moves image to 0, and
                // i-- followed by ++i checks it.
                i--;
            }
        }
        if (!findImage) {
            image = new RoundImageView(AppContextHolder.getContext());
            root.addView(image);
        }
        return image;
    }

    /**
     * 显示一个文件消息
     */
    @Override
    public void showMessage(final MessageAdapter.MessageViewHolder holder, final Context context, boolean showName) {

        // A revoked message gets its bubble cleared and skips all image and click setup below.
        if (checkRevoke(holder)) {
            clearView(holder);
            return;
        }

        final RoundImageView imageView = checkImage(holder);

        holder.tipMessage.setVisibility(View.GONE);
        holder.leftReply.setVisibility(View.GONE);
        holder.leftLoveIcon.setVisibility(View.GONE);
        holder.rightLoveIcon.setVisibility(View.GONE);

        final TIMFileElem elem = (TIMFileElem) message.getElement(0);

        String[] temp = elem.getFileName().split("/");
        // The last path segment is the cache key, e.g. "dir/a.mp4" gives "a.mp4"; an empty file
        // name yields "".
        final String filename = temp[temp.length - 1];

        switch (message.status()) {
            case SendFail:
            case Sending:
                // Until the send succeeds the file is only known by its local path, so it is drawn
                // from there.
                showImageMessage(imageView, elem.getPath());
                break;
            case SendSucc:

                // An empty name returns here, so neither the click listener nor the send status
                // below gets set.
                if (TextUtils.isEmpty(filename)) {
                    return;
                }

                // A cached file is shown directly; otherwise save(listener) fetches it into the
                // cache and the callback draws it, while a failed fetch draws nothing.
                if (FileManager.isCacheFileExist(filename)) {
                    if (FileManager.isVideoFile(elem.getFileName())) {
                        showSnapshot(imageView, FileManager.getCacheFilePath(filename));
                    } else {
                        // showThumb takes the cache key, not a path, and resolves the cache path
                        // itself.
                        showThumb(imageView, filename);
                    }

                } else {
                    save(new ImageFileDownListener() {
                        @Override
                        public void downSucc(String path) {
                            if (FileManager.isVideoFile(elem.getFileName())) {
                                showSnapshot(imageView, path);
                            } else {
                                showImageMessage(imageView, path);
                            }
                        }

                        @Override
                        public void downFail(boolean e) {

                        }
                    });
                }

                break;
        }

        // The tap handler checks the cache again when tapped instead of reusing what was seen
        // while binding.
        getBubbleView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (FileManager.isVideoFile(elem.getFileName())) {
                    if (FileManager.isCacheFileExist(filename)) {
                        showVideo(FileManager.getCacheFilePath(filename), context);
                    } else {
                        save(new ImageFileDownListener() {
                            @Override
                            public void downSucc(String path) {
                                showVideo(path, context);
                            }

                            @Override
                            public void downFail(boolean e) {

                            }
                        });
                    }
                } else {
                    // Non-video files go to navToImageview, which does its own cache check and
                    // download.
                    navToImageview(elem, context);
                }

            }
        });

        // 显示消息发送状态
        showStatus(holder);
    }

    /**
     * 保存文件
     */
    @Override
    public void save() {
        // Returns with a toast only if a file of that name is already in the public Downloads
        // directory. Otherwise it fetches into the cache path and only logs the outcome, without
        // telling the caller.
        if (message == null) {
            return;
        }
        TIMFileElem elem = (TIMFileElem) message.getElement(0);
        String[] temp = elem.getFileName().split("/");
        String filename = temp[temp.length - 1];
        if (FileManager.isFileExistInDirectory(filename, Environment.DIRECTORY_DOWNLOADS)) {
            Toast.makeText(AppContextHolder.getContext(), AppContextHolder.getContext().getString(R.string.save_exist), Toast.LENGTH_SHORT).show();
            return;
        }
        elem.getToFile(FileManager.getCacheFilePath(filename), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {//获取文件失败
                Log.e("Message", "getFile failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {//成功
                Log.e("Message", "getFile onSuccess");
            }
        });
    }

    /**
     * 保存文件，完成后通过监听返回文件存放在本地的路径
     */
    public void save(final ImageFileDownListener listener) {
        if (message == null) {
            return;
        }
        TIMFileElem elem = (TIMFileElem) message.getElement(0);
        String[] temp = elem.getFileName().split("/");
        String filename = temp[temp.length - 1];
        // A file already in the cache calls back synchronously, before any download. Otherwise the
        // callback fires from the getToFile result.
        if (FileManager.isFileExist(FileManager.getCacheFilePath(filename))) {
            listener.downSucc(FileManager.getCacheFilePath(filename));
            return;
        }

        elem.getToFile(FileManager.getCacheFilePath(filename), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {//获取文件失败
                // downFail is passed true here, which navToImageview reads as a failed download.
                listener.downFail(true);
                Log.e("Message", "getFile failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {//成功
                listener.downSucc(FileManager.getCacheFilePath(filename));
            }
        });
    }

    /**
     * If the file can't be opened as a GIF, the IOException is printed and the file is decoded
     * as a still bitmap instead.
     */
    public void showImageMessage(RoundImageView imageView, String path) {


        GifDrawable gifDrawable = null;

        try {
            gifDrawable = new GifDrawable(path);
            imageView.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    /**
     * On Android Q and above, the decoded bitmap is rotated by the EXIF rotation read from the
     * same cache file before it is displayed.
     */
    private void showThumb(RoundImageView imageView, String id) {
        String thumPath = FileManager.getCacheFilePath(id);
        Bitmap bmp = BitmapFactory.decodeFile(thumPath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int exifRotationFromPath = BitmapUtils.getExifRotationFromPath(thumPath);
            bmp = AsyncImageLoader.rotateBitmap(exifRotationFromPath, bmp);
        }

        imageView.setImageBitmap(bmp);
    }

    /**
     * Draws a mini-kind video frame; an empty path leaves the view unchanged.
     */
    private void showSnapshot(RoundImageView imageView, String path) {

        if (TextUtils.isEmpty(path)) {
            return;
        }

        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path,
                MediaStore.Images.Thumbnails.MINI_KIND);

        imageView.setImageBitmap(bitmap);
    }

    private void showVideo(String path, Context context) {
        // Returns on a null context. Otherwise the route is opened through ARouter with the file
        // path as the "videoPath" extra, and the context itself is not passed.
        if (context == null) {
            return;
        }

        ARouter.getInstance()
                .build("/dynamic/PreviewVideoActivity")
                .withString("videoPath", path)
                .navigation();
    }

    private void navToImageview(TIMFileElem elem, Context context) {
        String[] temp = elem.getFileName().split("/");
        String filename = temp[temp.length - 1];

        // The cache is looked up by the file name's last segment, which the viewer also receives.
        // A cached file smaller than the reported size counts as still downloading, e.g. 40000
        // bytes on disk against 100000 shows the downloading toast.
        if (FileManager.isCacheFileExist(filename)) {
            String path = FileManager.getCacheFilePath(filename);
            if (new File(path).length() < elem.getFileSize()) { // 下载中
                Toast.makeText(context, AppContextHolder.getContext().getString(R.string.downloading), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(context, ImageViewActivity.class);
                // The viewer receives only the last-segment name, not the full cache path.
                intent.putExtra("filename", filename);
                context.startActivity(intent);
            }

        } else {
            save(new ImageFileDownListener() {
                @Override
                public void downSucc(String path) {
                    Intent intent = new Intent(context, ImageViewActivity.class);
                    intent.putExtra("filename", filename);
                    context.startActivity(intent);
                }

                @Override
                public void downFail(boolean e) {
                    // true means the fetch reported an error; false is shown as still downloading.
                    if (e) {
                        Toast.makeText(context, AppContextHolder.getContext().getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, AppContextHolder.getContext().getString(R.string.downloading), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    /**
     * Callback for save(listener). downSucc receives the cache path, and the flag on downFail
     * separates an error (true) from still downloading (false).
     */
    interface ImageFileDownListener {
        void downSucc(String path);

        void downFail(boolean e);
    }

    /**
     * 获取消息摘要
     */
    @Override
    public String getSummary() {
        // A revoked message returns its revoke summary before the element is read.
        String revokeSummary = getRevokeSummary();
        if (revokeSummary != null) {
            return revokeSummary;
        }
        TIMFileElem elem = (TIMFileElem) message.getElement(0);

        String[] temp = elem.getFileName().split("/");
        String fileName = temp[temp.length - 1];

        // The video check runs on the last path segment only, and any other file is summarized as
        // a file.
        if (FileManager.isVideoFile(fileName)) {
            return AppContextHolder.getContext().getString(R.string.summary_video);
        } else {
            return AppContextHolder.getContext().getString(R.string.summary_file);
        }

    }

    /**
     * 文件消息
     *
     * @param filePath 文件的本地路径
     */
    public FileMessage(String filePath) {
        // Builds an outgoing file message named after the part after the last "/", e.g.
        // "/sdcard/a/b.png" gives "b.png". A path without "/" is kept whole, since lastIndexOf
        // gives -1 and +1 makes it 0.
        message = new TIMMessage();
        TIMFileElem e = new TIMFileElem();

        e.setPath(filePath);
        e.setFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
        message.addElement(e);
    }

}
