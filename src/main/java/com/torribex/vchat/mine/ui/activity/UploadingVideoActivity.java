/*
 * Uploads a recorded short video in three chained steps: the cover image, then the first-frame
 * image, then the video file itself. The video upload carries both returned image IDs plus title,
 * length and price. Route arguments reach the @Autowired fields through ARouter injection, and
 * initViews reads them to start the chain. One non-cancelable progress dialog stays up across all
 * steps and shows a percentage only during the video step. A failed step shows a toast and
 * finishes the activity, while success also finishes five other activities by class. onDestroy
 * deletes the video file and clears the bitmap save directory whichever way the upload ended.
 */
package com.torribex.vchat.mine.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.event.VideoLoadEvent;
import com.torribex.vchat.middleware.model.ImageBean;
import com.torribex.vchat.middleware.model.upload.UploadCallBack;
import com.torribex.vchat.middleware.model.upload.UploadFileInfo;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.UploadFileUtil;
import com.torribex.vchat.middleware.widget.VideoProgressDialog;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.databinding.ActivityUploadingVideoBinding;
import com.torribex.vchat.mine.utils.BitmapSaver;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/uploadVideo/UploadingActivity")
public class UploadingVideoActivity extends BaseMvpActivity<ActivityUploadingVideoBinding, BasePresenter> {

    /**
     * The generated injector in this package assigns these fields directly, so they must not be
     * made private.
     */
    @Autowired
    String videoPath;
    @Autowired
    String videoTitle;
    @Autowired
    String coverPath;
    @Autowired
    String firstFramePath;
    @Autowired
    long videoTime;
    @Autowired
    int videoPrice;
    /**
     * Created in uploadCover and later updated by the video step's progress and success callbacks;
     * it stays null until the chain starts.
     */
    VideoProgressDialog uploadDialog;
    /**
     * Server IDs returned by the two image uploads; uploadVideo needs both of them.
     */
    long firstFrameId, coverId;
    /**
     * Last percentage shown in the dialog, used to drop progress reports that have not moved
     * forward.
     */
    int uploadProgress;
    /**
     * Sent as the upload's pay flag: 1 when the price is positive, else 0.
     */
    int isPay;

    @Override
    protected BasePresenter createPresenter() {
        // Fills the @Autowired fields from the intent. initViews relies on them, so this must run
        // before it; the screen needs no presenter, so it returns null.
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uploading_video;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LogUtils.logErrorWithTag(this.getClass().getSimpleName(), "videoPath=" + videoPath + ",videoTitle=" + videoTitle + ",coverPath=" + coverPath + ",firstFramePath=" + firstFramePath + ",videoTime=" + videoTime + ",videoPrice=" + videoPrice);
        // For example, videoPrice 50 gives isPay 1, and the price is later sent as vcoin; a price
        // of 0 or below gives isPay 0 and no vcoin is set.
        if (videoPrice > 0) {
            isPay = 1;
        } else {
            isPay = 0;
        }
        // coverPath is a local path, so the file scheme is added for the image loader.
        GlideImageLoader.loadImage(this, R.mipmap.default_image, "file://" + coverPath, binding.coverImage);
        // Starts the chain; each later step runs only from the success callback of the one before
        // it.
        uploadCover(coverPath);
    }

    /**
     * 上传封面
     */
    private void uploadCover(String coverPath) {
        uploadDialog = new VideoProgressDialog(this, R.style.MyDialogStyle);
        uploadDialog.setProgress(getString(R.string.video_uploading) + "0%");
        uploadDialog.setProgressText(getString(R.string.please_no_close));
        // Back and outside touches cannot dismiss the dialog, so it stays up until success or
        // until the activity finishes.
        uploadDialog.setCancelable(false);
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.show();
        UploadFileUtil.uploadFileWithInfo(1, coverPath, new UploadFileInfo("image", "small_video_image"), new UploadCallBack<ImageBean>() {
            // Image uploads leave the dialog at 0%, because progress is only shown for the video.
            @Override
            public void uploadProgress(int progress) {

            }

            @Override
            public void uploadFileSuccess(ImageBean imageBean) {
                // The cover ID is kept for uploadVideo before the first frame is uploaded with the
                // same upload info type.
                coverId = imageBean.getId();
                uploadFirstFrame(firstFramePath);
            }

            @Override
            public void uploadFileFail() {
                LogUtils.logErrorWithTag(UploadingVideoActivity.class.getSimpleName(), "uploadCover fail");
                ToastUtils.showTextToast(getString(R.string.upload_fail));
                // Finishing leads to onDestroy, which deletes the temp video and image files and
                // dismisses the dialog.
                UploadingVideoActivity.this.finish();
            }
        });
    }

