/*
 * Collects three identity photos, one each for the identity_post, identity_back and identity_hold
 * slots, and returns them to the caller. Tapping a slot stores that slot in pickType, asks for
 * storage and camera permissions, and then opens PhotoListActivity for a result. onActivityResult
 * rotates the picked bitmap if needed, saves one plain copy and one watermarked copy, and shows
 * the watermarked copy in the slot. Save is enabled only when all three slots have a path, and it
 * returns the plain copies as the "IdentityImgPath" list. A caller can prefill the slots by
 * passing the same extra with three paths.
 */
package com.torribex.vchat.mine.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.Permission;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.BitmapUtils;
import com.torribex.common.utils.FileUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.common.utils.glide.GlideUtils;
import com.torribex.vchat.middleware.util.PermissionHelper;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.databinding.ActivityIdentityAuthBinding;
import com.torribex.vchat.mine.ui.image.PhotoListActivity;

import java.util.ArrayList;

/**
 * 身份认证页面
 */
public class IdentityAuthActivity extends BaseMvpActivity<ActivityIdentityAuthBinding, BasePresenter> implements BaseView {
    /**
     * Found by a cached lookup in initViews.
     */
    private TextView titleView;
    private View backButton;
    /**
     * Each slot keeps two paths. The plain path is shown in the slot and checked by
     * isInfoComplete, while the Original path is what save returns. After a pick, the plain path
     * holds the watermarked file and the Original path holds the file without the overlay; a
     * prefilled slot uses the same incoming path for both.
     */
    private String frontPath;
    private String frontOriginalPath;
    private String backPath;
    private String backOriginalPath;
    private String holdPath;
    private String holdOriginalPath;
    /**
     * Used only when it holds exactly three entries, in front, back, hold order.
     */
    private ArrayList<String> imagePaths;
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            if (view.getId() == R.id.activityBack) {
                finish();
            } else if (view.getId() == R.id.identity_post) {
                // pickType must be set before the picker opens, because onActivityResult reads it
                // to choose which slot the result fills: 1 is identity_post, 2 is identity_back
                // and 3 is identity_hold.
                pickType = 1;
                requestPermissionsAndPick();
            } else if (view.getId() == R.id.identity_back) {
                pickType = 2;
                requestPermissionsAndPick();
            } else if (view.getId() == R.id.identity_hold) {
                pickType = 3;
                requestPermissionsAndPick();
            } else if (view.getId() == R.id.save) {
                // Save does nothing unless all three slots are filled. The result list keeps the
                // front, back, hold order, which is the order initViews expects when the list
                // comes back as a prefill.
                if (isInfoComplete()) {
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(frontOriginalPath);
                    imageList.add(backOriginalPath);
                    imageList.add(holdOriginalPath);
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("IdentityImgPath", imageList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    };

    /**
     * Checks only the displayed paths; if any slot's path is null or empty, the result is false.
     */
    private boolean isInfoComplete() {
        if (TextUtils.isEmpty(frontPath)) {
            return false;
        } else if (TextUtils.isEmpty(backPath)) {
            return false;
        } else if (TextUtils.isEmpty(holdPath)) {
            return false;
        }
        return true;
    }

    /**
     * The slot tapped last. It stays 0 until a slot is tapped, and a result that arrives while it
     * is 0 fills no slot.
     */
    private int pickType;

    private void requestPermissionsAndPick() {
        // The picker opens only when the callback reports the permission as granted; on denial
        // nothing opens, and pickType keeps the value just set.
        new PermissionHelper().requestPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(Permission permission) {
                if (permission.granted) {
                    Intent intent = new Intent();
                    intent.setClass(IdentityAuthActivity.this, PhotoListActivity.class);
                    // onActivityResult matches this request code, 200.
                    startActivityForResult(intent, 200);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_auth;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getIntent() != null) {
            imagePaths = getIntent().getStringArrayListExtra("IdentityImgPath");
        }
        // With no extra, or a list of any other size, all slots start empty and save starts
        // disabled.
        if (imagePaths != null && imagePaths.size() == 3) {
            frontPath = imagePaths.get(0);
            backPath = imagePaths.get(1);
            holdPath = imagePaths.get(2);
            frontOriginalPath = frontPath;
            backOriginalPath = backPath;
            holdOriginalPath = holdPath;
            GlideUtils.loadImage(this, R.mipmap.default_image, 5, frontPath, binding.identityPost);
            GlideUtils.loadImage(this, R.mipmap.default_image, 5, backPath, binding.identityBack);
            GlideUtils.loadImage(this, R.mipmap.default_image, 5, holdPath, binding.identityHold);
            binding.save.setEnabled(true);
        } else {
            binding.save.setEnabled(false);
        }

        backButton = findViewWithCache(R.id.activityBack);
        titleView = (TextView) findViewWithCache(R.id.activityTitle);
        titleView.setText(R.string.set_auth_info_identity_auth);


        backButton.setOnClickListener(clickListener);
        binding.identityPost.setOnClickListener(clickListener);
        binding.identityBack.setOnClickListener(clickListener);
        binding.identityHold.setOnClickListener(clickListener);
        binding.save.setOnClickListener(clickListener);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick returns here before super is called, and every slot stays as
        // it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 200 && data != null) {
            // The picker returns its image as a Uri under "data", and the string form of that Uri
            // is decoded directly as a file path.
            Uri uri = data.getParcelableExtra("data");
            String imagePath = uri.toString();
            Bitmap watermarkedBm = BitmapFactory.decodeFile(imagePath);

            // A nonzero IMAGE_DEGREE makes scaleAndRotate replace the decoded bitmap, so both
            // saved copies come out already rotated.
            int degree = data.getIntExtra("IMAGE_DEGREE", 0);
            if (degree != 0) {
                watermarkedBm = BitmapUtils.scaleAndRotate(degree, watermarkedBm);
            }

            // bm is the result of addWatermark with the certification_watermark resource, while
            // watermarkedBm stays the picked image. Both are saved under the slot's path in
            // avatarDir.
            Bitmap bm = BitmapUtils.addWatermark(watermarkedBm, BitmapFactory.decodeResource(getResources(), R.mipmap.certification_watermark));
            if (pickType == 1) {
                frontPath = FileUtils.saveBitmapToDir(bm, StoragePaths.authPostPath, StoragePaths.avatarDir);
                frontOriginalPath = FileUtils.saveBitmapToDir(watermarkedBm, StoragePaths.authPostPath, StoragePaths.avatarDir);
                GlideUtils.loadImage(this, R.mipmap.default_image, 5, frontPath, binding.identityPost);
            } else if (pickType == 2) {
                backPath = FileUtils.saveBitmapToDir(bm, StoragePaths.authBackPath, StoragePaths.avatarDir);
                backOriginalPath = FileUtils.saveBitmapToDir(watermarkedBm, StoragePaths.authBackPath, StoragePaths.avatarDir);
                GlideUtils.loadImage(this, R.mipmap.default_image, 5, backPath, binding.identityBack);
            } else if (pickType == 3) {
                holdPath = FileUtils.saveBitmapToDir(bm, StoragePaths.authHoldPath, StoragePaths.avatarDir);
                holdOriginalPath = FileUtils.saveBitmapToDir(watermarkedBm, StoragePaths.authHoldPath, StoragePaths.avatarDir);
                GlideUtils.loadImage(this, R.mipmap.default_image, 5, holdPath, binding.identityHold);
            }
            // Recomputed after every pick, so the save button follows completeness.
            if (isInfoComplete()) {
                binding.save.setEnabled(true);
            } else {
                binding.save.setEnabled(false);
            }
            // The bitmaps are recycled only after both files are written; the slot image loads
            // from the saved path, not from these bitmaps.
            if (watermarkedBm != null && !watermarkedBm.isRecycled()) {
                watermarkedBm.recycle();
            }
            if (bm != null && !bm.isRecycled()) {
                bm.recycle();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
