// Stand-in for the Aliyun one-key (carrier) login SDK: no carrier gateway here, so every token request fails as unavailable.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
