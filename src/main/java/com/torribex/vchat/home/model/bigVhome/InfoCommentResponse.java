package com.torribex.vchat.home.model.bigVhome;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.home.model.CommentBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.List;

/**
 * One page of a big-V's comments (user/get-bigv-comment): each entry is the commenting user with
 * the tags they gave.
 */
public class InfoCommentResponse extends ApiResult<List<InfoCommentResponse.DataBean>> {

    private int currPage;
    private boolean isEnd;

    public int getCurrPage() {
        return currPage;
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public static class DataBean extends DynamicUserBean {
        private List<CommentBean.TagsBean> taglist;

        public List<CommentBean.TagsBean> getTaglist() {
            return taglist;
        }
    }
}
