// Stand-in for the Aliyun one-key (carrier) login SDK: no carrier gateway here, so every token request fails as unavailable.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

/** The login page style: the values are kept by setter name. */
public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) { this.values = values; }

    /**
     * The SDK's AuthUIConfig offers typed getters. This stub has only this lookup, keyed by the
     * setter name without "set", for example get("LogBtnText"). Two-argument setters give back an
     * Object[] of both values in call order, and a setting never made gives null.
     */
    public Object get(String name) { return values.get(name); }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder setAppPrivacyColor(int v0, int v1) { values.put("AppPrivacyColor", new Object[]{v0, v1}); return this; }

        public Builder setAppPrivacyOne(String v0, String v1) { values.put("AppPrivacyOne", new Object[]{v0, v1}); return this; }

        public Builder setAppPrivacyTwo(String v0, String v1) { values.put("AppPrivacyTwo", new Object[]{v0, v1}); return this; }

        public Builder setAuthPageActIn(String v0, String v1) { values.put("AuthPageActIn", new Object[]{v0, v1}); return this; }

        public Builder setAuthPageActOut(String v0, String v1) { values.put("AuthPageActOut", new Object[]{v0, v1}); return this; }

        public Builder setCheckedImgPath(String v0) { values.put("CheckedImgPath", v0); return this; }

        public Builder setLightColor(boolean v0) { values.put("LightColor", v0); return this; }

        public Builder setLogBtnBackgroundPath(String v0) { values.put("LogBtnBackgroundPath", v0); return this; }

        public Builder setLogBtnHeight(int v0) { values.put("LogBtnHeight", v0); return this; }

        public Builder setLogBtnText(String v0) { values.put("LogBtnText", v0); return this; }

        public Builder setLogBtnOffsetY_B(int v0) { values.put("LogBtnOffsetY_B", v0); return this; }

        public Builder setLogBtnWidth(int v0) { values.put("LogBtnWidth", v0); return this; }

        public Builder setLogoHidden(boolean v0) { values.put("LogoHidden", v0); return this; }

        public Builder setNavHidden(boolean v0) { values.put("NavHidden", v0); return this; }

        public Builder setNavReturnImgPath(String v0) { values.put("NavReturnImgPath", v0); return this; }

        public Builder setNumFieldOffsetY(int v0) { values.put("NumFieldOffsetY", v0); return this; }

        public Builder setNumberColor(int v0) { values.put("NumberColor", v0); return this; }

        public Builder setNumberSize(int v0) { values.put("NumberSize", v0); return this; }

        public Builder setPrivacyBefore(String v0) { values.put("PrivacyBefore", v0); return this; }

        public Builder setPrivacyEnd(String v0) { values.put("PrivacyEnd", v0); return this; }

        public Builder setPrivacyOffsetY_B(int v0) { values.put("PrivacyOffsetY_B", v0); return this; }

        public Builder setPrivacyState(boolean v0) { values.put("PrivacyState", v0); return this; }

        public Builder setScreenOrientation(int v0) { values.put("ScreenOrientation", v0); return this; }

        public Builder setSloganOffsetY(int v0) { values.put("SloganOffsetY", v0); return this; }

        public Builder setSloganTextColor(int v0) { values.put("SloganTextColor", v0); return this; }

        public Builder setSloganTextSize(int v0) { values.put("SloganTextSize", v0); return this; }

        public Builder setStatusBarColor(int v0) { values.put("StatusBarColor", v0); return this; }

        public Builder setStatusBarHidden(boolean v0) { values.put("StatusBarHidden", v0); return this; }

        public Builder setSwitchAccHidden(boolean v0) { values.put("SwitchAccHidden", v0); return this; }

        public Builder setSwitchAccText(String v0) { values.put("SwitchAccText", v0); return this; }

        public Builder setUncheckedImgPath(String v0) { values.put("UncheckedImgPath", v0); return this; }

        public Builder setVendorPrivacyPrefix(String v0) { values.put("VendorPrivacyPrefix", v0); return this; }

        public Builder setVendorPrivacySuffix(String v0) { values.put("VendorPrivacySuffix", v0); return this; }

        public Builder setWebNavColor(int v0) { values.put("WebNavColor", v0); return this; }

        public Builder setWebNavTextColor(int v0) { values.put("WebNavTextColor", v0); return this; }

        public Builder setWebNavTextSize(int v0) { values.put("WebNavTextSize", v0); return this; }

        public AuthUIConfig create() { return new AuthUIConfig(new HashMap<>(values)); }
    }
}
