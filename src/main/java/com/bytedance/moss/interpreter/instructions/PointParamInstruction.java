/*
 * Records the second parameter as the type of the register named by the first, overwriting any
 * earlier entry; only the type map changes, as in PointLocalInstruction.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import java.util.Map;

public class PointParamInstruction extends BaseInstruction {

    public PointParamInstruction(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] params,
                       @NonNull Object[] registers,
                       @NonNull Map<String, String> registersTypeMap) throws Exception {
        registersTypeMap.put(parameters.get(0), parameters.get(1));
        return nextIndex();
    }
}
