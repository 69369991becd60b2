/*
 * One-method callback that receives the View chosen in a selection.
 */
package com.torribex.vchat.mine.view;

import android.view.View;

public interface DecorationSelectListener {
    void selectedCallBack(View view);
}
