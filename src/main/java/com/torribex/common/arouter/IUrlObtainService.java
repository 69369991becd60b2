/*
 * ARouter provider that returns one URL or an array of URLs.
 */
package com.torribex.common.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUrlObtainService extends IProvider {
    String[] getUrls();
    String getUrl();
}
