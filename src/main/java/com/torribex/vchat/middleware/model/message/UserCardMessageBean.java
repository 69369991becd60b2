/*
 * Extends DynamicUserBean with profile details for a user card in a message: constellation,
 * country, height, weight and a message text. String getters turn null into "", while the setters
 * keep null. Height and weight stay 0 when unset, so 0 cannot be told apart from a missing value.
 */
package com.torribex.vchat.middleware.model.message;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class UserCardMessageBean extends DynamicUserBean {

    private String constellation;
    private String country;
    private int height;
    private String message;
    private int weight;


    public String getConstellation() {
        return constellation == null ? "" : constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

}
