package com.torribex.vchat.home;

import static com.torribex.vchat.home.HomeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torribex.server.ApiPeer;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.home.ui.activity.QueryUserActivity;
import com.torribex.vchat.home.ui.activity.SettingSayHelloActivity;
import com.torribex.vchat.home.ui.fragment.GreetConfigDialog;
import com.torribex.vchat.home.ui.fragment.SquareFragment;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.home.ui.fragment.TapeDialog;
import com.torribex.vchat.login.LoginJobTest;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

/** Say-hello: Lily greets Alice from her user filter before she has set any greeting; the server refuses
 *  (650) and the greeting setup comes up; she writes three texts and submits them, and they are her greetings. */
@RunWith(RobolectricTestRunner.class)
public class SayHelloTest extends AppTestBase {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // the phone's 720x1280, as the page was tried
    public void greetingSetup() throws Exception {
        MainActivity main = login("13900000001", "123456");
        QueryUserActivity query = open(SearchTest.clickSearch(main));
        idleFor(1000);
        row(laidOut((RecyclerView) query.findViewById(R.id.recyclerView)), R.id.tv_query_name, "Alice").findViewById(R.id.tv_send_message).performClick();
        idleFor(1000);
        GreetConfigDialog config = null;
        for (Fragment f : query.getSupportFragmentManager().getFragments()) if (f instanceof GreetConfigDialog) config = (GreetConfigDialog) f;
        assertNotNull("no greeting setup", config);

        config.getView().findViewById(R.id.tvEditTxt).performClick();
        SettingSayHelloActivity setting = open(nextStarted());
        idleFor(500);
        RecyclerView texts = setting.findViewById(R.id.rv_content);
        new ApiPeer(UserManager.getUserId(), UserManager.getUserKey()).call("v1/user/set-greet-config", "type", 1, "data", "[{\"content\":\"Hello\"}]");
        com.torribex.vchat.mine.MineTabTest.drag(setting, texts, 0, 600, null);   // pulled down at its top, the list asks the server again
        idleFor(1000);
        assertEquals("Hello", ((EditText) texts.getChildAt(0).findViewById(R.id.etText)).getText().toString());
        laidOut(texts);
        // Hello, approved, shows in a box she can't edit: its words read there, and more strongly than an empty box's hint
        EditText hello = texts.getChildAt(0).findViewById(R.id.etText), empty = texts.getChildAt(1).findViewById(R.id.etText);
        assertTrue("the approved greeting's box is open", !hello.isEnabled() && empty.getText().length() == 0);
        double greeting = ColorUtils.calculateContrast(hello.getCurrentTextColor(), under(hello)), hint = ColorUtils.calculateContrast(empty.getCurrentHintTextColor(), under(empty));
        assertTrue("the approved greeting reads at " + greeting + ":1", greeting >= 4.5);
        assertTrue("the approved greeting looks like the hint", hello.getCurrentTextColor() != empty.getCurrentHintTextColor() && hint < greeting);
        ((EditText) texts.getChildAt(0).findViewById(R.id.etText)).setText("Hi 0");
        TextView submit = setting.findViewById(R.id.tvSubmit);
        int off = LoginJobTest.offLook(submit);                               // one greeting is too few: Submit is off and looks it
        for (int i = 1; i < 3; i++) ((EditText) texts.getChildAt(i).findViewById(R.id.etText)).setText("Hi " + i);
        LoginJobTest.onLook(submit, off);
        reads(setting.findViewById(R.id.tvTip));                              // the tip under Submit reads on the page
        fingerTap(setting, submit);
        idleFor(1000);
        JsonArray saved = ServerState.user("13900000001").getAsJsonObject("greet").getAsJsonArray("text");
        assertEquals(3, saved.size());
        assertEquals("Hi 0", saved.get(0).getAsJsonObject().get("content").getAsString());
    }

