/*
 * Delivers a query result together with the filter type used, or an empty state.
 */
package com.torribex.vchat.home.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.home.model.QueryUserBean;

public interface QueryUserView extends BaseView {

    void showQueryUser(QueryUserBean queryBean,int filterType);

    void showQueryEmpty();
}
