/*
 * Records a short camera video while the record button is held and reports the saved file name
 * through OnVideoRecordedListener. Pressing the button prepares a MediaRecorder on the unlocked
 * camera, starts it, and runs a 10 ms timer that advances two mirrored progress bars and posts a
 * stop when they fill; releasing the button or pausing the fragment stops recording.
 * finishRecording releases the recorder and reports the file name if more than 3 seconds have
 * passed since the start time; otherwise it shows a toast. It dismisses the dialog in both cases.
 * The camera is opened when the view is created, released in onPause and reopened with a fresh
 * preview in onResume.
 */
package com.torribex.vchat.middleware.message.ui;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selrimex.txnim.R;
import com.selrimex.txnim.ui.CameraPreview;
import com.torribex.common.listener.DialogCancelListener;
import com.torribex.common.listener.DialogDismissListener;
import com.torribex.common.utils.ReflectUtils;
import com.torribex.common.utils.StoragePaths;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频录制提示对话框
 */
public class VideoInputDialog extends DialogFragment {

    public interface OnVideoRecordedListener {
        /**
         * Receives only the file name; the file itself is written under StoragePaths.sdkRootDir.
         */
        void onVideoRecorded(String videoPath);
    }

    public static VideoInputDialog newInstance(OnVideoRecordedListener listener) {
        VideoInputDialog dialog = new VideoInputDialog();
        dialog.setListener(listener);
        dialog.setStyle(STYLE_NORMAL, R.style.maskDialog);
        return dialog;
    }

    public static void showDialog(FragmentManager fm, OnVideoRecordedListener listener) {
        VideoInputDialog dialog = newInstance(listener);
        dialog.show(fm, "VideoInputDialog");
    }


    //最大录制时长，目前定义为15秒
    private final int maxDuration = 15 * 100;
    //当前进度
    private int progress;
    //更新进度条的timer
    private Timer timer;
    /**
     * Set only after recorder.start and cleared first thing in stopRecording, so a second
     * touch-down while recording, or a repeated stop, does nothing.
     */
    private boolean recording = false;
    private long recordStartTime;
    private String videoFileName;
    //回调监听器
    public OnVideoRecordedListener listener;
    //相机对象
    private Camera camera;
    //录像设备
    private MediaRecorder recorder;
    //相机预览视图
    private CameraPreview cameraPreview;
    //录像进度条
    private ProgressBar progressRight, progressLeft;

