package com.torribex.vchat.middleware.util;

import android.content.Context;

import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class RefreshLayoutConfig {

    /**
     * Sets up a header and a footer with load more enabled.
     */
    public static void setupRefresh(SmoothRefreshLayout refreshLayout, Context context) {
        refreshLayout.setHeaderView(new CustomHeaderLayout<>(context));
        refreshLayout.setFooterView(new CustomFooterLayout<>(context));

        // 下拉阻力
        refreshLayout.setResistanceOfHeader(3);
        // 上拉阻力
        refreshLayout.setResistanceOfFooter(3);
        // 关闭越界下拉
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setDisableWhenAnotherDirectionMove(true);
        // Header以抽屉的样式打开
        refreshLayout.setEnableHeaderDrawerStyle(true);
        refreshLayout.setDurationToCloseHeader(1000);
        refreshLayout.setDisableLoadMore(false);
        refreshLayout.setDisablePerformRefresh(false);
    }

    /**
     * Same as setupRefresh, but with no footer view and no footer resistance. Load more is
     * disabled to match.
     */
    public static void setupRefreshNoLoadMore(SmoothRefreshLayout refreshLayout, Context context) {
        refreshLayout.setHeaderView(new CustomHeaderLayout<>(context));

        // 下拉阻力
        refreshLayout.setResistanceOfHeader(3);
        // 关闭越界下拉
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setDisableWhenAnotherDirectionMove(true);
        // Header以抽屉的样式打开
        refreshLayout.setEnableHeaderDrawerStyle(true);
        refreshLayout.setDurationToCloseHeader(1000);
        refreshLayout.setDisablePerformRefresh(false);
        refreshLayout.setDisableLoadMore(true);
    }

}
