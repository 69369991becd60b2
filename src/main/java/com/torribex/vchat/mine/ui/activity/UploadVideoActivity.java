/*
 * Hosts the user's small-video list. initViews sets up the title bar and adds a fragment from the
 * "/mine/HomeItemFragment" route, with mType 3 and bigvId 0, into upload_framelayout. Taps go
 * through a single-click listener: the back view closes the screen and the right-side text opens
 * SelectUploadVideoTypeActivity. The screen can be opened with start or through its route path.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.databinding.ActivityUploadSmallVideoBinding;

/**
 * 个人中心-我的小视频-上传小视频
 */
@Route(path = "/mine/UploadVideoActivity")
public class UploadVideoActivity extends BaseMvpActivity<ActivityUploadSmallVideoBinding, BasePresenter> {

    /**
     * Starts the screen with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UploadVideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used, so null is returned after injection.
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_small_video;
    }

    /**
     * The right-side text is shown only when UserManager.getBigvType() returns 0. The right icon
     * is always shown.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        TextView titleTv = findViewById(R.id.activityTitle);
        titleTv.setText(R.string.mine_little_video);
        ImageView rightIv = findViewById(R.id.activityRightIv);
        //设置右图片
        rightIv.setImageResource(R.mipmap.discover_upload);
        //显示右图标
        findViewById(R.id.activityRightIv).setVisibility(View.VISIBLE);
        //设置右文字及点击事件
        findViewById(R.id.activityRight).setVisibility(UserManager.getBigvType() == 0 ? View.VISIBLE : View.GONE);

        findViewById(R.id.activityBack).setOnClickListener(clickListener);
        findViewById(R.id.activityRight).setOnClickListener(clickListener);

        // The navigation result is cast to Fragment, so the route must resolve to a Fragment for
        // the add below to succeed.
        Fragment homeItemFragment = (Fragment) ARouter.getInstance().build("/mine/HomeItemFragment")
                .withInt("mType", 3)
                .withInt("bigvId", 0)
                .navigation(this);
        // The fragment is added rather than replaced, so each run of initViews puts another
        // instance into upload_framelayout.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.upload_framelayout, homeItemFragment)
                .commit();
    }

    /**
     * SingleClickListener passes taps to onNoDoubleClick. Only the back view and the right-side
     * text are attached to this listener.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.activityBack) {
                finish();
            } else if (v.getId() == R.id.activityRight) {
                navigateTo(SelectUploadVideoTypeActivity.class);
            }
        }
    };
}
