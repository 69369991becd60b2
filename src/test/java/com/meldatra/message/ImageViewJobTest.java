/*
 * Makes a 40 by 30 GIF in memory, has the peer account send it over the IM relay, then logs in as
 * the receiving account and opens that conversation. It checks the incoming bubble's drawable
 * width, taps the bubble, and checks the GifDrawable in the viewer that opens. The test class
 * installs ShadowGifInfoHandle as a shadow for its GIF handling.
 */
package com.meldatra.message;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.message.ui.activity.ChatActivity;
import com.selrimex.txnim.activity.ImageViewActivity;
import com.torribex.vchat.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import pl.droidsonroids.gif.GifDrawable;

/** A received image opens full screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGifInfoHandle.class)
public class ImageViewJobTest extends AppTestBase {

    /** Lily sends Alice a picture; in the chat its bubble shows it once downloaded, and a tap opens ImageViewActivity
     *  with the picture full screen. */
    @Test
    public void receivedImageFullScreen() throws Exception {
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        // The image is blank; only its 40 by 30 size is checked later, in the bubble and in the
        // viewer.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "gif", gif);
        // Sent before login, so the message is already waiting when the chat loads.
        new ImPeer("vchat_20001").sendFile("vchat_10001", "pic.gif", gif.toByteArray());
        RecyclerView conversations = MessageJobs.messageTab("13800000001");
        // Position 1 is the first conversation row; MessageJobs.conversation also starts its
        // search at 1.
        ActivityController<ChatActivity> chat = MessageJobs.tapAndOpen(conversations.findViewHolderForAdapterPosition(1).itemView, ChatActivity.class);
        ListView list = laidOut(chat.get().<ListView>findViewById(R.id.list));
        // Leaves time for the picture to download before the bubble is read.
        idleFor(1000);
        android.view.ViewGroup bubble = list.getChildAt(0).findViewById(R.id.leftMessage);
        assertEquals("bubble shows the picture", 40, ((ImageView) bubble.getChildAt(0)).getDrawable().getIntrinsicWidth());

        bubble.performClick();
        // The tap only starts an intent; open builds the viewer activity from it.
        ImageViewActivity viewer = open(nextStarted());
        GifDrawable shown = (GifDrawable) ((ImageView) viewer.findViewById(R.id.image)).getDrawable();
        assertEquals(40, shown.getIntrinsicWidth());
        assertEquals(30, shown.getIntrinsicHeight());
    }
}
