/*
 * Room-creation callbacks: success delivers the whole ApiResult wrapping CreateRoomRes, and
 * failure delivers an int code with an error string.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.room.model.CreateRoomRes;

public interface CreateRoomView extends BaseView {

    void onCreateRoomSuccess(ApiResult<CreateRoomRes> result);

    void onCreateRoomFail(int code, String error);
}
