/*
 * Lists each static String field declared in CommonConstants.EffectZipUrls, found by reflection,
 * in a RecyclerView. Tapping an item loads that URL into lottieView and plays it. The button plays
 * lottieView and runs playGiftAnimation with a new BigGiftRollingBean. playGiftAnimation fills the
 * childView banner with fixed names, the current user's avatar twice and a long marquee text, then
 * plays a level-chosen effect on lavBg. Views are looked up through findViewWithCache because
 * useDataBinding returns false.
 */
package com.torribex.vchat.mine.ui.activity;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.BigGiftRollingBean;
import com.torribex.vchat.middleware.widget.CloseAnimView;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.MarqueeTextView;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.TestActivityAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseMvpActivity {
    private Button testButton;
    private RecyclerView recyclerView;
    private LottieAnimationView lottieView;

    private TestActivityAdapter testAdapter;

    /**
     * Kept so that a later call can remove the listener added last time; without this, each button
     * press would attach one more listener to lavBg.
     */
    private Animator.AnimatorListener giftAnimListener;

    /**
     * 送礼动画
     */
    private boolean playGiftAnimation(BigGiftRollingBean bigGiftRollingBean) {
        // childView must exist in the activity layout, because every other view in this method is
        // looked up inside it.
        View childView = findViewWithCache(R.id.childView);
        CloseAnimView psv = childView.findViewById(R.id.psv);
        LottieAnimationView lavBg = childView.findViewById(com.torribex.vchat.middleware.R.id.lavBg);
        DecorateCircleAvatarImageView dcaivAvatar1 = childView.findViewById(com.torribex.vchat.middleware.R.id.dcaivAvatar1);
        dcaivAvatar1.setAvatar(UserManager.getUserData());
        TextView tvSendName = childView.findViewById(com.torribex.vchat.middleware.R.id.tvSendName);
        tvSendName.setText("测试送礼");
        TextView tvToName =  childView.findViewById(com.torribex.vchat.middleware.R.id.tvToName);
        tvToName.setText("测试收礼");
        DecorateCircleAvatarImageView dcaivAvatar2 = childView.findViewById(com.torribex.vchat.middleware.R.id.dcaivAvatar2);
        dcaivAvatar2.setAvatar(UserManager.getUserData());
        MarqueeTextView mtvMessage = childView.findViewById(com.torribex.vchat.middleware.R.id.mtvMessage);
        // Stretches the background animation to the full screen width.
        lavBg.getLayoutParams().width = DensityUtils.getScreenWidth(this);
        mtvMessage.setText("\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5\u6d4b\u8bd5");

        int levelId = bigGiftRollingBean.getLevelId();
        // Level 4 and level 3 get their own effects, and every other level gets the default; for
        // example, levelId 2 resolves to BIG_GIFT_DEFAULT.
        String url = levelId == 4 ? CommonConstants.EffectZipUrls.BIG_GIFT_LEVEL_4 : levelId == 3 ? CommonConstants.EffectZipUrls.BIG_GIFT_LEVEL_3 : CommonConstants.EffectZipUrls.BIG_GIFT_DEFAULT;
        ViewUtils.playLottie(lavBg, url);
        lavBg.playAnimation();
        // The old listener is dropped before the new one is added, so at most one listener from
        // this method is attached at a time.
        if (giftAnimListener != null) {
            lavBg.removeAnimatorListener(giftAnimListener);
        }
        giftAnimListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Each time lavBg starts, psv's clear animation is started alongside it.
                psv.animateClear(1180L);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                lavBg.cancelAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        lavBg.addAnimatorListener(giftAnimListener);
        // Always returns false, and the only caller ignores the result.
        return false;
    }



    public List<String> getStringConstants() {
        // getDeclaredFields returns only the fields declared in EffectZipUrls itself, not
        // inherited ones.
        Field[] fields = com.torribex.common.utils.CommonConstants.EffectZipUrls.class.getDeclaredFields();
        List<String> urls = new ArrayList<>();
        try {
            for (Field field : fields) {
                // setAccessible lets private constants be read as well.
                field.setAccessible(true);
                String type = field.getType().toString();
                // The type string of a String field ends with "java.lang.String", as in "class
                // java.lang.String". For a static field, get ignores its object argument, so
                // passing the class object works.
                if (type.endsWith("java.lang.String") && Modifier.isStatic(field.getModifiers())) {
                    urls.add((String) field.get(CommonConstants.EffectZipUrls.class));

                }
                // Every declared field is logged, not only the collected ones. Any exception stops
                // the scan, and the URLs gathered up to that point are returned.
                LogUtils.logError(field.getName() + " , " + field.get(CommonConstants.EffectZipUrls.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return urls;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_layout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStatusBarVisible(true);

        testButton = (Button) findViewWithCache(R.id.btn);

        recyclerView = (RecyclerView) findViewWithCache(R.id.rv);

        lottieView = (LottieAnimationView) findViewWithCache(R.id.lav);

        testAdapter = new TestActivityAdapter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(testAdapter);

        // The list is built once, when the screen's views are set up.
        testAdapter.setNewData(getStringConstants());

        testAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Loads the tapped URL into the shared lottieView, replacing whatever it showed
                // before, and plays it.
                lottieView.setAnimationFromUrl(testAdapter.getItem(position));
                lottieView.playAnimation();
            }
        });

        testButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lottieView.playAnimation();
                playGiftAnimation(new BigGiftRollingBean());
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }
}
