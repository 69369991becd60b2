// Stand-in for the Aliyun one-key (carrier) login SDK: no carrier gateway here, so every token request fails as unavailable.
package com.mobile.auth.gatewayauth;

/** The answer codes this stand-in gives. */
public class ResultCode {
    public static final String CODE_ERROR_ENV_CHECK_FAIL = "600024";
    public static final String MSG_ERROR_ENV_CHECK_FAIL = "one-key login is not available on this device";
}
