// Stand-in for the Aliyun one-key (carrier) login SDK: no carrier gateway here, so every token request fails as unavailable.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    /** ret: JSON {"code","msg","token"}. */
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
