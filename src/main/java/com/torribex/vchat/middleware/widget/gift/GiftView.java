/*
 * Receives a GiftPresenter's result: the loaded gift, or an error message that may be empty.
 */
package com.torribex.vchat.middleware.widget.gift;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.gift.GiftBean;

public interface GiftView extends BaseView {
	void onGiftLoaded(GiftBean data);

	void onError(String message);
}
