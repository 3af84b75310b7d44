/*
 * Runs a fill-array-data step. It finds the FillArrayData instruction whose label key joins
 * "fill-array-data" with this instruction's name and fills that instruction's payload array with
 * this instruction's literal parameters. It then resumes execution just after the FillArrayData
 * instruction. Registers and the types map are not touched.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.utils.InstructionUtils;

import java.util.Map;

public class CommonArrayData extends BaseInstruction {

    public CommonArrayData(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] registers,
                       @NonNull Object[] params,
                       @NonNull Map<String, String> types) {
        int arrayDataInstruction;
        // The label map gives an Integer index into the instruction list. A missing key makes the
        // unboxing to int throw NullPointerException.
        arrayDataInstruction = labels.get("fill-array-data" + name);

        // The instruction at that index must be a FillArrayData, or the cast throws
        // ClassCastException.
        FillArrayData arrayData = (FillArrayData) instructions.get(arrayDataInstruction);
        fillArray(arrayData.getPayload());
        // Returning the index past the FillArrayData moves control there, instead of to this
        // instruction's successor.
        return arrayDataInstruction + 1;
    }

    private void fillArray(@NonNull Object array) {
        String type = array.getClass().getCanonicalName();
        // Parameter i fills element i, so the array needs at least as many elements as there are
        // parameters. The element kind comes from the payload's runtime class, and any other class
        // leaves the array unchanged.
        for (int i = 0; i < parameters.size(); i++) {
            switch (type) {
                case "int[]":
                    ((int[]) array)[i] = InstructionUtils.parseInt(parameters.get(i));
                    break;
                case "long[]":
                    ((long[]) array)[i] = InstructionUtils.parseLong(parameters.get(i));
                    break;
                case "float[]":
                    ((float[]) array)[i] = InstructionUtils.parseFloat(parameters.get(i));
                    break;
                case "double[]":
                    ((double[]) array)[i] = InstructionUtils.parseDouble(parameters.get(i));
                    break;
                case "byte[]":
                    ((byte[]) array)[i] = InstructionUtils.parseByte(parameters.get(i));
                    break;
                case "short[]":
                    ((short[]) array)[i] = InstructionUtils.parseShort(parameters.get(i));
                    break;
                case "char[]":
                    ((char[]) array)[i] = (char) InstructionUtils.parseInt(parameters.get(i));
                    break;
                case "boolean[]":
                    ((boolean[]) array)[i] = InstructionUtils.parseInt(parameters.get(i)) == 1;
                    break;
                default:
                    break;
            }

        }
    }

}
