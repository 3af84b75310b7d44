/*
 * Keeps one shared registry of video sinks, one per remote stream, keyed by user id plus a video
 * or screen suffix, and tracks which renderer views are bound to each sink. Callers register a
 * sink with create, attach views with add and unbind them with detachSink, and tear down with
 * remove, removeScreen or reset. First-frame callbacks record each stream's original size under
 * the same key. Each view's rtc_video_size tag stores the key it is bound to, which lets add and
 * detachSink find its previous sink when the view moves between streams. The public methods are
 * synchronized on the single instance.
 */
package com.ss.android.vc.irtc.impl.widget.webrtc;

import android.util.Size;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.irtc_sdk_adapter.R;
import com.ss.android.vc.irtc.Logger;
import com.ss.android.vc.irtc.impl.widget.VideoViewRenderer;
import com.ss.android.vc.irtc.utils.RtcSdkUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 视频窗口渲染管理，一个VideoSink对于一真实视频
 */

public class VideoSinkManager {
    public static IMoss changeQuickRedirect;

    /**
     * 持有KEY : USER + "video" or "screen"
     * VALUE : VideoViewSink
     */
    private ConcurrentHashMap<String, VideoViewSink> mVideoSinkMap = new ConcurrentHashMap();
    /**
     * Original frame size of each stream, filled by the first-frame callbacks and read by
     * getVideoSize. It uses the same keys as the sink map, so remove and removeScreen drop both
     * entries together.
     */
    private ConcurrentHashMap<String, Size> mVideoSizeMap = new ConcurrentHashMap();
    /**
     * Uid from the most recent create call with isScreen set. removeScreen uses it to find the
     * screen sink, and only reset clears it.
     */
    private String screenUid = "";

