/*
 * Provider contract that returns a Class bound by its implementation.
 */
package com.torribex.vchat.middleware.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ClassService extends IProvider {
    /**
     * 获取绑定的目标Class
     */
    Class getTargetClass( );
}
