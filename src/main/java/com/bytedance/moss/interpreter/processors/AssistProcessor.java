/*
 * Picks one parameter processor for a patched method from its methodType and forwards both
 * register loading and return conversion to it. The same processor instance serves both calls, so
 * the return type it records while loading parameters is the one used when converting the result.
 */
package com.bytedance.moss.interpreter.processors;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.interpreter.bean.PatchMethodInfo;

public class AssistProcessor {

    private AbsParamProcessor paramProcessor;

    public AssistProcessor(PatchMethodInfo methodInfo) {
        initProcessor(methodInfo);
    }

    /**
     * Returns what the chosen processor reports.
     */
    public boolean processParams(Object[] registers, String name, Object[] p, Class[] parameterTypes, Class returnType) {
        return paramProcessor.processParams(registers, name, p, parameterTypes, returnType);
    }

    public Object convertReturnValue(Object returnObj) {
        return paramProcessor.convertReturnValue(returnObj);
    }

    private void initProcessor(PatchMethodInfo methodInfo) {
        int methodType = methodInfo.methodType;
        // 0 selects the normal layout and 1 and 2 share the inline layout. Any other value only
        // logs and leaves paramProcessor null.
        switch (methodType) {
            case 0:
                paramProcessor = new NormalParamProcessor();
                break;
            case 1:
            case 2:
                paramProcessor = new InlineParamProcessor();
                break;
            default:
                MossLog.debug("MossLog", "illegal methodType：" + methodType);
        }
    }

}