    public static VideoSinkManager getInstance() {
        // Every method opens with this MossProxy check. When the check passes, the method returns
        // what the proxy call yields and skips its own body.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 36450, new Class[0], VideoSinkManager.class)) {
            return (VideoSinkManager) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 36450, new Class[0], VideoSinkManager.class);
        }
        // The JVM initializes Holder on first access, so the instance is created lazily and only
        // once, without explicit locking.
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static IMoss changeQuickRedirect;
        private static final VideoSinkManager INSTANCE =
                new VideoSinkManager();

        private Holder() {}
    }

    public synchronized void onFirstRemoteVideoFrame(String uid, int width, int height) {
        if (MossProxy.iS(new Object[]{uid, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 36451, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 36451, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // A later call for the same stream overwrites the stored size. For example, a second
        // first-frame event for uid 7 replaces the entry under 7:video.
        String key = buildKey(uid, false);
        mVideoSizeMap.put(key, new Size(width, height));
    }

    public synchronized void onFirstRemoteScreenFrame(String uid, int width, int height) {
        if (MossProxy.iS(new Object[]{uid, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 36452, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 36452, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Stored under the screen key, so one user can have a camera size and a screen size at the
        // same time.
        String key = buildKey(uid, true);
        mVideoSizeMap.put(key, new Size(width, height));
    }

    /**
     * 获取视频原始尺寸
     */
    public synchronized Size getVideoSize(String uid, boolean isScreen) {
        if (MossProxy.iS(new Object[]{uid, new Byte(isScreen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36453, new Class[]{String.class, Boolean.TYPE}, Size.class)) {
            return (Size) MossProxy.aD(new Object[]{uid, new Byte(isScreen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36453, new Class[]{String.class, Boolean.TYPE}, Size.class);
        }
        String key = buildKey(uid, isScreen);
        // Returns null until a first-frame callback has run for this stream, and again after
        // remove, removeScreen or reset clears it.
        return mVideoSizeMap.get(key);
    }


    public synchronized boolean create(String uid, boolean isScreen) {
        if (MossProxy.iS(new Object[]{uid, new Byte(isScreen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36454, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{uid, new Byte(isScreen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36454, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // The screen uid is recorded even when the sink already exists, so the latest screen
        // registration is the one removeScreen acts on.
        if (isScreen) {
            screenUid = uid;
        }
        String key = buildKey(uid, isScreen);
        boolean exist = mVideoSinkMap.containsKey(key);
        if (!exist) {
            VideoViewSink sink = new VideoViewSink();
            mVideoSinkMap.put(key, sink);
        }
        // Returns true when a sink was already present and false when this call created one. An
        // existing sink and its views are left untouched.
        return exist;
    }

    public synchronized VideoViewSink get(String uid, boolean isScreen) {
        if (MossProxy.iS(new Object[]{uid, new Byte(isScreen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36455, new Class[]{String.class, Boolean.TYPE}, VideoViewSink.class)) {
            return (VideoViewSink) MossProxy.aD(new Object[]{uid, new Byte(isScreen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36455, new Class[]{String.class, Boolean.TYPE}, VideoViewSink.class);
        }
        String key = buildKey(uid, isScreen);
        // Returns null if create was never called for this stream or the sink has since been
        // removed.
        return mVideoSinkMap.get(key);
    }

    private String buildKey(String uid, boolean isScreen) {
        if (MossProxy.iS(new Object[]{uid, new Byte(isScreen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36456, new Class[]{String.class, Boolean.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{uid, new Byte(isScreen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36456, new Class[]{String.class, Boolean.TYPE}, String.class);
        }
        // For example, uid 42 gives 42:video or 42:screen. A null uid is formatted as the text
        // null instead of throwing.
        return String.format("%s:%s", uid, isScreen ? "screen" : "video");
    }

    public synchronized void add(String uid, boolean isScreen, VideoViewRenderer sink) {
        if (MossProxy.iS(new Object[]{uid, new Byte(isScreen ? (byte) 1 : (byte) 0), sink}, this, changeQuickRedirect, false, 36457, new Class[]{String.class, Boolean.TYPE, VideoViewRenderer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Byte(isScreen ? (byte) 1 : (byte) 0), sink}, this, changeQuickRedirect, false, 36457, new Class[]{String.class, Boolean.TYPE, VideoViewRenderer.class}, Void.TYPE);
            return;
        }
        String key = buildKey(uid, isScreen);
        // The tag holds the key this view was last bound to. A view already bound to this key
        // returns at once, so it is not initialized or added twice.
        if (sink.getTag(R.id.rtc_video_size) != null) {
            String oldKey = (String) sink.getTag(R.id.rtc_video_size);
            if (oldKey.equals(key)) {
                return;
            }

            Logger.d("VideoSinkManager", "[add] 1 view = " + sink.hashCode() + " old = " + oldKey + ", new = " + key);

            // The view is taken off its previous stream before joining the new one, so it is never
            // bound to two sinks. If the old sink is already gone, the old tag stays until the
            // view is bound below.
            VideoViewSink oldSink = mVideoSinkMap.get(oldKey);
            if (oldSink != null) {
                oldSink.remove(sink);
                sink.setTag(R.id.rtc_video_size, null);

                Logger.d("VideoSinkManager", " remove old = " + oldKey + ", new = " + key);
            }
        }

        Logger.d("VideoSinkManager", "[add] 2 view = " + sink.hashCode() + "new = " + key);

        // The view is only attached when create has already registered a sink for this key.
        // Otherwise nothing is added.
        VideoViewSink videoViewSink = mVideoSinkMap.get(key);
        if (videoViewSink != null) {
            if (videoViewSink.indexOf(sink) == -1) {
                // A newly joining view is initialized with the sink's EglBase14 context before
                // being added. If the sink has no context yet, init is skipped.
                if (videoViewSink.getEglBase14() != null) {
                    sink.init(videoViewSink.getEglBase14());
                }
                // The tag is set so that later add and detachSink calls can recognize which sink
                // holds this view.
                sink.setTag(R.id.rtc_video_size, key);
                videoViewSink.add(sink);
            }
        }
    }

    /**
     * 渲染面积消失，不需要释放资源
     */
    public synchronized void detachSink(String uid, boolean isScreen, VideoViewRenderer sink) {
        if (MossProxy.iS(new Object[]{uid, new Byte(isScreen ? (byte) 1 : (byte) 0), sink}, this, changeQuickRedirect, false, 36458, new Class[]{String.class, Boolean.TYPE, VideoViewRenderer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Byte(isScreen ? (byte) 1 : (byte) 0), sink}, this, changeQuickRedirect, false, 36458, new Class[]{String.class, Boolean.TYPE, VideoViewRenderer.class}, Void.TYPE);
            return;
        }
        // Only a view tagged with a different key is unbound here. An untagged view, or one tagged
        // with this key, returns unchanged. An unbound view is taken out of its old sink's list
        // and untagged, but it is not released.
        String key = buildKey(uid, isScreen);
        if (sink.getTag(R.id.rtc_video_size) != null) {
            String oldKey = (String) sink.getTag(R.id.rtc_video_size);
            if (oldKey.equals(key)) {
                return;
            }

            Logger.i("VideoSinkManager", "[detachSink] 1 view = " + sink.hashCode() + " old = " + oldKey + ", new = " + key);

            VideoViewSink oldSink = mVideoSinkMap.get(oldKey);
            if (oldSink != null) {
                oldSink.remove(sink);
                sink.setTag(R.id.rtc_video_size, null);

                Logger.i("VideoSinkManager", "[detachSink] remove old = " + oldKey + ", new = " + key);
            }
        }
    }

    public synchronized void removeScreen() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36459, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36459, new Class[0], Void.TYPE);
            return;
        }
        // Uses the uid saved by the last screen create, so the caller does not pass one.
        String key = buildKey(screenUid, true);
        VideoViewSink videoViewSink = mVideoSinkMap.remove(key);
        Logger.i("VideoSinkManager", "[removeScreen] uid = " + screenUid);
        if (videoViewSink != null) {
            // Each bound view is untagged, detached from its parent and released, and then the
            // list is emptied, so no renderer keeps the key of a removed sink.
            for (VideoViewRenderer view : videoViewSink.getRenderList()) {
                view.setTag(R.id.rtc_video_size, null);
                RtcSdkUtils.detachFromParent(view);
                view.release();
            }
            videoViewSink.getRenderList().clear();
        }
        // The size entry is dropped even when no sink was registered under this key.
        mVideoSizeMap.remove(key);
    }

    /**
     * 释放资源
     */
    public synchronized void remove(String uid, boolean isScreen) {
        if (MossProxy.iS(new Object[]{uid, new Byte(isScreen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36460, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uid, new Byte(isScreen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36460, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Performs the same teardown as removeScreen for any stream. A second call for the same
        // key finds no sink and no size, and changes nothing.
        String key = buildKey(uid, isScreen);
        VideoViewSink videoViewSink = mVideoSinkMap.remove(key);
        Logger.i("VideoSinkManager", "VideoSinkManager [remove] uid = " + uid);
        if (videoViewSink != null) {
            for (VideoViewRenderer view : videoViewSink.getRenderList()) {
                view.setTag(R.id.rtc_video_size, null);
                RtcSdkUtils.detachFromParent(view);
                view.release();
            }
            videoViewSink.getRenderList().clear();
        }
        mVideoSizeMap.remove(key);
    }

    public synchronized void reset() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36461, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36461, new Class[0], Void.TYPE);
            return;
        }
        // Unlike remove, reset only untags the views. It neither detaches them from their parents
        // nor releases them before both maps are emptied.
        Iterator<Map.Entry<String, VideoViewSink>> iterator = mVideoSinkMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, VideoViewSink> entry = iterator.next();
            for (VideoViewRenderer view : entry.getValue().getRenderList()) {
                view.setTag(R.id.rtc_video_size, null);
            }
        }
        mVideoSinkMap.clear();
        mVideoSizeMap.clear();
        // Cleared so that a later removeScreen does not target a screen uid from before the reset.
        screenUid = "";
    }
}
