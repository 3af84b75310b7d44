/*
 * Interprets the array-read instructions, whose operands are the destination, the array and the
 * index, in that order. execute resolves those values and normalizes the index to an Integer. It
 * reads the element with a read chosen by the instruction name and tags the destination's type in
 * the shared types map. It then writes the element through setRegisterValue. For plain aget and
 * aget-wide, the element type is found from the array's runtime class rather than from the
 * instruction.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.utils.ConvertUtils;

import java.util.Map;

public class CommonAget extends BaseInstruction {

    public CommonAget(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] registers,
                       @NonNull Object[] params,
                       @NonNull Map<String, String> types) throws Exception {
        Object result = null;
        Object arrays[] = resolveParams(registers, params);

        // The (int) cast on an Object accepts only an Integer. So a Byte index is widened (Byte 3
        // becomes Integer 3), and a Float index goes through ConvertUtils.fixIntFromFloat first.
        if (arrays[2] instanceof Byte) {
            arrays[2] = (int) (byte) arrays[2];
        } else if (arrays[2] instanceof Float) {
            arrays[2] = ConvertUtils.fixIntFromFloat((float) arrays[2],
                "CommonAget->params[2]");
        }
        switch (name) {
            case "aget": {
                // This read handles int[] and float[]; any other array gives a null result with no
                // type recorded.
                result = readNarrowElement(arrays[1], (int) arrays[2], types);
                break;
            }
            case "aget-wide": {//需要定位类型
                result = readWideElement(arrays[1], (int) arrays[2], types);
                break;
            }

            case "aget-object": {
                // The type tag is the element's runtime class name, such as java.lang.String,
                // which can be narrower than the array's element type. A null element is stored
                // without touching the types map.
                result = ((Object[]) arrays[1])[(int) arrays[2]];
                if (result != null) {
                    String type = result.getClass().getCanonicalName();
                    putParam(parameters.get(0), type, types);
                }
                break;
            }

            case "aget-boolean": {
                // Primitive elements are boxed as Boolean, Byte, Character or Short before the
                // register write.
                result = ((boolean[]) arrays[1])[(int) arrays[2]];
                putParam(parameters.get(0), "boolean", types);
                break;
            }

            case "aget-byte": {
                result = ((byte[]) arrays[1])[(int) arrays[2]];
                putParam(parameters.get(0), "byte", types);
                break;
            }

            case "aget-char": {
                result = ((char[]) arrays[1])[(int) arrays[2]];
                putParam(parameters.get(0), "char", types);
                break;
            }

            case "aget-short": {
                result = ((short[]) arrays[1])[(int) arrays[2]];
                putParam(parameters.get(0), "short", types);
                break;
            }
        }
        setRegisterValue(result, registers, params, 0);
        return nextIndex();
    }

    /**
     * Chooses the element kind from the array's canonical class name. A long[] yields a boxed Long
     * tagged long, and a double[] yields a boxed Double tagged double. Any other array returns
     * null without tagging.
     */
    private Object readWideElement(Object array, int index,
                                   Map<String, String> types) {
        String type = array.getClass().getCanonicalName();
        Object result = null;

        switch (type) {
            case "long[]":
                putParam(parameters.get(0), "long", types);
                result = ((long[]) array)[index];
                break;
            case "double[]":
                putParam(parameters.get(0), "double", types);
                result = ((double[]) array)[index];
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Same dispatch as readWideElement for the 32-bit kinds: int[] gives an Integer tagged int,
     * float[] gives a Float tagged float, and anything else gives null.
     */
    private Object readNarrowElement(Object array, int index,
                                     Map<String, String> types) {
        String type = array.getClass().getCanonicalName();
        Object result = null;

        switch (type) {
            case "int[]": {
                putParam(parameters.get(0), "int", types);
                result = ((int[]) array)[index];
                break;
            }
            case "float[]":
                putParam(parameters.get(0), "float", types);
                result = ((float[]) array)[index];
                break;
            default:
                break;
        }
        return result;
    }
}
