/*
 * Runs the decoration center screen. It shows a five-entry category grid built locally, plus
 * three-column and two-column grids of featured decorations, an activity banner, and a red dot for
 * unseen decorations. DecorationPresenter loads the data and answers through the DecorationView
 * callbacks showDecorationList, showBannerList and showBuyStates. Tapping a featured item records
 * selectedType, selectedPosition and selectedDecoration, and those fields make later
 * showDecorationList results replace only that one item instead of reloading every list. EventBus
 * events trigger reloads of the main data, and a one-shot timer started on each resume re-checks
 * the new-decoration flags.
 */
package com.torribex.vchat.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.event.ByDecorationEvent;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.event.UpdateDecorationCenter;
import com.torribex.vchat.middleware.manager.ActivityNavigator;
import com.torribex.vchat.middleware.model.ActivityBean;
import com.torribex.vchat.middleware.model.BannerBean;
import com.torribex.vchat.middleware.model.user.DecorationBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.CustomBanner;
import com.torribex.vchat.middleware.widget.CustomDecoration;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.DecorationBigSpecialAdapter;
import com.torribex.vchat.mine.adapter.DecorationSpecialAdapter;
import com.torribex.vchat.mine.adapter.DecorationTypeAdapter;
import com.torribex.vchat.mine.databinding.ActivityDecorationCenterBinding;
import com.torribex.vchat.mine.model.DecorationMainBean;
import com.torribex.vchat.mine.presenter.DecorationPresenter;
import com.torribex.vchat.mine.ui.fragment.ConversionDecorationDialog;
import com.torribex.vchat.mine.utils.DecorationUtils;
import com.torribex.vchat.mine.view.DecorationSelectListener;
import com.torribex.vchat.mine.view.DecorationView;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/DecorationCenterActivity")
public class DecorationCenterActivity extends BaseMvpActivity<ActivityDecorationCenterBinding, DecorationPresenter> implements DecorationView, BaseQuickAdapter.OnItemChildClickListener, DecorationSelectListener {
    /**
     * Set on the first non-empty banner result. While it is null, the banner layout has not been
     * made visible and banner is unset.
     */
    private View bannerView;
    CustomBanner banner;

    private DecorationTypeAdapter typeAdapter;
    private DecorationSpecialAdapter specialAdapter;
    private DecorationBigSpecialAdapter bigSpecialAdapter;

    /**
     * Holds the five category entries built in initViews. A position in typeAdapter indexes this
     * list directly.
     */
    private ArrayList<DecorationBean> decorationList = new ArrayList<>();
    /**
     * This list and twoItems are the lists handed to specialAdapter and bigSpecialAdapter, and
     * click positions from those adapters index into them.
     */
    private ArrayList<DecorationBean> threeItems = new ArrayList<>();
    private ArrayList<DecorationBean> twoItems = new ArrayList<>();

    /**
     * Holds per-slot "new" flags. It starts as nine false values and is replaced wholesale by
     * showBuyStates.
     */
    private List<Boolean> hasNewList = new ArrayList<>();
    /**
     * This field and lastBannerClickTime debounce banner taps in showBanner's click listener.
     */
    private int currentBannerPosition;
    private long lastBannerClickTime = 0;

    /**
     * Holds the one highlighted featured view, which is shared by both featured grids.
     */
    private View selectedView;

    /**
     * -1 means no featured item has been tapped. onItemChildClick sets 1 for the three-column grid
     * and 2 for the two-column grid, and showDecorationList switches on this value.
     */
    private int selectedPosition = -1;
    private int selectedType = -1;

    private DecorationBean selectedDecoration;

    /**
     * Non-null only between onResume and onPause.
     */
    private Timer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decoration_center;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The icon order must line up with CommonConstants.codes, because entry i gets icon i and
        // code i. The fifth entry (position 4) is the one onItemChildClick sends to
        // GoodNumberActivity.
        int[] decorationIcon = {R.mipmap.decoration_touxiang, R.mipmap.decoration_fayan,
                R.mipmap.decoration_mingpian, R.mipmap.decoration_piaoping, R.mipmap.decoration_lianghao};

