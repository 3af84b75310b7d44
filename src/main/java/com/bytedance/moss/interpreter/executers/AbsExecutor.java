package com.bytedance.moss.interpreter.executers;

import android.support.annotation.NonNull;

import com.bytedance.moss.interpreter.instructions.Instruction;

import java.util.List;
import java.util.Map;

public abstract class AbsExecutor {

    /**
     * 根据传入的指令集执行指令
     * @param instructions 指令列表
     * @param args 原方法入参的引用
     * @param registers 寄存器列表
     * @param stringType String类型的缓存map
     * @return 返回值（方法原返回值类型的实例，如果无返回值，则为null）
     */
    public abstract Object execute(@NonNull List<Instruction> instructions,
                                   @NonNull Object[] args,
                                   @NonNull Object[] registers,
                                   @NonNull Map<String,String> stringType);
}
