/*
 * Contract for an object that stores and reports one expand-or-collapse state.
 */
package com.torribex.vchat.middleware.widget.expandableTextView;

public interface ExpandStatusHolder {

    public void setStatus(ExpandStatus status);

    public ExpandStatus getStatus();
}
