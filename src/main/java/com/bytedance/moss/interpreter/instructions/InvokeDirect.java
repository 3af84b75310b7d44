/*
 * Performs a reflective call on a named class: parse reads the class, method, target register,
 * recorded type and result register, and execute resolves the arguments. When the method name is
 * "<init>" it builds an object; otherwise it calls the method on the target's value. A built
 * object goes to the result register and, if a target register is named, to that register too,
 * both typed with the class name. A method result goes to the result register typed with
 * returnType. An optional tracer hears onEnter before the work and onLeave after it.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.moss.interpreter.utils.ConvertUtils;
import com.bytedance.moss.interpreter.utils.InstructionUtils;
import com.bytedance.moss.interpreter.utils.MethodUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls a constructor or a method of the given class on a target object through reflection.
 */
public class InvokeDirect extends BaseInvokeInstruction {

    /**
     * Holds the "cn" key. The inherited returnType holds "rt", the recorded type, and returnValue
     * holds "rv", the result register.
     */
    private String className;

    private String methodName;

    private String targetObject;

    public InvokeDirect(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] params,
                       @NonNull Object[] registers,
                       @NonNull Map<String, String> registersTypeMap) throws Exception {
        if (tracer != null) {
            tracer.onEnter(this, null);
        }

        // Parameter classes are derived from the resolved argument values, so the lookup follows
        // the runtime types actually passed.
        Object[] args = resolveParams(params, registers);
        Class[] paramTypes = getRealParamTypes(args);

        Class cls = Class.forName(className);

        // A constructor call reads no target value; args are passed to the class's constructor
        // instead.
        if (methodName.equals("<init>")) {
            Object target = MethodUtils.newInstance(cls, args, paramTypes);

            // The first letter of the register name picks the array, "v" for registers and "p" for
            // params; with any other letter nothing is stored, yet the type is still recorded
            // below.
            int index = InstructionUtils.getRegisterIndex(returnValue, params, registers);

            if ('v' == (returnValue.charAt(0))) {
                registers[index] = target;
            } else if ('p' == (returnValue.charAt(0))) {
                params[index] = target;
            }
            putParam(returnValue, className, registersTypeMap);

            // Writing the new object into the target register as well lets later instructions that
            // use the target register see the constructed instance.
            if (targetObject != null && targetObject.length() > 0) {
                index = InstructionUtils.getRegisterIndex(targetObject, params, registers);

                if ('v' == (targetObject.charAt(0))){
                    registers[index] = target;
                } else if ('p' == (targetObject.charAt(0))){
                    params[index] = target;
                }
                putParam(targetObject, className, registersTypeMap);
            }
        } else {
            Object target = InstructionUtils.getOperandValue(targetObject, params, registers);
            target = ConvertUtils.nullIfZeroByte(target, className);
            // With no result register the return value is dropped and the type map is left
            // unchanged.
            if (TextUtils.isEmpty(returnValue)) {
                MethodUtils.invokeMethodWithClass(target, methodName, args, paramTypes, cls);
            } else {
                int index = InstructionUtils.getRegisterIndex(returnValue, params, registers);
                if ('v' == (returnValue.charAt(0))) {
                    registers[index] = MethodUtils.invokeMethodWithClass(target, methodName, args, paramTypes, cls);
                } else if ('p' == (returnValue.charAt(0))) {
                    params[index] = MethodUtils.invokeMethodWithClass(target, methodName, args, paramTypes, cls);
                }
                // The recorded type is the "rt" string held in returnType.
                putParam(returnValue, returnType, registersTypeMap);
            }
        }

        if (tracer != null) {
            tracer.onLeave(this, null);
        }
        return nextIndex();
    }

    /**
     * All five keys are required, since getString throws JSONException when one is missing;
     * trimming lets "v0 " match the register name "v0".
     */
    @Override
    public void parse(@NonNull JSONObject jsonObject) throws JSONException {
        super.parse(jsonObject);

        className = jsonObject.getString("cn").trim();
        methodName = jsonObject.getString("mName").trim();
        targetObject = jsonObject.getString("to").trim();
        returnType = jsonObject.getString("rt").trim();
        returnValue = jsonObject.getString("rv").trim();
    }

    /**
     * Reads instructions.size(), so it needs setInstructions to have run first.
     */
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

    /**
     * Stores the type name as given, overwriting any earlier entry for the same register.
     */
    @Override
    protected void putParam(String register, String classname, Map<String, String> registersTypeMap) {
        registersTypeMap.put(register, classname);
    }
}
