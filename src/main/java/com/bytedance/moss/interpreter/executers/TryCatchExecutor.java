/*
 * Runs a method body with .catch handlers in up to three phases built on InstructionLooper: a
 * catching loop up to the first :try_start_ label, a throwing loop from that label onward, and, if
 * that loop throws, a catching loop from the matching handler's index. All phases share the
 * registers array, so values written before a throw are still visible to the handler. Only one
 * exception is handled per call; an exception inside the handler is turned into a null result by
 * loop.
 */
package com.bytedance.moss.interpreter.executers;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.RunTimeMonitor;
import com.bytedance.moss.interpreter.instructions.Instruction;
import com.bytedance.moss.interpreter.instructions.JumpInstruction;
import com.bytedance.moss.interpreter.utils.InstructionUtils;

import java.util.List;
import java.util.Map;

/**
 * 执行流程：
 * <p>
 * 1、扫描所有的.catch指令，并维护成List<CatchEntity>
 * 2、顺序执行指令，直到遇到第一个:try_start_xxx
 * 3、从try_start_xxx开始继续执行指令
 * 4、在执行指令抛出异常时，遍历CatchEntity列表，找到能处理该异常类型的catch块
 * 5、把异常写入对应寄存器，从catch块开始顺序执行指令，直到return|error
 */
public class TryCatchExecutor extends AbsTryCatchExecutor {

    /**
     * Stops at a JumpInstruction whose name starts with :try_start_; because interruptBefore is
     * true, the label is not run in the first phase and is the first instruction of the second.
     */
    private InstructionLooper.LooperInterrupter interrupter = new InstructionLooper.LooperInterrupter() {
        @Override
        public boolean shouldInterrupt(@NonNull List<Instruction> instructions, @NonNull Object[] args, @NonNull Object[] registers, int current) {
            Instruction instruction = instructions.get(current);
            return instruction instanceof JumpInstruction && instruction.getName().startsWith(":try_start_");
        }
    };

    @Override
    public Object execute(@NonNull List<Instruction> instructions,
                          @NonNull Object[] args,
                          @NonNull Object[] registers,
                          @NonNull Map<String, String> stringType) {
        // Fills the catch list; the null it returns is ignored.
        super.execute(instructions, args, registers, stringType);
        int signal = 0;
        //run until the first :try_start_ label
        InstructionLooper looper = new InstructionLooper();
        looper.setInterruptBefore(true);
        // A method that returns or fails before any try label finishes here without entering the
        // try phase.
        InstructionLooper.LoopResult loopResult = looper.loop(instructions, args, registers, stringType, 0, interrupter);

        if (loopResult.signal == -2) {
            return loopResult.returnValue;
        } else if (loopResult.signal == -1) {
            return null;
        } else {
            signal = loopResult.signal;
        }

        try {

            InstructionLooper looper1 = new InstructionLooper();
            looper1.setInterruptBefore(true);
            // No interrupter is passed, so this phase runs to a return or error, and any exception
            // thrown anywhere after the first try label is matched against the catch list.
            InstructionLooper.LoopResult loopResult1 = looper1.loopAndThrow(instructions, args, registers, stringType, signal, null);

            if (loopResult1.signal == -2) {
                //find the return instruction，remember the return register，jump out of loop
                return loopResult1.returnValue;
            } else if (loopResult1.signal == -1) {
                return null;
            }
        } catch (Throwable throwable) {
            //catch targetCatchIns

            if(throwable.getCause()!=null){
                throwable = throwable.getCause();
            }

            //find the target target-catch block:try {xxx} catch(Exception){ xxx }.
            CatchEntity bestCatchEntity = findCatchEntity(throwable);

            if (bestCatchEntity != null) {
                //find the catch-ins，and start execute the catch-block with assigning exception to exceptionRegister
                registers[InstructionUtils.parseRegisterIndex(bestCatchEntity.exceptionRegister)] = throwable;
                int catchBlockLabelIndex = bestCatchEntity.handlerIndex;

                //execute the catch block
                InstructionLooper looper1 = new InstructionLooper();
                looper1.setInterruptBefore(true);
                // The handler runs with loop, not loopAndThrow, so a second exception there gives
                // null rather than another catch lookup.
                InstructionLooper.LoopResult loopResult1 = looper1.loop(instructions, args, registers, stringType, catchBlockLabelIndex, null);
                if (loopResult1.signal == -2) {
                    //find the return instruction，remember the return register，jump out of loop
                    return loopResult1.returnValue;
                } else if (loopResult1.signal == -1) {
                    return null;
                }
            } else {
                // With no matching handler the exception is logged and reported, and the method
                // returns null instead of rethrowing.
                String errorLog = "don't find CatchInstruction in try-catch block:" + Log.getStackTraceString(throwable);
                MossLog.e("MossLog",errorLog);
                RunTimeMonitor.getInstance().report("location-> className:TryCatchExecutor;MethodName:execute;lineNo:66", "desc :targetCatchIns==null",null);
                return null;
            }

        }

        return null;
    }
}
