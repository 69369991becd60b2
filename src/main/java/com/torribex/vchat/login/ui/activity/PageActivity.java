/*
 * Runs a four-page swipe guide. Every page inflates the same layout and gets a background image
 * chosen by the screen's aspect ratio. A page listener keeps the dot indicator in step, and on the
 * last page it swaps the indicator and skip button for the register image. Both images route to
 * the login chooser and finish this activity once navigation arrives. initViews ends by asking the
 * presenter for a captcha, and the back key moves the whole task to the background.
 */
package com.torribex.vchat.login.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.login.R;
import com.torribex.vchat.login.databinding.ActivtiyViewpageCurreBinding;
import com.torribex.vchat.login.widget.LinkedViewPager.MyPagerAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class PageActivity extends BaseMvpActivity<ActivtiyViewpageCurreBinding,SendCaptchaPresenter> {

    private ViewPager viewPager;
    private ArrayList<View> pageViews;
    private MyPagerAdapter pagerAdapter;
    private ImageView registerImage;
    private ImageView skipImage;
    private MagicIndicator indicator;
    private CircleNavigator circleNavigator;

    /**
     * A width-to-height ratio of 0.5625 (9:16) or more counts as wide. For example, 1080x1920
     * gives exactly 0.5625 and is wide, while 1080x2340 gives about 0.46 and gets the _x images.
     */
    private boolean isWideScreen() {
        double ratio = (double) DensityUtils.getScreenWidth(this) / DensityUtils.getScreenHeight(this);
        Log.e("手机比例", "width/height=" + ratio);
        return ratio >= 0.5625;
    }

    private void initIndicator() {
        indicator = findViewById(R.id.indicator);
        circleNavigator = new CircleNavigator(this);
        // With follow-touch off, the dots move only through the onPageSelected calls made by
        // PageChangeListener.
        circleNavigator.setFollowTouch(false);
        // Must match the four pages added in initPages, or the dots and pages fall out of step.
        circleNavigator.setCircleCount(4);
        circleNavigator.setCircleColor(ContextCompat.getColor(this, R.color.color_ffffff));
        circleNavigator.setCircleSelectColor(ContextCompat.getColor(this, R.color.color_ffffff_70_transparent));
        circleNavigator.setStrokeWidth(UIUtil.dip2px(this, 7));
        indicator.setNavigator(circleNavigator);
    }

    /**
     * Needs pageViews and viewPager already assigned, which initViews does before calling this.
     */
    private void initPages(LayoutInflater mInflater) {
        // Inflated with a null parent, so each page stays detached until the adapter attaches it.
        @SuppressLint("InflateParams")
        View guidePage1 = mInflater.inflate(R.layout.activtiy_viewpage_curre, null);
        @SuppressLint("InflateParams")
        View guidePage2 = mInflater.inflate(R.layout.activtiy_viewpage_curre, null);
        @SuppressLint("InflateParams")
        View guidePage3 = mInflater.inflate(R.layout.activtiy_viewpage_curre, null);
        @SuppressLint("InflateParams")
        View guidePage4 = mInflater.inflate(R.layout.activtiy_viewpage_curre, null);
        // All four pages share one layout, so only the img_launch picture differs between them.
        if (isWideScreen()) {
            setGuideImage(guidePage1, R.mipmap.bg_guide1);
            setGuideImage(guidePage2, R.mipmap.bg_guide2);
            setGuideImage(guidePage3, R.mipmap.bg_guide3);
            setGuideImage(guidePage4, R.mipmap.bg_guide4);
        } else {
            setGuideImage(guidePage1, R.mipmap.bg_guide1_x);
            setGuideImage(guidePage2, R.mipmap.bg_guide2_x);
            setGuideImage(guidePage3, R.mipmap.bg_guide3_x);
            setGuideImage(guidePage4, R.mipmap.bg_guide4_x);
        }
        pageViews.add(guidePage1);
        pageViews.add(guidePage2);
        pageViews.add(guidePage3);
        pageViews.add(guidePage4);
        // 创建一个View适配器
        pagerAdapter = new MyPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener());
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int index) {
            // Passes the index on, so the selected dot moves even though touch following is off.
            indicator.onPageSelected(index);
            // Pages 0 to 2 show the dots and the skip image. Page 3, the last, hides both and
            // shows the register image with the info picture in place of the skip picture set in
            // initViews.
            if (index == 0 || index == 1 || index == 2) {
                indicator.setVisibility(View.VISIBLE);
                registerImage.setVisibility(View.GONE);
                skipImage.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.GONE);
                registerImage.setVisibility(View.VISIBLE);
                skipImage.setVisibility(View.GONE);
                registerImage.setImageResource(R.mipmap.info);
            }
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_page;
    }

    /*布局*/
    @Override
    protected void initViews(Bundle savedInstanceState) {
        registerImage = findViewById(R.id.register_tv);
        registerImage.setImageResource(R.mipmap.skip);
        skipImage = findViewById(R.id.skip_tv);
        pageViews = new ArrayList<>();
        // viewPager and pageViews must be set before initPages, which fills the list and attaches
        // the adapter.
        viewPager = findViewById(R.id.viewpage_btton);
        initIndicator();
        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        initPages(mInflater);
        // The register and skip images lead to the same place, so either one ends the guide.
        registerImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                gotoLogin();
            }
        });
        skipImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                gotoLogin();
            }
        });
        presenter.requestCaptcha();
    }

    /**
     * 去登录界面
     */
    private void gotoLogin() {
        // finish runs only in onArrival, so if routing never reaches its target the guide stays on
        // screen.
        ARouter.getInstance().build("/login/LoginQuickActivity").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }

    public void setGuideImage(View view, int resId) {
        // img_launch is looked up inside the given page rather than the activity, because all four
        // pages carry the same id.
        ImageView imageView = view.findViewById(R.id.img_launch);
        imageView.setImageResource(resId);
    }

    @Override
    protected SendCaptchaPresenter createPresenter() {
        setFitsSystemWindows(false);
        return new SendCaptchaPresenter();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the guide; it sends the whole task to the background, so the user
        // comes back to this page.
        this.moveTaskToBack(true);
    }

    @Override
    protected boolean isNavigationBarDark() {
        return false;
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }
}
