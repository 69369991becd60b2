/*
 * Binds AccountBean items into rows of account_manager_user_item_layout for a list built on
 * BaseAdapterWrapper. The base class takes the row layout from getItemLayoutRes and calls
 * convertItem for each row. Each row shows the avatar, the nickname and the formatted account
 * number. It also marks the account-type label as selected to match the bean and registers the
 * delete view for child clicks.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.model.login.AccountBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.mine.R;

public class AccountManagerListAdapter extends BaseAdapterWrapper<AccountBean> {

    /**
     * Holds the constructor's context, which convertItem uses for string formatting and dp
     * conversion.
     */
    Context adapterContext;

    public AccountManagerListAdapter(Context context) {
        super(context);
        this.adapterContext = context;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.account_manager_user_item_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper baseHolder, AccountBean item, int position) {
        ((DecorateCircleAvatarImageView) baseHolder.getView(R.id.dcaivAvatar)).setAvatar(item);
        baseHolder.setText(R.id.tvName, item.getNickname());
        baseHolder.setText(R.id.tvAccount, adapterContext.getString(R.string.str_account_number, item.getNumber()));
        baseHolder.getTextView(R.id.tvAccountType).setSelected(item.isSelectType());

        ConstraintLayout.LayoutParams relativeParams = (ConstraintLayout.LayoutParams) baseHolder.getTextView(R.id.tvAccountType).getLayoutParams();
        // Both branches write the end margin (12dp for a selected label, 7dp otherwise), so a
        // reused row never keeps the margin of the item it showed before.
        if (item.isSelectType()) {
            relativeParams.setMarginEnd(DensityUtils.dp2px(adapterContext, 12f));
        } else {
            relativeParams.setMarginEnd(DensityUtils.dp2px(adapterContext, 7f));
        }
        baseHolder.getTextView(R.id.tvAccountType).setLayoutParams(relativeParams);
        // Runs on every bind, so the delete view of whichever item the holder now shows is wired
        // into the base adapter's child-click handling.
        addChildClick(baseHolder, R.id.tvDelete);
    }
}
