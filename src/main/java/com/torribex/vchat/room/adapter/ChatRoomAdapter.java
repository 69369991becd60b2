/*
 * Binds chat-room list cards of four layouts, registered in the constructor under item types 1 to
 * 4, and picks the binding branch from the holder's item view type. Each branch fills the cover,
 * title, online count and red-packet flag. It then calls bindRankList, which builds a nested
 * RecyclerView of seat avatars padded or cut to a fixed count, optionally reversed, and backed by
 * a fresh ChatRoomCoverRankAdapter. filterValidUsers drops users whose id is 0 before some of
 * those calls, and touch listeners forward a finger lift on a nested strip to the card root.
 */
package com.torribex.vchat.room.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.base.adapter.BaseMultiAdapter;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.manager.OverlapLayoutManager;
import com.torribex.vchat.middleware.model.ChatRoomListRes;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.RatingBar;
import com.torribex.vchat.room.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatRoomAdapter extends BaseMultiAdapter<ChatRoomListRes.ChatRoom> {

    public ChatRoomAdapter(List<ChatRoomListRes.ChatRoom> data) {
        super(data);
        // These numbers are the view types switched on in convertItem, so a new layout needs an
        // entry here and a case there.
        addItemType(1, R.layout.item_chat_room_list_one);
        addItemType(2, R.layout.item_chat_room_list_more);
        addItemType(3, R.layout.item_chat_room_list_free);
        addItemType(4, R.layout.item_chat_room_list_rotation);
    }

    /**
     * 过滤有效用户（id不为0的用户）
     */
    private List<DynamicUserBean> filterValidUsers(List<DynamicUserBean> list) {
        // Builds a new list, so the caller's list is left unchanged; order is kept, and an empty
        // input gives an empty result.
        List<DynamicUserBean> validList = new ArrayList<>();
        for (DynamicUserBean user : list) {
            if (user.getId() != 0) {
                validList.add(user);
            }
        }
        return validList;
    }

    /**
     * 设置 RecyclerView 排名列表（渲染头像）
     *
     * @param helper        ViewHolder
     * @param userSeatUsers 用户数据
     * @param type          0小 1中 2大
     * @param viewId        RecyclerView 的 ID
     * @param columnNum     显示的头像数量，不足时用空位补齐
     * @param needReverse   是否倒序显示
     */
    private void bindRankList(BaseViewHolder helper, List<DynamicUserBean> userSeatUsers, int type, int viewId,
                              int columnNum, boolean needReverse) {
        // A new layout manager and a new ChatRoomCoverRankAdapter are attached on every bind, so a
        // recycled card never keeps the previous room's avatars.
        RecyclerView rank_list = helper.getView(viewId);


        int num;
        // The dp value given to OverlapLayoutManager follows the type: 14 for 0, 23 for 1 and 25
        // for any other value, converted to pixels first.
        if (type == 0) {
            num = 14;
        } else if (type == 1) {
            num = 23;
        } else {
            num = 25;
        }
        rank_list.setLayoutManager(new OverlapLayoutManager(DensityUtils.dp2px(mContext, num)));
        // The same type selects the seat item layout in ChatRoomCoverRankAdapter, so the strip
        // spacing and the avatar layout stay paired.
        ChatRoomCoverRankAdapter itemAdapter = new ChatRoomCoverRankAdapter(mContext, type);
        rank_list.setAdapter(itemAdapter);


        // The result always has exactly columnNum entries. A null list gives all blank
        // DynamicUserBean slots, a short list is padded with blanks at the end, and a longer one
        // is cut to its first columnNum users. For example, users [a, b] with columnNum 4 give [a,
        // b, blank, blank].
        List<DynamicUserBean> newList = new ArrayList<>();
        if (userSeatUsers == null) {
            for (int i = 0; i < columnNum; i++) {
                newList.add(new DynamicUserBean());
            }
        } else if (userSeatUsers.size() < columnNum) {
            for (int i = 0; i < columnNum; i++) {
                if (i < userSeatUsers.size()) {
                    newList.add(userSeatUsers.get(i));
                } else {
                    newList.add(new DynamicUserBean());
                }
            }
        } else {
            for (int i = 0; i < columnNum; i++) {
                newList.add(userSeatUsers.get(i));
            }
        }
        // Reversal happens after padding, so with needReverse the blanks come first: [a, b, blank,
        // blank] becomes [blank, blank, b, a].
        if (needReverse) {
            Collections.reverse(newList);
        }
        itemAdapter.setNewData(newList);
    }


    @Override
    protected void convertItem(BaseHolderWrapper helper, final ChatRoomListRes.ChatRoom item, int position) {
        // A null room leaves the recycled card's views as they were last bound.
        if (item == null) {
            return;
        }
        // Only the card at adapter position 0 shows top_view; every other card sets it to GONE, so
        // it takes no space.
        helper.getView(R.id.top_view).setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        // The rank text is the bind position plus one, formatted by str_rank_no, so the first card
        // reads as rank 1.
        helper.setText(R.id.tvRank, mContext.getString(R.string.str_rank_no, position + 1));
        switch (helper.getItemViewType()) {
            case 1:
                // Type 1 uses the owner as the main avatar, and the cover image is the owner's
                // avatar URL rather than item.getCover().
                DynamicUserBean masterSeatAvatar = item.getOwner();
                DynamicUserBean otherUser = item.getOtherBigv();
                GlideImageLoader.loadRoundedCorners(mContext, R.mipmap.diantai_loading, 5,
                        item.getOwner().getAvatar(), (ImageView) helper.getView(R.id.cover));
                ((DecorateCircleAvatarImageView) helper.getView(R.id.dcaivAvatar)).setAvatar(masterSeatAvatar);
                helper.setText(R.id.room_title, item.getRoomName());
                helper.setText(R.id.room_owner, item.getOwner().getNickname());
                helper.setText(R.id.live_num, "" + item.getOnlineNums());

                // Any PK status other than 0 or 6 shows the other host's avatar and the iv_in_pk
                // badge. Statuses 1 and 2 choose the in_connection icon, and any other shown
                // status uses in_pk. For example, status 3 shows the badge with in_pk, and status
                // 6 hides both views.
                boolean connectionState = (item.getPkRoomStatus() == 0 || item.getPkRoomStatus() == 6) ? false : true;
                boolean in_connection = item.getPkRoomStatus() == 1 || item.getPkRoomStatus() == 2;
                ((DecorateCircleAvatarImageView) helper.getView(R.id.dcaivOtherAvatar)).setVisibility(connectionState ? View.VISIBLE : View.GONE);
                ((DecorateCircleAvatarImageView) helper.getView(R.id.dcaivOtherAvatar)).setAvatar(otherUser);
                helper.getView(R.id.iv_in_pk).setVisibility(connectionState ? View.VISIBLE : View.GONE);
                helper.setImageResource(R.id.iv_in_pk, in_connection ? R.mipmap.in_connection : R.mipmap.in_pk);
                // Counts above 9 switch the background: 10 online uses chat_room_num_two_bg, while
                // 9 uses chat_room_num_one_bg.
                helper.getView(R.id.live_num).setBackgroundResource(item.getOnlineNums() > 9 ? R.drawable.chat_room_num_two_bg : R.drawable.chat_room_num_one_bg);
                List<DynamicUserBean> masterSeatUsers1 = item.getUserSeatAvatar();
                // columnNum is declared here, but its scope is the whole switch, so cases 2 to 4
                // reuse it and each assigns it before use. Type 1 keeps zero-id users, and an
                // empty seat list still draws 4 blank slots.
                int columnNum = item.getUserSeatAvatar().size() == 0 ? 4 : item.getUserSeatAvatar().size();
                bindRankList(helper, masterSeatUsers1, 0, R.id.rank_list, columnNum, false);
                // Every finger lift on the avatar strip is forwarded as a click on root_view_one,
                // so a tap there acts on the whole card. Returning false leaves the event
                // unconsumed for the list itself. helper is captured here and must stay
                // effectively final.
                helper.getView(R.id.rank_list).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            helper.getView(R.id.root_view_one).performClick();
                        }
                        return false;
                    }
                });
                // INVISIBLE rather than GONE keeps the red-packet icon's space when a room has
                // none, so nearby views do not move between cards.
                if (item.getHavaRedPacket() == 1) {
                    helper.getView(R.id.iv_red_package).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_red_package).setVisibility(View.INVISIBLE);
                }
                helper.setImageResOrGone(R.id.iv_icon, IconUtils.getUserBadgeIcon(1, masterSeatAvatar), true);


                break;
            case 2:

                // Only official == 1 gets the official tag; any other value gets the party tag.
                helper.setImageResource(R.id.iv_official, item.getOfficial() == 1 ? R.mipmap.room_icon_official : R.mipmap.room_icon_party);
                GlideImageLoader.loadRoundedCorners(mContext, R.mipmap.diantai_loading, 5,
                        item.getCover(), (ImageView) helper.getView(R.id.cover));
                helper.setText(R.id.room_title, item.getRoomName());
                List<DynamicUserBean> masterSeatUsers = item.getBigvSeatAvatar();
                // Zero-id users are dropped before counting, so the big strip holds exactly the
                // non-zero-id users, or 4 blanks when none remain.
                masterSeatUsers = filterValidUsers(masterSeatUsers);
                columnNum = masterSeatUsers.size();
                bindRankList(helper, masterSeatUsers, 2, R.id.v_list_avatar, columnNum > 0 ? columnNum : 4, false);
                List<DynamicUserBean> userSeatUsers = item.getUserSeatAvatar();
                userSeatUsers = filterValidUsers(userSeatUsers);
                columnNum = userSeatUsers.size();
                // Audience seats use the small type and are reversed, so the first user in the
                // list ends up last in the strip. The rating set next is capped at 5, so a
                // roomStar of 7 shows 5.
                bindRankList(helper, userSeatUsers, 0, R.id.rank_list, columnNum > 0 ? columnNum : 4, true);
                ((RatingBar) helper.getView(R.id.leave_limit)).setStar(Math.min(item.getRoomStar(), 5));

                helper.setText(R.id.live_num, item.getOnlineNums() + "");
                helper.getView(R.id.live_num).setBackgroundResource(item.getOnlineNums() > 9 ? R.drawable.chat_room_num_two_bg : R.drawable.chat_room_num_one_bg);
                if (item.getHavaRedPacket() == 1) {
                    helper.getView(R.id.iv_red_package).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_red_package).setVisibility(View.INVISIBLE);
                }
                // Both nested strips forward a finger lift to root_view, just as type 1 forwards
                // to root_view_one, so a tap on either strip counts as a card click.
                helper.getView(R.id.v_list_avatar).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            helper.getView(R.id.root_view).performClick();
                        }
                        return false;
                    }
                });
                helper.getView(R.id.rank_list).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            helper.getView(R.id.root_view).performClick();
                        }
                        return false;
                    }
                });
                DecorateCircleAvatarImageView hostDcai2 = (DecorateCircleAvatarImageView) helper.getView(R.id.hostDcai);
                // hostGroup is toggled on and the host avatar set only when getMasterSeatAvatar()
                // is non-null with a non-zero getUserId(); this checks the user id, not the getId
                // used by filterValidUsers.
                if (item.getMasterSeatAvatar() != null && item.getMasterSeatAvatar().getUserId() != 0) {
                    helper.setGone(R.id.hostGroup, true);
                    hostDcai2.setAvatar(item.getMasterSeatAvatar());
                } else {
                    helper.setGone(R.id.hostGroup, false);
                }
                break;
            case 3:
                // Type 3 draws the owner as the main avatar but uses the room's own cover image,
                // and toggles ivPasswordTip with isHasPassword().
                DynamicUserBean owner = item.getOwner();
                GlideImageLoader.loadRoundedCorners(mContext, R.mipmap.diantai_loading, 5,
                        item.getCover(), (ImageView) helper.getView(R.id.cover));
                ((DecorateCircleAvatarImageView) helper.getView(R.id.dcaivAvatar)).setAvatar(owner);
                helper.setText(R.id.room_title, item.getRoomName());
                helper.setVisible(R.id.ivPasswordTip, item.isHasPassword());
                helper.setText(R.id.room_owner, owner.getNickname());
                helper.setText(R.id.live_num, "" + item.getOnlineNums());
                helper.getView(R.id.live_num).setBackgroundResource(item.getOnlineNums() > 9 ? R.drawable.chat_room_num_two_bg : R.drawable.chat_room_num_one_bg);
                helper.setImageResource(R.id.iv_party, item.getOfficial() == 1 ? R.mipmap.room_icon_official : R.mipmap.room_icon_party);
                // 移除保存在tag中的旧监听器
                if (helper.itemView.getTag() != null) {
                    helper.itemView.removeOnAttachStateChangeListener(
                            (View.OnAttachStateChangeListener) helper.itemView.getTag());
                }

                // 过滤掉id为0的用户

                List<DynamicUserBean> masterSeatUsers2 = filterValidUsers(item.getUserSeatAvatar());
                // There is no fallback count here: when no non-zero-id users remain, columnNum is
                // 0 and the strip renders empty.
                columnNum = masterSeatUsers2.size();


                // Type 1 gives this strip the 23dp setting and the item_chat_room_seat_list
                // layout.
                bindRankList(helper, masterSeatUsers2, 1, R.id.rank_list, columnNum, false);
                if (item.getHavaRedPacket() == 1) {
                    helper.getView(R.id.iv_red_package).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_red_package).setVisibility(View.INVISIBLE);
                }
                helper.getView(R.id.rank_list).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            helper.getView(R.id.root_view).performClick();
                        }
                        return false;
                    }
                });

                helper.setImageResOrGone(R.id.iv_icon, IconUtils.getUserBadgeIcon(1, owner), true);

                // Registers the main avatar with the adapter's child-click handling, so taps on it
                // are reported as child clicks.
                addChildClick(helper, R.id.dcaivAvatar);

                break;
            case 4:

                // The main avatar is the first big-V seat user, or null when that list is null or
                // empty.
                DynamicUserBean bigvUser = null;
                if (item.getBigvSeatAvatar() != null && item.getBigvSeatAvatar().size() > 0) {
                    bigvUser = item.getBigvSeatAvatar().get(0);
                }
                GlideImageLoader.loadRoundedCorners(mContext, R.mipmap.diantai_loading, 5,
                        item.getCover(), (ImageView) helper.getView(R.id.cover));
                ((DecorateCircleAvatarImageView) helper.getView(R.id.dcaivAvatar)).setAvatar(bigvUser);
                helper.setText(R.id.room_title, item.getRoomName());
                helper.setText(R.id.live_num, "" + item.getOnlineNums());
                helper.setImageResource(R.id.iv_live, item.getOfficial() == 1 ? R.mipmap.room_icon_official : R.mipmap.room_icon_party);
                helper.getView(R.id.live_num).setBackgroundResource(item.getOnlineNums() > 9 ? R.drawable.chat_room_num_two_bg : R.drawable.chat_room_num_one_bg);
                List<DynamicUserBean> masterSeatUsers3 = item.getUserSeatAvatar();
                // As in type 1, an empty seat list falls back to 4 blank slots, and zero-id users
                // are kept.
                columnNum = item.getUserSeatAvatar().size() == 0 ? 4 : item.getUserSeatAvatar().size();
                bindRankList(helper, masterSeatUsers3, 0, R.id.rank_list, columnNum, false);
                helper.getView(R.id.rank_list).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            helper.getView(R.id.root_view_one).performClick();
                        }
                        return false;
                    }
                });
                if (item.getHavaRedPacket() == 1) {
                    helper.getView(R.id.iv_red_package).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_red_package).setVisibility(View.INVISIBLE);
                }
                DecorateCircleAvatarImageView hostDcai = (DecorateCircleAvatarImageView) helper.getView(R.id.hostDcai);
                // This is the same host check as in type 2: the group is toggled on only for a
                // master seat user with a non-zero user id.
                if (item.getMasterSeatAvatar() != null && item.getMasterSeatAvatar().getUserId() != 0) {
                    helper.setGone(R.id.hostGroup, true);
                    hostDcai.setAvatar(item.getMasterSeatAvatar());
                } else {
                    helper.setGone(R.id.hostGroup, false);
                }
                break;
        }
    }
}
