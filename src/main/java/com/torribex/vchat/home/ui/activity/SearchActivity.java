/*
 * Runs a search screen in two modes chosen by searchType: mode 1 searches fans and shows a
 * recent-user list while the box is empty, and mode 2 calls searchBigv. Text typed in the search
 * field goes through an RxJava observable and is debounced by 500 ms. It then reaches search(),
 * which validates it and asks SearchPresenter for page 1; pull-to-refresh and load-more in the
 * refresh layout ask for later pages. Presenter results come back through the SearchView
 * callbacks, which replace or append adapter data according to the returned page number and switch
 * the no-more-data footer. The keyword and currentPage fields are shared by all these paths.
 */
package com.torribex.vchat.home.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.ApiResult;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.adapter.SearchAdapter;
import com.torribex.vchat.home.presenter.SearchPresenter;
import com.torribex.vchat.home.view.SearchView;
import com.torribex.vchat.home.databinding.ActivitySearchBinding;
import com.torribex.vchat.home.model.SearchFansResponse;
import com.torribex.vchat.home.model.SearchVBean;
import com.torribex.vchat.home.model.SearchVRes;
import com.torribex.vchat.middleware.event.AttentionUpdateEvent;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.util.KeyboardUtils;
import com.torribex.vchat.middleware.manager.UserHomeNavigator;
import com.torribex.vchat.middleware.model.FansBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.widget.smooth.CustomFooterLayout;
import com.torribex.vchat.middleware.widget.smooth.CustomHeaderLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/SearchActivity")
public class SearchActivity extends BaseMvpActivity<ActivitySearchBinding, SearchPresenter> implements SearchView {

    /**
     * One adapter serves every list on the screen; showRecentList, showSearchResult and
     * showSearchFans change its view type, so the kind of item it holds depends on the last result
     * shown.
     */
    SearchAdapter adapter;

    /**
     * Filled from the "searchType" extra by ARouter injection; 1 selects the fans search with a
     * recent-user list, 2 selects searchBigv, and any other value makes search() send no request.
     */
    @Autowired
    int searchType;
    /**
     * Users from loadSearchUsers, shown again when the box is cleared in mode 1; showSearchUsers
     * replaces it and showSearchError empties it.
     */
    private List<SearchVBean> recentList;
    /**
     * Page last reported by the server; load-more increments it before requesting, and
     * showSearchError rolls it back when loading more fails.
     */
    private int currentPage = 1;
    /**
     * Last keyword that passed validation in search(); refresh and load-more prefer it over the
     * raw box text, and openGuardRefresh reruns it.
     */
    private String keyword = "";
    /**
     * Subscription to the debounced text stream, kept so onDestroy can dispose it and stop
     * searches from reaching a destroyed activity.
     */
    private Disposable searchDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        recentList = new ArrayList<>();
        // Both pull gestures start disabled; search() enables them once there is input to page
        // through.
        binding.refreshLayout.setDisableRefresh(true);
        binding.refreshLayout.setDisableLoadMore(true);
        binding.refreshLayout.setHeaderView(new CustomHeaderLayout<>(this));
        binding.refreshLayout.setFooterView(new CustomFooterLayout<>(this));
        adapter = new SearchAdapter<>(this);
        // The first view type follows the mode; result callbacks later override it.
        adapter.setViewType(searchType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvSearch.setLayoutManager(layoutManager);
        binding.rvSearch.setAdapter(adapter);
        initListeners();
        // Only mode 1 preloads the recent-user list shown before anything is typed.
        if (searchType == 1) {
            presenter.loadSearchUsers();
        }
    }

    @Override
    protected SearchPresenter createPresenter() {
        // Injection fills searchType from the intent extra before the presenter is created.
        ARouter.getInstance().inject(this);
        return new SearchPresenter();
    }

