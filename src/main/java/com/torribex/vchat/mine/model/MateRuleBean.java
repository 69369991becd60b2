/*
 * Holds one rules string, normalized so that neither the setter nor the getter leaves it null.
 */
package com.torribex.vchat.mine.model;

/**
 * 择偶条件信息类
 */

public class MateRuleBean {
    private String rules;

    public String getRules() {
        return rules == null ? "" : rules;
    }

    public void setRules(String rules) {
        this.rules = rules == null ? "" : rules;
    }
}
