/*
 * Captures the array held in the register named by parameters[0], then jumps to the data label in
 * parameters[1], remembering where to resume.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.utils.InstructionUtils;

import java.util.Map;

public class FillArrayData extends BaseInstruction {
    private Object payload;

    public FillArrayData(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] inRegisters, @NonNull Object[] localRegisters, @NonNull Map<String, String> paramTypeMap) {
        payload = InstructionUtils.getOperandValue(parameters.get(0), inRegisters, localRegisters);
        final String labelName = parameters.get(1).trim();
        // Prefixing the label name with fill-array-data stores the return point under a key
        // distinct from the label's own entry.
        labels.put("fill-array-data" + labelName, index); // record current index into labels
        return labels.get(labelName); // jump to the target index to get data
    }

    public Object getPayload() {
        return payload;
    }
}
