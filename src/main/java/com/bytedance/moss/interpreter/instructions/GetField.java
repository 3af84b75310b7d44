/*
 * Reads an instance field by reflection and stores it in a register. parse takes the field name,
 * class name, receiver register, result type and result register from the JSON keys fn, cn, to, rt
 * and rv. execute loads the receiver, finds the field with FieldUtils.getField, writes the value
 * into the local or parameter register array, and records rt as the register's type. The tracer
 * brackets each execution with onEnter and onLeave.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.tracer.ITracer;
import com.bytedance.moss.interpreter.tracer.MossTracer;
import com.bytedance.moss.interpreter.utils.ConvertUtils;
import com.bytedance.moss.interpreter.utils.FieldUtils;
import com.bytedance.moss.interpreter.utils.InstructionUtils;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetField extends Instruction {
    private String fieldName;
    private String className;
    private String targetObject;
    private String returnType;
    private String returnValue;
    private ITracer tracer = new MossTracer();

    public GetField(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] inRegisters, @NonNull Object[] localRegisters, @NonNull Map<String, String> paramTypeMap) throws Exception {
        if (tracer != null) {
            tracer.onEnter(this, null);
        }
        // ConstBelow32 stores the literal 0x0 as Byte 0; the receiver passes through
        // ConvertUtils.nullIfZeroByte with className before it is used.
        Object clasz = ConvertUtils.nullIfZeroByte(InstructionUtils.getOperandValue(targetObject, inRegisters, localRegisters), className);
        Class<?> cls = Class.forName(className);
        Field field = FieldUtils.getField(cls, fieldName);
        if (field == null) {
            throw new NoSuchFieldException("No Such Field Exception :can't find Field " +
                    fieldName + " in class\uff1a" + className);
        }
        // The first character of returnValue picks the array: v means locals and p means
        // parameters. Any other prefix writes nothing, though the type is still recorded.
        int index = InstructionUtils.getRegisterIndex(returnValue, inRegisters, localRegisters);
        if ('v' == returnValue.charAt(0)) {
            localRegisters[index] = field.get(clasz);
        } else if ('p' == returnValue.charAt(0)) {
            inRegisters[index] = field.get(clasz);
        }

        // type
        putRegister(returnValue, returnType, paramTypeMap);

        // An exception thrown earlier skips onLeave, since execute has no finally block.
        if (tracer != null) {
            tracer.onLeave(this, null);
        }
        return nextIndex();
    }

    @Override
    public void parse(@NonNull JSONObject origin) throws JSONException {
        // getString throws JSONException when a key is absent, so all five keys are required.
        fieldName = origin.getString("fn").trim();
        className = origin.getString("cn").trim();
        targetObject = origin.getString("to").trim();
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

        sb.append(" targetObject=");
        sb.append(targetObject);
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
     * Overwrites any earlier type for the register.
     */
    protected void putRegister(String value, String type, Map<String, String> paramTypeMap) {
        paramTypeMap.put(value, type);
    }
}
