package com.norriren.component.dybrid.h5core.plugins.mainprocess;

/**
 * The JS API names that the main process plugins take from the pages.
 */
public class JSApiToBrowserModule {
    public static final String SP_SET_VALUE = "biz.util.setSpValue";
    public static final String SP_GET_VALUE = "biz.util.getSpValue";
    public static final String SP_CLEAR_KEY = "biz.util.clearSpKey";
}
