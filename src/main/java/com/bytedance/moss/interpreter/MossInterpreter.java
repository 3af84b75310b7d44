package com.bytedance.moss.interpreter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossLog;
import com.bytedance.moss.RunTimeMonitor;
import com.bytedance.moss.interpreter.bean.PatchMethodInfo;
import com.bytedance.moss.interpreter.processors.AssistProcessor;
import com.meituan.robust.PatchedClassInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;

/**
 * Runs patch methods in place of the app's own: a patch read by MossParser puts its methods in
 * MossCache, and load() sets this interpreter into the static IMoss field of every class the patch
 * names, so that MossProxy hands those classes' methods to it. A method the patch does not hold
 * keeps its own body.
 */
public class MossInterpreter implements IMoss {
    private static final int LOCAL_REGISTERS = 256;

    private static final MossInterpreter INSTANCE = new MossInterpreter();

    public static MossInterpreter getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the patch file and takes over the classes it names. Returns those classes, or null when
     * the patch can't be read.
     */
    public static List<PatchedClassInfo> load(String patchPath, ClassLoader classLoader) {
        MossParser parser = new MossParser(patchPath);
        if (!parser.parse()) {
            return null;
        }
        List<PatchedClassInfo> classes = parser.getPatchedClasses();
        for (PatchedClassInfo info : classes) {
            try {
                Class<?> clazz = classLoader.loadClass(info.a.trim());
                for (Field field : clazz.getDeclaredFields()) {
                    if (field.getType() == IMoss.class && Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(null, INSTANCE);
                    }
                }
            } catch (Throwable t) {
                RunTimeMonitor.getInstance().report("location-> className:MossInterpreter;MethodName:load", "patched class " + info.a, t);
            }
        }
        return classes;
    }

    @Override
    public boolean isSupport(int methodNumber, Object thiz, Object[] args, Class[] paramTypes, Class returnType) {
        return MossCache.getPatchMethods().containsKey(String.valueOf(methodNumber));
    }

    @Override
    public Object accessDispatch(int methodNumber, Object thiz, Object[] args, Class[] paramTypes, Class returnType) {
        PatchMethodInfo method = MossCache.getPatchMethods().get(String.valueOf(methodNumber));
        boolean isStatic = thiz == null;
        AssistProcessor processor = new AssistProcessor(method);
        Object[] params = new Object[args.length * 2 + 1];
        if (method.methodType == 0) {
            // The receiver follows the arguments; the third part of the name says whether there is one.
            Object[] p = args;
            if (!isStatic) {
                p = new Object[args.length + 1];
                System.arraycopy(args, 0, p, 0, args.length);
                p[args.length] = thiz;
            }
            processor.processParams(params, method.methodName + ":" + method.methodId + ":" + isStatic, p, paramTypes, returnType);
        } else {
            Object[] p = new Object[]{thiz, isStatic, args, paramTypes, returnType};
            Class[] packedTypes = new Class[]{Object.class, boolean.class, Object[].class, Class[].class, Class.class};
            processor.processParams(params, method.methodName + ":" + method.methodId + ":" + isStatic, p, packedTypes, returnType);
        }
        MossLog.d("MossLog", "dispatch %s", method.methodName);
        Object result = new ExecutorContext().execute(method.instructions, params, new Object[LOCAL_REGISTERS], new HashMap<String, String>());
        return processor.convertReturnValue(result);
    }
}
