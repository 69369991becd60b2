package com.torribex.common.model;

/**
 * Data of a "service" custom IM message: content with a highlighted, clickable label. type says
 * what the click does (0 room invite, 1 gift animation, 3 private-message hint) and url is its
 * target; buyNobleId is the noble level the gift needs.
 */
public class ServiceCustomBean {

    private String content;
    private String label;
    private int type;
    private String url;
    private int buyNobleId;

    public String getContent() {
        return content != null ? content : "";
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label != null ? label : "";
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getBuyNobleId() {
        return buyNobleId;
    }

    public void setBuyNobleId(int buyNobleId) {
        this.buyNobleId = buyNobleId;
    }
}
