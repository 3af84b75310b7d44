/*
 * Implements the negate opcodes and the primitive conversion opcodes. execute resolves the operand
 * registers and reads the source value from params[1] through ConvertUtils. It applies Java's
 * negation or cast for the opcode named by name, records the result's primitive type for the
 * destination register in paramTypeMap, and stores the result in register 0 before advancing with
 * nextIndex. That type record is what ConstBelow32, ConstWide and CommonIf later read to interpret
 * the register's boxed value.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.utils.ConvertUtils;

import java.util.Map;

public class CommonConvert extends BaseInstruction {


    public CommonConvert(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] inRegisters, @NonNull Object[] localRegisters, @NonNull Map<String, String> paramTypeMap) {
        Object[] params = resolveParams(inRegisters, localRegisters);
        // ret is an Object, so each cast result autoboxes to the destination's wrapper type; for
        // example, int-to-char of 65 stores Character 'A' and int-to-long stores a Long. An opcode
        // matching no case still writes Integer 0 to the destination, and records no type.
        Object ret = 0;
        switch (name) {
            case "neg-int":
                // Java int negation wraps, so negating Integer.MIN_VALUE yields Integer.MIN_VALUE
                // itself.
                ret = -ConvertUtils.toInt(params[1]);
                putParam(parameters.get(0), "int", paramTypeMap);
                break;
            case "neg-long":
                ret = -ConvertUtils.toLong(params[1]);
                putParam(parameters.get(0), "long", paramTypeMap);
                break;
            case "neg-float":
                ret = -ConvertUtils.toFloat(params[1]);
                putParam(parameters.get(0), "float", paramTypeMap);
                break;
            case "neg-double":
                ret = -ConvertUtils.toDouble(params[1]);
                putParam(parameters.get(0), "double", paramTypeMap);
                break;

            case "int-to-long":
                ret = (long) ConvertUtils.toInt(params[1]);
                putParam(parameters.get(0), "long", paramTypeMap);
                break;
            case "int-to-float":
                ret = (float) ConvertUtils.toInt(params[1]);
                putParam(parameters.get(0), "float", paramTypeMap);
                break;
            case "int-to-double":
                ret = (double) ConvertUtils.toInt(params[1]);
                putParam(parameters.get(0), "double", paramTypeMap);
                break;
            case "int-to-byte":
                // Narrowing keeps only the low 8 bits: 300 (0x12C) becomes 44 (0x2C), and 200
                // becomes -56.
                ret = (byte) ConvertUtils.toInt(params[1]);
                putParam(parameters.get(0), "byte", paramTypeMap);
                break;
            case "int-to-char":
                ret = (char) ConvertUtils.toInt(params[1]);
                putParam(parameters.get(0), "char", paramTypeMap);
                break;
            case "int-to-short":
                ret = (short) ConvertUtils.toInt(params[1]);
                putParam(parameters.get(0), "short", paramTypeMap);
                break;
            case "long-to-int":
                // Keeps the low 32 bits, so 4294967297L (2^32 + 1) becomes 1.
                ret = (int) ConvertUtils.toLong(params[1]);
                putParam(parameters.get(0), "int", paramTypeMap);
                break;
            case "long-to-float":
                ret = (float) ConvertUtils.toLong(params[1]);
                putParam(parameters.get(0), "float", paramTypeMap);
                break;
            case "long-to-double":
                ret = (double) ConvertUtils.toLong(params[1]);
                putParam(parameters.get(0), "double", paramTypeMap);
                break;
            case "float-to-int":
                // Java's float-to-int cast maps NaN to 0 and clamps out-of-range values, so
                // 3.0e10f becomes Integer.MAX_VALUE, while -2.7f truncates toward zero to -2.
                ret = (int) ConvertUtils.toFloat(params[1]);
                putParam(parameters.get(0), "int", paramTypeMap);
                break;
            case "float-to-long":
                ret = (long) ConvertUtils.toFloat(params[1]);
                putParam(parameters.get(0), "long", paramTypeMap);
                break;
            case "float-to-double":
                ret = (double) ConvertUtils.toFloat(params[1]);
                putParam(parameters.get(0), "double", paramTypeMap);
                break;
            case "double-to-int":
                ret = (int) ConvertUtils.toDouble(params[1]);
                putParam(parameters.get(0), "int", paramTypeMap);
                break;
            case "double-to-long":
                ret = (long) ConvertUtils.toDouble(params[1]);
                putParam(parameters.get(0), "long", paramTypeMap);
                break;
            case "double-to-float":
                ret = (float) ConvertUtils.toDouble(params[1]);
                putParam(parameters.get(0), "float", paramTypeMap);
                break;
        }
        setRegisterValue(ret, inRegisters, localRegisters, 0);
        return nextIndex();
    }
}
