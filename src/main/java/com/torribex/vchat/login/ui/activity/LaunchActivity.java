/*
 * Launch screen that shows a splash image and then decides where the app goes next.
 * checkVersionAndConfig checks the network, asks the presenter to select a server, then runs a
 * version check. When no forced update is needed, onEventBus continues; otherwise UpgradeService
 * takes over and later posts CheckVersionRes back through EventBus to the same method. onEventBus
 * routes first-time users, logged-out users and logged-in users, and the presenter's login check
 * answers through onLoginSuccess or showMessage. Any failure in this chain shows a retry popup
 * that restarts the whole check.
 */
package com.torribex.vchat.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.network.Callback;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.login.R;
import com.torribex.vchat.login.callback.LoginView;
import com.torribex.vchat.login.presenter.LaunchPresenter;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.util.NetworkUtils;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.model.login.CheckVersionRes;
import com.torribex.vchat.middleware.model.login.LoginRes;
import com.torribex.vchat.middleware.service.UpgradeService;
import com.torribex.vchat.middleware.widget.ConfirmPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/login/LaunchActivity")
public class LaunchActivity extends BaseMvpActivity<ViewDataBinding, LaunchPresenter> implements LoginView {
    private ImageView splashImage;
    /**
     * Only one popup is tracked at a time; each showErrorDialog call replaces it, and onDestroy
     * dismisses it.
     */
    private ConfirmPopup errorPopup;

