/*
 * Groups UserFiguerRes lists under the JSON keys "1", "2" and "3" and exposes them as one, two and
 * three.
 */
package com.torribex.vchat.middleware.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagBean {
    /**
     * SerializedName is needed because a Java field name cannot be a bare digit; each getter
     * returns null when its key was absent.
     */
    @SerializedName("1")
    private List<UserFiguerRes> one;
    @SerializedName("2")
    private List<UserFiguerRes> two;
    @SerializedName("3")
    private List<UserFiguerRes> three;

    public List<UserFiguerRes> getOne() {
        return one;
    }

    public void setOne(List<UserFiguerRes> one) {
        this.one = one;
    }

    public List<UserFiguerRes> getTwo() {
        return two;
    }

    public void setTwo(List<UserFiguerRes> two) {
        this.two = two;
    }

    public List<UserFiguerRes> getThree() {
        return three;
    }

    public void setThree(List<UserFiguerRes> three) {
        this.three = three;
    }
}
