/*
 * Holds one page of a featured-user list response. ApiResult is parameterized with a list of
 * DataBean entries, and the outer fields carry the paging state (current page and whether the end
 * was reached) plus the image mode and province the list was built for. Each DataBean adds
 * location, price and media fields to DynamicUserBean. Most string getters turn null into an empty
 * string, and getCornerMark caps the badge list, so views can bind the values without null checks.
 */
package com.torribex.vchat.home.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.CornerMarkBean;

import java.util.ArrayList;
import java.util.List;

public class BigVList extends ApiResult<List<BigVList.DataBean>> {


    /**
     * 当前的图片模式
     */
    private int curImgModel;
    /**
     * 当前的地域
     */
    private String curProvince;
    private String currPage;
    private boolean isEnd;

    public int getCurImgModel() {
        return curImgModel;
    }

    public String getCurProvince() {
        return curProvince == null ? "" : curProvince;
    }

    /**
     * currPage is stored as a string and parsed on every call, then auto-unboxed to int. For "3"
     * it returns 3, while a null or non-numeric value makes Integer.valueOf throw
     * NumberFormatException.
     */
    public int getCurrPage() {
        return Integer.valueOf(currPage);
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public void setCurImgModel(int curImgModel) {
        this.curImgModel = curImgModel;
    }

    public void setCurProvince(String curProvince) {
        this.curProvince = curProvince;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setIsEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public static class DataBean extends DynamicUserBean {


        private String city;
        private List<CornerMarkBean> cornerMark;//角标
        /**
         * 是否首充上镜
         */
        private int isOneFree;
        private String miniVideoRecommendUrl;
        /**
         * 每分钟贵族钻
         */
        private int nobleVcoinPerMinute;
        private int ownerId;
        private String playUrl;
        private String province;
        /**
         * 房间类型
         */
        private int roomType;
        /**
         * 是否直播封面
         */
        private int showLive;
        /**
         * 每分钟p币
         */
        private int vcoinPerMinute;

        public String getCity() {
            return city == null ? "" : city;
        }

        /**
         * Never returns null: when no marks were set, a fresh empty list comes back, so adding to
         * it does not change this bean. With more than three marks, for example five, it returns
         * subList(0,3), which holds marks 0 to 2. That sublist is a view backed by the stored
         * list, so later structural changes to the stored list invalidate it.
         */
        public List<CornerMarkBean> getCornerMark() {
            if (cornerMark == null){
                return new ArrayList<>();
            }
            // 最多返回3个角标
            if (cornerMark.size() > 3){
                return cornerMark.subList(0,3);
            }else {
                return cornerMark;
            }
        }

        public int getIsOneFree() {
            return isOneFree;
        }

        public String getMiniVideoRecommendUrl() {
            return miniVideoRecommendUrl == null ? "" : miniVideoRecommendUrl;
        }

        public int getNobleVcoinPerMinute() {
            return nobleVcoinPerMinute;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public String getPlayUrl() {
            return playUrl == null ? "" : playUrl;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public int getRoomType() {
            return roomType;
        }

        public int getShowLive() {
            return showLive;
        }

        public int getVcoinPerMinute() {
            return vcoinPerMinute;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCornerMark(List<CornerMarkBean> cornerMark) {
            this.cornerMark = cornerMark;
        }

        public void setIsOneFree(int isOneFree) {
            this.isOneFree = isOneFree;
        }

        public void setMiniVideoRecommendUrl(String miniVideoRecommendUrl) {
            this.miniVideoRecommendUrl = miniVideoRecommendUrl;
        }

        public void setNobleVcoinPerMinute(int nobleVcoinPerMinute) {
            this.nobleVcoinPerMinute = nobleVcoinPerMinute;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        /**
         * Null is stored as an empty string here, and getPlayUrl also guards against null, so
         * playUrl reads as "" either way. The other setters store null as given.
         */
        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl == null ? "" : playUrl;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public void setShowLive(int showLive) {
            this.showLive = showLive;
        }

        public void setVcoinPerMinute(int vcoinPerMinute) {
            this.vcoinPerMinute = vcoinPerMinute;
        }
    }
}
