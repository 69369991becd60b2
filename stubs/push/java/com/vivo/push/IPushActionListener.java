// Stand-in for the vivo push SDK: turning push on answers success with a regId for this install, no push is delivered.
package com.vivo.push;

public interface IPushActionListener {
    /** 0 = success. */
    void onStateChanged(int state);
}
