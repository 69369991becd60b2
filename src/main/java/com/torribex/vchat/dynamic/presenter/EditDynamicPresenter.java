/*
 * Holds the media of a moment being drafted, a list of images, one video with a cover, or one
 * recorded voice clip, and publishes it with the view's text and topics. publishByMediaType picks
 * an upload chain from view.getMediaType(): images upload one at a time, each success callback
 * starting the next; a video uploads its cover, then the file; audio is one upload. The chains end
 * in publishDynamic, or in onPublishFailed when an upload fails. Recording and playback share the
 * recorder and one countDownTimer field, and audioPath is set only when finishRecording confirms a
 * take.
 */
package com.torribex.vchat.dynamic.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.Permission;
import com.selrimex.txnim.im.AudioPlayer;
import com.selrimex.txnim.im.VoiceRecorder;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.model.ImageItem;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.common.utils.FileUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.vchat.dynamic.adapter.EditDynamicImageAdapter;
import com.torribex.vchat.dynamic.api.DynamicApi;
import com.torribex.vchat.dynamic.model.EditDynamicBean;
import com.torribex.vchat.dynamic.view.EditDynamicView;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.ImageBean;
import com.torribex.vchat.middleware.model.upload.UploadCallBack;
import com.torribex.vchat.middleware.model.upload.UploadFileInfo;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.UploadFileUtil;
import com.torribex.vchat.middleware.util.VideoInfo2;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditDynamicPresenter extends BasePresenter<EditDynamicView> {

    /**
     * Last VideoInfo2 opened by getMediaDuration, kept so the next call or detachView can release
     * it.
     */
    private VideoInfo2 mediaInfo;
    private String videoPath;
    /**
     * setCoverPath stores an empty string for null, while clearVideo sets this to null directly;
     * uploadVideoCover treats only null as missing.
     */
    private String coverPath;

    private VoiceRecorder recorder = new VoiceRecorder();
    /**
     * Holds whichever timer started last, the 60-second recording timer or a playback timer;
     * stopRecording and finishRecordingEarly act on that one timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set only by finishRecording; a take still in the recorder but not confirmed leaves it null,
     * which hasUnconfirmedRecording checks.
     */
    private String audioPath;

    /**
     * Null until setImageItems is called; getImageItems substitutes a new empty list without
     * storing it.
     */
    private List<ImageItem> imageItems;

    public void clearAllMedia() {
        clearAudio();
        clearVideo();
        clearImages();
    }

    /**
     * Reads the recorder's file path before stopRecording, then shows the confirmed clip;
     * stopRecording afterwards also calls showStopped.
     */
    public void finishRecording() {
        if (recorder != null) {
            audioPath = recorder.getFilePath();
        }
        view.showRecordedVoice();
        stopRecording();
    }

    public void clearImages() {
        imageItems.clear();
        view.refreshMediaPanels();
    }

    public void clearVideo() {
        // Deletes the file at videoPath itself, then drops both paths, so a cleared video is no
        // longer picked up by uploadVideoCover.
        if (!TextUtils.isEmpty(getVideoPath())) {
            FileUtils.deleteFile(getVideoPath());
        }
        videoPath = null;
        coverPath = null;

        view.refreshMediaPanels();
    }

    public void clearAudio() {
        stopRecording();
        recorder.deleteRecord();
        audioPath = null;
        view.resetRecorder();
    }

    public List<ImageItem> getImageItems() {
        return imageItems == null ? new ArrayList<>() : imageItems;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public long getRecordDuration() {
        if (recorder != null) {
            return recorder.getDuration();
        }
        return 0;
    }

    /**
     * Decodes sourcePath, saves the bitmap under avatarTmpPath and makes that copy the cover. It
     * then deletes the source file and ignores any failure to delete. desPath is not read.
     */
    public Bitmap compressCover(String desPath, String sourcePath) {
        Bitmap bmp = BitmapFactory.decodeFile(sourcePath);
        String outPath = FileUtils.saveBitmapToFile(bmp, StoragePaths.avatarTmpPath);
        this.setCoverPath(outPath);
        try {
            File file = new File(sourcePath);
            file.delete();
        } catch (Exception e) {

        }
        return bmp;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public long getMediaDuration(String path) {
        // Each call releases and replaces mediaInfo, and detachView releases the one held last.
        if (mediaInfo != null) {
            mediaInfo.release();
        }
        mediaInfo = new VideoInfo2(path);
        // Long.parseLong throws if the duration text is not a plain integer. Callers treat the
        // value as milliseconds: playback uses it as the timer length and uploadAudio divides it
        // by 1000.
        return Long.parseLong(mediaInfo.getDurationText());
    }

    public boolean hasAnyMedia() {
        // Images count only when the list has more than one entry; every entry is counted,
        // including ones with no image path, so a lone empty entry is not media.
        return isMultipleImages()
                || (getVideoPath() != null)
                || (getAudioPath() != null);
    }

    public boolean isMultipleImages() {
        return getImageItems().size() > 1;
    }

    /**
     * True when no take is confirmed yet but the recorder is still recording or already holds a
     * file.
     */
    public boolean hasUnconfirmedRecording() {
        return TextUtils.isEmpty(getAudioPath())
                && (recorder.isRecording() || !TextUtils.isEmpty(recorder.getFilePath()));
    }

    public void startAudioPlayback() {
        try {
            // Plays the recorder's current file rather than audioPath. Any exception, including a
            // non-numeric duration or a missing file, ends in showStopped.
            long duration = getMediaDuration(recorder.getFilePath());
            countDownTimer = new CountDownTimer(duration,500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    view.showPlaybackTimeLeft(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    view.showStopped();
                }
            };
            File mp3File = new File(recorder.getFilePath());
            FileInputStream fis;
            fis = new FileInputStream(mp3File);
            AudioPlayer.getInstance().play(fis);
            countDownTimer.start();
            view.showPlaying();
        } catch (Exception e) {
            view.showStopped();
        }
    }

    @SuppressLint("CheckResult")
    public void selectVideo(FragmentActivity activity) {
        new PermissionHelper().requestPermissions(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(Permission permission) {
                // Opens the selector only when permission.granted is true. The pick returns to the
                // activity with request code 215.
                if (permission.granted) {
                    ARouter.getInstance().build("/uploadVideo/SelectVideoActivity")
                            .withBoolean("isDynamic", true)
                            .navigation(activity, 215);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath == null ? "" : coverPath;
    }

    public void refreshImageList(EditDynamicImageAdapter adapter) {
        // Removes entries that have neither an image path nor a URI, stepping i and imageCount
        // back so the entry shifted into slot i is checked and the loop bound stays in range.
        int imageCount = adapter.getItemCount();
        for (int i = 0; i < imageCount; i++) {
            ImageItem item = adapter.getData().get(i);
            if (TextUtils.isEmpty(item.getImagePath()) && item.getImageUri() == null) {
                adapter.remove(i);
                i--;
                imageCount--;
            }
        }

        // setImageItems runs before the blank entry is appended below.
        setImageItems(adapter.getData());

        // Appends one blank ImageItem while fewer than 4 remain: 5 entries with 2 blanks leave 3
        // and gain a blank, giving 4; with 4 kept, none is added. An entry kept for having only a
        // URI still has a null imagePath, and uploadImage stops at it.
        if (imageCount < 4) {
            adapter.addData(new ImageItem());
        }
    }

    public void setImageItems(List<ImageItem> imageItems) {
        this.imageItems = imageItems;
    }

    public void queryPublishQuota() {
        // The one-element arrays and the constants 0, 3 and 2 are sent as request arguments;
        // nothing here reads them or the response afterwards, and only an error is logged.
        Integer[] countFree = {0};
        Integer[] countCoin = {0};
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                0,
                countFree,
                countCoin,
                3,
                2))
                .subscribe(new RequestObserver<ApiResult>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logError(e.getMessage());
                    }

                    @Override
                    public void onNext(ApiResult apiResult) {

                    }
                });
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void startRecording() {
        recorder.startRecording();
        // Caps a take at 60 seconds with ticks every 100 ms; elapsed time is 60000 minus the time
        // left, so 45000 ms left shows 15000. onFinish stops the recorder but leaves audioPath
        // unset until finishRecording.
        countDownTimer = new CountDownTimer(60000L, 100) {

            @Override
            public void onTick(long l) {
                view.showRecordedTime(60000L - l);
            }

            @Override
            public void onFinish() {
                recorder.stopRecording();
                view.onRecordingFinished();
            }
        };
        countDownTimer.start();
        view.showRecording();
    }

    /**
     * Cancels the current timer and stops playback but does not stop the recorder; only the
     * recording timer's onFinish does that.
     */
    public void stopRecording() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        AudioPlayer.getInstance().stop();
        view.showStopped();

    }

    public void finishRecordingEarly() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Calls onFinish by hand after cancel, since a cancelled CountDownTimer never reaches
            // it. With a playback timer this only calls showStopped.
            countDownTimer.onFinish();
        }
    }



    /**
     * Server ids gathered across one uploadImage run; cleared when the run starts at index 0 and
     * sent with publishDynamic(1, ...).
     */
    private ArrayList<Long> uploadedImageIds = new ArrayList<>();
    /**
     * mediaType 媒介 (1.图文 2.视频 3.声音)
     */
    public void publishByMediaType() {
        // Each media branch shows 0% before its upload; any other media type publishes at once
        // without uploading, so it shows 100%.
        int mediaType = view.getMediaType();
        if (mediaType == 1) {
            view.showUploadProgress("0%");
            uploadImage(0);
        } else if (mediaType == 2) {
            view.showUploadProgress("0%");
            uploadVideoCover();
        } else if (mediaType == 3) {
            view.showUploadProgress("0%");
            uploadAudio();
        } else {
            view.showUploadProgress("100%");
            publishWithoutMedia();
        }
    }

    private void publishWithoutMedia() {
        // Fallback for publishByMediaType and for the image, video and audio chains when they have
        // nothing to upload.
        publishDynamic(0, Arrays.asList(0L));
    }

    public LiveData<Integer> selectedCountLive = new MutableLiveData<>(0);

    // Image uploads fill the progress from 50% to 100%
    private void updateUploadProgress(int index) {
        // Example: after 1 of 4 entries, prop is 0.25 and the label is (0.5 × 0.25 + 0.5) × 100 =
        // 62.50%; after the last it is 100.00%. total counts every entry in imageItems.
        int total = imageItems.size();
        double prop = new BigDecimal(String.valueOf(index)).divide(new BigDecimal(String.valueOf(total)), 4, BigDecimal.ROUND_HALF_UP).doubleValue();
        String s = new DecimalFormat("#0.00").format((0.5 * prop + 0.5) * 100) + "%";
        view.showUploadProgress(s);
        LogUtils.logError("setUploadProgress=" + s);
    }

    private void uploadImage(int index) {
        // Index 0 starts a fresh run; an index past the end stops the chain without publishing.
        if (index == 0) {
            uploadedImageIds.clear();
        } else if (index >= imageItems.size()) {
            return;
        }

        ImageItem item = imageItems.get(index);
        // An entry without an image path ends the run early: the ids gathered so far are published
        // as type 1, or the post goes out without media if none were gathered. Example: two images
        // plus a blank entry upload indexes 0 and 1, then index 2 publishes both ids.
        if (item.getImagePath() == null) {
            view.showUploadProgress("100%");
            if (uploadedImageIds.size() > 0) publishDynamic(1, uploadedImageIds);
            else publishWithoutMedia();
        } else {
            UploadFileInfo fileInfo = new UploadFileInfo("image", "moment_image");
            fileInfo.setSn(index);
            UploadFileUtil.uploadFileWithInfo(1, item.getImagePath(), fileInfo, new UploadCallBack<ImageBean>() {
                @Override
                public void uploadFileSuccess(ImageBean imageBean) {

                    long imageId = imageBean.getId();
                    LogUtils.logError("uploadImages=" + imageId);
                    // An id of 0 or less is not recorded, but the chain still moves on.
                    if (imageId > 0) {
                        imageItems.get(index).setImageId(String.valueOf(imageId));
                        uploadedImageIds.add(imageId);
                    }

                    updateUploadProgress(index + 1);
                    // Recurses only from the success callback, so uploads run one after another;
                    // the last entry publishes with the gathered ids.
                    if (index < imageItems.size() - 1) {
                        uploadImage(index + 1);
                    } else if (index == imageItems.size() - 1) {
                        publishDynamic(1, uploadedImageIds);
                    }
                }

                @Override
                public void uploadFileFail() {
                    // A failure stops the chain; later entries are not uploaded and nothing is
                    // published.
                    if (view != null) {
                        view.onPublishFailed(null);
                    }
                }

                @Override
                public void uploadProgress(int progress) {
                }
            });
        }
    }

    private void uploadVideoCover() {
        // Requires both a cover and a video path; an empty-string cover from setCoverPath passes
        // this check. Without either, the post goes out with no media.
        if (coverPath != null && videoPath != null) {
            UploadFileInfo fileInfo = new UploadFileInfo("image", "moment_video_image");
            UploadFileUtil.uploadFileWithInfo(1, coverPath, fileInfo, new UploadCallBack<ImageBean>() {
                @Override
                public void uploadFileSuccess(ImageBean imageBean) {
                    // The 5% label is shown between the cover and video uploads; the video
                    // upload's own callback then reports progress.
                    view.showUploadProgress("5%");
                    uploadVideo(imageBean.getId());
                }

                @Override
                public void uploadFileFail() {
                    view.onPublishFailed(null);
                }

                @Override
                public void uploadProgress(int progress) {
                }
            });
        } else {
            publishWithoutMedia();
        }
    }

    private void uploadAudio() {
        if (audioPath != null) {
            UploadFileInfo fileInfo = new UploadFileInfo("audio", "moment_audio");
            // Duration is sent in whole seconds: 12500 ms becomes 12 through integer division.
            fileInfo.setDuration(getMediaDuration(audioPath) / 1000);
            UploadFileUtil.uploadFileWithInfo(1, audioPath, fileInfo, new UploadCallBack<ImageBean>() {
                @Override
                public void uploadFileSuccess(ImageBean imageBean) {
                    publishDynamic(3, Arrays.asList(imageBean.getId()));
                }

                @Override
                public void uploadFileFail() {
                    view.onPublishFailed(null);
                }

                @Override
                public void uploadProgress(int progress) {
                    view.showUploadProgress(progress + "%");
                }
            });
        } else {
            publishWithoutMedia();
        }
    }

    private void uploadVideo(long imageId) {
        if (videoPath != null) {
            UploadFileInfo fileInfo = new UploadFileInfo("video", "moment_video");
            // The cover id is sent as both frame and image id, and the length is the raw
            // getMediaDuration value, not divided like the audio duration.
            fileInfo.setFrameId(imageId);
            fileInfo.setImageId(imageId);
            fileInfo.setVideoLength(getMediaDuration(videoPath));
            UploadFileUtil.uploadFileWithInfo(1, videoPath, fileInfo, new UploadCallBack<ImageBean>() {
                @Override
                public void uploadFileSuccess(ImageBean imageBean) {
                    publishDynamic(2, Arrays.asList(imageBean.getId()));
                }

                @Override
                public void uploadFileFail() {
                    view.onPublishFailed(null);
                }

                @Override
                public void uploadProgress(int progress) {
                    view.showUploadProgress(progress + "%");
                }
            });

        }
    }

    /**
     * type	发布类型(1=发表照片,2=发表视频;3=发表语音)
     *
     */
    private void publishDynamic(int type, List<Long> imageIds) {
        // Reads the text and topic ids from the view when the last upload finishes, not when
        // publishing started.
        RxTransforms.compose(DynamicApi.ApiHolder.getInstance().uploadMoment(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                view.getInputText(),
                type,
                imageIds,
                view.getTopicIds()))
                .subscribe(new RequestObserver<ApiResult<EditDynamicBean>>(disposables) {
                    @Override
                    public void onError(Throwable e) {
                        view.onPublishFailed(null);
                    }

                    @Override
                    public void onNext(ApiResult<EditDynamicBean> result) {
                        if (result.isResult()) {
                            view.onPublishSuccess(result.getData());
                        } else {
                            view.onPublishFailed(result.getErrMsg());
                        }
                    }
                });
    }

    @Override
    public void detachView() {
        // Clears media while the view is still attached, since clearAudio, clearVideo and
        // clearImages call back into it; this also deletes the selected video file and the
        // recording.
        clearAllMedia();
        if (mediaInfo != null){
            mediaInfo.release();
        }
        super.detachView();
    }
}