    /** The colour the page draws under v's words: the nearest background of one colour, v's own or around it (at
     *  last the window's). */
    public static int under(View v) {
        for (View p = v; ; p = (View) p.getParent())
            if (p.getBackground() instanceof ColorDrawable c && c.getAlpha() > 0) return c.getColor();
    }

    /** The shown text and each coloured stretch in it (a count) read at 4.5:1 or more on the colour under them. */
    public static void reads(TextView text) {
        List<Integer> colours = new ArrayList<>(List.of(text.getCurrentTextColor()));
        if (text.getText() instanceof Spanned s) for (ForegroundColorSpan span : s.getSpans(0, s.length(), ForegroundColorSpan.class)) colours.add(span.getForegroundColor());
        for (int colour : colours) {
            double contrast = ColorUtils.calculateContrast(colour, under(text));
            assertTrue("\"" + text.getText() + "\" in #" + Integer.toHexString(colour) + " reads at " + contrast + ":1", text.isShown() && text.length() > 0 && contrast >= 4.5);
        }
    }

    /** Voice greeting: Lily has two voice greetings; from her square page's greeting settings she records a
     *  third (TapeDialog, six seconds on the microphone) and submits: it goes up through OSS and the server keeps all three. */
    @Test
    @Config(shadows = {Microphone.class, AppTestBase.NumericAddresses.class})
    public void voiceGreeting() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Animations off (the recorder's one-minute ring would otherwise run its frames at once, moving the test clock a minute)
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
        new ApiPeer("13900000001").call("v1/user/set-greet-config", "type", 2, "data",
                "[{\"content\":\"http://cdn.example/prod/audio/v1.mp3\",\"second\":6,\"audioId\":1},{\"content\":\"http://cdn.example/prod/audio/v1.mp3\",\"second\":7,\"audioId\":2}]");
        MainActivity main = login("13900000001", "123456");
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("/home/HomeFragment");
        int square = 0;
        while (LoginCache.getTags().get(square).getId() != 99999) square++;
        ((CommonNavigator) ((MagicIndicator) home.getView().findViewById(R.id.home_indicator)).getNavigator()).getTitleContainer().getChildAt(square).performClick();
        idleFor(1000);
        Fragment feed = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof SquareFragment) feed = f;
        feed.getView().findViewById(R.id.tvSayConfig).performClick();   // her square page's greeting settings
        idleFor(500);
        GreetConfigDialog config = null;
        for (Fragment f : feed.getChildFragmentManager().getFragments()) if (f instanceof GreetConfigDialog) config = (GreetConfigDialog) f;
        config.getView().findViewById(R.id.tvEditVoice).performClick();
        SettingSayHelloActivity setting = open(nextStarted());
        idleFor(500);
        RecyclerView voices = laidOut((RecyclerView) setting.findViewById(R.id.rv_content));
        voices.getChildAt(2).findViewById(R.id.cdvVoice).performClick();   // the empty row after her two
        idleFor(500);
        TapeDialog tape = null;
        for (Fragment f : setting.getSupportFragmentManager().getFragments()) if (f instanceof TapeDialog) tape = (TapeDialog) f;
        assertNotNull("no recorder", tape);
        tape.getView().findViewById(R.id.btnVoiceStart).performClick();
        passTime(6000);
        tape.getView().findViewById(R.id.btnVoiceStart).performClick();
        idleFor(500);
        setting.findViewById(R.id.tvSubmit).performClick();
        idleFor(3000);
        JsonArray saved = ServerState.user("13900000001").getAsJsonObject("greet").getAsJsonArray("audio");
        assertEquals(3, saved.size());
        JsonObject recorded = saved.get(2).getAsJsonObject();
        assertEquals(ServerState.last("media").get("id").getAsLong(), recorded.get("audioId").getAsLong());
        assertTrue(recorded.get("second").getAsLong() >= 5);
    }

    /** The device's microphone: the recorder's output file holds what it recorded once it stops. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[2048]);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
