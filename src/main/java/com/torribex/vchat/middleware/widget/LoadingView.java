/*
 * Inflates loading_view_layout into itself and switches between a loading panel and a failure
 * panel. showLoading and showFailure make this view visible and show exactly one of the two
 * panels. hide sets the whole view GONE without changing which panel is shown.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.middleware.R;

public class LoadingView extends FrameLayout {
    private LinearLayout loadingView;
    private LinearLayout failureView;

    public LoadingView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.loading_view_layout, this, true);
        loadingView = findViewById(R.id.ll_loading);
        failureView = findViewById(R.id.ll_load_failure);
    }

    public void showFailure() {
        // Only GONE is checked, so an INVISIBLE view stays invisible here; hide likewise acts only
        // when the view is VISIBLE.
        if (getVisibility() == GONE) setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        failureView.setVisibility(VISIBLE);
    }

    public void hide() {
        if (getVisibility() == VISIBLE) setVisibility(GONE);
    }

    public void showLoading() {
        if (getVisibility() == GONE) setVisibility(VISIBLE);
        loadingView.setVisibility(VISIBLE);
        failureView.setVisibility(GONE);
    }

    public void setListener(SingleClickListener listener) {
        // A null listener leaves any earlier listener on the refresh button in place.
        if (listener != null) {
            findViewById(R.id.iv_refresh).setOnClickListener(listener);
        }
    }

    public void setLoadingBg(int resId) {
        loadingView.setBackgroundResource(resId);
    }

}
