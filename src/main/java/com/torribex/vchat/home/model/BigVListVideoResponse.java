/*
 * Raw ApiResult with no payload type and no fields of its own.
 */
package com.torribex.vchat.home.model;

import com.torribex.common.base.ApiResult;

public class BigVListVideoResponse extends ApiResult {
}
