package com.torribex.vchat.home.view.party;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.UserPartiDataBean;

/**
 * Success and error callbacks report party actions. showPartyData and showPartyListError report
 * the user data load.
 */
public interface PartyView extends BaseView {

    void showPartySuccess();

    void showPartyError(String msg);

    void showPartyData(ApiResult<UserPartiDataBean> data);

    void showPartyListError(String s);

}
