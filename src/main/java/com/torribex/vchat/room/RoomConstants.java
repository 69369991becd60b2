/*
 * Holds one shared public integer constant, DEFAULT_VALUE, for room code.
 */
package com.torribex.vchat.room;

public class RoomConstants {

    public static final int DEFAULT_VALUE = 0;
}
