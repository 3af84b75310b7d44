/*
 * Read-only holder with no constructor or setters, so the values default to 0 and null.
 */
package com.ss.android.lark.login.dto;

public class LoginSourceInfo {
    // 登录渠道类型
    private int sourceType = 0;
    // 登录渠道 Id
    private String sourceId;

    public int getSourceType() {
        return sourceType;
    }

    public String getSourceId() {
        return sourceId;
    }
}
