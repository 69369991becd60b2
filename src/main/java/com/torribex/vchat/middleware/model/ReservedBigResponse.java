/*
 * Overrides getAvatar to return the inherited avatar passed through buildQualityUrl with 720 by
 * 720, instead of the stored value.
 */
package com.torribex.vchat.middleware.model;

import com.torribex.common.utils.ImageUrlUtils;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

public class ReservedBigResponse extends DynamicUserBean {
    @Override
    public String getAvatar() {
        return ImageUrlUtils.buildQualityUrl(super.getAvatar(),720,720);
    }
}
