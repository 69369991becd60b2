/*
 * Keeps one response in a static field shared by the whole process; it is null until setResponse
 * runs, and each call replaces it.
 */
package com.torribex.vchat.middleware.model;

import com.torribex.common.base.ApiResult;

import java.util.List;

public class RecommentData {
    private static ApiResult<List<ReservedBigResponse>> response;

    public static ApiResult<List<ReservedBigResponse>> getResponse() {
        return response;
    }

    public static void setResponse(ApiResult<List<ReservedBigResponse>> response) {
        RecommentData.response = response;
    }
}
