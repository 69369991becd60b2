// Stand-in for the OpenInstall SDK: no attribution service here, install data comes back empty and reports are dropped.
package com.fm.openinstall.model;

public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) { this.channel = channel; this.data = data; }

    public String getChannel() { return channel; }

    /** The install parameters as JSON text; empty when there are none. */
    public String getData() { return data; }

    public boolean isEmpty() { return channel.isEmpty() && data.isEmpty(); }

    @Override
    public String toString() { return "AppData{channel=" + channel + ", data=" + data + "}"; }
}
