// Stand-in for the QQ open SDK: there is no QQ app here, so sign-in and share report an error.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
