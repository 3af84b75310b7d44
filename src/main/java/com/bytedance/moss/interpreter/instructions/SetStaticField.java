/*
 * Sets a static field by reflection. parse reads the field name, value register, class name and
 * value type. execute reads the value from the named register, converts it to the value type,
 * finds the field on the class and stores the value with no target object. A tracer created with
 * the instruction hears onEnter before and onLeave after.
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

/**
 * static type  set Field instruction
 */
public class SetStaticField extends Instruction {

    private String fieldName;

    private String fieldValue;

    private String fieldValueType;

    private String className;

    private ITracer tracer = new MossTracer();

    public SetStaticField(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] params,
                       @NonNull Object[] registers,
                       @NonNull Map<String, String> registersTypeMap) throws Exception {

        if (tracer != null) {
            tracer.onEnter(this, null);
        }

        Object fieldNewValue = InstructionUtils.getOperandValue(fieldValue, params, registers);
        // Converted before the class is loaded, so the field gets the value in fieldValueType's
        // form rather than the raw register contents.
        fieldNewValue = ConvertUtils.convertToType(fieldNewValue, fieldValueType);


        Class clazz = Class.forName(className);

        Field field = FieldUtils.getField(clazz, fieldName);
        // A null from getField becomes a NoSuchFieldException naming the field and class, so
        // nothing is written.
        if (field == null) {
            throw new NoSuchFieldException("No Such  static Field Exception :" + "can't find Field " + fieldName + " in class：" + className);
        }
        FieldUtils.setStaticFieldValue(field, fieldNewValue);

        if (tracer != null) {
            tracer.onLeave(this, null);
        }
        return nextIndex();
    }

    /**
     * Four keys are required, read in a different order from SetField and with no target register;
     * a missing key throws JSONException.
     */
    @Override
    public void parse(@NonNull JSONObject jsonObject) throws JSONException {
        fieldName = jsonObject.getString("fn").trim();
        fieldValue = jsonObject.getString("fv").trim();
        className = jsonObject.getString("cn").trim();
        fieldValueType = jsonObject.getString("fvt").trim();
    }

    /**
     * Needs setInstructions to have run, as instructions.size() is appended.
     */
    @Override
    public String toString() {
        String result = "";
        result += "name=" + name + ";";
        result += " index=" + index + ";";
        result += " fieldName=" + fieldName + ";";
        result += " fieldValue=" + fieldValue + ";";
        result += " fieldValueType=" + fieldValueType + ";";
        result += " clazzName=" + className + ";";
        result += " methodSignature=" + methodSignature + ";";
        result += " InstructionsSize=" + instructions.size() + ";";
        return result;
    }

}
