/*
 * Loads a call's incoming values into an interpreter register array, then coerces the value that
 * comes back into the declared return type. A subclass's processParams fills the registers and
 * records mReturnType. convertReturnValue then reads that field, so it has to run after
 * processParams on the same instance. Conversion repairs a primitive that arrived boxed as another
 * type of the same kind, by narrowing, by mapping zero and nonzero to false and true, or by
 * reinterpreting raw bits.
 */
package com.bytedance.moss.interpreter.processors;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.interpreter.utils.ConvertUtils;
import com.bytedance.moss.interpreter.utils.InstructionUtils;

public abstract class AbsParamProcessor {

    /**
     * Set by processParams. While it is still null, no branch below matches and only the final
     * zero-Byte rule applies.
     */
    protected Class mReturnType;

    abstract boolean processParams(Object[] registers, String name, Object[] p, Class[] parameterTypes, Class returnType);

    Object convertReturnValue(Object returnObj) {
        MossLog.debug("MossLog", "mReturnType:" + mReturnType);
        if (mReturnType == int.class) {
            if (returnObj instanceof Byte) {
                returnObj = (int) ((byte) returnObj);
            } else if (returnObj instanceof Float) {
                // A Float here carries an int's bits, so it is reinterpreted rather than rounded:
                // 1.0f becomes 1065353216.
                returnObj = ConvertUtils.fixIntFromFloat((Float) returnObj, "handleReturnObj");
            }
        } else if (mReturnType == long.class) {
            if (returnObj instanceof Double) {
                returnObj = ConvertUtils.fixLongFromDouble((Double) returnObj, "handleReturnObj");
            }
        } else if (mReturnType == boolean.class) {
            if (returnObj instanceof Integer) {
                // Any nonzero value becomes true, so 2 and -1 both give true.
                returnObj = ((int) returnObj == 0 ? false : true);
            } else if (returnObj instanceof Byte) {
                returnObj = ((byte) returnObj == 0 ? false : true);
            }
        } else if (mReturnType == short.class) {
            if (returnObj instanceof Integer) {
                returnObj = (short) (int) returnObj;
            } else if (returnObj instanceof Byte) {
                returnObj = (short) (byte) returnObj;
            }
        } else if (mReturnType == char.class) {
            if (returnObj instanceof Integer) {
                returnObj = (char) (int) returnObj;
            } else if (returnObj instanceof Byte) {
                returnObj = (char) (byte) returnObj;
            }
        } else if (mReturnType == byte.class) {
            if (returnObj instanceof Integer) {
                returnObj = (byte) (int) returnObj;
            }
        } else if (mReturnType == float.class) {
            if (returnObj instanceof Byte) {
                // Only a zero Byte is widened to 0.0f; any other Byte is returned unchanged.
                if ((byte) returnObj == 0) {
                    returnObj = (float) (byte) returnObj;
                }
            } else if (returnObj instanceof Integer) {
                returnObj = ConvertUtils.fixFloatFromInt((int) returnObj, "handleReturnObj");
            }
        } else if (mReturnType == double.class) {
            if (returnObj instanceof Long) {
                returnObj = ConvertUtils.fixDoubleFromLong((long) returnObj, "handleReturnObj");
            }
        }
        // For a reference return type other than Byte, a zero Byte becomes null. For example, a
        // String-returning method that yielded (byte) 0 returns null.
        if (!InstructionUtils.isPrimitive(mReturnType)
                && returnObj instanceof Byte
                && mReturnType != Byte.class
                && ((byte) returnObj) == 0) {
            returnObj = null;
        }
        return returnObj;
    }

}
