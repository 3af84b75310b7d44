/*
 * Base for instructions that keep their operands as strings. parse loads the "ps" array in order,
 * resolveParams turns each operand into its current value through InstructionUtils, and
 * setRegisterValue writes a result into the register an operand names. Subclass execute methods
 * combine these with putParam, which records a register's type in the shared map.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.utils.InstructionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseInstruction extends Instruction {
    /**
     * Operand strings in JSON order. The subclasses here treat index 0 as the result register.
     */
    protected List<String> parameters = new ArrayList<>();

    public BaseInstruction(String name) {
        super(name);
    }

    protected Object[] resolveParams(Object[] params, Object[] returnedObj) {
        // One value is returned per operand, in the same order, so subclasses can index the result
        // the way they index parameters.
        Object[] result = new Object[parameters.size()];
        for (int i = 0; i < parameters.size(); i++) {
            result[i] = InstructionUtils.getOperandValue(parameters.get(i), params, returnedObj);
        }
        return result;
    }

    @Override
    public void parse(@NonNull JSONObject instruction) throws Exception {
        JSONArray parameters = instruction.getJSONArray("ps");
        for (int i = 0; i < parameters.length(); i++) {
            this.parameters.add(parameters.getString(i));
        }
    }

    @Override
    public String toString() {
        String s = "name=" + name + "; "
                + "index=" + index + "; "
                + "methodSignature=" + methodSignature + ";"
                + "parameters:" + "[";

        StringBuilder sb = new StringBuilder();
        sb.append(s);
        for (int i = 0; i < parameters.size(); i++) {
            sb.append(parameters.get(i) + " ");
        }
        sb.append("]");
        return sb.toString();
    }

    protected void putParam(String register, String type, Map<String, String> paramMap) {
        paramMap.put(register, type);
    }

    /**
     * The operand's first letter picks the array: 'v' writes returnedRegisters, 'p' writes
     * parameterRegisters, and any other prefix writes nothing. Example: "p2" stores into
     * parameterRegisters at the index parseRegisterIndex returns.
     */
    protected void setRegisterValue(Object value, Object[] parameterRegisters,
                                    Object[] returnedRegisters, int resultIndex) {
        int realIndex = InstructionUtils.parseRegisterIndex(parameters.get(resultIndex));
        if ('v' == parameters.get(resultIndex).charAt(0)) {
            returnedRegisters[realIndex] = value;
        } else if ('p' == parameters.get(resultIndex).charAt(0)) {
            parameterRegisters[realIndex] = value;
        }
    }

}
