/*
 * Base for branch instructions. parse stores the trimmed "jumpTo" label, and getJumpIndex turns
 * that label into an index through the inherited labels map.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import org.json.JSONObject;

public abstract class BaseBranchInstruction extends BaseInstruction {

    protected String jumpTo;

    public BaseBranchInstruction(String name) {
        super(name);
    }

    protected int getJumpIndex() {
        return labels.get(jumpTo);
    }

    @Override
    public void parse(@NonNull JSONObject instruction) throws Exception {
        super.parse(instruction);
        // Trimmed so that surrounding spaces in the JSON do not spoil the later label lookup.
        jumpTo = instruction.getString("jumpTo").trim();
    }



}
