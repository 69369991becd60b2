/*
 * Lets the user title a trimmed video and pick its cover from frames extracted in the background,
 * then opens the uploading screen with the result. initViews starts an ExtractFrameThread over
 * oldPath between startTime and startTime plus duration. Each frame arrives through CoverHandler,
 * which adds it to the adapter and to the static coverPaths list, and the first frame becomes the
 * default cover. The first frame of newPath is extracted separately, on the calling thread, into
 * firstFramePath. onDestroy stops extraction, drops pending messages and deletes the save
 * directory.
 */
package com.torribex.vchat.mine.ui.activity;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.ThreadUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.SelectVideoCoverAdapter;
import com.torribex.vchat.mine.databinding.ActivitySelectUploadVideoCoverBinding;
import com.torribex.vchat.mine.model.VideoEditInfo;
import com.torribex.vchat.mine.utils.BitmapSaver;
import com.torribex.vchat.mine.utils.ExtractFrameThread;
import com.torribex.vchat.mine.utils.VideoFrameExtractor;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

@Route(path = "/uploadVideo/SelectCoverActivity")
public class SelectUploadVideoCoverActivity extends BaseMvpActivity<ActivitySelectUploadVideoCoverBinding, BasePresenter> {
    /**
     * Static, and replaced with a new list each time initViews runs. Entries are appended in the
     * same order as the coverAdapter.addVideo calls, so a tapped adapter position indexes the same
     * frame here.
     */
    static ArrayList<String> coverPaths;

    @Autowired
    String newPath;

    @Autowired
    String oldPath;

    @Autowired
    long startTime;

