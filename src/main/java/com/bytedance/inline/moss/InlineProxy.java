/*
 * Twenty static methods share one flow. Each packs its five parameters into an Object array, with
 * a Class array of their declared types and an integer id, and passes them to MossProxy.iS. When
 * iS returns true, the same data goes to MossProxy.aD and its result is returned; otherwise a
 * message naming the method and the flag goes to MossLog.b and a new Object is returned. Every
 * method reads the shared static changeQuickRedirect on each call. The ids run from 5229 for
 * inlineMethodProxy1 to 5248 for inlineMethodProxy20, one per method.
 */
package com.bytedance.inline.moss;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossLog;
import com.bytedance.moss.MossProxy;

/**
 * Each proxy forwards to the patch registered for its method id when MossProxy reports one;
 * otherwise it logs an error and returns a placeholder object.
 */
public class InlineProxy {
    /**
     * Passed as the third argument to both MossProxy calls in every method and read again on each
     * call; since it is public, static and not final, replacing it affects the next call of all
     * twenty proxies at once.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Uses id 5229, following id = 5228 + N for inlineMethodProxyN; nothing here reads target,
     * args, argTypes or returnType, so they go on exactly as the caller gave them, including null.
     */
    public static Object inlineMethodProxy1(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        // The five values are packed in declaration order and the Class array lists their types in
        // the same order, so index i of one matches index i of the other; the boolean goes in as a
        // Byte, 1 for true and 0 for false, while its slot in the Class array holds Boolean.TYPE.
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5229, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            // Both arrays are built again rather than shared with the check, and the id 5229 and
            // the other arguments repeat the check exactly so both calls describe the same method;
            // whatever aD returns, null included, is passed back unchanged.
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5229, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        // Reached only when iS returned false; the text names the method and the flag, for example
        // inlineMethodProxy1->error:false, and leaves out target, args, argTypes and returnType.
        MossLog.b("MossLog", "inlineMethodProxy1->error:" + flag);
        // A fresh Object on every call, so the result is never null, never equal to any other
        // value, and will not cast to returnType unless that is Object.class.
        return new Object();
    }

    /**
     * Same flow as inlineMethodProxy1 with id 5230 (5228 + 2); the check and the forwarding call
     * must carry the same id, or the two calls would describe different methods.
     */
    public static Object inlineMethodProxy2(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5230, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5230, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        // All twenty methods send the same tag, so only the method name in the text, here
        // inlineMethodProxy2, tells which one took the fallback.
        MossLog.b("MossLog", "inlineMethodProxy2->error:" + flag);
        return new Object();
    }

    /**
     * Id 5231 (5228 + 3); the flag is converted twice, once for each array, to the same Byte 1 or
     * 0, so the check and the forwarding call see the same value.
     */
    public static Object inlineMethodProxy3(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5231, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5231, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy3->error:" + flag);
        // A new placeholder rather than null, so a caller that checks only for null cannot tell
        // this fallback from a forwarded result.
        return new Object();
    }

    /**
     * Id 5232 (5228 + 4); the Class array has five entries for the five packed values, and adding
     * a parameter would mean growing both arrays in both calls.
     */
    public static Object inlineMethodProxy4(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5232, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5232, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy4->error:" + flag);
        // With flag true the text reads inlineMethodProxy4->error:true; string concatenation turns
        // the boolean into true or false.
        return new Object();
    }

    /**
     * Id 5233 (5228 + 5); the null second argument and the true fourth argument are in the same
     * positions in every call of every proxy.
     */
    public static Object inlineMethodProxy5(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5233, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5233, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy5->error:" + flag);
        return new Object();
    }

    /**
     * Id 5234 (5228 + 6); the last argument of both calls is Object.class, matching this method's
     * declared return type.
     */
    public static Object inlineMethodProxy6(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5234, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5234, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy6->error:" + flag);
        // Unlike a forwarded result, this placeholder never depends on target or args, so two
        // calls with the same inputs return two different objects.
        return new Object();
    }

