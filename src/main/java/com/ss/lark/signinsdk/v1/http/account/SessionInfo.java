package com.ss.lark.signinsdk.v1.http.account;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One session key of a logged-in user: its cookie name and value.
 */
public class SessionInfo implements java.io.Serializable {
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "value")
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
