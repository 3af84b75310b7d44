/*
 * Runs an instruction list that holds a try/finally region in three stages, each with a fresh
 * InstructionLooper. First, initFinallyInfo reads the finally label from the first
 * FinallyInstruction. Stage one then runs from index 0 to the ":try_start_" jump, and stage two
 * runs the try body until a jump whose name equals that label. Only when the try body reaches the
 * label does the finally block run the rest of the list from there. Every stage returns its value
 * on signal -2 and null on -1.
 */
package com.bytedance.moss.interpreter.executers;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.instructions.FinallyInstruction;
import com.bytedance.moss.interpreter.instructions.Instruction;
import com.bytedance.moss.interpreter.instructions.JumpInstruction;

import java.util.List;
import java.util.Map;

@Deprecated
public class TryFinallyExecutor extends AbsExecutor {
    /**
     * First operand of the first FinallyInstruction. It stays null when there is none, and then
     * finallyLabelInterrupter never matches.
     */
    private String finallyLabel;
    private int finallyRegister;

    @Override
    public Object execute(@NonNull List<Instruction> instructions, @NonNull Object[] parameterRegisters,
                          @NonNull Object[] returnedRegisters, @NonNull Map<String, String> paramMap) {
        // Must run before the try stage, because finallyLabelInterrupter reads finallyLabel.
        initFinallyInfo(instructions);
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
        // Becomes true only when the try stage stops at the finally label. A return, a stop or a
        // throwable leaves it false, so the finally block adds no stage.
        boolean tryCompleted = false;
        try {
            instructionLooper = new InstructionLooper();
            instructionLooper.setInterruptBefore(true);
            loopResult = instructionLooper.loop(instructions, parameterRegisters,
                    returnedRegisters, paramMap, index, finallyLabelInterrupter);
            if (loopResult.signal == -2) {
                return loopResult.returnValue;
            } else if (loopResult.signal == -1) {
                return null;
            }
            index = loopResult.signal;
            tryCompleted = true;
        } finally {
            if (tryCompleted) {
                instructionLooper = new InstructionLooper();
                instructionLooper.setInterruptBefore(true);
                // No interrupter is given, so this stage is not cut short at any index.
                loopResult = instructionLooper.loop(instructions, parameterRegisters,
                        returnedRegisters, paramMap, index, null);
                if (loopResult.signal == -2) {
                    return loopResult.returnValue;
                } else if (loopResult.signal == -1) {
                    return null;
                }
                // Once the try body reaches the finally label, every path ends in one of the returns in this block.
                return null;
            }
        }
        return null;
    }


    /**
     * Only the first FinallyInstruction is used; the break skips any later ones.
     */
    private void initFinallyInfo(List<Instruction> instructions) {
        for (int i = 0; i < instructions.size(); i++) {
            Instruction instruction = instructions.get(i);
            if (instruction instanceof FinallyInstruction) {
                FinallyInstruction finallyInstruction = (FinallyInstruction) instruction;
                finallyLabel = finallyInstruction.getFirstOperand();
                finallyRegister = instruction.getLabels().get(finallyInstruction.getSecondOperand());
                break;
            }
        }
    }

    private InstructionLooper.LooperInterrupter tryStartInterrupter = new InstructionLooper.LooperInterrupter() {
        @Override
        public boolean shouldInterrupt(@NonNull List<Instruction> instructions, @NonNull Object[] parameterRegisters, @NonNull Object[] returnedRegisters, int index) {
            Instruction ins = instructions.get(index);
            // Matches by prefix, so any jump named ":try_start_" plus a suffix ends stage one.
            return ins instanceof JumpInstruction && ins.getName().startsWith(":try_start_");
        }
    };

    private InstructionLooper.LooperInterrupter finallyLabelInterrupter = new InstructionLooper.LooperInterrupter() {
        @Override
        public boolean shouldInterrupt(@NonNull List<Instruction> instruction, @NonNull Object[] parameterRegisters, @NonNull Object[] returnedRegisters, int index) {
            Instruction ins = instruction.get(index);
            // Uses exact equality, so only a jump whose name is exactly finallyLabel ends the try
            // stage.
            return ins instanceof JumpInstruction && ins.getName().equals(finallyLabel);
        }
    };


}
