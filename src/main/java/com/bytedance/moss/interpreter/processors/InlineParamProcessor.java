/*
 * Loads registers from a packed five-element array holding the receiver, a static flag, the
 * argument values, their types and the return type. For instance calls the receiver goes in
 * register 0. Each argument follows, with long and double taking two slots. The return type from
 * p[4] is kept for convertReturnValue.
 */
package com.bytedance.moss.interpreter.processors;

import android.util.Log;

import com.bytedance.moss.MossLog;

public class InlineParamProcessor extends AbsParamProcessor {

    @Override
    public boolean processParams(Object[] registers, String name, Object[] p, Class[] parameterTypes, Class returnType) {
        try {
            // Both p and parameterTypes must have exactly five entries; otherwise it logs and
            // returns false.
            if (p.length != 5 || parameterTypes.length != 5) {
                MossLog.error("MossLog", "inlinMethodProxy params length error:" + name);
                return false;
            }
            boolean isStatic = false;
            // The flag may arrive as a Boolean or as a Byte, where only 1 means static. Any other
            // type leaves the call treated as non-static.
            if (p[1] instanceof Boolean)
                isStatic = (boolean) p[1];
            else if (p[1] instanceof Byte) {
                isStatic = ((byte) p[1] == 1);
            }
            MossLog.debug("MossLog", "methodName:" + name + " isStatic:" + isStatic);
            int register = 0;
            if (!isStatic) {
                registers[register++] = p[0];
            }
            Object[] params = (Object[]) p[2];
            Class[] clazzs = (Class[]) p[3];
            mReturnType = (Class) p[4];
            for (int i = 0; i < params.length; i++) {
                registers[register] = params[i];
                MossLog.debug("MossLog", "p" + register + "= " + registers[register]);
                // Example: an instance call with (long, int) puts the receiver in 0, the long in 1
                // with 2 skipped, and the int in 3.
                if (clazzs[i] == long.class || clazzs[i] == double.class) {
                    register += 2;
                } else {
                    register += 1;
                }
            }
            return true;
        } catch (Exception e) {
            MossLog.error("MossLog", "InlineParamProcessor failed:" + Log.getStackTraceString(e));
            return false;
        }
    }
}
