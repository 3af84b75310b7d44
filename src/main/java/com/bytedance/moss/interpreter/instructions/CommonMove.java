/*
 * Copies the source register's value (parameters[1]) into the destination and carries over the
 * source's recorded type.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import java.util.Map;

public class CommonMove extends BaseInstruction {


    public CommonMove(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] inRegisters, @NonNull Object[] localRegisters, @NonNull Map<String, String> paramTypeMap) {
        Object[] params = resolveParams(inRegisters, localRegisters);
        // With no type on record for the source, the destination keeps whatever type entry it
        // already had.
        if (paramTypeMap.containsKey(parameters.get(1))) {
            paramTypeMap.put(parameters.get(0), paramTypeMap.get(parameters.get(1)));
        }
        setRegisterValue(params[1], inRegisters, localRegisters, 0);
        return this.nextIndex();
    }
}
