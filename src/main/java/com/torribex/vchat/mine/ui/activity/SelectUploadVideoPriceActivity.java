/*
 * Plays the trimmed video on a loop while the user picks a price from a three-column grid, then
 * forwards the paths, the time range and the price to the cover screen. createPresenter injects
 * the Intent extras and creates an IdListPresenter. initViews starts with an empty price list and
 * asks the presenter to load prices, which arrive through showVideoIds. The Next button stays
 * hidden until a price is tapped, and goToCoverSelect still rejects a price of zero or less.
 */
package com.torribex.vchat.mine.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.VideoPriceAdapter;
import com.torribex.vchat.mine.presenter.IdListPresenter;
import com.torribex.vchat.mine.databinding.ActivitySelectUploadVideoPriceBinding;
import com.torribex.vchat.mine.view.VideoSettingView;

import java.util.ArrayList;

@Route(path = "/uploadVideo/SelectPriceActivity")
public class SelectUploadVideoPriceActivity extends BaseMvpActivity<ActivitySelectUploadVideoPriceBinding, IdListPresenter> implements VideoSettingView {

    @Autowired
    String newPath;

    @Autowired
    String oldPath;

    @Autowired
    long startTime;

    @Autowired
    long duration;
    ArrayList<Integer> prices;
    /**
     * Zero until a price is tapped; goToCoverSelect treats any value of zero or less as no choice.
     */
    int selectedPrice;
    VideoPriceAdapter priceAdapter;
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.bt_back) {
                SelectUploadVideoPriceActivity.this.finish();
            } else if (id == R.id.bt_next) {
                SelectUploadVideoPriceActivity.this.goToCoverSelect();
            }
        }
    };

    private void goToCoverSelect() {
        int price = this.selectedPrice;
        if (price <= 0) {
            ToastUtils.showResToast(R.string.video_set_price);
        } else {
            ARouter.getInstance().build("/uploadVideo/SelectCoverActivity").withString("newPath", this.newPath).withString("oldPath", this.oldPath).withLong("startTime", this.startTime).withLong("duration", this.duration).withInt("videoPrice", price).navigation(this);
        }
    }

    @Override
    public void clearVideoList() {
        // Shrinks the content area to a fixed height of 100dp. The cast requires the area's layout
        // params to be LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.binding.contentLayout.getLayoutParams();
        layoutParams.height = DensityUtils.dpToPx(this, 100.0f);
        this.binding.contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_upload_video_price;
    }

    @Override
    protected void initViews(Bundle bundle) {
        this.prices = new ArrayList<>();
        this.binding.btBack.setOnClickListener(this.clickListener);
        this.binding.btNext.setOnClickListener(this.clickListener);
        this.binding.btNext.setVisibility(View.GONE);
        // Playback starts only when a path is present; onPrepared starts the player again and
        // turns on looping.
        if (!TextUtils.isEmpty(this.newPath)) {
            this.binding.videoView.setVideoPath(this.newPath);
            this.binding.videoView.start();
        }
        this.binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        this.binding.rvPrice.setLayoutManager(gridLayoutManager);
        this.priceAdapter = new VideoPriceAdapter(this);
        // The adapter gets the empty list first; showVideoIds later replaces both this field and
        // the adapter's list.
        this.priceAdapter.setPrices(this.prices);
        this.binding.rvPrice.setAdapter(this.priceAdapter);
        this.priceAdapter.setListener(new VideoPriceAdapter.OnPriceClickListener() {
            @Override
            public void onPriceClick(View view, int position) {
                // Reads from the prices field, which showVideoIds replaces, so the tapped position
                // maps into the list the adapter shows.
                SelectUploadVideoPriceActivity.this.selectedPrice = SelectUploadVideoPriceActivity.this.prices.get(position).intValue();
                SelectUploadVideoPriceActivity.this.binding.btNext.setVisibility(View.VISIBLE);
            }
        });
        this.presenter.loadIdList();
    }

    @Override
    protected IdListPresenter createPresenter() {
        ARouter.getInstance().inject(this);
        return new IdListPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; the video view is suspended afterwards if the binding still
        // holds it.
        if (this.binding.videoView != null) {
            this.binding.videoView.suspend();
        }
    }

    @Override
    public void showVideoIds(ApiResult<ArrayList<Integer>> apiResult) {
        // The loaded list replaces prices, so the click handler and the adapter both use it from
        // here on.
        this.prices = apiResult.getData();
        this.priceAdapter.setPrices(this.prices);
    }
}
