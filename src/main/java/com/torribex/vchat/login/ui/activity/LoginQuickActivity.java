/*
 * Login chooser screen: WeChat, QQ, Weibo and one-tap phone sign-in go ahead only after the
 * agreement checkbox is ticked, while the phone-register entry opens LoginActivity with no such
 * check. hasBack is filled from the intent in createPresenter, and initViews uses it to decide
 * whether the back banner shows. initViews wires one shared click listener to the buttons and
 * opens the privacy dialog. After the first layout pass it sizes the background to the view height
 * and pans it sideways without end. onResume clears the agreement tick and checks the gift-bag
 * config again on every return.
 */
package com.torribex.vchat.login.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.login.R;
import com.torribex.vchat.login.presenter.LoginPresenter;
import com.torribex.vchat.login.ui.fragment.PrivacyPolicyDialog;
import com.torribex.vchat.login.widget.BottomAgreementLayout;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.ViewUtils;

@Route(path = "/login/LoginQuickActivity")
public class LoginQuickActivity extends LoginCommonActivity {

    /**
     * Filled from the "hasBack" intent extra by the injector, and stays false when the extra is
     * absent.
     */
    @Autowired
    boolean hasBack;
    private ImageView bgImageView;
    BottomAgreementLayout agreementLayout;
    private LottieAnimationView giftBagAnimation;


    /**
     * One listener serves every button and branches on the view id. The ivBack branch can only be
     * reached when initViews attached it, which happens when hasBack is true.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            Intent intent = new Intent();
            int id = v.getId();
            if (id == R.id.register_by_wechat_tv) {
                // Each third-party login goes ahead only when checkAgreed() returns true;
                // otherwise the click does nothing more here.
                if (agreementLayout.checkAgreed()){
                    loginByWechat();
                }
            } else if (id == R.id.register_by_qq_tv) {
                if (agreementLayout.checkAgreed()){
                    loginByQq();
                }
            } else if (id == R.id.register_by_weibo_tv) {
                if (agreementLayout.checkAgreed()){
                    loginByWeibo();
                }
            } else if (id == R.id.register_by_phone_tv) {
                intent.setClass(LoginQuickActivity.this, LoginActivity.class);
                // CLEAR_TOP reuses a LoginActivity already in the task and closes the activities
                // above it, instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (id == R.id.ibPhoneLogin) {
                if (agreementLayout.checkAgreed()){
                    startAuthLogin();
                }
            } else if (id == R.id.ivBack) {
                finish();
            }
        }
    };

    private void showGiftBag() {
        // The gift-bag group shows only when the first-charge flag equals 1; any other value hides
        // it.
        if (VersionManager.getInstance().getVersionInfo().getConfig().getCanFirstCharge() == 1) {
            findViewById(R.id.giftBagGroup).setVisibility(View.VISIBLE);
            // playAnimation is skipped while the clip is already running, so the repeat call from
            // onResume does not restart it.
            if (!giftBagAnimation.isAnimating()) {
                giftBagAnimation.playAnimation();
            }
        } else {
            findViewById(R.id.giftBagGroup).setVisibility(View.GONE);
        }
    }

    /**
     * 显示隐私协议
     */
    private void showPrivacyPolicy(){
        PrivacyPolicyDialog.createAndShow(getSupportFragmentManager());
    }

    @Override
    public void showLoading() {
        hideLoading();
    }

    @Override
    public void showError(String message) {
        hideLoading();
        // A null or empty message falls back to the generic login-failure string.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showTextToast(message);
        } else {
            ToastUtils.showResToast(R.string.err_login_fail);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_quick;
    }

