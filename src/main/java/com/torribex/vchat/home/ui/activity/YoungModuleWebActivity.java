/*
 * Loads the page from AppUrls.getYoungUrl() in a WebView with JavaScript, DOM storage and
 * databases enabled. Three buttons sit over it: one opens a chat route through ARouter, one opens
 * QuitYoungModuleActivity, and one opens SettingPasswordActivity with an income_type extra of 2.
 * Back presses step through the WebView's history.
 */
package com.torribex.vchat.home.ui.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.databinding.ActivityYoungModuleWebBinding;

@Route(path = "/home/YoungModuleWebActivity")
public class YoungModuleWebActivity extends BaseMvpActivity<ActivityYoungModuleWebBinding, BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_young_module_web;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLightStatusBar(false);
        binding.rlKefu.setOnClickListener(clickListener);
        binding.ivQuestion.setOnClickListener(clickListener);
        binding.tvQuiet.setOnClickListener(clickListener);

        // These settings are applied before loadUrl, so the first load already uses them.
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        String url = AppUrls.getYoungUrl();
        binding.webView.loadUrl(url);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // default handling cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.rl_kefu) {
                // Opens the chat screen through its route with a userId extra of 1.
                ARouter.getInstance().build("/message/ChatActivity")
                        .withInt("userId", 1)
                        .navigation(YoungModuleWebActivity.this);
            } else if (v.getId() == R.id.iv_question) {
                Intent intent = new Intent(YoungModuleWebActivity.this, QuitYoungModuleActivity.class);
                startActivity(intent);
            } else if (v.getId() == R.id.tv_quiet) {
                Intent intent = new Intent(YoungModuleWebActivity.this, SettingPasswordActivity.class);
                // Passes income_type 2 here, while the introduction screen starts the same
                // activity without any extra.
                intent.putExtra("income_type", 2);
                startActivity(intent);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // While the WebView has an earlier page, back goes one page back in its history.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
