package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.utils.ConvertUtils;

import java.util.Map;

/**
 * Three-way comparison of arrays[1] with arrays[2]. The destination gets -1, 0 or 1 and is typed
 * int.
 */
public class CommonCmp extends BaseInstruction {

    public CommonCmp(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] registers,
                       @NonNull Object[] params,
                       @NonNull Map<String, String> types) {
        Object arrays[] = resolveParams(registers, params);
        // Stays 0 for a name that matches no case.
        int result = 0;
        switch (name) {
            case "cmpg-float":
            case "cmpl-float":
                float floatV1 = ConvertUtils.toFloat(arrays[1]);
                float floatV2 = ConvertUtils.toFloat(arrays[2]);
                // -0.0f equals 0.0f. A NaN operand gives 1 for cmpg and -1 for cmpl.
                if (floatV1 > floatV2) {
                    result = 1;
                } else if (floatV1 == floatV2) {
                    result = 0;
                } else if (floatV1 < floatV2) {
                    result = -1;
                } else {
                    result = "cmpg-float".equals(name) ? 1 : -1;
                }
                break;
            case "cmpg-double":
            case "cmpl-double":
                double doubleV1 = ConvertUtils.toDouble(arrays[1]);
                double doubleV2 = ConvertUtils.toDouble(arrays[2]);
                // -0.0 and NaN are handled the same way as for float.
                if (doubleV1 > doubleV2) {
                    result = 1;
                } else if (doubleV1 == doubleV2) {
                    result = 0;
                } else if (doubleV1 < doubleV2) {
                    result = -1;
                } else {
                    result = "cmpg-double".equals(name) ? 1 : -1;
                }
                break;
            case "cmp-long":
                long longV1 = ConvertUtils.toLong(arrays[1]);
                long longV2 = ConvertUtils.toLong(arrays[2]);
                // Branches are used rather than subtraction, which could overflow; Long.MIN_VALUE
                // - 1 wraps to a positive number.
                if (longV1 > longV2) {
                    result = 1;
                } else if (longV1 == longV2) {
                    result = 0;
                } else {
                    result = -1;
                }
                break;
        }

        setRegisterValue(result, registers, params, 0);
        putParam(parameters.get(0), "int", types);
        return nextIndex();
    }
}
