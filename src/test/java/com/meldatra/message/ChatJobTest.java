package com.meldatra.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.message.ui.activity.ChatActivity;
import com.selrimex.txnim.activity.ImagePreviewActivity;
import com.selrimex.txnim.model.Message;
import com.torribex.vchat.AppTestBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/** A one-to-one chat through the IM stand-in and the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGifInfoHandle.class)
public class ChatJobTest extends AppTestBase {
    static final int MW_SEND = com.torribex.vchat.middleware.R.id.tvSend;

    /** Text goes out through the text check and reaches the peer; the peer's reply arrives in the open chat;
     *  an empty input sends nothing; unsent text is kept as a draft on leaving and comes back on return; a gift sent
     *  from the chat shows the sender's banner below the title bar, its words and count readable on it, and Back
     *  still leaves the chat. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // words measured as on a phone: the banner lies where a phone puts it
    public void textRoundTrip() throws Exception {
        ImPeer lily = new ImPeer("vchat_20001");
        lily.sendText("vchat_10001", "hi Alice");
        RecyclerView conversations = MessageJobs.messageTab("13800000001");
        ActivityController<ChatActivity> chat = MessageJobs.tapAndOpen(MessageJobs.conversation(conversations, "Lily"), ChatActivity.class);
        ListView list = chat.get().findViewById(R.id.list);
        assertEquals("history shows the earlier message", 1, list.getAdapter().getCount());

        EditText input = chat.get().findViewById(com.torribex.vchat.middleware.R.id.etInput);
        chat.get().findViewById(com.torribex.vchat.middleware.R.id.tvSend).performClick();
        idleFor(1000);
        assertEquals("empty input sent nothing", 1, list.getAdapter().getCount());

        input.setText("hello Lily");
        chat.get().findViewById(com.torribex.vchat.middleware.R.id.tvSend).performClick();
        idleFor(1500);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("", input.getText().toString());
        JSONArray got = lily.poll(0);
        assertEquals("hello Lily", got.getJSONObject(got.length() - 1).getJSONObject("msg").getJSONArray("elems").getJSONObject(0).getString("text"));

        lily.sendText("vchat_10001", "hello back");
        idleFor(2000);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("hello back", ((Message) list.getAdapter().getItem(2)).getSummary());

        input.setText("see you");
        chat.get().findViewById(R.id.back).performClick();
        chat.pause().stop();
        chat = MessageJobs.tapAndOpen(MessageJobs.conversation(conversations, "Lily"), ChatActivity.class);
        assertEquals("see you", ((EditText) chat.get().findViewById(com.torribex.vchat.middleware.R.id.etInput)).getText().toString());

        fingerTap(chat.get(), chat.get().findViewById(com.torribex.vchat.middleware.R.id.lavSendGift));   // a Rose to Lily
        passTime(1500);
        View panel = laidOut(find(chat.get().getSupportFragmentManager(), com.torribex.vchat.middleware.widget.gift.GiftSelectDialog.class).getDialog().getWindow().getDecorView());
        giftCell(panel, "Rose").performClick();
        idleFor(1500);
        View window = chat.get().getWindow().getDecorView();   // a frame of the chat, drawn: the banner rolls in on frames
        window.draw(new android.graphics.Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        TextView sender = find(window, TextView.class, t -> t.getId() == com.torribex.vchat.middleware.R.id.tv_item_smallvideo_gift_rolling && t.length() > 0);
        assertTrue("the gift banner's words don't read", readsOnBanner(sender));
        TextView count = ((View) sender.getParent()).findViewById(com.torribex.vchat.middleware.R.id.ccv_gift_rolling);
        assertEquals("x1", count.getText().toString());
        assertTrue("the gift banner's count doesn't read", readsOnBanner(count));
        fingerTap(chat.get(), chat.get().findViewById(R.id.back));
        assertTrue("Back under the gift banner didn't leave the chat", chat.get().isFinishing());
    }

    /** In the support chat (the only one whose input offers video): an emoji, a voice note (press and release on the
     *  talk button), a video and a picture (through the preview) from the device's media reach the support account. */
    @Test
    public void mediaToSupport() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        Media.image = new File(dir, "DCIM/p1.png");
        Media.image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(Media.image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Media.video = new File(dir, "DCIM/v1.mp4");
        try (FileOutputStream out = new FileOutputStream(Media.video)) {
            out.write(new byte[4096]);
        }
        Robolectric.setupContentProvider(Media.class, "media");
        ImPeer service = new ImPeer("vchat_1");
        service.sendText("vchat_10001", "How can we help?");
        RecyclerView conversations = MessageJobs.messageTab("13800000001");
        ChatActivity chat = MessageJobs.tapAndOpen(MessageJobs.conversation(conversations, "How can we help?"), ChatActivity.class).get();
        assertEquals(1, chat.getUserId());
        for (File f : new File[]{Media.image, Media.video})   // (Robolectric cannot close a provider's file descriptor on Java 17)
            shadowOf(chat.getContentResolver()).registerInputStreamSupplier(Media.uri(f), () -> {
                try { return new java.io.FileInputStream(f); } catch (java.io.FileNotFoundException e) { throw new IllegalStateException(e); }
            });

        chat.findViewById(com.torribex.vchat.middleware.R.id.ivEmoji).performClick();
        passTime(300);
        GridView emoticons = laidOut(chat.<GridView>findViewById(com.torribex.vchat.middleware.R.id.emoticonPickerView));
        emoticons.performItemClick(emoticons.getChildAt(3), 3, 3);
        EditText typed = chat.findViewById(com.torribex.vchat.middleware.R.id.etInput);   // the emoji's image, over its index
        android.text.style.ImageSpan[] emoji = typed.getText().getSpans(0, typed.length(), android.text.style.ImageSpan.class);
        assertNotNull(((android.graphics.drawable.BitmapDrawable) emoji[0].getDrawable()).getBitmap());
        chat.findViewById(MW_SEND).performClick();
        idleFor(1500);
        JSONObject face = lastElem(service);
        assertEquals("Face", face.getString("type"));
        assertEquals(3, face.getInt("index"));

        chat.findViewById(com.torribex.vchat.middleware.R.id.ivVoice).performClick();
        idleFor(300);
        View talk = chat.findViewById(com.torribex.vchat.middleware.R.id.voicePanel);
        assertEquals(View.VISIBLE, talk.getVisibility());
        touch(talk, MotionEvent.ACTION_DOWN);
        Thread.sleep(1200);
        touch(talk, MotionEvent.ACTION_UP);
        idleFor(1500);
        JSONObject voice = lastElem(service);
        assertEquals("Sound", voice.getString("type"));
        assertEquals(1, voice.getInt("duration"));

        pick(chat, com.torribex.vchat.middleware.R.id.ivVideo, 600, Media.uri(Media.video));
        idleFor(1500);
        JSONObject video = lastElem(service);
        assertEquals("File", video.getString("type"));
        assertTrue(video.getString("name"), video.getString("name").endsWith(".mp4"));
        assertEquals(4096, video.getLong("size"));

        Intent preview = pick(chat, com.torribex.vchat.middleware.R.id.ivPic, 200, Media.uri(Media.image));
        ImagePreviewActivity previewer = open(preview);
        ViewGroup title = previewer.findViewById(com.selrimex.txnim.R.id.imagePreviewTitle);
        for (int i = 0; i < title.getChildCount(); i++) if (title.getChildAt(i).hasOnClickListeners()) title.getChildAt(i).performClick();
        shadowOf(chat).receiveResult(preview, shadowOf(previewer).getResultCode(), shadowOf(previewer).getResultIntent());
        idleFor(1500);
        JSONObject image = lastElem(service);
        assertEquals("File", image.getString("type"));
        assertEquals(Media.image.length(), image.getLong("size"));
    }

    /** Lily (a host) in her chat with Bob: older messages load when the list is dragged to its top; the focus bar
     *  follows Bob; the menu sets a remark (the title shows it) and blocks Bob on the server. */
    @Test
    public void hostChatMenu() throws Exception {
        ImPeer bob = new ImPeer("vchat_10002");
        for (int i = 1; i <= 25; i++) bob.sendText("vchat_20001", "line " + i);
        RecyclerView conversations = MessageJobs.messageTab("13900000001");
        ChatActivity chat = MessageJobs.tapAndOpen(MessageJobs.conversation(conversations, "Bob"), ChatActivity.class).get();
        ListView list = chat.findViewById(R.id.list);
        assertEquals("first page", 20, list.getAdapter().getCount());
        laidOut(list);
        at(list, MotionEvent.ACTION_DOWN, 0);
        for (int y = 0; y <= 3000; y += 30) at(list, MotionEvent.ACTION_MOVE, y);
        at(list, MotionEvent.ACTION_UP, 3000);
        idleFor(1500);
        assertEquals("older page", 25, list.getAdapter().getCount());
        assertEquals("line 1", ((Message) list.getAdapter().getItem(0)).getSummary());

        assertEquals(View.VISIBLE, chat.findViewById(R.id.gpFocus).getVisibility());
        chat.findViewById(R.id.iv_focus).performClick();
        idleFor(1000);
        assertEquals(View.GONE, chat.findViewById(R.id.gpFocus).getVisibility());
        assertTrue("Lily follows Bob", com.torribex.server.ServerState.user("13900000001").getAsJsonArray("focus").toString().contains("10002"));

        menu(chat, R.id.tv_remarks);
        androidx.fragment.app.DialogFragment remarks = (androidx.fragment.app.DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("10002");
        ((EditText) remarks.getView().findViewById(com.torribex.vchat.middleware.R.id.extraEdit)).setText("Bobby");
        remarks.getView().findViewById(com.torribex.vchat.middleware.R.id.confirm).performClick();
        idleFor(1000);
        assertEquals("Bobby", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());

        menu(chat, R.id.black_user_tv);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right).performClick();
        idleFor(1000);
        assertTrue("Bob blocked", com.torribex.server.ServerState.user("13900000001").getAsJsonArray("black").toString().contains("10002"));
    }

    /** Where the server asks a higher noble level than Alice's for writing to a host, Alice writes to Mia on her free
     *  chats only: with one left, one message goes out and the next opens the recharge page instead. */
    @Test
    public void freeChatThenPaywall() throws Exception {
        com.google.gson.JsonObject config = com.torribex.server.ServerState.config();
        com.google.gson.JsonElement minNoble = config.get("canBigvChatMinNobleId"), free = config.get("freeChatNum");
        config.addProperty("canBigvChatMinNobleId", 3);
        config.addProperty("freeChatNum", 1);
        try {
            ImPeer mia = new ImPeer("vchat_20002");
            mia.sendText("vchat_10001", "hi Alice");
            RecyclerView conversations = MessageJobs.messageTab("13800000001");
            ChatActivity chat = MessageJobs.tapAndOpen(MessageJobs.conversation(conversations, "Mia"), ChatActivity.class).get();
            EditText input = chat.findViewById(com.torribex.vchat.middleware.R.id.etInput);
            input.setText("free one");
            chat.findViewById(MW_SEND).performClick();
            idleFor(1500);
            input.setText("paid one");
            chat.findViewById(MW_SEND).performClick();
            idleFor(1500);
            assertEquals("free one", lastElem(mia).getString("text"));
            assertEquals("paid one", input.getText().toString());
            assertNotNull("recharge page", chat.getSupportFragmentManager().findFragmentByTag("RechargeWebFragment"));
        } finally {
            config.add("canBigvChatMinNobleId", minNoble);
            config.add("freeChatNum", free);
        }
    }

    /** Bob, whom Mia has blocked, is refused with the black-list tip (not as banned for breaking the rules); once
     *  she unblocks him, his message reaches her. */
    @Test
    public void blockedByHostThenUnblocked() throws Exception {
        com.torribex.server.ApiPeer miaApp = new com.torribex.server.ApiPeer("13900000002");
        miaApp.call("user/action/bigv/black-list", "toUserId", 10002, "type", 1);
        ImPeer mia = new ImPeer("vchat_20002");
        mia.sendText("vchat_10002", "hi Bob");
        RecyclerView conversations = MessageJobs.messageTab("13800000002");
        ActivityController<ChatActivity> chat = MessageJobs.tapAndOpen(MessageJobs.conversation(conversations, "Mia"), ChatActivity.class);
        ((EditText) chat.get().findViewById(com.torribex.vchat.middleware.R.id.etInput)).setText("hello Mia");
        chat.get().findViewById(MW_SEND).performClick();
        idleFor(1500);
        assertEquals(chat.get().getString(R.string.str_black_user_tip), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        miaApp.call("user/action/bigv/black-list", "toUserId", 10002, "type", 0);
        chat.get().findViewById(R.id.back).performClick();
        chat.pause().stop();
        chat = MessageJobs.tapAndOpen(MessageJobs.conversation(conversations, "Mia"), ChatActivity.class);
        ((EditText) chat.get().findViewById(com.torribex.vchat.middleware.R.id.etInput)).setText("hello Mia");
        chat.get().findViewById(MW_SEND).performClick();
        idleFor(1500);
        JSONArray got = mia.poll(0);
        JSONObject last = got.getJSONObject(got.length() - 1);
        assertEquals("vchat_10002", last.getString("from"));
        assertEquals("hello Mia", last.getJSONObject("msg").getJSONArray("elems").getJSONObject(0).getString("text"));
    }

    /** A chat-click note from Lily whose data is null, then a text: the chat opens, draws its list and shows the text. */
    @Test
    public void chatClickWithoutData() throws Exception {
        ImPeer lily = new ImPeer("vchat_20001");
        String note = java.util.Base64.getEncoder().encodeToString("{\"type\":\"chatClickMessage\",\"data\":null}".getBytes("UTF-8"));
        ImPeer.call("/im/send", new JSONObject().put("from", lily.id).put("convType", 1).put("convId", "vchat_10001")
                .put("msg", new JSONObject().put("elems", new JSONArray().put(new JSONObject().put("type", "Custom").put("data", note)))));
        lily.sendText("vchat_10001", "after the note");
        RecyclerView conversations = MessageJobs.messageTab("13800000001");
        ChatActivity chat = MessageJobs.tapAndOpen(MessageJobs.conversation(conversations, "Lily"), ChatActivity.class).get();
        ListView list = laidOut(chat.<ListView>findViewById(R.id.list));
        idleFor(500);
        assertTrue("the chat closed", !chat.isFinishing());
        assertNotNull("the text after the note isn't on screen", find(list, TextView.class, t -> "after the note".equals(t.getText().toString())));
    }

    /** Opens the chat's more menu and taps one of its rows. */
    static void menu(ChatActivity chat, int row) throws Exception {
        chat.findViewById(R.id.right_layout).performClick();
        idleFor(300);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row).performClick();
        idleFor(500);
    }

    /** A touch on the view (in its own coordinates), dy below its upper part. */
    static void at(View v, int action, int dy) {
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, v.getWidth() / 2f, 50 + dy, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Taps a media button of the input, takes the album entry of its chooser and answers the picker the chat
     *  starts with the given item; returns what the chat starts next. */
    static Intent pick(ChatActivity chat, int button, int requestCode, Uri item) throws Exception {
        chat.findViewById(button).performClick();
        idleFor(300);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idleFor(300);
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(requestCode, picker.requestCode);
        while (shadowOf(chat).getNextStartedActivityForResult() != null) { }   // one picker per granted permission
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(item));
        idleFor(1000);
        ShadowActivity.IntentForResult next = shadowOf(chat).getNextStartedActivityForResult();
        return next == null ? null : next.intent;
    }

    static void touch(View v, int action) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The first element of the last message the account got from Alice. */
    static JSONObject lastElem(ImPeer peer) throws Exception {
        JSONArray got = peer.poll(0);
        for (int i = got.length() - 1; ; i--)
            if (got.getJSONObject(i).getString("from").equals("vchat_10001")) return got.getJSONObject(i).getJSONObject("msg").getJSONArray("elems").getJSONObject(0);
    }

    /** The device's media store as the pickers answer: one picture (id 1) and one video (id 2); their content is
     *  registered with the chat's resolver. */
    public static class Media extends ContentProvider {
        static File image, video;
        static File file(Uri uri) { return uri.getPath().contains("video") ? video : image; }
        static Uri uri(File f) { return Uri.parse(f == video ? "content://media/external/video/media/2" : "content://media/external/images/media/1"); }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            if (cols == null) cols = new String[]{"_id", "_data"};
            MatrixCursor c = new MatrixCursor(cols);
            Object[] row = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) row[i] = cols[i].equals("_id") ? (Object) (file(uri) == video ? 2L : 1L) : cols[i].equals("_data") ? file(uri).getPath() : null;
            c.addRow(row);
            return c;
        }
        @Override public String getType(Uri uri) { return file(uri) == video ? "video/mp4" : "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