    @Override
    public LoginPresenter createPresenter() {
        // Populates hasBack before the presenter exists. initViews branches on hasBack, so this
        // injection has to run before initViews.
        ARouter.getInstance().inject(this);
        return new LoginPresenter();
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected void initViews(Bundle bundle) {
        // With hasBack, the banner stays but turns transparent with a white back icon. Without it,
        // the whole banner is removed and there is no back button.
        if (hasBack){
            findViewById(R.id.ivBack).setOnClickListener(clickListener);
            ((ImageView)findViewWithCache(R.id.ivBack)).setImageResource(R.mipmap.back_w);
            findViewWithCache(R.id.bannerRoot).setBackgroundColor(ContextCompat.getColor(this,R.color.transparent));
        }else {
            findViewWithCache(R.id.bannerRoot).setVisibility(View.GONE);
        }
        findViewById(R.id.register_by_wechat_tv).setOnClickListener(clickListener);
        findViewById(R.id.register_by_qq_tv).setOnClickListener(clickListener);
        findViewById(R.id.register_by_weibo_tv).setOnClickListener(clickListener);
        findViewById(R.id.register_by_phone_tv).setOnClickListener(clickListener);
        findViewById(R.id.ibPhoneLogin).setOnClickListener(clickListener);
        agreementLayout = findViewById(R.id.agreement_layout);
        agreementLayout.setAgreementColor(R.color.color_eef200);
        agreementLayout.setCheckBoxBtnRes(R.drawable.bg_login_agreement_checkbox);
        // The privacy dialog opens every time initViews builds the views.
        showPrivacyPolicy();
        bgImageView = findViewById(R.id.ivBg);
        // Sizing needs the laid-out height of ivBg, so the work waits for a global layout
        // callback.
        bgImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int resId;
                if (VersionManager.getInstance().isAosOn()) {
                    resId = R.mipmap.bg_audit;
                } else {
                    resId = R.mipmap.bg;
                }
                // Unregistering first makes this run once. Otherwise every later layout pass would
                // decode the bitmap again and restart the pan.
                bgImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode fills outWidth and outHeight without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(getResources(), resId, options);
                float w2h = options.outWidth * 1f / options.outHeight;
                int h = bgImageView.getHeight();
                ViewGroup.LayoutParams layoutParams = bgImageView.getLayoutParams();
                // Example: a 3000x1920 image in a 1600px-high view gives w2h 1.5625, so the width
                // becomes 2500.
                layoutParams.width = (int) (h * w2h);
                options.inJustDecodeBounds = false;
                // In that example the 1920px source is taller than 1600, so it decodes at half
                // size (1500x960) and the view scales it up to fill.
                options.inSampleSize = options.outHeight > h ? 2 : 1;
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId, options);
                bgImageView.setImageBitmap(bitmap);
                // With a 1080px-wide screen the offset is 1420. The image slides 1420px left over
                // 15 seconds, then slides back, repeating forever, so its whole width gets shown.
                int offset = layoutParams.width - DensityUtils.getScreenWidth(LoginQuickActivity.this);
                TranslateAnimation animation = new TranslateAnimation(0, -offset, 0, 0);
                animation.setDuration(15000);
                animation.setInterpolator(new LinearInterpolator());
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                bgImageView.startAnimation(animation);
            }
        });
        View qlIcon = findViewById(R.id.ql_icon);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) qlIcon.getLayoutParams();
        // With fitsSystemWindows off, content is drawn under the status bar. The margin therefore
        // adds the status-bar height to 48dp to keep the icon below it.
        mlp.topMargin = DensityUtils.getStatusBarHeight(this) + DensityUtils.dip2px(this, 48f);
        qlIcon.setLayoutParams(mlp);
        giftBagAnimation = findViewById(R.id.lavGiftBag);
        ViewUtils.playLottie(giftBagAnimation, CommonConstants.EffectZipUrls.giftBoxZip);
        // Also called from onResume, so a changed first-charge flag shows up when the user comes
        // back.
        showGiftBag();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFitsSystemWindows(false);
    }

    @Override
    protected boolean isNavigationBarDark() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the tick on every resume, so returning from another screen requires agreeing
        // again. The null check covers a resume before initViews has assigned the field.
        if (agreementLayout!=null){
            agreementLayout.setCheck(false);
        }
        showGiftBag();
    }
}
