/*
 * Typed API result whose payload is a list of strings; when that list is null, getPunishment
 * returns a fresh empty list that is not stored, so additions to it are lost.
 */
package com.torribex.vchat.middleware.model;

import com.torribex.common.base.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class PunishResponse extends ApiResult<PunishResponse.PunishBean> {
    public static class PunishBean {
        private List<String> punishment;

        public List<String> getPunishment() {
            return punishment == null ? new ArrayList<>() : punishment;
        }

        public void setPunishment(List<String> punishment) {
            this.punishment = punishment;
        }
    }
}
