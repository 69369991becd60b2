/*
 * Binds JoinLiveRes.SeatBean entries for choosing seats. A seat with id -1 is the all-seats entry
 * with an on/off icon, and every other seat shows its avatar. Nine-live seats get a white-bordered
 * round avatar, an index badge, and dimming unless selected. Other seats show the nickname on a
 * tinted name background with a check icon. tvSendTo depends on the live scene, and the avatar is
 * the only registered child click.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.JoinLiveRes;

public class SelectGiftBigVAdapter extends BaseAdapterWrapper<JoinLiveRes.SeatBean> {

    public SelectGiftBigVAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.select_gift_bigv_item;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, JoinLiveRes.SeatBean s, int position) {
        // Only id -1 selects the all-seats icon. Any other id, including other negative values,
        // loads the avatar.
        if (s.getId() != -1) {
            //九人连麦的头像带有白色边框
            if (s.isNineLive()) {
                GlideImageLoader.loadCircleBorder(context, R.mipmap.default_avatar, holder.getImageView(R.id.cvAvatar), s.getAvatar(), 4.0F, ContextCompat.getColor(context, R.color.white));
            } else {
                holder.setImageAdaptive(context, R.id.cvAvatar, R.mipmap.default_avatar, s.getAvatar());
            }
        } else {
            //全麦
            holder.setImageResource(R.id.cvAvatar, s.isSelect() ? R.mipmap.livingroom_all_on : R.mipmap.livingroom_all_off);
        }

        if (s.isNineLive()) {
            holder.setGone(R.id.nameBg, false);
            holder.setGone(R.id.tvName, false);
            holder.setVisible(R.id.ivSelect, false);
            holder.setGone(R.id.ivIndex, true);
            // Only a real seat (id > -1) that is selected stays fully opaque. The -1 entry is
            // always drawn at 0.35 alpha in this mode, even when selected.
            holder.setAlpha(R.id.clContent, s.getId() > -1 && s.isSelect() ? 1f : 0.35f);
            // Index 0 uses the plain red or gray check badge with no text. Any other index uses
            // the background variants with the number as text; for example, index 3 selected gets
            // livingroom_gouxuan_red_bg labelled "3".
            holder.setBackgroundRes(R.id.ivIndex, s.getIndex() == 0 ? (s.isSelect() ? R.mipmap.livingroom_gouxuan_red : R.mipmap.livingroom_gouxuan_gray) : (s.isSelect() ? R.mipmap.livingroom_gouxuan_red_bg : R.mipmap.livingroom_gouxuan_gray1));
            holder.setText(R.id.ivIndex, s.getIndex() == 0 ? "" : String.valueOf(s.getIndex()));
        } else {
            holder.setText(R.id.tvName, s.getNickname());
            holder.setImageResource(R.id.ivSelect, s.getLiveScene() == 2 ? R.mipmap.livingroom_gouxuan_blue : R.mipmap.livingroom_gouxuan);
            holder.setVisible(R.id.ivSelect, s.getId() > -1 && s.isSelect());
            holder.getTextView(R.id.tvName).setTextColor(ContextCompat.getColor(context, s.isSelect() ? R.color.white : R.color.color_202020));
            holder.setGone(R.id.nameBg, true);
            holder.setGone(R.id.tvName, true);
            holder.setGone(R.id.ivIndex, false);
            holder.setAlpha(R.id.clContent, 1f);


            // mutate() gives this row its own copy of the background drawable, so the color set
            // below does not spread to other views sharing its state. The cast requires nameBg's
            // background to be a GradientDrawable.
            GradientDrawable nameBg = (GradientDrawable) holder.getView(R.id.nameBg).getBackground().mutate();
            // A selected seat in live scene 2 gets color_1DB9F7, any other selected seat
            // color_ff4c8e, and an unselected seat color_e7e7e7.
            nameBg.setColor(ContextCompat.getColor(context, s.isSelect() ? (s.getLiveScene() == 2 ? R.color.color_1DB9F7 : R.color.color_ff4c8e) : R.color.color_e7e7e7));
        }

        // In live scene 0 the tvSendTo flag depends only on position, false for the first row and
        // true for the rest. In other scenes it follows the seat's selection.
        if (s.getLiveScene() == 0) {
            holder.setGone(R.id.tvSendTo, position == 0);
        } else {
            holder.setVisible(R.id.tvSendTo, s.isSelect());
        }
        addChildClick(holder, R.id.cvAvatar);
    }

}
