/*
 * Response whose payload holds the guard-value ranking rows and the seconds remaining, kept as a
 * long.
 */
package com.torribex.vchat.home.model;

import com.torribex.common.base.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class GuardRankResponse extends ApiResult<GuardRankResponse.GuardRankBean> {

    public static class GuardRankBean {

        /**
         *  守护值列表
         */
        private List<RankOneBean> list;

        /**
         * 剩余秒数
         */
        private long remainSecond;

        /**
         * Never returns null. When no list was set, it hands back a new empty ArrayList on each
         * call; that list is not stored, so adding to it has no lasting effect.
         */
        public List<RankOneBean> getList() {
            if (list == null){
                return new ArrayList<>();
            }
            return list;
        }

        public long getRemainSecond() {
            return remainSecond;
        }

        public void setList(List<RankOneBean> list) {
            this.list = list;
        }

        public void setRemainSecond(long remainSecond) {
            this.remainSecond = remainSecond;
        }
    }
}
