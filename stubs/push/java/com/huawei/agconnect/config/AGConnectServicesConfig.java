// Stand-in for the Huawei AppGallery Connect config: reads assets/agconnect-services.json if the app has one.
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class AGConnectServicesConfig {
    private final JSONObject json;

    private AGConnectServicesConfig(JSONObject json) { this.json = json; }

    public static AGConnectServicesConfig fromContext(Context context) {
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return new AGConnectServicesConfig(new JSONObject(out.toString("UTF-8")));
        } catch (Exception e) {
            return new AGConnectServicesConfig(new JSONObject());
        }
    }

    /** A slash path such as "client/app_id"; null when absent. */
    public String getString(String path) {
        JSONObject o = json;
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length - 1 && o != null; i++) o = o.optJSONObject(parts[i]);
        return o == null ? null : o.optString(parts[parts.length - 1], null);
    }
}
