/*
 * Keeps one process-wide list of listeners and tells each of them when the user enters a call,
 * passing a CallType code. Callers register and unregister through the add and remove methods, and
 * both notify methods walk that list in registration order.
 */
package com.ss.android.vc.meeting.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;

public class UserCallStatusMonitor {
    public static IMoss changeQuickRedirect;

    /**
     * Shared by every method here; add does not check for duplicates, so a listener added twice is
     * notified twice, and remove drops only its first occurrence.
     */
    private static ArrayList<UserOnCallStatusListener> onCallStatusListenerList = new ArrayList<>();

    /**
     * SOURCE retention keeps the annotation out of compiled code, so callers pass and receive
     * plain ints such as 1 for a video call.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CallType {
        public static final int VIDEO_CALL = 1;
        public static final int VIDEO_MEETING = 2;
        public static final int VOIP = 0;
    }

    public interface UserOnCallStatusListener {
        void onEnterOnCall(int callType);
    }

    public static void addOnCallStatusListener(UserOnCallStatusListener userOnCallStatusListener){
        // In each method here, a true proxy check hands the call to MossProxy and returns before
        // the list is touched.
        if(MossProxy.iS(new Object[]{userOnCallStatusListener},null,changeQuickRedirect,true,41808,new Class[]{UserOnCallStatusListener.class},Void.TYPE)){
            MossProxy.aD(new Object[]{userOnCallStatusListener},null,changeQuickRedirect,true,41808,new Class[]{UserOnCallStatusListener.class},Void.TYPE);
            return;
        }
        // Null is skipped, so the notify loops never call through a null entry.
        if(userOnCallStatusListener != null){
            onCallStatusListenerList.add(userOnCallStatusListener);
        }
    }

    public static void removeOnCallStatusListener(UserOnCallStatusListener userOnCallStatusListener){
        if(MossProxy.iS(new Object[]{userOnCallStatusListener},null,changeQuickRedirect,true,41809,new Class[]{UserOnCallStatusListener.class},Void.TYPE)){
            MossProxy.aD(new Object[]{userOnCallStatusListener},null,changeQuickRedirect,true,41809,new Class[]{UserOnCallStatusListener.class},Void.TYPE);
            return;
        }
        if(userOnCallStatusListener != null){
            // Removing a listener that was never added leaves the list unchanged.
            onCallStatusListenerList.remove(userOnCallStatusListener);
        }
    }

    public static void notifyMeetingOnCall(int callType){
        if(MossProxy.iS(new Object[]{new Integer(callType)},null,changeQuickRedirect,true,41810,new Class[]{Integer.TYPE},Void.TYPE)){
            MossProxy.aD(new Object[]{new Integer(callType)},null,changeQuickRedirect,true,41810,new Class[]{Integer.TYPE},Void.TYPE);
            return;
        }
        Iterator<UserOnCallStatusListener> it =onCallStatusListenerList.iterator();
        while(it.hasNext()){
            it.next().onEnterOnCall(callType);
        }
    }

    /**
     * Behaves like notifyMeetingOnCall(CallType.VOIP), sending 0 to each listener.
     */
    public static void notifyVoipOnCall(){
        if(MossProxy.iS(new Object[0],null,changeQuickRedirect,true,41811,new Class[0],Void.TYPE)){
            MossProxy.aD(new Object[0],null,changeQuickRedirect,true,41811,new Class[0],Void.TYPE);
            return;
        }
        Iterator<UserOnCallStatusListener> it =onCallStatusListenerList.iterator();
        while(it.hasNext()){
            it.next().onEnterOnCall(CallType.VOIP);
        }
    }
}
