/*
 * Coerces boxed values from interpreter registers into a requested primitive type or type name. A
 * value may reach a register as the wrong type of the same width, such as an int's bits held in a
 * Float. In that case the fix* helpers reinterpret the raw IEEE 754 bits instead of converting
 * numerically, and log the call site passed in. A zero Byte acts as a generic zero: it widens to
 * numeric zero, or becomes null where a reference type is wanted.
 */
package com.bytedance.moss.interpreter.utils;

import com.bytedance.moss.MossLog;

/**
 * 将JAVA中的对象恢复至精确类型，兼容如下数据类型：
 * boolean
 * byte
 * char
 * short
 * int
 * long
 * float
 * double
 */
public class ConvertUtils {

    /**
     * Example: Float 1.0f yields 1065353216 through its bits. Short, Character and Byte widen
     * numerically, Boolean gives 1 or 0, and null gives 0.
     */
    public static int toInt(Object paramObj) {
        if (paramObj instanceof Integer) {//int
            return (int) paramObj;
        } else if (paramObj instanceof Byte) {//byte
            return (int) ((byte) paramObj);
        } else if (paramObj instanceof Float) {//float
            return fixIntFromFloat((float) paramObj, "convertParamToInt");
        } else if (paramObj instanceof Short) {//short
            return (short) paramObj;
        } else if (paramObj instanceof Character) {//char
            return (char) paramObj;
        } else if (paramObj instanceof Boolean) {//boolean
            return ((boolean) paramObj) ? 1 : 0;
        } else if (paramObj == null) {
            return 0;
        } else {
            // Any other non-null object, such as a String, yields 1.
            return 1;
        }

    }

    /**
     * A Double is taken as a long's bits. Float, null and any other unlisted type give 0.
     */
    public static long toLong(Object paramObj) {
        if (paramObj instanceof Long) {
            return (long) paramObj;
        } else if (paramObj instanceof Byte) {
            return (byte) paramObj;
        } else if (paramObj instanceof Double) {
            return fixLongFromDouble((Double) paramObj, "convertParamToLong");
        } else if (paramObj instanceof Short) {
            return (short) paramObj;
        } else if (paramObj instanceof Character) {
            return (char) paramObj;
        } else if (paramObj instanceof Boolean) {
            return ((boolean) paramObj) ? 1 : 0;
        } else if (paramObj instanceof Integer) {
            return (int) paramObj;
        } else {
            return 0;
        }

    }

    public static float toFloat(Object paramObj) {
        if (paramObj instanceof Float) {//float
            return (float) paramObj;
        } else if (paramObj instanceof Byte) {//byte
            // Only a zero Byte returns here. A nonzero Byte falls through to the final 0, so every
            // Byte yields 0.
            if ((byte) paramObj == 0) {
                return (float) (byte) paramObj;
            }
        } else if (paramObj instanceof Integer) {//int
            // Integer 1065353216 (0x3F800000) becomes 1.0f, whereas a Long below is converted
            // numerically.
            return fixFloatFromInt((int) paramObj, "convertParamToFloat");
        } else if (paramObj instanceof Short) {//short
            return (short) paramObj;
        } else if (paramObj instanceof Character) {//char
            return (char) paramObj;
        } else if (paramObj instanceof Long) {//long
            return (long) paramObj;
        }
        return 0;
    }

    /**
     * Only Long is bit-reinterpreted. Integer, Float, Short, Character and Byte widen numerically,
     * and anything else, including null, gives 0.0.
     */
    public static double toDouble(Object paramObj) {
        if (paramObj instanceof Double) {
            return (double) paramObj;
        } else if (paramObj instanceof Byte) {
            return (byte) paramObj;
        } else if (paramObj instanceof Long) {
            return fixDoubleFromLong((long) paramObj, "convertParamToDouble");
        } else if (paramObj instanceof Short) {
            return (short) paramObj;
        } else if (paramObj instanceof Character) {
            return (char) paramObj;
        } else if (paramObj instanceof Integer) {
            return (int) paramObj;
        } else if (paramObj instanceof Float) {
            return (float) paramObj;
        } else {
            return 0;
        }
    }

