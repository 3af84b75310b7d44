/*
 * Reads a static field by reflection, following the same flow as GetField but with no receiver
 * register. parse reads fn, cn, rt and rv. execute locates the field through FieldUtils.getField,
 * stores its value in the register named by returnValue, and records rt as that register's type,
 * with tracer onEnter and onLeave around the work.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.tracer.ITracer;
import com.bytedance.moss.interpreter.tracer.MossTracer;
import com.bytedance.moss.interpreter.utils.FieldUtils;
import com.bytedance.moss.interpreter.utils.InstructionUtils;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStaticField extends Instruction {
    private String fieldName;
    private String className;
    private String returnType;
    private String returnValue;
    private ITracer tracer = new MossTracer();

    public GetStaticField(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] inRegisters, @NonNull Object[] localRegisters, @NonNull Map<String, String> paramTypeMap) throws Exception {
        if (tracer != null) {
            tracer.onEnter(this, null);
        }
        // Class.forName initializes the class if needed, and its ClassNotFoundException propagates
        // out of execute.
        Class<?> cls = Class.forName(className);
        Field field = FieldUtils.getField(cls, fieldName);
        if (field == null) {
            throw new NoSuchFieldException("No Such static Field Exception :can't find Field " +
                    fieldName + " in class\uff1a" + className);
        }
        // v selects localRegisters and p selects inRegisters; any other prefix stores nothing.
        int index = InstructionUtils.getRegisterIndex(returnValue, inRegisters, localRegisters);
        if ('v' == returnValue.charAt(0)) {
            // Field.get(null) ignores the receiver for a static field; if fieldName names an
            // instance field, it throws NullPointerException.
            localRegisters[index] = field.get(null);
        } else if ('p' == returnValue.charAt(0)) {
            inRegisters[index] = field.get(null);
        }

        // type
        putRegister(returnValue, returnType, paramTypeMap);

        // Skipped when anything above throws, as there is no finally block.
        if (tracer != null) {
            tracer.onLeave(this, null);
        }
        return nextIndex();
    }

    @Override
    public void parse(@NonNull JSONObject origin) throws JSONException {
        // Any missing key makes getString throw JSONException.
        fieldName = origin.getString("fn").trim();
        className = origin.getString("cn").trim();
        returnType = origin.getString("rt").trim();
        returnValue = origin.getString("rv").trim();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("name=");
        sb.append(name);
        sb.append(";");

        sb.append(" index=");
        sb.append(index);
        sb.append(";");

        sb.append(" clazzName=");
        sb.append(className);
        sb.append(";");

        sb.append(" fieldName=");
        sb.append(fieldName);
        sb.append(";");

        sb.append(" returnType=");
        sb.append(returnType);
        sb.append(";");

        sb.append(" returnValue=");
        sb.append(returnValue);
        sb.append(";");

        sb.append(" methodSignature=");
        sb.append(methodSignature);
        sb.append(";");

        sb.append(" InstructionsSize=");
        sb.append(instructions.size());
        sb.append(";");
        return sb.toString();
    }

    /**
     * Replaces the register's previous type entry.
     */
    protected void putRegister(String value, String type, Map<String, String> paramTypeMap) {
        paramTypeMap.put(value, type);
    }
}