    @Autowired
    long duration;
    @Autowired
    int videoPrice;
    private SelectVideoCoverAdapter coverAdapter;
    /**
     * Holds the activity only through a WeakReference, so a queued frame message does not keep a
     * destroyed activity reachable.
     */
    private final CoverHandler callbackHandler = new CoverHandler(this);
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.bt_back) {
                SelectUploadVideoCoverActivity.this.finish();
            } else if (id == R.id.bt_upload) {
                SelectUploadVideoCoverActivity.this.startUpload();
            }
        }
    };
    /**
     * Path of the chosen cover. It stays unset until the first frame arrives or the user taps a
     * frame; validateInput falls back to the first extracted frame.
     */
    String coverPath;
    private ExtractFrameThread frameExtractor;
    Handler handler;
    /**
     * startTime plus duration, the end of the range handed to the frame extractor.
     */
    long endTime;
    String videoTitle;
    String firstFramePath;
    private String coverDir;

    // Receives the frames produced by the extraction thread
    private static class CoverHandler extends Handler {
        private final WeakReference<SelectUploadVideoCoverActivity> activityRef;

        CoverHandler(SelectUploadVideoCoverActivity selectUploadVideoCoverActivity) {
            this.activityRef = new WeakReference<>(selectUploadVideoCoverActivity);
        }

        @Override
        public void handleMessage(Message message) {
            SelectUploadVideoCoverActivity selectUploadVideoCoverActivity = this.activityRef.get();
            // Only message code 0 carries a frame. A message is dropped once the activity has been
            // collected or when the adapter was never created.
            if (selectUploadVideoCoverActivity != null && message.what == 0 && selectUploadVideoCoverActivity.coverAdapter != null) {
                VideoEditInfo videoEditInfo = (VideoEditInfo) message.obj;
                selectUploadVideoCoverActivity.coverAdapter.addVideo(videoEditInfo);
                SelectUploadVideoCoverActivity.coverPaths.add(videoEditInfo.path);
                // showFirstCover acts only on the first frame, when coverPaths holds exactly one
                // entry.
                selectUploadVideoCoverActivity.showFirstCover();
                Log.e("裁剪视频", "path=" + videoEditInfo.path);
            }
        }
    }

    private void startUpload() {
        if (validateInput()) {
            ARouter.getInstance().build("/uploadVideo/UploadingActivity").withString("videoPath", this.newPath).withString("videoTitle", this.videoTitle).withString("coverPath", this.coverPath).withString("firstFramePath", this.firstFramePath).withLong("videoTime", this.duration).withInt("videoPrice", this.videoPrice).navigation(this);
        }
    }

    /**
     * Reads the title into videoTitle as a side effect, then checks in order that newPath is set,
     * that its file exists, that the title is not empty and that there is a cover. With no cover
     * chosen it takes coverPaths.get(0). If no frame has arrived yet, it returns false without a
     * toast.
     */
    private boolean validateInput() {
        this.videoTitle = this.binding.etTitle.getText().toString();
        if (TextUtils.isEmpty(this.newPath)) {
            ToastUtils.showResToast(R.string.video_no_exist);
            return false;
        } else if (!new File(this.newPath).exists()) {
            ToastUtils.showResToast(R.string.video_no_exist);
            return false;
        } else if (TextUtils.isEmpty(this.videoTitle)) {
            ToastUtils.showResToast(R.string.video_no_title);
            return false;
        } else {
            if (TextUtils.isEmpty(this.coverPath)) {
                if (coverPaths.isEmpty()) {
                    return false;
                }
                this.coverPath = coverPaths.get(0);
            }
            return true;
        }
    }

    private void extractFirstFrame(String videoPath) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(videoPath);
        // Takes the frame at time 0 of newPath, sized to the screen and saved under coverDir. It
        // runs synchronously inside initViews.
        this.firstFramePath = new VideoFrameExtractor(UIUtil.getScreenWidth(this), UIUtil.getScreenHeight(this)).extractFrame(mediaMetadataRetriever, 0L, this.coverDir);
    }

    private void showFirstCover() {
        // Runs only when the list has exactly one entry, right after the first message; later
        // frames change the cover only when tapped.
        if (coverPaths != null && coverPaths.size() == 1) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Glide.with(SelectUploadVideoCoverActivity.this).load("file://" + SelectUploadVideoCoverActivity.coverPaths.get(0)).into(SelectUploadVideoCoverActivity.this.binding.ivCover);
                    SelectUploadVideoCoverActivity.this.coverPath = SelectUploadVideoCoverActivity.coverPaths.get(0);
                }
            });
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        ARouter.getInstance().inject(this);
        // Injection happens here. No presenter is used, so this returns null.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_upload_video_cover;
    }

    @Override
    protected void initViews(Bundle bundle) {
        this.endTime = this.startTime + this.duration;
        // Resets the shared list before the extractor is started and can post any frame.
        coverPaths = new ArrayList<>();
        this.handler = new Handler();
        this.coverDir = BitmapSaver.getSaveDir();
        // Without newPath the screen closes before any thread starts, the adapter is created or
        // listeners are bound.
        if (TextUtils.isEmpty(this.newPath)) {
            finish();
            return;
        }
        // Extraction reads oldPath over the range startTime to endTime and posts each frame to
        // callbackHandler. For example, a start of 2000 and a duration of 5000 give the range 2000
        // to 7000.
        this.frameExtractor = new ExtractFrameThread(UIUtil.getScreenWidth(this), UIUtil.getScreenHeight(this), this.callbackHandler, this.oldPath, this.coverDir, this.startTime, this.endTime, 10);
        this.frameExtractor.start();
        extractFirstFrame(this.newPath);
        this.binding.rvCover.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each cover slot is a tenth of the screen width less 30dp, using integer division. For
        // example, a 1080px screen and 30dp = 90px at 3x density give (1080 - 90) / 10 = 99px.
        int itemWidth = (UIUtil.getScreenWidth(this) - UIUtil.dip2px(this, 30.0d)) / 10;
        this.coverAdapter = new SelectVideoCoverAdapter(this, itemWidth);
        this.binding.rvCover.setAdapter(this.coverAdapter);
        bindListeners();
    }

    private void bindListeners() {
        this.binding.btBack.setOnClickListener(this.clickListener);
        this.binding.btUpload.setOnClickListener(this.clickListener);
        // Spaces are stripped from the title while typing
        this.binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Removes spaces by splitting on a space and joining the pieces. setText fires
                // this listener again, but the new text has no space, so the loop stops there. The
                // caret is then placed at start, where the edit began.
                if (charSequence.toString().contains(" ")) {
                    String[] parts = charSequence.toString().split(" ");
                    String text = "";
                    for (int i = 0; i < parts.length; i++) {
                        text = text + parts[i];
                    }
                    SelectUploadVideoCoverActivity.this.binding.etTitle.setText(text);
                    SelectUploadVideoCoverActivity.this.binding.etTitle.setSelection(start);
                }
            }
        });
        this.coverAdapter.setOnCoverSelectListener(new SelectVideoCoverAdapter.OnCoverSelectListener() {
            @Override
            public void onCoverSelected(View view, int position) {
                // The position indexes coverPaths directly and relies on the same append order as
                // the adapter.
                Glide.with(SelectUploadVideoCoverActivity.this).load("file://" + SelectUploadVideoCoverActivity.coverPaths.get(position)).into(SelectUploadVideoCoverActivity.this.binding.ivCover);
                SelectUploadVideoCoverActivity.this.coverPath = SelectUploadVideoCoverActivity.coverPaths.get(position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (this.frameExtractor != null) {
            this.frameExtractor.cancel();
        }
        this.callbackHandler.removeCallbacksAndMessages(null);
        // Deletes the whole save directory, the one passed to both extractors as coverDir.
        BitmapSaver.deleteFile(new File(BitmapSaver.getSaveDir()));
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
