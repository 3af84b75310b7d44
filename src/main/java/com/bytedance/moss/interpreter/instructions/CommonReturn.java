/*
 * Ends method execution, capturing the returned register value for the caller to read through
 * getValue.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import java.util.Map;

public class CommonReturn extends BaseInstruction {
    protected Object value;

    public CommonReturn(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] inRegisters, @NonNull Object[] localRegisters, @NonNull Map<String, String> paramTypeMap) {
        Object[] params = resolveParams(inRegisters, localRegisters);
        // return-void skips the read, leaving value as it was before, which is null on a fresh
        // instance.
        if (!name.equals("return-void")) {
            value = params[0];
        }
        // -2 marks the end of the method body
        return -2;
    }

    public Object getValue(){
        return value;
    }
}
