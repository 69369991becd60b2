package com.torribex.vchat.middleware.widget.area_code;

/**
 * An area code as a list entry, grouped by its index letter; head marks the first entry of a group.
 */
public class AreaCodeGroup extends AdapterItem<AreaCodeItem> {
    private final boolean head;

    public AreaCodeGroup(AreaCodeItem data, boolean head) {
        super(data);
        this.head = head;
    }

    @Override
    public String getGroupName() {
        return data.getIndex();
    }

    @Override
    public boolean isHead() {
        return head;
    }
}
