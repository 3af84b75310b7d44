package com.ss.video.rtc.engine.client;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.base.utils.NetworkUtils;
import com.ss.video.rtc.engine.event.EventHandler;
import com.ss.video.rtc.engine.signaling.WebsocketMessage;
import com.ss.video.rtc.engine.statistics.NetworkQualityInfo;
import com.ss.video.rtc.engine.utils.ThreadPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Holds one PeerConnection and the wrapper that relays its callbacks. It also tracks the last ICE
 * connection state as a string and a per-uid network quality map. The public flags are read and
 * written from outside. Only recreate resets retryCount and reconnecting.
 */
public class PeerConnectionSessionContext {
    public static IMoss mossHandle;
    PeerConnection peerConnection;
    PeerConnectionFactory peerConnectionFactory;
    PeerConnectionObserverWrapper observerWrapper;

    int retryCount = 0;
    public boolean enabled = true;
    public boolean failed = false;
    public boolean reconnecting = false;
    public String iceConnectionState;

    public DiffSdp diffSdp = new DiffSdp();
    private IceInterruptionDetector iceInterruptionDetector = new IceInterruptionDetector();


    public EventHandler eventHandler;

    public PeerConnectionSessionContext(PeerConnectionFactory peerConnectionFactory, EventHandler eventHandler) {
        this.peerConnectionFactory = peerConnectionFactory;
        this.eventHandler = eventHandler;

        initPeerConnection();
    }

