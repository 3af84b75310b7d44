/*
 * Parses register names and literal strings from instruction text. A register name is a bank
 * letter, 'v' or 'p', followed by a decimal index, and operand values are read from the matching
 * array. Numeric literals containing "0x" are read as hexadecimal. Float and double literals are
 * raw IEEE 754 bit patterns, not decimal numbers.
 */
package com.bytedance.moss.interpreter.utils;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class InstructionUtils {

    /**
     * 获取某个寄存器上的数值
     */
    public static Object getOperandValue(String register, Object[] ps, Object[] vs) {
        Object result = null;
        if (register == null || register.length() < 2) {
            return result;
        }
        if ('v' == register.charAt(0)) {
            result = vs[Integer.parseInt(register.substring(1))];
        } else if ('p' == register.charAt(0)) {
            result = ps[Integer.parseInt(register.substring(1))];
        }
        return result;
    }

    /**
     * Only the eight primitive names and their one-dimensional arrays are recognized; any other
     * name, including "void" or a class name, gives null.
     */
    public static Class classForName(String className) {
        if ("int".equals(className)) {
            return int.class;
        } else if ("long".equals(className)) {
            return long.class;
        } else if ("float".equals(className)) {
            return float.class;
        } else if ("double".equals(className)) {
            return double.class;
        } else if ("byte".equals(className)) {
            return byte.class;
        } else if ("boolean".equals(className)) {
            return boolean.class;
        } else if ("short".equals(className)) {
            return short.class;
        } else if ("char".equals(className)) {
            return char.class;
        } else if ("int[]".equals(className)) {
            return int[].class;
        } else if ("long[]".equals(className)) {
            return long[].class;
        } else if ("float[]".equals(className)) {
            return float[].class;
        } else if ("double[]".equals(className)) {
            return double[].class;
        } else if ("byte[]".equals(className)) {
            return byte[].class;
        } else if ("boolean[]".equals(className)) {
            return boolean[].class;
        } else if ("short[]".equals(className)) {
            return short[].class;
        } else if ("char[]".equals(className)) {
            return char[].class;
        }
        return null;
    }

    /**
     * 获取某个寄存器对应的数组下标
     */
    public static int getRegisterIndex(String register, Object[] ps, Object[] vs) {
        int result = -1;
        if (register == null || register.length() < 2) {
            return result;
        }
        if ('v' == register.charAt(0)) {
            result = Integer.parseInt(register.substring(1));
        } else if ('p' == register.charAt(0)) {
            result = Integer.parseInt(register.substring(1));
        }
        return result;
    }

    /**
     * Same parse as getRegisterIndex, without the arrays.
     */
    public static int parseRegisterIndex(String register) {
        int result = -1;
        if (register == null || register.length() < 2) {
            return result;
        }
        if ('v' == register.charAt(0) || 'p' == register.charAt(0)) {
            result = Integer.parseInt(register.substring(1));
        }
        return result;
    }

    public static int parseInt(@NonNull String intStr) {
        int value = 0;
        int radix = 10;
        // Every "0x" is removed before parsing, so "-0x1f" gives -31. A hex value above
        // 0x7fffffff, such as "0xffffffff", throws NumberFormatException because parseInt accepts
        // no unsigned form.
        if (intStr.contains("0x")) {
            intStr = intStr.replace("0x", "");
            radix = 16;
            value = Integer.parseInt(intStr, radix);
        } else {
            value = Integer.parseInt(intStr);
        }
        return value;
    }

    public static long parseLong(@NonNull String longStr) {
        long value = 0;
        int radix = 10;
        if (longStr.contains("0x")) {
            longStr = longStr.replace("0x", "");
            radix = 16;
            value = Long.parseLong(longStr, radix);
        } else {
            value = Long.parseLong(longStr);
        }
        return value;
    }

    public static byte parseByte(@NonNull String byteStr) {
        byte value = 0;
        int radix = 10;
        // Byte range applies: "0x7f" gives 127, while "0x80" throws.
        if (byteStr.contains("0x")) {
            byteStr = byteStr.replace("0x", "");
            radix = 16;
            value = Byte.parseByte(byteStr, radix);
        } else {
            value = Byte.parseByte(byteStr);
        }
        return value;
    }

    public static short parseShort(@NonNull String shortStr) {
        short value = 0;
        int radix = 10;
        if (shortStr.contains("0x")) {
            shortStr = shortStr.replace("0x", "");
            radix = 16;
            value = Short.parseShort(shortStr, radix);
        } else {
            value = Short.parseShort(shortStr);
        }
        return value;
    }

    public static float parseFloat(@NonNull String floatStr) {
        float value = 0.0f;
        int radix = 10;
        // Example: "0x3f800000" and "1065353216" both give 1.0f; hex patterns above 0x7fffffff
        // throw NumberFormatException.
        if (floatStr.contains("0x")) {
            floatStr = floatStr.replace("0x", "");
            radix = 16;
            value = Float.intBitsToFloat(Integer.valueOf(floatStr, radix));
        } else {
            value = Float.intBitsToFloat(Integer.valueOf(floatStr));
        }
        return value;
    }

    public static double parseDouble(@NonNull String doubleStr) {
        double value = 0.0;
        int radix = 10;
        // Example: "0x3ff0000000000000" gives 1.0.
        if (doubleStr.contains("0x")) {
            doubleStr = doubleStr.replace("0x", "");
            radix = 16;
            value = Double.longBitsToDouble(Long.valueOf(doubleStr, radix));
        } else {
            value = Double.longBitsToDouble(Long.valueOf(doubleStr));
        }
        return value;
    }

    /**
     * True only for the eight primitive classes; wrappers, void.class and null give false. The set
     * is rebuilt on every call.
     */
    public static boolean isPrimitive(Class clazz) {
        List<Class> primitives = new ArrayList<>(Arrays.asList(int.class, long.class, float.class, double.class,
                byte.class, boolean.class, short.class, char.class));
        return new HashSet<>(primitives).contains(clazz);
    }
}
