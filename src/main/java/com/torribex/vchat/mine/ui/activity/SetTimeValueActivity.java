/*
 * Shows the verified user's per-minute price as a read-only page. For users outside a guild, it
 * also shows their share percentage and a support contact taken from the login config. The back
 * button only closes the screen.
 */
package com.torribex.vchat.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.databinding.ActivitySetTimeValueBinding;
import com.torribex.vchat.mine.presenter.MinePresenter;

/**
 * 价格设置
 */
public class SetTimeValueActivity extends BaseMvpActivity<ActivitySetTimeValueBinding, MinePresenter> implements BaseView {
    /**
     * Attached only to the back button, so every click closes the page.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            finish();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_time_value;
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findViewById(R.id.activityBack).setOnClickListener(clickListener);
        ((TextView) findViewById(R.id.activityTitle)).setText(R.string.time_value_title);

        // Without verified data, the page keeps the layout's default texts.
        if (UserManager.getUserData().getBigv() != null) {
            binding.timeValueTv.setText(UserManager.getUserData().getBigv().getVcoinPerMinute());
            // Guild members have the whole percentage section hidden, so the share and support
            // contact are set only for users with no guild.
            if (UserManager.getUserData().getBigv().getGuildId() > 0) {
                binding.percentLayout.setVisibility(View.GONE);//如果属于公会则不再显示当前
            } else {
                binding.tvMyPercent.setText(getString(R.string.set_time_value_among, UserManager.getUserData().getBigv().getPercentage()));
                binding.tvKefuWeixin.setText(String.format(getString(R.string.set_time_kefu), LoginCache.getLoginRes().getConfig().getKefuWechat()));
            }
        }
    }


}
