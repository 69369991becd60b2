/*
 * Provider contract that exposes an int fragment type from its implementation.
 */
package com.torribex.vchat.middleware.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MessageFragmentService extends IProvider {
    int getFragmentType();
}
