/*
 * Runs the screen for writing and publishing a post made of text, topic chips and at most one kind
 * of media: images, one video or one voice recording. The activity owns the views and answers
 * EditDynamicPresenter through the view methods, while the presenter holds media paths, recording,
 * playback and upload. The presenter reads the current choice back through getInputText,
 * getMediaType and getTopicIds. Picker and topic screens report back through onActivityResult with
 * request codes 200 for images, 215 for video and 206 for topics. topicList, recordState and
 * imageAdapter are shared by the click handlers and these callbacks, and the radio group listener
 * keeps the checked media kind locked to whatever media already exists.
 */
package com.torribex.vchat.dynamic.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.manager.ActivityStack;
import com.torribex.common.model.ImageItem;
import com.torribex.common.utils.BitmapUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.FileUtils;
import com.torribex.common.utils.KeyboardUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.adapter.AddTopicAdapter;
import com.torribex.vchat.dynamic.adapter.EditDynamicImageAdapter;
import com.torribex.vchat.dynamic.presenter.EditDynamicPresenter;
import com.torribex.vchat.dynamic.view.EditDynamicView;
import com.torribex.vchat.dynamic.databinding.ActivityEditDynamicLayoutBinding;
import com.torribex.vchat.dynamic.model.EditDynamicBean;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.model.dynamic.DynamicTopicBean;
import com.torribex.vchat.middleware.widget.CommonDialog;
import com.torribex.vchat.middleware.widget.VideoProgressDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 编辑动态页面
 */
