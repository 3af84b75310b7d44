/*
 * Wraps a TTPlayerClient as a BaseInternalPlayer. setDataSource creates or reuses the client,
 * attaches seven listener objects and starts asynchronous preparation, and the listeners report
 * back through notifyEvent and dispatchError. Two states run side by side: the value given to
 * setState guards what each control method may do to the client, and the field state holds the
 * caller's target, which onPrepared applies once preparation ends. Each proxied method first
 * checks MossProxy.iS and, when that passes, hands its arguments to MossProxy.aD and skips its own
 * body.
 */
package com.ss.android.lark.player.player;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.player.entity.BundlePool;
import com.ss.android.lark.player.entity.DataSource;
import com.ss.ttm.player.MediaPlayer;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttm.player.TTMediaPlayer;
import com.ss.ttm.player.TTPlayerClient;

import java.util.HashMap;

public class TTVideoPlayer extends BaseInternalPlayer {
    /**
     * Static, and passed into every MossProxy check below.
     */
    public static IMoss mossHandle;
    private Context context;
    /**
     * Null until the first setDataSource. Each method here that uses it checks hasPlayerClient()
     * or creates it first, and release() keeps the reference.
     */
    TTPlayerClient playerClient;
    // target state requested by the caller, applied once the player is prepared
    int state;
    /**
     * Start offset stored by startFrom(). Only onPrepared applies it, and it is cleared there or
     * when rendering starts.
     */
    int seekPosition;
    /**
     * Written by the prepared and size-changed listeners and sent with their events.
     */
    int videoWidth;
    int videoHeight;
    long bufferTime;

    /**
     * Keeps the context for creating the client and for Uri sources; no client exists until
     * setDataSource.
     */
    public TTVideoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void setDataSource(com.ss.ttvideoengine.DataSource dataSource) {

    }

    @Override
    public void setSourcePath(String sourcePath) {

    }

