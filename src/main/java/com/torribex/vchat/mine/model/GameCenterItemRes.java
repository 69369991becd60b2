/*
 * Describes one game entry: hot value, icon and picture URLs, id, default and top flags, name,
 * select time and URL. Equality and hashing use only id. So two entries with the same id match in
 * list lookups and hash sets even when every other field differs.
 */
package com.torribex.vchat.mine.model;

import java.util.Objects;

public class GameCenterItemRes {

    int hot;

    String iconUrl;

    int id;

    boolean isDefault;

    String name;

    String pictureUrl;

    long selectTime;

    boolean top;

    String url;


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass rather than instanceof means a subclass instance never equals a
        // GameCenterItemRes, even with the same id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GameCenterItemRes that = (GameCenterItemRes) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Hashes only id to stay consistent with equals. For example, two items with id 5 but
        // different names give the same hash and count as one element in a HashSet.
        return Objects.hash(id);
    }


    public int getHot() {
        return hot;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        // name, pictureUrl and url read as empty strings when null; iconUrl is returned as stored.
        return name == null ? "" : name;
    }

    public String getPictureUrl() {
        return pictureUrl == null ? "" : pictureUrl;
    }

    public long getSelectTime() {
        return selectTime;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isTop() {
        return top;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setPictureUrl(String pictureUrl) {
        // Unlike setName, this stores null as given, and getPictureUrl turns it into an empty
        // string only on read.
        this.pictureUrl = pictureUrl;
    }

    public void setSelectTime(long selectTime) {
        this.selectTime = selectTime;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
