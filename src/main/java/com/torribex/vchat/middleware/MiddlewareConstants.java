/*
 * Holds one shared integer constant, zero, for middleware code to use as a default.
 */
package com.torribex.vchat.middleware;

public class MiddlewareConstants {

    public static final int DEFAULT_VALUE = 0;
}
