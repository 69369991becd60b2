/*
 * Supports a red-packet form. It sends text to checkText and returns either the server's info or
 * the text, creates red packets, loads one packet's data, and attaches input helpers to EditText
 * fields. LimitTextWatcher is a non-static inner class that reads the presenter's three limit
 * fields on every text change, so a later setInputLimits call also affects watchers that are
 * already bound. NumberFocusFormatter normalises numeric fields when they lose focus. Both helpers
 * decide what to do from the view id.
 */
package com.torribex.vchat.room.presenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.RedPacketApi;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.MessageCheckResponse;
import com.torribex.vchat.middleware.model.redpacket.GetRedPackageDataBean;
import com.torribex.vchat.middleware.model.redpacket.SimpleMessageBean;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.view.RedPacketView;

public class RedPacketPresenter extends BasePresenter<RedPacketView> {
    /**
     * These three defaults stay in effect until setInputLimits is called. The et_v_coin hint shows
     * while the value is below maxVCoin, and the et_red_package_num hint shows while the count is
     * outside minRedPackageNum..maxRedPackageNum.
     */
    private int maxVCoin = 100;
    private int maxRedPackageNum = 50;
    private int minRedPackageNum = 5;

    /**
     * editable is read once when the request is sent and again in onSuccess. If the field changed
     * in between, the fallback message is the current text rather than the text that was checked.
     * Failures are ignored, and a false result produces no callback.
     */
    public void checkMessage(Editable editable) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().checkText(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                editable.toString())
        ).subscribe(new RequestObserver<ApiResult<MessageCheckResponse>>(disposables) {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(ApiResult<MessageCheckResponse> data) {
                if (null != view && data.isResult()) {
                    String message = editable.toString();
                    // A non-empty info from the server replaces the typed text; a null payload or
                    // empty info keeps the text as typed.
                    if (null != data.getData() && !TextUtils.isEmpty(data.getData().getInfo())) {
                        message = data.getData().getInfo();
                    }
                    view.onMessageChecked(message);
                }
            }
        });
    }

    /**
     * Every argument is forwarded to createRedPacket as given, with no check against the input
     * limits here. A network error reports code 0 with the network string, while a false result
     * reports the server's errCode and errMsg.
     */
    public void sendRedPacket(String message, long clientId, long count, int vCoin,
                              int onlyGuard, int onlyCertificationGuard, String title) {
        RxTransforms.compose(RedPacketApi.Holder.getInstance().createRedPacket(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                message,
                clientId,
                count,
                vCoin,
                onlyGuard,
                onlyCertificationGuard,
                title)
        ).subscribe(new RequestObserver<ApiResult<SimpleMessageBean>>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                view.onRedPacketError(0,
                        SdkInitializer.getContext().getString(R.string.err_network_not_available));
            }

            @Override
            public void onSuccess(ApiResult<SimpleMessageBean> data) {
                if (data.isResult()) {
                    view.onSimpleMessage(data.getData());

                } else {
                    view.onRedPacketError(data.getErrCode(), data.getErrMsg());
                }
            }
        });
    }

    /**
     * When a bound field loses focus, its text is parsed with Long.valueOf and written back, which
     * drops leading zeros: "007" becomes "7". Empty text is left alone. Text that Long.valueOf
     * cannot parse, such as digits beyond the long range, makes it throw NumberFormatException.
     */
    private class NumberFocusFormatter implements View.OnFocusChangeListener {

        private final EditText editText;

        public NumberFocusFormatter(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) {
                // Only et_v_coin and et_red_package_num are reformatted; focus changes on any
                // other id do nothing.
                if (view.getId() == R.id.et_v_coin) {
                    if (!TextUtils.isEmpty(editText.getText().toString())) {
                        editText.setText(String.valueOf(Long.valueOf(editText.getText().toString())));
                    }
                } else if (view.getId() == R.id.et_red_package_num) {
                    if (!TextUtils.isEmpty(editText.getText().toString())) {
                        editText.setText(String.valueOf(Long.valueOf(editText.getText().toString())));
                    }
                }
            }
        }
    }

    /**
     * The formatter chooses its behaviour by the id of the view losing focus, so binding it to any
     * field other than those two has no effect.
     */
    public void bindFocusFormatter(EditText editText) {
        editText.setOnFocusChangeListener(new NumberFocusFormatter(editText));
    }

    public interface TextChangeCallback {
        void onLimitChanged();
    }
    /**
     * viewId is captured when the watcher is bound and chooses which limit rule applies on each
     * change.
     */
    private class LimitTextWatcher implements TextWatcher {

        private int viewId;

        private TextView hintView;

        private TextChangeCallback callback;

        public LimitTextWatcher(int viewId, TextView hintView, TextChangeCallback callback) {
            this.viewId = viewId;
            this.hintView = hintView;
            this.callback = callback;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (viewId == R.id.et_title_name) {
                // the title input has no limit hint
            } else if (viewId == R.id.et_red_package_num) {
                // With the defaults 5 and 50, "3" and "60" show the hint, "20" hides it, and an
                // empty field hides it.
                if (!TextUtils.isEmpty(charSequence)) {
                    if (Long.valueOf(charSequence.toString()) > maxRedPackageNum
                            || Long.valueOf(charSequence.toString()) < minRedPackageNum) {
                        hintView.setVisibility(View.VISIBLE);

                    } else {
                        hintView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    hintView.setVisibility(View.INVISIBLE);
                }
            } else if (viewId == R.id.et_v_coin) {
                // With the default 100, "80" shows the hint while "100", "150" and an empty field
                // hide it.
                if (!TextUtils.isEmpty(charSequence)
                        && Long.valueOf(charSequence.toString()) < maxVCoin) {
                    hintView.setVisibility(View.VISIBLE);
                } else {
                    hintView.setVisibility(View.INVISIBLE);
                }
            }

            // Runs after every change for any id, the title field included, so callback must not
            // be null.
            callback.onLimitChanged();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
    }

    /**
     * 监听输入变化并处理提示
     */
    public void bindLimitWatcher(EditText editText, TextView hintView, TextChangeCallback callback) {
        editText.addTextChangedListener(new LimitTextWatcher(editText.getId(), hintView, callback));
    }

    /**
     * Both the network error and a false result show a toast and then call onRedPacketEmpty; a
     * true result passes its data to onGetRedPacketData.
     */
    public void loadRedPacketData(int packageId) {
        RxTransforms.compose(RedPacketApi.Holder.getInstance().getRedPacketData(
                UserManager.getUserId(),
                UserManager.getUserKey(),
                packageId)
        ).subscribe(new RequestObserver<ApiResult<GetRedPackageDataBean>>(disposables) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showResToast(R.string.err_network_not_available);
                view.onRedPacketEmpty();
            }

            @Override
            public void onSuccess(ApiResult<GetRedPackageDataBean> data) {
                if (data.isResult()) {
                    view.onGetRedPacketData(data.getData());

                } else {
                    ToastUtils.showTextToast(data.getErrMsg());
                    view.onRedPacketEmpty();
                }
            }
        });
    }


    /**
     * New values apply at the next text change. Their order is not checked: if min is greater than
     * max, every non-empty count shows the hint.
     */
    public void setInputLimits(int maxVCoin, int maxRedPackageNum, int minRedPackageNum) {
        this.maxVCoin = maxVCoin;
        this.maxRedPackageNum = maxRedPackageNum;
        this.minRedPackageNum = minRedPackageNum;
    }
}
