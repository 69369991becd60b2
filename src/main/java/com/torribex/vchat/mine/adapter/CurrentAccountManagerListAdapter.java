/*
 * Renders AccountManagerUserDataBean items in the same account_manager_user_item_layout that
 * AccountManagerListAdapter uses. Each row shows the avatar, the nickname and the bean's MangGuoId
 * in the account-number string. The account-type label's selected state and end margin follow
 * isSelectType. Unlike the other account adapter, it registers no child click, so the row's delete
 * view gets no handler from this class.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.model.user.AccountManagerUserDataBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.mine.R;

public class CurrentAccountManagerListAdapter extends BaseAdapterWrapper<AccountManagerUserDataBean> {

    /**
     * Holds the constructor's context, which convertItem uses for the account-number string and dp
     * conversion.
     */
    Context adapterContext;

    public CurrentAccountManagerListAdapter(Context context) {
        super(context);
        this.adapterContext = context;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.account_manager_user_item_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper baseHolder, AccountManagerUserDataBean item, int position) {
        ((DecorateCircleAvatarImageView) baseHolder.getView(R.id.dcaivAvatar)).setAvatar(item);
        baseHolder.setText(R.id.tvName, item.getNickname());
        baseHolder.setText(R.id.tvAccount, adapterContext.getString(R.string.str_account_number, item.getMangGuoId()));
        baseHolder.getTextView(R.id.tvAccountType).setSelected(item.isSelectType());
        ConstraintLayout.LayoutParams relativeParams = (ConstraintLayout.LayoutParams) baseHolder.getTextView(R.id.tvAccountType).getLayoutParams();
        // A selected label gets a 12dp end margin and any other label 7dp. Writing the margin in
        // both branches keeps a reused row from showing a stale value.
        if (item.isSelectType()) {
            relativeParams.setMarginEnd(DensityUtils.dp2px(adapterContext, 12f));
        } else {
            relativeParams.setMarginEnd(DensityUtils.dp2px(adapterContext, 7f));
        }
        baseHolder.getTextView(R.id.tvAccountType).setLayoutParams(relativeParams);
    }
}
