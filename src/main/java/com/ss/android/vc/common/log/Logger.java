/*
 * Writes app log lines under the fixed tag "VideoChat", putting the caller's tag before each
 * message, either through android.util.Log or through a separate Log class imported by full name.
 * Info, warn and error calls all pass through one of three private helpers, which write the line
 * when the message is non-empty and then hand the event to sendMonitorLog. sendMonitorLog sends a
 * PaintLogger event for warnings, errors and any call that carries from, to and action components.
 * It also prints a VC_SVG line when from and to are set, re-entering Logger.i or Logger.e to do
 * so. Every method first offers the call to MossProxy.aD when MossProxy.iS accepts it.
 */
package com.ss.android.vc.common.log;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.paint.PaintLogger;
import com.ss.android.vc.common.log.paint.PaintParams;
import com.ss.android.vc.entity.VideoChat;

public class Logger {

    /**
     * Every line this class writes uses this tag; the calls through the fully qualified Log class
     * spell it out as a literal.
     */
    private static final String TAG = "VideoChat";
    public static IMoss changeQuickRedirect;

    /**
     * Verbose and debug go straight to android.util.Log and never reach sendMonitorLog, so they
     * produce no monitor event.
     */
    public static void v(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, changeQuickRedirect, true, 34891,
                new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, changeQuickRedirect, true, 34891,
                    new Class[]{String.class, String.class}, void.class);
            return;
        }
        Log.v(TAG, tag + ": " + msg);
    }

    public static void d(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, changeQuickRedirect, true, 34892,
                new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, changeQuickRedirect, true, 34892,
                    new Class[]{String.class, String.class}, void.class);
            return;
        }
        Log.d(TAG, tag + ": " + msg);
    }

    /**
     * With empty components and level info, sendMonitorLog neither sends an event nor prints a
     * VC_SVG line, so a plain info call only writes the local line.
     */
    public static void i(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, changeQuickRedirect, true, 34893,
                new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, changeQuickRedirect, true, 34893,
                    new Class[]{String.class, String.class}, void.class);
            return;
        }
        infoWithMonitor(null, "", "", "", tag, msg);
    }

    /**
     * Unlike plain info, a plain warning does reach PaintLogger, because sendMonitorLog sends
     * every warn-level call even when it has no components.
     */
    public static void w(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, changeQuickRedirect, true, 34894,
                new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, changeQuickRedirect, true, 34894,
                    new Class[]{String.class, String.class}, void.class);
            return;
        }
        warnWithMonitor(null, "", "", "", tag, msg);
    }

    /**
     * Error counterpart of w; the monitor event is sent with empty components and no conference
     * id.
     */
    public static void e(String tag, String msg) {
        if (MossProxy.iS(new Object[]{tag, msg}, null, changeQuickRedirect, true, 34895,
                new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg}, null, changeQuickRedirect, true, 34895,
                    new Class[]{String.class, String.class}, void.class);
            return;
        }
        errorWithMonitor(null, "", "", "", tag, msg);
    }

    /**
     * Info with flow components but no meeting: when all three are non-empty, an info-level event
     * is sent, and when from and to are set, a VC_SVG line is printed too.
     */
    public static void il(String from, String to, String action, String tag, String msg) {
        if (MossProxy.iS(new Object[]{from, to, action, tag, msg}, null, changeQuickRedirect, true, 34896,
                new Class[]{String.class, String.class, String.class, String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{from, to, action, tag, msg}, null, changeQuickRedirect, true, 34896,
                    new Class[]{String.class, String.class, String.class, String.class, String.class}, void.class);
            return;
        }
        infoWithMonitor(null, from, to, action, tag, msg);
    }

    /**
     * Like il, but the VideoChat id, when present, is attached to the event as its conference id.
     */
    public static void iv(VideoChat videoChat, String fromComponent,
                          String toComponent, String actionName, String tag,
                          String msg) {
        if (MossProxy.iS(new Object[]{videoChat, fromComponent, toComponent, actionName, tag, msg}, null,
                changeQuickRedirect, true, 34897,
                new Class[]{VideoChat.class, String.class, String.class, String.class, String.class, String.class},
                void.class)) {
            MossProxy.aD(new Object[]{videoChat, fromComponent, toComponent, actionName, tag, msg}, null,
                    changeQuickRedirect, true, 34897,
                    new Class[]{VideoChat.class, String.class, String.class, String.class, String.class, String.class},
                    void.class);
            return;
        }
        infoWithMonitor(videoChat, fromComponent, toComponent, actionName, tag, msg);
    }

    /**
     * Shared by i, il and iv; videoChat may be null and is read only inside sendMonitorLog.
     */
    private static void infoWithMonitor(VideoChat videoChat, String fromComponent,
                                        String toComponent, String actionName, String tag,
                                        String msg) {
        if (MossProxy.iS(new Object[]{videoChat, fromComponent, toComponent, actionName, tag, msg}, null,
                changeQuickRedirect, true, 34898,
                new Class[]{VideoChat.class, String.class, String.class, String.class, String.class, String.class},
                void.class)) {
            MossProxy.aD(new Object[]{videoChat, fromComponent, toComponent, actionName, tag, msg}, null,
                    changeQuickRedirect, true, 34898,
                    new Class[]{VideoChat.class, String.class, String.class, String.class, String.class, String.class},
                    void.class);
            return;
        }
        // An empty or null message skips the local line, but the monitor step still runs, with
        // content such as "tag:" or "tag:null".
        if (!TextUtils.isEmpty(msg)) {
            com.ss.android.lark.log.Log.i("VideoChat", tag + ": " + msg);
        }
        // The monitor content joins tag and message with ":", while the local line uses ": ".
        sendMonitorLog(videoChat, fromComponent, toComponent, actionName, tag + ":" + msg, "info");
    }

    /**
     * Warn counterpart of il; the event is sent at warn level even when some components are empty.
     */
    public static void wl(String from, String to, String action, String tag, String msg) {
        if (MossProxy.iS(new Object[]{from, to, action, tag, msg}, null, changeQuickRedirect, true, 34899,
                new Class[]{String.class, String.class, String.class, String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{from, to, action, tag, msg}, null, changeQuickRedirect, true, 34899,
                    new Class[]{String.class, String.class, String.class, String.class, String.class}, void.class);
            return;
        }
        warnWithMonitor(null, from, to, action, tag, msg);
    }

    /**
     * Warn counterpart of iv; a null videoChat just leaves the conference id unset.
     */
    public static void wv(VideoChat videoChat, String fromComponent, String toComponent,
                          String actionName, String tag, String msg) {
        if (MossProxy.iS(new Object[]{videoChat, fromComponent, toComponent, actionName, tag, msg}, null,
                changeQuickRedirect, true, 34900,
                new Class[]{VideoChat.class, String.class, String.class, String.class, String.class, String.class},
                void.class)) {
            MossProxy.aD(new Object[]{videoChat, fromComponent, toComponent, actionName, tag, msg}, null,
                    changeQuickRedirect, true, 34900,
                    new Class[]{VideoChat.class, String.class, String.class, String.class, String.class, String.class},
                    void.class);
            return;
        }
        warnWithMonitor(videoChat, fromComponent, toComponent, actionName, tag, msg);
    }

    private static void warnWithMonitor(VideoChat videoChat, String fromComponent,
                                        String toComponent, String actionName, String tag,
                                        String msg) {
        if (MossProxy.iS(new Object[]{videoChat, fromComponent, toComponent, actionName, tag, msg}, null,
                changeQuickRedirect, true, 34901,
                new Class[]{VideoChat.class, String.class, String.class, String.class, String.class, String.class},
                void.class)) {
            MossProxy.aD(new Object[]{videoChat, fromComponent, toComponent, actionName, tag, msg}, null,
                    changeQuickRedirect, true, 34901,
                    new Class[]{VideoChat.class, String.class, String.class, String.class, String.class, String.class},
                    void.class);
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            com.ss.android.lark.log.Log.w("VideoChat", tag + ": " + msg);
        }
        sendMonitorLog(videoChat, fromComponent, toComponent, actionName, tag + ":" + msg, "warn");
    }

    /**
     * Error counterpart of il; its VC_SVG line is printed through Logger.e rather than Logger.i.
     */
    public static void el(String from, String to, String action, String tag, String msg) {
        if (MossProxy.iS(new Object[]{from, to, action, tag, msg}, null, changeQuickRedirect, true, 34902,
                new Class[]{String.class, String.class, String.class, String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{from, to, action, tag, msg}, null, changeQuickRedirect, true, 34902,
                    new Class[]{String.class, String.class, String.class, String.class, String.class}, void.class);
            return;
        }
        errorWithMonitor(null, from, to, action, tag, msg);
    }

    /**
     * Error counterpart of iv; a null videoChat or a null id leaves the conference id unset.
     */
    public static void ev(VideoChat videoChat, String fromComponent,
                          String toComponent, String actionName, String tag, String msg) {
        if (MossProxy.iS(new Object[]{videoChat, fromComponent, toComponent, actionName, tag, msg}, null,
                changeQuickRedirect, true, 34903,
                new Class[]{VideoChat.class, String.class, String.class, String.class, String.class, String.class},
                void.class)) {
            MossProxy.aD(new Object[]{videoChat, fromComponent, toComponent, actionName, tag, msg}, null,
                    changeQuickRedirect, true, 34903,
                    new Class[]{VideoChat.class, String.class, String.class, String.class, String.class, String.class},
                    void.class);
            return;
        }
        errorWithMonitor(videoChat, fromComponent, toComponent, actionName, tag, msg);
    }

    private static void errorWithMonitor(VideoChat videoChat, String fromComponent,
                                         String toComponent, String actionName, String tag,
                                         String msg) {
        if (MossProxy.iS(new Object[]{videoChat, fromComponent, toComponent, actionName, tag, msg}, null,
                changeQuickRedirect, true, 34904,
                new Class[]{VideoChat.class, String.class, String.class, String.class, String.class, String.class},
                void.class)) {
            MossProxy.aD(new Object[]{videoChat, fromComponent, toComponent, actionName, tag, msg}, null,
                    changeQuickRedirect, true, 34904,
                    new Class[]{VideoChat.class, String.class, String.class, String.class, String.class, String.class},
                    void.class);
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            com.ss.android.lark.log.Log.e("VideoChat", tag + ": " + msg);
        }
        sendMonitorLog(videoChat, fromComponent, toComponent, actionName, tag + ":" + msg, "error");
    }

    /**
     * Writes through the imported Log class with the throwable attached, even when msg is empty,
     * while the monitor event carries only the tag and message, not the throwable.
     */
    public static void e(String tag, String msg, Throwable e) {
        if (MossProxy.iS(new Object[]{tag, msg, e}, null, changeQuickRedirect, true, 34905,
                new Class[]{String.class, String.class, Throwable.class}, void.class)) {
            MossProxy.aD(new Object[]{tag, msg, e}, null, changeQuickRedirect, true, 34905,
                    new Class[]{String.class, String.class, Throwable.class}, void.class);
            return;
        }
        com.ss.android.lark.log.Log.e(TAG, tag + ": " + msg, e);
        sendMonitorLog(null, "", "", "", tag + ":" + msg, "error");
    }

    private static void sendMonitorLog(VideoChat videoChat, String fromComponent,
                                       String toComponent, String actionName, String msg,
                                       String level) {
        if (MossProxy.iS(new Object[]{videoChat, fromComponent, toComponent, actionName, msg, level}, null,
                changeQuickRedirect, true, 34906,
                new Class[]{VideoChat.class, String.class, String.class, String.class, String.class, String.class},
                void.class)) {
            MossProxy.aD(new Object[]{videoChat, fromComponent, toComponent, actionName, msg, level}, null,
                    changeQuickRedirect, true, 34906,
                    new Class[]{VideoChat.class, String.class, String.class, String.class, String.class, String.class},
                    void.class);
            return;
        }
        // A call counts as a flow log only when from, to and action are all non-empty;
        // TextUtils.isEmpty treats null as empty.
        boolean isSVGLog = !TextUtils.isEmpty(fromComponent) && !TextUtils
                .isEmpty(toComponent) && !TextUtils.isEmpty(actionName);
        // Example: il("A", "B", "", "T", "m") is info with an empty action, so no event is sent,
        // though the VC_SVG line below still prints "A->B: "; w("T", "m") has no components but is
        // at warn level, so it is sent.
        if (isSVGLog || "warn".equals(level) || "error".equals(level)) {
            PaintParams.Builder builder = new PaintParams.Builder();
            builder.from(fromComponent).to(toComponent).actionName(actionName).logContent(msg)
                    .logLevel(level);
            // The conference id is set only when the VideoChat and its id are both non-null;
            // otherwise the event goes out without it.
            if (videoChat != null && videoChat.getId() != null) {
                builder.conferenceId(videoChat.getId());
            }
            // All levels share this one event name; the level travels inside the built params.
            PaintLogger.sendLog("vc_monitor_log", builder.build());
        }

        // Needs only from and to, not action, so this line can print even when no event was sent;
        // a null action prints as "null".
        if (!TextUtils.isEmpty(fromComponent) && !TextUtils.isEmpty(toComponent)) {
            String VC_SVG_FORMAT = "VC_SVG: %s->%s: %s";
            // The nested call comes back into this class with empty components, so it cannot print
            // another VC_SVG line and the recursion stops after one level; at error level it still
            // sends a second event, whose content starts with "LOGGER_SVG:".
            if ("error".equals(level)) {
                Logger.e("LOGGER_SVG", String.format(VC_SVG_FORMAT, fromComponent, toComponent,
                        actionName));
            } else {
                Logger.i("LOGGER_SVG", String.format(VC_SVG_FORMAT, fromComponent, toComponent,
                        actionName));
            }
        }
    }

}
