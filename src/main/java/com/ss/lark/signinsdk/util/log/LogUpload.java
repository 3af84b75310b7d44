/*
 * Collects sign-in log lines from the static e, w, i and h5 entry points, stamps each with a time,
 * a sequence number, the thread name and the caller's file and line, and uploads them in batches
 * from a background HandlerThread. Calls made before init are held in a pending list; init fills
 * in the install id, app and network info and the date format, then starts the handler thread and
 * posts a replay of that list. On the handler thread, the first event to reach an empty buffer
 * schedules an upload 3000 ms later. That upload drains the buffer, keeps the newest 50 events,
 * splits them into runs by user id and sends one request per run, then hands the event objects
 * back to a reuse pool.
 */
package com.ss.lark.signinsdk.util.log;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.netstate.NetworkStateListener;
import com.ss.android.lark.http.netstate.NetworkStateManager;
import com.ss.android.lark.http.netstate.NetworkUtils;
import com.ss.android.lark.http.util.FastJsonUtil;
import com.ss.android.lark.metriclog.MLog;
import com.ss.android.lark.metriclog.util.UUID;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.sphelper.SPHelper;
import com.ss.lark.signinsdk.util.ApkUtils;
import com.ss.lark.signinsdk.util.EnvUtils;
import com.ss.lark.signinsdk.util.ProcessUtil;
import com.ss.lark.signinsdk.v1.http.HttpConfig;
import com.ss.lark.signinsdk.v1.http.log_upload.UpdateLogRequest;
import com.ss.lark.signinsdk.v1.http.log_upload.UpdateLogRequestBody;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * All state is static and shared across threads; the logging methods may be called from any
 * thread, while the buffer in sLogEvents is only touched on the handler thread created by init.
 */
public class LogUpload {
    /**
     * SPHelper key under which the main process stores its generated install id, so the same id
     * survives restarts.
     */
    private static final String INSTALL_ID_KEY = "LogUpload_install_id";
    private static final int LOG_EVENT_LIST_LIMIT = 50;
    private static final int LOG_EVENT_UPLOAD_TIME_DELAY = 3000;
    public static IMoss changeQuickRedirect;
    /**
     * Turns true only after sHandler exists, so log uses it to choose between queueing in
     * sPendingLogEvents and sending to the handler.
     */
    private static AtomicBoolean sIsInited = new AtomicBoolean(false);
    private static InnerHandler sHandler = null;
    /**
     * Set to "main" in the main process, otherwise to the port ProcessUtil derives from the
     * process name; sent with every uploaded event.
     */
    private static String sProcessPort = null;
    private static String sAppVersion = null;
    private static NetworkStateListener sNetworkStateListener = null;
    /**
     * Holds the arguments of calls made before init; drained once by dispatchPendingLogs on the
     * handler thread.
     */
    private static List<PendingLogEvent> sPendingLogEvents = Collections.synchronizedList(new ArrayList());
    /**
     * Upload buffer; filled by handleLogMessage and drained by handleLogUpload, both running on
     * the handler thread.
     */
    private static List<LogEvent> sLogEvents = Collections.synchronizedList(new ArrayList());
    private static final Object EVENT_POOL_LOCK = new Object();
    /**
     * Spent LogEvent objects put back after upload and taken again by fromPool; every access is
     * guarded by EVENT_POOL_LOCK.
     */
    private static Set<LogEvent> sEventPool = Collections.synchronizedSet(new HashSet());
    /**
     * Process-wide counter, so seqId orders events even when several threads log within the same
     * millisecond.
     */
    private static final AtomicInteger EVENT_SEQ_ID = new AtomicInteger(0);
    /**
     * Events whose tag is in this set are marked ignoreLogin and so are buffered even while a user
     * is signed in.
     */
    private static final Set<String> WHITE_LIST_TAG = Collections.synchronizedSet(new HashSet());
    private static final String TAG = "LogUpload";
    /**
     * Shared formatter, guarded by the class lock in formatDate; it stays null if neither pattern
     * could be built.
     */
    private static DateFormat sDataFormat = null;
    /**
     * True when the fallback pattern without a zone is in use, telling formatDate to append the
     * UTC offset itself.
     */
    private static boolean sMissTimeZone = false;
    private static String appName = "";
    /**
     * Only the main process reads or creates this id; in other processes it stays null.
     */
    private static String sInstallId = null;
    private static AppInstallChecker sAppInstallChecker = null;
    /**
     * Kept current by the listener that init registers, and read when each event's payload is
     * built.
     */
    private static String sNetworkType = NetworkUtils.NetworkType.UNKNOWN.getNativeName();
    /**
     * Holds the encrypted form produced by setCPoint, never the value that was passed in.
     */
    private static String sCPoint = null;
    private static String sCp_id = null;
    private static String sEnv;
    /**
     * Compared with SigninDependency.isOverSeaTenant to fill the redirect flag of each uploaded
     * event.
     */
    private static boolean sIsLarkApp = false;
    private static final String DIGEST_EE = "EE";

