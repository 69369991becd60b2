/*
 * Models a page of evaluation entries as an ApiResult holding a list of DataBean, plus a page
 * number and an end flag. Each DataBean bundles an AuthorBean, a list of TagsBean and a few
 * numeric fields. Every accessor passes its value straight through, so nulls and numbers arrive
 * exactly as they were set.
 */
package com.meldatra.message.model;

import com.torribex.common.base.ApiResult;

import java.util.List;

public class MessageEvaluateResponse extends ApiResult<List<MessageEvaluateResponse.DataBean>> {

    private int currPage;
    private boolean isEnd;

    public static class DataBean {
        private AuthorBean author;
        private int chatTime;
        private int id;
        /**
         * Kept as an int, not a boolean, and the class gives no meaning to its values and does not
         * convert them.
         */
        private int islove;
        /**
         * Returned unscaled, unlike the multiply-by-1000 read in GiftListBean.DataBean.getTime.
         * chatTime beside it is an int rather than a long.
         */
        private long postTime;
        /**
         * May be null when never set. getTags returns this same list reference, so a caller that
         * edits the list changes this bean.
         */
        private List<TagsBean> tags;

        public AuthorBean getAuthor() {
            return author;
        }

        public int getChatTime() {
            return chatTime;
        }

        public int getId() {
            return id;
        }

        public int getIslove() {
            return islove;
        }

        public long getPostTime() {
            return postTime;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setAuthor(AuthorBean author) {
            this.author = author;
        }

        public void setChatTime(int chatTime) {
            this.chatTime = chatTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIslove(int islove) {
            this.islove = islove;
        }

        public void setPostTime(long postTime) {
            this.postTime = postTime;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        /**
         * Author summary nested in each entry. Its id is separate from the entry's own id in
         * DataBean.
         */
        public static class AuthorBean {

            private String avatar;
            private int categoryId;
            private int id;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * Name and color pair for one tag. Both are plain strings with no default, so either may
         * be null.
         */
        public static class TagsBean {
            private String color;
            private String name;

            public String getColor() {
                return color;
            }

            public String getName() {
                return name;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    public int getCurrPage() {
        return currPage;
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }
}
