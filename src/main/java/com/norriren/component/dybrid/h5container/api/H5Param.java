/*
 * Holds the ParamType enum, naming the four kinds of value a parameter can carry.
 */
package com.norriren.component.dybrid.h5container.api;

import com.bytedance.moss.IMoss;

/**
 * 参数定义
 */
public class H5Param {

    /**
     * 参数类型定义
     */
    public enum ParamType {
        BOOLEAN, STRING, INT, DOUBLE;

        public static IMoss changeQuickRedirect;
    }
}
