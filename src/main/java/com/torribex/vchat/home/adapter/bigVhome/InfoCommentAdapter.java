/*
 * Renders one comment row: the commenter's nickname, avatar and badge, plus their tags as colored
 * chips in a FlowLayout. The chips are rebuilt on every bind. An empty tag list shows the
 * tv_no_comment text instead.
 */
package com.torribex.vchat.home.adapter.bigVhome;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.model.bigVhome.InfoCommentResponse;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.FlowLayout;

public class InfoCommentAdapter extends BaseAdapterWrapper<InfoCommentResponse.DataBean> {
    public InfoCommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_comment;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, InfoCommentResponse.DataBean item, int position) {
        holder.setText(R.id.tv_nick, item.getNickname());
        DecorateCircleAvatarImageView decorateCircleAvatarImageView = (DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar);
        decorateCircleAvatarImageView.setAvatar(item);
        holder.setImageResOrGone(R.id.img_nobility, IconUtils.getUserBadgeIcon(1, item), true);
        FlowLayout flowLayout;
        if (item.getTaglist().size() > 0) {
            flowLayout = (FlowLayout) holder.getView(R.id.flow);
            // Chips from the item previously bound to this recycled row are removed first;
            // otherwise tags would pile up across binds.
            flowLayout.removeAllViews();
            holder.getView(R.id.tv_no_comment).setVisibility(View.GONE);
            TextView textView;
            for (int n = 0; n < item.getTaglist().size(); ++n) {
                // Inflated with attachToRoot set to false, so the chip gets layout params from
                // flowLayout but is added only once, by the addView below.
                textView = (TextView) LayoutInflater.from(context).inflate(R.layout.new_v_home_person_comment_tag_item, flowLayout, false);
                textView.setText(item.getTaglist().get(n).getName());
                // mutate gives this chip its own background state. Without it, setColor could
                // recolor other chips that share the same drawable resource.
                GradientDrawable bgDrawable = (GradientDrawable) textView.getBackground().mutate();
                // The tag's color value is formatted into str_parse_color and then parsed.
                // Color.parseColor throws IllegalArgumentException if the result is not a color
                // string it accepts.
                bgDrawable.setColor(Color.parseColor(context.getString(R.string.str_parse_color, item.getTaglist().get(n).getColor())));
                flowLayout.addView(textView);
            }
        } else {
            // With no tags, the flow layout is cleared and the empty-state text is shown.
            ((FlowLayout) holder.getView(R.id.flow)).removeAllViews();
            holder.getView(R.id.tv_no_comment).setVisibility(View.VISIBLE);
        }

    }
}