    private void checkVersionAndConfig() {
        // Without a network, the error text depends on isAosOn(). With a network, the version
        // check runs whatever boolean the server selection returns; that value is only logged.
        if (NetworkUtils.isNetworkAvailable()) {
            presenter.selectServerAddress(new Callback<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    LogUtils.logError("checkUrlResult: "+aBoolean);
                    //通过判断版本号来提示是否需要更新
                    VersionManager.getInstance().checkVersion(2, new VersionManager.UpdateCallback() {
                        @Override
                        public void onError(String errorInfo) {
                            showErrorDialog(R.string.err_no_config);
                        }

                        @Override
                        public void onSuccess(CheckVersionRes res) {
                            //当前无需更新的情况
                            if (!res.getData().isHasNew()
                                    || "normal".equals(res.getData().getImportance())) {
                                // Called directly here, it takes the same path as the
                                // CheckVersionRes event that the upgrade service posts.
                                onEventBus(res);
                            } else {
                                // The update service's dialogs post CheckVersionRes when the user goes on.
                                UpgradeService.startUpgradeService(new Intent(LaunchActivity.this, UpgradeService.class));
                            }

                        }
                    });
                }
            });
        }
        else {
            if(VersionManager.getInstance().isAosOn()){
                showErrorDialog(R.string.err_network_not_available_in_android_audit);
            }
            else{
                showErrorDialog(R.string.err_network_not_available_call_kefu);
            }
        }
    }
    private void loadSplashImage() {
        // The height-to-width ratio is compared with 16/9 (1.7777778). A 2340×1080 screen gives
        // about 2.17, which takes the tall branch.
        float ratio = (float) DensityUtils.getScreenHeight(this) / DensityUtils.getScreenWidth(this);
        String photoURL = null;
        // Any exception while reading the configured photo leaves photoURL null, so only the
        // bundled mipmap is used.
        try {
            photoURL = VersionManager.getInstance().getVersionInfo().getConfig().getLoadPhoto();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On tall screens the file extension is replaced by "_x2.png", so "load.jpg" becomes
        // "load_x2.png", and a null URL is turned into "". Other screens crop to fill and load the
        // original URL with a thumbnail.
        if (ratio > 1.7777778f) {
            splashImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (photoURL == null) {
                photoURL = "";
            } else if (photoURL.lastIndexOf(".") >= 0) {
                photoURL = photoURL.substring(0, photoURL.lastIndexOf(".")) + "_x2.png";
            }
            GlideImageLoader.loadImage(this, R.mipmap.qidong_x, photoURL, splashImage);
        } else {
            splashImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideImageLoader.loadWithThumbnail(this, R.mipmap.qidong, photoURL, splashImage);
        }
    }
    private void showErrorDialog(int messageRes) {
        // The popup dismisses itself before acting. The left button backs out of the screen, and
        // the right button retries the whole startup check.
        errorPopup = new ConfirmPopup(this, getString(messageRes), getString(R.string.str_cancel), getString(R.string.str_retry), new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                int id = v.getId();
                errorPopup.dismiss();
                if (id == R.id.tv_left) {
                    onBackPressed();
                } else if (id == R.id.tv_right) {
                    // Clears the "appkey" preference table before retrying, so the new check
                    // starts without those stored values.
                    PrefsHelper.clear(SdkInitializer.getContext(),"appkey",false);
                    checkVersionAndConfig();
                }
            }
        }, false);

        // Shows the popup after a 500 ms delay and skips it if the activity is finishing by then.
        splashImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    errorPopup.showAtLocation(splashImage, Gravity.CENTER, 0, 0);
                }
            }
        }, 500);

    }
    @Override
    public void showMessage(String message) {
        // The message text is not shown; this callback always sends the user to the quick-login
        // screen and closes the splash.
        ARouter.getInstance()
                .build("/login/LoginQuickActivity")
                .navigation(this);
        finish();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }


    /**
     * 在此进行一些初始化定义动作
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // When the launcher sends a MAIN intent while other activities are already in this task,
        // this instance closes at once and leaves the existing stack in front.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        splashImage = findViewById(R.id.img_launch);
        //将LoadPhotoURL加载到启动图
        loadSplashImage();
        // 开启版本检查
        checkVersionAndConfig();

    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected LaunchPresenter createPresenter() {
        setSwipeBackEnable(false);
        return new LaunchPresenter();
    }

    //登入成功回传物件
    @Override
    public void onLoginSuccess(LoginRes userData) {
        // A banned user goes only to the chat screen. Teen mode requires both config flags to
        // equal 1; everyone else reaches the main screen.
        if (UserManager.getUserInfo().getBanned() == 1) {//若被系统封禁禁止进入应用程式页面
            ARouter.getInstance()
                    .build("/message/ChatActivity")
                    .withInt("userId", 1)
                    .navigation(this);
            finish();
        } else {
            if (userData.getConfig().getTeenagerModeStart() == 1 && userData.getConfig().getIsOpenTeenagerMode() == 1) {
                //自动引导青少年模式页面
                ARouter.getInstance()
                        .build("/home/YoungModuleWebActivity")
                        .navigation(this);
                finish();
            } else {
                //取得启动时传入的参数
                Bundle bundle = getIntent().getBundleExtra("bigVCreatRoomExtraBundle");
                LogUtils.logError("Bundle=="+(bundle == null));
                // 打开APP首页，到达后关闭当前页面
                ARouter.getInstance()
                        .build("/home/MainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .withBundle("bigVCreatRoomExtraBundle", bundle)
                        .navigation(this, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                // The splash closes only when navigation arrives, so it stays open
                                // if routing never reaches MainActivity.
                                finish();
                            }
                        });
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Dismisses a popup that is still showing so its window does not outlive the activity.
        if (errorPopup != null && errorPopup.isShowing()) {
            errorPopup.dismiss();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CheckVersionRes res) {
        if (VersionManager.isFirstOpen()) {
            if(VersionManager.getInstance().isAosOn()){
                ARouter.getInstance()
                        .build("/login/LoginQuickActivity")
                        .navigation(this);
            }
            else{
                startActivity(new Intent(this, PageActivity.class));
            }
            finish();
        } else {
            if (UserManager.isLoggedIn()) {
                presenter.checkLogin();
            } else {
                ARouter.getInstance()
                        .build("/login/LoginQuickActivity")
                        .navigation(this);
                finish();
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        // Registers this activity with EventBus so onEventBus receives CheckVersionRes posted by
        // the upgrade service.
        return true;
    }
}
