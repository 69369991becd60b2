package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.mine.ui.activity.AuthSuccessActivity;
import com.torribex.vchat.mine.ui.activity.ChoiceAuthTagActivity;
import com.torribex.vchat.mine.ui.activity.IdentityAuthActivity;
import com.torribex.vchat.mine.ui.activity.SetAuthIdentityActivity;
import com.torribex.vchat.mine.ui.activity.SetAuthInfoActivity;
import com.torribex.vchat.mine.ui.activity.SetAuthInfoIntroActivity;
import com.torribex.vchat.mine.ui.activity.SetAuthNameActivity;
import com.torribex.vchat.mine.ui.activity.SetWxActivity;
import com.torribex.vchat.mine.ui.activity.VideoAuthActivity;
import com.torribex.vchat.mine.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Becoming a host from the mine tab: the intro's agreement, the application form filled step by step, its media
 *  uploaded through OSS, the server's record of it, and the approval screen when the operator's notice comes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestBase.NumericAddresses.class)   // OSS to a host name, as on a device
public class BigvAuthTest extends MineTestBase {
    @Test
    public void introFormUploadsAndApproval() throws Exception {
        MineFragment mine = openMine("13800000001");
        clickRow(mine.getView().findViewById(R.id.mine_recycler_view), R.string.mine_be_bigv);
        SetAuthInfoIntroActivity intro = open(SetAuthInfoIntroActivity.class);
        intro.findViewById(R.id.tv_confirm_next).performClick();
        assertEquals(intro.getString(R.string.str_please_read_and_agree_agreement), ShadowToast.getTextOfLatestToast());

        ((CheckBox) intro.findViewById(R.id.cbAgreement)).setChecked(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        idleFor(1200);
        intro.findViewById(R.id.tv_confirm_next).performClick();
        SetAuthInfoActivity form = open(SetAuthInfoActivity.class);
        View submit = form.findViewById(R.id.tvSubmit);
        assertFalse("an incomplete application can be sent", submit.isEnabled());
        android.graphics.drawable.Drawable off = submit.getBackground().getCurrent();

        // the pictures, the identity photos and the recorded video the steps hand back
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        dir.mkdirs();
        String[] files = new String[6];
        for (int i = 0; i < 6; i++) {
            File f = new File(dir, "auth" + i + ".png");
            try (FileOutputStream o = new FileOutputStream(f)) { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o); }
            files[i] = f.getPath();
        }
        File video = new File(dir, "auth.mp4");
        try (FileOutputStream o = new FileOutputStream(video)) { o.write(new byte[4096]); }

        androidx.recyclerview.widget.RecyclerView grid = form.findViewById(R.id.photoRv);
        for (int i = 0; i < 2; i++) {      // slot 1: the photo slot, then the long avatar slot the first pick moves there
            laidOut(grid).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relative_root).performClick();
            idleFor(300);
            reply(form, new Intent().putExtra("data", Uri.parse(files[i])));
        }
        form.findViewById(R.id.tvName).performClick();      // the name step: typed, confirmed, checked by the server
        ShadowActivity.IntentForResult step = shadowOf(form).getNextStartedActivityForResult();
        SetAuthNameActivity name = AppTestBase.open(step.intent);
        ((android.widget.EditText) name.findViewById(R.id.realname_et)).setText(" Alicia Wen ");
        name.findViewById(R.id.confirm_tv).performClick();
        idleFor(3000);
        assertTrue("the name step stays open", name.isFinishing());
        shadowOf(form).receiveResult(step.intent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("Alicia Wen", ((android.widget.TextView) form.findViewById(R.id.tvName)).getText().toString());
        SetWxActivity wx = step(form, R.id.tvWx);      // the WeChat ID step: typed, then Submit by finger
        ((android.widget.EditText) wx.findViewById(R.id.et_wx)).setText("alicia_w");
        answer(form, wx, R.id.tv_submit);
        assertEquals("alicia_w", ((android.widget.TextView) form.findViewById(R.id.tvWx)).getText().toString());
        for (int row : new int[]{R.id.tvHeight, R.id.tvWeight, R.id.tvBirth, R.id.tvAddress}) {
            form.findViewById(row).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ViewGroup bar = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
            ((ViewGroup) bar.getChildAt(0)).getChildAt(2).performClick();
            idleFor(200);
        }
        form.findViewById(R.id.tvSex).performClick();
        androidx.recyclerview.widget.RecyclerView sexes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        laidOut(sexes).findViewHolderForAdapterPosition(0).itemView.performClick();
        idleFor(200);
        SetAuthIdentityActivity identity = step(form, R.id.tvIdentity);      // its identity_et was no EditText
        ((android.widget.EditText) identity.findViewById(R.id.identity_et)).setText("Student");
        answer(form, identity, R.id.confirm_tv);
        assertEquals("Student", ((android.widget.TextView) form.findViewById(R.id.tvIdentity)).getText().toString());
        ChoiceAuthTagActivity tags = step(form, R.id.tvTag);      // the server's image tags (its labels was no LabelsView)
        idleFor(1000);
        ViewGroup labels = tags.findViewById(R.id.labels);
        assertEquals("Funny|", texts(labels));
        fingerTap(tags, labels.getChildAt(0));
        answer(form, tags, R.id.confirm_tv);
        assertEquals("Funny", ((android.widget.TextView) form.findViewById(R.id.tvTag)).getText().toString().trim());
        form.findViewById(R.id.tvTopic).performClick();      // the topic step, typed and confirmed (its topic_et was no EditText)
        step = shadowOf(form).getNextStartedActivityForResult();
        com.torribex.vchat.mine.ui.activity.SetAuthTopicActivity topic = AppTestBase.open(step.intent);
        ((android.widget.EditText) topic.findViewById(R.id.topic_et)).setText("Travel");
        topic.findViewById(R.id.confirm_tv).performClick();
        shadowOf(form).receiveResult(step.intent, shadowOf(topic).getResultCode(), shadowOf(topic).getResultIntent());
        IdentityAuthActivity ids = byWords(form, R.string.set_auth_info_identity_auth);      // three photos picked by finger, then Save
        int k = 2;
        for (int slot : new int[]{R.id.identity_post, R.id.identity_back, R.id.identity_hold}) {
            fingerTap(ids, ids.findViewById(slot));
            ShadowActivity.IntentForResult pick = shadowOf(ids).getNextStartedActivityForResult();
            assertEquals(com.torribex.vchat.mine.ui.image.PhotoListActivity.class.getName(), pick.intent.getComponent().getClassName());
            shadowOf(ids).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", Uri.parse(files[k++])));
        }
        answer(form, ids, R.id.save);
        assertEquals(form.getString(R.string.str_video_save), ((android.widget.TextView) form.findViewById(R.id.tvIdentityAuth)).getText().toString());
        VideoAuthActivity rec = byWords(form, R.string.mine_auth_video);      // opens (its title bar was missing) with the number to read
        assertTrue(((android.widget.TextView) rec.findViewById(R.id.captcha_view)).getText().toString().matches("\\D*\\d{4}"));
        fingerTap(rec, rec.findViewById(R.id.start_record));      // Record and Stop (the button was 0x0) reach the recorder; the
        idleFor(1000);                                            // test JVM has no camera frames, so it reports no recording and
        fingerTap(rec, rec.findViewById(R.id.start_record));      // the form gets the step's answer as a device gives it
        for (int i = 0; i < 50 && !rec.getString(R.string.str_record_fail).equals(ShadowToast.getTextOfLatestToast()); i++) idleFor(100);
        assertEquals(rec.getString(R.string.str_record_fail), ShadowToast.getTextOfLatestToast());
        shadowOf(form).receiveResult(rec.getIntent(), Activity.RESULT_OK, new Intent().putExtra("RandomNum", "4821").putExtra("videoPath", video.getPath()).putExtra("videoTime", 5000L));
        idleFor(200);
        assertEquals(form.getString(R.string.str_video_save), ((android.widget.TextView) form.findViewById(R.id.tvVideoAuth)).getText().toString());
        assertTrue("a complete application can't be sent", submit.isEnabled());
        assertTrue("Submit looks the same off and on", off != submit.getBackground().getCurrent());

        submit.performClick();
        idleFor(8000);
        JsonObject apply = ServerState.user("13800000001").getAsJsonObject("bigvApply");
        assertEquals("Alicia Wen", apply.get("realName").getAsString());
        assertEquals("alicia_w", apply.get("wxNumber").getAsString());
        assertTrue(apply.toString(), Long.parseLong(apply.get("videoId").getAsString()) > 0);
        passTime(1500);      // the dialog reaches 100%, then the form gives way to the review page
        assertEquals(com.torribex.vchat.mine.ui.activity.CommonWebActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(form.isFinishing());

        ServerState.approveBigv("13800000001");
        idleFor(3000);
        open(AuthSuccessActivity.class);
    }

    /** Taps a row of the form and opens the step screen it starts. */
    private static <T extends Activity> T step(SetAuthInfoActivity form, int row) throws Exception {
        form.findViewById(row).performClick();
        idleFor(300);
        return AppTestBase.open(shadowOf(form).peekNextStartedActivityForResult().intent);
    }

    /** A finger on a row's words (the form scrolled to them) opens the step screen it starts (the ID and video rows'
     *  words were a label over a blank tap row). */
    private static <T extends Activity> T byWords(SetAuthInfoActivity form, int words) throws Exception {
        android.widget.TextView w = find(form.getWindow().getDecorView(), android.widget.TextView.class, t -> t.isShown() && form.getString(words).contentEquals(t.getText()));
        w.requestRectangleOnScreen(new android.graphics.Rect(0, 0, w.getWidth(), w.getHeight()), true);
        ShadowActivity.IntentForResult last = shadowOf(form).peekNextStartedActivityForResult();
        fingerTap(form, w);
        ShadowActivity.IntentForResult step = shadowOf(form).peekNextStartedActivityForResult();
        assertTrue("a finger on " + w.getText() + " opens nothing", step != null && step != last);
        return AppTestBase.open(step.intent);
    }

    /** A finger on the step's button; the step closes and the form gets its answer. */
    private static void answer(SetAuthInfoActivity form, Activity step, int button) throws Exception {
        fingerTap(step, step.findViewById(button));
        assertTrue("the step stays open", step.isFinishing());
        shadowOf(form).receiveResult(step.getIntent(), shadowOf(step).getResultCode(), shadowOf(step).getResultIntent());
        idleFor(200);
    }

    private static void reply(SetAuthInfoActivity form, Intent data) throws Exception {
        ShadowActivity.IntentForResult step = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(step.intent, Activity.RESULT_OK, data);
        idleFor(200);
    }
}
