/*
 * Carries a catch entry as operands: index 0 is the try-start label, 2 the exception type, 3 the
 * handler label and 4 the result register. Executing it only advances to the next index.
 */
package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import java.util.Map;

public class CatchInstruction extends BaseInstruction {
    public CatchInstruction(String name) {
        super(name);
    }

    @Override
    public int execute(@NonNull Object[] parameterRegisters, @NonNull Object[] returnedRegisters, @NonNull Map<String, String> paramMap) {
        return nextIndex();
    }

    public String getExceptionType() {
        return parameters.get(2);
    }

    public String getCatchLabel() {
        return parameters.get(3);
    }

    public String getTryStartLabel() {
        return parameters.get(0);
    }

    /**
     * Resolves the handler label to an instruction index through the labels map.
     */
    public int getCatchIndex() {
        return labels.get(parameters.get(3));
    }

    public String getResultRegister(){
        return parameters.get(4);
    }

}
