/*
 * Runs a stretch of an instruction list as a fetch-execute loop: each instruction's execute
 * returns the index of the next one, -2 after a return and -1 on error. loop catches anything an
 * instruction throws and turns it into signal -1, while loopAndThrow lets the exception escape so
 * a caller can route it to a catch handler. An optional LooperInterrupter can stop the loop at a
 * chosen index, checked before or after each step depending on interruptBefore. The stop index
 * comes back in LoopResult.signal so the caller can resume from it.
 */
package com.bytedance.moss.interpreter.executers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.RunTimeMonitor;
import com.bytedance.moss.interpreter.instructions.CommonReturn;
import com.bytedance.moss.interpreter.instructions.Instruction;

import java.util.List;
import java.util.Map;

public class InstructionLooper {

    /**
     * Defaults to true: the interrupter sees the index about to run, so the instruction it stops
     * at is left unexecuted.
     */
    private boolean interruptBefore = true;

    InstructionLooper() {
    }

    LoopResult loop(@NonNull List<Instruction> instructions,
                    @NonNull Object[] args,
                    @NonNull Object[] registers,
                    @NonNull Map<String, String> stringType,
                    int startIndex, @Nullable LooperInterrupter interrupter) {

        // signal serves as both the program counter and the outcome code; any negative value ends
        // the loop.
        int signal = startIndex;
        LoopResult loopResult = new LoopResult();

        while (signal >= 0) {
            Instruction instruction = instructions.get(signal);

            // Example: with an interrupter that stops at :try_start_ labels and such a label at
            // index 5, the loop returns signal 5 and instruction 5 has not run.
            if (this.interruptBefore && interrupter != null &&
                    interrupter.shouldInterrupt(instructions, args, registers, signal)) {
                //interrupted: do not excute current signal.
                loopResult.signal = signal;
                loopResult.returnValue = null;
                break;
            }

            try {
                signal = instruction.execute(args, registers, stringType);
            } catch (Throwable throwable) {
                // A thrown exception becomes the error signal -1 after logging and reporting, so
                // callers of loop never see the exception itself.
                loopResult.signal = -1;
                MossLog.e("MossLog", "InstructionLooper->loopHandleException:SIGNAL_ERROE:%s,%s", instruction.toString(),Log.getStackTraceString(throwable));
                String msg = "instruction：" + instruction.toString();
                RunTimeMonitor.getInstance().report("location-> className:InstructionLooper;MethodName:loopHandleException;lineNo:54",msg,throwable);
                return loopResult;
            }

            // In after mode the check uses the index the instruction just returned, so the current
            // step has already run and the stop lands on the next index.
            if (!this.interruptBefore && interrupter != null &&
                    interrupter.shouldInterrupt(instructions, args, registers, signal)) {
                //interrupted: do not excute current signal.
                loopResult.signal = signal;
                loopResult.returnValue = null;
                break;
            }

            // The return value is read from the CommonReturn after it has executed.
            if (signal == -2 && instruction instanceof CommonReturn) {
                //find the return instruction，remember the return register，jump out of loop
                loopResult.returnValue = ((CommonReturn) instruction).getValue();
                loopResult.signal = signal;
                break;
            } else if (signal == -1) {
                //error.
                loopResult.signal = signal;
                MossLog.e("MossLog", "InstructionLooper:SIGNAL_ERROE:%s", instruction.toString());
                break;
            }
        }

        return loopResult;
    }

    /**
     * Same loop as loop without the try/catch, so an exception from an instruction reaches the
     * caller; register writes made before the throw stay in the shared registers array.
     */
    LoopResult loopAndThrow(@NonNull List<Instruction> instructions,
                            @NonNull Object[] args,
                            @NonNull Object[] registers,
                            @NonNull Map<String, String> stringType,
                            int startIndex, @Nullable LooperInterrupter interrupter) throws Exception {
        int signal = startIndex;
        LoopResult loopResult = new LoopResult();
        while (signal >= 0) {
            Instruction instruction = instructions.get(signal);

            if (this.interruptBefore && interrupter != null &&
                    interrupter.shouldInterrupt(instructions, args, registers, signal)) {
                //interrupted: do not excute current signal.
                loopResult.signal = signal;
                loopResult.returnValue = null;
                break;
            }

            signal = instruction.execute(args, registers, stringType);

            if (!this.interruptBefore && interrupter != null &&
                    interrupter.shouldInterrupt(instructions, args, registers, signal)) {
                //interrupted: do not excute current signal.
                loopResult.signal = signal;
                loopResult.returnValue = null;
                break;
            }

            if (signal == -2 && instruction instanceof CommonReturn) {
                //find the return instruction，remember the return register，jump out of loop
                loopResult.returnValue = ((CommonReturn) instruction).getValue();
                loopResult.signal = signal;
                break;
            } else if (signal == -1) {
                //error.
                loopResult.signal = signal;
                MossLog.e("MossLog", "InstructionLooper:SIGNAL_ERROE:%s", instruction.toString());
                break;
            }
        }

        return loopResult;
    }

    /**
     * Call before looping to choose when the interrupter is consulted.
     */
    void setInterruptBefore(boolean interruptBefore) {
        this.interruptBefore = interruptBefore;
    }

    public static class LoopResult {

        /**
         * Index to resume at when interrupted, -2 after a return, -1 on error.
         */
        int signal;
        /**
         * Filled only when the loop ends on a CommonReturn; null otherwise.
         */
        Object returnValue;

        LoopResult() {
        }
    }

    /**
     * Decides, given the current index, whether the loop should stop there.
     */
    public interface LooperInterrupter {

        boolean shouldInterrupt(@NonNull List<Instruction> instructions,
                                @NonNull Object[] args,
                                @NonNull Object[] registers,
                                int current);
    }
}
