/*
 * Binds privilege items in a nobility center list. Owned privileges, found by id in
 * ownedPrivilegeIds, get the colored icon and a black title; the others get the grey icon and the
 * a6a6a6 title. A separate label list decides per item whether a text badge, a right-side layout
 * or neither is shown.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.NobilityPrivilegeCenterBean;

import java.util.List;

public class NobilityItemAdapter extends BaseAdapterWrapper<NobilityPrivilegeCenterBean.PrivilegeListBean> {

    List<NobilityPrivilegeCenterBean.PrivilegeLableList> labelList;
    List<Integer> ownedPrivilegeIds;

    public NobilityItemAdapter(Context context,List<Integer> ownedPrivilegeIds,List<NobilityPrivilegeCenterBean.PrivilegeLableList> labelList) {
        super(context);
        this.ownedPrivilegeIds = ownedPrivilegeIds;
        this.labelList = labelList;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.nobility_item_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, NobilityPrivilegeCenterBean.PrivilegeListBean item, int position) {
        if (item != null) {
            // A null owned list is treated as owning nothing, so every item gets the grey icon.
            holder.setImageUrlNoPlaceholder(context,R.id.iv_icon,R.mipmap.default_image,ownedPrivilegeIds == null ? item.getIconGrey() : !ownedPrivilegeIds.contains(item.getId()) ? item.getIconGrey() : item.getIcon());
            holder.setText(R.id.tv_title,item.getName());
            if (ownedPrivilegeIds != null && ownedPrivilegeIds.contains(item.getId())) {
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.black));
            } else {
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_a6a6a6));
            }
            // The first label whose privilegeId equals the item id decides the badges and returns
            // from the method. For example, item id 5 with labels for ids 3 and then 5 of type 2
            // matches at index 1. That passes true to setGone for right_layout and false for
            // tv_recharge_send. With an empty label list neither view is touched.
            for (int i =0;i<labelList.size();i++) {
                final NobilityPrivilegeCenterBean.PrivilegeLableList list = labelList.get(i);
                //角标处理
                if (item.getId() == list.getPrivilegeId()) {
                    //显示文字标签
                    if (list.getType() == 1) {
                        holder.setGone(R.id.tv_recharge_send,true);
                        holder.setText(R.id.tv_recharge_send,list.getText());
                        holder.setGone(R.id.right_layout,false);
                        return;
                    }
                    //显示右侧布局
                    if (list.getType() == 2) {
                        holder.setGone(R.id.right_layout,true);
                        holder.setGone(R.id.tv_recharge_send,false);
                        return;
                    }
                    holder.setGone(R.id.tv_recharge_send,false);
                    holder.setGone(R.id.right_layout,false);
                    return;
                } else {
                    // Reached only when no label matched, since a match returns before this check;
                    // both views then get false.
                    if (i == labelList.size() - 1) {
                        holder.setGone(R.id.tv_recharge_send,false);
                        holder.setGone(R.id.right_layout,false);
                    }
                }
            }
        }
    }
}