@Route(path = "/dynamic/EditDynamicActivity")
public class EditDynamicActivity extends BaseMvpActivity<ActivityEditDynamicLayoutBinding, EditDynamicPresenter>
        implements EditDynamicView, BaseQuickAdapter.OnItemChildClickListener, View.OnFocusChangeListener, TextWatcher, BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled by the ARouter injector from the "selectTopicList" extra and may be null at that
     * point. refreshTopicList replaces null with an empty list and adds a placeholder chip with
     * topic ID 0 when the list is empty. The same list object is handed to topicAdapter, so
     * removing an item here changes the chips once the list is refreshed.
     */
    @Autowired
    ArrayList<DynamicTopicBean> topicList;
    /**
     * Reused by every getTopicIds call and cleared at its start, so IDs never pile up across calls.
     */
    private StringBuilder topicIdBuilder = new StringBuilder();
    /**
     * Shows topicList as chips. A tap on the chip with ID 0 opens the topic picker, and a tap on
     * any other chip removes it.
     */
    private AddTopicAdapter topicAdapter;
    /**
     * Backs the four-column image grid. Items with an empty image path act as the add slot:
     * tapping one opens the picker, and they cannot be dragged.
     */
    private EditDynamicImageAdapter imageAdapter;
    /**
     * Stays null until the first upload progress arrives, which is why both publish callbacks
     * check it for null before dismissing it.
     */
    private VideoProgressDialog uploadingDialog;
    /**
     * Moves INIT to RECORDING when audio permission is granted. It moves RECORDING to SHOW in
     * onRecordingFinished or showStopped, SHOW to PLAYING in showPlaying, and back to INIT
     * in resetRecorder.
     */
    private int recordState = RECORD_STATE_INIT;
    // 录音状态
    private static final int RECORD_STATE_INIT = 0;
    private static final int RECORD_STATE_RECORDING = 1;
    /**
     * Marks a finished recording that is ready to be played back.
     */
    private static final int RECORD_STATE_SHOW = 2;
    private static final int RECORD_STATE_PLAYING = 3;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_dynamic_layout;
    }

    @Override
    protected EditDynamicPresenter createPresenter() {
        // Runs the generated injector so topicList is read from the launching intent. A missing
        // extra leaves the list null, and refreshTopicList handles that case.
        ARouter.getInstance().inject(this);
        return new EditDynamicPresenter();
    }



    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLightStatusBar(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.titleBar.activityRight.setVisibility(View.VISIBLE);
        binding.titleBar.activityRightTv.setOnClickListener(clickListener);
        ViewUtils.styleTextView(this, binding.titleBar.activityRightTv, R.drawable.bg_push_dynamic_btn, 57, 27, getString(R.string.str_release), R.color.white, 12);
        // Publishing starts disabled. updatePublishButton enables it only when the text contains
        // something other than spaces.
        binding.titleBar.activityRightTv.setEnabled(false);

        topicAdapter = new AddTopicAdapter(this, null, 1);
        topicAdapter.setOnItemClickListener(this);
        topicAdapter.setOnItemChildClickListener(this);
        // Vertical scrolling is turned off, so the chips wrap in a layout that never scrolls on
        // its own.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvTopics.setLayoutManager(layoutManager);
        binding.rvTopics.setAdapter(topicAdapter);
        // With no injected topics, this shows the single "add topic" placeholder chip.
        refreshTopicList();
        binding.titleBar.activityBack.setOnClickListener(clickListener);
        binding.btnVoiceStart.setOnClickListener(clickListener);//录音
        binding.ibVoiceConfirm.setOnClickListener(clickListener);//录音确定
        binding.rgMediaType.setOnCheckedChangeListener(checkedChangeListener);
        binding.rbImage.setOnClickListener(clickListener);
        binding.rbVideo.setOnClickListener(clickListener);
        binding.rbVoice.setOnClickListener(clickListener);
        binding.ivDeleteVideo.setOnClickListener(clickListener);
        binding.ivDeleteVoice.setOnClickListener(clickListener);
        binding.ivSelectVideo.setOnClickListener(clickListener);
        binding.ivVideoFrame.setOnClickListener(clickListener);
        binding.ivDeleteAudio.setOnClickListener(clickListener);
        binding.tvVoice.setOnClickListener(clickListener);
        binding.etContent.setOnClickListener(clickListener);
        // Gaining focus hides the voice recorder panel. The text watcher keeps the publish button
        // in step with the text and enforces the 400 character limit.
        binding.etContent.setOnFocusChangeListener(this);
        binding.etContent.addTextChangedListener(this);
        initImageList();
        // Starts the recorder duration label at zero seconds.
        setDurationText(binding.tvRecordDuration, 0L);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled results return before the switch, and super.onActivityResult is skipped for
        // them.
        if (resultCode != Activity.RESULT_OK) return;
        try {

            switch (requestCode) {
                case 200://选择照片
                    // The count includes the trailing add slot. Inserting at count minus one
                    // places new images in front of the last item: with two images and the slot
                    // the count is 3, so new items go in from index 2.
                    int surplusSize = imageAdapter.getItemCount();
                    ArrayList<ImageItem> list = data.getParcelableArrayListExtra("data");
                    // Some pickers return a single Uri instead of a list. The file is decoded,
                    // rotated by IMAGE_DEGREE when that is nonzero, saved as a new file, and
                    // wrapped in one ImageItem that holds the saved path.
                    if (list == null) {
                        list = new ArrayList<>();
                        Uri uri = data.getParcelableExtra("data");
                        ImageItem imageItem = new ImageItem();

                        Bitmap bitmap = BitmapFactory.decodeFile(uri.toString());
                        int degree = data.getIntExtra("IMAGE_DEGREE", 0);
                        if (degree != 0) {
                            bitmap = BitmapUtils.scaleAndRotate(degree, bitmap);
                        }
                        String path = FileUtils.saveBitmapToDir(bitmap, StoragePaths.avatarTmpPath, StoragePaths.avatarDir);
                        imageItem.setImagePath(path);
                        // Only the saved path is kept, so the bitmap is recycled once the file is
                        // written.
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        list.add(imageItem);
                    }
                    imageAdapter.addData(surplusSize - 1, list);
                    // The presenter is told about the changed image list before the panels are
                    // recomputed from the new media state.
                    presenter.refreshImageList(imageAdapter);
                    refreshMediaPanels();
                    break;
                case 215:
                    try {
                        // The video path is stored first, so refreshMediaPanels and getMediaType
                        // see the video when the frame is shown.
                        String videoPath = data.getStringExtra("videoPath");
                        String exportCoverPath = data.getStringExtra("coverPath");
                        data.getStringExtra("firstFramePath");
                        presenter.setVideoPath(videoPath);
                        Bitmap bmp = presenter.compressCover(videoPath, exportCoverPath);
                        ConstraintLayout.LayoutParams frameParams = (ConstraintLayout.LayoutParams) binding.ivVideoFrame.getLayoutParams();
                        // Landscape covers get a 153 by 115 dp frame, and portrait or square
                        // covers get 115 by 153 dp. A 1280x720 cover, for example, takes the wider
                        // frame.
                        if (bmp.getWidth() > bmp.getHeight()) {
                            frameParams.width = DensityUtils.dpToPx(this, 153);
                            frameParams.height = DensityUtils.dpToPx(this, 115);
                        } else {
                            frameParams.width = DensityUtils.dpToPx(this, 115);
                            frameParams.height = DensityUtils.dpToPx(this, 153);
                        }
                        binding.ivVideoFrame.setImageBitmap(bmp);
                        refreshMediaPanels();
                    } catch (Exception e) {
                        LogUtils.logError(e.getMessage());
                        finish();
                    }
                    break;
                case 206:
                    try {
                        // The topic picker returns the whole selection, which replaces the current
                        // list. A null result ends up as an empty list with the placeholder chip.
                        topicList = data.getParcelableArrayListExtra("selectTopicList");
                        refreshTopicList();
                    } catch (Exception e) {
                        LogUtils.logError(e.getMessage());
                        finish();
                    }
                    break;
            }
        } catch (Exception e) {
            LogUtils.logError(e.getMessage());
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back goes through confirmExit instead of super, so unsaved content always triggers the
        // leave dialog first.
        confirmExit();
    }

    /**
     * 有未提交的内容对话弹出
     */
    private void confirmExit() {
        // Asks before leaving when there is typed text or any media, or while hasUnconfirmedRecording
        // reports true.
        if (!TextUtils.isEmpty(getInputText()) || presenter.hasAnyMedia() || presenter.hasUnconfirmedRecording()) {
            // The left button only closes the dialog. The right button clears the text, all media
            // and the audio before finishing.
            new CommonDialog.Builder(this, R.layout.popupwindow_confirm)
                    .setCancelable(true).setText(R.id.tv_popup_wind_message, getString(R.string.str_has_no_push_content_do_you_leave))
                    .setText(R.id.tv_left, getString(R.string.str_continue_to_write)).setText(R.id.tv_right, getString(R.string.str_leave_to_cruel)).setOnClickListener(new CommonDialog.ButtonListener() {
                @Override
                public void onClick(Dialog dialog, View dialogContent, View v) {
                    int id = v.getId();
                    if (id == R.id.tv_left) {
                        dialog.dismiss();
                    } else if (id == R.id.tv_right) {
                        binding.etContent.setText("");
                        presenter.clearAllMedia();
                        presenter.clearAudio();
                        finish();
                    }
                }

                @Override
                public void onBind(View dialogContent, View v) {

                }
            }, R.id.tv_left, R.id.tv_right).build().show();
        } else {
            finish();
        }
    }

    @Override
    public String getTopicIds() {
        // Example: topics with IDs 3, 7 and 9 give "3,7,9", and a single topic gives just its ID
        // with no comma.
        topicIdBuilder.setLength(0);
        //处理一下话题，只传话题ID，逗号分隔
        for (int i = 0; i < topicList.size(); i++) {
            topicIdBuilder.append(topicList.get(i).getTopicId());
            if (i != topicList.size() - 1) topicIdBuilder.append(",");
        }
        return topicIdBuilder.toString();
    }

    @Override
    public void refreshMediaPanels() {
        // getMediaType returns 0 until some media exists, so with nothing picked every media panel
        // is hidden. For example, with video checked and a video path set, the video layout and
        // frame are shown and the select button is hidden.
        int mediaType = getMediaType();
        boolean hasVoice = mediaType == 3;
        boolean hasImage = mediaType == 1;
        boolean hasVideo = mediaType == 2;
        binding.voiceRecordLayout.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        binding.recordedVoiceLayout.setVisibility(hasVoice && presenter.getAudioPath() != null ? View.VISIBLE : View.GONE);
        binding.rvImages.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        binding.videoLayout.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        binding.ivSelectVideo.setVisibility(hasVideo && presenter.getVideoPath() == null ? View.VISIBLE : View.GONE);
        binding.videoFrameLayout.setVisibility(hasVideo && presenter.getVideoPath() != null ? View.VISIBLE : View.GONE);

        // Called after every media change, so the publish button is re-evaluated along with the
        // panels.
        updatePublishButton();
    }

    private final SingleClickListener clickListener = new SingleClickListener() {
        // While hasUnconfirmedRecording reports true, only these views still respond: start, confirm,
        // delete audio and back.
        private List<Integer> clickableIds = Arrays.asList(R.id.btnVoiceStart, R.id.ibVoiceConfirm, R.id.ivDeleteAudio, R.id.activityBack);

        @Override
        public void onNoDoubleClick(View v) {
            // Each action below is chosen by view ID. Several actions depend on recordState or on
            // which media paths the presenter holds.
            int id = v.getId();
            // Blocks every other button while hasUnconfirmedRecording reports true.
            if (presenter.hasUnconfirmedRecording() && !clickableIds.contains(id)) {
                ToastUtils.showResToast(R.string.unable_to_perform_this_operation);//不能执行此操作
                return;
            }
            // The action depends on recordState: INIT asks for permission and starts recording,
            // RECORDING ends early, SHOW plays the clip, and PLAYING stops it.
            if (id == R.id.btnVoiceStart) {//录音按钮
                // Recording starts only after audio permission is granted, and text editing is
                // locked while it runs.
                if (recordState == RECORD_STATE_INIT) {
                    new PermissionHelper().requestAudioPermission(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onResult(Permission permission) {
                            if (permission.granted) {
                                recordState = RECORD_STATE_RECORDING;
                                setEditFocusable(false);
                                presenter.startRecording();//开始录音
                            }
                        }
                    }, this, true);

                } else if (recordState == RECORD_STATE_RECORDING) {
                    // Stops recording before the time limit; the presenter then calls
                    // onRecordingFinished.
                    presenter.finishRecordingEarly();//提前完成录音
                } else if (recordState == RECORD_STATE_SHOW) {//播放
                    presenter.startAudioPlayback();
                } else if (recordState == RECORD_STATE_PLAYING) {
                    presenter.stopRecording();//停止播放
                }
            } else if (id == R.id.ivDeleteAudio) {
                // Makes the text field touch-focusable again, since it was locked when recording
                // started.
                setEditFocusable(true);
                presenter.clearAudio();//移除录音内容
            } else if (id == R.id.ibVoiceConfirm) {
                // Unlocks the text field before the presenter confirms the recording.
                setEditFocusable(true);
                presenter.finishRecording();//完成录音
            } else if (id == R.id.ivDeleteVoice) {
                confirmDeleteVoice();
            } else if (id == R.id.tvVoice) {
                // Tapping the recorded voice bar toggles playback, using recordState to tell
                // whether playback is running.
                if (recordState == RECORD_STATE_PLAYING) {
                    presenter.stopRecording();//停止播放
                } else {
                    presenter.startAudioPlayback();//开始播放
                }
            } else if (id == R.id.ivSelectVideo) {
                presenter.selectVideo(EditDynamicActivity.this);//选择视频
            } else if (id == R.id.ivVideoFrame) {
                // Opens the video preview screen with the stored video path.
                ARouter.getInstance().build("/dynamic/PreviewVideoActivity")
                        .withString("videoPath", presenter.getVideoPath())
                        .navigation(EditDynamicActivity.this);
            } else if (id == R.id.ivDeleatVideo) {
                presenter.clearVideo();//移除选择视频
            } else if (id == R.id.activityRightTv) {
                // The presenter picks the upload path itself. Results come back through
                // showUploadProgress and then onPublishSuccess or onPublishFailed.
                presenter.publishByMediaType();//发布动态
            } else if (id == R.id.activityBack) {//返回
                confirmExit();
            } else if (id == R.id.rbImage) {
                // Images can be added only when neither a video nor a recording is held.
                if (TextUtils.isEmpty(presenter.getVideoPath()) && TextUtils.isEmpty(presenter.getAudioPath())) {//选择图片
                    pickImages();
                }
            } else if (id == R.id.rbVideo) {
                // Video picking is allowed only when there are no multiple images and no
                // recording.
                if (!presenter.isMultipleImages() && TextUtils.isEmpty(presenter.getAudioPath())) {
                    presenter.selectVideo(EditDynamicActivity.this);//选择视频
                }
            } else if (id == R.id.rbVoice) {//选择语音
                if (TextUtils.isEmpty(presenter.getVideoPath()) && !presenter.isMultipleImages()) {
                    if (TextUtils.isEmpty(presenter.getAudioPath())) {
                        // Drops focus and hides the keyboard first. The recorder panel is made
                        // visible in a task posted 100 ms later instead of at once.
                        binding.etContent.clearFocus();
                        KeyboardUtils.hideSoftInput(EditDynamicActivity.this, binding.etContent, 0);
                        ThreadUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.voiceRecordLayout.setVisibility(View.VISIBLE);
                            }
                        }, 100);
                    } else {
                        // Only one recording can be attached at a time.
                        showToast(R.string.can_not_uploading_multiple_voice);//不支持多次上传音频
                    }
                }
            }
        }
    };

    /**
     * 显示录音中状态
     */
    @Override
    public void showRecording() {
        binding.tvRecordTip.setText(R.string.str_recording);
        binding.btnVoiceStart.setSelected(true);
        binding.lavRecord.setImageResource(R.mipmap.dynamic_audio_record_stop);
        // Starts the wave display, which animates to full over 60 seconds.
        updateRecordAnimation(true);
    }

    /**
     * 确认删除录音
     */
    private void confirmDeleteVoice() {
        new CommonDialog.Builder(this, R.layout.popupwindow_confirm)
                .setCancelable(true).setText(R.id.tv_popup_wind_message, getString(R.string.are_you_sure_delete_current_recording))
                .setOnClickListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick(Dialog dialog, View dialogContent, View v) {
                        // Only the right button deletes the recording. Both buttons close the
                        // dialog.
                        if (v.getId() == R.id.tv_right) {
                            presenter.clearAudio();
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onBind(View dialogContent, View v) {

                    }
                }, R.id.tv_left, R.id.tv_right).build().show();
    }

    @Override
    public void showUploadProgress(String progress) {
        // The dialog is created on first use and then reused. Back and outside taps cannot close
        // it; onPublishSuccess or onPublishFailed dismiss it.
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (uploadingDialog == null)
                    uploadingDialog = new VideoProgressDialog(EditDynamicActivity.this, R.style.MyDialogStyle);
                // The progress is appended to the uploading label on every call.
                uploadingDialog.setProgress(getString(R.string.str_uploading) + progress);
                // The dialog cannot be cancelled, which keeps it up for the whole upload.
                uploadingDialog.setProgressText(getString(R.string.please_no_close));
                uploadingDialog.setCancelable(false);
                uploadingDialog.setCanceledOnTouchOutside(false);
                if (!uploadingDialog.isShowing())
                    uploadingDialog.show();
            }
        });
    }

    @Override
    public String getInputText() {
        // Returns the raw text, spaces included. updatePublishButton and confirmExit judge
        // emptiness in their own ways.
        return binding.etContent.getText().toString();
    }

    @Override
    public int getMediaType() {
        // Codes are 1 for images, 2 for video and 3 for voice. The result is 0 when no media
        // exists or no radio button matches, even if a kind is checked; for example, video checked
        // with nothing picked gives 0.
        int checkedRadioButtonId = binding.rgMediaType.getCheckedRadioButtonId();
        if (presenter.hasAnyMedia()) {
            if (checkedRadioButtonId == R.id.rbVoice) {
                return 3;
            } else if (checkedRadioButtonId == R.id.rbVideo) {
                return 2;
            } else if (checkedRadioButtonId == R.id.rbImage) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public void showStopped() {
        // Each block runs only for a view that is visible, so one stop updates the recorder panel,
        // the recorded voice bar, or both. The recorder block also moves the state to SHOW and
        // shows the full recorded length.
        if (binding.lavRecord.getVisibility() == View.VISIBLE) {
            recordState = RECORD_STATE_SHOW;
            binding.lavRecord.cancelAnimation();
            binding.lavRecord.setImageResource(R.mipmap.dynamic_mkf_play);
            updateDurationText(binding.tvRecordDuration);
        }
        if (binding.lavVoicePlay.getVisibility() == View.VISIBLE) {
            binding.lavVoicePlay.pauseAnimation();
            binding.lavVoicePlay.setProgress(0.0f);
            binding.voicePlayLayout.setSelected(false);
            updateDurationText(binding.tvVoice);
        }
    }

    @Override
    public void resetRecorder() {//初始化
        // Returns the recorder to its first state: zero seconds, the wave stopped, the start
        // prompt and icon, and the recorded voice and confirm panels hidden.
        recordState = RECORD_STATE_INIT;
        setDurationText(binding.tvRecordDuration, 0);
        updateRecordAnimation(false);
        binding.tvRecordTip.setText(R.string.str_check_start_recorde);
        binding.btnVoiceStart.setSelected(false);
        binding.lavRecord.setImageResource(R.mipmap.dynamic_mkf);
        binding.recordedVoiceLayout.setVisibility(View.GONE);
        binding.recordActionLayout.setVisibility(View.GONE);
    }

    @Override
    public void showPlaying() {//播放中
        // Plays the short animation on the recorder, the bar animation from the start, or both,
        // depending on which views are visible.
        recordState = RECORD_STATE_PLAYING;
        binding.tvRecordTip.setVisibility(View.VISIBLE);
        if (binding.lavRecord.getVisibility() == View.VISIBLE) {
            binding.lavRecord.setAnimation(R.raw.audio_play_short);
            binding.lavRecord.playAnimation();
        }
        if (binding.lavVoicePlay.getVisibility() == View.VISIBLE) {
            binding.lavVoicePlay.setProgress(0.0f);
            binding.lavVoicePlay.playAnimation();
            binding.voicePlayLayout.setSelected(true);
        }
    }

    @Override
    public void onRecordingFinished() {//录音完成
        // The duration is the same value shown as seconds by updateDurationText. Example: 4 shows
        // a toast and discards the clip, while 5 or more moves the state to SHOW and reveals the
        // confirm actions.
        if (presenter.getRecordDuration() < 5) {
            showToast(R.string.recording_time_should_not_less_than_5s);
            presenter.clearAudio();
        } else {
            recordState = RECORD_STATE_SHOW;
            updateDurationText(binding.tvRecordDuration);
            binding.tvRecordTip.setText(R.string.str_check_play);
            binding.btnVoiceStart.setSelected(false);
            binding.lavRecord.setImageResource(R.mipmap.dynamic_mkf_play);
            binding.recordActionLayout.setVisibility(View.VISIBLE);
            updateRecordAnimation(false);
        }
    }

    @Override
    public void showRecordedVoice() {
        binding.voiceRecordLayout.setVisibility(View.GONE);
        // Called once a recording is confirmed. It swaps the recorder panel for the compact bar,
        // which is shown only when an audio path exists.
        binding.recordedVoiceLayout.setVisibility(presenter.getAudioPath() != null ? View.VISIBLE : View.GONE);
        updateDurationText(binding.tvVoice);
        updatePublishButton();
    }

    @Override
    public void onPublishSuccess(EditDynamicBean bean) {
        // Clears the text and media so nothing is left behind for the exit check, then closes the
        // upload dialog and posts the success event.
        binding.etContent.setText("");
        // 清空数据
        presenter.clearAllMedia();
        if (uploadingDialog != null) uploadingDialog.dismiss();
        EventBus.getDefault().post(new EmptyEvent.PushDynamicSuccess());
        // Non-official posts refresh the publish quota and show an audit notice. The notice is
        // built on the previous activity because this screen finishes at the end of the method.
        if (!bean.isOfficial()) {
            presenter.queryPublishQuota();
            //动态审核弹窗
            new CommonDialog.Builder(ActivityStack.getPreviousActivity(), R.layout.dialog_change_role_layout)
                    .setText(R.id.titleTv, getString(R.string.str_you_dynamic_is_push_please_wait_audit))
                    .setOnClickListener(R.id.ikonwBtn, new CommonDialog.ButtonListener() {
                        @Override
                        public void onClick(Dialog dialog, View dialogContent, View v) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onBind(View dialogContent, View v) {

                        }
                    }).build().show();
        } else {
            ToastUtils.showResToast(R.string.str_release_success);
        }
        finish();
    }

    @Override
    public void showRecordedTime(long elapsedMillis) {
        // Drops the milliseconds by integer division, so 2500 ms shows as 2 seconds.
        setDurationText(binding.tvRecordDuration, elapsedMillis / 1000);
    }

    @Override
    public void showPlaybackTimeLeft(long millisLeft) {
        // Updates each duration label that is visible. For example, 9999 ms left shows as 9
        // seconds.
        if (binding.tvVoice.getVisibility() == View.VISIBLE)
            setDurationText(binding.tvVoice, millisLeft / 1000);
        if (binding.tvRecordDuration.getVisibility() == View.VISIBLE)
            setDurationText(binding.tvRecordDuration, millisLeft / 1000);
    }

    @Override
    public void onPublishFailed(String message) {
        if (uploadingDialog != null) uploadingDialog.dismiss();
        // An empty message falls back to the generic upload failure text.
        if (TextUtils.isEmpty(message)) {
            showToast(R.string.upload_fail);
        } else {
            showErrorMessage(message);//提示错误信息
        }
    }

    public void showErrorMessage(String data) {
        // An empty message is shown as a network error. Any other text is shown as given.
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else ToastUtils.showTextToast(data);
    }

    public void showToast(int resId) {
        ToastUtils.showResToast(resId);
    }

    private void refreshTopicList() {//添加话题
        // topicList stays the same object from here on unless the topic picker replaces it. The
        // placeholder has ID 0, which onItemClick reads as "open the topic picker".
        if (topicList == null) {
            topicList = new ArrayList<>();
        }
        if (topicList.isEmpty()) {
            DynamicTopicBean addTopic = new DynamicTopicBean(0, getString(R.string.str_add_topic), getString(R.string.str_add_topic), 0);
            topicList.add(addTopic);
        }
        topicAdapter.setNewData(topicList);
    }

    private void updatePublishButton() {
        // Only spaces are removed before the check, so text of spaces alone keeps the button
        // disabled. Media alone does not enable it.
        String text = getInputText().replace(" ", "");
        if (!TextUtils.isEmpty(text)) {
            binding.titleBar.activityRightTv.setEnabled(true);
        } else {
            binding.titleBar.activityRightTv.setEnabled(false);
        }
    }

    /**
     * 显示当前录制进度
     *
     * @param textView 时长控制textview
     */
    private void updateDurationText(TextView textView) {
        setDurationText(textView, presenter.getRecordDuration());
    }

    /**
     * 具体表示时长
     *
     * @param timeView 时长控制textview
     * @param current  当前录制时长
     */
    private void setDurationText(TextView timeView, long current) {
        // Formats the value in seconds into the localized duration string.
        String countTip = getString(R.string.str_second_company, current);
        timeView.setText(countTip);
    }

    private final RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The checks run in a fixed order: multiple images first, then a video, then audio or
            // an unconfirmed recording. Each one forces the group back to the kind that already
            // exists, and only an unconfirmed recording switches back without a toast. When no
            // media is held, the text field focus follows the new choice.
            if (presenter.isMultipleImages()) {
                group.check(R.id.rbImage);
                ToastUtils.showResToast(R.string.str_dont_support_update_identical_media);//不支持上传相同媒体内容
            } else if (presenter.getVideoPath() != null) {
                group.check(R.id.rbVideo);
                ToastUtils.showResToast(R.string.str_dont_support_update_identical_media);
            } else {
                if (presenter.getAudioPath() != null || presenter.hasUnconfirmedRecording()) {
                    group.check(R.id.rbVoice);
                    if (!presenter.hasUnconfirmedRecording())
                        ToastUtils.showResToast(R.string.str_dont_support_update_identical_media);
                } else {
                    updateEditFocus();
                }
            }
        }
    };

    private void updateRecordAnimation(boolean isPlay) {
        // true colours the wave and animates it to full over 60 000 ms. false restores the idle
        // colour, stops the animation and sets progress back to zero.
        if (isPlay) {
            binding.recordWaveView.setProgressColor(ContextCompat.getColor(this, R.color.color_transparent_69_efe7ff));
            binding.recordWaveView.setProgress(100f);
            binding.recordWaveView.setAnimateDuration(1000 * 60);
            binding.recordWaveView.startAnimal();
        } else {
            binding.recordWaveView.setProgressColor(ContextCompat.getColor(this, R.color.color_efe7ff));
            binding.recordWaveView.stopAnimal();
            binding.recordWaveView.setProgress(0f);
        }
    }

    private void initImageList() {
        imageAdapter = new EditDynamicImageAdapter(new ArrayList<ImageItem>());
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(imageAdapter) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                // A move is refused when either item has an empty path, so the add slot never
                // changes position.
                if (TextUtils.isEmpty(imageAdapter.getData().get(source.getAdapterPosition()).getImagePath()) || TextUtils.isEmpty(imageAdapter.getData().get(target.getAdapterPosition()).getImagePath())) {
                    return false;
                }
                return super.onMove(recyclerView, source, target);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(binding.rvImages);
        // Dragging is started from the image view of each item.
        imageAdapter.enableDragItem(itemTouchHelper, R.id.iv, true);
        binding.rvImages.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvImages.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(this);
        // Lets the presenter set up the list in the new adapter before the first layout.
        presenter.refreshImageList(imageAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Only image grid children are handled here. Topic chip taps go through onItemClick.
        if (adapter instanceof EditDynamicImageAdapter) {
            EditDynamicImageAdapter imageAdapter = (EditDynamicImageAdapter) adapter;
            ImageItem imageItem = imageAdapter.getData().get(position);
            if (id == R.id.ivDelete) {//移除图片
                // Removes the image, then refreshes the presenter and panels so a newly empty grid
                // changes the media state.
                this.imageAdapter.remove(position);
                presenter.refreshImageList(this.imageAdapter);
                refreshMediaPanels();
            } else if (id == R.id.iv) {//点击图片
                if (TextUtils.isEmpty(imageItem.getImagePath())) {//添加图片
                    pickImages();
                } else {//预览大图
                    // Copies the adapter data into a new list for the preview screen, along with
                    // the tapped position and permission to delete.
                    ArrayList<ImageItem> list = new ArrayList<>();
                    list.addAll(imageAdapter.getData());
                    ARouter.getInstance().build("/mine/PreviewSelectImageActivity")
                            .withParcelableArrayList("imageItems", list)
                            .withInt("location", position)
                            .withBoolean("hasDelete", true)
                            .navigation(this, 210);
                }
            }
        }
    }

    public void pickImages() {
        new PermissionHelper().requestPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(Permission permission) {
                if (permission.granted) {
                    // An item counts as empty when its Uri is null or its path is empty. The free
                    // count is 4 minus the item count plus the empty items: two images and one add
                    // slot give 4 - 3 + 1 = 2.
                    int empty = 0;//处理一下空item
                    for (int i = 0; i < imageAdapter.getData().size(); i++) {
                        ImageItem imageItem = imageAdapter.getData().get(i);
                        if (imageItem.getImageUri() == null || TextUtils.isEmpty(imageItem.getImagePath())) {
                            empty++;
                        }
                    }
                    ARouter.getInstance().build("/mine/PhotoListActivity")
                            .withBoolean("selectMore", true)
                            .withInt("surplusImageNum", (4 - imageAdapter.getItemCount() + empty))
                            .navigation(EditDynamicActivity.this, 200);
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA");
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Tapping into the text closes the recorder panel. Losing focus has no effect here.
        if (hasFocus) {
            binding.voiceRecordLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Length and cursor are read before any trimming, because the trim uses both.
        int length = s.toString().length();
        int selectionEnd = binding.etContent.getSelectionEnd();
        updatePublishButton();
        if (length > 400) {
            // Removes the extra characters just before the cursor. Example: length 405 with the
            // cursor at 405 deletes 400 to 405, and length 403 with the cursor at 100 deletes 97
            // to 100.
            s.delete(selectionEnd - (length - 400), selectionEnd);
            // Setting the trimmed text runs the watcher again at length 400, which only updates
            // the button. The cursor then moves to the end and the limit dialog opens.
            binding.etContent.setText(s);
            binding.etContent.setSelection(s.length());
            new CommonDialog.Builder(this, R.layout.dialog_cancelation_account_register_error)
                    .setText(R.id.tVContent, getString(R.string.str_dynamic_content_limit_tip, 400))
                    .setText(R.id.tvKnow, getString(R.string.str_i_know))
                    .setOnClickListener(R.id.tvKnow, new CommonDialog.ButtonListener() {
                        @Override
                        public void onClick(Dialog dialog, View dialogContent, View v) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onBind(View dialogContent, View v) {

                        }
                    }).build().show();
            return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//点击事件话题
        if (adapter == topicAdapter) {
            // Topics cannot be changed while hasUnconfirmedRecording reports true.
            if (presenter.hasUnconfirmedRecording()) {
                ToastUtils.showResToast(R.string.unable_to_perform_this_operation);
                return;
            }
            DynamicTopicBean topicBean = (DynamicTopicBean) topicAdapter.getItem(position);
            // The placeholder chip has ID 0 and opens the topic picker with request 206. Any other
            // chip is removed, and removing the last real one brings the placeholder back.
            if (topicBean.getTopicId() == 0) {
                ARouter.getInstance().build("/dynamic/AddTopicActivity").navigation(EditDynamicActivity.this, 206);
            } else {
                topicList.remove(topicBean);
                refreshTopicList();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen applies the focus and keyboard choice again, based on the
        // checked media kind.
        updateEditFocus();
    }

    private void setEditFocusable(boolean enable) {
        // Only touch focusability changes. Existing focus and the keyboard are left as they are.
        binding.etContent.setFocusableInTouchMode(enable);
    }

    private void updateEditFocus() {
        // The choice is made now and applied 100 ms later. Any kind other than voice focuses the
        // text, hides the recorder panel and shows the keyboard, while voice clears focus and
        // hides the keyboard.
        boolean hasFocus = binding.rgMediaType.getCheckedRadioButtonId() != R.id.rbVoice;
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hasFocus) {
                    binding.etContent.requestFocus();
                    binding.voiceRecordLayout.setVisibility(View.GONE);
                    KeyboardUtils.showSoftInput(EditDynamicActivity.this, binding.etContent, 0);
                } else {

                    binding.etContent.clearFocus();
                    KeyboardUtils.hideSoftInput(EditDynamicActivity.this, binding.etContent, 0);
                }
            }
        }, 100);
    }


}
