/*
 * Shows a bottom dialog with a horizontal row of share targets. Tapping a target shares the preset
 * ShareRes. If there is none, SharePresenter fetches one and calls back shareTo with the same
 * position. Tencent results arrive through uiListener and Weibo results through the
 * WbShareCallback methods, both routed from onActivityResult. WeChat success arrives as an
 * EventBus event, which sets shareSuccessPending; onResume then acts on that flag. Success and
 * failure notify the optional shareListener, show a toast and dismiss the dialog. The injected
 * fields are filled from the arguments when createPresenter calls ARouter inject.
 */
package com.torribex.vchat.middleware.widget.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.torribex.common.base.BaseDialogFragment;
import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.network.Callback;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.databinding.CommonWebShareDialogLayoutBinding;
import com.torribex.vchat.middleware.event.EmptyEvent;
import com.torribex.vchat.middleware.model.ShareRes;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ShareHelper;
import com.torribex.vchat.middleware.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @功能描述 : 分享
 */
public class ShareDialog extends BaseDialogFragment<CommonWebShareDialogLayoutBinding, SharePresenter> implements ShareView, WbShareCallback, BaseQuickAdapter.OnItemClickListener {
    /**
     * The Tencent callback is shared by QQ and Qzone shares and by onActivityResult. Only
     * completion and error react; cancel and warning do nothing.
     */
    private IUiListener uiListener;
    @Autowired
    String title;
    @Autowired
    int type;
    @Autowired
    int id;
    @Autowired
    ShareRes shareRes;
    @Autowired
    boolean hasCopy;
    /**
     * This listener is optional. Every notification checks it for null, so results are simply
     * dropped when no listener is set.
     */
    private Callback<ShareResult> shareListener;
    private IWXAPI wxApi;

    /**
     * 是否等待分享成功回调
     */
    private boolean shareSuccessPending;

    /**
     * Builds the Tencent listener and the WeChat API object. Both are created from initViews, so
     * they are null until the views are set up. onDismiss null-checks them for that reason.
     */
    private void initShareSdk() {
        uiListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                onShareSuccess();
            }

