/*
 * Holds two string lists; each getter returns a new, unstored empty list when its field is null.
 */
package com.torribex.vchat.middleware.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuickInputRes {

    /**
     * Gson fills this field from the key all or, as an alternate, from the key list, so either
     * payload shape lands here.
     */
    @SerializedName(value = "all", alternate = "list")
    ArrayList<String> all;

    ArrayList<String> three;

    public ArrayList<String> getAll() {
        return all == null ? new ArrayList<>() : all;
    }

    public List<String> getThree() {
        return three == null ? new ArrayList<>() : three;
    }

    public void setAll(ArrayList<String> all) {
        this.all = all;
    }

    public void setThree(ArrayList<String> three) {
        this.three = three;
    }
}
