/*
 * Base for constant-loading instructions. parse reads the operands, takes an optional type from a
 * third operand along with the "b_p" backup text, and passes both to the subclass's
 * initConstValue, which fills constValue. setConstValueByType and parseBackupConstValue are
 * helpers that convert the second operand. recordParamType writes the primitive name of a boxed
 * result against the first operand's register.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.utils.InstructionUtils;

import java.util.Map;

import org.json.JSONObject;

public abstract class BaseConstInstruction extends BaseInstruction {
    protected Object constValue;

    public BaseConstInstruction(String name) {
        super(name);
    }

    @Override
    public void parse(@NonNull JSONObject instruction) throws Exception {
        super.parse(instruction);
        String backupParam = instruction.getString("b_p");
        // The type comes only from a third operand; with any other operand count, null is passed
        // on.
        String registerType = parameters.size() == 3 ? parameters.get(2) : null;
        initConstValue(registerType,backupParam);
    }

    protected void setConstValueByType(String realType) {
        switch (realType) {
            // The operand is parsed as an int and narrowed to char.
            case "char":
                constValue = (char) InstructionUtils.parseInt(parameters.get(1));
                break;
            // Only the value 1 gives true; 0 and every other number give false.
            case "boolean":
                constValue = (InstructionUtils.parseInt(parameters.get(1)) == 1);
                break;
            case "byte":
                constValue = InstructionUtils.parseByte(parameters.get(1));
                break;
            case "short":
                constValue = InstructionUtils.parseShort(parameters.get(1));
                break;
            case "int":
                constValue = InstructionUtils.parseInt(parameters.get(1));
                break;
            case "float":
                constValue = InstructionUtils.parseFloat(parameters.get(1));
                break;
            case "long":
                constValue = InstructionUtils.parseLong(parameters.get(1));
                break;
            case "double":
                constValue = InstructionUtils.parseDouble(parameters.get(1));
                break;
            // For any other type, a zero operand sets constValue to null, and a non-zero one
            // leaves it unchanged.
            default:
                if (InstructionUtils.parseInt(parameters.get(1)) == 0) {
                    constValue = null;
                }
        }
    }

    /**
     * Example: "1.5f" contains '.' and ends with 'f', so it is read as float; "1.5" is read as
     * double; "12" has no '.' and throws. The MAX_VALUE names are checked first because they
     * contain '.' and do not end in 'f', so the float one would otherwise be read as double.
     */
    protected void parseBackupConstValue(String backupParam) throws Exception {
        if (("Float.MAX_VALUE").equals(backupParam)) {
            constValue = InstructionUtils.parseFloat(parameters.get(1));
        } else if (("Double.MAX_VALUE").equals(backupParam)) {
            constValue = InstructionUtils.parseDouble(parameters.get(1));
        } else if(backupParam.contains(".")){
            if (backupParam.endsWith("f")){
                constValue = InstructionUtils.parseFloat(parameters.get(1));
            } else {
                constValue = InstructionUtils.parseDouble(parameters.get(1));
            }
        } else {
            throw new IllegalArgumentException("BaseConstInstructioncan't recognize backupParam\uff1a"+backupParam);
        }
    }


    protected abstract void initConstValue(@NonNull String registerType,
                                           @NonNull String backupParam) throws Exception;

    /**
     * Maps the boxed class's canonical name to its primitive name. A null result and any
     * non-wrapper class, such as String, leave the map untouched.
     */
    protected void recordParamType(Object resultObj, Map<String, String> paramMap) {
        if (resultObj == null || resultObj.getClass() == null) {
            return;
        }

        String register = parameters.get(0);
        switch (resultObj.getClass().getCanonicalName()) {
            case "java.lang.Integer":
                paramMap.put(register, "int");
                break;
            case "java.lang.Short":
                paramMap.put(register, "short");
                break;
            case "java.lang.Byte":
                paramMap.put(register, "byte");
                break;
            case "java.lang.Boolean":
                paramMap.put(register, "boolean");
                break;
            case "java.lang.Character":
                paramMap.put(register, "char");
                break;
            case "java.lang.Long":
                paramMap.put(register, "long");
                break;
            case "java.lang.Float":
                paramMap.put(register, "float");
                break;
            case "java.lang.Double":
                paramMap.put(register, "double");
                break;
            default:
                break;
        }

    }
}
