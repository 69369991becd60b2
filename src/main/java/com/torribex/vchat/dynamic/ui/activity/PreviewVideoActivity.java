/*
 * Full-screen video preview opened by route with the videoPath, coverUrl and progress extras. It
 * shows the cover thumbnail and starts playback. It stops playback on pause and plays from
 * progress on resume, calling LiveRoomFacade.updateLiveRoom with false and then true. Tapping back
 * or the player closes it, and it uses no presenter.
 */
package com.torribex.vchat.dynamic.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.databinding.ActivityPreviewVideoLayoutBinding;
import com.torribex.vchat.middleware.util.LiveRoomFacade;

@Route(path = "/dynamic/PreviewVideoActivity")
public class PreviewVideoActivity extends BaseMvpActivity<ActivityPreviewVideoLayoutBinding, BasePresenter> implements BaseView {

    @Autowired
    String videoPath;
    @Autowired
    String coverUrl;
    @Autowired
    int progress;

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int vId = v.getId();
            if (vId == R.id.activityBack) {
                finish();
            } else if (vId == R.id.videoView) {
                finish();
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        // Fills the three @Autowired fields from the launching extras; null is returned because no
        // presenter is used.
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_video_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The colour 0 makes the banner background fully transparent over the video.
        binding.banner.bannerRoot.setBackgroundColor(0);
        GlideImageLoader.loadWithThumbnail(this,
                R.mipmap.video_default_cover, coverUrl, binding.coverImage);
        // videoPath is passed as both path arguments, with a start value of 0.
        binding.videoPlayer.startPlay(videoPath, videoPath, 0);
        binding.banner.activityBack.setOnClickListener(clickListener);
        binding.videoPlayer.setOnClickListener(clickListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoPlayer.stopPlayback();
        // Paired with updateLiveRoom(true) in onResume.
        LiveRoomFacade.updateLiveRoom(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoPlayer.playFrom(progress);
        LiveRoomFacade.updateLiveRoom(true);
    }
}
