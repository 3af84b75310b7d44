/*
 * Turns the integer codes of state-machine states, actions, events and RTC error constants into
 * readable names and descriptions by reflecting over the classes that declare them. The first
 * lookup for a class parses it through preload into a SparseArray cached in kvMap, and getDesc,
 * getName, getAnnotation and getDescription all read through that cache. Helper binds these
 * lookups to the specific constant classes. A code with no matching field gives "" from getName
 * and getAnnotation, but the literal text "null" from getDescription.
 */
package com.ss.android.vc.meeting.framework.meeting.utils;

import android.util.SparseArray;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.meeting.framework.meeting.Description;
import com.ss.android.vc.meeting.framework.meeting.IByteRtcError;
import com.ss.android.vc.meeting.framework.statemachine.SmActions;
import com.ss.android.vc.meeting.framework.statemachine.SmEvents;
import com.ss.android.vc.meeting.framework.statemachine.State;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KvParser {

    public static IMoss changeQuickRedirect;

    /**
     * Per-class cache of parsed tables. preload fills it lazily and nothing here removes entries,
     * so each constant class is normally reflected over once; as a ConcurrentHashMap it rejects a
     * null Class key, so cls must not be null.
     */
    private static volatile Map<Class, SparseArray<Desc>> kvMap = new ConcurrentHashMap<>();

    public static Desc getDesc(Class cls, int code) {
        // As in every method with this guard, when MossProxy.iS returns true the body below is
        // skipped, and the value from MossProxy.aD, called with the same arguments and id, is
        // returned instead.
        if (MossProxy.iS(new Object[]{cls, new Integer(code)}, null, changeQuickRedirect, true, 37260, new Class[]{Class.class, int.class}, Desc.class)) {
            return (Desc) MossProxy.aD(new Object[]{cls, new Integer(code)}, null, changeQuickRedirect, true, 37260, new Class[]{Class.class, int.class}, Desc.class);
        }
        // preload guarantees kvMap holds a table for cls, so the map lookup below does not return
        // null; the table's get still returns null for a code that no field carries.
        preload(cls);
        return kvMap.get(cls).get(code);
    }

    public static String getName(Class cls, int code) {
        if (MossProxy.iS(new Object[]{cls, new Integer(code)}, null, changeQuickRedirect, true, 37261, new Class[]{Class.class, int.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{cls, new Integer(code)}, null, changeQuickRedirect, true, 37261, new Class[]{Class.class, int.class}, String.class);
        }
        Desc desc = getDesc(cls, code);
        // A code with no field gives an empty name rather than null, so callers can concatenate
        // the result directly.
        return desc != null ? desc.name : "";
    }

    public static String getAnnotation(Class cls, int code) {
        if (MossProxy.iS(new Object[]{cls, new Integer(code)}, null, changeQuickRedirect, true, 37262, new Class[]{Class.class, int.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{cls, new Integer(code)}, null, changeQuickRedirect, true, 37262, new Class[]{Class.class, int.class}, String.class);
        }
        Desc desc = getDesc(cls, code);
        return desc != null ? desc.description : "";
    }

    public static String getDescription(Class cls, int code) {
        if (MossProxy.iS(new Object[]{cls, new Integer(code)}, null, changeQuickRedirect, true, 37263, new Class[]{Class.class, int.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{cls, new Integer(code)}, null, changeQuickRedirect, true, 37263, new Class[]{Class.class, int.class}, String.class);
        }
        Desc desc = getDesc(cls, code);
        // Unlike getName and getAnnotation, a missing code yields the text "null" here, and a
        // found one yields name plus description as built by Desc.toString.
        return desc != null ? desc.toString() : "null";
    }

    /**
     * The check and the put are separate steps, so two threads missing at once may both parse cls;
     * the later put replaces the earlier table, which was built from the same fields.
     */
    private static void preload(Class cls) {
        if (MossProxy.iS(new Object[]{cls}, null, changeQuickRedirect, true, 37264, new Class[]{Class.class}, void.class)) {
            MossProxy.aD(new Object[]{cls}, null, changeQuickRedirect, true, 37264, new Class[]{Class.class}, void.class);
            return;
        }
        SparseArray<Desc> kv = kvMap.get(cls);
        if (kv == null) {
            kv = parserDesc(cls);
            kvMap.put(cls, kv);
        }
    }

    /**
     * Same table-building as Desc.parserDesc: every declared field is read as a static int and
     * keyed by its value, with its Description text or "" attached; an IllegalAccessException is
     * printed and that field is skipped.
     */
    private static SparseArray<Desc> parserDesc(Class cls) {
        if (MossProxy.iS(new Object[]{cls}, null, changeQuickRedirect, true, 37265, new Class[]{Class.class}, SparseArray.class)) {
            return (SparseArray) MossProxy.aD(new Object[]{cls}, null, changeQuickRedirect, true, 37265, new Class[]{Class.class}, SparseArray.class);
        }
        SparseArray<Desc> kvs = new SparseArray<Desc>();
        Field[] declaredFields = cls.getDeclaredFields();
        if (declaredFields != null) {
            for (Field field : declaredFields) {
                try {
                    int value = field.getInt(null);
                    String fieldName = field.getName();
                    Description desc = field.getAnnotation(Description.class);
                    String description = "";
                    if (desc != null) {
                        description = desc.desc();
                    }
                    kvs.put(value, new Desc(value, fieldName, description));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return kvs;
    }

    /**
     * Fixed lookups for the state machine and RTC errors: states resolve only to names via
     * State.SmState, while actions, events and IByteRtcError codes each resolve to either a bare
     * name or name plus description. Each method forwards to the KvParser method with the matching
     * class.
     */
    public static class Helper {

        public static IMoss changeQuickRedirect;

        public static String stateName(int state) {
            if (MossProxy.iS(new Object[]{new Integer(state)}, null, changeQuickRedirect, true, 37266, new Class[]{Integer.TYPE}, String.class)) {
                return (String) MossProxy.aD(new Object[]{new Integer(state)}, null, changeQuickRedirect, true, 37266, new Class[]{Integer.TYPE}, String.class);
            }
            return KvParser.getName(State.SmState.class, state);
        }

        public static String actionDescription(int action) {
            if (MossProxy.iS(new Object[]{new Integer(action)}, null, changeQuickRedirect, true, 37267, new Class[]{Integer.TYPE}, String.class)) {
                return (String) MossProxy.aD(new Object[]{new Integer(action)}, null, changeQuickRedirect, true, 37267, new Class[]{Integer.TYPE}, String.class);
            }
            return KvParser.getDescription(SmActions.class, action);
        }

        public static String actionName(int action) {
            if (MossProxy.iS(new Object[]{new Integer(action)}, null, changeQuickRedirect, true, 37268, new Class[]{Integer.TYPE}, String.class)) {
                return (String) MossProxy.aD(new Object[]{new Integer(action)}, null, changeQuickRedirect, true, 37268, new Class[]{Integer.TYPE}, String.class);
            }
            return KvParser.getName(SmActions.class, action);
        }

        public static String eventDescription(int event) {
            if (MossProxy.iS(new Object[]{new Integer(event)}, null, changeQuickRedirect, true, 37269, new Class[]{Integer.TYPE}, String.class)) {
                return (String) MossProxy.aD(new Object[]{new Integer(event)}, null, changeQuickRedirect, true, 37269, new Class[]{Integer.TYPE}, String.class);
            }
            return KvParser.getDescription(SmEvents.class, event);
        }

        public static String eventName(int event) {
            if (MossProxy.iS(new Object[]{new Integer(event)}, null, changeQuickRedirect, true, 37270, new Class[]{Integer.TYPE}, String.class)) {
                return (String) MossProxy.aD(new Object[]{new Integer(event)}, null, changeQuickRedirect, true, 37270, new Class[]{Integer.TYPE}, String.class);
            }
            return KvParser.getName(SmEvents.class, event);
        }

        public static String byteErrorName(int error) {
            if (MossProxy.iS(new Object[]{new Integer(error)}, null, changeQuickRedirect, true, 37271, new Class[]{Integer.TYPE}, String.class)) {
                return (String) MossProxy.aD(new Object[]{new Integer(error)}, null, changeQuickRedirect, true, 37271, new Class[]{Integer.TYPE}, String.class);
            }
            return KvParser.getName(IByteRtcError.class, error);
        }

        public static String byteErrorDescription(int error) {
            if (MossProxy.iS(new Object[]{new Integer(error)}, null, changeQuickRedirect, true, 37272, new Class[]{Integer.TYPE}, String.class)) {
                return (String) MossProxy.aD(new Object[]{new Integer(error)}, null, changeQuickRedirect, true, 37272, new Class[]{Integer.TYPE}, String.class);
            }
            return KvParser.getDescription(IByteRtcError.class, error);
        }

    }

}
