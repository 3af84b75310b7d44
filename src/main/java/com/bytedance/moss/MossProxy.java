package com.bytedance.moss;

/**
 * The entry that every patchable method calls first: with no patch (moss null) the method's own body runs;
 * with one, iS says whether the patch takes the method over and aD runs the patch in its place.
 */
public class MossProxy {

    public static boolean iS(Object[] args, Object thiz, IMoss moss, boolean isStatic, int methodNumber,
                             Class[] paramTypes, Class returnType) {
        if (moss == null) {
            return false;
        }
        try {
            return moss.isSupport(methodNumber, isStatic ? null : thiz, args, paramTypes, returnType);
        } catch (Throwable t) {
            RunTimeMonitor.getInstance().reportException("MossProxy.iS " + methodNumber, t.toString(), t);
            return false;
        }
    }

    public static Object aD(Object[] args, Object thiz, IMoss moss, boolean isStatic, int methodNumber,
                            Class[] paramTypes, Class returnType) {
        return moss.accessDispatch(methodNumber, isStatic ? null : thiz, args, paramTypes, returnType);
    }

    public static boolean isSupport(Object[] args, Object thiz, IMoss moss, boolean isStatic, int methodNumber,
                                    Class[] paramTypes, Class returnType) {
        return iS(args, thiz, moss, isStatic, methodNumber, paramTypes, returnType);
    }

    public static Object accessDispatch(Object[] args, Object thiz, IMoss moss, boolean isStatic, int methodNumber,
                                        Class[] paramTypes, Class returnType) {
        return aD(args, thiz, moss, isStatic, methodNumber, paramTypes, returnType);
    }
}