        // 装扮种类
        for (int i = 0; i < 5; i++) {
            DecorationBean decorationBean = new DecorationBean();
            decorationBean.setIconId(decorationIcon[i]);
            decorationBean.setDecorationType(CommonConstants.codes[i]);
            decorationList.add(decorationBean);
        }
        // These nine false defaults mean the "my decoration" button always has a list to pass,
        // even before showBuyStates has answered.
        for (int i = 0; i < 9; i++) {
            hasNewList.add(false);
        }

        // The adapters are created inside this call, so it must come before the setSelectListener
        // calls that follow.
        initRecyclerViews();
        specialAdapter.setSelectListener(this);
        bigSpecialAdapter.setSelectListener(this);
        presenter.loadBanner(4);
        presenter.loadDecorationMain();
        presenter.loadHasNew(0);
    }

    @Override
    protected DecorationPresenter createPresenter() {
        return new DecorationPresenter();
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerViews() {
        // Each grid's column count (5, 3, 2) sets how its adapter's items wrap into rows.
        typeAdapter = new DecorationTypeAdapter(this);
        GridLayoutManager typeManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL,false);
        binding.rvDecorationType.setAdapter(typeAdapter);
        binding.rvDecorationType.setLayoutManager(typeManager);

        specialAdapter = new DecorationSpecialAdapter(this);
        GridLayoutManager specialManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL,false);
        binding.rvDecorationSpecial.setAdapter(specialAdapter);
        binding.rvDecorationSpecial.addItemDecoration(new CustomDecoration(12, 12, 3, false, true, false, false, 0));
        binding.rvDecorationSpecial.setLayoutManager(specialManager);

        bigSpecialAdapter = new DecorationBigSpecialAdapter(this);
        GridLayoutManager bigSpecialManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL,false);
        binding.rvDecorationBigSpecial.setAdapter(bigSpecialAdapter);
        binding.rvDecorationBigSpecial.addItemDecoration(new CustomDecoration(12, 12, 2, false, true, false, false, 0));
        binding.rvDecorationBigSpecial.setLayoutManager(bigSpecialManager);

        binding.titleBar.tvMyDecoration.setOnClickListener(clickListener);
        binding.titleBar.tvBack.setOnClickListener(clickListener);

        // All three adapters report child clicks to onItemChildClick, which tells them apart by
        // object identity.
        typeAdapter.setOnItemChildClickListener(this);
        specialAdapter.setOnItemChildClickListener(this);
        bigSpecialAdapter.setOnItemChildClickListener(this);
    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            //返回
            if (view == binding.titleBar.tvBack) {
                finish();
            } else if (view == binding.titleBar.tvMyDecoration) {
                //我的装扮
                ArrayList list = new ArrayList();
                for (Boolean aBoolean : hasNewList) {
                    if (aBoolean) {
                        list.add(1);
                    } else {
                        list.add(0);
                    }
                }
                Intent intent = new Intent(DecorationCenterActivity.this, MeDecorationActivity.class);
                intent.putExtra("hasNew", list);
                // Request code 3 is matched in onActivityResult, which clears the flags on return.
                startActivityForResult(intent, 3);
            }
        }
    };

    /**
     * 获取装扮数据
     */
    @Override
    public void showDecorationList(ApiResult< DecorationMainBean > decorations) {
        ArrayList decorationBeans = new ArrayList();
        // selectedType is only ever set to 1 or 2 in this class and is never set back to -1. After
        // the first featured-item tap, every later result therefore takes case 1 or 2 and
        // refreshes only the tapped item.
        switch (selectedType) {
            //1: 刷新三列列表中的选中项
            case 1:
                decorationBeans.addAll(decorations.getData().getThreeItem());
                for (Object decorationBean : decorationBeans) {
                    DecorationBean dbean = (DecorationBean) decorationBean;
                    // The item is matched by decorationId and written into the adapter's data at
                    // the remembered position. If no id in the fresh list matches, the adapter is
                    // left unchanged.
                    if (dbean.getDecorationId() == selectedDecoration.getDecorationId()) {
                        specialAdapter.getData().set(selectedPosition, dbean);
                        specialAdapter.setSelectedPosition(selectedPosition);
                        break;
                    }
                }
                break;

            //2: 刷新两列列表中的选中项
            case 2:
                decorationBeans.addAll(decorations.getData().getTwoItem());
                for (Object decorationBean : decorationBeans) {
                    DecorationBean dbean = (DecorationBean) decorationBean;
                    if (dbean.getDecorationId() == selectedDecoration.getDecorationId()) {
                        bigSpecialAdapter.getData().set(selectedPosition, dbean);
                        bigSpecialAdapter.setSelectedPosition(selectedPosition);
                        break;
                    }
                }
                break;
            default:
                //刷新数据
                threeItems.clear();
                twoItems.clear();
                threeItems.addAll(decorations.getData().getThreeItem());
                twoItems.addAll(decorations.getData().getTwoItem());
                typeAdapter.setNewData(decorationList);
                specialAdapter.setNewData(threeItems);
                bigSpecialAdapter.setNewData(twoItems);
                break;
        }
    }

    @Override
    public void hideDecorationLoading() {
        // A failed load surfaces only as a network-unavailable toast.
        ToastUtils.showResToast(R.string.err_network_not_available);
    }

    @Override
    public void showDecorationEmpty() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for request 3 whatever the result code: it marks items read, hides the red dot
        // and resets the flags to nine false values.
        if (requestCode == 3) {
            presenter.markRead();
            binding.titleBar.viewRedTip.setVisibility(View.GONE);
            hasNewList.clear();
            for (int i = 0; i < 9; i++) {
                hasNewList.add(false);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != banner) {
            // banner is null if no banner data ever arrived, so the check avoids dereferencing it.
            banner.stopAutoPlay();
        }
    }


    private void showBanner(int time, List< ActivityBean > beans) {
        // A null or empty list returns early, so the banner layout stays hidden.
        if (null == beans || beans.size() == 0) {
            return;
        }
        // Views are bound and shown only on the first call. Later calls reuse the same banner and
        // reconfigure it.
        if (bannerView == null) {
            bannerView = binding.bannerLayout;
            bannerView.setVisibility(View.VISIBLE);
            banner = bannerView.findViewById(R.id.banner);
        }
        MagicIndicator indicator = bannerView.findViewById(R.id.activityIndicator);
        List< String > images = new ArrayList<>();
        images.clear();
        for (ActivityBean item : beans) {
            images.add(item.getIcon());
        }
        LogUtils.logErrorWithTag("HomePageFragment", "initBanner: adSlide=" + beans + ",bannerSize=" + images.size());
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner.setIndicatorGravity(Gravity.CENTER);
        //设置图片集合
        banner.setImages(images);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideImageLoader.loadImage(context, R.mipmap.home_banner_default,  ( String )path, imageView);
            }
        });
        // A non-positive scroll time falls back to 3 seconds. setDelayTime takes milliseconds, so
        // a scrollTime of 5 becomes 5000.
        if (time <= 0) {
            time = 3;
        }
        // With a single image the dot indicator is hidden. With more, one circle is drawn per
        // image.
        indicator.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setFollowTouch(false);
        circleNavigator.setCircleCount(images.size());
        circleNavigator.setCircleSelectColor(ContextCompat.getColor(this, R.color.color_ffffff_transparent_50));
        circleNavigator.setCircleColor(ContextCompat.getColor(this, R.color.color_fae396));
        circleNavigator.setRadius(UIUtil.dip2px(this, 2.5));
        circleNavigator.setCircleSpacing(UIUtil.dip2px(this, 6));

        indicator.setNavigator(circleNavigator);
        //设置轮播时间
        banner.setDelayTime(time * 1000);
        //设置点击事件
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                // A tap opens the activity when it is on a different slide or comes more than 1000
                // ms after the last accepted tap. For example, tapping the same slide again 400 ms
                // later is ignored, while tapping another slide at once is accepted.
                if (currentBannerPosition != position || currentTimeMillis - lastBannerClickTime > 1000) {
                    lastBannerClickTime = currentTimeMillis;
                    currentBannerPosition = position;
                    // beans is the list captured from this call, so the position maps to the
                    // matching ActivityBean whose icon was shown.
                    ActivityBean activityBean = beans.get(position);
                    ActivityNavigator.Companion.jump(DecorationCenterActivity.this, activityBean, null);

                }
            }
        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.logError("position: " + position);
                // The banner's page changes are forwarded so that the indicator dots follow the
                // current slide.
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //启动轮播
        banner.start();
    }

    @Override
    public void showBannerList(ApiResult< BannerBean > apiResult) {
        // A null result, null data or null adSlide list skips the banner entirely.
        if (null != apiResult && null != apiResult.getData()) {
            if(null!=apiResult.getData().getAdSlide()){
                showBanner(apiResult.getData().getScrollTime(), apiResult.getData().getAdSlide());
            }
        }
    }

    /**
     * 点击跳转详情
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == typeAdapter) {
            //靓号
            if (position == 4) {
                // Category position 4 has its own screen. Every other category passes its
                // decoration type code to SpeechPendantActivity.
                ARouter.getInstance().build("/mine/GoodNumberActivity").navigation(this);
            } else {
                //其他装扮种类
                DecorationBean decorationBean = decorationList.get(position);
                ARouter.getInstance().build("/mine/SpeechPendantActivity").withInt("decorationType", decorationBean.getDecorationType()).navigation(this);
            }
        } else if (adapter == specialAdapter || adapter == bigSpecialAdapter) {
            //选中
            DecorationBean decorationBean;
            if (adapter == specialAdapter) {
                // The position indexes the same list that backs the tapped adapter, and that item
                // becomes the target of the next partial refresh in showDecorationList.
                decorationBean = threeItems.get(position);
                selectedType = 1;
            } else {
                decorationBean = twoItems.get(position);
                selectedType = 2;
            }
            selectedDecoration = decorationBean;
            selectedPosition = position;
            // selectedType, selectedDecoration and selectedPosition are already updated even when
            // this returns early.
            if (DecorationUtils.getDecorationNameRes(decorationBean.getDecorationType()) == 0) {
                // Items whose type has no name resource get no highlight and no dialog, but they
                // are still remembered as the selection.
                return;
            }
            // Only one view stays highlighted across both grids: the previous one is deselected
            // before the new one is selected.
            if (selectedView == null) {
                selectedView = view;
                view.setSelected(true);
            } else {
                if (selectedView != view) {
                    selectedView.setSelected(false);
                    view.setSelected(true);
                    selectedView = view;
                }
            }
            if (adapter == specialAdapter) {
                // The dialog receives the tapped item from the list that matches its grid.
                ConversionDecorationDialog.showDialog(getSupportFragmentManager(), threeItems.get(position));
            } else {
                ConversionDecorationDialog.showDialog(getSupportFragmentManager(), twoItems.get(position));
            }
        }
    }

    /**
     * 购买装扮后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseRenewalPluginSuccess(ByDecorationEvent event) {
        // Each of these subscribers reloads the main data. Because of selectedType, the reload
        // replaces just the selected item once a featured item has been tapped.
        presenter.loadDecorationMain();
    }

    /**
     * 不同页面装扮改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWearOrCancel(EmptyEvent.WearOrCancel event) {
        presenter.loadDecorationMain();
    }


    /**
     * 刷新装扮中心
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDecoration(UpdateDecorationCenter updateDecorationCenter) {
        presenter.loadDecorationMain();
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this activity into the base class's EventBus handling, which the
        // @Subscribe methods here rely on.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs once, 1000 ms after each resume, on the Timer's background thread rather
        // than the main thread.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                presenter.loadHasNew(0);
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling on pause stops a pending check after the screen is left. A cancelled Timer
        // cannot be rescheduled, which is why onResume creates a new one each time.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 获取选中
     */
    @Override
    public void selectedCallBack(View view) {
        // The adapters report the view they highlighted. A null view is ignored, so the previous
        // selection is kept.
        if (view != null) {
            this.selectedView = view;
        }
    }

    /**
     * 保存新装扮标记，有新装扮时显示提示点
     */
    @Override
    public void showBuyStates(List< Boolean > buyStates) {
        // The presenter's list replaces the local one, and any single true value shows the red
        // dot. For example, [false, true, false] makes the dot visible, while all false values
        // hide it.
        this.hasNewList = buyStates;
        boolean hasNew = false;
        for (Boolean buyState : buyStates) {
            if (buyState) {
                hasNew = true;
                break;
            }
        }
        binding.titleBar.viewRedTip.setVisibility(hasNew ? View.VISIBLE : View.GONE);
    }
}
