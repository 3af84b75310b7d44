/*
 * For ".end local", removes the register named by the first parameter from the register-type map;
 * a register with no entry is left as is, and its value in registers is untouched.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import java.util.Map;

/**
 * ".end local"
 */

public class PointEndLocalInstruction extends BaseInstruction {
    public PointEndLocalInstruction(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] params,
                       @NonNull Object[] registers,
                       @NonNull Map<String, String> registersTypeMap) throws Exception {
        java.lang.String key = parameters.get(0);
        registersTypeMap.remove(key);
        return nextIndex();
    }
}
