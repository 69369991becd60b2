/*
 * Shows a grouped, letter-indexed list of phone area codes with a separate search mode, and
 * returns the picked code to the caller. initViews builds both lists through initRecyclerViews and
 * then wires input through initListeners, so the adapters exist before any listener touches them.
 * Focus on the search box is the single switch between the full list and the search list, applied
 * by updateSearchState. Typed text passes through a 500 ms debounce into filterAreaCodes. Every
 * exit goes through finishWithAreaCode, which saves and broadcasts a non-empty code and returns
 * result 9003 with an AREA_CODE extra.
 */
package com.torribex.vchat.login.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.base.BaseMvpActivity;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.network.RequestObserver;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.KeyboardUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.login.R;
import com.torribex.vchat.login.presenter.SimplePresenter;
import com.torribex.vchat.login.databinding.ActivityAreaChooseLayoutBinding;
import com.torribex.vchat.middleware.context.SdkInitializer;
import com.torribex.vchat.middleware.event.SetAreaInBindPhoneDialog;
import com.torribex.vchat.middleware.util.PrefsHelper;
import com.torribex.vchat.middleware.widget.area_code.AdapterItem;
import com.torribex.vchat.middleware.widget.area_code.AreaCodeAdapter;
import com.torribex.vchat.middleware.widget.area_code.AreaCodeDividerDecoration;
import com.torribex.vchat.middleware.widget.area_code.AreaCodeGroup;
import com.torribex.vchat.middleware.widget.area_code.AreaCodeIndexDecoration;
import com.torribex.vchat.middleware.widget.area_code.AreaCodeItem;
import com.torribex.vchat.middleware.widget.area_code.AreaCodeUtils;
import com.torribex.vchat.middleware.widget.area_code.IndexView;
import com.torribex.vchat.middleware.widget.area_code.LinearLayoutManagerWithSmoothScroller;
import com.torribex.vchat.middleware.widget.area_code.SimpleRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/login/AreaChooseActivity")
public class AreaChooseActivity extends BaseMvpActivity<ActivityAreaChooseLayoutBinding, SimplePresenter> implements SimpleRecyclerViewAdapter.OnItemClickListener {

    /**
     * Each element is one row of areaAdapter, so an index found here is also an adapter position
     * in countryList, which scrollToGroup relies on.
     */
    private List<AreaCodeGroup> groups;
    /**
     * Full code list, loaded once and used both to build groups and as the source for search
     * filtering.
     */
    private List<AreaCodeItem> areaCodes;

    /**
     * Feeds searchCountryList and is filled only by filterAreaCodes; onItemClick tells the two
     * adapters apart by reference.
     */
    private AreaCodeAdapter searchAdapter;
    private AreaCodeAdapter areaAdapter;

    /**
     * Shared by the back button, the first-country text, the search icon, the cancel text and the
     * content layout; SingleClickListener filters repeated taps.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.activityBack) {
                // An empty code closes the screen without saving or posting anything, but the
                // caller still receives result 9003.
                finishWithAreaCode("");
            } else if (v.getId() == R.id.tvFirstCountry) {
                finishWithAreaCode(getString(R.string.str_86));
            } else if (v.getId() == R.id.ivSearch) {
                // Focus must be requested first because updateSearchState picks the mode from
                // isFocused().
                binding.searchEdit.requestFocus();
                KeyboardUtils.showSoftInput(AreaChooseActivity.this, binding.searchEdit, InputMethodManager.SHOW_FORCED);
                updateSearchState();
            } else if (v.getId() == R.id.tvCancel) {
                // Clearing focus first makes updateSearchState restore the full list, empty the
                // search box and drop the search results.
                binding.searchEdit.clearFocus();
                KeyboardUtils.hideSoftInput(AreaChooseActivity.this, getWindow().getDecorView(), 0);
                updateSearchState();
            }
        }
    };

    /**
     * @describe 获取保存的区号
     */
    public static String getSavedAreaCode() {
        String nubmer = PrefsHelper.getString(SdkInitializer.getContext(), "area_code_table", "area_code_key", false);
        return nubmer;
    }

