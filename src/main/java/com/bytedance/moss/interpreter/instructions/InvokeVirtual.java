/*
 * Calls an instance method by reflection on the value held in the target register. parse reads the
 * method name, class name, target register, recorded type and result register. execute resolves
 * the arguments, adjusts them for proxySuper calls, reads the target and invokes the method. When
 * a result register is named, the result goes to registers or params by the name's first letter,
 * and returnType is recorded for it. setParamTypes supplies the declared parameter classes that
 * fixProxySuperArgs checks the nested argument array against.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.moss.interpreter.utils.ConvertUtils;
import com.bytedance.moss.interpreter.utils.InstructionUtils;
import com.bytedance.moss.interpreter.utils.MethodUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls a method on a target object through reflection.
 */
public class InvokeVirtual extends BaseInvokeInstruction {

    /**
     * Declared parameter classes matched position by position against the array passed as the
     * second argument of a proxySuper call; empty until setParamTypes replaces it.
     */
    private List<Class> declaredParamTypes = new ArrayList<>();

    private String className;

    private String methodName;

    private String targetObject;

    public InvokeVirtual(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] params,
                       @NonNull Object[] registers,
                       @NonNull Map<String, String> registersTypeMap) throws Exception {
        if (tracer != null) {
            tracer.onEnter(this, null);
        }

        Object[] args = fixProxySuperArgs(resolveParams(params, registers));
        Class[] paramTypes = getRealParamTypes(args);

        Object target = InstructionUtils.getOperandValue(targetObject, params, registers);
        // className is passed with the target to nullIfZeroByte, the same step InvokeDirect and
        // SetField apply before using a target.
        target = ConvertUtils.nullIfZeroByte(target, className);

        // A null or empty result register means the return value is ignored and no type is
        // recorded.
        if (TextUtils.isEmpty(returnValue)) {
            MethodUtils.invokeMethod(target, methodName, args, paramTypes);
        } else {
            int index = InstructionUtils.getRegisterIndex(returnValue, params, registers);
            if ('v' == (returnValue.charAt(0))) {
                registers[index] = MethodUtils.invokeMethod(target, methodName, args, paramTypes);
            } else if ('p' == (returnValue.charAt(0))) {
                params[index] = MethodUtils.invokeMethod(target, methodName, args, paramTypes);
            }
            putParam(returnValue, returnType, registersTypeMap);
        }
        if (tracer != null) {
            tracer.onLeave(this, null);
        }

        return nextIndex();
    }

    @Override
    public void parse(@NonNull JSONObject jsonObject) throws JSONException {
        super.parse(jsonObject);

        methodName = jsonObject.getString("mName").trim();
        className = jsonObject.getString("cn").trim();
        targetObject = jsonObject.getString("to").trim();
        returnType = jsonObject.getString("rt").trim();
        returnValue = jsonObject.getString("rv").trim();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("name=" + name + ";");
        sb.append(" index=" + index + ";");
        sb.append(" clazzName=" + className + ";");
        sb.append(" methodName=" + methodName + ";");
        sb.append(" targetObject=" + targetObject + ";");
        sb.append(" returnType=" + returnType + ";");
        sb.append(" returnValue=" + returnValue + ";");
        sb.append(" parameters:[");
        for (int i = 0; i < parameters.size(); i++) {
            sb.append(parameters.get(i) + " ");
        }
        sb.append("]");
        sb.append(" paramTypes:[");
        for (int i = 0; i < paramTypes.size(); i++) {
            sb.append(paramTypes.get(i) + " ");
        }
        sb.append("]");
        sb.append(" methodSignature=" + methodSignature + ";");
        sb.append(" InstructionsSize=" + instructions.size() + ";");
        return sb.toString();
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    public void setParamTypes(List<Class> paramTypes) {
        this.declaredParamTypes = paramTypes;
    }

    /**
     * this method Fix proxySuper.
     */
    private Object[] fixProxySuperArgs(Object[] args) {
        // Only method names starting with "proxySuper" whose second argument is an Object[] are
        // changed; the nested array is edited in place and args itself is returned.
        if (!methodName.startsWith("proxySuper")) {
            return args;
        }
        if (args.length < 2) {
            return args;
        }
        if (args[1] instanceof Object[]) {
            Object[] value = (Object[]) args[1];
            // On a length mismatch nothing is changed, so element i always lines up with
            // declaredParamTypes.get(i).
            if (value.length != declaredParamTypes.size()) {
                return args;
            }
            for (int i = 0; i < declaredParamTypes.size(); i++) {
                Class clazz = declaredParamTypes.get(i);
                // A null in a byte slot becomes 0, and in a slot whose class isPrimitive rejects,
                // a zero Byte becomes null; for declared [byte, String], [null, (byte) 0] ends as
                // [0, null] when String is rejected.
                if (clazz == byte.class && value[i] == null) {
                    value[i] = 0;
                }
                if (!InstructionUtils.isPrimitive(clazz)) {
                    if (value[i] instanceof Byte) {
                        if ((byte) value[i] == 0) {
                            value[i] = null;
                        }
                    }
                }
            }
        }
        return args;
    }

    /**
     * Same direct map write as in the other invoke instructions: the last type recorded for a
     * register wins.
     */
    @Override
    protected void putParam(String register, String classname, Map<String, String> registersTypeMap) {
        registersTypeMap.put(register, classname);
    }
}
