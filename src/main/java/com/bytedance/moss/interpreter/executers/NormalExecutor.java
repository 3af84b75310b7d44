/*
 * Runs a method body without catch or lock handling, starting at instruction 0 and following the
 * next index each instruction returns until a negative signal. A CommonReturn's value becomes the
 * result; when an instruction throws, the failure is logged and reported and the result is null.
 */
package com.bytedance.moss.interpreter.executers;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.RunTimeMonitor;
import com.bytedance.moss.interpreter.instructions.CommonReturn;
import com.bytedance.moss.interpreter.instructions.Instruction;

import java.util.List;
import java.util.Map;

public class NormalExecutor extends AbsExecutor {


    public NormalExecutor() {
    }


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
            try {
                //执行指令，指令的返回值作为下一条信号
                signal = instruction.execute(args, registers, stringType);
            } catch (Throwable throwable) {
                MossLog.e("MossLog", "NormalExecutor->instruction:%s,exception:%s", instruction.toString(), Log.getStackTraceString(throwable));
                String msg = "instruction：" + instruction.toString();
                RunTimeMonitor.getInstance().report("location-> className:NormalExecutor;MethodName:execute;lineNo:33", msg, throwable);
                return ret;
            }
            // When a CommonReturn gives -2 the value is kept and the while test (signal >= 0) ends
            // the loop, so no break is needed.
            if (signal == -2 && instruction instanceof CommonReturn) {
                //find the return instruction，remember the return register，jump out of loop
                ret = ((CommonReturn) instruction).getValue();
            } else if (signal == -1) {
                //error.
                MossLog.e("MossLog", "NormalExecutor:SIGNAL_ERROE");
                // An error signal ends the run with ret still null.
                break;
            }
        }

        return ret;
    }
}
