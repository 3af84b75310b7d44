/*
 * Installs itself as the Handler.Callback of ActivityThread's mH handler, so every message sent to
 * mH passes through handleMessage first. Each message's what is stored in lastMessageWhat, and
 * launch, destroy and stop messages are appended as strings to three static bounded queues. The
 * callback that was on mH before start is then called; when there is none, returning false lets mH
 * handle the message itself as usual. Nothing is recorded before start installs the hook, and
 * every method first defers to MossProxy.aD when MossProxy.iS returns true.
 */
package com.bytedance.platform.godzilla.debug.activityinfo;

import android.app.Application;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.platform.godzilla.common.ActivityThreadHelper;
import com.bytedance.platform.godzilla.common.Logger;
import com.bytedance.platform.godzilla.plugin.BasePlugin;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.Queue;

public class CurrentStopActivityTokenFetcher extends BasePlugin implements Handler.Callback {
    public static IMoss moss;
    private static int lastMessageWhat;
    private Handler.Callback previousCallback;
    /**
     * These plain LinkedLists are shared by all instances. They are written only from
     * handleMessage, on the thread that runs mH.
     */
    private static Queue<String> launchRecords = new LinkedList<>();
    private static Queue<String> destroyRecords = new LinkedList<>();
    private static Queue<String> stopRecords = new LinkedList<>();

    private static void recordInQueue(String msg, Queue<String> queue) {
        if (MossProxy.iS(new Object[]{msg, queue}, null, moss, true, 6025, new Class[]{String.class, Queue.class},
                void.class)) {
            MossProxy.aD(new Object[]{msg, queue}, null, moss, true, 6025, new Class[]{String.class, Queue.class},
                    void.class);
            return;
        }
        // The queue is trimmed before the add, so it holds at most 51 entries. At 50 nothing is
        // dropped and the add makes 51; at 51 the oldest entry is dropped and the add restores 51.
        if (queue.size() > 50) {
            queue.poll();
        }
        queue.offer(msg);
    }

    /**
     * Returning false makes Handler go on to mH's own handleMessage, so ActivityThread still
     * processes the message. A previous callback's answer is passed through unchanged, so that
     * callback can still consume the message.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (MossProxy.iS(new Object[]{msg}, this, moss, false, 6030, new Class[]{Message.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{msg}, this, moss, false, 6030, new Class[]{Message.class},
                    boolean.class);
        }
        dispatchActivityMessage(msg);
        if (previousCallback != null) {
            return previousCallback.handleMessage(msg);
        }
        return false;
    }

    private void dispatchActivityMessage(Message msg) {
        if (MossProxy.iS(new Object[]{msg}, this, moss, false, 6024, new Class[]{Message.class}, void.class)) {
            MossProxy.aD(new Object[]{msg}, this, moss, false, 6024, new Class[]{Message.class}, void.class);
            return;
        }
        // Every exception is caught and printed, so a recording failure never escapes into mH's
        // dispatch.
        try {
            lastMessageWhat = msg.what;
            switch (lastMessageWhat) {
                case 100:
                    //LAUNCH_ACTIVITY
                    lastMessageWhat = msg.what;
                    // Only objects whose class name contains ActivityClientRecord are recorded;
                    // other objects sent with this code are skipped.
                    if (msg.obj != null && msg.obj.getClass().getSimpleName().contains("ActivityClientRecord")) {
                        recordInQueue(msg.obj.toString(), launchRecords);
                        Log.w("onMessageArrive", "LAUNCH_ACTIVITY is " + msg.obj.toString());
                    }
                    break;
                case 109:
                    //DESTROY_ACTIVITY
                    lastMessageWhat = msg.what;
                    if (msg.obj instanceof IBinder) {
                        recordInQueue(msg.obj.toString(), destroyRecords);
                        Log.w("onMessageArrive", "DESTROY_ACTIVITY is " + msg.obj.toString());
                    }
                    break;
                // Both codes are logged as stop messages and stored as the binder's string
                // followed by __103 or __104, so the two can be told apart.
                case 103:
                case 104:
                    lastMessageWhat = msg.what;
                    Log.d("StopActivityTkFetcher", "stop messageId is " + lastMessageWhat);
                    if (msg.obj instanceof IBinder) {
                        recordInQueue(msg.obj.toString() +"__" + lastMessageWhat, stopRecords);
                        Log.w("onMessageArrive", "STOP_ACTIVITY is " + msg.obj.toString() + "    " + lastMessageWhat);
                    }
                    break;
                default:
                    // All other codes are only logged, together with the whole Message.
                    try {
                        Log.w("StopActivityTkFetcher", "other messageId is " + lastMessageWhat + "message info "+ msg.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initialize(Application application) {
        if (MossProxy.iS(new Object[]{application}, this, moss, false, 6026, new Class[]{Application.class}, void.class)) {
            MossProxy.aD(new Object[]{application}, this, moss, false, 6026, new Class[]{Application.class}, void.class);
            return;
        }
        super.initialize(application);
    }

    @Override
    public void start() {
        if (MossProxy.iS(new Object[0], this, moss, false, 6027, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 6027, new Class[0], void.class);
            return;
        }
        super.start();
        try {
            // Called for its side effect: the first call builds the singleton, which reads
            // ActivityThread's activity map.
            ActivityInfoHook.getInstance();
            Object activityThread = ActivityThreadHelper.currentActivityThread();
            Field mH = activityThread.getClass().getDeclaredField("mH");
            mH.setAccessible(true);
            Handler handler = (Handler) mH.get(activityThread);
            // Handler.mCallback is private. Any callback already on mH is kept and called after
            // this one, and neither stop() nor destroy() restores it.
            Field field = Handler.class.getDeclaredField("mCallback");
            field.setAccessible(true);
            Object existing = field.get(handler);
            // Skipping this instance as the previous callback stops a repeated start from making
            // handleMessage call itself without end.
            if (existing != this) {
                previousCallback = (Handler.Callback) existing;
            }
            field.set(handler, this);
        } catch (Exception e) {
            // When Logger.isDebug is set, the failure is rethrown; otherwise it is printed and mH
            // keeps its old callback.
            if (Logger.isDebug) {
                throw new RuntimeException(e);
            }
            e.printStackTrace();
        }
    }

    @Override
    public void stop() {
        if (MossProxy.iS(new Object[0], this, moss, false, 6028, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 6028, new Class[0], void.class);
            return;
        }
        super.stop();
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, moss, false, 6029, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 6029, new Class[0], void.class);
            return;
        }
        super.destroy();
    }

    // Calls the superclass implementation selected by the hash of the method key.
    private Object proxySuper(String methodKey, Object[] args) {
        // Four fixed hash values each select one of super.start, stop, destroy and initialize. Any
        // other key does nothing, and every path returns null.
        int hashCode = methodKey.hashCode();
        if (hashCode != -1168461737) {
            if (hashCode != -697283382) {
                if (hashCode != 1508964000) {
                    if (hashCode != 1524909420) {
                        return null;
                    }
                    // args[0] must be the Application, or the cast throws.
                    super.initialize((Application) args[0]);
                    return null;
                }
                super.destroy();
                return null;
            }
            super.stop();
            return null;
        }
        super.start();
        return null;
    }

    @Override
    public String getName() {
        return "CurrentStopActivityTokenFetcher";
    }
}