            @Override
            public void onError(UiError uiError) {
                onShareFailed();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {

            }
        };

        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }


    /**
     * Packs the arguments under the exact keys the injector reads, then shows the dialog
     * immediately, tagged with the dialog's toString. The returned dialog is already showing, so
     * setShareListener can still be called on it afterwards.
     */
    public static ShareDialog newInstance(FragmentManager manager, boolean hasCopy, String title, int type, int id, ShareRes shareRes) {
        ShareDialog dialog = new ShareDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasCopy", hasCopy);
        bundle.putString("title", title);
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        bundle.putParcelable("shareRes", shareRes);
        dialog.setArguments(bundle);
        dialog.show(manager, dialog.toString());
        return dialog;
    }

    /**
     * Notifies SHARE_FAILED before showing the toast and dismissing.
     */
    private void onShareFailed() {
        if (this.shareListener != null) {
            this.shareListener.accept(ShareResult.SHARE_FAILED);
        }
        showMessage(getString(R.string.share_fail));
        dismiss();
    }

    private void onShareSuccess() {
        if (this.shareListener != null) {
            this.shareListener.accept(ShareResult.SHARE_SUCCESS);
        }
        showMessage(getString(R.string.share_success));
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_web_share_dialog_layout;
    }

    /**
     * Both lists come from parallel resource arrays, and the adapter indexes texts by icon
     * position. They must therefore stay the same length.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        initShareSdk();
        List<Integer> icons = IconUtils.getResourceIdList(R.array.share_icon);
        List<String> texts = Arrays.asList(context.getResources().getStringArray(R.array.share_text));
        if (!hasCopy) {
            // Drops the last entry of both lists, which assumes the copy-link target is last in
            // both arrays. For example, six entries shrink to positions 0 to 4, so position 5 is
            // never clicked.
            icons = icons.subList(0, icons.size() - 1);
            texts = texts.subList(0, texts.size() - 1);
        }
        BaseQuickAdapter adapter = new ShareIconAdapter(context, icons, texts);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);

        binding.tvTitle.setText(title);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected SharePresenter createPresenter() {
        ARouter.getInstance().inject(this);
        return new SharePresenter();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public void setShareListener(Callback<ShareResult> shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * The last argument to shareToWeChat is 1 for position 0 and 0 for position 1. The Weibo text
     * is the introduction, a space, the title and a space, passed twice. Copy-link puts the QQ
     * share URL on the clipboard. Any position outside 0 to 5 does nothing.
     */
    @Override
    public void shareTo(ShareRes shareRes, int position) {
        //  0, 微信，    1， 朋友圈，  2   qq,   3  qq空间,  4  微博,   5   复制链接
        if (position == 0 || position == 1) {
            ShareHelper.shareToWeChat(getHostActivity(), shareRes.getWechatImageUrl(), shareRes.getWechatTitle(), shareRes.getWechatIntroduction(), shareRes.getWechatShareUrl(), wxApi, position == 1 ? 0 : 1);
        } else if (position == 2) {
            ShareHelper.shareToQQ(getHostActivity(), shareRes.getQqImageUrl(), shareRes.getQqTitle(), shareRes.getQqIntroduction(), shareRes.getQqShareUrl(), uiListener);
        } else if (position == 3) {
            ShareHelper.shareToQzone(getHostActivity(), shareRes.getQqImageUrl(), shareRes.getQqTitle(), shareRes.getQqIntroduction(), shareRes.getQqShareUrl(), uiListener);
        } else if (position == 4) {
            ShareHelper.shareToWeibo(getHostActivity(), shareRes.getWeiboImageUrl(), shareRes.getWeiboIntroduction() + " " + shareRes.getWeiboTitle() + " ", shareRes.getWeiboIntroduction() + " " + shareRes.getWeiboTitle() + " ", shareRes.getWeiboShareUrl());
        } else if (position == 5) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", shareRes.getQqShareUrl());
            // If the clipboard service is unavailable, nothing is copied, but the success toast
            // still shows and the dialog still closes.
            if (cmb != null) cmb.setPrimaryClip(clipData);
            showMessage(getString(R.string.share_cpoy_success));
            dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // An empty or null message shows the network-unavailable toast instead. SharePresenter
        // sends "" on request errors for this reason.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showResToastWithFlag(R.string.err_network_not_available, false);
        } else {
            ToastUtils.showTextToastWithFlag(message, false);
        }
    }

    /**
     * Only the two Tencent request codes go to the Tencent SDK. Every other result is handed to
     * the Weibo API, which reports back through onError, onCancel or onComplete on this dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request codes handled by the Tencent SDK
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        } else {
            SdkInitializer.getWbApi().doResultIntent(data, this);
        }
    }

    @Override
    public void onError(com.sina.weibo.sdk.common.UiError uiError) {
        onShareFailed();
    }

    /**
     * The Weibo cancel only notifies the listener. Unlike success and failure, it shows no toast
     * and leaves the dialog open.
     */
    @Override
    public void onCancel() {
        if (this.shareListener != null) {
            this.shareListener.accept(ShareResult.SHARE_CANCEL);
        }
    }

    @Override
    public void onComplete() {
        onShareSuccess();
    }

    /**
     * The ShareRes fetched through the presenter is passed straight to shareTo and is not stored.
     * Each tap without a preset ShareRes therefore makes a new request.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (shareRes != null) {
            shareTo(shareRes, position);
            return;
        }
        presenter.loadShareRes(id, type, position);
    }

    /**
     * The WeChat success event can arrive while the user is still in WeChat. Success is reported
     * here, when the dialog becomes visible again, and that path dismisses the dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.shareSuccessPending) {
            this.onShareSuccess();
        }
    }

    /**
     * Releases the WeChat API. It then calls the Tencent listener's onCancel, which is empty, so
     * no cancel result reaches shareListener from here.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (wxApi != null) {
            wxApi.detach();
        }
        if (uiListener != null) {
            uiListener.onCancel();
        }
    }

    @Override
    public void onStart() {
        // The window settings are applied before super.onStart. The dialog becomes full width,
        // anchored to the bottom, with a transparent background, and a touch outside closes it.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(true);
        super.onStart();
    }

    /**
     * These values are the results passed to shareListener; the numeric code is stored only on the
     * constant.
     */
    public enum ShareResult {
        //成功
        SHARE_SUCCESS(1),
        //取消
        SHARE_CANCEL(2),
        //失败
        SHARE_FAILED(3);

        private int code;

        ShareResult(int code) {
            this.code = code;
        }
    }

    /**
     * Delivered on the main thread, this handler only records the success. onResume does the
     * reporting. EventBus delivery relies on useEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareWXSuccessEvent(EmptyEvent.ShareWXSuccessEvent event) {
        shareSuccessPending = true;
    }

    /**
     * The base class receives the icon list as its data. Labels are looked up by position in
     * texts, so texts needs at least as many entries as icons.
     */
    private class ShareIconAdapter extends BaseAdapterWrapper<Integer> {
        List<Integer> icons;
        List<String> texts;

        public ShareIconAdapter(Context context, List<Integer> icons, List<String> texts) {
            super(context, icons);
            this.icons = icons;
            this.texts = texts;
        }

        @Override
        protected int getItemLayoutRes() {
            return R.layout.share_item2;
        }

        @Override
        protected void convertItem(BaseHolderWrapper holder, Integer item, int position) {
            holder.setImageResource(R.id.ivShare, item);
            holder.setText(R.id.tvShare, texts.get(position));
        }
    }
}
