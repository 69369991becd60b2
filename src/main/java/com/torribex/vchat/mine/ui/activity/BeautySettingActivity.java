/*
 * Shows a full-screen camera preview where the user adjusts beauty effects and then applies them.
 * initViews starts the preview, binds the page layout, restyles the title bar for a dark video
 * background and routes every button through one click listener. Tapping the beauty icon shows the
 * adjustment controls and hides the bottom bar, and a touch anywhere on the screen reverses that.
 * Saving applies the beauty parameters before the screen closes, and the camera button restarts
 * the preview.
 */
package com.torribex.vchat.mine.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.agora.BaseVideoCallActivity;
import com.torribex.vchat.middleware.databinding.BeautySettingLayoutBinding;
import com.torribex.vchat.middleware.widget.PermissionGuideDialog;
import com.torribex.vchat.mine.R;

/**
 * 美颜设置
 */
public class BeautySettingActivity extends
    BaseVideoCallActivity<ViewDataBinding, BasePresenter<BaseView>> {

  private BeautySettingLayoutBinding beautySettingBinding;


  @Override
  protected BasePresenter<BaseView> createPresenter() {
    return null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.beauty_setting_layout;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    startPreview();
    // The binding is taken from the first child of contentContainer, so this relies on the page
    // layout already sitting there once super.initViews has run.
    beautySettingBinding = androidx.databinding.DataBindingUtil.bind(contentContainer.getChildAt(0));
    // The title bar is made transparent and given a white back arrow so it stays readable over the
    // video.
    beautySettingBinding.layoutTitle.titleRoot.setBackgroundColor(Color.TRANSPARENT);
    beautySettingBinding.layoutTitle.ivBack.setImageResource(R.mipmap.arrow_left_white);
    beautySettingBinding.layoutTitle.activityRight.setVisibility(View.VISIBLE);
    beautySettingBinding.layoutTitle.ivRight.setVisibility(View.VISIBLE);
    beautySettingBinding.layoutTitle.ivRight.setImageResource(R.mipmap.me_icon_question);
    beautySettingBinding.layoutTitle.activityBack.setOnClickListener(clickListener);
    beautySettingBinding.layoutTitle.activityRight.setOnClickListener(clickListener);
    beautySettingBinding.tvOpenPermisssion.setOnClickListener(clickListener);
    beautySettingBinding.ivBeauty.setOnClickListener(clickListener);
    beautySettingBinding.ivSave.setOnClickListener(clickListener);
    beautySettingBinding.ivCameraChange.setOnClickListener(clickListener);
  }

  @Override
  protected int getVideoContainerId() {
    return R.id.flVideo;
  }

  /**
   * These fixed answers set up the preview: no auto-rotation, no local video, beauty on by default
   * and full screen.
   */
  protected boolean isAutoRotate() {
    return false;
  }

  @Override
  protected boolean isLocalVideoEnabled() {
    return false;
  }

  protected boolean isBeautyEnabledByDefault() {
    return true;
  }

  protected boolean isFullScreen() {
    return true;
  }


  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A touch while the controls are showing hides them and brings the bottom bar back, undoing
    // the beauty icon tap; the event still goes on to super.
    if (controlView.getVisibility() == View.VISIBLE) {
      setControlsShown(false);
      beautySettingBinding.bottomBar.setVisibility(View.VISIBLE);
    }
    return super.onTouchEvent(event);
  }

  /**
   * One listener serves every button on this screen and picks the action by view id.
   */
  private final View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      if (view.getId() == R.id.activityBack) {
        finish();
      } else if (view.getId() == R.id.activityRight) {
        // 问一问
        beautySettingBinding.questionTip.setVisibility(beautySettingBinding.questionTip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
      } else if (view.getId() == R.id.tvOpenPermisssion) {
        // 开启权限
        showPermissionDialog();
      } else if (view.getId() == R.id.ivBeauty) {
        // 美颜
        setControlsShown(true);
        // The bottom bar stays hidden while the controls are up, until onTouchEvent shows it
        // again.
        beautySettingBinding.bottomBar.setVisibility(View.GONE);
      } else if (view.getId() == R.id.ivSave) {
        // 使用
        applyBeautyParams();
        // The parameters are applied before finish so that the chosen settings take effect when
        // the screen closes.
        finish();
      } else if (view.getId() == R.id.ivCameraChange) {
        // 旋转镜头
        restartPreview();
      }
    }
  };

  private void showPermissionDialog() {
    PermissionGuideDialog dialog = new PermissionGuideDialog(this, 0);
    dialog.showGuide();
  }
}
