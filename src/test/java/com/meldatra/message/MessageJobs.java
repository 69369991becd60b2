package com.meldatra.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.meldatra.message.ui.activity.ChatActivity;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.login.R;
import com.torribex.vchat.login.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Steps the message jobs share. */
final class MessageJobs {
    /** The password login's steps, up to the main screen's intent (the main screen itself not built). */
    static void signIn(String phone, String password) throws Exception {
        AppTestBase.agreeTerms();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbAgreement)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        assertNotNull("login opened nothing", AppTestBase.nextStarted());
        AppTestBase.idleFor(1500);
    }

    /** Opens the chat as its callers do. */
    static ActivityController<ChatActivity> openChat(int userId, String nickname) throws Exception {
        ARouter.getInstance().build("/message/ChatActivity").withInt("userId", userId).withString("nickname", nickname)
                .navigation(RuntimeEnvironment.getApplication());
        Intent intent = AppTestBase.nextStarted();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ChatActivity> c = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        AppTestBase.idleFor(1500);
        return c;
    }
}
