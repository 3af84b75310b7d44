/*
 * Runs a method body that contains monitor-enter and holds a real Java lock while the instructions
 * between a MonitorEnter and its MonitorExit execute. execute steps through instructions as
 * NormalExecutor does until it meets a MonitorEnter, then hands off to executeMonitorBlock. That
 * method runs the enter instruction, takes the locked object from it and loops inside a
 * synchronized block until a MonitorExit, a return or an error. Control then returns to the
 * MonitorExit index outside the lock, and any exception, inside the block or out, is logged and
 * reported and gives a null result.
 */
package com.bytedance.moss.interpreter.executers;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.RunTimeMonitor;
import com.bytedance.moss.interpreter.instructions.CommonReturn;
import com.bytedance.moss.interpreter.instructions.Instruction;
import com.bytedance.moss.interpreter.instructions.MonitorEnter;
import com.bytedance.moss.interpreter.instructions.MonitorExit;

import java.util.List;
import java.util.Map;

public class SyncExecutor extends AbsExecutor {


    @Override
    public Object execute(@NonNull List<Instruction> instructions,
                          @NonNull Object[] args,
                          @NonNull Object[] registers,
                          @NonNull Map<String, String> stringType) {
        //execute instructions from the first one
        int signal = 0;
        Object ret = null;
        while (signal >= 0) {
            Instruction instruction = instructions.get(signal);
            try{
                // The MonitorEnter is not executed on this path; executeMonitorBlock runs it so
                // that it can read the locked object.
                if (instruction instanceof MonitorEnter) {
                    //需要在同步代码块中执行指令
                    InstructionLooper.LoopResult loopResult = executeMonitorBlock(instructions, args, registers, stringType, signal);
                    // A return inside the block ends the method with its value, an error gives
                    // null, and otherwise the loop resumes at the MonitorExit index, which then
                    // runs through the normal path.
                    if (loopResult.signal == -2) {
                        return loopResult.returnValue;
                    } else if (loopResult.signal == -1) {
                        return null;
                    } else {
                        signal = loopResult.signal;
                    }
                } else {
                    //执行指令，指令的返回值作为下一条信号
                    signal = instruction.execute(args, registers, stringType);
                }
            } catch (Throwable throwable) {
                MossLog.e("MossLog", "SyncExecutor->instruction:%s,exception:%s", instruction.toString(), Log.getStackTraceString(throwable));
                String msg = "instruction：" + instruction.toString();
                RunTimeMonitor.getInstance().report("location-> className:SyncExecutor;MethodName:execute;lineNo:46", msg, throwable);
                // ret is still null here, because a set ret always ends the loop first; the
                // synchronized statement has already released the lock if the throw came from
                // inside the block.
                return ret;
            }

            if (signal == -2 && instruction instanceof CommonReturn) {
                //find the return instruction，remember the return register，jump out of loop
                ret = ((CommonReturn) instruction).getValue();
            } else if (signal == -1) {
                //error.
                MossLog.e("MossLog", "SyncExecutor:SIGNAL_ERROE");
                break;
            }
        }

        return ret;
    }

    /**
     * 执行同步块中的代码
     * 只有遇到MonitorExit,或遇到return/error才会终止，正常的jump也不会终止执行。
     *
     * @param instructions  需要执行的指令
     * @param args          被修复方法的参数列表
     * @param registers     寄存器
     * @param stringTypeMap 字符串缓存
     * @param start         MonitorEnter指令的位置
     * @return 返回结果，包含signal和returnValue
     */
    private InstructionLooper.LoopResult executeMonitorBlock(@NonNull List<Instruction> instructions,
                                                             @NonNull Object[] args,
                                                             @NonNull Object[] registers,
                                                             @NonNull Map<String, String> stringTypeMap,
                                                             int start) throws Exception {
        // start must point at a MonitorEnter, which execute checks before calling.
        MonitorEnter firstMonitor = (MonitorEnter) instructions.get(start);
        int signal = firstMonitor.execute(args, registers, stringTypeMap);
        // Read after the enter instruction has executed; synchronized on a null object throws
        // NullPointerException, which execute turns into a null result.
        Object monitor = firstMonitor.getLockedObject();

        InstructionLooper.LoopResult loopResult = new InstructionLooper.LoopResult();

        synchronized (monitor) {
            while (signal > 0) {
                Instruction instruction = instructions.get(signal);
                // Checked before executing, so the MonitorExit is not run under the lock but left
                // for execute's normal path after the lock is released.
                if (instruction instanceof MonitorExit) {
                    //find MonitorExit,break
                    loopResult.signal = signal;
                    break;
                }

                //after monitorEnter,no need to care about try-block，just carrying on execute.
                signal = instruction.execute(args, registers, stringTypeMap);

                if (signal == -2 && instruction instanceof CommonReturn) {
                    //find the return instruction，remember the return register，jump out of loop
                    loopResult.returnValue = ((CommonReturn) instruction).getValue();
                    loopResult.signal = signal;
                    break;
                } else if (signal == -1) {
                    //error.
                    loopResult.signal = signal;
                    MossLog.e("MossLog", "SyncExecutor:SIGNAL_ERROE");
                    break;
                }
            }
        }

        return loopResult;
    }
}
