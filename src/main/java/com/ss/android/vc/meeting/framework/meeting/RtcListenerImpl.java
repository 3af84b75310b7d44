/*
 * Receives IRtcListener engine callbacks and relays them to a ByteRtcListenerWrap, which is handed
 * the IByteRtcListener objects registered here. Most event callbacks log through byteLog on the
 * calling thread, then post a Runnable to the main looper, so ByteRtc state changes and listener
 * notifications run on the main thread in posting order. Join, rejoin, error and
 * connection-interrupted events also update the shared ByteRtc by setting its status code, and all
 * but the interruption switch publishing on or off. Some callbacks are only logged, onRtcStats
 * goes straight to ByteRtc without posting, and onLogReport does nothing. Every method except the
 * constructor and onLogReport, and every posted Runnable, starts with a MossProxy.iS check that,
 * when true, calls MossProxy.aD and skips the rest of the body.
 */
package com.ss.android.vc.meeting.framework.meeting;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.irtc.IRtcListener;
import com.ss.android.vc.irtc.RtcAudioVolumeInfo;
import com.ss.android.vc.irtc.VcByteStream;
import com.ss.android.vc.meeting.framework.meeting.utils.KvParser;

import org.json.JSONObject;

/**
 * Each instance owns its own wrap and Handler, so listeners added to one instance are not notified
 * by events arriving at another instance.
 */
public class RtcListenerImpl implements IRtcListener {
    /**
     * Static, so one value is shared by all instances; it is passed to every MossProxy.iS and
     * MossProxy.aD call in this class and is never assigned here.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Counter shared by all instances; it starts at 0 and is pre-incremented once per
     * construction, so the first instance gets mId 1.
     */
    private static long sId = 0;
    /**
     * Initialized before TAG because fields initialize in declaration order, which lets TAG embed
     * it; for example the third instance constructed gets mId 3.
     */
    public long mId = ++sId;
    /**
     * Per-instance tag, for example "RtcListenerImpl@3" when mId is 3; passed to Logger and to the
     * wrap so log lines from different instances can be told apart.
     */
    private String TAG = "RtcListenerImpl@" + mId;
    /**
     * Bound to the main looper, so each posted Runnable runs on the main thread whatever thread
     * the engine calls from, and posted events keep their order.
     */
    private Handler mH = new Handler(Looper.getMainLooper());
    /**
     * Must stay below TAG: if it were declared above, the initializer would run while TAG is still
     * null and the wrap would receive a null tag.
     */
    private ByteRtcListenerWrap mListenerWrap = new ByteRtcListenerWrap(TAG);
    /**
     * Set once in the constructor and never null-checked; it must be non-null, because byteLog
     * dereferences it on every logged event, including add, remove and clear.
     */
    private ByteRtc mByteRtc;

    /**
     * By the time this body runs, the field initializers have already set the id, tag, Handler and
     * wrap; only the ByteRtc reference is stored here.
     */
    public RtcListenerImpl(ByteRtc byteRtc) {
        mByteRtc = byteRtc;
    }

