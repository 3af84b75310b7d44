package com.bytedance.moss.interpreter.instructions;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.utils.InstructionUtils;

import java.util.Map;

/**
 * "instance-of"
 */
public class InstanceOf extends BaseInstruction {


    public InstanceOf(String name) {
        super(name);
    }

    /**
     * parameters: 0 = result register, 1 = object register, 2 = class name.
     * Stores 1 in the result register when the object is an instance of the class, else 0.
     */
    @Override
    public int execute(@NonNull Object[] params, @NonNull Object[] registers,
                       @NonNull Map<String, String> registersTypeMap) throws Exception {
        Object object = InstructionUtils.getOperandValue(parameters.get(1), params, registers);

        // a zero byte stands for null
        if (object instanceof Byte) {
            if ((byte) object == 0) {
                object = null;
            }
        }
        // Class.forName throws ClassNotFoundException out of execute when the class named by
        // parameter 2 cannot be loaded.
        Class cls = Class.forName(parameters.get(2));
        // A null object always gives 0. isAssignableFrom also accepts subclasses and implemented
        // interfaces of cls.
        boolean result = (object == null) ? false : cls.isAssignableFrom(object.getClass());
        // The result register is typed as int because it holds 1 or 0.
        putParam(parameters.get(0), "int", registersTypeMap);
        setRegisterValue(result ? 1 : 0, params, registers, 0);


        return nextIndex();
    }


}
