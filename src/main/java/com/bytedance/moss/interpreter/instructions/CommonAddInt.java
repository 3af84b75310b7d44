/*
 * Interprets the three-operand arithmetic and bitwise instructions, which combine two source
 * operands into a separate destination. execute resolves all operand values and converts the
 * second and third with ConvertUtils to int, long, float or double according to the instruction
 * name. It computes the result and tags the destination register, named by the first parameter, in
 * the shared types map. It then writes the result through setRegisterValue before returning
 * nextIndex. The destination's previous value is never read.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.utils.ConvertUtils;

import java.util.Map;

public class CommonAddInt extends BaseInstruction {

    public CommonAddInt(String name) {
        super(name);
    }

    /**
     * Parameters come in the order destination, first source, second source. All sources are
     * resolved before the write, so a destination that repeats a source, as in sub-int v0, v0, v1,
     * sees v0's old value.
     */
    @Override
    public int execute(@NonNull Object[] registers,
                       @NonNull Object[] params,
                       @NonNull Map<String, String> types) {
        Object arrays[] = resolveParams(registers, params);
        // If the name matches none of the cases, result stays null, no type is recorded, and null
        // is what setRegisterValue receives.
        Object result = null;
        switch (name) {
            case "add-int": {
                // Int results wrap on overflow, so 2147483647 plus 1 gives -2147483648. They are
                // boxed to Integer through the Object-typed result.
                result = ConvertUtils.toInt(arrays[1]) +
                    ConvertUtils.toInt(arrays[2]);
                putParam(parameters.get(0), "int", types);
                break;
            }
            case "sub-int": {
                result = ConvertUtils.toInt(arrays[1]) -
                    ConvertUtils.toInt(arrays[2]);
                putParam(parameters.get(0), "int", types);
                break;
            }

            case "mul-int": {
                result = ConvertUtils.toInt(arrays[1]) *
                    ConvertUtils.toInt(arrays[2]);
                putParam(parameters.get(0), "int", types);
                break;
            }

            case "div-int": {
                // Division truncates toward zero, so 7 / -2 gives -3. A zero divisor throws
                // ArithmeticException, which leaves the destination and its type tag untouched.
                result = ConvertUtils.toInt(arrays[1]) /
                    ConvertUtils.toInt(arrays[2]);
                putParam(parameters.get(0), "int", types);
                break;
            }

            case "rem-int": {
                // The sign follows the dividend: -7 % 3 gives -1.
                result = ConvertUtils.toInt(arrays[1]) %
                    ConvertUtils.toInt(arrays[2]);
                putParam(parameters.get(0), "int", types);
                break;
            }

            case "and-int": {
                result = ConvertUtils.toInt(arrays[1]) &
                    ConvertUtils.toInt(arrays[2]);
                putParam(parameters.get(0), "int", types);
                break;
            }

            case "or-int": {
                result = ConvertUtils.toInt(arrays[1]) |
                    ConvertUtils.toInt(arrays[2]);
                putParam(parameters.get(0), "int", types);
                break;
            }

            case "xor-int": {
                result = ConvertUtils.toInt(arrays[1]) ^
                    ConvertUtils.toInt(arrays[2]);
                putParam(parameters.get(0), "int", types);
                break;
            }

            case "shl-int": {
                // Only the low five bits of the count apply, so a count of 32 leaves the value
                // unchanged.
                result = ConvertUtils.toInt(arrays[1]) <<
                    ConvertUtils.toInt(arrays[2]);
                putParam(parameters.get(0), "int", types);
                break;
            }

            case "shr-int": {
                // This shift propagates the sign: -16 shifted by 2 gives -4.
                result = ConvertUtils.toInt(arrays[1]) >>
                    ConvertUtils.toInt(arrays[2]);
                putParam(parameters.get(0), "int", types);
                break;
            }

            case "ushr-int": {
                // This shift fills with zeros: -1 shifted by 28 gives 15.
                result = ConvertUtils.toInt(arrays[1]) >>>
                    ConvertUtils.toInt(arrays[2]);
                putParam(parameters.get(0), "int", types);
                break;
            }

            case "add-long": {
                // Long arithmetic wraps at 64 bits. The result is boxed as a Long and tagged long.
                result = ConvertUtils.toLong(arrays[1]) +
                    ConvertUtils.toLong(arrays[2]);
                putParam(parameters.get(0), "long", types);
                break;
            }

            case "sub-long": {
                result = ConvertUtils.toLong(arrays[1]) -
                    ConvertUtils.toLong(arrays[2]);
                putParam(parameters.get(0), "long", types);
                break;
            }

            case "mul-long": {
                result = ConvertUtils.toLong(arrays[1]) *
                    ConvertUtils.toLong(arrays[2]);
                putParam(parameters.get(0), "long", types);
                break;
            }

            case "div-long": {
                // Long division by zero also throws ArithmeticException.
                result = ConvertUtils.toLong(arrays[1]) /
                    ConvertUtils.toLong(arrays[2]);
                putParam(parameters.get(0), "long", types);
                break;
            }

            case "rem-long": {
                result = ConvertUtils.toLong(arrays[1]) %
                    ConvertUtils.toLong(arrays[2]);
                putParam(parameters.get(0), "long", types);
                break;
            }

            case "and-long": {
                result = ConvertUtils.toLong(arrays[1]) &
                    ConvertUtils.toLong(arrays[2]);
                putParam(parameters.get(0), "long", types);
                break;
            }

            case "or-long": {
                result = ConvertUtils.toLong(arrays[1]) |
                    ConvertUtils.toLong(arrays[2]);
                putParam(parameters.get(0), "long", types);
                break;
            }
            case "xor-long": {
                result = ConvertUtils.toLong(arrays[1]) ^
                    ConvertUtils.toLong(arrays[2]);
                putParam(parameters.get(0), "long", types);
                break;
            }
            case "shl-long": {
                // The long count is narrowed to int, and Java then keeps its low six bits, so a
                // count of 64 leaves the value unchanged and 65 shifts by 1.
                result = ConvertUtils.toLong(arrays[1]) <<
                    (int) ConvertUtils.toLong(arrays[2]);
                putParam(parameters.get(0), "long", types);
                break;
            }
            case "shr-long": {
                result = ConvertUtils.toLong(arrays[1]) >>
                    (int) ConvertUtils.toLong(arrays[2]);
                putParam(parameters.get(0), "long", types);
                break;
            }

            case "ushr-long": {
                result = ConvertUtils.toLong(arrays[1]) >>>
                    (int) ConvertUtils.toLong(arrays[2]);
                putParam(parameters.get(0), "long", types);
                break;
            }

            case "add-float": {
                // Float results are boxed as Float. IEEE rules apply, so no float case throws on a
                // zero divisor.
                result = ConvertUtils.toFloat(arrays[1]) +
                    ConvertUtils.toFloat(arrays[2]);
                putParam(parameters.get(0), "float", types);
                break;
            }

            case "sub-float": {
                result = ConvertUtils.toFloat(arrays[1]) -
                    ConvertUtils.toFloat(arrays[2]);
                putParam(parameters.get(0), "float", types);
                break;
            }

            case "mul-float": {
                result = ConvertUtils.toFloat(arrays[1]) *
                    ConvertUtils.toFloat(arrays[2]);
                putParam(parameters.get(0), "float", types);
                break;
            }

            case "div-float": {
                // 1.0f / 0.0f gives Infinity and 0.0f / 0.0f gives NaN.
                result = ConvertUtils.toFloat(arrays[1]) /
                    ConvertUtils.toFloat(arrays[2]);
                putParam(parameters.get(0), "float", types);
                break;
            }

            case "rem-float": {
                // 5.5f % 2.0f gives 1.5f, and a zero divisor gives NaN.
                result = ConvertUtils.toFloat(arrays[1]) %
                    ConvertUtils.toFloat(arrays[2]);
                putParam(parameters.get(0), "float", types);
                break;
            }

            case "add-double": {
                // The double cases behave like the float ones at 64-bit precision and store a
                // boxed Double.
                result = ConvertUtils.toDouble(arrays[1]) +
                    ConvertUtils.toDouble(arrays[2]);
                putParam(parameters.get(0), "double", types);
                break;
            }

            case "sub-double": {
                result = ConvertUtils.toDouble(arrays[1]) -
                    ConvertUtils.toDouble(arrays[2]);
                putParam(parameters.get(0), "double", types);
                break;
            }

            case "mul-double": {
                result = ConvertUtils.toDouble(arrays[1]) *
                    ConvertUtils.toDouble(arrays[2]);
                putParam(parameters.get(0), "double", types);
                break;
            }

            case "div-double": {
                result = ConvertUtils.toDouble(arrays[1]) /
                    ConvertUtils.toDouble(arrays[2]);
                putParam(parameters.get(0), "double", types);
                break;
            }

            case "rem-double": {
                result = ConvertUtils.toDouble(arrays[1]) %
                    ConvertUtils.toDouble(arrays[2]);
                putParam(parameters.get(0), "double", types);
                break;
            }
        }


        // Index 0 selects the destination operand for the write.
        setRegisterValue(result, registers, params, 0);
        return nextIndex();
    }


}
