/*
 * Implements the MediaPlayer interface as a thin front that passes almost every call to one
 * MediaPlayerClient, chosen once in the static create factory. Under a class-wide lock, create may
 * try a full player class and then a lite player class by reflection. Whether it does depends on
 * TTPlayerConfiger values, the force-lite switch and the type argument, and it falls back to
 * OSPlayerClient when no client was made. Each caught reflective failure is recorded on the
 * instance for hasException and getExceptionStr, and the static sHasLoadPlayerClass flag lets
 * create and tryLoadPlayerPlugin share a successful full-player load. Every other method first
 * asks MossProxy.iS whether to divert; if so it returns MossProxy.aD's result, otherwise it
 * forwards to mClient or returns a fixed default when mClient is null.
 */
package com.ss.ttvideoengine;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.ttm.player.MediaPlayer;
import com.ss.ttm.player.MediaPlayerClient;
import com.ss.ttm.player.OSPlayerClient;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttm.player.TTPlayerConfiger;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Instances should come from create, not the implicit public constructor. A wrapper built directly
 * has a null mClient, so every call on it is a no-op or returns a default.
 */
public class MediaPlayerWrapper implements MediaPlayer {
    /**
     * Both class names are resolved only at run time with Class.forName, so the compiler never
     * checks them. A class missing at run time makes its step in create throw; the throw is caught
     * and recorded, and the next fallback is tried. The lite name is used only by create, while
     * the full name is also probed by tryLoadPlayerPlugin.
     */
    private static final String OWN_LITE_PLAYER_CLASS_NAME = "com.ss.ttmplayer.player.TTPlayerClient";
    private static final String OWN_PLAYER_CLASS_NAME = "com.ss.ttm.player.TTPlayerClient";
    /**
     * Shared by all instances. It is handed to every MossProxy.iS and MossProxy.aD call in this
     * class, together with the method's boxed arguments, their declared types and a different
     * integer constant per method.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Process-wide flag set once the full player class has loaded, either in create or in
     * tryLoadPlayerPlugin. No shown code resets it to false.
     */
    private static boolean sHasLoadPlayerClass;
    /**
     * The one backing player for this wrapper, assigned only inside create. Every forwarding
     * method null-checks it, so a wrapper without a client answers with defaults instead of
     * throwing.
     */
    private MediaPlayerClient mClient;
    /**
     * Set when any reflective attempt in create throws. It stays true even if a later fallback
     * still yields a client, so it records that a failure happened, not that no own player was
     * made.
     */
    private boolean mHasException = false;
    /**
     * Holds the toString of the most recent caught Throwable. When both attempts fail, the lite
     * failure's text overwrites the full one, and the field stays empty when nothing failed.
     */
    private String mExceptionStr = "";