    /**
     * Main-thread handler; the Timer runs its task on its own thread, so progress updates and the
     * stop are posted here.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public void setListener(OnVideoRecordedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swaps the fragment's cancel and dismiss listeners before the dialog is created in a
        // later lifecycle step.
        hookDialogListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_video_input, container, false);

        // openCamera returns null on failure; the preview is still built, and a later touch then
        // fails in prepareRecorder and closes the dialog.
        camera = openCamera();
        cameraPreview = new CameraPreview(getActivity(), camera);

        FrameLayout frameLayout = view.findViewById(R.id.camera_preview);
        progressRight = view.findViewById(R.id.progress_right);
        progressLeft = view.findViewById(R.id.progress_left);
        // Both bars share the tick-based maximum; rotating the left one by 180 degrees makes it
        // fill from the opposite end.
        progressRight.setMax(maxDuration);
        progressLeft.setMax(maxDuration);
        progressLeft.setRotation(180f);
        ImageButton btnRecord = view.findViewById(R.id.btn_record);
        btnRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //开始录制
                        if (!recording) {
                            // prepareRecorder unlocks the camera and configures the recorder; the
                            // recorder starts and the timer is scheduled only if that succeeds.
                            if (prepareRecorder()) {
                                recordStartTime = Calendar.getInstance().getTimeInMillis();
                                recorder.start();
                                recording = true;
                                timer = new Timer();
                                //定义定时器每10ms执行一次任务
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        //每次任务调用进度自增1
                                        progress++;
                                        handler.post(updateProgressTask);
                                        //当进度到达最大值时执行停止录制任务
                                        if (progress == maxDuration) {
                                            handler.post(stopTask);
                                        }
                                    }
                                }, 0, 10);
                            } else {
                                //出现异常时结束录制
                                finishRecording();
                                // When the camera never opened there is nothing to record, so the
                                // dialog closes.
                                if (camera == null) {
                                    dismiss();
                                }
                            }
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        //停止录制
                        stopRecording();
                        break;
                }
                // Every touch is consumed so the button keeps receiving ACTION_UP after
                // ACTION_DOWN.
                return true;
            }
        });
        frameLayout.addView(cameraPreview);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停时停止录制，释放资源
        stopRecording();
        finishRecording();
        releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens only when onPause released the camera and the view still exists; the old preview
        // is removed because it was bound to the released camera.
        if (camera == null && getView() != null) {
            camera = openCamera();
            FrameLayout frameLayout = getView().findViewById(R.id.camera_preview);
            frameLayout.removeView(cameraPreview);
            cameraPreview = new CameraPreview(getActivity(), camera);
            frameLayout.addView(cameraPreview);
        }
    }

    //打开相机
    private static Camera openCamera() {
        Camera camera = null;
        try {
            // Camera.open with no argument opens the first back-facing camera; failures are logged
            // and null is returned.
            camera = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
            Log.e(VideoInputDialog.class.getSimpleName(), "Failed to open camera: " + e.getMessage());
        }
        return camera;
    }

    //update task 用于更新进度显示，由timer调用
    private Runnable updateProgressTask = new Runnable() {
        @Override
        public void run() {
            // Posted through the handler so the views change on the main thread, using progress as
            // the timer thread left it.
            progressRight.setProgress(progress);
            progressLeft.setProgress(progress);
        }
    };

    //结束录制work
    private Runnable stopTask = new Runnable() {
        @Override
        public void run() {
            stopRecording();
        }
    };

    //创建视频保存文件
    private File createOutputFile() {
        String fileFormat = "yyyyMMdd_HHmmss";
        SimpleDateFormat sdf = new SimpleDateFormat(fileFormat);
        // Kept in a field so finishRecording can pass the name to the listener; the name is the
        // current time to the second in yyyyMMdd_HHmmss form, plus .mp4.
        videoFileName = sdf.format(new Date()) + ".mp4";
        return new File(StoragePaths.sdkRootDir + "/" + videoFileName);
    }

    private boolean isRecordTooShort() {
        // True once more than 3000 ms have passed since recordStartTime, and stopRecording and
        // finishRecording stop the recorder and report the file only then. Example: releasing
        // after 2 s gives false, so a toast is shown instead.
        return Calendar.getInstance().getTimeInMillis() - recordStartTime > 3000;
    }

    private boolean prepareRecorder() {
        if (camera == null) {
            return false;
        }

        recordStartTime = Calendar.getInstance().getTimeInMillis();
        recorder = new MediaRecorder();
        // setCamera needs an unlocked camera; stopRecording and finishRecording lock it again.
        camera.unlock();

        recorder.setCamera(camera);
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_480P));
        recorder.setOutputFile(createOutputFile().toString());
        recorder.setPreviewDisplay(cameraPreview.getHolder().getSurface());

        try {
            // Marks the output for 90-degree rotation on playback; this must be set before
            // prepare.
            recorder.setOrientationHint(90);
            recorder.prepare();
        } catch (IllegalStateException e) {
            Log.d(VideoInputDialog.class.getSimpleName(), "IllegalStateException preparing MediaRecorder: " + e.getMessage());
            finishRecording();
            return false;
        } catch (IOException e) {
            Log.d(VideoInputDialog.class.getSimpleName(), "IOException preparing MediaRecorder: " + e.getMessage());
            finishRecording();
            return false;
        }

        return true;
    }

    //停止录制
    private void stopRecording() {
        // The recording guard keeps the timer's stop and ACTION_UP from both running this body.
        if (recording) {
            recording = false;
            if (isRecordTooShort()) {
                recorder.stop();
            }

            // finishRecording reports or toasts and dismisses; after that the timer is cancelled
            // and both bars are reset to zero.
            finishRecording();
            camera.lock();
            if (timer != null) {
                timer.cancel();
            }
            progress = 0;
            handler.post(updateProgressTask);
        }
    }

    //释放摄像头
    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            // Nulling the field lets onResume see that the camera must be reopened.
            camera = null;
        }
    }

    //结束录制，释放recorder
    private void finishRecording() {
        // No recorder means nothing to finish, so repeated calls from onPause or after a failed
        // prepare do nothing.
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
            camera.lock();
            if (isRecordTooShort()) {
                //取得拍摄好的视频后，回调文件名并关闭当前dialog
                listener.onVideoRecorded(videoFileName);
            } else {
                Toast.makeText(getContext(), getString(R.string.chat_video_too_short), Toast.LENGTH_SHORT).show();
            }
            // Dismisses after every finished recording, whether the file was reported or was too
            // short.
            dismiss();
        }
    }

    //通过反射替换DialogFragment内部的取消和关闭监听
    private void hookDialogListeners() {
        // Sets the fragment's private listener fields by name through reflection, so these names
        // must match the fields of the DialogFragment class in use.
        ReflectUtils.setFieldValue(this, "mOnCancelListener", new DialogCancelListener(this));
        ReflectUtils.setFieldValue(this, "mOnDismissListener", new DialogDismissListener(this));
    }


}
