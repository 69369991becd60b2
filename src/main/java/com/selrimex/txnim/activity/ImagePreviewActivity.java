/*
 * Shows a local image picked for sending, lets the user choose whether to send the original, and
 * returns that choice to the caller. Setup reads the "path" extra, binds the views, builds the
 * File and then shows the image; each step needs fields set by the one before it. GIFs play in the
 * GifImageView. Other images are decoded, rotated by their EXIF orientation on Android 10 and
 * newer, and put into the PhotoView. Tapping the photo toggles the title and button panel. The
 * title's more action returns the path and the checkbox state with RESULT_OK.
 */
package com.selrimex.txnim.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.selrimex.txnim.R;
import com.selrimex.txnim.im.BitmapUtils;
import com.selrimex.txnim.im.FileManager;
import com.selrimex.txnim.ui.TemplateTitle;
import com.selrimex.txnim.widget.photoView.PhotoView;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.utils.AsyncImageLoader;
import com.torribex.common.utils.ExifUtils;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ImagePreviewActivity extends BaseMvpActivity {

    private CheckBox          oriCheckBox;
    private GifImageView      gifImageView;
    private View              buttonPanel;
    private PhotoView         photoView;
    private View              titleView;
    private TemplateTitle     titleBar;
    private File              file;
    private String            path;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        readIntent();
        initViews();
        initFile();
        showImage();
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        oriCheckBox = findViewById(R.id.isOri);
        gifImageView = findViewById(R.id.image);
        photoView = findViewById(R.id.watch_image_view);
        buttonPanel = findViewById(R.id.buttonPanel);
        titleView = findViewById(R.id.imagePreviewTitle);
        // Both fields point to the same view: as a plain View for toggling visibility, and as a
        // TemplateTitle for its more action.
        titleBar = findViewById(R.id.imagePreviewTitle);
    }

    private void initFile() {
        file = new File(path);
    }

    /**
     * 获取传递过来的信息
     */
    private void readIntent() {
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showImage() {

        photoView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        event.getX();
                        event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // An up event reported at exactly 0,0 leaves the bars as they are.
                        if (0 == event.getX() && 0 == event.getY()) {
                            return false;
                        }

                        if (titleView.getVisibility() == View.GONE) {
                            titleView.setVisibility(View.VISIBLE);
                            buttonPanel.setVisibility(View.VISIBLE);
                        } else {
                            titleView.setVisibility(View.GONE);
                            buttonPanel.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }

                // Returning false lets PhotoView's own touch handling still run after this
                // listener.
                return false;
            }
        });

        titleBar.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The path goes back exactly as it was received, together with whether the
                // original-size box is ticked.
                intent.putExtra("path", path);
                intent.putExtra("isOri", oriCheckBox.isChecked());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        try {
            // The size label is filled in before the image is decoded, so it is set even if
            // decoding later fails.
            updateSizeText(this.path);
            String fileType = FileManager.getFileType(file);
            if (fileType.equals("gif")) {
                GifDrawable gifFromFile = new GifDrawable(this.path);
                gifImageView.setImageDrawable(gifFromFile);
            } else {
                Bitmap bitmap = BitmapUtils.decodeBitmap(this.path);
                // 按照 EXIF 方向旋转图片
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    bitmap = AsyncImageLoader.rotateBitmap(ExifUtils.getExifRotationFromPath(this.path), bitmap);
                }
                photoView.setImageBitmap(bitmap);
                photoView.refresh();
            }
        } catch (IOException e) {
            // An IOException, for example from a GIF that cannot be read, closes the screen
            // without setting a result.
            finish();
            e.printStackTrace();
        }
    }

    private void updateSizeText(String url) {
        File imageFile = new File(url);
        // 获取图片的尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        long fileSize = imageFile.length();
        if (fileSize == 0) {
            // When the file reports zero length, the size is estimated from the pixel count. For
            // example, 1200 × 900 / 3 gives 360,000 bytes.
            fileSize = (long) options.outWidth * (long) options.outHeight / 3;
        }
        String size = FileManager.formatFileSize(fileSize);
        oriCheckBox.setText(getString(R.string.chat_image_preview_ori, size));
    }
}
