/*
 * Runs two video upload flows against a fake phone: one shadow answers fixed metadata and blank
 * frames for a 10-second 720x1280 clip, and another reads any file as a single AVC track. Each
 * test first calls phoneHoldsClip, which writes a zero-filled clip, points Gallery at it, serves
 * it for MediaStore video id 1 and grants storage. The paid flow goes through the type, picker,
 * editor, price and cover screens, then checks the newest server video. The moment flow starts at
 * the dynamic tab and checks the cover screen's result. Because the picker can start more than
 * once, pastPicker skips its extra starts.
 */
package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torribex.server.ServerState;
import com.torribex.vchat.dynamic.ui.activity.EditDynamicActivity;
import com.torribex.vchat.mine.ui.activity.SelectDynamicUploadVideoCoverActivity;
import com.torribex.vchat.mine.ui.activity.SelectUploadVideoActivity;
import com.torribex.vchat.mine.ui.activity.SelectUploadVideoCoverActivity;
import com.torribex.vchat.mine.ui.activity.SelectUploadVideoPriceActivity;
import com.torribex.vchat.mine.ui.activity.SelectUploadVideoTypeActivity;
import com.torribex.vchat.mine.ui.activity.UploadVideoActivity;
import com.torribex.vchat.mine.ui.activity.UploadingVideoActivity;
import com.torribex.vchat.mine.ui.activity.VideoEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

