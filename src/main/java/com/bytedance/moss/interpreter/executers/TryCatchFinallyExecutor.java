/*
 * Runs an instruction list that holds a try/catch/finally region in stages. Each stage uses a
 * fresh InstructionLooper that stops before the instruction its interrupter picks. The first stage
 * runs from index 0 to a jump whose name starts with ":try_start_". The second runs the try body
 * with loopAndThrow up to the superclass's catchIndex. A throwable from the try body is matched to
 * a catch entity, stored in its register, and its handler is run up to the next
 * FinallyInstruction, after which the rest of the list runs from the reached index. In every
 * stage, signal -2 returns the loop's value and -1 returns null.
 */
package com.bytedance.moss.interpreter.executers;

import android.support.annotation.NonNull;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.RunTimeMonitor;
import com.bytedance.moss.interpreter.instructions.FinallyInstruction;
import com.bytedance.moss.interpreter.instructions.Instruction;
import com.bytedance.moss.interpreter.instructions.JumpInstruction;
import com.bytedance.moss.interpreter.utils.InstructionUtils;

import java.util.List;
import java.util.Map;

@Deprecated
public class TryCatchFinallyExecutor extends AbsTryCatchExecutor {
    /**
     * Index of the FinallyInstruction that bounds the matched catch handler. It is set only after
     * an exception is matched, read by finallyInterrupter, and -1 until then.
     */
    private int finallyIndex = -1;

    @Override
    public Object execute(@NonNull List<Instruction> instructions, @NonNull Object[] parameterRegisters,
                          @NonNull Object[] returnedRegisters, @NonNull Map<String, String> paramMap) {
        // Runs before any looping, because afterTryInterrupter and findCatchEntity depend on
        // superclass state.
        super.execute(instructions, parameterRegisters, returnedRegisters, paramMap);
        InstructionLooper instructionLooper = new InstructionLooper();
        instructionLooper.setInterruptBefore(true);
        InstructionLooper.LoopResult loopResult = instructionLooper.loop(instructions, parameterRegisters,
                returnedRegisters, paramMap, 0, tryStartInterrupter);

        // signal -2: a return was executed, -1: execution stopped, otherwise the index to continue from
        if (loopResult.signal == -2) {
            return loopResult.returnValue;
        } else if (loopResult.signal == -1) {
            return null;
        }
        int index = loopResult.signal;
        try {
            instructionLooper = new InstructionLooper();
            instructionLooper.setInterruptBefore(true);
            // loopAndThrow lets a throwable from the try body reach the catch block below. Without
            // one, the stage stops just before catchIndex.
            loopResult = instructionLooper.loopAndThrow(instructions, parameterRegisters,
                    returnedRegisters, paramMap, index, afterTryInterrupter);
            if (loopResult.signal == -2) {
                return loopResult.returnValue;
            } else if (loopResult.signal == -1) {
                return null;
            }
            index = loopResult.signal;
        } catch (Throwable ex) {
            // Only one level is unwrapped, so a throwable that wraps another is matched and stored
            // as the inner one.
            if (ex.getCause() != null) {
                ex = ex.getCause();
            }
            CatchEntity targetCatchEntity = findCatchEntity(ex);
            // When no catch entity matches, the error is logged and reported to the runtime
            // monitor, and null is returned.
            if (targetCatchEntity == null) {
                MossLog.log("MossLog", "don't find CatchInstruction in try-catch-finally block");
                String desc = "desc :targetCatchIns==null";
                RunTimeMonitor.getInstance().report("location-> className:TryCatchFinallyExecutor;MethodName:execute;lineNo:67", desc, null);
                return null;
            }

            // The exception is written into returnedRegisters at the index parsed from the
            // entity's register name, so handler code reads it like any local register.
            returnedRegisters[InstructionUtils.parseRegisterIndex(targetCatchEntity.exceptionRegister)] = ex;
            index = targetCatchEntity.handlerIndex;
            // The search starts at the handler, so the first FinallyInstruction after it ends the
            // handler stage. If there is none, finallyIndex is -1 and finallyInterrupter never
            // matches.
            finallyIndex = findFinallyIndex(instructions, index);
            instructionLooper = new InstructionLooper();
            instructionLooper.setInterruptBefore(true);
            loopResult = instructionLooper.loop(instructions, parameterRegisters, returnedRegisters, paramMap, index, finallyInterrupter);
            if (loopResult.signal == -2) {
                return loopResult.returnValue;
            } else if (loopResult.signal == -1) {
                return null;
            }
            index = loopResult.signal;
        } finally {
            // A -2 or -1 from the last stage has already fixed the result, so the remaining
            // instructions run only when a stage stopped at a non-negative index.
            if (loopResult.signal >= 0) {
                instructionLooper = new InstructionLooper();
                instructionLooper.setInterruptBefore(true);
                loopResult = instructionLooper.loop(instructions, parameterRegisters,
                        returnedRegisters, paramMap, index, null);
                if (loopResult.signal == -2) {
                    return loopResult.returnValue;
                } else if (loopResult.signal == -1) {
                    return null;
                }
            }

        }
        return null;
    }

    /**
     * Stage one stops just before the try-start jump, so the returned signal is the index where
     * the try body begins.
     */
    private InstructionLooper.LooperInterrupter tryStartInterrupter = new InstructionLooper.LooperInterrupter() {
        @Override
        public boolean shouldInterrupt(@NonNull List<Instruction> instructions, @NonNull Object[] parameterRegisters, @NonNull Object[] returnedRegisters, int index) {
            Instruction ins = instructions.get(index);
            return ins instanceof JumpInstruction && ins.getName().startsWith(":try_start_");
        }
    };

    /**
     * Stops the try stage just before the handler index held by the superclass.
     */
    private InstructionLooper.LooperInterrupter afterTryInterrupter = new InstructionLooper.LooperInterrupter() {
        @Override
        public boolean shouldInterrupt(@NonNull List<Instruction> instructions, @NonNull Object[] parameterRegisters, @NonNull Object[] returnedRegisters, int index) {
            return index == catchIndex;
        }
    };

    private InstructionLooper.LooperInterrupter finallyInterrupter = new InstructionLooper.LooperInterrupter() {
        @Override
        public boolean shouldInterrupt(@NonNull List<Instruction> instructions, @NonNull Object[] parameterRegisters, @NonNull Object[] returnedRegisters, int index) {
            return index == finallyIndex;
        }
    };

    /**
     * Scans forward from fromIndex, inclusive, and returns the first FinallyInstruction's index,
     * or -1 if none is found. Example: with one at 12 and fromIndex 9, the result is 12.
     */
    private int findFinallyIndex(List<Instruction> instructions, int fromIndex) {
        for (int i = fromIndex, s = instructions.size(); i < s; i++) {
            if (instructions.get(i) instanceof FinallyInstruction) {
                return i;
            }
        }

        return -1;
    }

}
