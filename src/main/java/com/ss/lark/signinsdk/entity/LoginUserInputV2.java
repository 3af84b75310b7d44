package com.ss.lark.signinsdk.entity;

import java.io.Serializable;

/**
 * What the person last typed on the v2 login page: the input as shown, its mode (0 phone,
 * 1 e-mail), the chosen country and the full contact point.
 */
public class LoginUserInputV2 implements Serializable {
    private String content;
    private int mode;
    private String countryCode;
    private String cp;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }
}
