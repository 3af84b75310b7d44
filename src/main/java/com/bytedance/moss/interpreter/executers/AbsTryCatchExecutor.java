/*
 * Base for executors that handle exceptions. Its execute collects the method's .catch instructions
 * into a list of CatchEntity records, and findCatchEntity later matches a thrown exception against
 * that list in order. Subclasses call super.execute first and ignore its null result, then run the
 * instructions themselves and consult findCatchEntity when a step throws. The list belongs to the
 * executor instance, so it grows across calls on the same object, with duplicates filtered by
 * CatchEntity equality.
 */
package com.bytedance.moss.interpreter.executers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.interpreter.instructions.CatchInstruction;
import com.bytedance.moss.interpreter.instructions.Instruction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbsTryCatchExecutor extends AbsExecutor {

    /**
     * 用于存放异常信息的列表
     */
    private List<CatchEntity> catchEntities = new ArrayList<>();
    protected int catchIndex;


    @Override
    public Object execute(@NonNull List<Instruction> instructions,
                          @NonNull Object[] args,
                          @NonNull Object[] registers,
                          @NonNull Map<String, String> stringType) {
        //collect include catchs
        collectCatchEntities(instructions);
        return null;
    }


    @Nullable
    protected CatchEntity findCatchEntity(Throwable throwable) {
        for (int i = 0; i < catchEntities.size(); i++) {
            CatchEntity catchEntity = catchEntities.get(i);
            Class clazz;
            try {
                //get exception class which want to catch
                clazz = Class.forName(catchEntity.exceptionClass);
            } catch (ClassNotFoundException e) {
                //exception class not found, give up
                MossLog.e("MossLog","AbsTryCatchExecutor: "+Log.getStackTraceString(e));
                return null;
            }
            //if assignable, that means found the catch irx entity
            if (clazz.isAssignableFrom(throwable.getClass())) {
                return catchEntity;
            }
        }
        return null;
    }


    /**
     * Only instructions named exactly .catch are collected, and the cast depends on that name
     * always belonging to a CatchInstruction.
     */
    private void collectCatchEntities(List<Instruction> instructions) {
        for (int i = 0; i < instructions.size(); i++) {
            if (instructions.get(i).getName().equals(".catch")) {
                CatchInstruction catchInstruction = (CatchInstruction) instructions.get(i);
                CatchEntity catchEntity = new CatchEntity(catchInstruction.getExceptionType(),
                        catchInstruction.getTryStartLabel(), catchInstruction.getCatchLabel(),
                        catchInstruction.getResultRegister(), catchInstruction.getCatchIndex());
                // contains uses CatchEntity.equals, so a second .catch with the same exception
                // class and handler label is skipped.
                if (!catchEntities.contains(catchEntity)) {
                    catchEntities.add(catchEntity);
                }
            }
        }
    }


    /**
     * 存放‘.catch’指令中相关信息的实体类。
     */
    public static class CatchEntity {

        /**
         * Passed to Class.forName, so it must be a binary class name that this class's loader can
         * find.
         */
        String exceptionClass;
        String tryLabel;
        String handlerLabel;
        String exceptionRegister;
        /**
         * Instruction index where the handler starts; TryCatchExecutor resumes execution there.
         */
        int handlerIndex;

        CatchEntity(String exceptionClass, String tryLabel,
                    String handlerLabel, String exceptionRegister, int handlerIndex) {
            this.exceptionClass = exceptionClass;
            this.tryLabel = tryLabel;
            this.handlerLabel = handlerLabel;
            this.exceptionRegister = exceptionRegister;
            this.handlerIndex = handlerIndex;
        }

        /**
         * Identity is the exception class plus the handler label; try label, register and index do
         * not take part.
         */
        @Override
        public int hashCode() {
            return exceptionClass.hashCode() + handlerLabel.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            CatchEntity of = (CatchEntity) obj;
            return exceptionClass.equals(of.exceptionClass) && handlerLabel.equals(of.handlerLabel);
        }
    }
}
