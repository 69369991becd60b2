/*
 * Fills a visitor list row with the visitor's name, avatar, online status, last visit time, badge,
 * gender and level, plus one action button. The button is hidden on the current user's own row.
 * Otherwise it shows either a greeting icon or a follow state, chosen from the current user's
 * status in UserManager, the canGreet flag given at construction, and the item's own flags. Clicks
 * on the avatar and on the button are registered for the host.
 */
package com.torribex.vchat.home.adapter.bigVhome;

import android.content.Context;
import android.view.View;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.home.R;
import com.torribex.vchat.middleware.manager.LoginCache;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.UserVisitorBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

public class VisitorAdapter extends BaseAdapterWrapper<UserVisitorBean.ListBean> {
    /**
     * Screen-level switch: when it is false, no row shows the greeting icon, whatever the user and
     * the item allow.
     */
    boolean canGreet;

    public VisitorAdapter(Context context, boolean canGreet) {
        super(context);
        this.canGreet = canGreet;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.adpter_visitor_item;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, UserVisitorBean.ListBean item, int position) {
        // Concatenating with an empty string makes a null nickname appear as the text null rather
        // than passing null to setText.
        holder.setText(R.id.tv_name, "" + item.getNickname());
        int dcaivAvatar = R.id.dcaivAvatar;
        DecorateCircleAvatarImageView decorateCircleAvatarImageView = (DecorateCircleAvatarImageView) holder.getView(dcaivAvatar);
        decorateCircleAvatarImageView.setAvatar(item);
        holder.setImageResource(R.id.iv_zt, IconUtils.getMiniOnlineStatusIcon(item.getOnline(), false));
        holder.setText(R.id.tv_des, item.getLastTime() + "  查看资料");
        holder.setImageResOrGone(R.id.iv_noble, IconUtils.getUserBadgeIcon(1, item), true);
        holder.setImageResource(R.id.ivGender, IconUtils.getSexIcon(item));
        // Visitors whose isBigv is 1 get no level icon; all others show one from
        // IconUtils.getLevelIcon.
        if (item.getIsBigv() == 1) {
            holder.getView(R.id.iv_user_level).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_user_level).setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.iv_user_level, IconUtils.getLevelIcon(item));
        }

        // Only the visibility depends on this test; the icon below is still chosen even when the
        // button is hidden.
        if (item.getUserId() == UserManager.getUserId()) {
            holder.getView(R.id.iv_focus).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_focus).setVisibility(View.VISIBLE);
        }
        // The greeting icon needs all four conditions: UserManager.isBigv() is true, canGreet is
        // true, the item allows greeting, and UserManager.getBigvType() is not 1. Otherwise the
        // follow icon reflects focused, with 1 giving follow_on_btn.
        if (UserManager.isBigv() && canGreet && item.isCanGreeting() && UserManager.getBigvType() != 1) {
            holder.setImageResource(R.id.iv_focus, R.mipmap.visitors_greet);
            if (LoginCache.getConfig().getGreetingGivingStart() == 1 && LoginCache.getConfig().getGreetingGivingNum() != 0) {
                holder.getView(R.id.ll_diamond).setVisibility(View.GONE);
                // When greeting giving is enabled (start value 1) and the count is nonzero, the
                // count is written with a plus sign, so a count of 5 gives "+5".
                holder.setText(R.id.tv_diamond_num, "+" + LoginCache.getConfig().getGreetingGivingNum());
            } else {
                holder.getView(R.id.ll_diamond).setVisibility(View.GONE);
            }
        } else if (item.getFocused() == 1) {
            holder.setImageResource(R.id.iv_focus, R.mipmap.follow_on_btn);
            holder.getView(R.id.ll_diamond).setVisibility(View.GONE);
        } else {
            holder.setImageResource(R.id.iv_focus, R.mipmap.follow_off_btn);
            holder.getView(R.id.ll_diamond).setVisibility(View.GONE);
        }
        addChildClickIds(holder, dcaivAvatar, R.id.iv_focus);
    }
}
