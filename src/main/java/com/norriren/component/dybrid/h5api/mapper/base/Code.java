/*
 * Supplies a fixed default code of 0.
 */
package com.norriren.component.dybrid.h5api.mapper.base;

public class Code {
    public static int getDefaultCode() {
        return 0;
    }
}
