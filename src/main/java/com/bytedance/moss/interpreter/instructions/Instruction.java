/*
 * Base type for interpreter instructions: a subclass reads its own fields from JSON in parse, and
 * execute then works on the caller's params and registers arrays plus a map from register name to
 * type name. execute returns the index of the instruction to run next. setInstructions and
 * setIndex must be called before execute, because nextIndex reads both the list and this
 * instruction's position in it.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.MossLog;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class Instruction {

    /**
     * List this instruction sits in; JumpInstruction replays earlier entries from it.
     */
    protected List<Instruction> instructions;

    protected String name;

    protected int index;

    protected String methodSignature;

    protected Map<String, Integer> labels;

    public Instruction(@NonNull String name) {
        this.name = name;
    }

    public void setInstructions(List<Instruction> instructions) {
        this.instructions = instructions;
    }

    public abstract int execute(@NonNull Object[] params,
                                @NonNull Object[] registers,
                                @NonNull Map<String, String> registersTypeMap)
            throws Exception;

    public abstract void parse(@NonNull JSONObject jsonObject) throws Exception;

    public String getName() {
        return name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setMethodSignature(String methodSignature) {
        this.methodSignature = methodSignature;
    }

    public String getMethodSignature() {
        return methodSignature;
    }

    public void setLabels(Map<String, Integer> labels) {
        this.labels = labels;
    }

    public Map<String, Integer> getLabels() {
        return labels;
    }

    /**
     * Returns index + 1, or -1 with a logged error when this is the last position or beyond; with
     * five instructions, index 3 gives 4 and index 4 gives -1.
     */
    protected int nextIndex() {
        int index = this.index;
        int nextIndex;
        if (index >= instructions.size() - 1) {
            nextIndex = -1;
            MossLog.b("MossLog", "instruction error:" + this.toString());
        } else {
            nextIndex = index + 1;
        }
        return nextIndex;
    }

    public void prepare() {
        // sub class override
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("name=" + name + "; ");
        sb.append("index=" + index + "; ");
        sb.append("methodSignature=" + methodSignature + ";");
        return sb.toString();
    }
}
