/*
 * Adds the middleware module's single interceptor class to the map under key 1; only the class is
 * stored, so no instance is created here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.torribex.vchat.middleware.arouter.interceptor.ARouterInterceptor;

import java.util.Map;

/**
 * Interceptors of the middleware module, by priority.
 */
public class ARouter$$Interceptors$$middleware implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, ARouterInterceptor.class);
  }
}
