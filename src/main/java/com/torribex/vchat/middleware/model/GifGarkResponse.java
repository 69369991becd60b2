/*
 * Extends ApiResult with a List<GiftBean> payload and three int fields, count, hasTotal and total,
 * read and written with plain accessors and no checks. Nothing in the class ties the three numbers
 * to the size of the list.
 */
package com.torribex.vchat.middleware.model;

import com.torribex.common.base.ApiResult;
import com.torribex.vchat.middleware.model.gift.GiftBean;

import java.util.List;

public class GifGarkResponse extends ApiResult<List<GiftBean>> {
    private int count;
    private int hasTotal;
    private int total;

    public int getCount() {
        return count;
    }

    public int getHasTotal() {
        return hasTotal;
    }

    public int getTotal() {
        return total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHasTotal(int hasTotal) {
        this.hasTotal = hasTotal;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
