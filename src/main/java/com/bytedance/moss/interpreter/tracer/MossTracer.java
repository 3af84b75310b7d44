/*
 * Logs the name, index and method signature of each instruction on entry and exit, only while the
 * shared enabled flag is set; the register contents are not logged.
 */
package com.bytedance.moss.interpreter.tracer;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.interpreter.instructions.Instruction;

public class MossTracer implements ITracer {

    /**
     * Static, so one switch governs every instance; it starts false.
     */
    private static boolean enabled;


    @Override
    public void onEnter(Instruction instruction, Object[] registers) {
        if (enabled)
            MossLog.debug("MossLog", "Enter: " + instruction.getName() + "," + instruction.getIndex() + ", " + instruction.getMethodSignature());
    }

    @Override
    public void onLeave(Instruction instruction, Object[] registers) {
        if (enabled)
            MossLog.debug("MossLog", "Leave: " + instruction.getName() + "," + instruction.getIndex() + ", " + instruction.getMethodSignature());
    }
}
