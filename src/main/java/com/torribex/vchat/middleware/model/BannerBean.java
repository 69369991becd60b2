/*
 * Groups a list of ActivityBean slides with an integer scroll time.
 */
package com.torribex.vchat.middleware.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerBean {
    /**
     * Gson accepts the slide list under "adSlide" or "roomScrollList". If neither key is present,
     * the list stays null.
     */
    @SerializedName(value = "adSlide", alternate = "roomScrollList")
    private List<ActivityBean> adSlide;
    private int scrollTime;

    public List<ActivityBean> getAdSlide() {
        return adSlide;
    }

    public int getScrollTime() {
        return scrollTime;
    }

    public void setAdSlide(List<ActivityBean> adSlide) {
        this.adSlide = adSlide;
    }

    public void setScrollTime(int scrollTime) {
        this.scrollTime = scrollTime;
    }
}
