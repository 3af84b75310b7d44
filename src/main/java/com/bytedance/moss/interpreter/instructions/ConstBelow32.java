/*
 * Loads a constant of 32 bits or fewer into register 0. initConstValue prepares the value once,
 * from valueStr, then originValue, then the raw parameters[1] text. On each execute, convertToType
 * reconciles that value with the type already recorded for the destination; the value is then
 * stored, and recordParamType updates the record.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.moss.interpreter.utils.ConvertUtils;

import java.util.Map;

public class ConstBelow32 extends BaseConstInstruction {

    public ConstBelow32(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] inRegisters, @NonNull Object[] localRegisters, @NonNull Map<String, String> paramTypeMap) {

        // Must run before recordParamType, because it reads the destination's previous type, which
        // recordParamType replaces.
        convertToType(paramTypeMap);

        setRegisterValue(constValue, inRegisters, localRegisters, 0);

        recordParamType(constValue, paramTypeMap);

        return nextIndex();
    }

    @Override
    protected void initConstValue(@NonNull String valueStr, @NonNull String originValue) throws Exception {
        if (!TextUtils.isEmpty(valueStr)) {
            setConstValueByType(valueStr);
        } else if (!TextUtils.isEmpty(originValue)) {
            parseBackupConstValue(originValue);
        } else {
            final String parameter = parameters.get(1);
            constValue = parseInteger(parameter);
        }
    }

    private void convertToType(Map<String, String> paramTypeMap) {
        String type = paramTypeMap.get(parameters.get(0));
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "int":
                if (constValue instanceof Float) {
                    // constValue is reassigned, so the converted value persists for later
                    // executions of this instruction.
                    constValue = ConvertUtils.fixIntFromFloat((Float) constValue, "ConstBelow32");
                }
                break;
            case "float":
                if (constValue instanceof Integer) {
                    constValue = ConvertUtils.fixFloatFromInt((Integer) constValue, "ConstBelow32");
                }
                break;
        }
    }

    private Object parseInteger(@NonNull String str) {
        if ("0x0".equals(str)) {
            // The literal 0x0 alone becomes Byte 0 rather than Integer 0.
            return (byte) 0;
        }

        String subStr = str;
        if (subStr.endsWith("L") || subStr.endsWith("l")) {
            subStr = subStr.substring(0, subStr.length() - 1);
        }

        int result = 0;
        if (subStr.contains("0x")) {
            // Removes 0x wherever it occurs, so -0x1 parses as -1 and 0x10 as 16; hex text above
            // 0x7fffffff throws NumberFormatException, which initConstValue propagates.
            result = Integer.parseInt(subStr.replace("0x", ""), 16);
        } else {
            result = Integer.parseInt(subStr);
        }

        return result;
    }
}
