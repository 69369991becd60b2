/*
 * Fetches a paged contact list and changes a follow relation for the signed-in user, then reports
 * each outcome to the attached ContactItemView. Both methods send the stored user id and key, wrap
 * the call with RxTransforms.compose, and subscribe with a RequestObserver tied to the presenter's
 * shared disposables. A response whose result flag is false goes to an error callback with the
 * server's message. A transport failure sends an empty string instead.
 */
package com.meldatra.message.ui.fragment.presenter;

import com.meldatra.message.api.MessageApi;
import com.meldatra.message.ui.fragment.view.ContactItemView;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.user.ContactBean;

/**
 * 地址单元
 */

public class ContactItemPresenter extends BasePresenter<ContactItemView> {

    public void loadContact(int index, int type) {
        RxTransforms.compose(MessageApi.ApiHolder.getInstance().getAddressList(UserManager.getUserId(), UserManager.getUserKey(), index, type)).subscribe(new RequestObserver<ContactBean>(disposables) {
            @Override
            public void onError(Throwable e) {
                // A failed request carries no server message, so the view gets an empty string.
                view.showContactError("");
            }

            @Override
            public void onNext(ContactBean contactBean) {
                if (contactBean.isResult()) {
                    view.showContact(contactBean);
                } else {
                    view.showContactError(contactBean.getErrMsg());
                }

            }
        });
    }

    /**
     * Only focus is sent to focusBigv, and the last argument is always 0. The status value is
     * never sent; on success it is passed back to the view unchanged, together with focus.
     */
    public void updateRelation(int userId, final int focus, final int status) {
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().focusBigv(UserManager.getUserId(), UserManager.getUserKey(), userId
                , focus, 0)).subscribe(new RequestObserver<ApiResult>(disposables) {
            @Override
            public void onError(Throwable e) {
                view.showError("");
            }

            @Override
            public void onNext(ApiResult apiResult) {
                if (apiResult.isResult()) {
                    view.showRelation(focus, status);
                } else {
                    view.showError(apiResult.getErrMsg());
                }
            }
        });
    }
}
