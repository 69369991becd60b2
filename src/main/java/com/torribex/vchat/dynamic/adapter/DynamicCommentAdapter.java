/*
 * Binds short comment rows in a post's comment preview: the like count and state, the commenter's
 * name through str_comment_nickname, and the comment text. A reply to another user uses the
 * str_comment_reply form with the target's shortened name highlighted, the same way the comment
 * detail rows do.
 */
package com.torribex.vchat.dynamic.adapter;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.NameFilter;
import com.torribex.common.utils.SpanUtils;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.model.dynamic.DynamicCommentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

/**
 * @describe 动态评论列表
 */
public class DynamicCommentAdapter extends BaseAdapterWrapper<DynamicCommentBean> {


    protected DynamicCommentAdapter() {
        super(null);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_dynamic_comment;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holderWrapper, DynamicCommentBean bean, int position) {
        DynamicUserBean user = bean.getUser();
        DynamicUserBean toUser = bean.getToUser();
        // ivFire is passed true only for the first row.
        holderWrapper.setGone(R.id.ivFire,position == 0);
        holderWrapper.setText(R.id.tvZan, String.valueOf(bean.getLikeNum()));
        holderWrapper.getView(R.id.tvZan).setSelected(bean.isMyLike());
        // The commenter's nickname is cut to 9 by NameFilter before it is placed in the format
        // string.
        holderWrapper.setText(R.id.tvName,context.getString(R.string.str_comment_nickname, NameFilter.ellipsize(9, user.getNickname())));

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
        // Only the name and like views raise child clicks here.
        addChildClickIds(holderWrapper,R.id.tvName,R.id.tvZan);
    }


}
