/*
 * Does no cast at run time: it records the first operand's register as having the type named by
 * the second operand in the type map, then advances to the next index.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import java.util.Map;

public class CheckCastInstruction extends BaseInstruction {

    public CheckCastInstruction(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] parameterRegisters, @NonNull Object[] returnedRegisters, @NonNull Map<String, String> paramMap) throws Exception {
        String register = parameters.get(0);
        String type = parameters.get(1);
        putParam(register, type, paramMap);
        return nextIndex();
    }
}
