package com.torribex.vchat.middleware.widget.area_code;

/**
 * A country or region with its dialling code and the index letter it is listed under.
 */
public class AreaCodeItem {
    private final String name;
    private final String code;
    private final String index;

    public AreaCodeItem(String name, String code, String index) {
        this.name = name;
        this.code = code;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getIndex() {
        return index;
    }
}
