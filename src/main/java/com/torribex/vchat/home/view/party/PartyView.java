package com.torribex.vchat.home.view.party;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.UserPartiDataBean;

/**
 * Success and error callbacks report follow actions. showPartyData and showPartyListError report
 * the user data load.
 */
public interface PartyView extends BaseView {

    void showFollowSuccess();

    void showFollowError(String msg);

    void showPartyData(ApiResult<UserPartiDataBean> data);

    void showPartyListError(String s);

}
