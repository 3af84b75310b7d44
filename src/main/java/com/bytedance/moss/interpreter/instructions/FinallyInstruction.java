/*
 * Does nothing at run time beyond advancing to the next instruction, while exposing its operands
 * parameters[1] and parameters[2] through getFirstOperand and getSecondOperand.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import java.util.Map;

public class FinallyInstruction extends BaseInstruction {
    public FinallyInstruction(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] inRegisters, @NonNull Object[] localRegisters, @NonNull Map<String, String> paramTypeMap) {
        return nextIndex();
    }

    public String getFirstOperand() {
        return parameters.get(1);
    }

    public String getSecondOperand() {
        return parameters.get(2);
    }

}