    /**
     * Returns a new wrapper whose client is picked in this order: full own player, lite own
     * player, then OSPlayerClient. isForceUseLitePlayer rules out the full player, and a type of 1
     * rules out the lite one. Example: on the TT player, not forced lite, full class missing, type
     * 0, the lite class is tried; with type 1 the OS client is used instead.
     */
    public static MediaPlayer create(Context context, int type) {
        // When MossProxy.iS accepts the call, all of the selection below is skipped and
        // MossProxy.aD's return value is cast to MediaPlayer and returned. The same two-step
        // opening guards every other method in this class.
        if (MossProxy.iS(new Object[]{context, new Integer(type)}, null, changeQuickRedirect, true, 49292, new Class[]{Context.class, Integer.TYPE}, MediaPlayer.class)) {
            return (MediaPlayer) MossProxy.aD(new Object[]{context, new Integer(type)}, null, changeQuickRedirect, true, 49292, new Class[]{Context.class, Integer.TYPE}, MediaPlayer.class);
        }
        // The wrapper exists before any client because it is passed into each client factory as
        // the MediaPlayer argument, which ties the client back to this instance.
        MediaPlayerWrapper mediaPlayerWrapper = new MediaPlayerWrapper();
        // Locking on the class runs create calls one at a time. Two creations therefore cannot
        // interleave the read and clearing of config 2 or the write of sHasLoadPlayerClass.
        synchronized (MediaPlayerWrapper.class) {
            // Outside the TT player, the own players are only tried while config 2 is set and
            // config 7 equals 1 or config 10 reached 3; config 2 is then cleared.
            ownPlayer: {
                // On the TT player this gate is skipped entirely. Otherwise each break ownPlayer
                // jumps past both reflective attempts straight to the OS fallback check.
                if (!TTPlayerConfiger.isOnTTPlayer()) {
                    if (!TTPlayerConfiger.getValue(2, false)) {
                        break ownPlayer;
                    }
                    int value = TTPlayerConfiger.getValue(7, 0);
                    // Example: config 7 = 0 and config 10 = 2 give 0 != 1 and 2 < 3, so the block
                    // is left and the OS client follows. Config 7 = 1, or config 10 = 3 or more,
                    // lets it go on.
                    if (value != 1 && TTPlayerConfiger.getValue(10, 0) < 3) {
                        break ownPlayer;
                    }
                    // Because config 2 is cleared, the next create outside the TT player stops at
                    // the config 2 check and gets the OS client, unless config 2 is set again
                    // elsewhere.
                    TTPlayerConfiger.setValue(2, false);
                }
                // When the lite player is forced, the full player is never tried, mClient stays
                // null, and the lite step below decides.
                if (!TTVideoEngine.isForceUseLitePlayer()) {
                    try {
                        Class<?> cls = Class.forName(OWN_PLAYER_CLASS_NAME);
                        // getDeclaredMethod finds only a method declared on that class itself, not
                        // an inherited one, with exactly the parameters (MediaPlayer, Context).
                        // setAccessible allows a non-public create to be called.
                        Method declaredMethod = cls.getDeclaredMethod("create", MediaPlayer.class, Context.class);
                        declaredMethod.setAccessible(true);
                        // The wrapper goes in as the MediaPlayer argument. The result must be a
                        // MediaPlayerClient, or the cast throws ClassCastException, which the
                        // catch below records like any other failure.
                        mediaPlayerWrapper.mClient = (MediaPlayerClient) declaredMethod.invoke(cls, mediaPlayerWrapper, context);
                        // Set only after a client was actually made, so tryLoadPlayerPlugin can
                        // later answer true without another class lookup.
                        sHasLoadPlayerClass = true;
                    } catch (Throwable e) {
                        e.printStackTrace();
                        mediaPlayerWrapper.mHasException = true;
                        mediaPlayerWrapper.mExceptionStr = e.toString();
                    }
                }
                // Reached with a null client when the full step was skipped or failed. A type of 1
                // keeps the lite player out, which leaves only the OS client.
                if (mediaPlayerWrapper.mClient == null && type != 1) {
                    try {
                        Class<?> cls2 = Class.forName(OWN_LITE_PLAYER_CLASS_NAME);
                        Method declaredMethod2 = cls2.getDeclaredMethod("create", MediaPlayer.class, Context.class);
                        declaredMethod2.setAccessible(true);
                        mediaPlayerWrapper.mClient = (MediaPlayerClient) declaredMethod2.invoke(cls2, mediaPlayerWrapper, context);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        mediaPlayerWrapper.mHasException = true;
                        mediaPlayerWrapper.mExceptionStr = e.toString();
                    }
                }
            }
            // Reached after the own-player steps and also after an early break from the labeled
            // block, so the OS client is the fallback for every path that left mClient null.
            if (mediaPlayerWrapper.mClient == null) {
                mediaPlayerWrapper.mClient = OSPlayerClient.create(mediaPlayerWrapper, context);
            }
        }
        return mediaPlayerWrapper;
    }

    /**
     * Reports whether the full player class can be loaded, without creating a player. After an
     * earlier success it returns true at once; otherwise Class.forName loads and initializes the
     * class and caches success in the shared flag. The lite class is not checked here.
     */
    public static boolean tryLoadPlayerPlugin() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 49293, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 49293, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (sHasLoadPlayerClass) {
            return true;
        }
        try {
            Class.forName(OWN_PLAYER_CLASS_NAME);
            sHasLoadPlayerClass = true;
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True after any caught failure in create, even one that a later fallback covered.
     * getExceptionStr gives the matching text.
     */
    public boolean hasException() {
        return this.mHasException;
    }

    /**
     * Empty string when create caught nothing; otherwise the description of the last caught
     * failure.
     */
    public String getExceptionStr() {
        return this.mExceptionStr;
    }

    @Override
    public boolean isOSPlayer() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49294, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49294, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // A missing client counts as the OS player, which matches getPlayerType reporting 0 in the
        // same case.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        return mediaPlayerClient == null || mediaPlayerClient.getType() == 0;
    }