    public static void metric() {
    }

    /**
     * Runs once per process: the class lock plus the sIsInited check make later calls do nothing.
     * SPHelper must be initialised before the install id is read, and the handler is created last,
     * so no thread can see sIsInited true while sHandler is still null.
     */
    public static synchronized void init(Context context) {
        if (!MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 46000, new Class[]{Context.class}, Void.TYPE)) {
            if (!sIsInited.get()) {
                SPHelper.getInstance().init(context);
                // The install id is read back from storage, or generated and saved on first run,
                // so that it stays stable across launches of the main process.
                if (ProcessUtil.isInMainProcess(context)) {
                    sProcessPort = "main";
                    sInstallId = SPHelper.getInstance().getString(INSTALL_ID_KEY, null);
                    if (TextUtils.isEmpty(sInstallId)) {
                        sInstallId = UUID.generate();
                        SPHelper.getInstance().save(INSTALL_ID_KEY, sInstallId);
                    }
                    MetricInject.Companion.injectInstallId(sInstallId);
                } else {
                    sProcessPort = ProcessUtil.getProcessNamePort(context);
                }
                sAppInstallChecker = new AppInstallChecker(context);
                MetricInject.Companion.injectAppType(sAppInstallChecker.getCurrentApp());
                MetricInject.Companion.injectAppEnv(sAppInstallChecker.getAppInstallConciseInfo());
                initLogInfo();
                sAppVersion = ApkUtils.getVersionName(context);
                appName = ApkUtils.getLabelName(context);
                // The listener only updates sNetworkType; until its first callback, events report
                // the UNKNOWN network type.
                if (sNetworkStateListener == null) {
                    sNetworkStateListener = networkType -> {
                        if (!MossProxy.iS(new Object[]{networkType}, null, changeQuickRedirect, true, 46023, new Class[]{NetworkUtils.NetworkType.class}, Void.TYPE)) {
                            sNetworkType = networkType.getNativeName();
                        } else {
                            MossProxy.aD(new Object[]{networkType}, null, changeQuickRedirect, true, 46023, new Class[]{NetworkUtils.NetworkType.class}, Void.TYPE);
                        }
                    };
                    NetworkStateManager.getInstance().addListener(sNetworkStateListener);
                }
                sIsLarkApp = HttpConfig.isOverSea();
                // Queues the app-install detail message at the front of the pending list, so it is
                // the first event replayed after init.
                addLarkAppEnvsPendingEvents();
                initDataFormat();
                // The handler is assigned before sIsInited is set, so any thread that reads true
                // from the AtomicBoolean also sees the handler.
                HandlerThread handlerThread = new HandlerThread(TAG);
                handlerThread.start();
                sHandler = new InnerHandler(handlerThread.getLooper());
                sIsInited.set(true);
                // Replaying on the handler thread runs after sIsInited is true, so each pending
                // event takes the normal message path instead of being queued again.
                sHandler.post(new Runnable() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void run() {
                        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46026, new Class[0], Void.TYPE)) {
                            LogUpload.dispatchPendingLogs();
                        } else {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46026, new Class[0], Void.TYPE);
                        }
                    }
                });
            }
        } else {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 46000, new Class[]{Context.class}, Void.TYPE);
        }
    }

    /**
     * Pushes the configured device id and the user environment into MetricInject once, during
     * init.
     */
    private static void initLogInfo() {
        if (!MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46001, new Class[0], Void.TYPE)) {
            MetricInject.Companion.injectDeviceId(SigninManager.getInstance().getSignInConfig().getDeviceId());
            MetricInject.Companion.injectEnv(EnvUtils.getUserEnv());
        } else {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46001, new Class[0], Void.TYPE);
        }
    }

    /**
     * Each pending event is passed through log again, so its time, seqId, thread name and caller
     * file and line are taken at replay time on the handler thread, not at the original call.
     * Events are dropped at this point if upload logging is disabled.
     */
    private static void dispatchPendingLogs() {
        if (!MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46002, new Class[0], Void.TYPE)) {
            for (PendingLogEvent pendingLogEvent : sPendingLogEvents) {
                log(pendingLogEvent.level, pendingLogEvent.msg, pendingLogEvent.userId, pendingLogEvent.h5Log, pendingLogEvent.ignoreLogin);
            }
            sPendingLogEvents.clear();
        } else {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46002, new Class[0], Void.TYPE);
        }
    }

    /**
     * Marked ignoreLogin so the install detail is uploaded whether or not a user is signed in;
     * userId stays null.
     */
    private static void addLarkAppEnvsPendingEvents() {
        if (!MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46003, new Class[0], Void.TYPE)) {
            PendingLogEvent pendingLogEvent = new PendingLogEvent();
            pendingLogEvent.level = "INFO";
            pendingLogEvent.msg = sAppInstallChecker.getAppInstallDetailInfo();
            pendingLogEvent.h5Log = false;
            pendingLogEvent.ignoreLogin = true;
            sPendingLogEvents.add(0, pendingLogEvent);
        } else {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46003, new Class[0], Void.TYPE);
        }
    }

    /**
     * A null tag is ignored, and adding a tag twice has no further effect because the set keeps
     * one copy.
     */
    public static void addWhiteList(String tag) {
        if (!MossProxy.iS(new Object[]{tag}, null, changeQuickRedirect, true, 46004, new Class[]{String.class}, Void.TYPE)) {
            if (tag != null) {
                WHITE_LIST_TAG.add(tag);
            }
        } else {
            MossProxy.aD(new Object[]{tag}, null, changeQuickRedirect, true, 46004, new Class[]{String.class}, Void.TYPE);
        }
    }

    /**
     * The throwable must be non-null, since its toString() goes into the uploaded message as "tag:
     * msg; error=...".
     */
    public static void e(String tag, String msg, Throwable throwable, String userId) {
        if (!MossProxy.iS(new Object[]{tag, msg, throwable, userId}, null, changeQuickRedirect, true, 46005, new Class[]{String.class, String.class, Throwable.class, String.class}, Void.TYPE)) {
            log("ERROR", tag + ": " + msg + "; error=" + throwable.toString(), userId, false, WHITE_LIST_TAG.contains(tag));
            Log.e(tag, msg, throwable);
        } else {
            MossProxy.aD(new Object[]{tag, msg, throwable, userId}, null, changeQuickRedirect, true, 46005, new Class[]{String.class, String.class, Throwable.class, String.class}, Void.TYPE);
        }
    }

    /**
     * Uploads "tag: msg" at ERROR level and also writes it to the local log.
     */
    public static void e(String tag, String msg, String userId) {
        if (!MossProxy.iS(new Object[]{tag, msg, userId}, null, changeQuickRedirect, true, 46006, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
            log("ERROR", tag + ": " + msg, userId, false, WHITE_LIST_TAG.contains(tag));
            Log.e(tag, msg);
        } else {
            MossProxy.aD(new Object[]{tag, msg, userId}, null, changeQuickRedirect, true, 46006, new Class[]{String.class, String.class, String.class}, Void.TYPE);
        }
    }

    public static void w(String tag, String msg, String userId) {
        if (!MossProxy.iS(new Object[]{tag, msg, userId}, null, changeQuickRedirect, true, 46007, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
            log("WARN", tag + ": " + msg, userId, false, WHITE_LIST_TAG.contains(tag));
            Log.w(tag, msg);
        } else {
            MossProxy.aD(new Object[]{tag, msg, userId}, null, changeQuickRedirect, true, 46007, new Class[]{String.class, String.class, String.class}, Void.TYPE);
        }
    }

    /**
     * handleLogUpload uses this method to report how many events were dropped, which is why that
     * report is itself buffered for the next upload.
     */
    public static void i(String tag, String msg, String userId) {
        if (!MossProxy.iS(new Object[]{tag, msg, userId}, null, changeQuickRedirect, true, 46008, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
            log("INFO", tag + ": " + msg, userId, false, WHITE_LIST_TAG.contains(tag));
            Log.i(tag, msg);
        } else {
            MossProxy.aD(new Object[]{tag, msg, userId}, null, changeQuickRedirect, true, 46008, new Class[]{String.class, String.class, String.class}, Void.TYPE);
        }
    }

    /**
     * Debug lines go only to the local log and are never uploaded; userId is not used.
     */
    public static void d(String tag, String msg, String userId) {
        if (!MossProxy.iS(new Object[]{tag, msg, userId}, null, changeQuickRedirect, true, 46009, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
            Log.d(tag, msg);
        } else {
            MossProxy.aD(new Object[]{tag, msg, userId}, null, changeQuickRedirect, true, 46009, new Class[]{String.class, String.class, String.class}, Void.TYPE);
        }
    }

    /**
     * H5 lines carry no user id and ignoreLogin false, so handleLogMessage keeps them only while
     * no user is signed in.
     */
    public static void h5(String level, String msg) {
        if (!MossProxy.iS(new Object[]{level, msg}, null, changeQuickRedirect, true, 46010, new Class[]{String.class, String.class}, Void.TYPE)) {
            log(level, msg, null, true, false);
            Log.i("h5", level + ": " + msg);
        } else {
            MossProxy.aD(new Object[]{level, msg}, null, changeQuickRedirect, true, 46010, new Class[]{String.class, String.class}, Void.TYPE);
        }
    }

    /**
     * Does nothing when upload logging is disabled. Before init the arguments are queued;
     * afterwards a pooled LogEvent is filled and sent to the handler as message 0. Which events
     * are finally kept depends on the login check made later on the handler thread, not here.
     */
    private static void log(String level, String msg, String userId, boolean h5Log, boolean ignoreLogin) {
        if (!MossProxy.iS(new Object[]{level, msg, userId, new Byte(h5Log ? (byte) 1 : 0), new Byte(ignoreLogin ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 46011, new Class[]{String.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            if (SigninDependency.isEnableUploadLog()) {
                if (!sIsInited.get()) {
                    PendingLogEvent pendingLogEvent = new PendingLogEvent();
                    pendingLogEvent.level = level;
                    pendingLogEvent.msg = msg;
                    pendingLogEvent.userId = userId;
                    pendingLogEvent.h5Log = h5Log;
                    pendingLogEvent.ignoreLogin = ignoreLogin;
                    // init holds the same class lock and sets sIsInited before it returns, so this
                    // second check means no event can be queued after dispatchPendingLogs has been
                    // posted; an event that loses the race goes straight through the handler path
                    // instead of being stranded in the pending list.
                    synchronized (LogUpload.class) {
                        if (!sIsInited.get()) {
                            sPendingLogEvents.add(pendingLogEvent);
                            return;
                        }
                    }
                }
                // Pooled objects are reused, so each field below is assigned again for the new
                // event.
                LogEvent event = fromPool();
                event.level = level;
                event.msg = msg;
                event.userId = userId;
                event.h5Log = h5Log;
                event.thread = Thread.currentThread().getName();
                event.time = formatDate();
                // getAndIncrement hands out each number to exactly one event, even when threads
                // log at the same time.
                event.seqId = (long) EVENT_SEQ_ID.getAndIncrement();
                event.ignoreLogin = ignoreLogin;
                // rid is the configured device id, read for each event.
                event.rid = SigninManager.getInstance().getSignInConfig().getDeviceId();
                try {
                    // Frame of the caller of the public logging method
                    StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];
                    event.file = stackTraceElement.getFileName();
                    event.line = stackTraceElement.getLineNumber();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // what 0 matches MESSAGE_TYPE_MSG, which routes the event to handleLogMessage.
                Message obtain = Message.obtain();
                obtain.what = 0;
                obtain.obj = event;
                sHandler.sendMessage(obtain);
            }
        } else {
            MossProxy.aD(new Object[]{level, msg, userId, new Byte(h5Log ? (byte) 1 : 0), new Byte(ignoreLogin ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 46011, new Class[]{String.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Takes whichever event the HashSet iterator yields first, since order does not matter for a
     * blank object, or creates a new one when the pool is empty. The lock makes the hasNext, next
     * and remove steps happen as one unit, so two threads cannot take the same object.
     */
    private static LogEvent fromPool() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46012, new Class[0], LogEvent.class)) {
            return (LogEvent) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46012, new Class[0], LogEvent.class);
        } else {
            synchronized (EVENT_POOL_LOCK) {
                Iterator<LogEvent> it = sEventPool.iterator();
                if (it.hasNext()) {
                    LogEvent next = it.next();
                    it.remove();
                    return next;
                }
                return new LogEvent();
            }
        }
    }

    /**
     * Returns the encrypted value stored by setCPoint, or null if none was set.
     */
    public static String getEncrpyCPoint() {
        return sCPoint;
    }

    /**
     * A null argument clears the stored value. Otherwise the value is encrypted with
     * EncryptUtil.encryptAsymmetric using DIGEST_EE before it is stored and injected into
     * MetricInject, so only the encrypted form is held.
     */
    public static void setCPoint(String cPoint) {
        if (!MossProxy.iS(new Object[]{cPoint}, null, changeQuickRedirect, true, 46013, new Class[]{String.class}, Void.TYPE)) {
            sCPoint = cPoint != null ? EncryptUtil.encryptAsymmetric(cPoint, DIGEST_EE) : null;
            MetricInject.Companion.injectCPoint(sCPoint);
        } else {
            MossProxy.aD(new Object[]{cPoint}, null, changeQuickRedirect, true, 46013, new Class[]{String.class}, Void.TYPE);
        }
    }

    /**
     * Stored and injected unchanged; later uploads read sCp_id when their payload is built.
     */
    public static void setCpId(String cpId) {
        if (!MossProxy.iS(new Object[]{cpId}, null, changeQuickRedirect, true, 46014, new Class[]{String.class}, Void.TYPE)) {
            sCp_id = cpId;
            MetricInject.Companion.injectCPId(cpId);
        } else {
            MossProxy.aD(new Object[]{cpId}, null, changeQuickRedirect, true, 46014, new Class[]{String.class}, Void.TYPE);
        }
    }

    /**
     * Sends one request per call. The header's user id comes from the first event; this is correct
     * for the whole list because eventGroups only forms runs that share one user id. Null or empty
     * lists send nothing. The app type and environment are read again at each upload, so they
     * reflect installs that changed after init.
     */
    private static void doLog(List<LogEvent> list) {
        if (!MossProxy.iS(new Object[]{list}, null, changeQuickRedirect, true, 46015, new Class[]{List.class}, Void.TYPE)) {
            if (list != null) {
                if (!list.isEmpty()) {
                    UpdateLogRequestBody updateLogRequestBody = new UpdateLogRequestBody();
                    // The second argument is a fixed literal passed as the header's device id.
                    updateLogRequestBody.header = buildHeader(list.get(0).userId, "43891908782");
                    updateLogRequestBody.data = new ArrayList<>();
                    String currentApp = sAppInstallChecker.getCurrentApp();
                    MetricInject.Companion.injectAppType(currentApp);
                    String appInstallConciseInfo = sAppInstallChecker.getAppInstallConciseInfo();
                    MetricInject.Companion.injectAppEnv(appInstallConciseInfo);
                    for (LogEvent logEvent : list) {
                        updateLogRequestBody.data.add(buildData(logEvent, MLog.getTraceId(), sInstallId, currentApp, appInstallConciseInfo));
                    }
                    MetricInject.Companion.injectAppType(currentApp);
                    MetricInject.Companion.injectAppEnv(appInstallConciseInfo);
                    new UpdateLogRequest(updateLogRequestBody).request(null);
                }
            }
        } else {
            MossProxy.aD(new Object[]{list}, null, changeQuickRedirect, true, 46015, new Class[]{List.class}, Void.TYPE);
        }
    }

    /**
     * The user id is AES-encrypted through EncryptUtil before it enters the header. The app id is
     * an int from the sign-in config and is sent as its decimal string, for example 1161 becomes
     * "1161".
     */
    private static UpdateLogRequestBody.HeaderEntity buildHeader(String userId, String deviceId) {
        if (!MossProxy.iS(new Object[]{userId, deviceId}, null, changeQuickRedirect, true, 46016, new Class[]{String.class, String.class}, UpdateLogRequestBody.HeaderEntity.class)) {
            UpdateLogRequestBody.HeaderEntity headerEntity = new UpdateLogRequestBody.HeaderEntity();
            int appId = SigninManager.getInstance().getSignInConfig().getAppId();
            headerEntity.deviceId = deviceId;
            headerEntity.deviceModel = Build.MANUFACTURER;
            headerEntity.displayName = appName;
            headerEntity.osVersion = Build.VERSION.RELEASE;
            headerEntity.userId = EncryptUtil.aesEncrypt(userId);
            headerEntity.aid = appId + "";
            headerEntity.os = "Android";
            headerEntity.sdkVersion = "3.2.0.20190614214127.0abf49e6";
            headerEntity.tenantId = "";
            headerEntity.version = sAppVersion;
            return headerEntity;
        }
        return (UpdateLogRequestBody.HeaderEntity) MossProxy.aD(new Object[]{userId, deviceId}, null, changeQuickRedirect, true, 46016, new Class[]{String.class, String.class}, UpdateLogRequestBody.HeaderEntity.class);
    }

    /**
     * Each event's fields are serialized to a JSON string right here, so the request body holds no
     * reference to the LogEvent once this returns.
     */
    private static UpdateLogRequestBody.DataEntity buildData(LogEvent logEvent, String traceId, String installId, String appType, String appEnv) {
        if (!MossProxy.iS(new Object[]{logEvent, traceId, installId, appType, appEnv}, null, changeQuickRedirect, true, 46017, new Class[]{LogEvent.class, String.class, String.class, String.class, String.class}, UpdateLogRequestBody.DataEntity.class)) {
            UpdateLogRequestBody.DataEntity dataEntity = new UpdateLogRequestBody.DataEntity();
            dataEntity.logType = "rust_sdk_log";
            dataEntity.data = FastJsonUtil.toJsonString(buildDataData(traceId, logEvent));
            return dataEntity;
        }
        return (UpdateLogRequestBody.DataEntity) MossProxy.aD(new Object[]{logEvent, traceId, installId, appType, appEnv}, null, changeQuickRedirect, true, 46017, new Class[]{LogEvent.class, String.class, String.class, String.class, String.class}, UpdateLogRequestBody.DataEntity.class);
    }

    /**
     * Combines the event's own fields with global state read now, at upload time: c point, cp id,
     * env, network type, process port, install id and app info. So a value changed between logging
     * and upload is reported with its new value.
     */
    private static UpdateLogRequestBody.DataDataEntity buildDataData(String traceId, LogEvent logEvent) {
        if (!MossProxy.iS(new Object[]{traceId, logEvent}, null, changeQuickRedirect, true, 46018, new Class[]{String.class, LogEvent.class}, UpdateLogRequestBody.DataDataEntity.class)) {
            UpdateLogRequestBody.DataDataEntity dataDataEntity = new UpdateLogRequestBody.DataDataEntity();
            // Redirect is true when the two regional flags differ; for example sIsLarkApp true and
            // isOverSeaTenant false give true, while both false give false.
            dataDataEntity.message = UpdateLogRequestBody.DataDataEntity.newBuilder().setSeqId(logEvent.seqId).setBusinessMsg(logEvent.msg).setcPoint(sCPoint).setCpId(sCp_id).setRid(logEvent.rid).setEnv(getEnv()).setRedirect(sIsLarkApp != SigninDependency.isOverSeaTenant()).setNetwork(sNetworkType).setAosProcessPort(sProcessPort).setH5Log(logEvent.h5Log).setTraceId(traceId).setInstallId(sInstallId).setAppType(sAppInstallChecker.getCurrentApp()).setAppEnv(sAppInstallChecker.getAppInstallConciseInfo()).build();
            dataDataEntity.target = "framework:signinsdk";
            dataDataEntity.time = logEvent.time;
            dataDataEntity.modulePath = "framework:signinsdk";
            dataDataEntity.module = "lark_login_log";
            dataDataEntity.pid = android.os.Process.myPid();
            dataDataEntity.thread = logEvent.thread;
            dataDataEntity.file = logEvent.file;
            dataDataEntity.level = logEvent.level;
            dataDataEntity.line = logEvent.line;
            return dataDataEntity;
        }
        return (UpdateLogRequestBody.DataDataEntity) MossProxy.aD(new Object[]{traceId, logEvent}, null, changeQuickRedirect, true, 46018, new Class[]{String.class, LogEvent.class}, UpdateLogRequestBody.DataDataEntity.class);
    }

    /**
     * Locks the class because SimpleDateFormat is not thread-safe and log calls this from any
     * thread. Returns null when initDataFormat could not build any formatter.
     */
    private static synchronized String formatDate() {
        String format;
        synchronized (LogUpload.class) {
            if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46019, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46019, new Class[0], String.class);
            }
            format = null;
            if (sDataFormat != null) {
                Calendar instance = Calendar.getInstance();
                format = sDataFormat.format(instance.getTime());
                if (sMissTimeZone) {
                    // The fallback pattern has no zone, so append the ISO 8601 offset by hand
                    int offsetMinutes = (instance.get(15) + instance.get(16)) / 60000;
                    if (offsetMinutes == 0) {
                        format = format + "Z";
                    } else {
                        format = format + (offsetMinutes >= 0 ? "+" : "-") + timezoneOffset(Math.abs(offsetMinutes) / 60, 2) + ":" + timezoneOffset(Math.abs(offsetMinutes) % 60, 2);
                    }
                }
            }
        }
        return format;
    }

    // Left-pads value with zeros to the given number of digits
    private static String timezoneOffset(int value, int digits) {
        // Worked cases: value 5 with 2 digits starts with bound 10; since 5 < 10, one '0' is
        // added, giving "05". Value 30 is not below 10, so no zero is added and the result is
        // "30". With digits 1 or less, no padding is ever added.
        if (MossProxy.iS(new Object[]{new Integer(value), new Integer(digits)}, null, changeQuickRedirect, true, 46020, new Class[]{Integer.TYPE, Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(value), new Integer(digits)}, null, changeQuickRedirect, true, 46020, new Class[]{Integer.TYPE, Integer.TYPE}, String.class);
        } else {
            StringBuilder sb = new StringBuilder();
            int bound = 10;
            for (int power = 2; power < digits; power++) {
                bound *= 10;
            }
            for (int count = 1; count < digits && value < bound; count++) {
                sb.append('0');
                bound /= 10;
            }
            sb.append(value);
            return sb.toString();
        }
    }

    /**
     * On API 24 and later the XXX pattern prints the offset itself. On older versions, or if that
     * pattern throws, the pattern without a zone is used and sMissTimeZone makes formatDate append
     * the offset. The quoted '000' pads milliseconds to six fractional digits, as in
     * 2020-01-02T03:04:05.678000+08:00.
     */
    private static synchronized void initDataFormat() {
        synchronized (LogUpload.class) {
            if (!MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46021, new Class[0], Void.TYPE)) {
                Throwable error = null;
                if (Build.VERSION.SDK_INT >= 24) {
                    try {
                        sDataFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'XXX", Locale.getDefault());
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                if (sDataFormat == null) {
                    try {
                        sDataFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'", Locale.getDefault());
                        sMissTimeZone = true;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // The error is reported later, 50 ms after posting, rather than inline, and goes
                // through the normal e path so it is uploaded as well.
                if (error != null) {
                    final Throwable initError = error;
                    sHandler.postDelayed(new Runnable() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void run() {
                            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46027, new Class[0], Void.TYPE)) {
                                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46027, new Class[0], Void.TYPE);
                                return;
                            }
                            LogUpload.e(LogUpload.TAG, "dataformat init error", initError, null);
                        }
                    }, 50);
                }
            } else {
                MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46021, new Class[0], Void.TYPE);
            }
        }
    }

    /**
     * The environment name is fetched once and cached. A null result is not cached, so it is
     * fetched again on the next call, and a later change of environment is not seen once a name
     * has been cached.
     */
    private static String getEnv() {
        if (!MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46022, new Class[0], String.class)) {
            if (sEnv == null) {
                sEnv = SigninDependency.getCurrentEnvName();
            }
            return sEnv;
        }
        return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46022, new Class[0], String.class);
    }

    /**
     * Runs on the thread started by init. Keeping every read and write of the upload buffer on
     * this one thread means the empty check and the add in handleLogMessage do not race with the
     * drain in handleLogUpload.
     */
    public static class InnerHandler extends Handler {
        /**
         * handleMessage and the senders use the literals 0 and 1 directly; these constants name
         * those same values.
         */
        static final int MESSAGE_TYPE_MSG = 0;
        static final int MESSAGE_TYPE_UPLOAD = 1;
        public static IMoss changeQuickRedirect;

        InnerHandler(Looper looper) {
            super(looper);
        }

        /**
         * Only events that are marked ignoreLogin or logged while no user is signed in are kept;
         * the others are dropped and not returned to the pool. The delayed upload is scheduled
         * only when the buffer was empty. For example, events at 0 s, 1 s and 2 s are all sent in
         * one upload at about 3 s, and the next event after that starts a new 3 s window.
         */
        private void handleLogMessage(LogEvent logEvent) {
            if (!MossProxy.iS(new Object[]{logEvent}, this, changeQuickRedirect, false, 46028, new Class[]{LogEvent.class}, Void.TYPE)) {
                if (logEvent.ignoreLogin || !SigninDependency.isLogin()) {
                    boolean isEmpty = LogUpload.sLogEvents.isEmpty();
                    LogUpload.sLogEvents.add(logEvent);
                    if (isEmpty) {
                        sendEmptyMessageDelayed(1, 3000);
                    }
                }
            } else {
                MossProxy.aD(new Object[]{logEvent}, this, changeQuickRedirect, false, 46028, new Class[]{LogEvent.class}, Void.TYPE);
            }
        }

        /**
         * Unknown message codes are ignored.
         */
        @Override
        public void handleMessage(Message message) {
            if (!MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 46030, new Class[]{Message.class}, Void.TYPE)) {
                super.handleMessage(message);
                switch (message.what) {
                    case 0:
                        handleLogMessage((LogEvent) message.obj);
                        return;
                    case 1:
                        handleLogUpload();
                        return;
                    default:
                        return;
                }
            } else {
                MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 46030, new Class[]{Message.class}, Void.TYPE);
            }
        }

        /**
         * Takes a snapshot of the buffer and clears it first, so events that arrive during the
         * upload start a new window. Events removed by limitEvents are not pooled. Each group goes
         * back to the pool right after doLog; this is possible because doLog has already
         * serialized the group into JSON strings.
         */
        private void handleLogUpload() {
            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46029, new Class[0], Void.TYPE)) {
                ArrayList<LogEvent> arrayList = new ArrayList<>(LogUpload.sLogEvents);
                LogUpload.sLogEvents.clear();
                if (!arrayList.isEmpty()) {
                    int removedCount = limitEvents(arrayList);
                    for (List<LogEvent> group : eventGroups(arrayList)) {
                        LogUpload.doLog(group);
                        synchronized (LogUpload.EVENT_POOL_LOCK) {
                            LogUpload.sEventPool.addAll(group);
                        }
                    }
                    if (removedCount > 0) {
                        // This report goes through log again, so it lands in the next batch and
                        // starts a fresh 3 s timer.
                        LogUpload.i(LogUpload.TAG, "limitEvents remove " + removedCount, (String) null);
                    }
                }
            } else {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46029, new Class[0], Void.TYPE);
            }
        }

        // Drops the oldest events so that at most 50 remain; returns how many were dropped
        private int limitEvents(List<LogEvent> list) {
            if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 46031, new Class[]{List.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 46031, new Class[]{List.class}, Integer.TYPE)).intValue();
            }
            // Worked case: 63 buffered events give size 13, so the first 13 are removed and 50
            // remain, and the method returns 13. With 50 or fewer events the list is left as it
            // is.
            int size = list.size() - 50;
            if (size <= 0) {
                return 0;
            }
            ListIterator<LogEvent> it = list.listIterator();
            int removed = 0;
            while (it.hasNext() && size > 0) {
                it.next();
                it.remove();
                size--;
                removed++;
            }
            return removed;
        }

        // Splits the events into runs of consecutive events with the same user id
        private List<List<LogEvent>> eventGroups(List<LogEvent> list) {
            // Order is kept and only neighbouring events are merged: users A, A, B, A give [A, A],
            // [B], [A]. TextUtils.equals treats two nulls as equal, so events without a user id
            // group together. A non-empty list always yields at least one group, and no group is
            // ever empty.
            if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 46032, new Class[]{List.class}, List.class)) {
                return (List) MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 46032, new Class[]{List.class}, List.class);
            } else if (list == null || list.isEmpty()) {
                return new ArrayList();
            } else {
                String userId = list.get(0).userId;
                List<List<LogEvent>> groups = new ArrayList<>();
                List<LogEvent> currentGroup = new ArrayList<>();
                for (LogEvent logEvent : list) {
                    if (TextUtils.equals(logEvent.userId, userId)) {
                        currentGroup.add(logEvent);
                    } else {
                        groups.add(currentGroup);
                        currentGroup = new ArrayList<>();
                        currentGroup.add(logEvent);
                        userId = logEvent.userId;
                    }
                }
                groups.add(currentGroup);
                return groups;
            }
        }
    }

    /**
     * Mutable record that is reused through sEventPool. The private constructor means only
     * fromPool creates instances, and each field is written by log before the event is sent to the
     * handler.
     */
    public static class LogEvent {
        public static IMoss changeQuickRedirect;
        private String file;
        private boolean h5Log;
        private boolean ignoreLogin;
        private String level;
        private int line;
        private String msg;
        private String rid;
        private long seqId;
        private String thread;
        private String time;
        private String userId;

        private LogEvent() {
        }
    }

    /**
     * Holds just the call arguments. Time, seqId, thread and caller location are filled in when
     * dispatchPendingLogs replays the event through log.
     */
    public static class PendingLogEvent {
        public static IMoss changeQuickRedirect;
        private boolean h5Log;
        private boolean ignoreLogin;
        private String level;
        private String msg;
        private String userId;

        private PendingLogEvent() {
        }
    }
}
