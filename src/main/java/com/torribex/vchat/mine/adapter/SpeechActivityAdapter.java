/*
 * Binds one row per speech activity, made of its title and a nested grid of its decorations. The
 * nested adapter and its column count are chosen from the first decoration's type. The adapter's
 * selectedId is passed down to the nested adapter. The nested adapter's child clicks go to the
 * listener this outer adapter holds at bind time.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.widget.CustomDecoration;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.SpeechActivityBean;

public class SpeechActivityAdapter extends BaseAdapterWrapper<SpeechActivityBean> {

    public SpeechActivityAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_speech_activity;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, SpeechActivityBean item, int position) {
        // For a null item nothing is bound, so the recycled row keeps whatever it showed before.
        if (item != null) {
            holder.setText(R.id.activityTitle, item.getName());

            // the first decoration's type decides how the whole list is shown
            int type = 0;
            // The size check guards only an empty list: getDecoration() itself must not return
            // null.
            if (item.getDecoration().size() > 0) {
                type = item.getDecoration().get(0).getDecorationType();
            }
            // Types 1 and 2 use a 3-column grid. Types 4 and 5 use 2 columns. Any other type,
            // including an empty decoration list, clears the nested list.
            if (type == 1 || type == 2) {
                // A new nested adapter is created on every bind, and the field keeps only the one
                // from the most recently bound row.
                pendantAdapter = new SpeechPendantAdapter(context);
                // The id is set before the data so the pendant adapter can match it when it binds
                // its cells.
                pendantAdapter.setSelectedId(selectedId);
                RecyclerView rvList = (RecyclerView) holder.getView(R.id.activityRecyclerView);
                rvList.setAdapter(pendantAdapter);
                // Each bind creates its own GridLayoutManager, because one layout manager cannot
                // serve two RecyclerViews at once.
                layoutManager = new GridLayoutManager(context, 3,RecyclerView.VERTICAL,false);
                // Rows are recycled and rebound, so any earlier spacing is removed before it is added.
                // Adding it again would stack the gaps. The column count passed in must match the
                // grid.
                while (rvList.getItemDecorationCount() > 0) {
                    rvList.removeItemDecorationAt(0);
                }
                rvList.addItemDecoration(new CustomDecoration(12, 12, 3, false, false, false, false, 0));
                rvList.setLayoutManager(layoutManager);
                pendantAdapter.setNewData(item.getDecoration());
                // A listener set on this adapter later reaches a row's nested grid only after that
                // row is rebound.
                pendantAdapter.setOnItemChildClickListener(getOnItemChildClickListener());
            } else if (type == 4 || type == 5) {
                // The selected id reaches this adapter through setSelectedDecorationId rather than
                // setSelectedId.
                bigSpecialAdapter = new DecorationBigSpecialAdapter(context, 1);
                bigSpecialAdapter.setSelectedDecorationId(selectedId);

                RecyclerView rvList = (RecyclerView) holder.getView(R.id.activityRecyclerView);
                rvList.setAdapter(bigSpecialAdapter);
                layoutManager = new GridLayoutManager(context, 2,RecyclerView.VERTICAL,false);
                while (rvList.getItemDecorationCount() > 0) {
                    rvList.removeItemDecorationAt(0);
                }
                rvList.addItemDecoration(new CustomDecoration(12, 12, 2, false, false, false, false, 0));
                rvList.setLayoutManager(layoutManager);
                bigSpecialAdapter.setNewData(item.getDecoration());
                bigSpecialAdapter.setOnItemChildClickListener(getOnItemChildClickListener());
            } else {
                ((RecyclerView) holder.getView(R.id.activityRecyclerView)).setAdapter(null);
            }
        }
    }

    /**
     * Rebinding every row rebuilds each nested adapter with the new id. Passing -1 goes back to
     * the default value.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    /** 此活动类型下的气泡或者挂件类的选中标识，如有的话 **/
    int selectedId = -1;

    /**
     * These three fields are overwritten on every bind and refer only to the objects created for
     * the last bound row.
     */
    SpeechPendantAdapter pendantAdapter;
    GridLayoutManager layoutManager;
    DecorationBigSpecialAdapter bigSpecialAdapter;
}
