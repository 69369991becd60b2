package com.torribex.vchat.home.model.bigVhome;

import com.torribex.common.base.ApiResult;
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
        private List<TagBean> taglist;

        public List<TagBean> getTaglist() {
            return taglist;
        }
    }

    /** A tag given with the comment: its name and its colour (hex digits without '#'). */
    public static class TagBean {
        private String name;
        private String color;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }
    }
}