    /**
     * 添加 ByteRtcListener
     */
    public void addByteRtcListener(IByteRtcListener listener) {
        // When MossProxy.iS returns true for this argument array, receiver, class array and
        // integer, MossProxy.aD is called with the same values and the method returns without
        // running the code below; each guarded method passes its own integer.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 37163, new Class[]{IByteRtcListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 37163, new Class[]{IByteRtcListener.class}, Void.TYPE);
            return;
        }
        // Registration changes are applied on the caller's thread, not through mH, while events
        // reach the wrap later on the main thread, so registration and notification can happen on
        // different threads.
        byteLog(TAG, "addByteRtcListener");
        mListenerWrap.addByteRtcListener(listener);
    }

    /**
     * 移除 ByteRtcListener
     */
    public void removeByteRtcListener(IByteRtcListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 37164, new Class[]{IByteRtcListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 37164, new Class[]{IByteRtcListener.class}, Void.TYPE);
            return;
        }
        byteLog(TAG, "removeByteRtcListener");
        // Removal goes to the wrap at once on the caller's thread; Runnables already queued on mH
        // still call into the wrap after this returns.
        mListenerWrap.removeByteRtcListener(listener);
    }

    /**
     * 清理 ByteRtcListener
     */
    public void clearByteRtcListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37165, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37165, new Class[0], Void.TYPE);
            return;
        }
        byteLog(TAG, "clearByteRtcListener");
        // Only the wrap is cleared; mByteRtc, mH and any Runnables already queued stay as they
        // are, and those Runnables still run afterwards.
        mListenerWrap.clearByteRtcListener();
    }

    /**
     * Logs on the calling thread, then on the main thread sets status 1, enables publishing and
     * notifies listeners last, so listeners see a ByteRtc that already reports the joined state.
     */
    @Override
    public void onJoinChannelSuccess(final String channelId, final String userId) {
        if (MossProxy.iS(new Object[]{channelId, userId}, this, changeQuickRedirect, false, 37166, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{channelId, userId}, this, changeQuickRedirect, false, 37166, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onJoinChannelSuccess " + channelId + " " + userId);
        mH.post(new Runnable() {
            @Override
            public void run() {
                // The posted Runnable repeats the MossProxy check with its own integer and
                // RtcListenerImpl.this as receiver, so the queued work can be skipped
                // independently of the outer call.
                if (MossProxy.iS(new Object[]{channelId, userId}, RtcListenerImpl.this, changeQuickRedirect, false, 37213, new Class[]{String.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{channelId, userId}, RtcListenerImpl.this, changeQuickRedirect, false, 37213, new Class[]{String.class, String.class}, Void.TYPE);
                    return;
                }
                // Status 1 is also set by onRejoinChannelSuccess, in the opposite order relative
                // to enablePublish; in both paths the two calls complete before listeners run.
                mByteRtc.setRtcStatus(1);
                mByteRtc.enablePublish(true);
                mListenerWrap.onJoinChannelSuccess(channelId, userId);
            }
        });
    }

    /**
     * Relays the first remote video frame size unchanged to listeners on the main thread, after
     * logging it, without touching ByteRtc.
     */
    @Override
    public void onFirstRemoteVideoFrame(final String uid, final int width, final int height) {
        if (MossProxy.iS(new Object[]{uid, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 37167, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 37167, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onFirstRemoteVideoFrame " + uid + " " + width + " " + height);
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{uid, new Integer(width), new Integer(height)}, RtcListenerImpl.this, changeQuickRedirect, false, 37212, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{uid, new Integer(width), new Integer(height)}, RtcListenerImpl.this, changeQuickRedirect, false, 37212, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                mListenerWrap.onFirstRemoteVideoFrame(uid, width, height);
            }
        });
    }

    /**
     * Unlike most relays this skips byteLog, so quality reports reach listeners on the main thread
     * with no log line and no sequence-chart node.
     */
    @Override
    public void onNetworkQuality(final String uid, final int txQuality, final int rxQuality) {
        if (MossProxy.iS(new Object[]{uid, new Integer(txQuality), new Integer(rxQuality)}, this, changeQuickRedirect, false, 37168, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Integer(txQuality), new Integer(rxQuality)}, this, changeQuickRedirect, false, 37168, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{uid, new Integer(txQuality), new Integer(rxQuality)}, RtcListenerImpl.this, changeQuickRedirect, false, 37211, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{uid, new Integer(txQuality), new Integer(rxQuality)}, RtcListenerImpl.this, changeQuickRedirect, false, 37211, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                mListenerWrap.onNetworkQuality(uid, txQuality, rxQuality);
            }
        });
    }

    /**
     * Logs and relays a stream removal on the main thread; ByteRtc status and publishing are left
     * unchanged.
     */
    @Override
    public void onStreamRemove(final String uid, final String streamId) {
        if (MossProxy.iS(new Object[]{uid, streamId}, this, changeQuickRedirect, false, 37169, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, streamId}, this, changeQuickRedirect, false, 37169, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onStreamRemove " + uid + " " + streamId);
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{uid, streamId}, RtcListenerImpl.this, changeQuickRedirect, false, 37210, new Class[]{String.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{uid, streamId}, RtcListenerImpl.this, changeQuickRedirect, false, 37210, new Class[]{String.class, String.class}, Void.TYPE);
                    return;
                }
                mListenerWrap.onStreamRemove(uid, streamId);
            }
        });
    }


    /**
     * Restores the same state as a first join, publishing on and status 1, replacing whatever
     * status onConnectionInterrupted (2) or onError (4) left before listeners hear of the rejoin.
     */
    @Override
    public void onRejoinChannelSuccess(final String channelId, final String userId) {
        if (MossProxy.iS(new Object[]{channelId, userId}, this, changeQuickRedirect, false, 37170, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{channelId, userId}, this, changeQuickRedirect, false, 37170, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onRejoinChannelSuccess " + channelId + " " + userId);
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{channelId, userId}, RtcListenerImpl.this, changeQuickRedirect, false, 37209, new Class[]{String.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{channelId, userId}, RtcListenerImpl.this, changeQuickRedirect, false, 37209, new Class[]{String.class, String.class}, Void.TYPE);
                    return;
                }
                mByteRtc.enablePublish(true);
                mByteRtc.setRtcStatus(1);
                mListenerWrap.onRejoinChannelSuccess(channelId, userId);
            }
        });
    }

    /**
     * Every error is logged with the name and description looked up through KvParser.Helper;
     * except for the two codes filtered below, it then disables publishing, sets status 4 and
     * reaches listeners on the main thread.
     */
    @Override
    public void onError(final int errorCode) {
        if (MossProxy.iS(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 37171, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 37171, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onError " + KvParser.Helper.byteErrorName(errorCode) + " " + KvParser.Helper.byteErrorDescription(errorCode));
        // these two error codes are only logged
        if (errorCode == -5001 || errorCode == -5002) {
            // Returning before the post means that for these codes publishing and status keep
            // their current values and no listener is told about the error.
            return;
        }
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{new Integer(errorCode)}, RtcListenerImpl.this, changeQuickRedirect, false, 37208, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(errorCode)}, RtcListenerImpl.this, changeQuickRedirect, false, 37208, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Publishing is turned off and status 4 set before listeners run, so a listener
                // that inspects ByteRtc already sees the error state.
                mByteRtc.enablePublish(false);
                mByteRtc.setRtcStatus(4);
                mListenerWrap.onError(errorCode);
            }
        });
    }

    /**
     * Relays the first remote audio frame for a user to listeners on the main thread after logging
     * it; ByteRtc is not changed.
     */
    @Override
    public void onFirstRemoteAudioFrame(final String uid) {
        if (MossProxy.iS(new Object[]{uid}, this, changeQuickRedirect, false, 37172, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid}, this, changeQuickRedirect, false, 37172, new Class[]{String.class}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onFirstRemoteAudioFrame " + uid);
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{uid}, RtcListenerImpl.this, changeQuickRedirect, false, 37207, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{uid}, RtcListenerImpl.this, changeQuickRedirect, false, 37207, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                mListenerWrap.onFirstRemoteAudioFrame(uid);
            }
        });
    }

    /**
     * Screen-share removal is relayed separately from onStreamRemove; both only log and post, with
     * no ByteRtc change.
     */
    @Override
    public void onScreenStreamRemove(final String uid, final String streamId) {
        if (MossProxy.iS(new Object[]{uid, streamId}, this, changeQuickRedirect, false, 37173, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, streamId}, this, changeQuickRedirect, false, 37173, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onScreenStreamRemove " + uid + " " + streamId);
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{uid, streamId}, RtcListenerImpl.this, changeQuickRedirect, false, 37206, new Class[]{String.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{uid, streamId}, RtcListenerImpl.this, changeQuickRedirect, false, 37206, new Class[]{String.class, String.class}, Void.TYPE);
                    return;
                }
                mListenerWrap.onScreenStreamRemove(uid, streamId);
            }
        });
    }

    /**
     * Sets status 2 on the main thread before listeners hear of the interruption, leaving
     * publishing as it was; a later onRejoinChannelSuccess sets status 1 again.
     */
    @Override
    public void onConnectionInterrupted() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37174, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37174, new Class[0], Void.TYPE);
            return;
        }
        byteLog(TAG, "onConnectionInterrupted");
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], RtcListenerImpl.this, changeQuickRedirect, false, 37205, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], RtcListenerImpl.this, changeQuickRedirect, false, 37205, new Class[0], Void.TYPE);
                    return;
                }
                mByteRtc.setRtcStatus(2);
                mListenerWrap.onConnectionInterrupted();
            }
        });
    }

    /**
     * vcByteStream.toString() runs on the calling thread while the log text is built, so a null
     * stream throws NullPointerException here and nothing is posted.
     */
    @Override
    public void onStreamAdd(final VcByteStream vcByteStream, final String uid) {
        if (MossProxy.iS(new Object[]{vcByteStream, uid}, this, changeQuickRedirect, false, 37175, new Class[]{VcByteStream.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{vcByteStream, uid}, this, changeQuickRedirect, false, 37175, new Class[]{VcByteStream.class, String.class}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onStreamAdd " + vcByteStream.toString() + " " + uid);
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{vcByteStream, uid}, RtcListenerImpl.this, changeQuickRedirect, false, 37204, new Class[]{VcByteStream.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{vcByteStream, uid}, RtcListenerImpl.this, changeQuickRedirect, false, 37204, new Class[]{VcByteStream.class, String.class}, Void.TYPE);
                    return;
                }
                mListenerWrap.onStreamAdd(vcByteStream, uid);
            }
        });
    }

    /**
     * Relays a new screen-share stream to listeners on the main thread after logging it, without
     * changing ByteRtc.
     */
    @Override
    public void onScreenStreamAdd(final String uid, final String streamId) {
        if (MossProxy.iS(new Object[]{uid, streamId}, this, changeQuickRedirect, false, 37176, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, streamId}, this, changeQuickRedirect, false, 37176, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onScreenStreamAdd " + uid + " " + streamId);
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{uid, streamId}, RtcListenerImpl.this, changeQuickRedirect, false, 37203, new Class[]{String.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{uid, streamId}, RtcListenerImpl.this, changeQuickRedirect, false, 37203, new Class[]{String.class, String.class}, Void.TYPE);
                    return;
                }
                mListenerWrap.onScreenStreamAdd(uid, streamId);
            }
        });
    }

    /**
     * Logs and relays without any ByteRtc change, unlike onConnectionInterrupted, which sets
     * status 2 before notifying.
     */
    @Override
    public void onConnectionLostUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37177, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37177, new Class[0], Void.TYPE);
            return;
        }
        byteLog(TAG, "onConnectionLostUser");
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], RtcListenerImpl.this, changeQuickRedirect, false, 37202, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], RtcListenerImpl.this, changeQuickRedirect, false, 37202, new Class[0], Void.TYPE);
                    return;
                }
                mListenerWrap.onConnectionLostUser();
            }
        });
    }

    /**
     * Skips byteLog like onNetworkQuality; the infos array and count are captured as given and
     * handed on from the main thread, and count is not compared with infos.length here.
     */
    @Override
    public void onAudioVolumeIndication(final RtcAudioVolumeInfo[] infos, final int count) {
        if (MossProxy.iS(new Object[]{infos, new Integer(count)}, this, changeQuickRedirect, false, 37178, new Class[]{RtcAudioVolumeInfo[].class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{infos, new Integer(count)}, this, changeQuickRedirect, false, 37178, new Class[]{RtcAudioVolumeInfo[].class, Integer.TYPE}, Void.TYPE);
            return;
        }
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{infos, new Integer(count)}, RtcListenerImpl.this, changeQuickRedirect, false, 37201, new Class[]{RtcAudioVolumeInfo[].class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{infos, new Integer(count)}, RtcListenerImpl.this, changeQuickRedirect, false, 37201, new Class[]{RtcAudioVolumeInfo[].class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                mListenerWrap.onAudioVolumeIndication(infos, count);
            }
        });
    }

    /**
     * Relays the first remote screen-share frame size unchanged to listeners on the main thread
     * after logging it.
     */
    @Override
    public void onFirstRemoteScreenFrame(final String uid, final int width, final int height) {
        if (MossProxy.iS(new Object[]{uid, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 37179, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 37179, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onFirstRemoteScreenFrame " + uid + " " + width + " " + height);
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{uid, new Integer(width), new Integer(height)}, RtcListenerImpl.this, changeQuickRedirect, false, 37200, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{uid, new Integer(width), new Integer(height)}, RtcListenerImpl.this, changeQuickRedirect, false, 37200, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                mListenerWrap.onFirstRemoteScreenFrame(uid, width, height);
            }
        });
    }

    /**
     * Logs the joining user and relays it on the main thread; ByteRtc state is untouched.
     */
    @Override
    public void onUserJoined(final String uid) {
        if (MossProxy.iS(new Object[]{uid}, this, changeQuickRedirect, false, 37180, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid}, this, changeQuickRedirect, false, 37180, new Class[]{String.class}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onUserJoined " + uid);
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{uid}, RtcListenerImpl.this, changeQuickRedirect, false, 37199, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{uid}, RtcListenerImpl.this, changeQuickRedirect, false, 37199, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                mListenerWrap.onUserJoined(uid);
            }
        });
    }

    /**
     * Relays the first local video frame size to listeners on the main thread; unlike
     * onFirstLocalAudioFrame, this one reaches listeners.
     */
    @Override
    public void onFirstLocalVideoFrame(final int width, final int height) {
        if (MossProxy.iS(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 37181, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 37181, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onFirstLocalVideoFrame " + width + " " + height);
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{new Integer(width), new Integer(height)}, RtcListenerImpl.this, changeQuickRedirect, false, 37198, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(width), new Integer(height)}, RtcListenerImpl.this, changeQuickRedirect, false, 37198, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                mListenerWrap.onFirstLocalVideoFrame(width, height);
            }
        });
    }

    /**
     * The boolean goes to the MossProxy check as a Byte of 1 or 0 while the class array lists
     * Boolean.TYPE; the relay itself forwards the original boolean.
     */
    @Override
    public void onUserMuteVideo(final String uid, final boolean muted) {
        if (MossProxy.iS(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37182, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37182, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onUserMuteVideo " + uid + " " + muted);
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, RtcListenerImpl.this, changeQuickRedirect, false, 37197, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, RtcListenerImpl.this, changeQuickRedirect, false, 37197, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
                    return;
                }
                mListenerWrap.onUserMuteVideo(uid, muted);
            }
        });
    }

    /**
     * Same shape as onUserMuteVideo: logs the user and flag, then relays them on the main thread
     * without changing ByteRtc.
     */
    @Override
    public void onUserMuteAudio(final String uid, final boolean muted) {
        if (MossProxy.iS(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37183, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37183, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onUserMuteAudio " + uid + " " + muted);
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, RtcListenerImpl.this, changeQuickRedirect, false, 37196, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, RtcListenerImpl.this, changeQuickRedirect, false, 37196, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
                    return;
                }
                mListenerWrap.onUserMuteAudio(uid, muted);
            }
        });
    }

    /**
     * Only logs and relays on the main thread; status and publishing are not changed here, unlike
     * onConnectionInterrupted.
     */
    @Override
    public void onConnectionLost() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37184, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37184, new Class[0], Void.TYPE);
            return;
        }
        byteLog(TAG, "onConnectionLost");
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], RtcListenerImpl.this, changeQuickRedirect, false, 37195, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], RtcListenerImpl.this, changeQuickRedirect, false, 37195, new Class[0], Void.TYPE);
                    return;
                }
                mListenerWrap.onConnectionLost();
            }
        });
    }


    /**
     * Logs the user id and relays the departure on the main thread without changing ByteRtc.
     */
    @Override
    public void onUserOffline(final String uid) {
        if (MossProxy.iS(new Object[]{uid}, this, changeQuickRedirect, false, 37185, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid}, this, changeQuickRedirect, false, 37185, new Class[]{String.class}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onUserOffline id " + uid);
        mH.post(new Runnable() {
            @Override
            public void run() {
                if (MossProxy.iS(new Object[]{uid}, RtcListenerImpl.this, changeQuickRedirect, false, 37194, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{uid}, RtcListenerImpl.this, changeQuickRedirect, false, 37194, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                mListenerWrap.onUserOffline(uid);
            }
        });
    }

    /**
     * Logged only; nothing is posted, so listeners are never told when a user enables or disables
     * local video.
     */
    @Override
    public void onUserEnableLocalVideo(String userId, boolean enabled) {
        if (MossProxy.iS(new Object[]{userId, new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37186, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userId, new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37186, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onUserEnableLocalVideo uid " + userId + " " + enabled);
    }

    /**
     * Calls Logger.i directly rather than byteLog, so no sequence-chart node is added; the sender,
     * stream id and payload are neither logged nor forwarded.
     */
    @Override
    public void onStreamMessage(String userId, int streamId, byte[] bytes) {
        if (MossProxy.iS(new Object[]{userId, new Integer(streamId), bytes}, this, changeQuickRedirect, false, 37187, new Class[]{String.class, Integer.TYPE, byte[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userId, new Integer(streamId), bytes}, this, changeQuickRedirect, false, 37187, new Class[]{String.class, Integer.TYPE, byte[].class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onStreamMessage ");
    }

    /**
     * Logged only, through byteLog with all five values; nothing is posted and listeners are not
     * notified.
     */
    @Override
    public void onStreamMessageError(String userId, int streamId, int code, int missed, int cached) {
        if (MossProxy.iS(new Object[]{userId, new Integer(streamId), new Integer(code), new Integer(missed), new Integer(cached)}, this, changeQuickRedirect, false, 37188, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userId, new Integer(streamId), new Integer(code), new Integer(missed), new Integer(cached)}, this, changeQuickRedirect, false, 37188, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onStreamMessageError " + userId + " " + streamId + " " + code + " " + missed + " " + cached);
    }

    /**
     * Logged only; the elapsed value appears in the log and sequence chart and goes nowhere else.
     */
    @Override
    public void onFirstLocalAudioFrame(int elapsed) {
        if (MossProxy.iS(new Object[]{new Integer(elapsed)}, this, changeQuickRedirect, false, 37189, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(elapsed)}, this, changeQuickRedirect, false, 37189, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onFirstLocalAudioFrame " + elapsed);
    }

    /**
     * Logged only; the four values are written into the log text and sequence chart and are not
     * passed to listeners or ByteRtc.
     */
    @Override
    public void onStreamSubscribed(int i, String s, boolean b, boolean b1) {
        if (MossProxy.iS(new Object[]{new Integer(i), s, new Byte(b ? (byte) 1 : (byte) 0), new Byte(b1 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37190, new Class[]{Integer.TYPE, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(i), s, new Byte(b ? (byte) 1 : (byte) 0), new Byte(b1 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37190, new Class[]{Integer.TYPE, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        byteLog(TAG, "onStreamSubscribed  status " + i + ", streamId = " + s + ", audioSubscribe " + b + " videoSubscribe " + b1);
    }

    /**
     * Runs entirely on the calling thread: a debug log that skips the sequence chart, then the
     * counts go straight to ByteRtc.onRtcStats, which may therefore be called off the main thread.
     */
    @Override
    public void onRtcStats(long rxBytes, long txBytes) {
        if (MossProxy.iS(new Object[]{new Long(rxBytes), new Long(txBytes)}, this, changeQuickRedirect, false, 37191, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(rxBytes), new Long(txBytes)}, this, changeQuickRedirect, false, 37191, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        Logger.d(TAG, "[onRtcStats] rxBytes = " + rxBytes + ", txBytes = " + txBytes);
        mByteRtc.onRtcStats(rxBytes, txBytes);
    }

    /**
     * Has no body and no MossProxy guard, so log reports and their extra JSON are dropped.
     */
    @Override
    public void onLogReport(String logMessage, JSONObject logMessageExtra) {
    }

    /**
     * Shared by most callbacks: logs at info level under the given tag, then adds a sequence-chart
     * node under the fixed name "RtcListenerImpl" rather than the per-instance tag. The parameter
     * shadows the field; every caller here passes the field.
     */
    private void byteLog(String TAG, String msg) {
        if (MossProxy.iS(new Object[]{TAG, msg}, this, changeQuickRedirect, false, 37192, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{TAG, msg}, this, changeQuickRedirect, false, 37192, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, msg);
        mByteRtc.getSeqChart().addNode("RtcListenerImpl", msg);
    }

    /**
     * Joins the instance counter and hashCode() with "@"; for example mId 3 with a hash code of
     * 12345 yields "3@12345".
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37193, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37193, new Class[0], String.class);
        }
        return "" + mId + "@" + hashCode();
    }
}
