/*
 * prepare, which needs index and instructions set, scans backwards past the directive names to fix
 * rangeStart once; execute then runs the entries from rangeStart to index - 1 again and continues
 * with nextIndex.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Re-runs the local variable directives directly preceding this instruction.
 */
public class JumpInstruction extends Instruction {

    private static final Set<String> LOCAL_DIRECTIVES = new HashSet<String>(Arrays.asList(".local", ".restart local", ".end local"));

    private int rangeStart;

    public JumpInstruction(String name) {
        super(name);
    }

    @Override
    public void parse(@NonNull JSONObject jsonObject) {
    }

    @Override
    public int execute(@NonNull Object[] params,
                       @NonNull Object[] registers,
                       @NonNull Map<String, String> registersTypeMap) throws Exception {
        // Return values of the replayed entries are ignored, so none of them can redirect control.
        for (int i = rangeStart; i < index; i++) {
            instructions.get(i).execute(params, registers, registersTypeMap);
        }
        return nextIndex();
    }

    @Override
    public void prepare() {
        // Example: with a call at 2, ".local" at 3 and 4, and this instruction at 5, the scan
        // stops at i = 2 and rangeStart becomes 3.
        rangeStart = index;
        int i = index - 1;
        for (; i >= 0; i--) {
            String name = instructions.get(i).getName();
            if (LOCAL_DIRECTIVES.contains(name)) {
                continue;
            }
            break;
        }
        if (i >= 0) {
            rangeStart = i + 1;
        }
    }
}
