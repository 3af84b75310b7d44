/*
 * Creates an array for "new-array": the operands are resolved, the length is turned into an
 * Integer, createArray maps the element type name to a class, and the array is written to the
 * result register with its canonical type name recorded.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.interpreter.utils.ConvertUtils;

import java.lang.reflect.Array;
import java.util.Map;

/**
 * "new-array"
 * <p>
 * parameters: 0 = result register, 1 = array length, 2 = element type.
 */

public class NewArrayInstruction extends BaseInstruction {

    public NewArrayInstruction(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] params,
                       @NonNull Object[] registers,
                       @NonNull Map<String, String> registersTypeMap) throws Exception {
        Object[] resolvedParams = resolveParams(params, registers);
        // A Byte length is widened to int, so (byte) 5 becomes 5.
        if (resolvedParams[1] instanceof Byte) {
            resolvedParams[1] = (int) (byte) resolvedParams[1];
        }

        // A Float length goes through fixIntFromFloat; after these two steps the cast below needs
        // an Integer, and any other type throws ClassCastException.
        if (resolvedParams[1] instanceof Float) {
            resolvedParams[1] = ConvertUtils.fixIntFromFloat((float) resolvedParams[1], "NewArrayInstruction:params[1]");
        }

        final Object instance = createArray((Integer) resolvedParams[1]);

        if (instance != null) {
            // The canonical name is the element name plus "[]", for example "int[]" or
            // "java.lang.String[]".
            putParam(parameters.get(0), instance.getClass().getCanonicalName(), registersTypeMap);
        }
        setRegisterValue(instance, params, registers, 0);
        return nextIndex();
    }

    private Object createArray(int length) throws Exception {
        Class cls;
        String arrayType = parameters.get(2);
        // Primitive names need their TYPE classes because Class.forName cannot load "int" and the
        // like; any other name is loaded as a class.
        switch (arrayType) {
            case "int":
                cls = Integer.TYPE;
                break;
            case "long":
                cls = Long.TYPE;
                break;
            case "float":
                cls = Float.TYPE;
                break;
            case "double":
                cls = Double.TYPE;
                break;
            case "byte":
                cls = Byte.TYPE;
                break;
            case "short":
                cls = Short.TYPE;
                break;
            case "char":
                cls = Character.TYPE;
                break;
            case "boolean":
                cls = Boolean.TYPE;
                break;
            default:
                cls = null;
        }
        Class realClass;
        try {
            realClass = cls != null ? cls : Class.forName(arrayType);
        } catch (ClassNotFoundException e) {
            // The failure is logged with this instruction's description and rethrown wrapped in a
            // plain Exception.
            MossLog.a("MossLog", "new-array Exception:%s;->Exception:%s", this.toString(), Log.getStackTraceString(e));
            throw new Exception(e);
        }
        // A negative length makes Array.newInstance throw NegativeArraySizeException.
        return Array.newInstance(realClass, length);
    }
}
