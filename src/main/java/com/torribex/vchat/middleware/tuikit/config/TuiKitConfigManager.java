/*
 * Keeps one shared pair of settings: an SdkOptions and an IM SDK TIMSdkConfig, both reachable
 * through getInstance(). Both stay null until their setters run. The setters return the manager,
 * so the two calls can be chained.
 */
package com.torribex.vchat.middleware.tuikit.config;

import com.tencent.imsdk.TIMSdkConfig;

public class TuiKitConfigManager {
    private static TuiKitConfigManager instance;

    private TIMSdkConfig sdkConfig;

    private  SdkOptions config;

    private TuiKitConfigManager() {}

    /**
     * The instance is created on the first call, with no locking.
     */
    public static TuiKitConfigManager getInstance() {
        if (instance == null) {
            instance = new TuiKitConfigManager();
        }

        return instance;
    }

    public SdkOptions getConfig() {
        return config;
    }

    public TIMSdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public TuiKitConfigManager setConfig(SdkOptions tuikitConfig) {
        this.config = tuikitConfig;
        return this;
    }

    public TuiKitConfigManager setSdkConfig(TIMSdkConfig tuikitSdkConfig) {
        this.sdkConfig = tuikitSdkConfig;
        return this;
    }
}
