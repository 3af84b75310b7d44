/*
 * For ".local", records the second parameter as the type of the register named by the first,
 * replacing any earlier entry; the register's value is not touched.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import java.util.Map;

/**
 * ".local"
 * example:
 * .local v1, "replacement":Ljava/lang/Object;
 */

public class PointLocalInstruction extends BaseInstruction {

    public PointLocalInstruction(String name) {
        super(name);
    }


    @Override
    public int execute(@NonNull Object[] params,
                       @NonNull Object[] registers,
                       @NonNull Map<String, String> registersTypeMap) throws Exception {
        registersTypeMap.put(parameters.get(0), parameters.get(1));
        return nextIndex();
    }
}
