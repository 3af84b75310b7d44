/*
 * Picks an executor for a patched method's instruction list by scanning instruction names, then
 * hands the whole run to that executor. scanFlags turns the names into a bit set, selectExecutor
 * maps the bits to one executor in a fixed priority order, and execute runs it or logs and reports
 * and returns null. The chosen executor is stored in a field, so each execute call replaces the
 * previous choice.
 */
package com.bytedance.moss.interpreter;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.RunTimeMonitor;
import com.bytedance.moss.interpreter.executers.AbsExecutor;
import com.bytedance.moss.interpreter.executers.NormalExecutor;
import com.bytedance.moss.interpreter.executers.SyncExecutor;
import com.bytedance.moss.interpreter.executers.TryCatchExecutor;
import com.bytedance.moss.interpreter.executers.TryCatchFinallyExecutor;
import com.bytedance.moss.interpreter.executers.TryFinallyExecutor;
import com.bytedance.moss.interpreter.instructions.Instruction;

import java.util.List;
import java.util.Map;

public class ExecutorContext {

    private AbsExecutor executor;

    public Object execute(List<Instruction> instructions, Object[] reference, Object[] registers, Map<String, String> stringType) {
        selectExecutor(instructions);
        if(executor!=null){
            return executor.execute(instructions,reference,registers,stringType);
        }
        MossLog.e("MossLog","error,can't find legal executor!");
        RunTimeMonitor.getInstance().report("location-> className:ExecutorContext;MethodName:execute;lineNo:42","error,can't find legal executor!",null);
        return null;
    }

    // flags: 1 = common, 2 = .catch, 4 = monitor-enter, 8 = .catchall, 16 = .catch together with .catchall
    private void selectExecutor(List<Instruction> instructions) {
        // Priority order is monitor-enter, then .catch with .catchall, then .catch, then
        // .catchall, then plain; e.g. names giving 1|2|4 = 7 select SyncExecutor even though a
        // .catch is present.
        int flag = scanFlags(instructions);
        if((flag&4)==4){
            executor = new SyncExecutor();
        }else if((flag&0x10)==0x10) {
            executor = new TryCatchFinallyExecutor();
        }else if((flag&2)==2) {
            executor = new TryCatchExecutor();
        }else if((flag&8)==8) {
            executor = new TryFinallyExecutor();
        }else if((flag&1)==1) {
            executor = new NormalExecutor();
        }
    }

    private int scanFlags(List<Instruction> instructions) {
        // Starting at 1 means a list with none of the special names still selects NormalExecutor.
        int flag = 1;
        for (int i = 0; i < instructions.size(); i++) {
            if(instructions.get(i).getName().equals(".catch")){
                flag = flag | 2;
            }
            if(instructions.get(i).getName().equals("monitor-enter")){
                flag = flag | 4;
            }
            if(instructions.get(i).getName().equals(".catchall")){
                flag = flag | 8;
            }
        }

        // .catch together with .catchall replaces all other flags
        if((flag&2)==2 && (flag&8)==8){
            return 0x10;
        }
        return flag;
    }
}
