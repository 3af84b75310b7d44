/*
 * Argument checks that throw IllegalArgumentException with the caller's message when a condition
 * is false or a value is null. checkArgument and checkCondition behave the same, and checkNotNull
 * returns its argument so a caller can check and assign in one step. Each first consults
 * MossProxy, passing a boolean as a Byte of 1 or 0, and skips its own check when that call returns
 * true.
 */
package com.bytedance.platform.godzilla.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 属性值校验类
 */
public final class Preconditions {
    /**
     * Static IMoss passed to every MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;

    private Preconditions() {
    }

    public static void checkArgument(boolean condition, String message) {
        if (MossProxy.iS(new Object[]{new Byte(condition ? (byte) 1 : (byte) 0), message}, null,
                changeQuickRedirect, true, 6068, new Class[]{boolean.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(condition ? (byte) 1 : (byte) 0), message}, null,
                    changeQuickRedirect, true, 6068, new Class[]{boolean.class, String.class}, void.class);
            return;
        }
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static <T> T checkNotNull(T origin, String message) {
        if (MossProxy.iS(new Object[]{origin, message}, null, changeQuickRedirect, true, 6070,
                new Class[]{Object.class, String.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{origin, message}, null, changeQuickRedirect, true, 6070,
                    new Class[]{Object.class, String.class}, Object.class);
        }
        // A null value raises IllegalArgumentException here, not NullPointerException.
        if (origin == null) {
            throw new IllegalArgumentException(message);
        }
        return origin;
    }

    public static void checkCondition(boolean condition, String messasge) {
        if (MossProxy.iS(new Object[]{new Byte(condition ? (byte) 1 : (byte) 0), messasge}, null,
                changeQuickRedirect, true, 6074, new Class[]{boolean.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(condition ? (byte) 1 : (byte) 0), messasge}, null,
                    changeQuickRedirect, true, 6074, new Class[]{boolean.class, String.class}, void.class);
            return;
        }
        if (!condition) {
            throw new IllegalArgumentException(messasge);
        }
    }
}
