package com.norriren.meeting.integrator.setting;

/**
 * The path and brand prefixes of the domestic build.
 */
public class ProductEnvWrapperFeishu {
    public static final String pathPrefix = "/suite";
    public static final String brandPrefix = "cn";
}
