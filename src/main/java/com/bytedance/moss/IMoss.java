package com.bytedance.moss;

/**
 * A loaded patch. A class's static changeQuickRedirect field holds one when a patch takes over some of its
 * methods; MossProxy asks it whether it takes a method over and has it run in the method's place.
 */
public interface IMoss {
    boolean isSupport(int methodNumber, Object thiz, Object[] args, Class[] paramTypes, Class returnType);

    Object accessDispatch(int methodNumber, Object thiz, Object[] args, Class[] paramTypes, Class returnType);
}
