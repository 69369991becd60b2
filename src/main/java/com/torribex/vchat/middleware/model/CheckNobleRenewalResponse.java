/*
 * Response whose payload wraps just the noble id returned by a noble-renewal check;
 * CheckNobleRenewalBean is a non-static inner class, so each instance is tied to an enclosing
 * response.
 */
package com.torribex.vchat.middleware.model;

import com.torribex.common.base.ApiResult;

public class CheckNobleRenewalResponse extends ApiResult<CheckNobleRenewalResponse.CheckNobleRenewalBean> {
    public class CheckNobleRenewalBean {
        private int nobleId;

        public int getNobleId() {
            return nobleId;
        }

        public void setNobleId(int nobleId) {
            this.nobleId = nobleId;
        }
    }
}
