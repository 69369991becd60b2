/*
 * Holds one fan-list entry: the user fields inherited from DynamicUserBean plus fans and focused
 * counts, two string ids, an intimacy value and an invitation flag. It implements MultiItemEntity
 * so a multi-type list adapter can place it, and every instance reports item type 0.
 */
package com.torribex.vchat.middleware.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class FansBean extends DynamicUserBean implements MultiItemEntity {
    private int fans;
    private int focused;
    private String goodId;
    private int intimacy;
    private String mangguoId;
    private boolean isInvited;

    public int getFans() {
        return fans;
    }

    public int getFocused() {
        return focused;
    }

    public String getGoodId() {
        // Returns "" rather than null. The field is null only when setGoodId was never called,
        // because that setter already maps null to "". getMangguoId works the same way.
        return goodId == null ? "" : goodId;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public String getMangguoId() {
        return mangguoId == null ? "" : mangguoId;
    }

    public boolean isInvited() {
        return isInvited;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFocused(int focused) {
        this.focused = focused;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId == null ? "" : goodId;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public void setInvited(boolean invited) {
        isInvited = invited;
    }

    public void setMangguoId(String mangguoId) {
        this.mangguoId = mangguoId == null ? "" : mangguoId;
    }

    @Override
    public int getItemType() {
        // Fixed at 0 for every instance, so all FansBean rows share one view type in a multi-type
        // adapter.
        return 0;
    }
}
