/*
 * Reservation callbacks. The list comes as an ApiResult, tips as a resource id rather than text,
 * and errors as a code plus a message, while hideReserved is its own call.
 */
package com.torribex.vchat.home.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.ReservedBigResponse;

import java.util.List;

public interface ReservedView extends BaseView {

    void hideReserved();

    void showReservedTip(int messageRes);

    void showReserved(ApiResult<List<ReservedBigResponse>> result);

    void showReservedError(int code, String msg);
}