/** A host uploads a paid small video: type, the phone's videos, the editor's cut (EpEditor), price, cover and
 *  title, then the cover, first frame and video go up through OSS and the server lists the video. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {com.torribex.vchat.AppTestBase.NumericAddresses.class, UploadVideoTest.StillVideo.class, UploadVideoTest.Demuxer.class})
public class UploadVideoTest extends MineTestBase {
    // Set by phoneHoldsClip; the input stream supplier reads it on each open.
    static File clip;

    /** The phone's media framework reading the test's clip: ten seconds of one still 720x1280 picture. */
    @Implements(MediaMetadataRetriever.class)
    public static class StillVideo {
        /**
         * The path is ignored, so any source reads as the same clip.
         */
        @Implementation protected void setDataSource(String path) { }
        @Implementation protected String extractMetadata(int key) {
            // Duration is 10000 ms, width 720 and height 1280; any other key answers null.
            return key == MediaMetadataRetriever.METADATA_KEY_DURATION ? "10000" : key == MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH ? "720"
                    : key == MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT ? "1280" : null;
        }
        /**
         * Each frame request, at any time, gets a new blank 72x128 bitmap, one tenth of the clip's
         * 720x1280 on each side.
         */
        @Implementation protected Bitmap getFrameAtTime(long timeUs, int option) { return Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888); }
        @Implementation protected void release() { }
    }

    /** The container read as one video track whose samples are the file's bytes. */
    @Implements(MediaExtractor.class)
    public static class Demuxer extends ShadowMediaExtractor {
        @Override @Implementation
        protected void setDataSource(String path) {
            try {
                // The track is added under this source before super.setDataSource, because the
                // shadow looks up tracks registered for the source when it is set; the samples are
                // the file's 65536 zero bytes.
                ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createVideoFormat("video/avc", 720, 1280), Files.readAllBytes(new File(path).toPath()));
            } catch (java.io.IOException e) { throw new RuntimeException(e); }
            // The order of these two calls matters: if setDataSource ran first, it would find no
            // track for this source.
            super.setDataSource(path);
        }
    }

    /** The phone's videos hold one clip, and the user has granted storage. */
    private static void phoneHoldsClip() throws Exception {
        // The file sits under the app's external files directory; its DCIM folder may not exist
        // yet, so it is created first.
        clip = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/clip.mp4");
        clip.getParentFile().mkdirs();
        // 64 * 1024 = 65536 zero bytes; the content is never decoded, because the shadows answer
        // for it.
        Files.write(clip.toPath(), new byte[64 * 1024]);
        // Gallery gets the clip's path before its provider is registered under the "media"
        // authority.
        Gallery.path = clip.getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        // MediaStore video id 1 is served from the clip, with a new FileInputStream for each open.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                android.content.ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), () -> {
                    try { return new FileInputStream(clip); } catch (java.io.IOException e) { throw new RuntimeException(e); } });
        // Both read and write storage are granted, so the permission requests succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void uploadAPaidVideo() throws Exception {
        phoneHoldsClip();
        // The free video is seeded before login, so the type screen counts it when it opens.
        ServerState.list("videos").add(com.google.gson.JsonParser.parseString("{\"id\":990,\"userId\":20002,\"url\":\"\",\"title\":\"free one\",\"isPay\":0,\"vcoin\":0}"));   // Mia: 1 free, 0 paid

        openMine("13900000002");
        UploadVideoActivity.start(main);                                      // the mine tab's "little video" entry (flag 1)
        UploadVideoActivity videos = open(UploadVideoActivity.class);
        // activityRight opens the upload type choice.
        videos.findViewById(R.id.activityRight).performClick();
        SelectUploadVideoTypeActivity type = open(SelectUploadVideoTypeActivity.class);
        assertTrue("paid upload refused with more free videos than paid", type.findViewById(R.id.rl_upload_pay_video).isEnabled());
        type.findViewById(R.id.rl_upload_pay_video).performClick();
        SelectUploadVideoActivity pick = open(SelectUploadVideoActivity.class);
        // The picker's second start is used up here, so later starts come from the editor's chain.
        assertEquals("the picker opens once per permission (requestEach)", SelectUploadVideoActivity.class.getName(), nextStarted().getComponent().getClassName());
        RecyclerView grid = laidOut((RecyclerView) pick.findViewById(R.id.rv_video));
        // Tapping the first cell's cover picks the only clip.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_cover).performClick();

        VideoEditActivity edit = open(VideoEditActivity.class);
        RecyclerView thumbs = edit.findViewById(R.id.recyclerView);
        // Polls at most 100 times at 50 ms, about 5 s in all, and stops once the adapter holds at
        // least 10 thumbnails.
        for (int i = 0; i < 100 && (thumbs.getAdapter() == null || thumbs.getAdapter().getItemCount() < 10); i++) idleFor(50);   // the thumbnails
        edit.findViewById(R.id.bt_videoCat).performClick();
        SelectUploadVideoPriceActivity price = open(SelectUploadVideoPriceActivity.class);
        RecyclerView prices = laidOut((RecyclerView) price.findViewById(R.id.rv_price));
        prices.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_upload_video_price).performClick();   // 20 coins
        // The price tapped above is carried on to the cover screen.
        price.findViewById(R.id.bt_next).performClick();
        SelectUploadVideoCoverActivity cover = open(SelectUploadVideoCoverActivity.class);
        idleFor(1000);                                                        // the cover frames
        ((EditText) cover.findViewById(R.id.et_title)).setText("Sunset&sea");   // "&" goes up whole; the field drops spaces
        cover.findViewById(R.id.bt_upload).performClick();
        // The uploads run from the uploading screen, and the 3000 ms wait lets all of them finish.
        open(UploadingVideoActivity.class);
        idleFor(3000);

        // The newest entry is the upload, since the seeded video was added before it.
        JsonObject v = ServerState.last("videos").getAsJsonObject();
        assertEquals("Sunset&sea", v.get("title").getAsString());
        assertEquals(20002, v.get("userId").getAsLong());
        // isPay 1 and 20 coins match the paid type and the price chosen earlier.
        assertEquals(1, v.get("isPay").getAsInt());
        assertEquals(20, v.get("vcoin").getAsLong());
        // The URL is also the failure message; its path shows the file went through the OSS video
        // upload.
        assertTrue(v.get("url").getAsString(), v.get("url").getAsString().contains("/oss/upload/video/"));
        assertTrue(v.get("cover").getAsString(), v.get("cover").getAsString().contains("/oss/upload/image/"));
    }

    /** A moment's video: the moments editor's Video, the phone's videos, the editor's cut, then the cover screen, whose
     *  Upload by finger hands the clip and its cover back to the editor's chain (its Back and Upload did nothing). */
    @Test
    public void momentVideoCover() throws Exception {
        phoneHoldsClip();

        // The flow logs in directly because it starts from the main bar, not the mine tab.
        main = login("13900000001", "123456");
        main.findViewById(com.torribex.vchat.home.R.id.main_bar0).performClick();
        idleFor(1500);
        // The dynamic fragment is found by its route tag; its btnPush opens the moments editor.
        main.getSupportFragmentManager().findFragmentByTag("/dynamic/DynamicFragment").getView().findViewById(com.torribex.vchat.dynamic.R.id.btnPush).performClick();
        EditDynamicActivity post = open(EditDynamicActivity.class);
        post.findViewById(com.torribex.vchat.dynamic.R.id.rbVideo).performClick();
        SelectUploadVideoActivity pick = open(SelectUploadVideoActivity.class);
        RecyclerView grid = laidOut((RecyclerView) pick.findViewById(R.id.rv_video));
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_cover).performClick();
        // The picker may start again at any time, so the editor's intent is taken past those
        // starts.
        VideoEditActivity edit = com.torribex.vchat.AppTestBase.open(pastPicker());
        RecyclerView thumbs = edit.findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && (thumbs.getAdapter() == null || thumbs.getAdapter().getItemCount() < 10); i++) idleFor(50);
        edit.findViewById(R.id.bt_videoCat).performClick();
        SelectDynamicUploadVideoCoverActivity cover = com.torribex.vchat.AppTestBase.open(pastPicker());
        idleFor(1000);                                                        // the cover frames
        // The finger tap goes through the cover screen's real touch handling.
        fingerTap(cover, cover.findViewById(R.id.bt_upload));
        assertTrue("Upload did nothing", cover.isFinishing());
        // RESULT_OK, together with an existing coverPath file, is what the editor's chain
        // receives.
        assertEquals(Activity.RESULT_OK, shadowOf(cover).getResultCode());
        assertTrue(new File(shadowOf(cover).getResultIntent().getStringExtra("coverPath")).exists());
    }

    /** The next screen the app opens, past the picker's second start (it opens once per permission, at any time). */
    private static Intent pastPicker() throws Exception {
        // Each call takes the next started intent, and any that start the picker are skipped.
        Intent next = nextStarted();
        while (SelectUploadVideoActivity.class.getName().equals(next.getComponent().getClassName())) next = nextStarted();
        // This is the first start that is not the picker.
        return next;
    }
}
