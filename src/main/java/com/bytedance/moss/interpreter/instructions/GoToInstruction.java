/*
 * Performs an unconditional jump by returning the index that labels maps to the label name in
 * parameters[0]. A label missing from labels makes the unboxing throw NullPointerException.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import java.util.Map;

public class GoToInstruction extends BaseInstruction {

    public GoToInstruction(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] inRegisters, @NonNull Object[] localRegisters, @NonNull Map<String, String> paramTypeMap) {
        return labels.get(parameters.get(0));
    }
}
