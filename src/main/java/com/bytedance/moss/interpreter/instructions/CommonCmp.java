/*
 * Interprets the three-way comparisons for float, double and long. execute converts the second and
 * third operands with ConvertUtils and compares them. It writes -1, 0 or 1 as an int to the
 * destination named by the first parameter and tags that register int in the shared types map.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.utils.ConvertUtils;

import java.util.Map;

public class CommonCmp extends BaseInstruction {

    public CommonCmp(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] registers,
                       @NonNull Object[] params,
                       @NonNull Map<String, String> types) {
        Object arrays[] = resolveParams(registers, params);
        int result = 0;
        switch (name) {
            case "cmpg-float":
            case "cmpl-float":
                float floatV1 = ConvertUtils.toFloat(arrays[1]);
                float floatV2 = ConvertUtils.toFloat(arrays[2]);
                // Float operands widen to double for the shared comparison. Only the cmpg name
                // selects the NaN result 1, so cmpl-float yields -1.
                result = compareFloating(floatV1, floatV2, "cmpg-float".equals(name));
                break;
            case "cmpg-double":
            case "cmpl-double":
                double doubleV1 = ConvertUtils.toDouble(arrays[1]);
                double doubleV2 = ConvertUtils.toDouble(arrays[2]);
                result = compareFloating(doubleV1, doubleV2, "cmpg-double".equals(name));
                break;
            case "cmp-long":
                long longV1 = ConvertUtils.toLong(arrays[1]);
                long longV2 = ConvertUtils.toLong(arrays[2]);
                // Long values are compared directly: 5 against 3 gives 1, and 3 against 5 gives
                // -1.
                if (longV1 > longV2) {
                    result = 1;
                } else if (longV1 == longV2) {
                    result = 0;
                } else {
                    result = -1;
                }
                break;
        }

        // A name matching no case leaves result at 0, which is still written and tagged int.
        setRegisterValue(result, registers, params, 0);
        putParam(parameters.get(0), "int", types);
        return nextIndex();
    }

    /**
     * -0.0 equals 0.0. A NaN operand gives 1 for cmpg and -1 for cmpl. A float widens to double
     * exactly, so both float and double compare here.
     */
    private static int compareFloating(double v1, double v2, boolean cmpg) {
        if (v1 > v2) {
            return 1;
        } else if (v1 == v2) {
            return 0;
        } else if (v1 < v2) {
            return -1;
        }
        // All three comparisons above are false only when at least one value is NaN.
        return cmpg ? 1 : -1;
    }
}