    /**
     * 上传第一帧
     */
    private void uploadFirstFrame(String firstFramePath) {
        UploadFileUtil.uploadFileWithInfo(1, firstFramePath, new UploadFileInfo("image", "small_video_image"), new UploadCallBack<ImageBean>() {
            @Override
            public void uploadProgress(int progress) {

            }

            @Override
            public void uploadFileSuccess(ImageBean imageBean) {
                firstFrameId = imageBean.getId();
                uploadVideo();
            }

            @Override
            public void uploadFileFail() {
                LogUtils.logErrorWithTag(UploadingVideoActivity.class.getSimpleName(), "uploadFirstFrame fail");
                ToastUtils.showResToast(R.string.upload_fail);
                UploadingVideoActivity.this.finish();
            }
        });
    }

    /**
     * 上传视频
     */
    private void uploadVideo() {
        // Reset so the progress throttle below starts from zero for this upload.
        uploadProgress = 0;
        UploadFileInfo uploadFileInfo = new UploadFileInfo("video", "small_video");
        // Links the video to both image IDs, so this method must only run after both image uploads
        // have succeeded.
        uploadFileInfo.setFrameId(firstFrameId);
        uploadFileInfo.setImageId(coverId);
        uploadFileInfo.setTitle(videoTitle);
        uploadFileInfo.setIsPay(isPay);
        if (isPay == 1) {
            uploadFileInfo.setVcoin(videoPrice);
        }
        uploadFileInfo.setVideoLength(videoTime);
        LogUtils.logErrorWithTag(UploadingVideoActivity.class.getSimpleName(), "firstFrameId=" + firstFrameId + ",coverId=" + coverId + ",videoTitle" + videoTitle + ",videoTime=" + videoTime);
        UploadFileUtil.uploadFileWithInfo(1, videoPath, uploadFileInfo, new UploadCallBack<ImageBean>() {
            @Override
            public void uploadProgress(final int progress) {
                // Values outside 0 to 100 are ignored.
                if (progress < 0 || progress > 100) {
                    return;
                }
                // Only a report at least one point above the last shown value gets through; for
                // example, after 37 a repeat of 37 is dropped and 38 is shown. The field is
                // updated on the callback's thread, while the dialog text is set on the main
                // thread.
                if (progress - uploadProgress < 1) {
                    return;
                }
                uploadProgress = progress;
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadDialog.setProgress(getString(R.string.video_uploading) + progress + "%");
                        LogUtils.logErrorWithTag(UploadingVideoActivity.class.getSimpleName(), "progress=" + progress);
                    }
                });
            }

            @Override
            public void uploadFileSuccess(ImageBean pictureBean) {
                uploadDialog.setProgress(getString(R.string.upload_success));
                uploadDialog.setProgressText(getString(R.string.please_wait_for_notice));
                // After dismissing the dialog, this activity and the five flow activities below
                // are finished by class, and subscribers receive a VideoLoadEvent.
                uploadDialog.dismiss();
                UploadingVideoActivity.this.finish();
                EventBus.getDefault().post(new VideoLoadEvent(7));
                ActivityStack.finishActivityByClass(VideoEditActivity.class);
                ActivityStack.finishActivityByClass(SelectUploadVideoPriceActivity.class);
                ActivityStack.finishActivityByClass(SelectUploadVideoCoverActivity.class);
                ActivityStack.finishActivityByClass(SelectUploadVideoTypeActivity.class);
                ActivityStack.finishActivityByClass(SelectUploadVideoActivity.class);
            }

            @Override
            public void uploadFileFail() {
                ToastUtils.showResToast(R.string.upload_fail);
                UploadingVideoActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Temp files are removed before the base teardown, and the dialog is dismissed afterwards
        // if an upload was ever started, so no window stays attached to a destroyed activity.
        clearTempFiles();
        super.onDestroy();
        if (uploadDialog != null) {
            uploadDialog.dismiss();
        }
    }

    /**
     * 移除临时文件
     */
    private void clearTempFiles() {
        //删除视频文件
        File videoFile = new File(videoPath);
        // Only a regular file at videoPath is deleted, and a missing path is skipped; the bitmap
        // save directory is then cleared as a whole.
        if (videoFile.exists() && videoFile.isFile()) {
            videoFile.delete();
        }
        //清空图片保存目录
        BitmapSaver.deleteDir(new File(BitmapSaver.getSavePath()));
    }
}
