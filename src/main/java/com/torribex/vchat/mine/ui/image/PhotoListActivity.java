/*
 * Lets the user pick photos from device albums, either several at once or a single one to crop.
 * PhotoListPresenter loads the album buckets and hands them back through showBuckets, which fills
 * the grid and the full-screen preview pager with the same image list. The bucket popup swaps both
 * lists together. In multi-select mode, taps toggle a capped, numbered selection that the done
 * button returns under "data". In single mode, a tap or a camera shot (request 201) goes to the
 * crop screen (request 202), and its result is returned with the image rotation attached.
 */
package com.torribex.vchat.mine.ui.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.model.ImageBucket;
import com.torribex.common.model.ImageItem;
import com.torribex.common.utils.BitmapUtils;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.FileProviderUtils;
import com.torribex.common.utils.FileUtils;
import com.torribex.common.utils.StoragePaths;
import com.torribex.vchat.middleware.adapter.PhotoListRCAdapter;
import com.torribex.vchat.middleware.databinding.ActivityPhotoListBinding;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.LoadingDialog;
import com.torribex.vchat.middleware.widget.PhotoBucketPopup;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.ImagePrewiewViewAdapter;
import com.torribex.vchat.mine.ui.image.imagecrop.CropOptions;

import java.io.File;
import java.util.ArrayList;