    /**
     * type is a primitive name such as "int". Conversion replaces the boxed value, and any value
     * that no case matches is returned as it came.
     */
    public static Object convertToType(Object returnObj, String type) {
        boolean dealt = true;
        switch (type) {
            case "int":
                if (returnObj instanceof Long) {
                    // Narrowing keeps the low 32 bits, so Long 4294967297 becomes 1.
                    returnObj = ((Long) returnObj).intValue();
                } else if (returnObj instanceof Byte) {
                    if ((byte) returnObj == 0) {
                        returnObj = (int) (byte) returnObj;
                    }
                } else if (returnObj instanceof Float) {
                    returnObj = fixIntFromFloat((Float) returnObj, "convertParamToObject");
                }
                break;
            case "short":
                // The ifs run in order, so an Integer already turned into a Short is not touched
                // by the Byte check below.
                if (returnObj instanceof Integer) {
                    returnObj = (short) (int) returnObj;
                }
                if (returnObj instanceof Byte) {
                    if ((byte) returnObj == 0) {
                        returnObj = (short) (byte) returnObj;
                    }
                }
                break;
            case "boolean":
                if (returnObj instanceof Integer) {
                    returnObj = ((int) returnObj == 0 ? false : true);
                }
                if (returnObj instanceof Byte) {
                    returnObj = ((byte) returnObj == 0 ? false : true);
                }
                break;
            case "char":
                if (returnObj instanceof Integer) {
                    returnObj = (char) (int) returnObj;
                }
                if (returnObj instanceof Byte) {
                    if ((byte) returnObj == 0) {
                        returnObj = (char) (byte) returnObj;
                    }
                }
                break;
            case "byte":
                if (returnObj instanceof Integer) {
                    returnObj = (byte) (int) returnObj;
                }
                break;
            case "float":
                if (returnObj instanceof Integer) {
                    returnObj = fixFloatFromInt((Integer) returnObj, "convertParamToObject");
                }
                if (returnObj instanceof Byte) {
                    if ((byte) returnObj == 0) {
                        returnObj = (float) (byte) returnObj;
                    }
                }
                break;
            case "long":
                if (returnObj instanceof Double) {
                    returnObj = fixLongFromDouble((double) returnObj, "convertParamToObject");
                }
                break;
            case "double":
                if (returnObj instanceof Long) {
                    returnObj = fixDoubleFromLong((long) returnObj, "convertParamToObject");
                }
                break;
            default:
                dealt = false;
                break;
        }
        // Only unknown type names reach this: a zero Byte becomes null. A leftover Byte under a
        // primitive name, e.g. 5 for "int", stays a Byte.
        if (!dealt && returnObj instanceof Byte && (byte) returnObj == 0) {
            returnObj = null;
        }
        return returnObj;
    }

    public static Object nullIfZeroByte(Object object, String type) {
        // type is a class name, and only "java.lang.Byte" keeps a zero Byte, so even "int" turns
        // it into null.
        if (object instanceof Byte && !Byte.class.getName().equals(type) && (byte) object == 0) {
            return null;
        }
        return object;
    }

    /**
     * float 类型变成 int 类型了，需要转回来
     */
    public static float fixFloatFromInt(int intValue, String occurLocation) {
        // Example: 1 gives the smallest positive subnormal float, not 1.0f.
        float result = Float.intBitsToFloat(intValue);
        MossLog.debug("MossLog", "occur location：" + occurLocation +
                "  fixFloatFromInt:expected float may be parsed to int !! IntValue:%s,FloatValue:%s", intValue, result);
        return result;
    }

    /**
     * int 类型变成 float 类型了，需要转回来
     */
    public static int fixIntFromFloat(float fValue, String occurLocation) {
        // Example: 1.0f becomes 1065353216.
        int result = Float.floatToIntBits(fValue);
        MossLog.debug("MossLog", "occur location：" + occurLocation +
                "  fixIntFromFloat:expected int may be parsed to float !! FloatValue:%s,intValue:%s", fValue, result);
        return result;
    }

    /**
     * double 类型变成 long 类型了，需要转回来
     */
    public static double fixDoubleFromLong(long lValue, String occurLocation) {
        // Example: 0x3FF0000000000000L becomes 1.0.
        double result = Double.longBitsToDouble(lValue);
        MossLog.debug("MossLog", "occur location：" + occurLocation +
                "  fixDoubleFromLong:expected double may be parsed to long !! longValue:%s,doubleValue:%s", lValue, result);
        return result;
    }

    /**
     * long 类型变成 double 类型了，需要转回来
     */
    public static long fixLongFromDouble(double dValue, String occurLocation) {
        // Every NaN input maps to the single canonical NaN bit pattern.
        long result = Double.doubleToLongBits(dValue);
        MossLog.debug("MossLog", "occur location：" + occurLocation +
                "  fixLongFromDouble:expected long may be parsed to double !! DoubleValue:%s,longValue:%s", dValue, result);
        return result;
    }
}
