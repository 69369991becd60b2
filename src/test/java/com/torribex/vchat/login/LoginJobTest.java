package com.torribex.vchat.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMManager;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.login.ui.activity.AreaChooseActivity;
import com.torribex.vchat.login.ui.activity.LaunchActivity;
import com.torribex.vchat.login.ui.activity.LoginActivity;
import com.torribex.vchat.login.ui.activity.LoginQuickActivity;
import com.torribex.vchat.login.ui.activity.RegisterActivity;
import com.torribex.vchat.login.ui.activity.RestOneActivity;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.util.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The login jobs as the app starts them: from LaunchActivity and the login choice screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends AppTestBase {
    static final String PHONE = "13800000001";

    /** The phone button of the login choice screen opens LoginActivity; a wrong password shows the
     *  server's message and stays; the right one stores the session, logs into IM and opens the main screen. */
    @Test
    public void passwordLogin() throws Exception {
        agreeTerms();
        LoginQuickActivity quick = Robolectric.buildActivity(LoginQuickActivity.class).setup().get();
        quick.findViewById(R.id.register_by_phone_tv).performClick();
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();

        submit(login, PHONE, "wrong1");
        idleFor(1000);
        assertEquals("wrong phone number or password", ShadowToast.getTextOfLatestToast());
        assertNull("a wrong password left the login screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());

        submit(login, PHONE, "123456");
        Intent main = nextStarted();
        assertNotNull("the login opened nothing", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        JsonObject account = ServerState.user(PHONE);
        assertEquals(account.get("userId").getAsLong(), PrefsHelper.getLong(login, "sp_chat_table", "user_id", 0, false));
        assertEquals(account.get("userKey").getAsString(), PrefsHelper.getString(login, "sp_chat_table", "user_key", false));
        assertEquals(LoginCache.getConfig().getIdentifierPre() + account.get("userId").getAsLong(), TIMManager.getInstance().getLoginUser());
    }

    /** With a stored session LaunchActivity checks it with the server and opens the main screen;
     *  once the server no longer knows the key (code 12) it opens the login choice screen. */
    @Test
    public void returnStart() throws Exception {
        agreeTerms();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, PHONE, "123456");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent main = nextStarted();
        assertNotNull("the return start opened nothing", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        ServerState.user(PHONE).addProperty("userKey", "expired-elsewhere");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent quick = nextStarted();
        assertNotNull("a refused session opened nothing", quick);
        assertEquals(LoginQuickActivity.class.getName(), quick.getComponent().getClassName());
    }

    /** LoginActivity's links open registration (captcha from the server, then register: a new account
     *  that is logged in and sent to the main screen) and the password reset of 13800000002 (an empty phone
     *  number refused with the app's own message; a Get code and a countdown that read, captcha, new password,
     *  logged in with it). Sign up and Next are off until their form is filled, look other on, and read both ways. */
    @Test
    public void registerAndReset() throws Exception {
        agreeTerms();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        Intent next = nextStarted();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        TextView submit = register.findViewById(R.id.btn_captcha_verify);
        int off = offLook(submit);
        String phone = "13700000077";
        ((EditText) register.findViewById(R.id.password_et)).setText("abc12345");
        ((EditText) register.findViewById(R.id.phone_et)).setText(phone);
        TextView getCode = register.findViewById(R.id.btn_captcha);
        assertTrue("Get code doesn't read on its button", contrastOnBackground(getCode) >= 4.5);
        fingerTap(register, getCode);
        idleFor(1000);
        assertNotNull("the server issued no captcha", ServerState.captcha(phone));
        assertTrue("the countdown " + getCode.getText() + " doesn't read on its button", getCode.getText().toString().endsWith("s")
                && contrastOnBackground(getCode) >= 4.5);
        ((EditText) register.findViewById(R.id.captcha_et)).setText(ServerState.captcha(phone));
        ((CheckBox) register.findViewById(R.id.cbAgreement)).setChecked(true);
        onLook(submit, off);
        submit.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("abc12345", ServerState.user(phone).get("password").getAsString());

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        next = nextStarted();
        assertEquals(RestOneActivity.class.getName(), next.getComponent().getClassName());
        RestOneActivity reset = Robolectric.buildActivity(RestOneActivity.class, next).setup().get();
        submit = reset.findViewById(R.id.tv_captcha_verify);
        off = offLook(submit);
        TextView tip = reset.findViewById(R.id.error_tip_tv);
        getCode = reset.findViewById(R.id.captcha_get_tv);
        getCode.performClick();
        assertEquals(reset.getString(R.string.error_reg_phone_not_empty), tip.getText().toString());
        phone = "13800000002";
        ((EditText) reset.findViewById(R.id.phone_et)).setText(phone);
        idleFor(1100);   // the button takes one tap a second
        assertNotNull("the reset page's Get code has no background of its own", getCode.getBackground());
        assertTrue("Get code doesn't read on the reset page", contrastOnBackground(getCode) >= 4.5);
        fingerTap(reset, getCode);
        idleFor(1000);
        assertTrue("the reset page's countdown " + getCode.getText() + " doesn't read", getCode.getText().toString().endsWith("s")
                && contrastOnBackground(getCode) >= 4.5);
        ((EditText) reset.findViewById(R.id.captcha_et)).setText(ServerState.captcha(phone));
        ((EditText) reset.findViewById(R.id.password_et)).setText("new54321");
        onLook(submit, off);
        submit.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("new54321", ServerState.user(phone).get("password").getAsString());
    }

    /** WeChat, QQ, Weibo and one-key sign-in on the login choice screen reach their stand-ins and come
     *  back with "unavailable" as a toast, the screen staying; the area-code chooser of the registration returns
     *  the picked code to the screen. */
    @Test
    public void otherSignIns() throws Exception {
        agreeTerms();
        LoginQuickActivity quick = Robolectric.buildActivity(LoginQuickActivity.class).setup().get();
        ((CheckBox) quick.findViewById(R.id.cbAgreement)).setChecked(true);
        int[] buttons = {R.id.register_by_wechat_tv, R.id.register_by_qq_tv, R.id.register_by_weibo_tv, R.id.ibPhoneLogin};
        String[] answers = {quick.getString(R.string.error_not_install_wechat), "QQ is not installed", "Weibo is not installed",
                "one-key login is not available on this device"};
        for (int i = 0; i < buttons.length; i++) {
            quick.findViewById(buttons[i]).performClick();
            idleFor(300);
            assertEquals(answers[i], ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(quick.isFinishing());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.tvLocationNum).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(AreaChooseActivity.class.getName(), choose.intent.getComponent().getClassName());
        AreaChooseActivity area = Robolectric.buildActivity(AreaChooseActivity.class, choose.intent).setup().get();
        RecyclerView list = area.findViewById(R.id.country_list);
        list.getChildAt(0).performClick();   // Australia
        assertEquals("+61", shadowOf(area).getResultIntent().getStringExtra("AREA_CODE"));
        shadowOf(register).receiveResult(choose.intent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertEquals("+61", ((TextView) register.findViewById(R.id.tvLocationNum)).getText().toString());
    }

    /** The words' contrast against the colour the button's background draws in its present state. */
    public static double contrastOnBackground(TextView button) {
        return ColorUtils.calculateContrast(button.getCurrentTextColor(), shown(button));
    }

    /** The colour the button's background draws in its present state, on the white page. */
    static int shown(TextView button) {
        Drawable under = button.getBackground().getCurrent();
        int color = under instanceof ColorDrawable ? ((ColorDrawable) under).getColor()
                : ((GradientDrawable) under).getColor().getColorForState(button.getDrawableState(), 0);
        return ColorUtils.compositeColors(color, Color.WHITE);
    }

    /** The form's submit button, off while the form is empty, with words that read: the colour it shows off. */
    public static int offLook(TextView button) {
        assertTrue(button.getText() + " is not off or doesn't read off", !button.isEnabled() && contrastOnBackground(button) >= 4.5);
        return shown(button);
    }

    /** The filled form's submit button, on: its words read and it looks other than off. */
    public static void onLook(TextView button, int off) {
        assertTrue(button.getText() + " is not on or doesn't read on", button.isEnabled() && contrastOnBackground(button) >= 4.5);
        assertNotEquals(button.getText() + " looks the same on and off", off, shown(button));
    }

    static void submit(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbAgreement)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
    }
}