@Route(path = "/mine/PhotoListActivity")
public class PhotoListActivity extends BaseMvpActivity<ActivityPhotoListBinding, PhotoListPresenter> implements PhotoListView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Passed to the presenter when loading the albums; onItemClick treats a grid item with no
     * image path as the camera entry.
     */
    @Autowired
    boolean hasCamera = true;
    /**
     * True means multi-select with a preview pager and a done button; false means one tap sends
     * the image straight to cropping.
     */
    @Autowired
    boolean selectMore;
    /**
     * Chooses which CropOptions constructor cropImage uses.
     */
    @Autowired
    boolean isRect = false;
    /**
     * Upper bound on the selection size. It stays 0 when the extra is absent, and then the grid
     * starts locked and every selection attempt shows the limit toast.
     */
    @Autowired
    int surplusImageNum;

    private PhotoListRCAdapter photoAdapter;
    private PhotoBucketPopup bucketPopup;
    private ArrayList<ImageBucket> buckets = new ArrayList<>();

    /**
     * Holds the selection in tap order; each item's selectPersion equals its index here, and the
     * whole list is the activity's result.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();

    private ImagePrewiewViewAdapter previewAdapter;

    private LoadingDialog loadingDialog;

    /**
     * Handles the back arrow, the album title and the done button. The finish() called here is the
     * override below, so the back arrow first closes an open preview.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.activityBack) {
                PhotoListActivity.this.finish();
            } else if (id == binding.photoContainer.getId()) {
                // Rotates the arrow icon, then drops the album popup below the title container.
                Animation rotateAnimation = AnimationUtils.loadAnimation(PhotoListActivity.this, R.anim.photo_list_dir_arrow_open);
                binding.backIv.startAnimation(rotateAnimation);
                bucketPopup.setAnimationStyle(R.style.anim_photo_list_dir_popupwindow);
                bucketPopup.showAsDropDown(binding.photoContainer, 0, 0);
            } else if (id == binding.actionButton.getId()) {
                // With nothing selected the button does nothing; otherwise the selected items go
                // back to the caller under the "data" extra.
                if (selectedImages.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("data", selectedImages);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

            }
        }
    };

    private void loadImageBuckets() {
        presenter.loadImages(this, hasCamera);
    }

    private void initPopupWindow() {
        // The popup is 70% of the screen height, e.g. a 2000 px screen gives 1400 px. The buckets
        // field is passed while still empty; showBuckets adds into this same list object rather
        // than replacing it.
        final int heightPixel = (int) (DensityUtils.getScreenHeight(this) * 0.7);
        bucketPopup = new PhotoBucketPopup(getApplication(), ViewGroup.LayoutParams.MATCH_PARENT, heightPixel, buckets,
                LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_photo_list_dir_popupwindow,
                        null), binding.backIv);
        bucketPopup.setBucketListener(new PhotoBucketPopup.OnBucketSelectedListener() {
            @Override
            public void onBucketSelected(ImageBucket bucket) {
                // The grid and the preview pager get the same list, so a grid position maps to the
                // same pager page.
                ArrayList<ImageItem> images = bucket.getFileImageList();
                binding.titleTv.setText(bucket.getAlbumName());
                photoAdapter.setNewData(images);
                previewAdapter.setImages(images);
                bucketPopup.dismiss();
            }
        });
    }

    private void bindClickListeners() {
        binding.photoContainer.setOnClickListener(clickListener);
        binding.banner.bannerRoot.setBackgroundColor(Color.TRANSPARENT);
        binding.banner.activityBack.setOnClickListener(clickListener);
        binding.banner.activityTitle.setText(selectMore ? R.string.str_carema_film : R.string.choose_photo_title);
        binding.actionButton.setOnClickListener(clickListener);
    }

    @Override
    protected PhotoListPresenter createPresenter() {
        // Fills the @Autowired fields from the launching intent; initViews and the click handlers
        // read them.
        ARouter.getInstance().inject(this);
        return new PhotoListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        previewAdapter = new ImagePrewiewViewAdapter(this);
        binding.photoPager.setAdapter(previewAdapter);
        previewAdapter.setOnItemClickListener(new ImagePrewiewViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                binding.banner.bannerRoot.setBackgroundColor(ContextCompat.getColor(PhotoListActivity.this, R.color.white));
                binding.banner.activityTitle.setTextColor(ContextCompat.getColor(PhotoListActivity.this, R.color.black));
                binding.photoPager.setVisibility(View.GONE);
            }
        });
        // The done button exists only in multi-select mode.
        binding.actionButton.setVisibility(selectMore ? View.VISIBLE : View.GONE);
        loadingDialog = new LoadingDialog.Builder(this).setCancelable(true).setCanceledOnTouchOutside(false).build();
        photoAdapter = new PhotoListRCAdapter(getApplication(), selectMore);
        // The selection is still empty here, so the grid starts locked only when surplusImageNum
        // is 0 or less.
        photoAdapter.setSelectionLocked(selectedImages.size() >= surplusImageNum);
        photoAdapter.setOnItemChildClickListener(this);
        photoAdapter.setOnItemClickListener(this);
        binding.photoRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.photoRv.setAdapter(photoAdapter);

        initPopupWindow();
        bindClickListeners();
        // Called last because showBuckets writes to photoAdapter and previewAdapter, which must
        // already exist.
        loadImageBuckets();
    }

    @Override
    public void showToast(String msg) {
        // Null or empty messages are dropped.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showTextToast(msg);
        }
    }

    @Override
    public void showBuckets(ArrayList<ImageBucket> buckets) {
        // Appends rather than assigns so the popup keeps the same list object. The first bucket is
        // shown by default, and with no buckets the album chooser is hidden.
        this.buckets.addAll(buckets);
        if (!buckets.isEmpty()) {
            ArrayList<ImageItem> images = buckets.get(0).getFileImageList();
            binding.titleTv.setText(buckets.get(0).getAlbumName());
            photoAdapter.setNewData(images);
            previewAdapter.setImages(images);
        } else binding.photoContainer.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        // While the preview pager is open, any finish call (back, the back arrow or a result path)
        // only closes the preview and restores the banner colors. The next call then really
        // finishes.
        if (binding.photoPager.getVisibility() == View.VISIBLE) {
            binding.banner.bannerRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            binding.banner.activityTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.photoPager.setVisibility(View.GONE);
        } else {
            super.finish();
        }
    }

    private Bitmap capturedBitmap;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled camera or crop results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 201:
                // Request 201 is the camera shot that onItemClick asked to be written to
                // avatarTmpPath.
                final File f = new File(StoragePaths.avatarTmpPath);
                imageDegree = BitmapUtils.getExifRotationFromPath(f.getAbsolutePath());
                capturedBitmap = BitmapUtils.decodeFileWithRotation(f.getAbsolutePath());
                if (capturedBitmap != null) {
                    String localPath = StoragePaths.avatarTmpPath;
                    // The decoded bitmap overwrites the captured file, and the crop is then given
                    // rotation 0 instead of the EXIF value read above.
                    FileUtils.saveBitmapToFile(capturedBitmap, localPath);
                    imageDegree = 0;
                    cropImage(Uri.fromFile(f), imageDegree, isRect);
                }
                break;
            case 202:
                if (data != null) {
                    // The crop result is passed on with the rotation used for it: the EXIF value
                    // for a gallery pick, or 0 after a camera shot.
                    data.putExtra("IMAGE_DEGREE", imageDegree);
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Only the camera path sets capturedBitmap, so it may still be null here.
        if (capturedBitmap != null) {
            if (!capturedBitmap.isRecycled()) capturedBitmap.recycle();
        }
        super.onDestroy();
    }

    /**
     * Rotation handed to the crop screen and echoed back to the caller as IMAGE_DEGREE.
     */
    private int imageDegree;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ImageItem item = photoAdapter.getItem(position);
        // Deselecting clears the item's order index, renumbers the remaining selection and lifts
        // the lock, since the count drops below the cap.
        if (item.isSelected()) {
            item.setSelected(false);
            photoAdapter.setSelectionLocked(false);
            item.setSelectPersion(-1);
            selectedImages.remove(item);
            // Indexes are rebuilt from list order; e.g. selecting A, B, C gives 0, 1, 2, and
            // deselecting B leaves A at 0 and C at 1.
            for (int i = 0; i < selectedImages.size(); i++) {
                selectedImages.get(i).setSelectPersion(i);
            }
        } else {
            // At the cap the tap only shows the limit toast; e.g. with surplusImageNum 3, a fourth
            // tap adds nothing.
            if (selectedImages.size() >= surplusImageNum) {
                ToastUtils.showTextToast(getString(R.string.str_you_have_select_max_image_num, surplusImageNum));
            } else {
                item.setSelected(true);
                selectedImages.add(item);
                if (selectedImages.size() > 0) {
                    for (int i = 0; i < selectedImages.size(); i++) {
                        selectedImages.get(i).setSelectPersion(i);
                    }
                }
            }
            // Recomputed after either branch so the grid locks as soon as the cap is reached.
            photoAdapter.setSelectionLocked(selectedImages.size() >= surplusImageNum);
        }

        // The done button is enabled and shows the count only while something is selected.
        if (selectedImages.size() > 0) {
            binding.actionButton.setEnabled(true);
            binding.actionButton.setText(getString(R.string.str_complete_num, selectedImages.size()));
        } else {
            binding.actionButton.setEnabled(false);
            binding.actionButton.setText(getString(R.string.room_create_save));
        }
        // A full refresh is needed because renumbering and the lock can change other cells, not
        // just the tapped one.
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImageItem item = photoAdapter.getItem(position);
        // An item with no path launches the camera instead.
        if (item.getImagePath() != null) {
            // Multi-select opens the dark preview at the same position, which lines up because
            // both adapters hold the same list.
            if (selectMore) {
                binding.banner.bannerRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.color_cc000000));
                binding.banner.activityTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.photoPager.setVisibility(View.VISIBLE);
                binding.photoPager.setCurrentItem(position, false);
            } else {
                // Single-select crops straight away, using the photo's EXIF rotation.
                String path = item.getImagePath();
                imageDegree = BitmapUtils.getExifRotationFromPath(path);
                File f = new File(path);
                cropImage(Uri.fromFile(f), imageDegree, isRect);
            }
        } else {
            Intent takingPhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File captureFile = new File(StoragePaths.avatarTmpPath);
            // The camera writes to avatarTmpPath through a FileProvider URI, and onActivityResult
            // reads that file for request 201.
            takingPhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(getApplicationContext(), captureFile));
            startActivityForResult(takingPhotoIntent, 201);
        }
    }

    public void cropImage(Uri uri, int imageDegree, boolean isRect) {
        CropOptions cropOptions = null;
        // Both branches pass the image URI; the cropped result comes back as request 202.
        if (isRect) {
            cropOptions = new CropOptions(9, 19, 0, 0, uri);
        } else {
            cropOptions = new CropOptions(900, 900, uri);
        }
        cropOptions.setImageUri(uri);
        cropOptions.setDegree(imageDegree);
        startActivityForResult(cropOptions.buildIntent(this), 202);
    }
}
