/*
 * Handles "monitor-enter" by resolving the register named in the first parameter and keeping that
 * value for getLockedObject, then moving on; no other state changes.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.utils.InstructionUtils;

import java.util.Map;

/**
 * "monitor-enter",
 */
public class MonitorEnter extends BaseInstruction {
    /**
     * Holds only the most recent value; each execute overwrites it.
     */
    private Object lockedObject;

    public MonitorEnter(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] params,
                       @NonNull Object[] registers,
                       @NonNull Map<String, String> registersTypeMap) {
        java.lang.String key = parameters.get(0);
        lockedObject = InstructionUtils.getOperandValue(key, params, registers);

        return nextIndex();
    }

    public Object getLockedObject() {
        return lockedObject;
    }
}
