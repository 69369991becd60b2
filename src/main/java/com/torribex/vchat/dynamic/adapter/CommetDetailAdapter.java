/*
 * Binds comment rows for a comment detail list, where a top-level row can expand into a nested
 * list of replies drawn by another instance of this same adapter. The secondary flag picks the
 * layout and also stops further nesting, because only non-secondary rows with a positive comment
 * count build a reply list. Expansion, end-of-replies state and the loaded replies are read from
 * each DynamicCommentBean, so changing them and rebinding the row changes what it shows.
 */
package com.torribex.vchat.dynamic.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.NameFilter;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.model.dynamic.DynamicCommentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.CustomDecoration;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

import java.util.List;

/**
 * 评论详情适配器
 */
public class CommetDetailAdapter extends BaseAdapterWrapper<DynamicCommentBean> {
    /**
     * True for reply rows inside an expanded comment; such rows pass false for both the reply list
     * and the expand group.
     */
    private final boolean secondary;

    public CommetDetailAdapter(Context context, boolean secondary, List<DynamicCommentBean> list) {
        super(context,list);
        this.secondary = secondary;
    }

    /**
     * Top-level form with no initial data.
     */
    public CommetDetailAdapter(Context context) {
        this(context,false,null);
    }

    @Override
    protected int getItemLayoutRes() {
        return secondary ? R.layout.item_secondary_comment_detail_layout : R.layout.item_comment_detail_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holderWrapper, DynamicCommentBean bean, int position) {
        DynamicUserBean user = bean.getUser();
        DynamicUserBean toUser = bean.getToUser();
        DecorateCircleAvatarImageView dcaivAvatar =  holderWrapper.getView(R.id.dcaivAvatar);
        dcaivAvatar.setAvatar(user);

        ViewUtils.setLeftDrawable(context,holderWrapper.getTextView(R.id.tvName),
                IconUtils.getUserBadgeIcon(1,user),0,
                DensityUtils.dp2px(context,21),
                DensityUtils.dp2px(context,2));
        holderWrapper.setText(R.id.tvTime, DateUtils.formatTimeAgo(bean.getCreateTime()));
        holderWrapper.setText(R.id.tvName, NameFilter.ellipsize(9,user.getNickname()));

        // A toUser id of 0 means a plain comment. Otherwise the text is built from
        // str_comment_reply with the target's nickname cut to 5 by NameFilter, and that same
        // shortened name is highlighted in color_5b6a91.
        CharSequence text;
        if (toUser.getUserId() == 0){
            text = bean.getContent();
        }else {
            String content = context.getString(R.string.str_comment_reply,
                    NameFilter.ellipsize(5,toUser.getNickname()),bean.getContent());
            text = SpanUtils.highlight(content,NameFilter.ellipsize(5,toUser.getNickname()),
                    ContextCompat.getColor(context,R.color.color_5b6a91),true);
        }
        holderWrapper.setText(R.id.tvContent,text);
        holderWrapper.setText(R.id.tvZan, String.valueOf(bean.getLikeNum()));
        holderWrapper.getView(R.id.tvZan).setSelected(bean.isMyLike());
        if (!secondary && bean.getCommentCount() > 0){
            if (bean.isExpand()){
                holderWrapper.setGone(R.id.commentRv,true);
                // Each bind creates a fresh nested adapter over the bean's secondary comments. It
                // forwards this adapter's click, child click and long click listeners, so taps on
                // replies reach the same handlers as taps on top-level comments.
                BaseQuickAdapter<DynamicCommentBean,BaseHolderWrapper> secondaryCommetAdapter = new CommetDetailAdapter(context,true,bean.getSecondaryComments());
                secondaryCommetAdapter.setOnItemClickListener(getOnItemClickListener());
                secondaryCommetAdapter.setOnItemChildClickListener(getOnItemChildClickListener());
                secondaryCommetAdapter.setOnItemLongClickListener(getOnItemLongClickListener());
                RecyclerView rv = holderWrapper.getView(R.id.commentRv);
                rv.setLayoutManager(new LinearLayoutManager(context));
                rv.setAdapter(secondaryCommetAdapter);
                // The RecyclerView belongs to a recycled holder, so the divider is added only on
                // the first bind instead of stacking one more decoration per bind.
                if (rv.getItemDecorationCount() == 0){
                    rv.addItemDecoration(new CustomDecoration(9,0,1));
                }
                // When isEnd is set, the label becomes str_social_contract and the arrow turns 180
                // degrees; otherwise it offers more replies with the arrow at 0.
                if (bean.isEnd()){
                    holderWrapper.setText(R.id.tvMoreComment,R.string.str_social_contract)
                            .getView(R.id.ivExpand).setRotation(180);
                }else {
                    holderWrapper.setText(R.id.tvMoreComment,R.string.expand_more_replies)
                            .getView(R.id.ivExpand).setRotation(0);
                }
            }else {
                // The count shown never falls below the replies already loaded: a stored count of
                // 3 with 5 loaded replies is written back to the bean as 5, and the label shows 5.
                bean.setCommentCount(Math.max(bean.getCommentCount(),bean.getSecondaryComments().size()));

                holderWrapper.setGone(R.id.commentRv,false)
                        .setText(R.id.tvMoreComment,context.getString(R.string.expand_some_replies,bean.getCommentCount())).
                        getView(R.id.ivExpand).setRotation(0);
            }
            holderWrapper.setGone(R.id.expandGroup,true);
        }else {
            holderWrapper.setGone(R.id.commentRv,false)
                    .setGone(R.id.expandGroup,false);
        }
        // Registers child clicks for the avatar, name, whole row, like count and expand area on
        // every bind.
        addChildClickIds(holderWrapper,R.id.dcaivAvatar,R.id.tvName,R.id.clItem,R.id.tvZan,R.id.viewExpandComment);
    }
}
