/*
 * Holds one parsed patch method: its id, name, type code, instruction list and the super-call
 * markers gathered while parsing.
 */
package com.bytedance.moss.interpreter.bean;

import com.bytedance.moss.interpreter.instructions.Instruction;

import java.util.ArrayList;
import java.util.List;

public class PatchMethodInfo {
    public String methodId;
    public String methodName;
    public int methodType;
    public List<Instruction> instructions = new ArrayList<>();
    public SuperCallInfo superCallInfo=new SuperCallInfo();

    /**
     * Hash and equality use id, name and instruction count only, so two methods with the same id
     * and name and equally long but different instruction lists compare equal.
     */
    @Override
    public int hashCode() {
        return methodId.hashCode() + methodName.hashCode() + instructions.size();
    }

    @Override
    public boolean equals(Object obj) {
        PatchMethodInfo mpm = (PatchMethodInfo) obj;
        boolean equals = methodId.equals(mpm.methodId) && methodName.equals(mpm.methodName);
        return equals && instructions.size() == mpm.instructions.size();
    }
}
