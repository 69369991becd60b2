// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.utils;

public class FULogger {
    public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, OFF }

    private static LogLevel level = LogLevel.OFF;

    public static void setLogLevel(LogLevel l) { level = l; }

    public static LogLevel getLogLevel() { return level; }
}
