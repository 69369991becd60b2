/*
 * Binds header grid entries of the mine screen. Each shows an icon, a title, an optional
 * remaining-time line with a fixed prefix and an optional red dot. A null item leaves the holder
 * unchanged.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.MineItemBean;

public class MineHeadAdapter extends BaseAdapterWrapper<MineItemBean> {
    public MineHeadAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.mine_head_item;
    }


    @Override
    protected void convertItem(BaseHolderWrapper holder, MineItemBean item, int position) {
        if(item != null) {
            holder.setImageResource(R.id.iv_icon,item.getImage());
            // An empty or null title falls back to the string resource from getStr.
            if(TextUtils.isEmpty(item.getTitle())) {
                holder.setText(R.id.tv_title,context.getString(item.getStr()));
            }else {
                holder.setText(R.id.tv_title,item.getTitle());
            }
            //权限信息显示
            if (item.isHasPowerInfo() && !TextUtils.isEmpty(item.getValue())) {
                holder.getView(R.id.tv_noble_time).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_noble_time, "仅剩" + item.getValue());
            } else {
                holder.getView(R.id.tv_noble_time).setVisibility(View.GONE);
            }
            if (item.isShowTip()) {
                holder.getView(R.id.iv_red_tip).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_red_tip).setVisibility(View.GONE);
            }
            addChildClick(holder,R.id.root_view);
        }
    }

    private int itemType;
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
