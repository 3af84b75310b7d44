/*
 * Writes a field of an object by reflection. parse reads the field name, value register, value
 * type, class name and target register. execute reads the target and the new value from registers,
 * converts the value to the named type, finds the field on the class and sets it. A tracer created
 * with the instruction hears onEnter before and onLeave after.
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
 * set value for an object's field
 */
public class SetField extends Instruction {


    private String fieldName;

    private String fieldValue;

    private String fieldValueType;

    private String className;

    private String targetObject;

    private ITracer tracer = new MossTracer();

    public SetField(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] params,
                       @NonNull Object[] registers,
                       @NonNull Map<String, String> registersTypeMap) throws Exception {

        if (tracer != null) {
            tracer.onEnter(this, null);
        }

        Object target = InstructionUtils.getOperandValue(targetObject, params, registers);

        target = ConvertUtils.nullIfZeroByte(target, className);

        Object fieldNewValue = InstructionUtils.getOperandValue(fieldValue, params, registers);

        // Conversion happens before the class is loaded, so the field receives the converted value
        // rather than the raw register contents.
        fieldNewValue = ConvertUtils.convertToType(fieldNewValue, fieldValueType);

        Class clazz = Class.forName(className);

        Field field = FieldUtils.getField(clazz, fieldName);
        // A null from getField becomes a NoSuchFieldException naming the field and class, so
        // nothing is written.
        if (field == null) {
            throw new NoSuchFieldException("No Such Field Exception :" + "can't find Field " + fieldName + " in class：" + className);
        }
        FieldUtils.setFieldValue(field, target, fieldNewValue);

        if (tracer != null) {
            tracer.onLeave(this, null);
        }
        return nextIndex();
    }

    /**
     * The base parse is abstract, so nothing is called first; all five keys are required, since
     * getString throws JSONException on a missing one.
     */
    @Override
    public void parse(@NonNull JSONObject jsonObject) throws JSONException {

        fieldName = jsonObject.getString("fn").trim();
        fieldValue = jsonObject.getString("fv").trim();
        fieldValueType = jsonObject.getString("fvt").trim();
        className = jsonObject.getString("cn").trim();
        targetObject = jsonObject.getString("to").trim();
    }

    /**
     * Appends instructions.size(), so setInstructions must have run.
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
        result += " targetObject=" + targetObject + ";";
        result += " methodSignature=" + methodSignature + ";";
        result += " InstructionsSize=" + instructions.size() + ";";
        return result;
    }
}
