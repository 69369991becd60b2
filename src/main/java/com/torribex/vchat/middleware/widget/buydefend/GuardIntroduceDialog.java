/*
 * Dialog that shows the guard level introduction page in a WebView. Setup runs once in initViews:
 * the close icon dismisses the dialog, JavaScript is enabled with a WebBridge exposed to the page
 * as android, and link taps are filtered so the WebView stays on the introduction page's own
 * scheme and host. onStart sizes the page container to the screen width minus 34dp and shows the
 * close icon. No presenter is used.
 */
package com.torribex.vchat.middleware.widget.buydefend;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.js.WebBridge;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.net.AppUrls;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.databinding.DialogGuardIntroduceBinding;

public class GuardIntroduceDialog extends BaseDialogFragment<DialogGuardIntroduceBinding, BasePresenter> {

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int view_id = v.getId();
            if (view_id == R.id.ivFinish) {
                dismiss();
            }
        }
    };


    public static GuardIntroduceDialog newInstance(FragmentManager manager) {
        GuardIntroduceDialog dialog = new GuardIntroduceDialog();
        dialog.show(manager, "");
        // Back presses and outside taps do not close it; only the close icon does.
        dialog.setCancelable(false);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guard_introduce;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.ivFinish.setOnClickListener(clickListener);

        binding.wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads links to the guard page's own site inside this WebView; other links are not loaded.
                Uri target = Uri.parse(url);
                Uri home = Uri.parse(AppUrls.getGuardLevelUrl());
                // Host and scheme are compared ignoring case, and a URL with no host or scheme is
                // dropped. Example: a link with the home page's scheme and host loads, while one
                // to another host does nothing.
                if (target.getHost() != null && target.getHost().equalsIgnoreCase(home.getHost())
                        && target.getScheme() != null && target.getScheme().equalsIgnoreCase(home.getScheme())) {
                    view.loadUrl(url);
                }
                // Returning true on every path keeps the WebView from navigating by itself; only
                // the loadUrl above moves it.
                return true;
            }
        });

        WebSettings webSettings = binding.wv.getSettings();

        //允许执行js
        webSettings.setJavaScriptEnabled(true);


        WebBridge webBridge = new WebBridge();
        // Page scripts reach the bridge's exposed methods through the global object android.
        binding.wv.addJavascriptInterface(webBridge, "android");

        binding.wv.loadUrl(AppUrls.getGuardLevelUrl());
    }


    @Override
    public void onStart() {
        super.onStart();

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.wvMain.getLayoutParams();
        // If dp2px returns 102 on a 1080-pixel-wide screen, the container is 978 pixels wide, and
        // its height follows the content.
        layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 34);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.wvMain.setLayoutParams(layoutParams);

        binding.ivFinish.setVisibility(View.VISIBLE);
    }



}
