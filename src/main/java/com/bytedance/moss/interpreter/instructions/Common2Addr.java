/*
 * Interprets the two-address arithmetic and bitwise instructions, where the first operand is both
 * a source and the destination. One execute call resolves the operand values and picks the
 * operation by the instruction name. It converts both operands with ConvertUtils to int, long,
 * float or double and overwrites the first value with the result. It then tags the destination
 * register name in the shared types map with the result kind, writes the value back through
 * setRegisterValue and hands control on via nextIndex.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.utils.ConvertUtils;

import java.util.Map;

public class Common2Addr extends BaseInstruction {

    public Common2Addr(String name) {
        super(name);
    }

    /**
     * Expects at least two parameters: index 0 names the destination and first source, and index 1
     * names the second source. Both values are read before anything is written, so an operand can
     * repeat: add-int/2addr v0, v0 doubles v0.
     */
    @Override
    public int execute(@NonNull Object[] registers,
                       @NonNull Object[] params,
                       @NonNull Map<String, String> types) {
        // Holds the operand values in parameter order. Each case below replaces only slot 0, which
        // the shared write-back after the switch then stores.
        Object arrays[] = resolveParams(registers, params);
        // The first parameter name is the key that each case tags with its result type.
        String destRegister = parameters.get(0);
        switch (name) {
            case "add-int/2addr": {
                // Int arithmetic wraps silently on overflow: 2147483647 plus 1 yields -2147483648.
                // The sum is boxed to an Integer when stored in slot 0.
                int value = ConvertUtils.toInt(arrays[0]) +
                    ConvertUtils.toInt(arrays[1]);
                arrays[0] = value;
                putParam(destRegister, "int", types);
                break;
            }
            case "sub-int/2addr": {
                arrays[0] = ConvertUtils.toInt(arrays[0]) -
                    ConvertUtils.toInt(arrays[1]);
                putParam(destRegister, "int", types);
                break;
            }

            case "mul-int/2addr": {
                // Multiplication also wraps and keeps only the low 32 bits: 65536 times 65536
                // gives 0.
                arrays[0] = ConvertUtils.toInt(arrays[0]) *
                    ConvertUtils.toInt(arrays[1]);
                putParam(destRegister, "int", types);
                break;
            }

            case "div-int/2addr": {
                // A zero divisor throws ArithmeticException out of execute before the type tag or
                // register is updated. The quotient truncates toward zero, so -7 / 2 gives -3, and
                // -2147483648 / -1 wraps back to -2147483648.
                arrays[0] = ConvertUtils.toInt(arrays[0]) /
                    ConvertUtils.toInt(arrays[1]);
                putParam(destRegister, "int", types);
                break;
            }

            case "rem-int/2addr": {
                // The remainder takes the sign of the dividend: -7 % 3 gives -1 and 7 % -3 gives
                // 1. A zero divisor throws ArithmeticException.
                arrays[0] = ConvertUtils.toInt(arrays[0]) %
                    ConvertUtils.toInt(arrays[1]);
                putParam(destRegister, "int", types);
                break;
            }

            case "and-int/2addr": {
                arrays[0] = ConvertUtils.toInt(arrays[0]) &
                    ConvertUtils.toInt(arrays[1]);
                putParam(destRegister, "int", types);
                break;
            }

            case "or-int/2addr": {
                arrays[0] = ConvertUtils.toInt(arrays[0]) |
                    ConvertUtils.toInt(arrays[1]);
                putParam(destRegister, "int", types);
                break;
            }

            case "xor-int/2addr": {
                arrays[0] = ConvertUtils.toInt(arrays[0]) ^
                    ConvertUtils.toInt(arrays[1]);
                putParam(destRegister, "int", types);
                break;
            }

            case "shl-int/2addr": {
                // Java uses only the low five bits of an int shift count, so shifting 1 left by 33
                // gives 2, not 0.
                arrays[0] = ConvertUtils.toInt(arrays[0]) <<
                    ConvertUtils.toInt(arrays[1]);
                putParam(destRegister, "int", types);
                break;
            }

            case "shr-int/2addr": {
                // An arithmetic shift copies the sign bit in: -8 shifted right by 1 gives -4.
                arrays[0] = ConvertUtils.toInt(arrays[0]) >>
                    ConvertUtils.toInt(arrays[1]);
                putParam(destRegister, "int", types);
                break;
            }

            case "ushr-int/2addr": {
                // A logical shift fills with zeros: -8 shifted right by 28 gives 15.
                arrays[0] = ConvertUtils.toInt(arrays[0]) >>>
                    ConvertUtils.toInt(arrays[1]);
                putParam(destRegister, "int", types);
                break;
            }

            case "add-long/2addr": {
                // The long cases mirror the int ones with 64-bit wrap, so 9223372036854775807 plus
                // 1 gives -9223372036854775808. The result is boxed as a Long and tagged long.
                arrays[0] = ConvertUtils.toLong(arrays[0]) +
                    ConvertUtils.toLong(arrays[1]);
                putParam(destRegister, "long", types);
                break;
            }

            case "sub-long/2addr": {
                arrays[0] = ConvertUtils.toLong(arrays[0]) -
                    ConvertUtils.toLong(arrays[1]);
                putParam(destRegister, "long", types);
                break;
            }

            case "mul-long/2addr": {
                arrays[0] = ConvertUtils.toLong(arrays[0]) *
                    ConvertUtils.toLong(arrays[1]);
                putParam(destRegister, "long", types);
                break;
            }

            case "div-long/2addr": {
                // A zero divisor throws ArithmeticException here too, unlike the float and double
                // divisions below.
                arrays[0] = ConvertUtils.toLong(arrays[0]) /
                    ConvertUtils.toLong(arrays[1]);
                putParam(destRegister, "long", types);
                break;
            }

            case "rem-long/2addr": {
                arrays[0] = ConvertUtils.toLong(arrays[0]) %
                    ConvertUtils.toLong(arrays[1]);
                putParam(destRegister, "long", types);
                break;
            }

            case "and-long/2addr": {
                arrays[0] = ConvertUtils.toLong(arrays[0]) &
                    ConvertUtils.toLong(arrays[1]);
                putParam(destRegister, "long", types);
                break;
            }

            case "or-long/2addr": {
                arrays[0] = ConvertUtils.toLong(arrays[0]) |
                    ConvertUtils.toLong(arrays[1]);
                putParam(destRegister, "long", types);
                break;
            }

            case "xor-long/2addr": {
                arrays[0] = ConvertUtils.toLong(arrays[0]) ^
                    ConvertUtils.toLong(arrays[1]);
                putParam(destRegister, "long", types);
                break;
            }

            case "shl-long/2addr": {
                // The count is narrowed to int, and Java then uses only its low six bits for a
                // long shift, so a count of 65 shifts by 1.
                arrays[0] = ConvertUtils.toLong(arrays[0]) <<
                    (int) ConvertUtils.toLong(arrays[1]);
                putParam(destRegister, "long", types);
                break;
            }

            case "shr-long/2addr": {
                arrays[0] = ConvertUtils.toLong(arrays[0]) >>
                    (int) ConvertUtils.toLong(arrays[1]);
                putParam(destRegister, "long", types);
                break;
            }

            case "ushr-long/2addr": {
                arrays[0] = ConvertUtils.toLong(arrays[0]) >>>
                    (int) ConvertUtils.toLong(arrays[1]);
                putParam(destRegister, "long", types);
                break;
            }

            case "add-float/2addr": {
                // Operands convert with ConvertUtils.toFloat, so the result is boxed as a Float
                // and tagged float.
                arrays[0] = ConvertUtils.toFloat(arrays[0]) +
                    ConvertUtils.toFloat(arrays[1]);
                putParam(destRegister, "float", types);
                break;
            }

            case "sub-float/2addr": {
                arrays[0] = ConvertUtils.toFloat(arrays[0]) -
                    ConvertUtils.toFloat(arrays[1]);
                putParam(destRegister, "float", types);
                break;
            }

            case "mul-float/2addr": {
                arrays[0] = ConvertUtils.toFloat(arrays[0]) *
                    ConvertUtils.toFloat(arrays[1]);
                putParam(destRegister, "float", types);
                break;
            }

            case "div-float/2addr": {
                // Float division follows IEEE 754 and never throws: 1.0f / 0.0f gives Infinity and
                // 0.0f / 0.0f gives NaN.
                arrays[0] = ConvertUtils.toFloat(arrays[0]) /
                    ConvertUtils.toFloat(arrays[1]);
                putParam(destRegister, "float", types);
                break;
            }

            case "rem-float/2addr": {
                // The float remainder truncates the quotient like the int form: 5.5f % 2.0f gives
                // 1.5f. A zero divisor yields NaN rather than an exception.
                arrays[0] = ConvertUtils.toFloat(arrays[0]) %
                    ConvertUtils.toFloat(arrays[1]);
                putParam(destRegister, "float", types);
                break;
            }

            case "add-double/2addr": {
                // The double cases match the float ones at 64-bit precision and store a boxed
                // Double.
                arrays[0] = ConvertUtils.toDouble(arrays[0]) +
                    ConvertUtils.toDouble(arrays[1]);
                putParam(destRegister, "double", types);
                break;
            }

            case "sub-double/2addr": {
                arrays[0] = ConvertUtils.toDouble(arrays[0]) -
                    ConvertUtils.toDouble(arrays[1]);
                putParam(destRegister, "double", types);
                break;
            }

            case "mul-double/2addr": {
                arrays[0] = ConvertUtils.toDouble(arrays[0]) *
                    ConvertUtils.toDouble(arrays[1]);
                putParam(destRegister, "double", types);
                break;
            }

            case "div-double/2addr": {
                arrays[0] = ConvertUtils.toDouble(arrays[0]) /
                    ConvertUtils.toDouble(arrays[1]);
                putParam(destRegister, "double", types);
                break;
            }

            case "rem-double/2addr": {
                arrays[0] = ConvertUtils.toDouble(arrays[0]) %
                    ConvertUtils.toDouble(arrays[1]);
                putParam(destRegister, "double", types);
                break;
            }

            // An unmatched name leaves slot 0 as the resolved first operand and records no type,
            // so the write-back stores the original value.
            default:                break;
        }
        // The single write-back lets each case set only slot 0. Index 0 selects the destination
        // operand.
        setRegisterValue(arrays[0], registers, params, 0);
        // None of these operations jump; the following index comes from nextIndex.
        return nextIndex();
    }
}
