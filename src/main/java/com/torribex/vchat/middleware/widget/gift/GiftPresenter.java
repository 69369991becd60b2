/*
 * Loads one gift's details for the current user and hands the outcome to the attached GiftView.
 * fetchGift sends the user's id and key with the gift id, runs the request through RxTransforms,
 * and gives the observer the presenter's disposables.
 */
package com.torribex.vchat.middleware.widget.gift;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.network.RxTransforms;
import com.torribex.vchat.middleware.api.VChatApi;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.gift.GiftBean;

public class GiftPresenter extends BasePresenter<GiftView> {
	public void fetchGift(int giftId) {
		RxTransforms.compose(VChatApi.ApiHolder.getInstance().getGiftInfo(UserManager.getUserId(), UserManager.getUserKey(), giftId))
				.subscribe(new RequestObserver<ApiResult<GiftBean>>(disposables) {

					@Override
					public void onNext(ApiResult<GiftBean> giftBeanApiResult) {
						// The view is checked on each reply because it may be null by the time the
						// response arrives.
						if (GiftPresenter.this.view != null) {
							if (giftBeanApiResult.isResult()) {
								GiftPresenter.this.view.onGiftLoaded(giftBeanApiResult.getData());
							} else {
								GiftPresenter.this.view.onError(giftBeanApiResult.getErrMsg());
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						if (GiftPresenter.this.view != null) {
							// Transport failures send an empty message, while server-side failures
							// pass the returned error text.
							GiftPresenter.this.view.onError("");
						}
					}
				});
	}
}
