/*
 * Fills a RecyclerView with blacklist or administrator entries, choosing the holder kind once from
 * the type given to the constructor rather than per row. onCreateViewHolder inflates
 * item_black_dialog for BlackListHolder or item_big_v_dialog for BigVHolder, and convertItem
 * passes each bean to the matching holder's bind. Both holders set the avatar, attach the user
 * badge to the nickname, and register the remove button as a child click on the adapter.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.model.BlackListResponse;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.RatingBar;
import com.torribex.vchat.room.R;

public class BlackListAndAdministatorsAdapter extends BaseAdapterWrapper<BlackListResponse.BlackListBean> {
    private int type;  // 0、1、3 使用普通列表项，2 使用大V列表项

    public BlackListAndAdministatorsAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_black_dialog;
    }

    @Override
    public BaseHolderWrapper onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row gets the same holder kind because the switch reads the type field and ignores
        // viewType.
        switch (type) {
            case 0:
            case 1:
            case 3:
                return new BlackListHolder(LayoutInflater.from(context).inflate(R.layout.item_black_dialog, parent, false));
            case 2:
                return new BigVHolder(LayoutInflater.from(context).inflate(R.layout.item_big_v_dialog, parent, false));
            default:
                // Any other type value falls back to the base holder built from getItemLayoutRes;
                // such a holder is bound in convertItem only if it is one of the two holder
                // classes below.
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, BlackListResponse.BlackListBean bean, int positon) {
        // positon is passed through, but neither bind method reads it.
        if (holder instanceof BlackListHolder) {
            ((BlackListHolder) holder).bind(this, bean, positon);
        } else if (holder instanceof BigVHolder) {
            ((BigVHolder) holder).bind(this, bean, positon);
        }
    }

    private class BigVHolder extends BaseHolderWrapper {

        public BigVHolder(View view) {
            super(view);
        }

        public void bind(BaseAdapterWrapper contarctAdapter, BlackListResponse.BlackListBean blackListBean, int position) {
            // A null bean leaves the recycled row showing whatever it was last bound to.
            if (blackListBean != null) {
                ((DecorateCircleAvatarImageView) getView(R.id.dcaivAvatar)).setAvatar(blackListBean);
                setText(R.id.nickname, blackListBean.getNickname());
                // The badge from IconUtils.getUserBadgeIcon(1, bean) is attached to the nickname,
                // with the 21dp and 5dp values converted to pixels for the current screen density.
                ViewUtils.setLeftDrawable(context,
                        getTextView(R.id.nickname),
                        IconUtils.getUserBadgeIcon(1, blackListBean),
                        0,
                        DensityUtils.dp2px(context, 21.0F),
                        DensityUtils.dp2px(context, 5.0F));
                ((RatingBar) getView(R.id.ratingbar)).setStar(blackListBean);
                // Registering remove as a child click lets the adapter's child-click handling act
                // on this row; it is registered again on every bind.
                contarctAdapter.addChildClick(this, R.id.remove);
            }
        }
    }

    private class BlackListHolder extends BaseHolderWrapper {

        public BlackListHolder(View view) {
            super(view);
        }

        public void bind(BaseAdapterWrapper contarctAdapter, BlackListResponse.BlackListBean blackListBean, int position) {
            if (blackListBean != null) {
                ((DecorateCircleAvatarImageView) getView(R.id.dcaivAvatar)).setAvatar(blackListBean);
                // Only getIsBigv() == 1 counts as big V; any other value renders the ordinary user
                // views.
                boolean big = blackListBean.getIsBigv() == 1;
                // Each pair of views gets opposite flags on every bind, because a recycled holder
                // would otherwise keep the other kind's views in their old state.
                setGone(R.id.layout_bigv, big);
                setGone(R.id.layout_user, !big);
                setVisible(R.id.nickname_v, big);
                setVisible(R.id.nickname_user, !big);
                setVisible(R.id.v_star_leave, big);
                setVisible(R.id.iv_user_leave, !big);

                // The big branch writes to nickname_v, the v_star_leave rating and a getBigvType()
                // status icon. The other branch writes to nickname_user and a level icon in
                // iv_user_leave, matching the visibility set above.
                if (big) {
                    setText(R.id.nickname_v, blackListBean.getNickname());
                    ViewUtils.setLeftDrawable(context,
                            getTextView(R.id.nickname_v),
                            IconUtils.getUserBadgeIcon(1, blackListBean),
                            0,
                            DensityUtils.dp2px(context, 21.0F),
                            DensityUtils.dp2px(context, 5.0F));
                    ((RatingBar) getView(R.id.v_star_leave)).setStarByUser(blackListBean, 5);
                    setImageResource(R.id.ivBigVType, IconUtils.getBigVStatusIcon(blackListBean.getBigvType()));
                } else {
                    setText(R.id.nickname_user, blackListBean.getNickname());
                    ViewUtils.setLeftDrawable(context,
                            getTextView(R.id.nickname_user),
                            IconUtils.getUserBadgeIcon(1, blackListBean),
                            0,
                            DensityUtils.dp2px(context, 21.0F),
                            DensityUtils.dp2px(context, 5.0F));
                    setImageResource(R.id.iv_user_leave, IconUtils.getLevelIcon(blackListBean));
                }

                contarctAdapter.addChildClick(this, R.id.remove);
            }
        }
    }
}