    public void initPeerConnection() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 50914, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 50914, new Class[0], Void.TYPE);
            return;
        }
        // This does nothing while a connection exists. To get a new one, release must run first,
        // which recreate does.
        if (peerConnection == null) {

            MediaConstraints pcConstraints = new MediaConstraints();
            pcConstraints.optional.add(new MediaConstraints.KeyValuePair("RtpDataChannels", "true"));
            pcConstraints.optional.add(new MediaConstraints.KeyValuePair("EnableDtlsSrtp", "true"));
            pcConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));

            // The wrapper is kept if it already exists. release nulls it, though, so after
            // recreate a fresh wrapper with no listeners is used and every listener must register
            // again.
            if(observerWrapper == null) {
                observerWrapper = new PeerConnectionObserverWrapper();
            }

            // No STUN or TURN servers are configured, so only candidates gathered from local
            // interfaces are offered.
            List<PeerConnection.IceServer> iceServers = new ArrayList<>();

            PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(iceServers);
            // MAXBUNDLE puts all media on a single transport. LOW_COST stops candidates being
            // gathered on networks WebRTC treats as high cost, such as cellular.
            configuration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
            configuration.candidateNetworkPolicy = PeerConnection.CandidateNetworkPolicy.LOW_COST;
            // After 10000 ms without incoming packets, the connection reports receiving=false
            // through onIceConnectionReceivingChange.
            configuration.iceConnectionReceivingTimeout = 10000;

            // pc stays null if there is no factory or if creation returns null. peerConnection is
            // then null, and callers must check it before use.
            PeerConnection pc = null;
            if (peerConnectionFactory != null) {
                pc = peerConnectionFactory.createPeerConnection(configuration, pcConstraints, observerWrapper);
            }

            if (pc != null) {
                pc.setAudioPlayout(true);
            }
            peerConnection = pc;
        }
    }

    public void release() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 50915, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 50915, new Class[0], Void.TYPE);
            return;
        }
        // The native connection is disposed before the listeners are detached. Both steps are
        // guarded by null checks, so calling release twice is harmless.
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }

        if (observerWrapper != null) {
            observerWrapper.clearObservers();
            observerWrapper = null;
        }

        // With the state cleared, every isIce* query returns false until the next ICE state change
        // arrives.
        iceConnectionState = null;
    }

    public void recreate() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 50916, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 50916, new Class[0], Void.TYPE);
            return;
        }

        LogUtil.info("PeerConnectionSessionContext","recreate");

        // release must come before initPeerConnection. Otherwise the non-null peerConnection makes
        // init a no-op and the old connection stays.
        release();
        initPeerConnection();

        // Only retryCount and reconnecting are reset here. failed and enabled keep their values.
        retryCount = 0;

        reconnecting = false;
    }


    /**
     * The flag is passed straight to the detector as its joined-room state.
     */
    public void setIceInterruptionEnabled(boolean enabled) {
        if (MossProxy.iS(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 50917, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 50917, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        iceInterruptionDetector.setJoinedRoom(enabled);
    }

    /**
     * Network type and availability go to the detector only. No ICE state or flag in this class
     * changes here.
     */
    public void onNetworkChanged(NetworkUtils.NetworkType networkType, boolean available) {
        if (MossProxy.iS(new Object[]{networkType, new Byte(available ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 50918, new Class[]{NetworkUtils.NetworkType.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{networkType, new Byte(available ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 50918, new Class[]{NetworkUtils.NetworkType.class, Boolean.TYPE}, Void.TYPE);
            return;
        }

        iceInterruptionDetector.updateNetworkState(networkType, available);
    }

    /**
     * Returns false when no state has been seen yet or after release.
     */
    public boolean isIceCompleted() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 50919, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 50919, new Class[0], Boolean.TYPE)).booleanValue();
        }
        boolean connected = false;

        if (iceConnectionState != null) {
            connected = iceConnectionState.equals(PeerConnection.IceConnectionState.COMPLETED.toString());
        }

        return connected;
    }

    public boolean isIceConnected() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 50920, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 50920, new Class[0], Boolean.TYPE)).booleanValue();
        }
        boolean connected = false;

        if (iceConnectionState != null) {
            connected = iceConnectionState.equals(PeerConnection.IceConnectionState.CONNECTED.toString());
        }

        return connected;
    }

    /**
     * True for either CONNECTED or COMPLETED. False for null and for every other state.
     */
    public boolean isIceUsable() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 50921, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 50921, new Class[0], Boolean.TYPE)).booleanValue();
        }
        boolean connectable = false;

        if (iceConnectionState != null) {
            connectable = iceConnectionState.equals(PeerConnection.IceConnectionState.CONNECTED.toString()) || iceConnectionState.equals(PeerConnection.IceConnectionState.COMPLETED.toString());
        }

        return connectable;
    }

    public boolean isIceDisconnected() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 50922, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 50922, new Class[0], Boolean.TYPE)).booleanValue();
        }
        boolean disconnected = false;

        if (iceConnectionState != null) {
            disconnected = iceConnectionState.equals(PeerConnection.IceConnectionState.DISCONNECTED.toString());
        }

        return disconnected;
    }

    /**
     * These are plain HashMaps with no locking. Callers that update and read them from different
     * threads must synchronize themselves.
     */
    private Map<String, NetworkQualityInfo> networkQualityInfos = new HashMap<>();
    private Map<String, Integer> statusCounts = new HashMap<>();

    /**
     * The audio and video flags pick one of four slots. For example, audio=true, video=false,
     * quality=3 sets only audioQuality to 3, and the other three slots keep their values. publish
     * is overwritten on every call whatever the slot. A null or empty uid is ignored. The first
     * call for a uid creates its entry.
     */
    public void updateNetworkQuality(String uid, boolean publish, boolean audio, boolean video, int quality) {
        if (MossProxy.iS(new Object[]{uid, new Byte(publish ? (byte) 1 : (byte) 0), new Byte(audio ? (byte) 1 : (byte) 0), new Byte(video ? (byte) 1 : (byte) 0), new Integer(quality)}, this, mossHandle, false, 50923, new Class[]{String.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Byte(publish ? (byte) 1 : (byte) 0), new Byte(audio ? (byte) 1 : (byte) 0), new Byte(video ? (byte) 1 : (byte) 0), new Integer(quality)}, this, mossHandle, false, 50923, new Class[]{String.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }

        if (uid == null || TextUtils.isEmpty(uid)) {
            return;
        }

        NetworkQualityInfo info;
        if (networkQualityInfos.containsKey(uid)) {
            info = networkQualityInfos.get(uid);
        } else {
            info = new NetworkQualityInfo(uid);
            networkQualityInfos.put(uid, info);
        }

        if (info == null) {
            return;
        }
        // video marks the screen share stream.
        if (audio) {
            if (video) {
                info.screenAudioQuality = quality;
            } else {
                info.audioQuality = quality;
            }
        } else {
            if (video) {
                info.screenVideoQuality = quality;
            } else {
                info.videoQuality = quality;
            }
        }

        info.published = publish;
    }

    /**
     * This returns the live map, not a copy. Later updateNetworkQuality calls show through it, and
     * changes made by the caller affect this object.
     */
    public Map<String, NetworkQualityInfo> getNetworkQualityInfoMap() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 50924, new Class[0], Map.class)) {
            return (Map) MossProxy.aD(new Object[0], this, mossHandle, false, 50924, new Class[0], Map.class);
        }
        LogUtil.debug("PeerConnectionSessionContext","getNetworkQualityInfoMap " + networkQualityInfos.toString());
        return networkQualityInfos;
    }

    public Map<String, Integer> getStatusCounts() {

        return statusCounts;
    }

    /**
     * Fans one native PeerConnection.Observer out to any number of listeners. Each listener sits
     * in its own AtomicReference inside a CopyOnWriteArrayList, so every dispatch loop iterates a
     * snapshot. Registrations can change while a loop runs, and a slot cleared by compareAndSet is
     * skipped by the null check in each loop.
     */
    public class PeerConnectionObserverWrapper implements PeerConnection.Observer {
        public IMoss mossHandle;
        private List<AtomicReference<PeerConnection.Observer>> observers = new CopyOnWriteArrayList<>();
        private Map<String, MediaStream> streams = new HashMap<>();

        /**
         * A null observer is ignored. Registering the same observer twice makes it receive every
         * callback twice.
         */
        public void addObserver(PeerConnection.Observer observer) {
            if (MossProxy.iS(new Object[]{observer}, this, mossHandle, false, 50925, new Class[]{PeerConnection.Observer.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{observer}, this, mossHandle, false, 50925, new Class[]{PeerConnection.Observer.class}, Void.TYPE);
                return;
            }
            if (observer != null) {
                AtomicReference<PeerConnection.Observer> atomicReferenceObserver = new AtomicReference<>();
                atomicReferenceObserver.set(observer);
                observers.add(atomicReferenceObserver);
            }
        }

        /**
         * Removes every registration of this exact instance, compared by identity. The slot is
         * cleared before removal, so a dispatch loop still iterating an older snapshot skips it.
         */
        public void removeObserver(PeerConnection.Observer observer) {
            if (MossProxy.iS(new Object[]{observer}, this, mossHandle, false, 50926, new Class[]{PeerConnection.Observer.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{observer}, this, mossHandle, false, 50926, new Class[]{PeerConnection.Observer.class}, Void.TYPE);
                return;
            }
            if (observer != null) {
                for (AtomicReference<PeerConnection.Observer> atomicReferenceObserver : observers) {
                    PeerConnection.Observer registered = atomicReferenceObserver.get();
                    if (registered != null && registered == observer) {
                        atomicReferenceObserver.compareAndSet(registered, null);
                        observers.remove(atomicReferenceObserver);
                    }
                }
            }
        }

        /**
         * Detaches all listeners and forgets all tracked streams. A stream not yet taken cannot be
         * taken afterwards.
         */
        public void clearObservers() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 50927, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossHandle, false, 50927, new Class[0], Void.TYPE);
                return;
            }
            for (AtomicReference<PeerConnection.Observer> atomicReferenceObserver : observers) {
                PeerConnection.Observer observer = atomicReferenceObserver.get();
                if (observer != null) {
                    atomicReferenceObserver.compareAndSet(observer, null);
                    observers.remove(atomicReferenceObserver);
                }
            }

            streams.clear();
        }

        /**
         * This is a one-time hand-off. The entry is removed, so a second call for the same msid
         * returns null, as does an unknown msid.
         */
        public MediaStream takeStream(String msid) {
            if (MossProxy.iS(new Object[]{msid}, this, mossHandle, false, 50928, new Class[]{String.class}, MediaStream.class)) {
                return (MediaStream) MossProxy.aD(new Object[]{msid}, this, mossHandle, false, 50928, new Class[]{String.class}, MediaStream.class);
            }

            if(streams.containsKey(msid)) {
                return streams.remove(msid);
            }

            return null;
        }

        /**
         * The first stream seen for an msid is kept. A later stream with the same msid is only
         * logged and does not replace it.
         */
        public void addStream(MediaStream stream) {
            if (MossProxy.iS(new Object[]{stream}, this, mossHandle, false, 50929, new Class[]{MediaStream.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{stream}, this, mossHandle, false, 50929, new Class[]{MediaStream.class}, Void.TYPE);
                return;
            }
            String msid = stream.getId();
            if (!streams.containsKey(msid)) {
                streams.put(msid, stream);
            } else {
                LogUtil.info("PeerConnectionSessionContext","onAddStream wrapper again msid = " + msid);
            }
        }

        /**
         * Removes one mapping whose value equals this stream, whatever its key.
         */
        public void removeStream(MediaStream stream) {
            if (MossProxy.iS(new Object[]{stream}, this, mossHandle, false, 50930, new Class[]{MediaStream.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{stream}, this, mossHandle, false, 50930, new Class[]{MediaStream.class}, Void.TYPE);
                return;
            }

            if(streams.containsValue(stream)) {
                streams.values().remove(stream);
            }
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {
            if (MossProxy.iS(new Object[]{signalingState}, this, mossHandle, false, 50931, new Class[]{PeerConnection.SignalingState.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{signalingState}, this, mossHandle, false, 50931, new Class[]{PeerConnection.SignalingState.class}, Void.TYPE);
                return;
            }
            // The callback is posted to ThreadPool.postToStream, and listeners are notified from
            // the posted task. The catch only covers the posting call.
            try {
                ThreadPool.postToStream(() -> dispatchSignalingChange(signalingState));
            } catch (Exception e) {
                LogUtil.error("PeerConnectionSessionContext","Catch exception when JNI call PeerConnectionObserverWrapper onSignalingChange, error: " + e.toString());
            }
        }

        /**
         * Listeners are called in registration order. Every dispatch method below follows the same
         * pattern.
         */
        private void dispatchSignalingChange(PeerConnection.SignalingState signalingState) {
            if (MossProxy.iS(new Object[]{signalingState}, this, mossHandle, false, 50953, new Class[]{PeerConnection.SignalingState.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{signalingState}, this, mossHandle, false, 50953, new Class[]{PeerConnection.SignalingState.class}, Void.TYPE);
                return;
            }
            for (AtomicReference<PeerConnection.Observer> atomicReferenceObserver : observers) {
                PeerConnection.Observer observer = atomicReferenceObserver.get();
                if (observer != null) {
                    observer.onSignalingChange(signalingState);
                }
            }
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
            if (MossProxy.iS(new Object[]{iceConnectionState}, this, mossHandle, false, 50932, new Class[]{PeerConnection.IceConnectionState.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{iceConnectionState}, this, mossHandle, false, 50932, new Class[]{PeerConnection.IceConnectionState.class}, Void.TYPE);
                return;
            }
            // This is logged on the thread that delivered the native callback, before any posting.
            LogUtil.info("PeerConnectionSessionContext","ice state: " + iceConnectionState.toString());
            // The detector update is posted through runDetectorTask instead of runCallback and
            // sits outside the try/catch. A failure to post it is not logged here.
            ThreadPool.postToStream(() -> updateIceInterruptionDetector(iceConnectionState));
            try {
                ThreadPool.postToStream(() -> dispatchIceConnectionChange(iceConnectionState));
            } catch (Exception e) {
                LogUtil.error("PeerConnectionSessionContext","Catch exception when JNI call PeerConnectionObserverWrapper onIceConnectionChange, error: " + e.toString());
            }
        }

        private void updateIceInterruptionDetector(PeerConnection.IceConnectionState iceConnectionState) {
            if (MossProxy.iS(new Object[]{iceConnectionState}, this, mossHandle, false, 50952, new Class[]{PeerConnection.IceConnectionState.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{iceConnectionState}, this, mossHandle, false, 50952, new Class[]{PeerConnection.IceConnectionState.class}, Void.TYPE);
                return;
            }
            iceInterruptionDetector.onIceStateChanged(iceConnectionState);
        }

        private void dispatchIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
            if (MossProxy.iS(new Object[]{iceConnectionState}, this, mossHandle, false, 50951, new Class[]{PeerConnection.IceConnectionState.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{iceConnectionState}, this, mossHandle, false, 50951, new Class[]{PeerConnection.IceConnectionState.class}, Void.TYPE);
                return;
            }
            // The string state is written before any listener runs, so a listener that calls
            // isIceConnected or a similar method sees the new state. The isIce* methods compare
            // against enum toString() values because of this.
            PeerConnectionSessionContext.this.iceConnectionState = iceConnectionState.toString();

            switch (iceConnectionState) {
                case NEW:
                    LogUtil.info("PeerConnectionSessionContext","ice state: new");
                    break;
                case CLOSED:
                    LogUtil.info("PeerConnectionSessionContext","ice state: closed");
                    break;
                case CHECKING:
                    LogUtil.info("PeerConnectionSessionContext","ice state: checking");
                    break;
                case COMPLETED:
                    LogUtil.info("PeerConnectionSessionContext","ice state: completed");
                    break;
                case FAILED:
                    LogUtil.info("PeerConnectionSessionContext","ice state: failed");
                    // Nothing in this class resets failed, not even recreate, so it stays true
                    // after the first ICE failure.
                    failed = true;
                    // Ask the signaling layer to reconnect
                    WebsocketMessage websocketMessage = WebsocketMessage.builder().setType(WebsocketMessage.Type.RECONNECT).build();
                    // The reconnect request goes to the event handler before the listeners hear
                    // about FAILED.
                    eventHandler.handleWebsocketMessage(websocketMessage);
                    break;
                case CONNECTED:
                    LogUtil.info("PeerConnectionSessionContext","ice state: connected");
                    break;
                case DISCONNECTED:
                    LogUtil.info("PeerConnectionSessionContext","ice state: disconnected");
                    break;
                default:
                    break;
            }
            for (AtomicReference<PeerConnection.Observer> atomicReferenceObserver : observers) {
                PeerConnection.Observer observer = atomicReferenceObserver.get();
                if (observer != null) {
                    observer.onIceConnectionChange(iceConnectionState);
                }
            }
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
            if (MossProxy.iS(new Object[]{new Byte(receiving ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 50933, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(receiving ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 50933, new Class[]{Boolean.TYPE}, Void.TYPE);
                return;
            }
            try {
                ThreadPool.postToStream(() -> dispatchIceConnectionReceivingChange(receiving));
            } catch (Exception e) {
                LogUtil.error("PeerConnectionSessionContext","Catch exception when JNI call PeerConnectionObserverWrapper onIceConnectionReceivingChange, error: " + e.toString());
            }
        }

        private void dispatchIceConnectionReceivingChange(boolean receiving) {
            if (MossProxy.iS(new Object[]{new Byte(receiving ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 50950, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(receiving ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 50950, new Class[]{Boolean.TYPE}, Void.TYPE);
                return;
            }
            for (AtomicReference<PeerConnection.Observer> atomicReferenceObserver : observers) {
                PeerConnection.Observer observer = atomicReferenceObserver.get();
                if (observer != null) {
                    observer.onIceConnectionReceivingChange(receiving);
                }
            }
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
            if (MossProxy.iS(new Object[]{iceGatheringState}, this, mossHandle, false, 50934, new Class[]{PeerConnection.IceGatheringState.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{iceGatheringState}, this, mossHandle, false, 50934, new Class[]{PeerConnection.IceGatheringState.class}, Void.TYPE);
                return;
            }
            try {
                ThreadPool.postToStream(() -> dispatchIceGatheringChange(iceGatheringState));
            } catch (Exception e) {
                LogUtil.error("PeerConnectionSessionContext","Catch exception when JNI call PeerConnectionObserverWrapper onIceGatheringChange, error: " + e.toString());
            }
        }

        private void dispatchIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
            if (MossProxy.iS(new Object[]{iceGatheringState}, this, mossHandle, false, 50949, new Class[]{PeerConnection.IceGatheringState.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{iceGatheringState}, this, mossHandle, false, 50949, new Class[]{PeerConnection.IceGatheringState.class}, Void.TYPE);
                return;
            }

            LogUtil.info("PeerConnectionSessionContext","onIceGatheringChange:" + iceGatheringState);


            for (AtomicReference<PeerConnection.Observer> atomicReferenceObserver : observers) {
                PeerConnection.Observer observer = atomicReferenceObserver.get();
                if (observer != null) {
                    observer.onIceGatheringChange(iceGatheringState);
                }
            }
        }

        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            if (MossProxy.iS(new Object[]{iceCandidate}, this, mossHandle, false, 50935, new Class[]{IceCandidate.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{iceCandidate}, this, mossHandle, false, 50935, new Class[]{IceCandidate.class}, Void.TYPE);
                return;
            }
            try {
                ThreadPool.postToStream(() -> dispatchIceCandidate(iceCandidate));
            } catch (Exception e) {
                LogUtil.error("PeerConnectionSessionContext","Catch exception when JNI call PeerConnectionObserverWrapper onIceCandidate, error: " + e.toString());
            }
        }

        private void dispatchIceCandidate(IceCandidate iceCandidate) {
            if (MossProxy.iS(new Object[]{iceCandidate}, this, mossHandle, false, 50948, new Class[]{IceCandidate.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{iceCandidate}, this, mossHandle, false, 50948, new Class[]{IceCandidate.class}, Void.TYPE);
                return;
            }
            for (AtomicReference<PeerConnection.Observer> atomicReferenceObserver : observers) {
                PeerConnection.Observer observer = atomicReferenceObserver.get();
                if (observer != null) {
                    observer.onIceCandidate(iceCandidate);
                }
            }
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
            if (MossProxy.iS(new Object[]{iceCandidates}, this, mossHandle, false, 50936, new Class[]{IceCandidate[].class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{iceCandidates}, this, mossHandle, false, 50936, new Class[]{IceCandidate[].class}, Void.TYPE);
                return;
            }
            try {
                ThreadPool.postToStream(() -> dispatchIceCandidatesRemoved(iceCandidates));
            } catch (Exception e) {
                LogUtil.error("PeerConnectionSessionContext","Catch exception when JNI call PeerConnectionObserverWrapper onIceCandidatesRemoved, error: " + e.toString());
            }
        }

        private void dispatchIceCandidatesRemoved(IceCandidate[] iceCandidates) {
            if (MossProxy.iS(new Object[]{iceCandidates}, this, mossHandle, false, 50947, new Class[]{IceCandidate[].class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{iceCandidates}, this, mossHandle, false, 50947, new Class[]{IceCandidate[].class}, Void.TYPE);
                return;
            }
            for (AtomicReference<PeerConnection.Observer> atomicReferenceObserver : observers) {
                PeerConnection.Observer observer = atomicReferenceObserver.get();
                if (observer != null) {
                    observer.onIceCandidatesRemoved(iceCandidates);
                }
            }
        }

        @Override
        public void onAddStream(MediaStream mediaStream) {
            if (MossProxy.iS(new Object[]{mediaStream}, this, mossHandle, false, 50937, new Class[]{MediaStream.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{mediaStream}, this, mossHandle, false, 50937, new Class[]{MediaStream.class}, Void.TYPE);
                return;
            }
            try {
                ThreadPool.postToStream(() -> dispatchAddStream(mediaStream));
            } catch (Exception e) {
                LogUtil.error("PeerConnectionSessionContext","Catch exception when JNI call PeerConnectionObserverWrapper onAddStream, error: " + e.toString());
            }
        }

        private void dispatchAddStream(MediaStream mediaStream) {
            if (MossProxy.iS(new Object[]{mediaStream}, this, mossHandle, false, 50946, new Class[]{MediaStream.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{mediaStream}, this, mossHandle, false, 50946, new Class[]{MediaStream.class}, Void.TYPE);
                return;
            }
            // addStream runs before the listeners are notified, so a listener can call takeStream
            // for this msid from inside onAddStream. The logged time covers that bookkeeping plus
            // every listener callback.
            long start = System.currentTimeMillis();
            addStream(mediaStream);
            for (AtomicReference<PeerConnection.Observer> atomicReferenceObserver : observers) {
                PeerConnection.Observer observer = atomicReferenceObserver.get();
                if (observer != null) {
                    observer.onAddStream(mediaStream);
                }
            }
            long end = System.currentTimeMillis();
            LogUtil.info("PeerConnectionSessionContext","onAddStream wrapper msid = " + mediaStream.getId() + ", used time = " + (end - start) + "ms");
        }

        @Override
        public void onRemoveStream(MediaStream mediaStream) {
            if (MossProxy.iS(new Object[]{mediaStream}, this, mossHandle, false, 50938, new Class[]{MediaStream.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{mediaStream}, this, mossHandle, false, 50938, new Class[]{MediaStream.class}, Void.TYPE);
                return;
            }
            try {
                ThreadPool.postToStream(() -> dispatchRemoveStream(mediaStream));
            } catch (Exception e) {
                LogUtil.error("PeerConnectionSessionContext","Catch exception when JNI call PeerConnectionObserverWrapper onRemoveStream, error: " + e.toString());
            }
        }

        private void dispatchRemoveStream(MediaStream mediaStream) {
            if (MossProxy.iS(new Object[]{mediaStream}, this, mossHandle, false, 50945, new Class[]{MediaStream.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{mediaStream}, this, mossHandle, false, 50945, new Class[]{MediaStream.class}, Void.TYPE);
                return;
            }
            for (AtomicReference<PeerConnection.Observer> atomicReferenceObserver : observers) {
                PeerConnection.Observer observer = atomicReferenceObserver.get();
                if (observer != null) {
                    observer.onRemoveStream(mediaStream);
                }
            }

            // The stream is dropped from the map only after every listener has seen
            // onRemoveStream, so a listener can still takeStream it while handling the removal.
            removeStream(mediaStream);
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
            if (MossProxy.iS(new Object[]{dataChannel}, this, mossHandle, false, 50939, new Class[]{DataChannel.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{dataChannel}, this, mossHandle, false, 50939, new Class[]{DataChannel.class}, Void.TYPE);
                return;
            }
            try {
                ThreadPool.postToStream(() -> dispatchDataChannel(dataChannel));
            } catch (Exception e) {
                LogUtil.error("PeerConnectionSessionContext","Catch exception when JNI call PeerConnectionObserverWrapper onDataChannel, error: " + e.toString());
            }
        }

        private void dispatchDataChannel(DataChannel dataChannel) {
            if (MossProxy.iS(new Object[]{dataChannel}, this, mossHandle, false, 50944, new Class[]{DataChannel.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{dataChannel}, this, mossHandle, false, 50944, new Class[]{DataChannel.class}, Void.TYPE);
                return;
            }
            for (AtomicReference<PeerConnection.Observer> atomicReferenceObserver : observers) {
                PeerConnection.Observer observer = atomicReferenceObserver.get();
                if (observer != null) {
                    observer.onDataChannel(dataChannel);
                }
            }
        }

        @Override
        public void onRenegotiationNeeded() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 50940, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossHandle, false, 50940, new Class[0], Void.TYPE);
                return;
            }
            try {
                ThreadPool.postToStream(() -> dispatchRenegotiationNeeded());
            } catch (Exception e) {
                LogUtil.error("PeerConnectionSessionContext","Catch exception when JNI call PeerConnectionObserverWrapper onRenegotiationNeeded, error: " + e.toString());
            }
        }

        private void dispatchRenegotiationNeeded() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 50943, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossHandle, false, 50943, new Class[0], Void.TYPE);
                return;
            }
            for (AtomicReference<PeerConnection.Observer> atomicReferenceObserver : observers) {
                PeerConnection.Observer observer = atomicReferenceObserver.get();
                if (observer != null) {
                    observer.onRenegotiationNeeded();
                }
            }
        }

        @Override
        public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
            if (MossProxy.iS(new Object[]{rtpReceiver, mediaStreams}, this, mossHandle, false, 50941, new Class[]{RtpReceiver.class, MediaStream[].class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{rtpReceiver, mediaStreams}, this, mossHandle, false, 50941, new Class[]{RtpReceiver.class, MediaStream[].class}, Void.TYPE);
                return;
            }
            try {
                ThreadPool.postToStream(() -> dispatchAddTrack(rtpReceiver, mediaStreams));
            } catch (Exception e) {
                LogUtil.error("PeerConnectionSessionContext","Catch exception when JNI call PeerConnectionObserverWrapper onAddTrack, error: " + e.toString());
            }
        }

        private void dispatchAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
            if (MossProxy.iS(new Object[]{rtpReceiver, mediaStreams}, this, mossHandle, false, 50942, new Class[]{RtpReceiver.class, MediaStream[].class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{rtpReceiver, mediaStreams}, this, mossHandle, false, 50942, new Class[]{RtpReceiver.class, MediaStream[].class}, Void.TYPE);
                return;
            }
            for (AtomicReference<PeerConnection.Observer> atomicReferenceObserver : observers) {
                PeerConnection.Observer observer = atomicReferenceObserver.get();
                if (observer != null) {
                    observer.onAddTrack(rtpReceiver, mediaStreams);
                }
            }
        }
    }

    /**
     * Relays SdpObserver callbacks to at most one observer. Each result is posted to
     * ThreadPool.postToStream, and the observer is read only when the posted task runs. A result
     * that arrives after clearObserver, or before any setObserver, is dropped.
     */
    public static class SdpObserverWrapper implements SdpObserver {
        public static IMoss mossHandle;
        private AtomicReference<SdpObserver> observerRef;

        private SdpObserver getObserver() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 50954, new Class[0], SdpObserver.class)) {
                return (SdpObserver) MossProxy.aD(new Object[0], this, mossHandle, false, 50954, new Class[0], SdpObserver.class);
            }
            // This is null until setObserver has been called at least once.
            if (observerRef == null) {
                return null;
            }

            return observerRef.get();
        }

        public void setObserver(SdpObserver observer) {
            if (MossProxy.iS(new Object[]{observer}, this, mossHandle, false, 50955, new Class[]{SdpObserver.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{observer}, this, mossHandle, false, 50955, new Class[]{SdpObserver.class}, Void.TYPE);
                return;
            }
            // Each call installs a new reference object instead of updating the old one. A
            // clearObserver that already read the old reference cannot clear the observer set
            // here.
            AtomicReference<SdpObserver> sdpObserverAtomicReference = new AtomicReference<>();
            sdpObserverAtomicReference.set(observer);
            this.observerRef = sdpObserverAtomicReference;
        }

        public void clearObserver() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 50956, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossHandle, false, 50956, new Class[0], Void.TYPE);
                return;
            }

            if(observerRef != null) {
                // Compares against the value just read, so the slot is cleared only if it still
                // holds that observer.
                observerRef.compareAndSet(getObserver(), null);
            }
        }

        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            if (MossProxy.iS(new Object[]{sessionDescription}, this, mossHandle, false, 50957, new Class[]{SessionDescription.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{sessionDescription}, this, mossHandle, false, 50957, new Class[]{SessionDescription.class}, Void.TYPE);
                return;
            }
            ThreadPool.postToStream(() -> dispatchCreateSuccess(sessionDescription));

        }

        private void dispatchCreateSuccess(SessionDescription sessionDescription) {
            if (MossProxy.iS(new Object[]{sessionDescription}, this, mossHandle, false, 50964, new Class[]{SessionDescription.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{sessionDescription}, this, mossHandle, false, 50964, new Class[]{SessionDescription.class}, Void.TYPE);
                return;
            }
            // The observer is looked up when the task runs, not when the native callback fired.
            // One replaced in between receives this result.
            SdpObserver observer = getObserver();
            if(observer != null) {
                observer.onCreateSuccess(sessionDescription);
            }
        }

        @Override
        public void onSetSuccess() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 50958, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossHandle, false, 50958, new Class[0], Void.TYPE);
                return;
            }
            ThreadPool.postToStream(() -> dispatchSetSuccess());
        }

        private void dispatchSetSuccess() {
            if (MossProxy.iS(new Object[0], this, mossHandle, false, 50963, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, mossHandle, false, 50963, new Class[0], Void.TYPE);
                return;
            }
            SdpObserver observer = getObserver();
            if(observer != null) {
                observer.onSetSuccess();
            }
        }

        @Override
        public void onCreateFailure(String error) {
            if (MossProxy.iS(new Object[]{error}, this, mossHandle, false, 50959, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{error}, this, mossHandle, false, 50959, new Class[]{String.class}, Void.TYPE);
                return;
            }
            ThreadPool.postToStream(() -> dispatchCreateFailure(error));
        }

        private void dispatchCreateFailure(String error) {
            if (MossProxy.iS(new Object[]{error}, this, mossHandle, false, 50962, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{error}, this, mossHandle, false, 50962, new Class[]{String.class}, Void.TYPE);
                return;
            }
            SdpObserver observer = getObserver();
            if(observer != null) {
                observer.onCreateFailure(error);
            }
        }

        @Override
        public void onSetFailure(String error) {
            if (MossProxy.iS(new Object[]{error}, this, mossHandle, false, 50960, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{error}, this, mossHandle, false, 50960, new Class[]{String.class}, Void.TYPE);
                return;
            }
            ThreadPool.postToStream(() -> dispatchSetFailure(error));
        }

        private void dispatchSetFailure(String error) {
            if (MossProxy.iS(new Object[]{error}, this, mossHandle, false, 50961, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{error}, this, mossHandle, false, 50961, new Class[]{String.class}, Void.TYPE);
                return;
            }
            SdpObserver observer = getObserver();
            if(observer != null) {
                observer.onSetFailure(error);
            }
        }
    }
}
