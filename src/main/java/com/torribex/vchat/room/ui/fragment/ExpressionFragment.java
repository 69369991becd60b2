/*
 * Shows a bottom dialog with an expression grid that pages horizontally, two rows by five columns,
 * with a dot indicator that follows the current page. The adapter is built from the presenter's
 * expressions list. Item clicks go to whatever listener the caller sets with setItemClickListener
 * on the fragment that show() returns. onDestroy clears that listener, so the dialog no longer
 * references the caller after it is destroyed.
 */
package com.torribex.vchat.room.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.widget.gift.BaseMvpDialogFragment;
import com.torribex.vchat.middleware.widget.gift.HorizontalPageLayoutManager;
import com.torribex.vchat.middleware.widget.gift.PagingScrollHelper;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.adapter.ExpressionAdapter;
import com.torribex.vchat.room.presenter.ExpressionPresenter;
import com.torribex.vchat.room.databinding.ExpressionSelectFragmentLayoutBinding;
import com.torribex.vchat.room.model.ExpressionBean;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class ExpressionFragment extends BaseMvpDialogFragment<ExpressionSelectFragmentLayoutBinding, ExpressionPresenter> implements PagingScrollHelper.OnPageChangeListener, BaseQuickAdapter.OnItemClickListener {

    public BaseQuickAdapter.OnItemClickListener itemClickListener;

    /**
     * Returns the fragment so the caller can attach an item listener after showing it.
     */
    public static ExpressionFragment show(FragmentManager manager) {
        ExpressionFragment fragment = new ExpressionFragment();
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogTransparent);
        fragment.show(manager, fragment.getTag());
        return fragment;
    }

    @Override
    protected ExpressionPresenter createPresenter() {
        return new ExpressionPresenter();
    }

    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.expression_select_fragment_layout;
    }

    @Override
    protected void initData() {
        // presenter.expressions must already hold the list when initData runs, because the adapter
        // is built from it once here.
        BaseQuickAdapter<ExpressionBean, BaseHolderWrapper> adapter = new ExpressionAdapter(context, presenter.expressions);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each page holds 2 rows of 5, so 10 expressions per page. For example, 14 items fill page
        // one and four cells of page two.
        HorizontalPageLayoutManager layoutManager = new HorizontalPageLayoutManager(2, 5);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The helper scrolls by whole pages and reports the new page index to onPageChanged.
        PagingScrollHelper scrollHelper = new PagingScrollHelper();
        scrollHelper.setUpRecyclerView(binding.recyclerView);
        scrollHelper.setOnPageChangeListener(this);
        initIndicator();
    }

    private void initIndicator() {
        CircleNavigator circleNavigator = new CircleNavigator(context);
        circleNavigator.setFollowTouch(false);
        circleNavigator.setCircleSelectColor(ContextCompat.getColor(context, R.color.color_ffffff_transparent_30));
        circleNavigator.setCircleColor(ContextCompat.getColor(context, R.color.color_ff2e79));
        circleNavigator.setStrokeWidth(DensityUtils.dp2px(context, 3.2f));
        // The dot count is fixed at 2 here and is not derived from the adapter's item count.
        circleNavigator.setCircleCount(2);

        binding.indicator.setNavigator(circleNavigator);
    }

    @Override
    public void onPageChanged(int i) {
        // Forwards the page index from the scroll helper so the selected dot moves.
        binding.indicator.onPageSelected(i);
    }

    @Override
    public void onDestroy() {
        itemClickListener = null;
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks that arrive before a listener is set, or after onDestroy cleared it, are dropped.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(adapter, view, position);
        }
    }
}
