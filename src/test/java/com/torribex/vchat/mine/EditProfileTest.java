/*
 * Edits the signed-in profile from the mine tab. The nickname is cleared and retyped, the birthday
 * and city are chosen in picker dialogs, and an avatar is picked from a gallery served by a test
 * content provider, passed through a crop step and uploaded. Each started activity's result is
 * handed back by hand to the screen that started it. After submit, the server's profile is read
 * back. A second test only checks that the picker's album chooser opens a popup list of albums.
 */
package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torribex.vchat.mine.ui.activity.SetAuthUserInfoActivity;
import com.torribex.vchat.mine.ui.fragment.MineFragment;
import com.torribex.vchat.mine.ui.image.PhotoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The profile edited from the mine tab's edit button, the avatar picked from the gallery and uploaded. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = com.torribex.vchat.AppTestBase.NumericAddresses.class)   // OSS to a host name, as on a device
public class EditProfileTest extends MineTestBase {
    /** Presses the picker dialog's OK with its first choices. */
    static void pickFirst() throws Exception {
        // Relies on the picker's view tree: the content's first child is a bar whose first child's
        // third child is OK, so a layout change there breaks this.
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup bar = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(2).performClick();
        idleFor(200);
    }

    @Test
    public void editNameBirthdayCityAndAvatar() throws Exception {
        MineFragment mine = openMine("13800000001");
        // The edit button on the mine header opens the profile edit screen.
        mine.getView().findViewById(R.id.imag_view_user_compile).performClick();
        SetAuthUserInfoActivity edit = open(SetAuthUserInfoActivity.class);
        EditText name = edit.findViewById(R.id.nickname_tv_auth);
        View submit = edit.findViewById(R.id.submit_tv);
        name.setText("");
        // Submit must be disabled while the nickname is empty.
        assertFalse("an empty nickname can be sent", submit.isEnabled());
        name.setText("Alicia");
        edit.findViewById(R.id.birth_tv_auth).performClick();
        pickFirst();
        edit.findViewById(R.id.address_tv).performClick();
        pickFirst();

        // the gallery holds one picture; the user grants storage and camera, picks it, the system crop returns it
        File pic = phoneHoldsPicture();
        edit.findViewById(R.id.auth_head_img).performClick();
        Intent toPhotos = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The photo picker is built from the very intent the avatar tap started, so its result can
        // be routed back to the edit screen.
        PhotoListActivity photos = org.robolectric.Robolectric.buildActivity(PhotoListActivity.class, toPhotos).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = photos.findViewById(R.id.photoRv);
        com.chad.library.adapter.base.BaseQuickAdapter<com.torribex.common.model.ImageItem, ?> album = (com.chad.library.adapter.base.BaseQuickAdapter) grid.getAdapter();
        for (int i = 0; i < 50 && album.getData().size() < 2; i++) idleFor(100);     // the album is read off the main thread
        java.util.List<com.torribex.common.model.ImageItem> cells = album.getData();
        // Walks the album to the seeded picture; if it never appears, the lookup runs past the end
        // and throws.
        int cell = 0;
        while (!pic.getPath().equals(cells.get(cell).getImagePath())) cell++;     // after the camera cell
        // Scrolling first ensures the cell has a view holder once laid out.
        grid.scrollToPosition(cell);
        laidOut(grid).findViewHolderForAdapterPosition(cell).itemView.performClick();
        // Tapping the picture starts the crop step, which is answered with the same file.
        Intent crop = shadowOf(photos).getNextStartedActivityForResult().intent;
        shadowOf(photos).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Uri.parse(pic.getPath())));
        // The picker finishes once the crop answers, and its own result then goes to the edit
        // screen.
        assertTrue(photos.isFinishing());
        shadowOf(edit).receiveResult(toPhotos, Activity.RESULT_OK, shadowOf(photos).getResultIntent());

        submit.performClick();
        // Three seconds covers the avatar upload and the profile save.
        idleFor(3000);
        JsonObject me = myInfo();
        assertEquals("Alicia", me.get("nickname").getAsString());
        // City and birthday must now differ from these values, showing that the picker choices
        // were saved.
        assertNotEquals("Hangzhou", me.get("city").getAsString());
        assertNotEquals("1998-05-01", me.get("birthday").getAsString());
        // The avatar URL points at the upload host, so the picture went through the upload.
        assertTrue(me.get("avatar").getAsString(), me.get("avatar").getAsString().contains("host-a.example"));
        assertTrue(edit.isFinishing());
    }

    /** In the avatar's picker, a tap on the album chooser under the grid opens the list of albums. */
    @Test
    public void albumChooserOpensAlbums() throws Exception {
        MineFragment mine = openMine("13800000001");
        mine.getView().findViewById(R.id.imag_view_user_compile).performClick();
        SetAuthUserInfoActivity edit = open(SetAuthUserInfoActivity.class);
        phoneHoldsPicture();
        edit.findViewById(R.id.auth_head_img).performClick();
        PhotoListActivity photos = org.robolectric.Robolectric.buildActivity(PhotoListActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = photos.findViewById(R.id.photoRv);
        // Waits up to five seconds (50 × 100 ms) for the album to hold both the camera cell and
        // the picture.
        for (int i = 0; i < 50 && grid.getAdapter().getItemCount() < 2; i++) idleFor(100);     // the album is read off the main thread
        // The album chooser under the grid.
        photos.findViewById(R.id.photoContainer).performClick();
        android.widget.PopupWindow albums = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the album chooser opened no list of albums", albums != null && albums.isShowing() && albums.getContentView().findViewById(R.id.photo_list_dir_listview) != null);
    }

    /** The gallery holds one picture, and the user has granted storage and camera. */
    private static File phoneHoldsPicture() throws Exception {
        // Writes a real 40×40 PNG so the picked file can be decoded.
        File pic = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "me.png");
        pic.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(pic)) { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o); }
        // The test gallery provider serves this path and is registered under the media authority,
        // so gallery queries find the picture.
        com.torribex.vchat.AppTestBase.Gallery.path = pic.getPath();
        org.robolectric.Robolectric.setupContentProvider(com.torribex.vchat.AppTestBase.Gallery.class, "media");
        // Storage is reported as mounted so the picker reads the gallery.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return pic;
    }
}
