/*
 * Groups a parameter's key, display name, declared ParamType and value in one object.
 */
package com.norriren.component.dybrid.h5container.core;

import com.norriren.component.dybrid.h5container.api.H5Param;

public class H5ParamImpl {
    private String key;
    private String name;
    private H5Param.ParamType type;
    private Object value;

    /**
     * All four fields are set only here, and no shown code changes them afterwards.
     */
    public H5ParamImpl(String key, String name, H5Param.ParamType type, Object value) {
        this.key = key;
        this.name = name;
        this.type = type;
        this.value = value;
    }
}
