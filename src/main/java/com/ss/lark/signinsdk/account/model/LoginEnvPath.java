/*
 * Holds the server endpoints and environment name for a sign-in environment. The full constructor
 * stores each of the three service URLs and the root domain without a trailing slash, and turns
 * null or empty values into "". The setters store values exactly as given, so only the constructor
 * applies this cleanup.
 */
package com.ss.lark.signinsdk.account.model;

import android.text.TextUtils;

/**
 * 登录环境接口地址信息
 */

public class LoginEnvPath extends BaseModel {
    private String passportServiceUrl;
    private String deviceServiceUrl;
    private String captchaServiceUrl;
    private String rootDomain;
    private String envName;

    public LoginEnvPath(){

    }

    /**
     * Only the three URLs and rootDomain go through deleteLastSlash. envName is kept exactly as
     * passed, so it may stay null.
     */
    public LoginEnvPath(String passportServiceUrl, String deviceServiceUrl, String captchaServiceUrl, String rootDomain, String envName){
        this.passportServiceUrl = deleteLastSlash(passportServiceUrl);
        this.deviceServiceUrl = deleteLastSlash(deviceServiceUrl);
        this.captchaServiceUrl = deleteLastSlash(captchaServiceUrl);
        this.rootDomain = deleteLastSlash(rootDomain);
        this.envName = envName;
    }

    public String getPassportServiceUrl() {
        return passportServiceUrl;
    }

    public void setPassportServiceUrl(String passportServiceUrl) {
        this.passportServiceUrl = passportServiceUrl;
    }

    public String getDeviceServiceUrl() {
        return deviceServiceUrl;
    }

    public void setDeviceServiceUrl(String deviceServiceUrl) {
        this.deviceServiceUrl = deviceServiceUrl;
    }

    public String getCaptchaServiceUrl() {
        return captchaServiceUrl;
    }

    public void setCaptchaServiceUrl(String captchaServiceUrl) {
        this.captchaServiceUrl = captchaServiceUrl;
    }

    public String getEnvName() {
        return envName;
    }

    public void setEnvName(String envName) {
        this.envName = envName;
    }

    public String getRootDomain() {
        return rootDomain;
    }

    public void setRootDomain(String rootDomain) {
        this.rootDomain = rootDomain;
    }

    private String deleteLastSlash(String origin) {
        String path = origin;
        if (TextUtils.isEmpty(path)) {
            path = "";
        } else {
            int length = path.length();
            if (path.charAt(length - 1) == '/') {
                path = path.substring(0, length - 1);
            }
        }
        return path;
    }

    @Override
    public String toString() {
        return "LoginEnvPath{" +
                "passportServiceUrl='" + passportServiceUrl + '\'' +
                ", deviceServiceUrl='" + deviceServiceUrl + '\'' +
                ", captchaServiceUrl='" + captchaServiceUrl + '\'' +
                ", rootDomain='" + rootDomain + '\'' +
                ", envName='" + envName + '\'' +
                '}';
    }
}
