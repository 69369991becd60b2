/*
 * Search result row that adds location, fan count, identifiers and follow state to
 * DynamicUserBean, and reports a view type to a multi-type list adapter.
 */
package com.torribex.vchat.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class SearchVBean extends DynamicUserBean implements MultiItemEntity{

    private String city;
    private int fans;
    private String goodId;
    private String identity;
    private boolean isFocus;
    private String mangguoId;
    private String province;

    public String getCity() {
        return city;
    }

    public int getFans() {
        return fans;
    }

    public String getGoodId() {
        return goodId == null ? "" : goodId;
    }

    public String getIdentity() {
        return identity;
    }

    public String getMangguoId() {
        return mangguoId == null ? "" : mangguoId;
    }

    public String getProvince() {
        return province;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    /**
     * The setter name drops the "is" prefix but writes the isFocus field that isFocus() reads.
     */
    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    /**
     * goodId and mangguoId turn null into "" both when set and when read, so they never reach
     * callers as null; city, identity and province are returned as stored.
     */
    public void setGoodId(String goodId) {
        this.goodId = goodId == null ? "" : goodId;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setMangguoId(String mangguoId) {
        this.mangguoId = mangguoId == null ? "" : mangguoId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Always 0, so every search row uses the same view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
