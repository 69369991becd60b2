package com.torribex.vchat.video_chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;

import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.prop.sticker.Sticker;
import com.faceunity.ui.control.FaceBeautyControlView;
import com.faceunity.ui.entity.ModelAttributeData;
import com.torribex.vchat.agora.beauty2.BeautyManager;
import com.torribex.vchat.middleware.manager.VideoChatManager;
import com.torribex.vchat.video_chat.ui.activity.VideoChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Beauty in the call: the FaceUnity panel's values are saved and read back; a gift's decal becomes a sticker prop. */
@RunWith(RobolectricTestRunner.class)
public class BeautyTest extends CallTestBase {
    /** The user drags the panel's slider for one parameter to a position (0..100). */
    static void drag(FaceBeautyControlView panel, String key, int progress) {
        SeekBar bar = panel.findViewWithTag(key);
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    /** Mia's IM client sends a custom message into the call's group. */
    static void peerSends(String group, String json) throws Exception {
        String body = "{\"from\":\"vchat_20002\",\"convType\":2,\"convId\":\"" + group + "\",\"msg\":{\"elems\":[{\"type\":\"Custom\",\"data\":\""
                + Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)) + "\"}]}}";
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:9916/im/send").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) { o.write(body.getBytes(StandardCharsets.UTF_8)); }
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"ok\":true"));
    }

    @Test
    public void beautyAndSticker() throws Exception {
        VideoChatActivity act = dial();
        answer();
        passTime(500);   // the call screen enters the room 300 ms after the chat info: the local camera and its beauty start

        // the menu's beauty item opens the panel; two sliders moved, then a tap on the video closes and saves it
        InCallTest.menuItem(act, 1);
        FaceBeautyControlView panel = find(act.getWindow().getDecorView(), FaceBeautyControlView.class, f -> true);
        double sharpen = panel.getDataFactory().getParamIntensity("sharpen");
        drag(panel, "color_level", 80);
        drag(panel, "face_shape_level", 50);
        act.findViewById(R.id.video_chat_connect_big_frameLayout).performClick();
        idleFor(300);

        // read back as the next screen does: a new BeautyManager loads the saved settings
        BeautyManager saved = new BeautyManager(null);
        ModelAttributeData range = panel.getDataFactory().getModelAttributeRange().get("color_level");
        assertEquals(range.getMinRange() + 0.8 * (range.getMaxRange() - range.getMinRange()), saved.getParamIntensity("color_level"), 0.01);
        assertTrue(saved.getParamIntensity("face_shape_level") > 0);
        assertEquals("the face-shape slider moved sharpening", sharpen, saved.getParamIntensity("sharpen"), 1e-9);

        // Mia sends a gift with a decal: its sticker is put on Alice's camera picture as a FaceUnity prop
        peerSends(VideoChatManager.getInstance().getImGroupId(), "{\"type\":\"ChatSendGift\",\"data\":{\"userId\":20002,\"giftData\":{\"id\":2,\"name\":\"Heart\"},"
                + "\"toUser\":[{\"userId\":10001,\"decal\":{\"id\":1,\"spec\":\"heart_sticker.bundle\",\"sec\":5000}}]}}");
        idleFor(2000);
        boolean sticker = false;
        for (Object p : FURenderKit.getInstance().getPropContainer().getAllProp()) sticker |= p instanceof Sticker;
        assertTrue("no sticker prop from the gift's decal", sticker);
    }
}
