package com.torribex.vchat.dynamic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.server.ApiPeer;
import com.torribex.vchat.AppTestBase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.model.ImageItem;
import java.util.List;
import com.torribex.vchat.home.ui.activity.MainActivity;
import com.torribex.vchat.dynamic.ui.activity.EditDynamicActivity;
import com.torribex.vchat.mine.ui.image.PhotoListActivity;
import com.torribex.vchat.mine.ui.image.PreviewSelectImageActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/** Post a moment with a picture from the moments tab: editor, album, OSS upload, moment/upload-moment, the feed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestBase.NumericAddresses.class)
public class PostJobTest extends AppTestBase {
    /** The album the editor opened (request 200): the test picture chosen and confirmed back to the editor. */
    static void pickPicture(EditDynamicActivity edit, File pic) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(200, pick.requestCode);
        PhotoListActivity photos = Robolectric.buildActivity(PhotoListActivity.class, pick.intent).setup().get();
        idleFor(500);
        RecyclerView grid = photos.findViewById(com.torribex.vchat.mine.R.id.photoRv);
        List<ImageItem> cells = ((BaseQuickAdapter) grid.getAdapter()).getData();
        int cell = 0;
        while (!pic.getAbsolutePath().equals(cells.get(cell).getImagePath())) cell++;   // after the camera cell
        DetailJobTest.row(grid, cell).findViewById(com.torribex.vchat.mine.R.id.tvSelect).performClick();
        photos.findViewById(com.torribex.vchat.mine.R.id.btnConfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(photos).getResultIntent());
        idleFor(300);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void postPictureMoment() throws Exception {
        File pic = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM/p1.png");
        pic.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppTestBase.Gallery.path = pic.getAbsolutePath();
        Robolectric.setupContentProvider(AppTestBase.Gallery.class, "media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO");

        // Lily (big-V) on the moments tab: the post button opens the editor.
        MainActivity main = login("13900000001", "123456");
        main.findViewById(com.torribex.vchat.home.R.id.main_bar0).performClick();
        idleFor(1500);
        Fragment moments = main.getSupportFragmentManager().findFragmentByTag("/dynamic/DynamicFragment");
        View push = moments.getView().findViewById(R.id.btnPush);
        assertEquals(View.VISIBLE, push.getVisibility());
        push.performClick();
        Intent editIntent = nextStarted();
        assertEquals(EditDynamicActivity.class.getName(), editIntent.getComponent().getClassName());
        EditDynamicActivity edit = Robolectric.buildActivity(EditDynamicActivity.class, editIntent).setup().get();
        idleFor(300);
        // A voice under 5 s is discarded, and the recorder's confirm goes with it (a confirm then Post crashed: "path must be not null").
        edit.findViewById(R.id.rbVoice).performClick();
        idleFor(300);
        edit.findViewById(R.id.btnVoiceStart).performClick();
        idleFor(500);
        edit.findViewById(R.id.btnVoiceStart).performClick();
        idleFor(300);
        assertEquals(edit.getString(R.string.recording_time_should_not_less_than_5s), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        laidOut(edit.getWindow().getDecorView());
        assertNotEquals(View.VISIBLE, edit.findViewById(R.id.ibVoiceConfirm).getVisibility());
        // An empty post is refused: publish stays disabled until there is text.
        View publish = edit.findViewById(R.id.activityRightTv);
        assertFalse(publish.isEnabled());
        ((EditText) edit.findViewById(R.id.etContent)).setText("A walk by the river");
        assertTrue(publish.isEnabled());

        // Pictures: the album screen, one picture chosen, confirmed back to the editor.
        edit.findViewById(R.id.rbImage).performClick();
        idleFor(300);
        pickPicture(edit, pic);
        RecyclerView images = edit.findViewById(R.id.rvSelectImage);
        assertEquals(2, images.getAdapter().getItemCount());   // the picture and the add cell
        // A finger on the picture's delete mark removes it (the mark was 0x0): the grid goes; Pictures opens the album again.
        fingerTap(edit, images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete));
        assertEquals(View.GONE, images.getVisibility());
        fingerTap(edit, edit.findViewById(R.id.rbImage));
        pickPicture(edit, pic);
        fingerTap(edit, images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv));   // the add cell: a second picture
        pickPicture(edit, pic);
        assertEquals(3, images.getAdapter().getItemCount());
        // A finger on a picture's middle opens the preview (the delete mark covered it): the picture fills the page,
        // "Back" reads on the dark bar and closes it.
        fingerTap(edit, images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv));
        ShadowActivity.IntentForResult preview = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(210, preview.requestCode);
        PreviewSelectImageActivity big = Robolectric.buildActivity(PreviewSelectImageActivity.class, preview.intent).setup().get();
        idleFor(500);
        View pager = big.findViewById(com.torribex.vchat.mine.R.id.view_pager), shown = pager.findViewById(com.torribex.vchat.mine.R.id.iv);
        assertEquals(pager.getWidth() + "x" + pager.getHeight(), shown.getWidth() + "x" + shown.getHeight());
        TextView back = (TextView) ((ViewGroup) big.findViewById(com.torribex.vchat.mine.R.id.activityBack)).getChildAt(0);
        int under = back.getBackground() instanceof GradientDrawable g ? g.getColor().getDefaultColor()
                : ((ColorDrawable) big.findViewById(com.torribex.vchat.mine.R.id.bannerRoot).getBackground()).getColor();
        assertTrue("Back unreadable", ColorUtils.calculateContrast(back.getCurrentTextColor(), ColorUtils.compositeColors(under, Color.BLACK)) >= 4.5);
        fingerTap(big, back);
        assertTrue(big.isFinishing());
        // A finger on the second picture's mark removes that one alone.
        fingerTap(edit, images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDelete));
        assertEquals(2, images.getAdapter().getItemCount());

        // Publish: the picture goes up through OSS to the server, then moment/upload-moment.
        publish.performClick();
        idleFor(3000);
        assertTrue(edit.isFinishing());
        // The notice that the moment waits for review closes with its button.
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(edit.getString(R.string.str_you_dynamic_is_push_please_wait_audit),
                ((android.widget.TextView) notice.findViewById(R.id.titleTv)).getText().toString());
        notice.findViewById(R.id.ikonwBtn).performClick();
        assertFalse(notice.isShowing());
        String list = new ApiPeer(UserManager.getUserId(), UserManager.getUserKey()).call("moment/moment-list", "type", 4, "toUserId", 20001, "page", 1).toString();
        assertTrue(list, list.contains("A walk by the river"));
        assertTrue("picture not stored through OSS: " + list, list.contains("/oss/"));
        assertEquals("8x6", com.torribex.server.ServerState.last("media").get("width") + "x" + com.torribex.server.ServerState.last("media").get("height"));   // the picture's own size

        // The feed shows the new moment.
        idleFor(1500);
        RecyclerView feed = FeedJobTest.list(moments, 5);
        assertEquals(3, feed.getAdapter().getItemCount());
        // The refresh that brought it has ended with its header closed: once the header's slide-in time has passed,
        // the list is still at the top of its page.
        passTime(1000);
        laidOut(main.getWindow().getDecorView());
        assertEquals(0, feed.getTop());
    }
}
