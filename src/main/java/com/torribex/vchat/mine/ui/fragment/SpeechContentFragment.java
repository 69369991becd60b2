/*
 * Shows one tab of vertically listed activity groups, chosen by type, where each group has its own
 * nested RecyclerView of decorations. The data comes from
 * SpeechContentCallback.getActivities(type), loaded in initData and reloaded by refreshAdapter,
 * which also passes selectedPosition to the adapter. Taps on items in the nested pendant or
 * big-special adapters go to callback.onPendantClick. scrollToItem clicks an item inside a group
 * by code and brings it into view, waiting 500 ms when the group is off screen. The callback is
 * set from outside and cleared in onDestroy.
 */
package com.torribex.vchat.mine.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.BaseMvpFragment;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.base.callback.BaseView;
import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.model.user.DecorationBean;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.adapter.DecorationBigSpecialAdapter;
import com.torribex.vchat.mine.adapter.SpeechActivityAdapter;
import com.torribex.vchat.mine.adapter.SpeechPendantAdapter;
import com.torribex.vchat.mine.databinding.FragmentSpeechItemBinding;
import com.torribex.vchat.mine.model.SpeechActivityBean;

import java.util.List;

public class SpeechContentFragment extends BaseMvpFragment<FragmentSpeechItemBinding, BasePresenter> implements BaseView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Read from the arguments in initData and passed to the callback to pick this tab's groups.
     */
    int type;
    private SpeechActivityAdapter adapter;
    public RecyclerView recyclerView;
    LinearLayoutManager layoutManager;

    int pendingPosition;

    /**
     * Starts at -1 and reaches the adapter only through refreshAdapter.
     */
    int selectedPosition = -1;

    /**
     * Stores only the type. The callback must be set separately with setCallback, or the list
     * stays empty.
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new SpeechContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        // Uses the adapter created in initViews. With no callback the adapter gets no data.
        if (callback != null) adapter.setNewData(callback.getActivities(type));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SpeechActivityAdapter(getContext());

        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Exposes the same list to outside callers.
        recyclerView = binding.recyclerView;
    }

    /**
     * Does nothing until both the callback and the adapter exist. The selection is applied before
     * the new data so the rebuilt rows use it.
     */
    public void refreshAdapter() {
        if (callback != null && adapter != null) {
            adapter.setSelectedId(selectedPosition);
            adapter.setNewData(callback.getActivities(type));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_speech_item;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This fragment has no presenter, and all its data comes through the callback.
        return null;
    }

    public SpeechContentCallback callback;

    public void setCallback(SpeechContentCallback callback) {
        this.callback = callback;
    }

    public void setPendingPosition(int pendingPosition) {
        this.pendingPosition = pendingPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * groupPosition is the row in the outer list and itemPosition the position inside that row's
     * nested list. A visible group is clicked at once and then scrolled if needed: if the item's
     * top is at Y 300 and the list's top at 400, the list scrolls by -100. If the item's top lies
     * below the list's bottom edge, the list scrolls down by the item height plus 12 dp.
     */
    public void scrollToItem(final int groupPosition, final int itemPosition) {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        if (lastVisibleItemPosition >= groupPosition && firstVisibleItemPosition <= groupPosition) {
            View itemView = layoutManager.findViewByPosition(groupPosition);
            RecyclerView activityRecyclerView = itemView.findViewById(R.id.activityRecyclerView);
            BaseHolderWrapper baseHolderWrapper = (BaseHolderWrapper) activityRecyclerView.findViewHolderForAdapterPosition(itemPosition);
            baseHolderWrapper.getView(R.id.item_view).performClick();

            int[] targetItem = new int[2];
            baseHolderWrapper.getView(R.id.item_view).getLocationOnScreen(targetItem);
            int targetItemX = targetItem[0];
            int targetItemY = targetItem[1];

            int[] recyclerViewLocation = new int[2];
            binding.recyclerView.getLocationOnScreen(recyclerViewLocation);
            int recyclerViewX = recyclerViewLocation[0];
            int recyclerViewY = recyclerViewLocation[1];

            if (targetItemY < recyclerViewY) {
                binding.recyclerView.scrollBy(0, targetItemY - recyclerViewY);
            }else if (targetItemY > recyclerViewY + binding.recyclerView.getHeight()) {
                int distanceY = baseHolderWrapper.getView(R.id.item_view).getHeight() +
                        (DensityUtils.dp2px(context, 12.0f));
                binding.recyclerView.scrollBy(0, distanceY);
            }
        } else {
            // The group is off screen, so the list jumps to it and waits 500 ms for layout before
            // clicking. If the row is still not laid out by then, nothing is clicked.
            binding.recyclerView.scrollToPosition(groupPosition);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    View itemView = layoutManager.findViewByPosition(groupPosition);
                    if (itemView == null) return;
                    RecyclerView activityRecyclerView = itemView.findViewById(R.id.activityRecyclerView);
                    BaseHolderWrapper baseHolderWrapper = (BaseHolderWrapper) activityRecyclerView.findViewHolderForAdapterPosition(itemPosition);
                    baseHolderWrapper.getView(R.id.item_view).performClick();
                }
            }, 500);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the host so it is not called after the fragment is destroyed.
        callback = null;
    }

    /**
     * The source adapter decides the handling. Only SpeechPendantAdapter and
     * DecorationBigSpecialAdapter clicks are forwarded, each with the DecorationBean at that
     * position, and clicks from any other adapter are ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (callback != null && adapter instanceof SpeechPendantAdapter)
            callback.onPendantClick((DecorationBean) ((SpeechPendantAdapter) adapter).getData().get(position), view, position);

        if (callback != null && adapter instanceof DecorationBigSpecialAdapter)
            callback.onPendantClick((DecorationBean) ((DecorationBigSpecialAdapter) adapter).getData().get(position), view, position);
    }

    /**
     * Implemented by the host, which supplies each tab's groups and handles decoration taps.
     */
    public interface SpeechContentCallback {
        List<SpeechActivityBean> getActivities(int type);

        void onPendantClick(DecorationBean pendantBean, View view, int position);
    }
}
