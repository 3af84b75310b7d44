/*
 * Interprets the array-write instructions, whose operands are the value, the array and the index,
 * in that order. execute resolves them, normalizes the index to an Integer, and coerces the value
 * to the element type that the instruction or the array's runtime class calls for. It then stores
 * the value in place. No register or type tag changes; the only effect is on the array object.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.utils.ConvertUtils;

import java.util.Map;

public class CommonAput extends BaseInstruction {

    public CommonAput(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] registers,
                       @NonNull Object[] params,
                       @NonNull Map<String, String> types) {
        Object arrays[] = resolveParams(registers, params);
        // The (int) casts below unbox only an Integer, so a Byte index is widened and a Float
        // index goes through ConvertUtils.fixIntFromFloat.
        if (arrays[2] instanceof Byte) {
            arrays[2] = (int) (byte) arrays[2];
        } else if (arrays[2] instanceof Float) {
            arrays[2] = ConvertUtils.fixIntFromFloat((float) arrays[2],
                "CommonAget->params[2]");
        }
        switch (name) {
            case "aput": {
                setAput(arrays[1], (int) arrays[2], arrays[0]);
                break;
            }
            case "aput-wide": {
                setWideValue(arrays[1], (int) arrays[2], arrays[0]);
                break;
            }

            case "aput-object": {
                // A Byte zero is stored as null; every other value, including a nonzero Byte, is
                // stored as it is.
                if (arrays[0] instanceof Byte ? (byte) arrays[0] == 0 : false) {
                    arrays[0] = null;
                }
                ((Object[]) arrays[1])[(int) arrays[2]] = arrays[0];
                break;
            }

            case "aput-boolean": {
                // Any nonzero Integer or Byte becomes true and zero becomes false, so Integer 2
                // stores true. A value that is already a Boolean passes through.
                if (arrays[0] instanceof Integer) {
                    arrays[0] = (int) arrays[0] != 0;
                }
                if (arrays[0] instanceof Byte) {
                    arrays[0] = (byte) arrays[0] != 0;
                }

                ((boolean[]) arrays[1])[(int) arrays[2]] = (boolean) arrays[0];
                break;
            }

            case "aput-byte": {
                // An Integer keeps only its low eight bits: 300 stores 44.
                if (arrays[0] instanceof Integer) {
                    arrays[0] = (byte) (int) arrays[0];
                }
                ((byte[]) arrays[1])[(int) arrays[2]] = (byte) arrays[0];
                break;
            }

            case "aput-char": {
                // An Integer keeps its low 16 bits, so 65 stores 'A'. A Byte sign-extends first,
                // so -1 stores U+FFFF.
                if (arrays[0] instanceof Integer) {
                    arrays[0] = (char) (int) arrays[0];
                }
                if (arrays[0] instanceof Byte) {
                    arrays[0] = (char) (byte) arrays[0];
                }
                ((char[]) arrays[1])[(int) arrays[2]] = (char) arrays[0];
                break;
            }

            case "aput-short": {
                // An Integer keeps its low 16 bits as a signed value, so 70000 stores 4464 and
                // 40000 stores -25536. A Byte simply widens.
                if (arrays[0] instanceof Integer) {
                    arrays[0] = (short) (int) arrays[0];
                }
                if (arrays[0] instanceof Byte) {
                    arrays[0] = (short) (byte) arrays[0];
                }
                ((short[]) arrays[1])[(int) arrays[2]] = (short) arrays[0];
                break;
            }
        }
        return nextIndex();
    }

    /**
     * Picks the store by the array's canonical class name. A Double bound for a long[] goes
     * through ConvertUtils.fixLongFromDouble, and a Long bound for a double[] goes through
     * fixDoubleFromLong. This way the final unboxing cast sees the matching box. Other array types
     * are left untouched.
     */
    private void setWideValue(Object arrays, int index, Object value) {
        String type = arrays.getClass().getCanonicalName();
        switch (type) {
            case "long[]":
                if (value instanceof Double) {
                    value = ConvertUtils.fixLongFromDouble((double) value,
                        "CommonAput:setWideValue");
                }
                ((long[]) arrays)[index] = (long) value;
                break;
            case "double[]":
                if (value instanceof Long) {
                    value = ConvertUtils.fixDoubleFromLong((long) value,
                        "CommonAput:setWideValue");
                }
                ((double[]) arrays)[index] = (double) value;
                break;
            default:
                break;
        }
    }

    /**
     * Handles int[] and float[] by runtime class and leaves other array types unchanged. For
     * int[], a Byte widens (Byte -3 stores -3) and a Float passes through
     * ConvertUtils.fixIntFromFloat.
     */
    private void setAput(Object arrays, int index, Object value) {
        String type = arrays.getClass().getCanonicalName();
        switch (type) {
            case "int[]":
                if (value instanceof Byte) {
                    value = (int) (byte) value;
                } else if (value instanceof Float) {
                    value = ConvertUtils.fixIntFromFloat((float) value,
                        "CommonAput:setAput");
                }
                ((int[]) arrays)[index] = (int) value;
                break;
            case "float[]":
                // For float[], a Byte zero becomes 0.0f, and an Integer passes through
                // ConvertUtils.fixFloatFromInt before the unboxing cast to float.
                if (value instanceof Byte && ((byte) value == 0)) {
                    value = (float) (byte) value;
                } else if (value instanceof Integer) {
                    value = ConvertUtils.fixFloatFromInt((int) value,
                        "CommonAput:setAput");
                }
                ((float[]) arrays)[index] = (float) value;
        }

    }
}
