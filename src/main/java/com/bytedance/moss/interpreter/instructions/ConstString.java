/*
 * Stores the parameters[1] text itself as the string value of register 0 and records that
 * register's type as java.lang.String.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import java.util.Map;

public class ConstString extends BaseInstruction {
    public ConstString(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] inRegisters, @NonNull Object[] localRegisters, @NonNull Map<String, String> paramTypeMap) {
        String result = parameters.get(1);
        putParam(parameters.get(0), "java.lang.String", paramTypeMap);

        setRegisterValue(result, inRegisters, localRegisters, 0);
        return nextIndex();
    }
}
