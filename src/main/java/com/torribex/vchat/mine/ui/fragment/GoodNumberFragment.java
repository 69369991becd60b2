/*
 * Shows a two-column grid of numbers for the injected type and opens a purchase dialog when an
 * unsold item is tapped and the user may buy it. createPresenter injects type before creating the
 * presenter, and initViews then builds the grid and requests the list for that type.
 * showGoodNumberList keeps its own copy of the rows, which click handling indexes by position. A
 * PayGoodNumberEvent reloads the same type on the main thread.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.vchat.middleware.event.PayGoodNumberEvent;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.util.ToastUtils;
import com.torribex.vchat.middleware.widget.CustomDecoration;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.GoodNumberItemAdapter;
import com.torribex.vchat.mine.databinding.FragmentGoodNumberCenterBinding;
import com.torribex.vchat.mine.model.GoodNumberList;
import com.torribex.vchat.mine.presenter.GoodNumberPresenter;
import com.torribex.vchat.mine.view.GoodNumberListView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/GoodNumberFragment")
public class GoodNumberFragment extends BaseMvpFragment<FragmentGoodNumberCenterBinding, GoodNumberPresenter>
        implements GoodNumberListView, BaseQuickAdapter.OnItemChildClickListener {




    public GoodNumberItemAdapter adapter;
    /**
     * Mirror of the adapter's rows; it must stay in the same order as the adapter data so click
     * positions map to the right item.
     */
    private ArrayList<GoodNumberList.GoodNumberBean> goodNumbers;
    /**
     * Filled by ARouter injection; stays 0 if no "type" argument is given.
     */
    @Autowired
    int type;

    // 初始化组件
    private void initRecyclerView() {
        goodNumbers = new ArrayList<>();
        adapter = new GoodNumberItemAdapter(context);
        GridLayoutManager manager = new GridLayoutManager(getFragmentContext(),2,GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        CustomDecoration decoration = new CustomDecoration(10, 10, 2);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(manager);
        adapter.setOnItemChildClickListener(this);
        presenter.loadGoodNumbers(type);
    }




    @Override
    protected void initViews(Bundle savedInstanceState) {
        initRecyclerView();

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showGoodNumberList(GoodNumberList response) {
        // The list is cleared before copying, so the mirror holds only the latest response and
        // never duplicates rows.
        goodNumbers.clear();
        goodNumbers.addAll(response.getData());


        adapter.setNewData(response.getData());
    }

    @Override
    protected GoodNumberPresenter createPresenter() {
        // Injection runs here so type is set before initViews uses it for the first request.
        ARouter.getInstance().inject(this);
        return new GoodNumberPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_good_number_center;
    }

    @Override
    public void showGoodNumberError(String msg) {
        ToastUtils.showTextToast(msg);
    }

    /**
     * Unregisters from EventBus only if registered, so a fragment that never registered does not
     * call unregister.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sold items (isSell 1) are ignored. A user whose level is below the item's level and who is
     * not a big-V account gets a level toast; a big-V account gets a refusal toast whatever its
     * level; everyone else gets the pay dialog. For example, level 3 against item level 5 gets the
     * level toast.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter == adapter) {
            GoodNumberList.GoodNumberBean bean = goodNumbers.get(position);
            if (bean.getIsSell() == 1) {
                return;
            }
            if (UserManager.getUserData().getLevel()<bean.getLevel() && !UserManager.isBigv()) {
                ToastUtils.showTextToast("用户等级不足");
            } else if (UserManager.isBigv()){
                ToastUtils.showTextToast("主播无法购买靓号哦");

            }else{
                GoodNumberPayDialog.newInstance(getParentFragmentManager(),
                        bean.getGoodId());
            }

        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * Reloads the list for the same type after a purchase event, on the main thread, so sold state
     * refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(PayGoodNumberEvent event){
        presenter.loadGoodNumbers(type);
    }
}
