/*
 * Search callbacks. Keyword results and fan results carry the keyword they answer, and fan results
 * also carry a type. Follow updates name the entry by position, and user searches arrive as a
 * whole ApiResult.
 */
package com.torribex.vchat.home.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.home.model.SearchFansResponse;
import com.torribex.vchat.home.model.SearchVBean;
import com.torribex.vchat.home.model.SearchVRes;

import java.util.List;

public interface SearchView extends BaseView {
    void showSearchResult(SearchVRes search, String cacheKeyword);

    void updateSearchFollow(boolean setAttention, int position);


    void showSearchUsers(ApiResult<List<SearchVBean>> result);

    void showSearchError(String msg);

    void showSearchFans(SearchFansResponse response,int type,String cacheKeyword);
}
