/*
 * Join callbacks in two pairs: one for a single live join with JoinLiveRes and one for a
 * multi-person join with JoinMultiPersonLiveBean. Each success carries a message, and each failure
 * carries an int code with a message.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;

public interface MultiPersonJoinView extends BaseView {

    void onJoinSuccess(JoinLiveRes joinLiveRes, String message);

    void onJoinFail(int code, String message);


    void onMultiJoinSuccess(JoinMultiPersonLiveBean joinMultiPersonLiveBean, String message);

    void onMultiJoinFail(int code, String message);


}
