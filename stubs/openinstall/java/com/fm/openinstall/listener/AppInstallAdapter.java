// Stand-in for the OpenInstall SDK: no attribution service here, install data comes back empty and reports are dropped.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
