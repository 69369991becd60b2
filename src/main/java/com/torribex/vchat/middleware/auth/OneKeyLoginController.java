/*
 * Builds the one-key phone login page that the auth helper shows. It clears any earlier custom
 * layouts, then registers a custom XML layout whose back and account-password buttons either quit
 * the page or route to the password login screen. It then applies a full UI config covering
 * agreements, colors, sizes, offsets and orientation. The activity field inherited from the base
 * is set to null by release while the page may still be up, so the password button checks it
 * before navigating.
 */
package com.torribex.vchat.middleware.auth;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.torribex.common.net.AppUrls;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.util.PrivacyPolicyUrl;

public class OneKeyLoginController extends AuthControllerBase {

    public OneKeyLoginController(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configureAuth() {
        // Clears the custom XML and view configs left from an earlier call, so only the layout
        // added below stays registered.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        // Chosen once here and handed to the UI config builder at its last step through
        // setScreenOrientation.
        int screenOrientation;
        // Android 8.0 上跟随下层 activity 的方向，其他版本使用传感器竖屏
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        //自定义控件
        AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_onekey_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // If layout_onekey_login lacks ivBack or tvLoginByAccountPassword, the
                        // lookup returns null and setting the listener throws.
                        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Back only closes the authorization page; it neither navigates
                                // elsewhere nor releases this controller.
                                authHelper.quitLoginPage();
                            }
                        });
                        // Opens the account-password login route; the route string must match the
                        // path that the login activity registers with ARouter.
                        findViewById(R.id.tvLoginByAccountPassword).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                /**跳转到账号密码登录界面**/
                                if(activity==null) {
                                    //退出时，主activity可能为空
                                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                                }else{
                                    // With a live activity, the route starts for a result with
                                    // request code 1002, so the result returns to that activity's
                                    // onActivityResult. With no activity, ARouter starts it from
                                    // its own context and no result comes back.
                                    ARouter.getInstance().build("/login/LoginActivity").navigation(activity, 1002);
                                }
                            }
                        });
                    }
                }).build();
        // Registers the custom layout. Because the config below hides the navigation bar, logo and
        // switch-account button, this layout's back and password-login controls stand in for them.
        authHelper.addAuthRegisterXmlConfig(authRegisterXmlConfig);
        // Image and animation arguments such as oneclicklogin_off, back_o, bg_login_selector and
        // in_activity are resource names given as strings, so renaming those resources means
        // editing these literals too. Colors are resolved through the application context rather
        // than the activity. setPrivacyState(false) starts the agreement box unchecked.
        AuthUIConfig config = new AuthUIConfig.Builder()
                //用户协议 1：用户注册协议
                .setAppPrivacyOne("《用户注册协议》", AppUrls.getAgreementUrl())
                //用户协议 2：隐私协议
                .setAppPrivacyTwo("《隐私协议》", PrivacyPolicyUrl.getPrivacyUrl())
                //协议文本颜色
                .setAppPrivacyColor(ContextCompat.getColor(appContext, R.color.text_color_b2b2b2), ContextCompat.getColor(appContext, R.color.color_202020))
                // 标题栏隐藏
                .setNavHidden(true)
                //LOGO  隐藏
                .setLogoHidden(true)
                //切换账号  按钮  隐藏
                .setSwitchAccHidden(true)
                .setLightColor(true)
                //登录按钮  宽
                .setLogBtnWidth(220)
                //登录按钮  高
                .setLogBtnHeight(42)
                //登录按钮  Y坐标（距底部）
                .setLogBtnOffsetY_B(253)
                //切换账号文本：
                .setSwitchAccText(appContext.getString(R.string.str_login_on_other_mobile_phones))
                //复选框图片：未选定
                .setUncheckedImgPath("oneclicklogin_off")
                //复选框图片：已选定
                .setCheckedImgPath("oneclicklogin_on")
                //状态栏颜色：设置成透明
                .setStatusBarColor(0)
                .setWebNavTextSize(20)
                //手机号码字体大小
                .setNumberSize(19)
                //网页导航栏  颜色
                .setWebNavColor(ContextCompat.getColor(appContext, R.color.white))
                //显示状态栏
                .setStatusBarHidden(false)
                //协议前的文本
                .setPrivacyBefore(appContext.getString(R.string.str_login_express_agree))
                //协议后的文本
                .setPrivacyEnd(appContext.getString(R.string.str_and_curren_phone_login))
                //“中国联通提供认证服务”字体大小
                .setSloganTextSize(11)
                //“中国联通提供认证服务”  文本Y坐标
                .setSloganOffsetY(128)
                //用户协议  文本Y坐标（距底部）
                .setPrivacyOffsetY_B(40)
                //登录按钮  文本
                .setLogBtnText(appContext.getString(R.string.str_login_by_onekey))
                //“中国联通提供认证服务”字体颜色：
                .setSloganTextColor(ContextCompat.getColor(appContext,R.color.color_202020))
                //网页工具条 -- 标题  颜色
                .setWebNavTextColor(ContextCompat.getColor(appContext,R.color.black))
                //网页工具条 -- 返回按钮图标：
                .setNavReturnImgPath("back_o")
                //手机号码Y坐标：
                .setNumFieldOffsetY(271)
                //手机号码  颜色
                .setNumberColor(ContextCompat.getColor(appContext,R.color.color_202020))
                //授权页面  入场动画：
                .setAuthPageActIn("in_activity","out_activity")
                //授权页面  出场动画：
                .setAuthPageActOut("in_activity","out_activity")
                //协议条款自定义的开始字符串
                .setVendorPrivacyPrefix("《")
                //协议条款自定义的结束字符串
                .setVendorPrivacySuffix("》")
                //协议框内  勾选框：  初始状态是否勾选
                .setPrivacyState(false)
                //登录按钮背景图片
                .setLogBtnBackgroundPath("bg_login_selector")
                .setScreenOrientation(screenOrientation)
                .create();
        authHelper.setAuthUIConfig(config);
    }
}