    /**
     * Keeps items whose name contains the key as a case-sensitive substring, so an empty key
     * matches nothing. Results apply only while the search box is focused, so a debounced value
     * that arrives after cancel cannot refill the list updateSearchState just emptied.
     */
    private void filterAreaCodes(String trim) {
        List<AreaCodeItem> filteredCodes = new ArrayList<>();
        for (AreaCodeItem item : areaCodes) {
            if (!TextUtils.isEmpty(trim) && item.getName().contains(trim)) {
                filteredCodes.add(item);
            }
        }
        if (binding.searchEdit.isFocused())
            searchAdapter.setData(AreaCodeUtils.groupAreaCodes(filteredCodes, false));
    }

    /**
     * Finds the first row whose group name equals the index letter and puts it at the top of
     * countryList; a letter with no group leaves the list where it is.
     */
    private void scrollToGroup(String groupName) {
        int position = -1;
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getGroupName().equals(groupName)) {
                position = i;
                break;
            }
        }
        if (-1 == position) {
            return;
        }
        // The cast depends on initRecyclerViews having installed a LinearLayoutManager-based
        // layout manager on countryList.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.countryList.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    private void initRecyclerViews() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWithSmoothScroller(this, RecyclerView.VERTICAL, false);
        binding.countryList.setLayoutManager(layoutManager);
        for (int i = 0; i < binding.countryList.getItemDecorationCount(); i++) {
            binding.countryList.removeItemDecorationAt(i);
        }
        //分组标签RecyclerView添加索引表并配置
        int indexLeftMargin = DensityUtils.dp2px(this, 15);
        int grouplableHeight = DensityUtils.dp2px(this, 25);
        int backgroundColor = ContextCompat.getColor(this, R.color.color_f4f4f4);
        int textColor = ContextCompat.getColor(this, R.color.color_808080);
        int textSelectedColor = ContextCompat.getColor(this, R.color.color_ff5e98);
        int indexSize = DensityUtils.dp2px(this, 15);
        // Draws the group label rows and the index, using the selected-text colour to highlight
        // the current group.
        AreaCodeIndexDecoration indexDecoration =
                new AreaCodeIndexDecoration(
                        indexLeftMargin,
                        grouplableHeight,
                        backgroundColor,
                        indexSize,
                        textColor,
                        textSelectedColor
                );
        binding.countryList.addItemDecoration(indexDecoration);

        //RecyclerView的Item之间添加分割间隙
        int color = ContextCompat.getColor(this, R.color.transparent);
        int gap = DensityUtils.dp2px(this, 21);
        AreaCodeDividerDecoration dividerDecoration =
                new AreaCodeDividerDecoration(new ColorDrawable(color), gap, gap);
        binding.countryList.addItemDecoration(dividerDecoration);

        areaAdapter = new AreaCodeAdapter();
        binding.countryList.setAdapter(areaAdapter);


        // Loading and grouping happen only when the fields are still null, so a second call reuses
        // the lists it already has.
        if (areaCodes == null) {
            areaCodes=AreaCodeUtils.loadAreaCodes(this);
        }

        // The index letters come from the full list and feed indexView, whose selections go to
        // scrollToGroup.
        List<String> indexList = AreaCodeUtils.getIndexList(areaCodes);
        binding.indexView.setIndexList(indexList);
        if (groups == null) {
            // The full list is grouped with the flag set to true, while search results in
            // filterAreaCodes are grouped with it set to false.
            groups = AreaCodeUtils.groupAreaCodes(areaCodes, true);
        }
        areaAdapter.setData(groups);

        //初始化搜寻框内的清单
        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManagerWithSmoothScroller(this, RecyclerView.VERTICAL, false);
        binding.searchCountryList.setLayoutManager(layoutManager2);
        searchAdapter = new AreaCodeAdapter();
        binding.searchCountryList.setAdapter(searchAdapter);
    }

    /**
     * Must run after initRecyclerViews, because it registers listeners on areaAdapter and
     * searchAdapter.
     */
    private void initListeners() {
        findViewById(R.id.activityBack).setOnClickListener(clickListener);
        binding.firstCountryText.setOnClickListener(clickListener);
        binding.searchIcon.setOnClickListener(clickListener);
        binding.cancelText.setOnClickListener(clickListener);
        areaAdapter.setOnItemClickListener(this);
        searchAdapter.setOnItemClickListener(this);
        binding.indexView.setOnSelectedListener(new IndexView.OnIndexSelectedListener() {
            @Override
            public void onSelected(String index) {
                scrollToGroup(index);
            }
        });
        // Any focus change, including a direct tap on the box, switches the screen between
        // full-list and search mode.
        binding.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateSearchState();
            }
        });
        binding.contentLayout.setOnClickListener(clickListener);

        //显示搜寻框里面资料与搜寻动作
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // The watcher is attached only when the Observable is subscribed, and each change
                // emits the trimmed text. The emitter never completes, so the stream lasts until
                // the presenter's disposables dispose it.
                binding.searchEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String searchKey = s.toString().trim();
                        // Debounce lets through only the last value after 500 ms without typing.
                        // For example, typing "C", "Ch" and "Chi" in quick succession runs a
                        // single filter for "Chi". observeOn moves that value to the main thread
                        // before the adapters are touched.
                        emitter.onNext(searchKey);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestObserver(presenter.getDisposables()) {

            @Override
            public void onSuccess(Object o) {
                LogUtils.logError("searchByKey");
                // The emitted value is the trimmed search String.
                filterAreaCodes(o.toString());
            }

            @Override
            public void onFailure(Throwable e) {
            }

        });
    }

    /**
     * Sets the visibility of the banner, group header, cancel text and both lists from the search
     * box's focus state alone.
     */
    private void updateSearchState() {
        if (binding.searchEdit.isFocused()) {
            findViewById(R.id.banner_content).setVisibility(View.GONE);
            binding.groupFocus.setVisibility(View.GONE);
            binding.cancelText.setVisibility(View.VISIBLE);
            binding.countryList.setVisibility(View.GONE);
            binding.searchCountryList.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.banner_content).setVisibility(View.VISIBLE);
            binding.groupFocus.setVisibility(View.VISIBLE);
            binding.cancelText.setVisibility(View.GONE);
            // Clearing the text fires the watcher with "". After the debounce, filterAreaCodes
            // ignores that value because the box is no longer focused.
            binding.searchEdit.setText("");

            binding.countryList.setVisibility(View.VISIBLE);
            binding.searchCountryList.setVisibility(View.GONE);
            searchAdapter.setData(new ArrayList<>());
        }
    }

    /**
     * A non-empty code is stored for getSavedAreaCode and posted to EventBus subscribers. The
     * result intent is set in every case, and an empty AREA_CODE extra marks a cancel.
     */
    private void finishWithAreaCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            PrefsHelper.putString(this, "area_code_table", "area_code_key", code, false);
            EventBus.getDefault().post(new SetAreaInBindPhoneDialog(code));
        }
        Intent intent = new Intent();
        intent.putExtra("AREA_CODE", code);
        setResult(9003,intent);
        finish();
    }

    @Override
    protected SimplePresenter createPresenter() {
        return new SimplePresenter();
    }

    //选择器清单项目真实动作
    @Override
    public void onItemClick(SimpleRecyclerViewAdapter adapter, int position, Object data) {
        // Each row's data is an AreaCodeGroup whose data field holds the AreaCodeItem, and both
        // adapters end in the same finishWithAreaCode call with that item's code.
        AdapterItem item = (AreaCodeGroup) data;
        LogUtils.logError("position : " + position + " code: " + ((AreaCodeItem) item.data).getCode() + " AreaCodeItem : " + ((AreaCodeItem) item.data).getName());
        if (data instanceof AreaCodeGroup) {
            if (adapter == searchAdapter) {
                finishWithAreaCode(((AreaCodeItem) item.data).getCode());
            } else if (adapter == areaAdapter) {
                finishWithAreaCode(((AreaCodeItem) item.data).getCode());
            }
        }
    }
    @Override
    protected int getLayoutId() {
        setSwipeBackEnable(false);
        return R.layout.activity_area_choose_layout;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        TextView textView = findViewById(R.id.activityTitle);
        textView.setText(R.string.str_choose_country);
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_000000));
        textView.setTextSize(18);
        // The lists are built before the listeners, which use their adapters.
        initRecyclerViews();
        initListeners();
    }
}
