/*
 * Renders GuardianBean.DataBean rows in item_my_guard, with identityType choosing among five
 * layouts in convertItem. Every non-null item first gets nickname, badge and level icon from the
 * bean itself. The branch for the current type then overwrites, shows or hides fields. Types 3 and
 * 4 take name, badge, level and avatar from getUserBaseData(), and type 5 compares the row's user
 * id with UserManager.getUserId(). Any identityType outside 1 to 5, including the default 0, binds
 * only the common fields. All branches end by registering the same seven child click ids.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.manager.GuardExpireManager;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.GuardianBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

public class MyGuardAdapter extends BaseAdapterWrapper<GuardianBean.DataBean> {

    /**
     * Chooses the convertItem branch. It is 0 until setIdentityType is called, and 0 or any value
     * other than 1 to 5 binds only the common fields.
     */
    int identityType;

    public MyGuardAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_my_guard;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, GuardianBean.DataBean s, int position) {

        // A null item binds nothing and registers no child clicks for that row.
        if (s != null) {
            // These common fields read the bean's own nickname, badge and level. Types 3 and 4
            // rebind them from getUserBaseData(), so for those types that nested data must be
            // non-null or the bind throws.
            holder.setText(R.id.tv_nickname, s.getNickname());
            holder.setTextColor(R.id.tv_nickname, ContextCompat.getColor(context, R.color.color_505050));
            holder.setImageResOrGone(R.id.iv_nobility, IconUtils.getUserBadgeIcon(1, s), true);
            holder.setImageResource(R.id.ivLevel, IconUtils.getLevelIcon(s));
            // Type 1 shows the identity text and tv_open_guardian, hides group_right, and passes
            // false to setGone for ivLevel.
            if (identityType == 1) {
                ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(s);
                holder.setText(R.id.tv_identity, s.getIdentity());
                holder.getView(R.id.group_right).setVisibility(View.GONE);
                holder.setVisible(R.id.tv_open_guardian, true);
                holder.setGone(R.id.ivLevel,false);
            } else if (identityType == 2) {
                ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(s);
                // Type 2 shows the topic in tv_identity instead of the identity and makes iv_chat
                // visible. It leaves group_right and tv_open_guardian as they are.
                holder.setText(R.id.tv_identity, s.getTopic());
                holder.setVisible(R.id.iv_chat, true);
                holder.setGone(R.id.ivLevel,true);

            } else if (identityType == 3) {
                // Type 3 overwrites the common fields with the nested user data, then sets the
                // guard-level icon from getLevelId() and picks the right-hand actions from
                // isHide() and isCanRemind().
                holder.setText(R.id.tv_nickname, s.getUserBaseData().getNickname());
                holder.setTextColor(R.id.tv_nickname, ContextCompat.getColor(context, R.color.color_505050));
                holder.setImageResOrGone(R.id.iv_nobility, IconUtils.getUserBadgeIcon(1, s.getUserBaseData()), true);
                holder.setImageResource(R.id.ivLevel, IconUtils.getLevelIcon(s.getUserBaseData()));
                ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(s.getUserBaseData());
                int levelId = s.getLevelId();
                // Only levels 4, 3 and 2 have icons, with 4 mapped to guardian_user1. Any other
                // value clears ivGuardLevel.
                switch (levelId) {
                    case 4:
                        holder.setImageResource(R.id.ivGuardLevel, R.mipmap.guardian_user1);
                        break;
                    case 3:
                        holder.setImageResource(R.id.ivGuardLevel, R.mipmap.guardian_user2);
                        break;
                    case 2:
                        holder.setImageResource(R.id.ivGuardLevel, R.mipmap.guardian_user3);
                        break;
                    default:
                        ((ImageView) holder.getView(R.id.ivGuardLevel)).setImageDrawable(null);
                        break;
                }

                // A hidden guard gets its nickname in color_ff5e98 and loses the chat icon and
                // nobility badge. The end-time text is highlighted only when reminding is allowed,
                // and tv_send_message then shows only if GuardExpireManager.shouldSendExpireMsg
                // returns true for that user id.
                if (s.isHide()) {
                    holder.setVisible(R.id.iv_chat, false);
                    holder.setTextColor(R.id.tv_nickname, ContextCompat.getColor(context, R.color.color_ff5e98));
                    holder.setGone(R.id.ivLevel, false);
                    if (s.isCanRemind()) {
                        holder.setText(R.id.tv_identity, s.getEndTimeTxt());
                        holder.setTextColor(R.id.tv_identity, ContextCompat.getColor(context, R.color.color_ff5e98));

                        if (GuardExpireManager.shouldSendExpireMsg(s.getUserBaseData().getUserId())) {
                            holder.setVisible(R.id.tv_send_message, true);
                        } else {
                            holder.getView(R.id.tv_send_message).setVisibility(View.GONE);
                        }
                    } else {
                        holder.getView(R.id.tv_send_message).setVisibility(View.GONE);
                        holder.setText(R.id.tv_identity, s.getEndTimeTxt());
                        holder.setTextColor(R.id.tv_identity, ContextCompat.getColor(context, R.color.color_a2a2a2));
                    }

                    holder.getView(R.id.iv_nobility).setVisibility(View.GONE);
                } else {
                    // For a visible guard that can be reminded, exactly one of send-message and
                    // chat is shown, chosen by the manager. For example, shouldSendExpireMsg true
                    // shows tv_send_message and hides iv_chat, and false does the reverse.
                    if (s.isCanRemind()) {
                        if (GuardExpireManager.shouldSendExpireMsg(s.getUserBaseData().getUserId())) {
                            holder.setVisible(R.id.tv_send_message, true);
                            holder.getView(R.id.iv_chat).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.tv_send_message).setVisibility(View.GONE);
                            holder.setVisible(R.id.iv_chat, true);
                        }

                        holder.setText(R.id.tv_identity, s.getEndTimeTxt());
                        holder.setTextColor(R.id.tv_identity, ContextCompat.getColor(context, R.color.color_ff5e98));
                        holder.setGone(R.id.ivLevel,true);
                    } else {
                        ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(s.getUserBaseData());
                        // getEndTimeTxt() must not return null on this path, because its length is
                        // read below.
                        holder.setVisible(R.id.iv_chat, true);
                        holder.getView(R.id.tv_send_message).setVisibility(View.GONE);
                        // An empty end-time text clears tv_identity.
                        if (s.getEndTimeTxt().length() > 0){
                            holder.setText(R.id.tv_identity, s.getEndTimeTxt());
                        } else {
                            holder.setText(R.id.tv_identity, "");
                        }
                        holder.setTextColor(R.id.tv_identity, ContextCompat.getColor(context, R.color.color_a2a2a2));
                        holder.setGone(R.id.ivLevel,true);
                    }

                }

            } else if (identityType == 4) {
                // Type 4 repeats type 3's name, badge, level and guard-level binding. It then
                // shows group_right and sets tv_open_guardian's setGone flag to false. The
                // end-time text is always written, and isCanRemind() only picks its color:
                // color_ff5e98 when reminding is allowed, color_a2a2a2 otherwise.
                holder.setText(R.id.tv_nickname, s.getUserBaseData().getNickname());
                holder.setTextColor(R.id.tv_nickname, ContextCompat.getColor(context, R.color.color_505050));
                holder.setImageResOrGone(R.id.iv_nobility, IconUtils.getUserBadgeIcon(1, s.getUserBaseData()), true);
                holder.setImageResource(R.id.ivLevel, IconUtils.getLevelIcon(s.getUserBaseData()));
                int levelId = s.getLevelId();
                switch (levelId) {
                    case 4:
                        holder.setImageResource(R.id.ivGuardLevel, R.mipmap.guardian_user1);
                        break;
                    case 3:
                        holder.setImageResource(R.id.ivGuardLevel, R.mipmap.guardian_user2);
                        break;
                    case 2:
                        holder.setImageResource(R.id.ivGuardLevel, R.mipmap.guardian_user3);
                        break;
                    default:
                        ((ImageView) holder.getView(R.id.ivGuardLevel)).setImageDrawable(null);
                        break;
                }
                holder.setGone(R.id.tv_open_guardian, false);
                ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(s.getUserBaseData());
                holder.setVisible(R.id.group_right, true);
                // The invisibility toggle mirrors the current state, btn_shouhu_invisible_on when
                // isHide() is true and btn_shouhu_invisible_off otherwise. iv_invisible is one of
                // the registered child clicks below.
                holder.setImageResource(R.id.iv_invisible, s.isHide() ? R.mipmap.btn_shouhu_invisible_on : R.mipmap.btn_shouhu_invisible_off);
                holder.setGone(R.id.ivLevel, false);
                if (s.isCanRemind()) {
                    holder.setText(R.id.tv_identity, s.getEndTimeTxt());
                    holder.setTextColor(R.id.tv_identity, ContextCompat.getColor(context, R.color.color_ff5e98));
                } else {
                    holder.setText(R.id.tv_identity, s.getEndTimeTxt());
                    holder.setTextColor(R.id.tv_identity, ContextCompat.getColor(context, R.color.color_a2a2a2));
                }

            } else if (identityType == 5) {
                // Type 5 splits on whether the row belongs to the current user. The own row shows
                // the end time in tv_identity with the group_right controls and invisibility
                // toggle. Other users' rows put the end time in tvEndTime, hide group_right and
                // gray tv_identity.
                holder.setTextColor(R.id.tv_nickname, ContextCompat.getColor(context, R.color.color_505050));
                if (s.getUserId() == UserManager.getUserId()) {
                    ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(s);
                    holder.setText(R.id.tv_identity, s.getEndTimeTxt());
                    holder.setTextColor(R.id.tv_identity, ContextCompat.getColor(context, R.color.color_ff5e98));
                    holder.setVisible(R.id.group_right, true);
                    holder.setImageResource(R.id.iv_invisible, s.isHide() ? R.mipmap.btn_shouhu_invisible_on : R.mipmap.btn_shouhu_invisible_off);
                    holder.setGone(R.id.tvEndTime, false);
                    holder.setGone(R.id.ivLevel, true);
                } else {
                    holder.setGone(R.id.tvEndTime, true);
                    holder.setText(R.id.tvEndTime, s.getEndTimeTxt());

                    holder.getView(R.id.group_right).setVisibility(View.GONE);
                    holder.setTextColor(R.id.tv_identity, ContextCompat.getColor(context, R.color.color_a2a2a2));

                    // A hidden guard seen by someone else is anonymised. The avatar is bound from
                    // an empty DataBean, the nickname and identity come from the str_guardian and
                    // str_guard_no_name string resources, and the nobility badge is hidden.
                    if (s.isHide()) {
                        ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(new GuardianBean.DataBean());
                        holder.setTextColor(R.id.tv_nickname, ContextCompat.getColor(context, R.color.color_ff5e98));
                        holder.setText(R.id.tv_nickname, R.string.str_guardian);
                        holder.setText(R.id.tv_identity, R.string.str_guard_no_name);
                        holder.getView(R.id.iv_nobility).setVisibility(View.GONE);
                        holder.setGone(R.id.ivLevel, false);
                    } else {
                        ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(s);
                        holder.setText(R.id.tv_nickname, s.getNickname());
                        holder.setText(R.id.tv_identity, s.getTopic());
                        holder.setGone(R.id.ivLevel, true);
                    }

                }
            }

            // Registered for every non-null item whatever identityType is, including ids whose
            // views the current type hides or never fills.
            addChildClickIds(holder, R.id.root_layout, R.id.dcaivAvatar, R.id.tv_open_guardian, R.id.tv_keep_guardian, R.id.iv_invisible, R.id.iv_chat, R.id.tv_send_message);
        }
    }

    /**
     * Only stores the value. Rows already bound keep their old layout until the adapter binds them
     * again.
     */
    public void setIdentityType(int type) {
        this.identityType = type;
    }


}
