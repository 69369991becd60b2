/*
 * Builds the privacy page URL. Package com.torribex.vchat gets html/privacy.html, and any other
 * package, such as com.example.demo, gets html/privacy_com.example.demo.html.
 */
package com.torribex.vchat.middleware.util;

import com.torribex.common.net.AppUrls;
import com.torribex.vchat.middleware.context.SdkInitializer;

public class PrivacyPolicyUrl {
    public static String getPrivacyUrl() {
        String packageName = SdkInitializer.getContext().getPackageName();

        if (packageName.equals("com.torribex.vchat")) {
            return AppUrls.getBaseUrl() +  "html/privacy.html";
        } else {
            return AppUrls.getBaseUrl() +  String.format("html/privacy_%s.html", SdkInitializer.getContext().getPackageName());
        }
    }
}
