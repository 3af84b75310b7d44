/*
 * Handles "move-exception" by moving to the next instruction only; it writes no register and
 * records no type in the register-type map.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import java.util.Map;

/**
 * "move-exception"
 */
public class MoveException extends BaseInstruction {
    public MoveException(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] params,
                       @NonNull Object[] registers,
                       @NonNull Map<String, String> registersTypeMap) throws Exception {
        return nextIndex();
    }
}
