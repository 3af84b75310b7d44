/*
 * Fans out each real-time-communication callback to every registered listener. The class is itself
 * an IByteRtcListener, and each callback loops over mList and forwards its arguments unchanged, in
 * registration order. Listeners join through addByteRtcListener, which skips duplicates, and leave
 * through removeByteRtcListener or clearByteRtcListener. The list is the only state shared between
 * registration and dispatch, and because it is copy-on-write, listeners may register or unregister
 * while an event is being delivered. Every public method first runs a MossProxy.iS check; when
 * that returns true, the same arguments go to MossProxy.aD instead and the method returns without
 * touching the list.
 */
package com.ss.android.vc.meeting.framework.meeting;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.irtc.RtcAudioVolumeInfo;
import com.ss.android.vc.irtc.VcByteStream;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ByteRtcListenerWrap implements IByteRtcListener {
    /**
     * Passed as the third argument to every MossProxy call in this class; it is static, so all
     * instances share one value, and nothing in this class assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Holds the default prefix until the constructor overwrites it with the caller's tag.
     */
    private String TAG = "ByteRtcListenerWrap@";

    /**
     * Any string, null included, replaces the default tag; the listener list starts empty either
     * way.
     */
    public ByteRtcListenerWrap(String tag){
        TAG = tag;
    }



    /**
     * Copy-on-write means each for-each loop below walks a snapshot taken when the loop starts. A
     * listener added or removed during dispatch takes effect from the next event, and no
     * ConcurrentModificationException can arise.
     */
    protected List<IByteRtcListener> mList = new CopyOnWriteArrayList<IByteRtcListener>();

    /**
     * Registers a listener so it receives every later callback, unless an equal listener is
     * already present.
     */
    public void addByteRtcListener(IByteRtcListener iByteRtcListener) {
        if (MossProxy.iS(new Object[]{iByteRtcListener}, this, changeQuickRedirect, false, 36938, new Class[]{IByteRtcListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iByteRtcListener}, this, changeQuickRedirect, false, 36938, new Class[]{IByteRtcListener.class}, Void.TYPE);
            return;
        }
        // The contains check, which compares with equals, keeps each listener in the list at most
        // once. Adding the same listener twice therefore still delivers each event to it only
        // once.
        if (!mList.contains(iByteRtcListener)) {
            mList.add(iByteRtcListener);
        }
    }

    /**
     * Removes the first equal entry and does nothing if none is present. Since adding never stores
     * duplicates, one call fully unregisters a listener.
     */
    public void removeByteRtcListener(IByteRtcListener iByteRtcListener) {
        if (MossProxy.iS(new Object[]{iByteRtcListener}, this, changeQuickRedirect, false, 36939, new Class[]{IByteRtcListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iByteRtcListener}, this, changeQuickRedirect, false, 36939, new Class[]{IByteRtcListener.class}, Void.TYPE);
            return;
        }
        mList.remove(iByteRtcListener);
    }

    /**
     * After this, callbacks still run their checks but reach no listener until one is added again.
     */
    public void clearByteRtcListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36940, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36940, new Class[0], Void.TYPE);
            return;
        }
        mList.clear();
    }

    /**
     * Every callback below follows the same two steps: a MossProxy.iS check with the argument
     * values and their types, where a true result hands off to MossProxy.aD and returns; otherwise
     * the call is forwarded to each listener in mList.
     */
    @Override
    public void onJoinChannelSuccess(String channel, String uid) {
        if (MossProxy.iS(new Object[]{channel, uid}, this, changeQuickRedirect, false, 36941, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{channel, uid}, this, changeQuickRedirect, false, 36941, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        // Listeners are called synchronously on the caller's thread; if one throws, the exception
        // leaves this method and listeners later in the list miss the event.
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onJoinChannelSuccess(channel, uid);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(String uid, int width, int height) {
        if (MossProxy.iS(new Object[]{uid, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 36942, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 36942, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onFirstRemoteVideoFrame(uid, width, height);
        }
    }

    /**
     * Both quality values reach every listener exactly as received, with no range checks or
     * mapping in this class.
     */
    @Override
    public void onNetworkQuality(final String uid, final int txQuality, final int rxQuality) {
        if (MossProxy.iS(new Object[]{uid, new Integer(txQuality), new Integer(rxQuality)}, this, changeQuickRedirect, false, 36943, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Integer(txQuality), new Integer(rxQuality)}, this, changeQuickRedirect, false, 36943, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onNetworkQuality(uid,txQuality,rxQuality);
        }
    }

    @Override
    public void onStreamRemove(String uid, String streamId) {
        if (MossProxy.iS(new Object[]{uid, streamId}, this, changeQuickRedirect, false, 36944, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, streamId}, this, changeQuickRedirect, false, 36944, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onStreamRemove(uid, streamId);
        }
    }

    /**
     * A rejoin is forwarded as its own callback, separate from onJoinChannelSuccess, so listeners
     * that track joins must handle both.
     */
    @Override
    public void onRejoinChannelSuccess(String channel, String uid) {
        if (MossProxy.iS(new Object[]{channel, uid}, this, changeQuickRedirect, false, 36945, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{channel, uid}, this, changeQuickRedirect, false, 36945, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onRejoinChannelSuccess(channel, uid);
        }
    }

    /**
     * The raw error code goes to each listener unchanged; this class does not interpret or filter
     * it.
     */
    @Override
    public void onError(int err) {
        if (MossProxy.iS(new Object[]{new Integer(err)}, this, changeQuickRedirect, false, 36946, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(err)}, this, changeQuickRedirect, false, 36946, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onError(err);
        }
    }

    @Override
    public void onFirstRemoteScreenFrame(String uid, int width, int height) {
        if (MossProxy.iS(new Object[]{uid, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 36947, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 36947, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onFirstRemoteScreenFrame(uid, width, height);
        }
    }

    @Override
    public void onFirstRemoteAudioFrame(String uid) {
        if (MossProxy.iS(new Object[]{uid}, this, changeQuickRedirect, false, 36948, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid}, this, changeQuickRedirect, false, 36948, new Class[]{String.class}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onFirstRemoteAudioFrame(uid);
        }
    }

    @Override
    public void onScreenStreamRemove(String uid, String streamId) {
        if (MossProxy.iS(new Object[]{uid, streamId}, this, changeQuickRedirect, false, 36949, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, streamId}, this, changeQuickRedirect, false, 36949, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onScreenStreamRemove(uid, streamId);
        }
    }

    /**
     * Callbacks with no arguments pass an empty Object array and empty Class array to the
     * MossProxy calls.
     */
    @Override
    public void onConnectionInterrupted() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36950, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36950, new Class[0], Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onConnectionInterrupted();
        }
    }

    /**
     * The same VcByteStream reference is handed to every listener with no copy made here, so a
     * listener that changes it changes what later listeners see.
     */
    @Override
    public void onStreamAdd(final VcByteStream stream, final String uid) {
        if (MossProxy.iS(new Object[]{stream, uid}, this, changeQuickRedirect, false, 36951, new Class[]{VcByteStream.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{stream, uid}, this, changeQuickRedirect, false, 36951, new Class[]{VcByteStream.class, String.class}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onStreamAdd(stream, uid);
        }
    }

    @Override
    public void onScreenStreamAdd(String uid, String streamId) {
        if (MossProxy.iS(new Object[]{uid, streamId}, this, changeQuickRedirect, false, 36952, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, streamId}, this, changeQuickRedirect, false, 36952, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onScreenStreamAdd(uid, streamId);
        }
    }

    @Override
    public void onConnectionLostUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36953, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36953, new Class[0], Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onConnectionLostUser();
        }
    }

    /**
     * As with the stream object, one speakers array is shared by all listeners; an empty or null
     * array is passed through without checks.
     */
    @Override
    public void onAudioVolumeIndication(RtcAudioVolumeInfo[] speakers, int totalVolume) {
        if (MossProxy.iS(new Object[]{speakers, new Integer(totalVolume)}, this, changeQuickRedirect, false, 36954, new Class[]{RtcAudioVolumeInfo[].class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{speakers, new Integer(totalVolume)}, this, changeQuickRedirect, false, 36954, new Class[]{RtcAudioVolumeInfo[].class, Integer.TYPE}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onAudioVolumeIndication(speakers, totalVolume);
        }
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height) {
        if (MossProxy.iS(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 36955, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 36955, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onFirstLocalVideoFrame(width, height);
        }
    }

    /**
     * For the MossProxy calls the boolean travels as a Byte of 1 for true or 0 for false, paired
     * with Boolean.TYPE; listeners still receive the original boolean.
     */
    @Override
    public void onUserMuteAudio(String uid, boolean muted) {
        if (MossProxy.iS(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36956, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36956, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onUserMuteAudio(uid, muted);
        }
    }

    /**
     * Same packing as onUserMuteAudio: true becomes Byte 1 for the MossProxy calls, and listeners
     * get the boolean itself.
     */
    @Override
    public void onUserMuteVideo(String uid, boolean muted) {
        if (MossProxy.iS(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36957, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36957, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onUserMuteVideo(uid, muted);
        }
    }

    /**
     * With an empty list, this and every other callback return after the check with no effect, so
     * events arriving before any listener is added are dropped.
     */
    @Override
    public void onConnectionLost() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36958, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36958, new Class[0], Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onConnectionLost();
        }
    }

    /**
     * Each listener receives the joined user's uid in registration order; a uid that is null is
     * forwarded as is.
     */
    @Override
    public void onUserJoined(String uid) {
        if (MossProxy.iS(new Object[]{uid}, this, changeQuickRedirect, false, 36959, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid}, this, changeQuickRedirect, false, 36959, new Class[]{String.class}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onUserJoined(uid);
        }
    }

    /**
     * The offline uid is forwarded unchanged, leaving any per-user cleanup to the listeners.
     */
    @Override
    public void onUserOffline(String uid) {
        if (MossProxy.iS(new Object[]{uid}, this, changeQuickRedirect, false, 36960, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid}, this, changeQuickRedirect, false, 36960, new Class[]{String.class}, Void.TYPE);
            return;
        }
        for (IByteRtcListener iByteRtcListener : mList) {
            iByteRtcListener.onUserOffline(uid);
        }
    }
}
