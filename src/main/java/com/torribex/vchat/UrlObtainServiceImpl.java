/*
 * ARouter service that hands out request addresses from ServerHosts. getUrl returns the first
 * entry, and getUrls returns the shared array itself, so a write to it is seen by every caller.
 */
package com.torribex.vchat;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torribex.common.arouter.IUrlObtainService;

/**
 * @描述：请求地址获取接口
 */
@Route(path = "/main/URLObtainServiceImpl")
public class UrlObtainServiceImpl implements IUrlObtainService {


    public UrlObtainServiceImpl() {
    }

    @Override
    public String getUrl() {
        return getUrls()[0];
    }

    @Override
    public String[] getUrls() {
        return ServerHosts.hosts;
    }

    @Override
    public void init(Context context) {

    }
}
