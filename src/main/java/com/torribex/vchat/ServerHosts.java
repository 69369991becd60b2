/*
 * Holds the server hosts handed out by UrlObtainServiceImpl, whose default is the first entry.
 */
package com.torribex.vchat;

public final class ServerHosts {
	/** 服务器地址 */
	public static final String[] hosts = new String[] {
			"host-a.example",
			"host-b.example",
			"host-c.example",
	};
}
