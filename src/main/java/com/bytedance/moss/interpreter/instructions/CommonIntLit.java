/*
 * Executes the integer arithmetic opcodes that combine a register with a literal, namely the lit8
 * and lit16 forms and rsub-int. execute parses the literal from parameters[2], and compute reads
 * the source register named by parameters[1] and applies the opcode's operator. The int result
 * goes to register 0, with its type recorded as int.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.utils.ConvertUtils;
import com.bytedance.moss.interpreter.utils.InstructionUtils;

import java.util.Map;

public class CommonIntLit extends BaseInstruction {


    public CommonIntLit(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] inRegisters, @NonNull Object[] localRegisters, @NonNull Map<String, String> paramTypeMap) {
        int constValue = InstructionUtils.parseInt(parameters.get(2));
        constValue = compute(constValue, inRegisters, localRegisters);
        putParam(parameters.get(0), "int", paramTypeMap);

        setRegisterValue(constValue, inRegisters, localRegisters, 0);

        return nextIndex();
    }


    private int compute(int constValue, Object[] inRegisters, Object[] localRegisters) {
        int result = 0;

        // The source value is fetched by register name rather than through resolveParams, then
        // coerced with ConvertUtils.toInt.
        int registerValue = ConvertUtils.toInt(InstructionUtils.getOperandValue(parameters.get(1), inRegisters, localRegisters));

        switch (name) {
            case "add-int/lit8":
            case "add-int/lit16":
                result = registerValue + constValue;
                break;
            case "sub-int/lit8":
            case "sub-int/lit16":
                result = registerValue - constValue;
                break;
            case "mul-int/lit8":
            case "mul-int/lit16":
                result = registerValue * constValue;
                break;
            case "div-int/lit8":
            case "div-int/lit16":
                // A zero literal makes Java integer division and remainder throw
                // ArithmeticException, which execute does not catch.
                result = registerValue / constValue;
                break;
            case "rem-int/lit8":
            case "rem-int/lit16":
                result = registerValue % constValue;
                break;
            case "and-int/lit8":
            case "and-int/lit16":
                result = registerValue & constValue;
                break;
            case "or-int/lit8":
            case "or-int/lit16":
                result = registerValue | constValue;
                break;
            case "xor-int/lit8":
            case "xor-int/lit16":
                result = registerValue ^ constValue;
                break;
            case "shl-int/lit8":
            case "shl-int/lit16":
                // Java masks int shift counts to the low 5 bits, so a literal of 33 shifts by 1.
                result = registerValue << constValue;
                break;
            case "shr-int/lit8":
            case "shr-int/lit16":
                result = registerValue >> constValue;
                break;
            case "ushr-int/lit8":
            case "ushr-int/lit16":
                result = registerValue >>> constValue;
                break;
            case "rsub-int":
            case "rsub-int/lit8":
                // Reversed subtraction, literal minus register: literal 10 and register 3 give 7.
                result = constValue - registerValue;
                break;
            default:
                // An unrecognised opcode yields -1, which execute still stores in the destination.
                result = -1;
                break;
        }
        return result;
    }
}
