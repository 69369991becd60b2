/*
 * PK rank list callbacks: a PkRankListRes on success, or an error string on failure.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.room.model.PkRankListRes;

public interface PkRankView extends BaseView {
    void onPkRankLoaded(PkRankListRes data);
    void onPkRankFail(String error);
}
