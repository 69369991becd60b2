/*
 * Full-screen viewer for an image in the cache directory, chosen by the "filename" extra. Setup
 * reads the extra, binds the views, resolves the path with FileManager.getCacheFilePath and then
 * shows the image, in that order. GIFs play in the GifImageView, and other images are decoded into
 * the PhotoView. A tap on the photo or the back icon closes the screen.
 */
package com.selrimex.txnim.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.selrimex.txnim.R;
import com.selrimex.txnim.im.BitmapUtils;
import com.selrimex.txnim.im.FileManager;
import com.selrimex.txnim.widget.photoView.PhotoView;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ImageViewActivity extends BaseMvpActivity {
    private RelativeLayout    rootLayout;
    private GifImageView      gifImageView;
    private PhotoView         photoView;
    private File              file;
    private String            fileName;
    private String            path;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_view;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        readIntent();
        initViews();
        initFilePath();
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

    private void showImage() {
        try {
            String fileType = FileManager.getFileType(file);
            if (fileType.equals("gif")) {
                GifDrawable gifFromFile = new GifDrawable(path);
                gifImageView.setImageDrawable(gifFromFile);
            } else {
                Bitmap bitmap = BitmapUtils.decodeBitmap(path);
                photoView.setImageBitmap(bitmap);
                photoView.refresh();
            }
            // The tap-to-close listener is attached only after loading succeeds. If loading
            // throws, only the back icon closes the screen.
            photoView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    finish();
                }
            });

        } catch (IOException e) {
            // Unlike the preview screen, a load failure here is only logged, and the screen stays
            // open.
            e.printStackTrace();
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.root);
        gifImageView = findViewById(R.id.image);
        photoView = findViewById(R.id.watch_image_view);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFilePath() {
        // The file is looked up by name in the cache directory, not taken as a full path.
        path = FileManager.getCacheFilePath(fileName);
        file = new File(path);
    }

    /**
     * 获取传递过来的信息
     */
    private void readIntent() {
        Intent intent = getIntent();
        fileName = intent.getStringExtra("filename");
    }
}
