package com.torribex.vchat.middleware.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torribex.vchat.middleware.arouter.ClassService;

public class RouterUtils {

    public static Class<?> getRouteClass(String path) {
        // The path must lead to a ClassService implementation, otherwise the cast fails.
        return ((ClassService)ARouter.getInstance().build(path).navigation()).getTargetClass();
    }

}
