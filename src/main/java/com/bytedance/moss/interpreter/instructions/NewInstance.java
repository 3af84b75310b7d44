/*
 * Handles "new-instance" by moving to the next instruction only; nothing is allocated here, and
 * InvokeDirect's "<init>" path is where objects get built and stored.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import java.util.Map;

/**
 * "new-instance"
 */

public class NewInstance extends BaseInstruction {

    public NewInstance(String name) {
        super(name);
    }


    @Override
    public int execute(@NonNull Object[] params,
                       @NonNull Object[] registers,
                       @NonNull Map<String, String> registersTypeMap) throws Exception {
        return nextIndex();
    }
}
