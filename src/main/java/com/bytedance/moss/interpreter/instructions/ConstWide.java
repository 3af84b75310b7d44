/*
 * Loads a 64-bit constant into register 0, following the same pattern as ConstBelow32 for long and
 * double. initConstValue prepares the value once. Each execute reconciles it with the
 * destination's recorded type, stores it, and then updates that record.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.moss.interpreter.utils.ConvertUtils;

import java.util.Map;

public class ConstWide extends BaseConstInstruction {

    public ConstWide(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] inRegisters, @NonNull Object[] localRegisters, @NonNull Map<String, String> paramTypeMap) {

        // Must precede recordParamType, since it reads the type recorded before this instruction.
        convertToType(paramTypeMap);

        setRegisterValue(constValue, inRegisters, localRegisters, 0);

        recordParamType(constValue, paramTypeMap);

        return nextIndex();
    }

    private void convertToType(Map<String, String> paramTypeMap) {
        String type = paramTypeMap.get(parameters.get(0));
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "long":
                if (constValue instanceof Double) {
                    // The reassignment persists in constValue, so later executions see the
                    // converted value.
                    constValue = ConvertUtils.fixLongFromDouble((Double) constValue, "ConstWide");
                }
                break;
            case "double":
                if (constValue instanceof Long) {
                    constValue = ConvertUtils.fixDoubleFromLong((Long) constValue, "ConstWide");
                }
                break;
        }
    }

    @Override
    protected void initConstValue(@NonNull String valueStr, @NonNull String originValue) throws Exception {
        if (!TextUtils.isEmpty(valueStr)) {
            setConstValueByType(valueStr);
        } else if (!TextUtils.isEmpty(originValue)) {
            parseBackupConstValue(originValue);
        } else {
            final String parameter = parameters.get(1);
            // The fallback parse yields a boxed Long; unlike ConstBelow32 there is no special case
            // for 0x0, which becomes 0L.
            constValue = parseLong(parameter);
        }
    }

    private long parseLong(@NonNull String str) {
        String subStr = str;
        if (subStr.endsWith("L") || subStr.endsWith("l")) {
            subStr = subStr.substring(0, subStr.length() - 1);
        }

        long result = 0;
        if (subStr.contains("0x")) {
            // With the L suffix already removed, 0x10L parses as 16; hex above 0x7fffffffffffffff
            // throws NumberFormatException.
            result = Long.parseLong(subStr.replace("0x", ""), 16);
        } else {
            result = Long.parseLong(subStr);
        }
        return result;
    }
}
