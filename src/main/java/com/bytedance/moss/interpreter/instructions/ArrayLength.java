/*
 * Implements the array-length instruction. It reads the array from the second operand, writes its
 * length into the register named by the first operand, records that register as "int" in the type
 * map and advances to the next index.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import java.util.Map;

public class ArrayLength extends BaseInstruction {

    public ArrayLength(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] parameterRegisters, @NonNull Object[] returnedRegisters, @NonNull Map<String, String> paramMap) {
        Object[] params = resolveParams(parameterRegisters, returnedRegisters);
        Object object = params[1];
        int length = getArrayLength(object);
        setRegisterValue(length, parameterRegisters, returnedRegisters, 0);
        String register = parameters.get(0);
        putParam(register, "int", paramMap);
        return nextIndex();
    }

    /**
     * Picks a cast from the runtime class's canonical name, because primitive arrays cannot be
     * cast to Object[]. Example: an int[] holding 5 elements gives "int[]" and returns 5.
     */
    private int getArrayLength(Object object) {
        switch (object.getClass().getCanonicalName()) {
            case "int[]":
                return ((int[]) object).length;
            case "long[]":
                return ((long[]) object).length;
            case "float[]":
                return ((float[]) object).length;
            case "double[]":
                return ((double[]) object).length;
            case "byte[]":
                return ((byte[]) object).length;
            case "short[]":
                return ((short[]) object).length;
            case "char[]":
                return ((char[]) object).length;
            case "boolean[]":
                return ((boolean[]) object).length;
            case "int[][]":
                return ((int[][]) object).length;
            case "long[][]":
                return ((long[][]) object).length;
            case "float[][]":
                return ((float[][]) object).length;
            case "double[][]":
                return ((double[][]) object).length;
            case "byte[][]":
                return ((byte[][]) object).length;
            case "short[][]":
                return ((short[][]) object).length;
            case "char[][]":
                return ((char[][]) object).length;
            case "boolean[][]":
                return ((boolean[][]) object).length;
            // Reference arrays and deeper primitive arrays land here. "java.lang.String[][]" and
            // "int[][][]" contain "[][]" and are read as Object[][], while "java.lang.String[]" is
            // read as Object[]. A null operand makes getClass throw NullPointerException.
            default:
                if (object.getClass().getCanonicalName().contains("[][]")){
                    return ((Object[][]) object).length;
                }
                return ((Object[]) object).length;
        }
    }

}
