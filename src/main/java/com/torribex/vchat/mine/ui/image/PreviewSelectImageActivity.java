/*
 * Shows a list of images full-screen in a swipeable pager, opening at the page given by location.
 * The images and start page come in through ARouter injection in createPresenter. Tapping an image
 * or the back arrow closes the screen. With more than one image, a row of dot indicators is built
 * and kept in step with the pager through onPageScrolled, which moves the enabled dot from
 * currentPosition to the new page.
 */
package com.torribex.vchat.mine.ui.image;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.model.ImageItem;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.ImagePrewiewViewAdapter;
import com.torribex.vchat.mine.databinding.ActivityPreviewSelectImageLayoutBinding;

import java.util.ArrayList;

@Route(path = "/mine/PreviewSelectImageActivity")
public class PreviewSelectImageActivity extends BaseMvpActivity<ActivityPreviewSelectImageLayoutBinding, PreviewSelectImagePresenter> implements BaseView, ViewPager.OnPageChangeListener {
    @Autowired
    ArrayList<ImageItem> imageItems;
    @Autowired
    int location;
    @Autowired
    boolean hasDelete;
    /**
     * Index of the dot currently enabled; onPageScrolled disables it before enabling the new one.
     */
    private int currentPosition = 0;

    private ImagePrewiewViewAdapter previewAdapter;
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.activityBack) {
                finish();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_select_image_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setNavigationBarDark(false);
        binding.includedBanner.activityBack.setOnClickListener(clickListener);
        binding.includedBanner.bannerRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.color_cc000000));
        previewAdapter=new ImagePrewiewViewAdapter(this);
        binding.viewPager.setAdapter(previewAdapter);
        previewAdapter.setOnItemClickListener(new ImagePrewiewViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                finish();
            }
        });
        // imageItems must be non-null here, since size() is called on it just below.
        previewAdapter.setImages(imageItems);
        binding.viewPager.setCurrentItem(location);
        // A single image gets no dots and no page listener, so onPageScrolled never indexes an
        // empty indicator row.
        if(imageItems.size()>1) {
            addIndicators();
            binding.linear.getChildAt(0).setEnabled(true);
            binding.viewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    protected PreviewSelectImagePresenter createPresenter() {
        ARouter.getInstance().inject(this);
        return new PreviewSelectImagePresenter();
    }

    private void addIndicators() {
        for (int i = 0; i < imageItems.size(); i++) {
            View imgOvalView = new View(this);
            imgOvalView.setBackgroundResource(R.drawable.bg_spot_indicator);
            // 设置控件默认值为不可用
            imgOvalView.setEnabled(false);
            // The dot size and margin are raw pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(12, 12);
            params.leftMargin = 15;
            binding.linear.addView(imgOvalView, params);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on every scroll frame with position set to the leftmost visible page. For example,
        // dragging from page 2 toward page 1 reports 1 at once, so the dot switches before the
        // swipe settles.
        binding.linear.getChildAt(currentPosition).setEnabled(false);
        binding.linear.getChildAt(position).setEnabled(true);
        currentPosition = position;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
