/*
 * Loads the Class object named by parameters[1] into register 0 and records its type. A class that
 * cannot be found is logged and reported to RunTimeMonitor, and the register then receives null.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.RunTimeMonitor;

import java.util.Map;

public class ConstClass extends BaseInstruction {

    public ConstClass(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] inRegisters, @NonNull Object[] localRegisters, @NonNull Map<String, String> paramTypeMap) {
        Class<?> clz = null;
        try {
            clz = Class.forName(parameters.get(1));
            if (clz != null) {
                // clz.getClass() is Class itself, so the recorded type is always java.lang.Class,
                // not the loaded class's name.
                putParam(parameters.get(0), clz.getClass().getCanonicalName(), paramTypeMap);
            }
        } catch (ClassNotFoundException e) {
            MossLog.log("MossLog", "ConstClass Exception:%s;->Exception:%s", toString(), Log.getStackTraceString(e));
            final StringBuilder sb = new StringBuilder();
            sb.append("instructionInfo:");
            sb.append(toString());
            final String str = sb.toString();
            RunTimeMonitor.getInstance().reportException("location-> className:ConstClass;MethodName:invoke;lineNo:30", str, e);
        }
        // Runs after the catch as well, so a failed lookup still overwrites the destination with
        // null.
        setRegisterValue(clz, inRegisters, localRegisters, 0);
        return nextIndex();
    }
}
