// Stand-in for the Alipay SDK: no Alipay here, so every payment answers cancelled/unpaid (resultStatus 6001), never paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {}

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "payment not made: Alipay is not available");
        result.put("result", "");
        return result;
    }

    public String getVersion() { return "stand-in"; }
}