    /**
     * Id 5235 (5228 + 7); the proxy takes no lock, so concurrent calls each build their own arrays
     * and share only changeQuickRedirect.
     */
    public static Object inlineMethodProxy7(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5235, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5235, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy7->error:" + flag);
        return new Object();
    }

    /**
     * Id 5236 (5228 + 8), used in both calls below.
     */
    public static Object inlineMethodProxy8(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5236, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5236, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        // The flag is the only parameter in the text, so calls that differ only in args give the
        // same message.
        MossLog.b("MossLog", "inlineMethodProxy8->error:" + flag);
        return new Object();
    }

    /**
     * Id 5237 (5228 + 9); an exception thrown by iS or aD is not caught here and reaches the
     * caller directly, skipping the fallback.
     */
    public static Object inlineMethodProxy9(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5237, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5237, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy9->error:" + flag);
        return new Object();
    }

    /**
     * Id 5238 (5228 + 10); the ids stay unique across all twenty proxies, so no two methods share
     * one.
     */
    public static Object inlineMethodProxy10(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5238, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5238, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy10->error:" + flag);
        return new Object();
    }

    /**
     * Id 5239 (5228 + 11); returnType is only packed into the arrays and plays no part in choosing
     * the fallback value.
     */
    public static Object inlineMethodProxy11(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5239, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5239, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy11->error:" + flag);
        return new Object();
    }

    /**
     * Id 5240 (5228 + 12); the two calls take the same argument list, so any change must be made
     * in both.
     */
    public static Object inlineMethodProxy12(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5240, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5240, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy12->error:" + flag);
        return new Object();
    }

    /**
     * Id 5241 (5228 + 13); argTypes is packed as a plain Class array and is not checked against
     * args.
     */
    public static Object inlineMethodProxy13(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5241, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5241, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy13->error:" + flag);
        return new Object();
    }

    /**
     * Id 5242 (5228 + 14), in both the check and the forwarding call.
     */
    public static Object inlineMethodProxy14(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5242, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5242, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy14->error:" + flag);
        return new Object();
    }

    /**
     * Id 5243 (5228 + 15); when iS returns true, aD's result is returned even if it is null.
     */
    public static Object inlineMethodProxy15(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5243, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5243, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy15->error:" + flag);
        return new Object();
    }

    /**
     * Id 5244 (5228 + 16).
     */
    public static Object inlineMethodProxy16(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5244, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5244, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy16->error:" + flag);
        return new Object();
    }

    /**
     * Id 5245 (5228 + 17); the flag appears in both arrays as Byte 1 or 0 and in the fallback text
     * as true or false.
     */
    public static Object inlineMethodProxy17(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5245, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5245, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy17->error:" + flag);
        return new Object();
    }

    /**
     * Id 5246 (5228 + 18).
     */
    public static Object inlineMethodProxy18(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5246, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5246, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy18->error:" + flag);
        return new Object();
    }

    /**
     * Id 5247 (5228 + 19); the forwarding call repeats this id rather than reading it from the
     * check.
     */
    public static Object inlineMethodProxy19(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5247, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5247, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy19->error:" + flag);
        return new Object();
    }

    /**
     * Id 5248 (5228 + 20), the highest in the range 5229 to 5248 used by the twenty proxies.
     */
    public static Object inlineMethodProxy20(Object target, boolean flag,
        Object[] args, Class[] argTypes, Class returnType) {
        if (MossProxy.iS(new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes,
            returnType}, null, changeQuickRedirect, true, 5248, new Class[]{Object.class,
            Boolean.TYPE, Object[].class, Class[].class,
            Class.class}, Object.class)) {
            return MossProxy.aD(
                new Object[]{target, new Byte(flag ? (byte) 1 : (byte) 0), args, argTypes, returnType}, null,
                changeQuickRedirect, true, 5248, new Class[]{Object.class, Boolean.TYPE,
                    Object[].class, Class[].class, Class.class}, Object.class);
        }
        MossLog.b("MossLog", "inlineMethodProxy20->error:" + flag);
        // Same fallback as every proxy: a fresh Object after the message
        // inlineMethodProxy20->error: followed by true or false.
        return new Object();
    }
}
