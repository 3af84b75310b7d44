/*
 * Calls a static method by reflection: parse reads the method name, class name, recorded type and
 * result register, and execute loads the class, resolves the arguments and calls the method. When
 * a result register is named, the result goes to registers for a "v" name or to params for a "p"
 * name, and returnType is recorded for that register. An optional tracer hears onEnter before and
 * onLeave after.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.moss.interpreter.utils.InstructionUtils;
import com.bytedance.moss.interpreter.utils.MethodUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls a static method of the given class through reflection.
 */
public class InvokeStatic extends BaseInvokeInstruction {


    private String methodName;

    private String className;

    public InvokeStatic(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] params,
                       @NonNull Object[] registers,
                       @NonNull Map<String, String> registersTypeMap) throws Exception {
        if (tracer != null) {
            tracer.onEnter(this, null);
        }
        // The class is loaded before any argument is resolved, so an unknown name fails with
        // ClassNotFoundException first.
        Class cls = Class.forName(className);

        Object[] args = resolveParams(params, registers);
        Class[] paramTypes = getRealParamTypes(args);

        // TextUtils.isEmpty covers both null and "", so either one discards the result and records
        // no type.
        if (TextUtils.isEmpty(returnValue)) {
            MethodUtils.invokeStaticMethod(cls, methodName, args, paramTypes);
        } else {
            // Any first letter other than "v" or "p" discards the result but still records the
            // type.
            int index = InstructionUtils.getRegisterIndex(returnValue, params, registers);
            if ('v' == (returnValue.charAt(0))) {
                registers[index] = MethodUtils.invokeStaticMethod(cls, methodName, args, paramTypes);
            } else if ('p' == (returnValue.charAt(0))) {
                params[index] = MethodUtils.invokeStaticMethod(cls, methodName, args, paramTypes);
            }
            // The recorded type is the "rt" string held in returnType.
            putParam(returnValue, returnType, registersTypeMap);
        }


        if (tracer != null) {
            tracer.onLeave(this, null);
        }
        return nextIndex();
    }

    /**
     * Four keys are required here and no target register is read, since a static call has no
     * receiver.
     */
    @Override
    public void parse(@NonNull JSONObject jsonObject) throws JSONException {
        super.parse(jsonObject);
        methodName = jsonObject.getString("mName").trim();
        className = jsonObject.getString("cn").trim();
        returnType = jsonObject.getString("rt").trim();
        returnValue = jsonObject.getString("rv").trim();
    }

    /**
     * Needs setInstructions to have run, because instructions.size() is appended.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("name=" + name + ";");
        sb.append(" index=" + index + ";");
        sb.append(" clazzName=" + className + ";");
        sb.append(" methodName=" + methodName + ";");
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
     * Records the type name exactly as passed, replacing any earlier entry.
     */
    @Override
    protected void putParam(String register, String classname, Map<String, String> registersTypeMap) {
        registersTypeMap.put(register, classname);
    }
}
