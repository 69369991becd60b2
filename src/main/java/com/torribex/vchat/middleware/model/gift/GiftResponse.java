package com.torribex.vchat.middleware.model.gift;

import com.torribex.common.base.ApiResult;

/**
 * Answer of the gift list, backpack list and refine calls.
 */
public class GiftResponse extends ApiResult<GiftResponseData> {
}
