/*
 * Handles "monitor-exit" by moving to the next instruction; it reads no operands and leaves
 * registers, types and MonitorEnter's stored object unchanged.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import java.util.Map;

/**
 * "monitor-exit",
 */

public class MonitorExit extends BaseInstruction {

    public MonitorExit(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] params,
                       @NonNull Object[] registers,
                       @NonNull Map<String, String> registersTypeMap) {
        return nextIndex();
    }
}
