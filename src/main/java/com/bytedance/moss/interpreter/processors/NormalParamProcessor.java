/*
 * Copies call arguments into registers, taking the receiver from the end of p when the third
 * colon-separated token of name is "false", and records returnType for return conversion.
 */
package com.bytedance.moss.interpreter.processors;

import android.util.Log;

import com.bytedance.moss.MossLog;

public class NormalParamProcessor extends AbsParamProcessor {

    @Override
    public boolean processParams(Object[] registers, String name, Object[] p, Class[] parameterTypes, Class returnType) {
        try {
            int offsets = 0;
            String[] tokens = name.split(":");
            // A name with fewer than three tokens throws here, and the catch below reports false.
            boolean noDirectModifier = tokens[2].equals("false");
            if (noDirectModifier) {
                // The receiver is the last element of p and goes to register 0, so arguments start
                // at register 1.
                registers[0] = p[p.length - 1];
                offsets = 1;
            }
            int index = offsets;
            for (int i = 0; i < p.length - offsets; i++) {
                registers[index] = p[i];
                // Example: name "a:b:false", p = {5L, 7, self}, types {long, int}: self in 0, 5L
                // in 1 with 2 skipped, 7 in 3.
                if (parameterTypes[i] == long.class || parameterTypes[i] == double.class) {
                    index += 2;
                } else {
                    index += 1;
                }
            }
            // Set only when loading succeeds, so a failed call leaves the earlier value.
            mReturnType = returnType;
            return true;
        } catch (Exception e) {
            MossLog.error("MossLog", "NormalParamProcessor failed:" + Log.getStackTraceString(e));
            return false;
        }
    }
}
