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
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

/** Job 2: the profile edited from the mine tab's edit button, the avatar picked from the gallery and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends MineTestBase {
    /** Presses the picker dialog's OK with its first choices. */
    static void pickFirst() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup bar = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(2).performClick();
        idleFor(200);
    }

    @Test
    public void editNameBirthdayCityAndAvatar() throws Exception {
        MineFragment mine = openMine("13800000001");
        mine.getView().findViewById(R.id.imag_view_user_compile).performClick();
        SetAuthUserInfoActivity edit = open(SetAuthUserInfoActivity.class);
        EditText name = edit.findViewById(R.id.nickname_tv_auth);
        View submit = edit.findViewById(R.id.submit_tv);
        name.setText("");
        assertFalse("an empty nickname can be sent", submit.isEnabled());
        name.setText("Alicia");
        edit.findViewById(R.id.birth_tv_auth).performClick();
        pickFirst();
        edit.findViewById(R.id.address_tv).performClick();
        pickFirst();

        // the gallery holds one picture; the user grants storage and camera, picks it, the system crop returns it
        File pic = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "me.png");
        pic.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(pic)) { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o); }
        RoboCursor c = new RoboCursor();
        c.setColumnNames(Arrays.asList(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
        c.setResults(new Object[][]{{1L, pic.getPath(), "Camera"}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        edit.findViewById(R.id.auth_head_img).performClick();
        Intent toPhotos = shadowOf(edit).getNextStartedActivityForResult().intent;
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        PhotoListActivity photos = org.robolectric.Robolectric.buildActivity(PhotoListActivity.class, toPhotos).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = photos.findViewById(R.id.photoRv);
        for (int i = 0; i < 50 && grid.getAdapter().getItemCount() == 0; i++) idleFor(100);
        int last = grid.getAdapter().getItemCount() - 1;     // the picture (after the camera cell, if any)
        grid.scrollToPosition(last);
        layOut(grid).findViewHolderForAdapterPosition(last).itemView.performClick();
        Intent crop = shadowOf(photos).getNextStartedActivityForResult().intent;
        shadowOf(photos).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Uri.parse(pic.getPath())));
        assertTrue(photos.isFinishing());
        shadowOf(edit).receiveResult(toPhotos, Activity.RESULT_OK, shadowOf(photos).getResultIntent());

        submit.performClick();
        idleFor(3000);
        JsonObject me = myInfo();
        assertEquals("Alicia", me.get("nickname").getAsString());
        assertNotEquals("Hangzhou", me.get("city").getAsString());
        assertNotEquals("1998-05-01", me.get("birthday").getAsString());
        assertTrue(me.get("avatar").getAsString(), me.get("avatar").getAsString().contains("host-a.example"));
        assertTrue(edit.isFinishing());
    }
}
