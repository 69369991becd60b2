package com.torribex.vchat.dynamic;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.dynamic.ui.activity.DynamicPicturePreviewActivity;
import com.torribex.vchat.dynamic.ui.activity.DynamicVideoListActivity;
import com.torribex.vchat.dynamic.ui.activity.PreviewVideoActivity;
import com.torribex.vchat.dynamic.ui.activity.VideoDynamicPlayActivity;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.model.dynamic.DynamicContentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The viewers the feed opens: a moment's picture, a video moment, the short-video feed; the video grid and the one-video player. */
@RunWith(RobolectricTestRunner.class)
public class ViewerJobTest extends AppTestBase {
    static RecyclerView rows(android.app.Activity a, int id) {
        return laidOut((RecyclerView) a.findViewById(id));
    }

    static List<DynamicContentBean> data(RecyclerView rv) {
        return ((BaseQuickAdapter) rv.getAdapter()).getData();
    }

    @Test
    public void viewers() throws Exception {
        // Mia has posted a video moment.
        ServerState.list("moments").add(JsonParser.parseString("{\"momId\":500,\"userId\":20002,\"content\":\"Dance\",\"medType\":2,\"topicId\":0,"
                + "\"time\":1765300000,\"likes\":[],\"comments\":[],\"gifts\":[],\"media\":[{\"id\":920,\"url\":\"http://cdn.example/prod/video/v1.mp4\","
                + "\"cover\":\"http://cdn.example/prod/img/v1-cover.png\",\"duration\":12,\"width\":720,\"height\":1280}]}"));
        MainActivity main = login("13800000001", "123456");
        main.findViewById(com.torribex.vchat.home.R.id.main_bar0).performClick();
        idleFor(1500);
        Fragment moments = main.getSupportFragmentManager().findFragmentByTag("/dynamic/DynamicFragment");
        RecyclerView hot = laidOut(FeedJobTest.list(moments, 5));
        List<DynamicContentBean> feed = data(hot);
        assertEquals(500, feed.get(1).getMomId());

        // Lily's picture: the picture viewer with her name; its chat button opens the chat with her.
        hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImageAlone).performClick();
        DynamicPicturePreviewActivity picture = open(nextStarted());
        idleFor(500);
        assertEquals("Lily", ((TextView) picture.findViewById(R.id.tvNickname)).getText().toString());
        picture.findViewById(R.id.ivFocus).performClick();                 // Alice follows Lily in the seed: unfollow
        idleFor(1000);
        assertEquals("Unfollowed", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(ServerState.user("13800000001").getAsJsonArray("focus").contains(new com.google.gson.JsonPrimitive(20001)));
        picture.findViewById(R.id.tvMessage).performClick();
        Intent chat = nextStarted();
        assertEquals("com.meldatra.message.ui.activity.ChatActivity", chat.getComponent().getClassName());
        assertEquals(20001, chat.getIntExtra("userId", 0));

        // Mia's video: the vertical video viewer on this moment.
        laidOut(hot).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rafVideo).performClick();   // the feed laid out tall again: the picture viewer's return re-laid it at the screen's height
        Intent started = nextStarted();
        assertEquals(VideoDynamicPlayActivity.class.getName(), started.getComponent().getClassName());
        VideoDynamicPlayActivity video = open(started);
        idleFor(500);
        // A finger on Follow (Alice doesn't follow Mia): she follows, and "Following" turns in where Follow was, on the screen.
        View follow = video.findViewById(R.id.ivFocus), following = video.findViewById(R.id.ivFocused);
        Rect was = new Rect(follow.getLeft(), follow.getTop(), follow.getRight(), follow.getBottom()), drawn = new Rect();
        int[] at = new int[2];
        ((View) follow.getParent()).getLocationOnScreen(at);
        following.getViewTreeObserver().addOnPreDrawListener(() -> {
            if (following.isShown()) drawn.set(following.getLeft(), following.getTop(), following.getRight(), following.getBottom());
            return true;
        });
        fingerTap(video, follow);
        idleFor(700);
        assertTrue(ServerState.user("13800000001").getAsJsonArray("focus").contains(new com.google.gson.JsonPrimitive(20002)));
        assertEquals(was, drawn);
        assertTrue(at[0] + was.right <= video.getWindow().getDecorView().getWidth());
        assertEquals(500, data(rows(video, R.id.rv)).get(0).getMomId());

        // The pinned short-video topic: the same viewer over all video moments.
        RecyclerView topics = laidOut((RecyclerView) moments.getView().findViewById(R.id.rvTopic));
        topics.findViewHolderForAdapterPosition(0).itemView.performClick();
        started = nextStarted();
        assertEquals(VideoDynamicPlayActivity.class.getName(), started.getComponent().getClassName());
        video = open(started);
        idleFor(500);
        assertEquals(1, data(rows(video, R.id.rv)).size());

        // No screen opens the video grid: started as its route would; a cell opens the viewer at it.
        DynamicVideoListActivity grid = Robolectric.buildActivity(DynamicVideoListActivity.class).setup().get();
        idleFor(1000);
        RecyclerView cells = rows(grid, R.id.videoRv);
        assertEquals(1, data(cells).size());
        cells.findViewHolderForAdapterPosition(0).itemView.performClick();
        started = nextStarted();
        assertTrue(started.getBooleanExtra("fromList", false));
        video = open(started);
        assertEquals(500, data(rows(video, R.id.rv)).get(0).getMomId());

        // The one-video player, with the extra the editor sends for its chosen video.
        open(new Intent(main, PreviewVideoActivity.class).putExtra("videoPath", "http://cdn.example/prod/video/v1.mp4"));
    }
}
