/*
 * Describes one item by an int Image, an int Str or a String title, an int flag, and optional
 * value, tip and layout settings. Each constructor fills a different subset of fields. Any field a
 * constructor skips keeps its initializer: enabled true, right icon R.mipmap.home_page_grey_arror,
 * right margin 7, and top margin and hasTextType 0. The getters for tip, title and value return
 * empty strings instead of null.
 */
package com.torribex.vchat.mine.model;

import com.torribex.vchat.mine.R;

/**
 * 左右侧，按钮等都会有不相同的bean，因此采用了一个item bean来管理
 */

public class MineItemBean {
    /**
     * Image and Str begin with capitals, so the constructors assign them without this.
     */
    private int Image;
    private int Str;
    private String title;
    private String value;
    /**
     * Every constructor sets Image and flag. Every constructor except the title one also sets Str,
     * which otherwise stays 0.
     */
    private int flag;


    //是否开启提示文案
    private boolean isShowTip;
    //是否使用权限 默认为开启状态
    private boolean isEnable = true;
    //设计控制文字的右图标
    private int rightImageId = R.mipmap.home_page_grey_arror;
    //tip
    private String tip;
    //右图标的margin 默认为7
    private float marginRight = 7;
    //上边距
    private float marginTop;
    //是否右侧需要加附属文案
    private int hasTextType;

    /**
     * Turned on only through the title constructor or setHasPowerInfo.
     */
    private boolean hasPowerInfo;

    /**
     * Set only by the constructor whose first argument is a boolean, or by setHasAvatar.
     */
    private boolean hasAvatar;

    /**
     * The tip is stored as given, so a null tip stays null until getTip returns it as an empty
     * string; setTip, by contrast, normalizes on write.
     */
    public MineItemBean(int image, int str, int flag, String tip) {
        Image = image;
        Str = str;
        this.flag = flag;
        this.tip = tip;
    }

    public int getFlag() {
        return flag;
    }

    public int getHasTextType() {
        return hasTextType;
    }

    public int getImage() {
        return Image;
    }

    public float getMarginRight() {
        // This is 15 after either constructor that takes only rightImageId or rightImageId plus
        // marginTop. It stays 7 after every other constructor, including the six-argument one that
        // also sets rightImageId.
        return marginRight;
    }

    public float getMarginTop() {
        return marginTop;
    }

    public int getRightImageId() {
        return rightImageId;
    }

    public int getStr() {
        return Str;
    }

    public String getTip() {
        return tip == null ? "" : tip;
    }

    public String getTitle() {
        // Empty unless the title constructor or setTitle supplied a value.
        return title == null ? "" : title;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isHasAvatar() {
        return hasAvatar;
    }

    public boolean isHasPowerInfo() {
        return hasPowerInfo;
    }

    public boolean isShowTip() {
        return isShowTip;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setHasAvatar(boolean hasAvatar) {
        this.hasAvatar = hasAvatar;
    }

    public void setHasPowerInfo(boolean hasPowerInfo) {
        this.hasPowerInfo = hasPowerInfo;
    }

    public void setHasTextType(int hasTextType) {
        this.hasTextType = hasTextType;
    }

    public void setMarginRight(float marginRight) {
        this.marginRight = marginRight;
    }

    public void setMarginTop(float marginTop) {
        this.marginTop = marginTop;
    }

    public void setRightImageId(int rightImageId) {
        this.rightImageId = rightImageId;
    }

    public void setShowTip(boolean showTip) {
        isShowTip = showTip;
    }

    public void setTip(String tip) {
        this.tip = tip == null ? "" : tip;
    }

    public void setTitle(String title) {
        // Stores null as given; getTitle masks it on read.
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public MineItemBean(int image, int str, int flag) {
        Image = image;
        Str = str;
        this.flag = flag;
    }

    public MineItemBean(int image, String title, int flag, boolean hasPowerInfo, String value) {
        Image = image;
        this.title = title;
        this.flag = flag;
        this.hasPowerInfo = hasPowerInfo;
        this.value = value;
    }

    /**
     * hasTextType is set only here and in the six-argument overload; everywhere else it stays 0.
     */
    public MineItemBean(int image, int str, int flag, String value, int hasTextType) {
        Image = image;
        Str = str;
        this.flag = flag;
        this.value = value;
        this.hasTextType = hasTextType;
    }

    /**
     * Sets a custom right icon but leaves marginRight at 7, unlike the four- and five-argument
     * icon overloads, which set it to 15.
     */
    public MineItemBean(int image, int str, int flag, String value, int hasTextType, int rightImageId) {
        Image = image;
        Str = str;
        this.flag = flag;
        this.value = value;
        this.hasTextType = hasTextType;
        this.rightImageId = rightImageId;
    }

    public MineItemBean(int image, int str, int flag, boolean isShowTip) {
        Image = image;
        Str = str;
        this.flag = flag;
        this.isShowTip = isShowTip;
    }

    /**
     * Overload choice follows the fourth argument's static type. new MineItemBean(a, b, c, 10)
     * binds to the int overload below and sets rightImageId to 10 and marginRight to 15, leaving
     * marginTop 0. Passing 10f is what reaches this constructor.
     */
    public MineItemBean(int image, int str, int flag, float marginTop) {
        Image = image;
        Str = str;
        this.flag = flag;
        this.marginTop = marginTop;
    }

    public MineItemBean(int image, int str, int flag, int rightImageId) {
        Image = image;
        Str = str;
        this.flag = flag;
        this.rightImageId = rightImageId;
        // This raises the right margin from the default 7 to 15 whenever the custom-icon-only
        // overload is used.
        this.marginRight = 15;
    }

    /**
     * Combines a custom icon, right margin 15 and a top margin in one call.
     */
    public MineItemBean(int image, int str, int flag, int rightImageId, float marginTop) {
        Image = image;
        Str = str;
        this.flag = flag;
        this.rightImageId = rightImageId;
        this.marginRight = 15;
        this.marginTop = marginTop;
    }

    /**
     * The leading boolean keeps this signature distinct from the (int, int, int, boolean)
     * overload, which takes the same types in another order.
     */
    public MineItemBean(boolean hasAvatar, int image, int str, int flag) {
        Image = image;
        Str = str;
        this.flag = flag;
        this.hasAvatar = hasAvatar;
    }


}
