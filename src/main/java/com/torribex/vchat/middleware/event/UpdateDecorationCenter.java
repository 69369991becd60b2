package com.torribex.vchat.middleware.event;

/**
 * The decoration centre must reload.
 */
public class UpdateDecorationCenter {
    public UpdateDecorationCenter() {
    }
}
