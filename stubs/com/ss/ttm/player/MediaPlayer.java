/*
 * Declares the player interface that callers program against: playback controls, data sources,
 * typed key-value options and listener setters, each listener a nested interface whose callback
 * receives the player itself. Several listener types and TrackInfo declare no members here, so
 * code built against this interface can register or hold them but gets no callbacks or fields from
 * them.
 */
package com.ss.ttm.player;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

// Part of the stand-in for the video engine's player library (its own player is native and
// can't run here): the player interface, with the members that its callers use.

/** A media player: its controls, state, options and listeners. */
public interface MediaPlayer {
    interface OnLogListener {
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer mp, int percent);
    }

    interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    interface OnExternInfoListener {
    }

    interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(MediaPlayer mp);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayer mp, int width, int height);
    }

    interface onSARChangedListener {
    }

    interface OnScreenshotListener {
    }

    /** A track of the media. */
    class TrackInfo {
    }

    boolean isOSPlayer();

    void selectTrack(int index);

    int getPlayerType();

    void prevClose();

    void release();

    void releaseAsync();

    void start();

    void pause();

    void reset();

    void stop();

    void prepare();

    void prepareAsync();

    int getCurrentPosition();

    int getVideoHeight();

    int getVideoWidth();

    int getDuration();

    int getVideoType();

    void setPanoVideoControlModel(int model);

    void setDisplay(SurfaceHolder surfaceHolder);

    void setSurface(Surface surface);

    void setDataSource(Context context, Uri uri, Map<String, String> map) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException;

    void setDataSource(String path) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException;

    void setDataSource(Context context, Uri uri) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException;

    void setDataSource(FileDescriptor fileDescriptor, long offset, long length) throws IllegalStateException, IllegalArgumentException, IOException;

    String getDataSource();

    boolean isPlaying();

    boolean isLooping();

    void setLooping(boolean looping);

    void setVolume(float leftVolume, float rightVolume);

    void mouseEvent(int action, int x, int y);

    void seekTo(int msec);

    void setScreenOnWhilePlaying(boolean screenOn);

    void setOnLogListener(OnLogListener onLogListener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener onBufferingUpdateListener);

    void setOnCompletionListener(OnCompletionListener onCompletionListener);

    void setOnErrorListener(OnErrorListener onErrorListener);

    void setOnInfoListener(OnInfoListener onInfoListener);

    void setOnExternInfoListener(OnExternInfoListener onExternInfoListener);

    void setOnPreparedListener(OnPreparedListener onPreparedListener);

    void setOnSeekCompleteListener(OnSeekCompleteListener onSeekCompleteListener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener onVideoSizeChangedListener);

    void setOnSARChangedListener(onSARChangedListener listener);

    void setIntOption(int key, int value);

    int getSelectedTrack(int trackType);

    int setFloatOption(int key, float value);

    float getFloatOption(int key, float defaultValue);

    void setWakeMode(Context context, int mode);

    void setIsMute(boolean mute);

    boolean isMute();

    void setCacheFile(String path, int mode);

    void switchStream(int streamIndex, int streamType);

    void setStringOption(int key, String value);

    int getIntOption(int key, int defaultValue);

    String getStringOption(int key);

    long getLongOption(int key, long defaultValue);

    long setLongOption(int key, long value);

    void rotateCamera(float x, float y);

    void takeScreenshot(OnScreenshotListener onScreenshotListener);

    void deselectTrack(int index);

    TrackInfo[] getTrackInfo();

    void setPlaybackParams(PlaybackParams playbackParams);
}
