// Stand-in for the Tencent IM SDK v4 (legacy TIM API): the caller's own membership of a group.
package com.tencent.imsdk.ext.group;

public class TIMGroupSelfInfo {
    private final int role;

    public TIMGroupSelfInfo(int role) { this.role = role; }

    /** 200 member, 300 admin, 400 owner. */
    public int getRole() { return role; }
}