    @Override
    public void selectTrack(int index) {
    }

    @Override
    public int getPlayerType() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49295, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49295, new Class[0], Integer.TYPE)).intValue();
        }
        // Without a client the result is 0, the same value isOSPlayer treats as the OS player
        // type.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            return mediaPlayerClient.getType();
        }
        return 0;
    }

    @Override
    public void prevClose() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49296, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49296, new Class[0], Void.TYPE);
            return;
        }
        // mClient is read once into a local so the null check and the call use the same reference.
        // The methods from setIntOption on read the field twice instead.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.prevClose();
        }
    }

    @Override
    public void release() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49297, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49297, new Class[0], Void.TYPE);
            return;
        }
        // Releasing does not clear mClient, so calls made after release still reach the same
        // client object.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.release();
        }
    }

    @Override
    public void releaseAsync() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49298, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49298, new Class[0], Void.TYPE);
            return;
        }
        // As with release, mClient is left in place after the client is told to release
        // asynchronously.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.releaseAsync();
        }
    }

    @Override
    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49299, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49299, new Class[0], Void.TYPE);
            return;
        }
        // Without a client, start, pause, stop, reset and both prepare calls return silently, and
        // no error is reported to the caller.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.start();
        }
    }

    @Override
    public void pause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49300, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49300, new Class[0], Void.TYPE);
            return;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.pause();
        }
    }

    @Override
    public void reset() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49301, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49301, new Class[0], Void.TYPE);
            return;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.reset();
        }
    }

    @Override
    public void stop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49302, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49302, new Class[0], Void.TYPE);
            return;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.stop();
        }
    }

    @Override
    public void prepare() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49303, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49303, new Class[0], Void.TYPE);
            return;
        }
        // This wrapper adds no waiting or state of its own around prepare; the call goes straight
        // to the client.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.prepare();
        }
    }

    @Override
    public void prepareAsync() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49304, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49304, new Class[0], Void.TYPE);
            return;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.prepareAsync();
        }
    }

    @Override
    public int getCurrentPosition() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49305, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49305, new Class[0], Integer.TYPE)).intValue();
        }
        // Zero without a client, which a caller cannot tell apart from a real position of zero.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            return mediaPlayerClient.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49306, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49306, new Class[0], Integer.TYPE)).intValue();
        }
        // Height and width both fall back to 0 without a client, so a 0 x 0 size can mean either
        // no video size yet or no client.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            return mediaPlayerClient.getVideoHeight();
        }
        return 0;
    }

    @Override
    public int getVideoWidth() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49307, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49307, new Class[0], Integer.TYPE)).intValue();
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            return mediaPlayerClient.getVideoWidth();
        }
        return 0;
    }

    @Override
    public int getDuration() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49308, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49308, new Class[0], Integer.TYPE)).intValue();
        }
        // 0 without a client, the same fallback as the other integer getters here.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            return mediaPlayerClient.getDuration();
        }
        return 0;
    }

    @Override
    public int getVideoType() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49309, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49309, new Class[0], Integer.TYPE)).intValue();
        }
        // 0 without a client.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            return mediaPlayerClient.getVideoType();
        }
        return 0;
    }

    @Override
    public void setPanoVideoControlModel(int model) {
        if (MossProxy.iS(new Object[]{new Integer(model)}, this, changeQuickRedirect, false, 49310, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(model)}, this, changeQuickRedirect, false, 49310, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // The model value is passed through with no range check here.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setPanoVideoControlModel(model);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        if (MossProxy.iS(new Object[]{surfaceHolder}, this, changeQuickRedirect, false, 49311, new Class[]{SurfaceHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{surfaceHolder}, this, changeQuickRedirect, false, 49311, new Class[]{SurfaceHolder.class}, Void.TYPE);
            return;
        }
        // Unlike setSurface, the holder is forwarded with no validity check, null included.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setDisplay(surfaceHolder);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (MossProxy.iS(new Object[]{surface}, this, changeQuickRedirect, false, 49312, new Class[]{Surface.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{surface}, this, changeQuickRedirect, false, 49312, new Class[]{Surface.class}, Void.TYPE);
            return;
        }
        // A null surface is passed on to detach; an invalid one is ignored.
        boolean usable = true;
        // Example: a Surface whose isValid returns false leaves usable false, so the client is not
        // called and keeps whatever surface it had before. A null surface skips isValid because of
        // the short-circuit and is forwarded.
        if (surface != null && !surface.isValid()) {
            usable = false;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (usable && mediaPlayerClient != null) {
            mediaPlayerClient.setSurface(surface);
        }
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> map) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
        if (MossProxy.iS(new Object[]{context, uri, map}, this, changeQuickRedirect, false, 49313, new Class[]{Context.class, Uri.class, Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, uri, map}, this, changeQuickRedirect, false, 49313, new Class[]{Context.class, Uri.class, Map.class}, Void.TYPE);
            return;
        }
        // The declared checked exceptions can only come from the client. Without one, the call
        // returns quietly, the source stays unset, and getDataSource later returns null.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setDataSource(context, uri, map);
        }
    }

    @Override
    public void setDataSource(String path) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
        if (MossProxy.iS(new Object[]{path}, this, changeQuickRedirect, false, 49314, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{path}, this, changeQuickRedirect, false, 49314, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The path goes to the client unchanged; no empty or null check is made here.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setDataSource(path);
        }
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
        if (MossProxy.iS(new Object[]{context, uri}, this, changeQuickRedirect, false, 49315, new Class[]{Context.class, Uri.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, uri}, this, changeQuickRedirect, false, 49315, new Class[]{Context.class, Uri.class}, Void.TYPE);
            return;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setDataSource(context, uri);
        }
    }

    @Override
    public void setDataSource(FileDescriptor fileDescriptor, long offset, long length) throws IllegalStateException, IllegalArgumentException, IOException {
        if (MossProxy.iS(new Object[]{fileDescriptor, new Long(offset), new Long(length)}, this, changeQuickRedirect, false, 49316, new Class[]{FileDescriptor.class, Long.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fileDescriptor, new Long(offset), new Long(length)}, this, changeQuickRedirect, false, 49316, new Class[]{FileDescriptor.class, Long.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        // offset and length are forwarded as given; no range check is made in this wrapper.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setDataSource(fileDescriptor, offset, length);
        }
    }

    @Override
    public String getDataSource() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49317, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49317, new Class[0], String.class);
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        // null without a client, the same as after a create whose client ignored every
        // setDataSource call.
        if (mediaPlayerClient != null) {
            return mediaPlayerClient.getDataSource();
        }
        return null;
    }

    @Override
    public boolean isPlaying() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49318, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49318, new Class[0], Boolean.TYPE)).booleanValue();
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        // false without a client, the same fallback used by isLooping and isMute.
        if (mediaPlayerClient != null) {
            return mediaPlayerClient.isPlaying();
        }
        return false;
    }

    @Override
    public boolean isLooping() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49319, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49319, new Class[0], Boolean.TYPE)).booleanValue();
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            return mediaPlayerClient.isLooping();
        }
        return false;
    }

    @Override
    public void setLooping(boolean looping) {
        // For the redirect check the boolean is boxed as a Byte of 1 or 0, while the declared
        // parameter type stays Boolean.TYPE. setScreenOnWhilePlaying and setIsMute box their flags
        // the same way.
        if (MossProxy.iS(new Object[]{new Byte(looping ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 49320, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(looping ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 49320, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setLooping(looping);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (MossProxy.iS(new Object[]{new Float(leftVolume), new Float(rightVolume)}, this, changeQuickRedirect, false, 49321, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(leftVolume), new Float(rightVolume)}, this, changeQuickRedirect, false, 49321, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE);
            return;
        }
        // Both channel values are forwarded as given, without clamping in this wrapper.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void mouseEvent(int action, int x, int y) {
        if (MossProxy.iS(new Object[]{new Integer(action), new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 49322, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(action), new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 49322, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // action and both coordinates go to the client unchanged.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.mouseEvent(action, x, y);
        }
    }

    @Override
    public void seekTo(int msec) {
        if (MossProxy.iS(new Object[]{new Integer(msec)}, this, changeQuickRedirect, false, 49323, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(msec)}, this, changeQuickRedirect, false, 49323, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // msec goes to the client unchanged; negative or past-duration values are not checked
        // here.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.seekTo(msec);
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        if (MossProxy.iS(new Object[]{new Byte(screenOn ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 49324, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(screenOn ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 49324, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setScreenOnWhilePlaying(screenOn);
        }
    }

    @Override
    public void setOnLogListener(MediaPlayer.OnLogListener onLogListener) {
        if (MossProxy.iS(new Object[]{onLogListener}, this, changeQuickRedirect, false, 49325, new Class[]{MediaPlayer.OnLogListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{onLogListener}, this, changeQuickRedirect, false, 49325, new Class[]{MediaPlayer.OnLogListener.class}, Void.TYPE);
            return;
        }
        // Listeners are registered on the client, not kept by this wrapper, so a wrapper with no
        // client drops every listener passed to it.
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setOnLogListener(onLogListener);
        }
    }

    @Override
    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener) {
        if (MossProxy.iS(new Object[]{onBufferingUpdateListener}, this, changeQuickRedirect, false, 49326, new Class[]{MediaPlayer.OnBufferingUpdateListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{onBufferingUpdateListener}, this, changeQuickRedirect, false, 49326, new Class[]{MediaPlayer.OnBufferingUpdateListener.class}, Void.TYPE);
            return;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setOnBufferingUpdateListener(onBufferingUpdateListener);
        }
    }

    @Override
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
        if (MossProxy.iS(new Object[]{onCompletionListener}, this, changeQuickRedirect, false, 49327, new Class[]{MediaPlayer.OnCompletionListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{onCompletionListener}, this, changeQuickRedirect, false, 49327, new Class[]{MediaPlayer.OnCompletionListener.class}, Void.TYPE);
            return;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setOnCompletionListener(onCompletionListener);
        }
    }

    @Override
    public void setOnErrorListener(MediaPlayer.OnErrorListener onErrorListener) {
        if (MossProxy.iS(new Object[]{onErrorListener}, this, changeQuickRedirect, false, 49328, new Class[]{MediaPlayer.OnErrorListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{onErrorListener}, this, changeQuickRedirect, false, 49328, new Class[]{MediaPlayer.OnErrorListener.class}, Void.TYPE);
            return;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setOnErrorListener(onErrorListener);
        }
    }

    @Override
    public void setOnInfoListener(MediaPlayer.OnInfoListener onInfoListener) {
        if (MossProxy.iS(new Object[]{onInfoListener}, this, changeQuickRedirect, false, 49329, new Class[]{MediaPlayer.OnInfoListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{onInfoListener}, this, changeQuickRedirect, false, 49329, new Class[]{MediaPlayer.OnInfoListener.class}, Void.TYPE);
            return;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setOnInfoListener(onInfoListener);
        }
    }

    @Override
    public void setOnExternInfoListener(MediaPlayer.OnExternInfoListener onExternInfoListener) {
        if (MossProxy.iS(new Object[]{onExternInfoListener}, this, changeQuickRedirect, false, 49330, new Class[]{MediaPlayer.OnExternInfoListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{onExternInfoListener}, this, changeQuickRedirect, false, 49330, new Class[]{MediaPlayer.OnExternInfoListener.class}, Void.TYPE);
            return;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setOnExternInfoListener(onExternInfoListener);
        }
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener) {
        if (MossProxy.iS(new Object[]{onPreparedListener}, this, changeQuickRedirect, false, 49331, new Class[]{MediaPlayer.OnPreparedListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{onPreparedListener}, this, changeQuickRedirect, false, 49331, new Class[]{MediaPlayer.OnPreparedListener.class}, Void.TYPE);
            return;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setOnPreparedListener(onPreparedListener);
        }
    }

    @Override
    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener) {
        if (MossProxy.iS(new Object[]{onSeekCompleteListener}, this, changeQuickRedirect, false, 49332, new Class[]{MediaPlayer.OnSeekCompleteListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{onSeekCompleteListener}, this, changeQuickRedirect, false, 49332, new Class[]{MediaPlayer.OnSeekCompleteListener.class}, Void.TYPE);
            return;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setOnSeekCompleteListener(onSeekCompleteListener);
        }
    }

    @Override
    public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener) {
        if (MossProxy.iS(new Object[]{onVideoSizeChangedListener}, this, changeQuickRedirect, false, 49333, new Class[]{MediaPlayer.OnVideoSizeChangedListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{onVideoSizeChangedListener}, this, changeQuickRedirect, false, 49333, new Class[]{MediaPlayer.OnVideoSizeChangedListener.class}, Void.TYPE);
            return;
        }
        MediaPlayerClient mediaPlayerClient = this.mClient;
        if (mediaPlayerClient != null) {
            mediaPlayerClient.setOnVideoSizeChangedListener(onVideoSizeChangedListener);
        }
    }

    @Override
    public void setOnSARChangedListener(MediaPlayer.onSARChangedListener listener) {
    }

    @Override
    public void setIntOption(int key, int value) {
        if (MossProxy.iS(new Object[]{new Integer(key), new Integer(value)}, this, changeQuickRedirect, false, 49334, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(key), new Integer(value)}, this, changeQuickRedirect, false, 49334, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Key and value go to the client unchanged. Nothing is returned, so the caller cannot
        // learn whether the key was accepted.
        if (this.mClient != null) {
            this.mClient.setIntOption(key, value);
        }
    }

    @Override
    public int getSelectedTrack(int trackType) {
        if (MossProxy.iS(new Object[]{new Integer(trackType)}, this, changeQuickRedirect, false, 49350, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(trackType)}, this, changeQuickRedirect, false, 49350, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // 0 without a client.
        if (this.mClient != null) {
            return this.mClient.getSelectedTrack(trackType);
        }
        return 0;
    }

    @Override
    public int setFloatOption(int key, float value) {
        if (MossProxy.iS(new Object[]{new Integer(key), new Float(value)}, this, changeQuickRedirect, false, 49335, new Class[]{Integer.TYPE, Float.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(key), new Float(value)}, this, changeQuickRedirect, false, 49335, new Class[]{Integer.TYPE, Float.TYPE}, Integer.TYPE)).intValue();
        }
        // Any result of the client's setFloatOption is not passed on; this method returns 0
        // whether or not a client exists.
        if (this.mClient != null) {
            this.mClient.setFloatOption(key, value);
        }
        return 0;
    }

    @Override
    public float getFloatOption(int key, float defaultValue) {
        if (MossProxy.iS(new Object[]{new Integer(key), new Float(defaultValue)}, this, changeQuickRedirect, false, 49336, new Class[]{Integer.TYPE, Float.TYPE}, Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[]{new Integer(key), new Float(defaultValue)}, this, changeQuickRedirect, false, 49336, new Class[]{Integer.TYPE, Float.TYPE}, Float.TYPE)).floatValue();
        }
        // defaultValue comes back unchanged when there is no client, the same rule as getIntOption
        // and getLongOption.
        if (this.mClient != null) {
            return this.mClient.getFloatOption(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public void setWakeMode(Context context, int mode) {
        if (MossProxy.iS(new Object[]{context, new Integer(mode)}, this, changeQuickRedirect, false, 49337, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(mode)}, this, changeQuickRedirect, false, 49337, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The context and mode are passed through; without a client the call has no effect.
        if (this.mClient != null) {
            this.mClient.setWakeMode(context, mode);
        }
    }

    @Override
    public void setIsMute(boolean mute) {
        if (MossProxy.iS(new Object[]{new Byte(mute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 49338, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(mute ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 49338, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The client's isMute answers later queries; this wrapper keeps no mute state of its own.
        if (this.mClient != null) {
            this.mClient.setIsMute(mute);
        }
    }

    @Override
    public boolean isMute() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49339, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49339, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (this.mClient != null) {
            return this.mClient.isMute();
        }
        return false;
    }

    @Override
    public void setCacheFile(String path, int mode) {
        if (MossProxy.iS(new Object[]{path, new Integer(mode)}, this, changeQuickRedirect, false, 49340, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{path, new Integer(mode)}, this, changeQuickRedirect, false, 49340, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // path and mode pass through unchecked, and a null path is forwarded as is.
        if (this.mClient != null) {
            this.mClient.setCacheFile(path, mode);
        }
    }

    @Override
    public void switchStream(int streamIndex, int streamType) {
        if (MossProxy.iS(new Object[]{new Integer(streamIndex), new Integer(streamType)}, this, changeQuickRedirect, false, 49348, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(streamIndex), new Integer(streamType)}, this, changeQuickRedirect, false, 49348, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Both stream values are forwarded unchanged; no client means no switch and no error.
        if (this.mClient != null) {
            this.mClient.switchStream(streamIndex, streamType);
        }
    }

    @Override
    public void setStringOption(int key, String value) {
        if (MossProxy.iS(new Object[]{new Integer(key), value}, this, changeQuickRedirect, false, 49341, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(key), value}, this, changeQuickRedirect, false, 49341, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        // The string value, null included, goes to the client unchanged.
        if (this.mClient != null) {
            this.mClient.setStringOption(key, value);
        }
    }

    @Override
    public int getIntOption(int key, int defaultValue) {
        if (MossProxy.iS(new Object[]{new Integer(key), new Integer(defaultValue)}, this, changeQuickRedirect, false, 49342, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(key), new Integer(defaultValue)}, this, changeQuickRedirect, false, 49342, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // Without a client the caller's defaultValue is returned unchanged.
        if (this.mClient != null) {
            return this.mClient.getIntOption(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public String getStringOption(int key) {
        if (MossProxy.iS(new Object[]{new Integer(key)}, this, changeQuickRedirect, false, 49343, new Class[]{Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(key)}, this, changeQuickRedirect, false, 49343, new Class[]{Integer.TYPE}, String.class);
        }
        // null without a client, with no default parameter to fall back on unlike the int, long
        // and float getters.
        if (this.mClient != null) {
            return this.mClient.getStringOption(key);
        }
        return null;
    }

    @Override
    public long getLongOption(int key, long defaultValue) {
        if (MossProxy.iS(new Object[]{new Integer(key), new Long(defaultValue)}, this, changeQuickRedirect, false, 49344, new Class[]{Integer.TYPE, Long.TYPE}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{new Integer(key), new Long(defaultValue)}, this, changeQuickRedirect, false, 49344, new Class[]{Integer.TYPE, Long.TYPE}, Long.TYPE)).longValue();
        }
        if (this.mClient != null) {
            return this.mClient.getLongOption(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public long setLongOption(int key, long value) {
        if (MossProxy.iS(new Object[]{new Integer(key), new Long(value)}, this, changeQuickRedirect, false, 49345, new Class[]{Integer.TYPE, Long.TYPE}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{new Integer(key), new Long(value)}, this, changeQuickRedirect, false, 49345, new Class[]{Integer.TYPE, Long.TYPE}, Long.TYPE)).longValue();
        }
        // Returns the client's result, or -1 without a client. setFloatOption differs and returns
        // 0 in both cases.
        if (this.mClient != null) {
            return this.mClient.setLongOption(key, value);
        }
        return -1L;
    }

    @Override
    public void rotateCamera(float x, float y) {
        if (MossProxy.iS(new Object[]{new Float(x), new Float(y)}, this, changeQuickRedirect, false, 49346, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(x), new Float(y)}, this, changeQuickRedirect, false, 49346, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE);
            return;
        }
        // Both angles are forwarded unchanged.
        if (this.mClient != null) {
            this.mClient.rotateCamera(x, y);
        }
    }

    @Override
    public void takeScreenshot(MediaPlayer.OnScreenshotListener onScreenshotListener) {
        if (MossProxy.iS(new Object[]{onScreenshotListener}, this, changeQuickRedirect, false, 49347, new Class[]{MediaPlayer.OnScreenshotListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{onScreenshotListener}, this, changeQuickRedirect, false, 49347, new Class[]{MediaPlayer.OnScreenshotListener.class}, Void.TYPE);
            return;
        }
        // Without a client the listener is never called, so a caller waiting on it gets no answer
        // at all.
        if (this.mClient != null) {
            this.mClient.takeScreenshot(onScreenshotListener);
        }
    }

    @Override
    public void deselectTrack(int index) {
        if (MossProxy.iS(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 49351, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 49351, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // The index is forwarded unchanged to the client.
        if (this.mClient != null) {
            this.mClient.deselectTrack(index);
        }
    }

    @Override
    public MediaPlayer.TrackInfo[] getTrackInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 49352, new Class[0], MediaPlayer.TrackInfo[].class)) {
            return (MediaPlayer.TrackInfo[]) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 49352, new Class[0], MediaPlayer.TrackInfo[].class);
        }
        // null, not an empty array, without a client, so callers must check before iterating.
        if (this.mClient != null) {
            return this.mClient.getTrackInfo();
        }
        return null;
    }

    @Override
    public void setPlaybackParams(PlaybackParams playbackParams) {
        if (MossProxy.iS(new Object[]{playbackParams}, this, changeQuickRedirect, false, 49349, new Class[]{PlaybackParams.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{playbackParams}, this, changeQuickRedirect, false, 49349, new Class[]{PlaybackParams.class}, Void.TYPE);
            return;
        }
        // The params object goes to the client as is; without a client the playback settings are
        // silently dropped.
        if (this.mClient != null) {
            this.mClient.setPlaybackParams(playbackParams);
        }
    }
}
