/*
 * Shows the expression list passed at construction, with each row showing the bean's image
 * resource and its name in expression_item_layout.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.model.ExpressionBean;

import java.util.List;

public class ExpressionAdapter extends BaseAdapterWrapper<ExpressionBean> {

    public ExpressionAdapter(Context context, List<ExpressionBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.expression_item_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper helper, ExpressionBean item, int position) {
        // getImgId is used directly as a drawable resource id, so each bean must carry a valid
        // resource id, not a URL.
        helper.setImageResource(R.id.ivExpression, item.getImgId());
        helper.setText(R.id.tvName, item.getName());


    }
}
