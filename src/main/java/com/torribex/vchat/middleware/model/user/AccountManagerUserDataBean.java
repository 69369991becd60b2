/*
 * Holds per-account user data on top of DynamicUserBean's fields: two boolean flags and one string
 * identifier, whose getter never returns null.
 */
package com.torribex.vchat.middleware.model.user;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class AccountManagerUserDataBean extends DynamicUserBean {


    private boolean isChild;
    private boolean selectType;
    private String  mangGuoId;

    public String getMangGuoId() {
        // Null becomes an empty string here and in the setter, because a field filled without the
        // setter can still hold null.
        return mangGuoId == null ? "" : mangGuoId;
    }

    public boolean isChild() {
        return isChild;
    }

    public boolean isSelectType() {
        return selectType;
    }

    public void setChild(boolean child) {
        isChild = child;
    }

    public void setMangGuoId(String mangGuoId) {
        this.mangGuoId = mangGuoId == null ? "" : mangGuoId;
    }

    public void setSelectType(boolean selectType) {
        this.selectType = selectType;
    }
}
