package com.torribex.vchat.dynamic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.torribex.vchat.dynamic.databinding.ActivityDynamicDetailLayoutBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.torribex.server.ApiPeer;
import com.torribex.server.ServerState;
import com.torribex.vchat.AppTestBase;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.dynamic.ui.activity.DynamicDetailActivity;
import com.torribex.vchat.dynamic.ui.activity.DynamicMessageActivity;
import com.torribex.vchat.dynamic.ui.activity.DynamicGiftListActivity;
import com.torribex.vchat.dynamic.ui.activity.DynamicPicturePreviewActivity;
import com.torribex.vchat.dynamic.ui.fragment.DynamicMenuDialogFragment;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.middleware.model.dynamic.DynamicCommentBean;
import com.torribex.vchat.middleware.widget.gift.GiftSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A moment's detail, opened from its message: comments, like a comment, post (text check first) and delete a comment, gifts, the gift list. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobTest extends AppTestBase {
    static View row(RecyclerView rv, int position) {
        return laidOut(rv).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The moments tab's unread banner, then a tap on the first moment message: what that tap starts. */
    static Intent openFirstMessage(MainActivity main) throws Exception {
        main.findViewById(com.torribex.vchat.home.R.id.main_bar0).performClick();
        idleFor(1500);
        Fragment moments = main.getSupportFragmentManager().findFragmentByTag("/dynamic/DynamicFragment");
        moments.getView().findViewById(R.id.viewNewDynimicBg).performClick();
        DynamicMessageActivity messages = open(nextStarted());
        row(messages.findViewById(R.id.rcvMessage), 0).performClick();
        return nextStarted();
    }

    @Test
    public void momentDetail() throws Exception {
        // Bob likes Lily's moment: a notice in her moment messages, reached from the moments tab's unread banner.
        new ApiPeer("13800000002").call("moment/post-like", "momId", 1, "type", 1);
        MainActivity main = login("13900000001", "123456");
        // A tap on the message opens its moment's detail.
        Intent open = openFirstMessage(main);
        assertEquals(DynamicDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("momId", 0));
        DynamicDetailActivity detail = open(open);
        idleFor(1000);
        // The screen's own views through its binding (the loading view it includes repeats ids such as et and btnSend).
        ActivityDynamicDetailLayoutBinding screen = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView comments = screen.rcvComment;
        BaseQuickAdapter adapter = (BaseQuickAdapter) comments.getAdapter();
        List<DynamicCommentBean> data = adapter.getData();
        assertEquals(1, data.size());
        assertEquals("Morning!", data.get(0).getContent());

        // Like Alice's comment from the seed: the count goes up and the server records it.
        row(comments, 1).findViewById(R.id.tvZan).performClick();
        idleFor(500);
        assertEquals(1, data.get(0).getLikeNum());
        assertTrue(data.get(0).isMyLike());
        ApiPeer lily = new ApiPeer(UserManager.getUserId(), UserManager.getUserKey());
        String server = lily.call("moment/get-comment-detail", "momId", 1, "page", 1, "toComId", 0).toString();
        assertTrue(server, server.contains("\"likeNum\":1"));

        // Post a comment: text check, then post-comment; the list and the count follow.
        screen.et.setText("Lovely morning");
        screen.btnSend.performClick();
        idleFor(1000);
        assertEquals(2, data.size());
        assertEquals("Lovely morning", data.get(1).getContent());
        TextView all = adapter.getHeaderLayout().findViewById(R.id.tvAllComment);
        assertTrue(all.getText().toString(), all.getText().toString().contains("2"));

        // Delete the new (own) comment through its delete sheet.
        row(comments, 2).findViewById(R.id.clItem).performClick();
        idleFor(300);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.delete_tv).performClick();
        idleFor(1000);
        assertEquals(1, data.size());
        assertFalse(lily.call("moment/get-comment-detail", "momId", 1, "page", 1, "toComId", 0).toString().contains("Lovely morning"));

        // Gifts: the gift picker for this moment.
        screen.ivSendGift.performClick();
        idleFor(1000);
        assertTrue(detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GiftSelectDialog));

        // The gift list screen for this moment.
        adapter.getHeaderLayout().findViewById(R.id.tvGiftPersonNum).performClick();
        Intent gifts = nextStarted();
        assertEquals(DynamicGiftListActivity.class.getName(), gifts.getComponent().getClassName());
        assertEquals(1, gifts.getIntExtra("momId", 0));
        Robolectric.buildActivity(DynamicGiftListActivity.class, gifts).setup();
        idleFor(1000);
    }

    /** A gift from the detail's panel counts on the moment (push-gift with momId): the header adds its coins; given again,
     *  the giver is listed once with the total. */
    @Test
    public void giftOnMoment() throws Exception {
        login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class).putExtra("momId", 1);
        DynamicDetailActivity detail = open(intent);
        idleFor(1000);
        ActivityDynamicDetailLayoutBinding screen = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        screen.ivSendGift.performClick();
        passTime(1500);
        GiftSelectDialog panel = find(detail.getSupportFragmentManager(), GiftSelectDialog.class);
        giftCell(laidOut(panel.getDialog().getWindow().getDecorView()), "Heart").performClick();   // 10 coins
        idleFor(2000);
        TextView count = ((BaseQuickAdapter) screen.rcvComment.getAdapter()).getHeaderLayout().findViewById(R.id.tvGiftPersonNum);
        assertEquals(detail.getString(R.string.str_gift_number_info, "10", 0), count.getText().toString());   // the screen adds the coins; its giver count waits for a reload

        new ApiPeer(UserManager.getUserId(), UserManager.getUserKey()).call("user/action/push-gift", "giftId", 2, "bigvId[]", 20001, "nums", 1, "type", 11, "momId", 1);
        detail = open(intent);
        idleFor(1000);
        screen = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        count = ((BaseQuickAdapter) screen.rcvComment.getAdapter()).getHeaderLayout().findViewById(R.id.tvGiftPersonNum);
        assertEquals(detail.getString(R.string.str_gift_number_info, "20", 1), count.getText().toString());
    }

    /** The comment delete popup's Delete, if that popup shows. */
    static View deleteMark() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p.getContentView().findViewById(R.id.tvDelete) : null;
    }

    /** The moment's author (Mia) deletes Alice's comment with a long press on it; Alice's long press shows nothing. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void authorDeletesComment() throws Exception {
        new ApiPeer("13800000001").call("moment/post-comment", "momId", 2, "content", "Great song", "toUserId", 0, "toComId", 0);
        login("13800000001", "123456");
        DynamicDetailActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class).putExtra("momId", 2));
        idleFor(1000);
        RecyclerView comments = detail.findViewById(R.id.rcvComment);
        fingerHold(detail, comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clItem), () -> assertNull(deleteMark()));

        MainActivity main = login("13900000002", "123456");
        detail = open(openFirstMessage(main));
        idleFor(1000);
        comments = detail.findViewById(R.id.rcvComment);
        List<DynamicCommentBean> data = ((BaseQuickAdapter) comments.getAdapter()).getData();
        assertEquals("Great song", data.get(0).getContent());
        View[] delete = new View[1];
        fingerHold(detail, comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clItem), () -> delete[0] = deleteMark());
        assertNotNull("no delete popup", delete[0]);
        fingerTap(delete[0]);
        fingerTap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right));
        idleFor(1000);
        assertTrue(data.isEmpty());
        assertFalse(new ApiPeer(UserManager.getUserId(), UserManager.getUserKey()).call("moment/get-comment-detail", "momId", 2, "page", 1, "toComId", 0).toString().contains("Great song"));
    }

    @Test
    public void momentContent() throws Exception {
        // Lily's picture moment, liked by Alice; Lily answers Bob under it: a message for Bob, whose tap opens the moment.
        JsonObject sunset = JsonParser.parseString("{\"momId\":600,\"userId\":20001,\"content\":\"Sunset by the sea\",\"medType\":1,\"topicId\":0,\"time\":1765200000,"
                + "\"likes\":[10001],\"comments\":[],\"gifts\":[],\"media\":[{\"id\":930,\"url\":\"http://cdn.example/prod/img/m1.png\",\"thumb\":\"http://cdn.example/prod/img/m1.png\",\"width\":720,\"height\":960}]}").getAsJsonObject();
        ServerState.list("moments").add(sunset);
        new ApiPeer("13900000001").call("moment/post-comment", "momId", 600, "content", "Hi Bob", "toUserId", 10002, "toComId", 0);
        MainActivity main = login("13800000002", "123456");
        DynamicDetailActivity detail = open(openFirstMessage(main));
        idleFor(1000);

        // The header shows the author, the text and the picture.
        ActivityDynamicDetailLayoutBinding screen = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        View head = ((BaseQuickAdapter) screen.rcvComment.getAdapter()).getHeaderLayout();
        assertEquals("Lily", ((TextView) head.findViewById(R.id.tvName)).getText().toString());
        assertNotNull(find(head, TextView.class, t -> t.getText().toString().equals("Sunset by the sea")));
        View picture = head.findViewById(R.id.ivImageAlone);
        assertEquals(View.VISIBLE, picture.getVisibility());

        // Like: the server records it and the count shows Alice's and Bob's.
        head.findViewById(R.id.ivLike).performClick();
        idleFor(500);
        assertEquals("2", ((TextView) head.findViewById(R.id.tvLikeNo)).getText().toString());
        assertTrue(sunset.getAsJsonArray("likes").contains(new JsonPrimitive(10002)));

        // Follow Lily: the word turns from Follow to Following.
        TextView follow = head.findViewById(R.id.activityRightTv);
        assertEquals(detail.getString(R.string.follow), follow.getText().toString());
        follow.performClick();
        idleFor(1000);
        assertTrue(ServerState.user("13800000002").getAsJsonArray("focus").contains(new JsonPrimitive(20001)));
        assertEquals(detail.getString(R.string.following), follow.getText().toString());
        assertTrue(follow.isSelected());
        // Opened again, the detail shows her followed; a tap unfollows her and says Follow again.
        DynamicDetailActivity again = open(new Intent(detail, DynamicDetailActivity.class).putExtra("momId", 600));
        idleFor(1000);
        ActivityDynamicDetailLayoutBinding againScreen = DataBindingUtil.getBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        TextView followed = ((BaseQuickAdapter) againScreen.rcvComment.getAdapter()).getHeaderLayout().findViewById(R.id.activityRightTv);
        assertEquals(detail.getString(R.string.following), followed.getText().toString());
        followed.performClick();
        idleFor(1000);
        assertFalse(ServerState.user("13800000002").getAsJsonArray("focus").contains(new JsonPrimitive(20001)));
        assertEquals(detail.getString(R.string.follow), followed.getText().toString());
        assertFalse(followed.isSelected());

        // The moment's menu opens.
        head.findViewById(R.id.ivMenu).performClick();
        idleFor(300);
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("20001") instanceof DynamicMenuDialogFragment);

        // The picture opens the picture viewer on this moment.
        picture.performClick();
        Intent viewer = nextStarted();
        assertEquals(DynamicPicturePreviewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(600, viewer.getIntExtra("momId", 0));
    }

    /** A pull up at the end of the comments brings their next page: each comment shows once. */
    @Test
    public void moreComments() throws Exception {
        // Bob's moment with 21 comments of his own: a page of 20, then one more.
        ServerState.list("moments").add(JsonParser.parseString("{\"momId\":700,\"userId\":10002,\"content\":\"Rainy day\",\"medType\":0,\"topicId\":0,"
                + "\"time\":1765100000,\"likes\":[],\"comments\":[],\"gifts\":[],\"media\":[]}"));
        ApiPeer bob = new ApiPeer("13800000002");
        for (int i = 1; i <= 21; i++) bob.call("moment/post-comment", "momId", 700, "content", "Comment " + i, "toUserId", 0, "toComId", 0);
        login("13900000001", "123456");
        DynamicDetailActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class).putExtra("momId", 700));
        idleFor(1000);
        ActivityDynamicDetailLayoutBinding screen = DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        List<DynamicCommentBean> data = ((BaseQuickAdapter) screen.rcvComment.getAdapter()).getData();
        assertEquals(20, data.size());
        laidOut(screen.rcvComment).scrollToPosition(screen.rcvComment.getAdapter().getItemCount() - 1);
        laidOut(screen.srl);
        float x = screen.srl.getWidth() / 2f, y = screen.srl.getHeight() * 3 / 4f;
        long t = android.os.SystemClock.uptimeMillis();
        screen.srl.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            screen.srl.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        screen.srl.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, y - 600, 0));
        idleFor(1000);
        assertEquals(21, data.size());
        assertEquals(21, data.stream().mapToInt(DynamicCommentBean::getCommentId).distinct().count());
    }
}
