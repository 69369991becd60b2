// Stand-in for the FaceUnity beauty SDK (core): no licence and no effects; the renderer passes frames through unchanged.
package com.faceunity.core.entity;

public class FUBundleData {
    private final String path;
    private final String name;

    public FUBundleData(String path) { this(path, path == null ? "" : path.substring(path.lastIndexOf(47) + 1)); }

    public FUBundleData(String path, String name) { this.path = path; this.name = name; }

    public String getPath() { return path; }

    public String getName() { return name; }
}
