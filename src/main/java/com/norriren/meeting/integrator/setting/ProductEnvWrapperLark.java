package com.norriren.meeting.integrator.setting;

/**
 * The brand prefix of the overseas build.
 */
public class ProductEnvWrapperLark {
    public static final String brandPrefix = "global";
}