    /**
     * Accepts any non-empty text unless it is all digits, and then the length must be 3 to 8: "12"
     * fails, "123" and "12345678" pass, "123456789" fails, and "ab1" passes at any length.
     */
    private boolean isValidKeyword(String keyword) {
        if (keyword.length() > 0) {
            if (isDigitsOnly(keyword)) {
                //如果是纯数字，长度必须在3到8之间
                if (keyword.length() > 2 && keyword.length() < 9) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    private void openUserCard(DynamicUserBean bean) {
        UserHomeNavigator.Companion.navigateToUserHome(bean);
    }

    private void openChat(int userId, String nickname) {
        ARouter.getInstance()
                .build("/message/ChatActivity")
                .withInt("userId", userId)
                .withString("nickname", nickname)
                .navigation();
    }

    /**
     * Wires the debounced text search, the cancel button, the refresh and load-more callbacks, and
     * the item-child clicks; it registers on the adapter, so it runs after the adapter is created
     * in initViews.
     */
    private void initListeners() {
        //延时键盘搜索
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                // The watcher is added when the observer subscribes; each text change emits the
                // trimmed text, and the emitter never completes.
                binding.etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String key = s.toString().trim();
                        emitter.onNext(key);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }).debounce(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(String value) {
                        search(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        binding.tvCancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshBegin(boolean isRefresh) {
                // isRefresh true is pull-to-refresh and reloads page 1; false is load-more and
                // requests the page after currentPage.
                if (isRefresh) {
                    // This local keyword is the box's current text, while
                    // SearchActivity.this.keyword is the last validated one.
                    String keyword = binding.etSearch.getText().toString().trim();
                    if (searchType == 1) {
                        // Mode 1 prefers the stored keyword and uses the box text only when
                        // nothing has been validated yet.
                        presenter.searchFans(TextUtils.isEmpty(SearchActivity.this.keyword) ? keyword : SearchActivity.this.keyword, 1);
                    } else if (searchType == 2) {
                        // Mode 2 uses the box text and stores it; an empty box clears the list,
                        // ends the refresh and disables pull-to-refresh again.
                        if (keyword.length() > 0) {
                            SearchActivity.this.keyword = keyword;
                            presenter.searchBigv(keyword, 1);
                        } else {
                            adapter.setNewData(new ArrayList<SearchVBean>());
                            binding.refreshLayout.refreshComplete();
                            binding.refreshLayout.setDisableRefresh(true);
                        }
                    }
                } else {
                    String keyword = binding.etSearch.getText().toString().trim();
                    if (searchType == 1) {
                        // ++currentPage advances the field before the request; showSearchError
                        // undoes this on failure, and the result callback overwrites it with the
                        // server's page.
                        presenter.searchFans(TextUtils.isEmpty(SearchActivity.this.keyword) ? keyword : SearchActivity.this.keyword, ++currentPage);
                    } else if (searchType == 2) {
                        presenter.searchBigv(TextUtils.isEmpty(SearchActivity.this.keyword) ? keyword : SearchActivity.this.keyword, ++currentPage);
                    }
                }
            }

            @Override
            public void onRefreshComplete(boolean isSuccessful) {

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //键盘隐藏
                KeyboardUtils.hideKeyboard(SearchActivity.this, getWindow().getDecorView());
                // The position is checked against the data size; a stale position leaves data
                // null, so no branch below matches.
                Object data = null;
                if (position < adapter.getData().size()) {
                    data = adapter.getData().get(position);
                }
                int viewId = view.getId();
                // A row tap on a FansBean opens that user's home, and on a SearchVBean it opens a
                // chat with that user.
                if (viewId == R.id.rl_item_search_recommend) {
                    if (data instanceof FansBean) {
                        FansBean item = (FansBean) data;
                        openUserCard(item);
                    } else if (data instanceof SearchVBean) {
                        SearchVBean item = (SearchVBean) data;
                        openChat(item.getUserId(), item.getNickname());
                    }
                } else if (viewId == R.id.iv_focus) {
                    if (data instanceof FansBean) {
                        FansBean item = (FansBean) data;
                        // A follow request is sent only for an item not yet followed (focused 0,
                        // or isFocus false); tapping an item already followed does nothing.
                        if (item.getFocused() == 0) {
                            presenter.follow(item.getId(), 1, position);
                        }
                    } else if (data instanceof SearchVBean) {
                        SearchVBean item = (SearchVBean) data;
                        if (!item.isFocus()) {
                            presenter.follow(item.getId(), 1, position);
                        }
                    }
                } else if (viewId == R.id.ll_city) {
                    if (data instanceof SearchVBean) {
                        SearchVBean item = (SearchVBean) data;
                        openChat(item.getUserId(), item.getNickname());
                    }
                }
            }
        });
    }

    /**
     * Handles one debounced value. It enables paging, then in mode 1 or 2 it requests page 1 for a
     * valid keyword and records that keyword. Invalid non-empty text such as "12" is ignored and
     * the previous list stays. Empty text shows the recent list in mode 1 and clears the list in
     * mode 2.
     */
    private void search(String value) {
        binding.refreshLayout.setDisableRefresh(false);
        binding.refreshLayout.setDisableLoadMore(false);
        if (searchType == 1) {
            if (value.length() > 0) {
                if (isValidKeyword(value)) {
                    presenter.searchFans(value, 1);
                    keyword = value;
                }
            } else {
                showRecentList();
            }
        } else if (searchType == 2) {
            if (value.length() > 0) {
                if (isValidKeyword(value)) {
                    presenter.searchBigv(value, 1);
                    keyword = value;
                }
            } else {
                adapter.setNewData(new ArrayList<SearchVBean>());
                binding.refreshLayout.setDisableRefresh(true);
                binding.refreshLayout.setDisableLoadMore(true);
            }
        }
    }

    /**
     * Paging is disabled because the recent list has no pages; view type 1 is restored because a
     * search result may have switched the adapter to 2.
     */
    private void showRecentList() {
        binding.refreshLayout.setDisableRefresh(true);
        binding.refreshLayout.setDisableLoadMore(true);
        if (recentList.size() > 0) {
            binding.tvRecommend.setVisibility(View.VISIBLE);
            adapter.setViewType(1);
            adapter.setNewData(recentList);
        } else {
            adapter.setNewData(new ArrayList<SearchVBean>());
        }
    }

    @Override
    public void showSearchUsers(ApiResult<List<SearchVBean>> result) {
        // A null or empty result changes nothing, so any list already shown stays.
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            binding.tvRecommend.setVisibility(View.VISIBLE);
            recentList = result.getData();
            adapter.setNewData(recentList);
        }
    }

    //提交数据后的数据返回处
    @Override
    public void showSearchResult(SearchVRes response, String keyword) {
        // Search results hide the recent header, switch to view type 2 and pass the keyword to the
        // adapter.
        binding.tvRecommend.setVisibility(View.GONE);
        adapter.setViewType(2);
        adapter.setKeyword(keyword);
        // The server's page number decides between replacing and appending: page 1 replaces the
        // list, and later pages are added to the end.
        currentPage = response.getCurrPage();
        if (currentPage == 1) {
            adapter.setNewData(response.getData());
        } else {
            adapter.addData(response.getData());
        }
        // On the server's last page, auto load-more stops and the no-more-data footer shows;
        // otherwise both are reset for the next page.
        if (response.isIsEnd()) {
            binding.refreshLayout.setEnableAutoLoadMore(false);
            binding.refreshLayout.setEnableNoMoreData(true);
        } else {
            binding.refreshLayout.setEnableAutoLoadMore(true);
            binding.refreshLayout.setEnableNoMoreData(false);
        }
        // Ends whichever refresh or load-more gesture started the request.
        binding.refreshLayout.refreshComplete();
    }

    @Override
    public void showSearchFans(SearchFansResponse response, int viewType, String keyword) {
        // The view type comes from the presenter here, not from searchType.
        adapter.setViewType(viewType);
        adapter.setKeyword(keyword);
        currentPage = response.getCurrPage();
        if (response.getCurrPage() == 1) {
            adapter.setNewData(response.getData());
        } else {
            adapter.addData(response.getData());
        }
        // The no-result toast shows only for an empty page 1; an empty later page just ends
        // loading.
        if (currentPage == 1 && response.getData().size() == 0) {
            ToastUtils.showResToast(R.string.str_search_nobody);
        }
        if (response.isIsEnd()) {
            binding.refreshLayout.setEnableAutoLoadMore(false);
            binding.refreshLayout.setEnableNoMoreData(true);
        } else {
            binding.refreshLayout.setEnableAutoLoadMore(true);
            binding.refreshLayout.setEnableNoMoreData(false);
        }
        binding.refreshLayout.refreshComplete();
    }

    @Override
    public void showSearchError(String error) {
        // Only a failed load-more rolls back the increment from onRefreshBegin: if page 3 is
        // requested from 2 and fails, currentPage returns to 2.
        if (binding.refreshLayout.isLoadingMore() && currentPage > 1) {
            currentPage--;
        }
        binding.refreshLayout.refreshComplete();
        if (TextUtils.isEmpty(error)) {
            ToastUtils.showResToast(R.string.err_network_not_available);
        } else {
            ToastUtils.showTextToast(error);
        }
        binding.tvRecommend.setVisibility(View.GONE);
        // Mode 1 also empties the cached recent list, so clearing the box afterwards shows an
        // empty list.
        if (searchType == 1) {
            recentList.clear();
            adapter.setNewData(recentList);
        }
    }

    @Override
    public void updateSearchFollow(boolean isfollow, int position) {
        // An item of neither type, including null, fails both instanceof checks and changes
        // nothing; otherwise only that row is redrawn.
        Object item = adapter.getItem(position);
        if (item instanceof FansBean) {
            FansBean fans = (FansBean) item;
            if (fans != null) {
                if (isfollow) {
                    fans.setFocused(1);
                    ToastUtils.showResToast(R.string.focus_v_success);
                } else {
                    fans.setFocused(0);
                    ToastUtils.showResToast(R.string.str_cancel_attention);
                }
                adapter.notifyItemChanged(position);
            }
        } else if (item instanceof SearchVBean) {
            SearchVBean vBean = (SearchVBean) item;
            if (vBean != null) {
                if (isfollow) {
                    vBean.setFocus(true);
                    ToastUtils.showResToast(R.string.focus_v_success);
                } else {
                    vBean.setFocus(false);
                    ToastUtils.showResToast(R.string.str_cancel_attention);
                }
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void finish() {
        // The keyboard is hidden before the window goes away.
        KeyboardUtils.hideKeyboard(this, binding.rvSearch);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * A follow-change event reruns search with the stored keyword; if that keyword is empty,
     * search() takes its empty-text branch and shows the recent list or clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openGuardRefresh(AttentionUpdateEvent event) {
        search(keyword);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * True when every character is a digit 0 to 9; "[0-9]*" also matches the empty string, but
     * isValidKeyword rejects empty text before calling this.
     */
    public boolean isDigitsOnly(String str) {
        if (!Pattern.compile("[0-9]*").matcher(str).matches()) {
            return false;
        }
        return true;
    }
}