    //初始化播放器
    private void initPlayerClient(Context context) {
        // Called only from setDataSource when no client exists. The client wraps a new
        // TTMediaPlayer built with the same context.
        if (MossProxy.iS(new Object[]{context}, this, mossHandle, false, 23666, new Class[]{Context.class}, void.class)) {
            MossProxy.aD(new Object[]{context}, this, mossHandle, false, 23666, new Class[]{Context.class}, void.class);
            return;
        }
        playerClient = TTPlayerClient.create(TTMediaPlayer.create(context), context);
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        if (MossProxy.iS(new Object[]{dataSource}, this, mossHandle, false, 23667, new Class[]{DataSource.class}, void.class)) {
            MossProxy.aD(new Object[]{dataSource}, this, mossHandle, false, 23667, new Class[]{DataSource.class}, void.class);
            return;
        }
        try {
            // A later data source reuses the same client. stop() and reset() leave the target at
            // 0, and clearListeners() detaches the old listeners before the same seven are
            // attached again below.
            if (!hasPlayerClient()) {
                initPlayerClient(this.context);
            } else {
                //这里清理播放器上一次用的资源和引用
                stop();
                reset();
                clearListeners();
            }

            //设置监听器
            playerClient.setOnPreparedListener(preparedListener);
            playerClient.setOnVideoSizeChangedListener(videoSizeChangedListener);
            playerClient.setOnCompletionListener(completionListener);
            playerClient.setOnErrorListener(errorListener);
            playerClient.setOnInfoListener(infoListener);
            playerClient.setOnSeekCompleteListener(seekCompleteListener);
            playerClient.setOnBufferingUpdateListener(bufferingUpdateListener);

            // 1 is one of the states in which getDuration() returns 0; onPrepared later passes 2.
            setState(1);

            final String filePath = dataSource.getData();
            final Uri uri = dataSource.getUri();
            final HashMap<String, String> requestHeaders = dataSource.getExtra();
            dataSource.getFileDescriptor();
            dataSource.getAssetFileDescriptor();

            // A file path wins over a Uri, and headers are used only with a Uri. With neither, an
            // error is logged and prepareAsync() still runs.
            if (null != filePath) {
                playerClient.setDataSource(filePath);
            } else if (null != uri) {
                if (null == requestHeaders) {
                    playerClient.setDataSource(this.context, uri);
                } else {
                    playerClient.setDataSource(this.context, uri, requestHeaders);
                }
            } else {
                Log.e("TTVideoPlayer", "have no data or uri");
            }

            playerClient.setScreenOnWhilePlaying(true);
            // Preparation ends in TTVideoPlayer$1.onPrepared. On a reused client the target is 0
            // here, and onPrepared resets the client on 0 unless start() or pause() changes the
            // target first.
            playerClient.prepareAsync();

            Bundle bundle = BundlePool.obtain();
            bundle.putSerializable("serializable_data", dataSource);
            notifyEvent(-99001, bundle);

        } catch (Exception e) {
            e.printStackTrace();
            setState(-1);
            state = -1;
        }
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        if (MossProxy.iS(new Object[]{sh}, this, mossHandle, false, 23668, new Class[]{SurfaceHolder.class}, void.class)) {
            MossProxy.aD(new Object[]{sh}, this, mossHandle, false, 23668, new Class[]{SurfaceHolder.class}, void.class);
            return;
        }
        try {
            // Without a client the holder is dropped, not stored for later. A failure resets the
            // player through handleError.
            if (hasPlayerClient()) {
                playerClient.setDisplay(sh);
                notifyEvent(-99002, null);
            }
        } catch (Exception e) {
            handleError(e);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (MossProxy.iS(new Object[]{surface}, this, mossHandle, false, 23669, new Class[]{Surface.class}, void.class)) {
            MossProxy.aD(new Object[]{surface}, this, mossHandle, false, 23669, new Class[]{Surface.class}, void.class);
            return;
        }
        try {
            // Same rules as setDisplay: ignored without a client, and reset on failure.
            if (hasPlayerClient()) {
                playerClient.setSurface(surface);
                notifyEvent(-99003, null);
            }
        } catch (Exception e) {
            handleError(e);
        }
    }

    @Override
    public void setMute(boolean isMute) {
        if (MossProxy.iS(new Object[]{new Byte(isMute ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 23671,
                new Class[]{boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(isMute ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 23671,
                    new Class[]{boolean.class}, void.class);
            return;
        }
        // Nothing is stored, so a mute set before setDataSource has no effect.
        if (hasPlayerClient()) {
            playerClient.setIsMute(isMute);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (MossProxy.iS(new Object[]{new Float(speed)}, this, mossHandle, false, 23672, new Class[]{float.class}, void.class)) {
            MossProxy.aD(new Object[]{new Float(speed)}, this, mossHandle, false, 23672, new Class[]{float.class}, void.class);
            return;
        }
        if (hasPlayerClient()) {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(speed);
            playerClient.setPlaybackParams(params);
        }
    }


    @Override
    public boolean isPlaying() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 23673, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 23673, new Class[0], boolean.class);
        }
        // -1 comes from the error listener or a failed setDataSource; in that state the client is
        // not asked.
        if (hasPlayerClient() && getState() != -1) {
            return playerClient.isPlaying();
        }
        return false;
    }

    @Override
    public int getCurrentPosition() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 23674, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossHandle, false, 23674, new Class[0], int.class);
        }
        // The accepted states come from onPrepared (2), start and resume (3), pause (4) and
        // onCompletion (6); any other state, such as after stop, gives 0.
        if (hasPlayerClient() && (getState() == 2
                || getState() == 3
                || getState() == 4
                || getState() == 6)) {
            return playerClient.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public int getDuration() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 23675, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossHandle, false, 23675, new Class[0], int.class);
        }
        // Unlike getCurrentPosition, this excludes only -1, 1 and 0, so it still asks the client
        // after stop (5) and release (-2).
        if (hasPlayerClient()
                && getState() != -1
                && getState() != 1
                && getState() != 0) {
            int dration = playerClient.getDuration();
            return dration;
        }
        return 0;
    }


    public void start() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 23678, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 23678, new Class[0], void.class);
            return;
        }
        try {
            // Only states 2, 4 and 6 start the client. Otherwise only target 3 is kept, which
            // onPrepared turns into a start() call.
            if (hasPlayerClient() && (getState() == 2
                    || getState() == 4
                    || getState() == 6)) {
                playerClient.start();
                setState(3);
                notifyEvent(-99004, null);
            }
        } catch (Exception e) {
            handleError(e);
        }

        state = 3;
    }

    @Override
    public void startFrom(int msec) {
        if (MossProxy.iS(new Object[]{new Integer(msec)}, this, mossHandle, false, 23679, new Class[]{int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(msec)}, this, mossHandle, false, 23679, new Class[]{int.class}, void.class);
            return;
        }
        // Without a client even the offset is discarded. A zero or negative msec keeps any earlier
        // pending offset.
        if (!hasPlayerClient()) {
            return;
        }
        if (msec > 0) {
            seekPosition = msec;
        }
        // seekPosition is read only in onPrepared, so on a player that is already prepared,
        // start() plays from the current position.
        this.start();
    }


    @Override
    public void pause() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 23680, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 23680, new Class[0], void.class);
            return;
        }
        try {
            // Unlike start() and resume(), this acts in any state once a client exists. Target 4
            // makes onPrepared pause rather than start.
            if (hasPlayerClient()) {
                playerClient.pause();
                setState(4);
                notifyEvent(-99005, null);
            }
        } catch (Exception e) {
            handleError(e);
        }

        state = 4;
    }

    @Override
    public void resume() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 23681, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 23681, new Class[0], void.class);
            return;
        }
        try {
            // Only state 4 is resumed, with its own event code. From any other state this only
            // sets target 3.
            if (hasPlayerClient() && getState() == 4) {
                playerClient.start();
                setState(3);
                notifyEvent(-99006, null);
            }
        } catch (Exception e) {
            handleError(e);
        }
        state = 3;
    }

    @Override
    public void seekTo(int msec) {
        if (MossProxy.iS(new Object[]{new Integer(msec)}, this, mossHandle, false, 23682, new Class[]{int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(msec)}, this, mossHandle, false, 23682, new Class[]{int.class}, void.class);
            return;
        }
        // A seek outside these states is dropped, not queued as startFrom() does. The event
        // carries msec under int_data, and completion arrives through TTVideoPlayer$6.
        if (hasPlayerClient() && (getState() == 2
                || getState() == 3
                || getState() == 4
                || getState() == 6)) {
            playerClient.seekTo(msec);
            final Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_data", msec);
            notifyEvent(-99013, bundle);
        }
    }

    @Override
    public void stop() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 23683, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 23683, new Class[0], void.class);
            return;
        }
        // Target 5 is set in every case, and onPrepared resets the client when it finds 5.
        if (hasPlayerClient() && (getState() == 2
                || getState() == 3
                || getState() == 4
                || getState() == 6)) {
            playerClient.stop();
            setState(5);
            notifyEvent(-99007, null);
        }

        state = 5;
    }

    public void reset() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 23684, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 23684, new Class[0], void.class);
            return;
        }
        // Also called by setDataSource, handleError and onPrepared. Target 0 makes a later
        // onPrepared reset again.
        if (hasPlayerClient()) {
            playerClient.reset();
            setState(0);
            notifyEvent(-99008, null);
        }

        state = 0;
    }

    @Override
    public void release() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 23685, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 23685, new Class[0], void.class);
            return;
        }
        // Listeners are detached before the client is released. The target state is left
        // unchanged.
        if (hasPlayerClient()) {
            setState(-2);
            clearListeners();
            playerClient.release();
            notifyEvent(-99009, null);
        }
    }

    @Override
    public void setCacheFile(String path) {
        if (MossProxy.iS(new Object[]{path}, this, mossHandle, false, 23686, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{path}, this, mossHandle, false, 23686, new Class[]{String.class}, void.class);
            return;
        }
        if (hasPlayerClient()) {
            playerClient.setCacheFile(path, 1);
        }
    }

    /**
     * The seven listeners are built once per instance during field initialization, before the
     * constructor body runs. setDataSource reattaches these same objects.
     */
    private MediaPlayer.OnPreparedListener preparedListener = new TTVideoPlayer$1(this);

    private MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener = new TTVideoPlayer$2(this);

    private MediaPlayer.OnCompletionListener completionListener = new TTVideoPlayer$3(this);

    private MediaPlayer.OnErrorListener errorListener = new TTVideoPlayer$4(this);

    private MediaPlayer.OnInfoListener infoListener = new TTVideoPlayer$5(this);

    private MediaPlayer.OnSeekCompleteListener seekCompleteListener = new TTVideoPlayer$6(this);

    private MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener = new TTVideoPlayer$7(this);


    private void handleError(Exception e) {
        if (MossProxy.iS(new Object[]{e}, this, mossHandle, false, 23687, new Class[]{Exception.class}, void.class)) {
            MossProxy.aD(new Object[]{e}, this, mossHandle, false, 23687, new Class[]{Exception.class}, void.class);
            return;
        }
        // A null exception is not logged, but the player is still reset, which also sets the
        // target to 0.
        if (e != null) {
            Log.e("TTVideoPlayer", "exception in player:" + e);
        }
        reset();
    }

    private boolean hasPlayerClient() {
        return playerClient != null;
    }

    private void clearListeners() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 23688, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 23688, new Class[0], void.class);
            return;
        }
        // Used when reusing the client in setDataSource and in release().
        if (!hasPlayerClient()) {
            return;
        }
        playerClient.setOnPreparedListener(null);
        playerClient.setOnVideoSizeChangedListener(null);
        playerClient.setOnCompletionListener(null);
        playerClient.setOnErrorListener(null);
        playerClient.setOnInfoListener(null);
        playerClient.setOnSeekCompleteListener(null);
        playerClient.setOnBufferingUpdateListener(null);
    }
}
