/*
 * Contract for configuring a login authorization page and releasing it afterward.
 */
package com.torribex.vchat.middleware.auth;

public interface AuthController {

    void configureAuth();

    /**
     * 回收资源
     */
    void release();
}
