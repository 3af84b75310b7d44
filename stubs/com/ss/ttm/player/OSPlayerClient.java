package com.ss.ttm.player;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

// Part of the stand-in for the video engine's player library: its OS player client, which plays
// through android.media.MediaPlayer and passes that player's events on to the listeners, reporting
// the wrapper as their player. The native player's own features (panorama, screenshots, stream
// switching, cache files) do nothing; options are kept and read back.

/** The player client over the OS media player. */
public class OSPlayerClient extends MediaPlayerClient {
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();
    private final MediaPlayer owner;
    private final Map<Integer, Object> options = new HashMap<>();
    private String dataSource;
    private boolean mute;
    private float leftVolume = 1f;
    private float rightVolume = 1f;

    private OSPlayerClient(MediaPlayer owner) {
        this.owner = owner;
    }

    public static MediaPlayerClient create(MediaPlayer owner, Context context) {
        return new OSPlayerClient(owner);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isOSPlayer() {
        return true;
    }

    @Override
    public int getPlayerType() {
        return 0;
    }

    @Override
    public void selectTrack(int index) {
        player.selectTrack(index);
    }

    @Override
    public void deselectTrack(int index) {
        player.deselectTrack(index);
    }

    @Override
    public int getSelectedTrack(int trackType) {
        return player.getSelectedTrack(trackType);
    }

    @Override
    public MediaPlayer.TrackInfo[] getTrackInfo() {
        MediaPlayer.TrackInfo[] tracks = new MediaPlayer.TrackInfo[player.getTrackInfo().length];
        for (int i = 0; i < tracks.length; i++) {
            tracks[i] = new MediaPlayer.TrackInfo();
        }
        return tracks;
    }

    @Override
    public void prevClose() {
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void releaseAsync() {
        player.release();
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void prepare() {
        try {
            player.prepare();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    @Override
    public int getDuration() {
        return player.getDuration();
    }

    @Override
    public int getVideoType() {
        return 0;
    }

    @Override
    public void setPanoVideoControlModel(int model) {
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        player.setDisplay(surfaceHolder);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> map) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
        player.setDataSource(context, uri, map);
        dataSource = uri.toString();
    }

    @Override
    public void setDataSource(String path) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
        player.setDataSource(path);
        dataSource = path;
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
        player.setDataSource(context, uri);
        dataSource = uri.toString();
    }

    @Override
    public void setDataSource(FileDescriptor fileDescriptor, long offset, long length) throws IllegalStateException, IllegalArgumentException, IOException {
        player.setDataSource(fileDescriptor, offset, length);
        dataSource = null;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public boolean isLooping() {
        return player.isLooping();
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        if (!mute) {
            player.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void setIsMute(boolean mute) {
        this.mute = mute;
        player.setVolume(mute ? 0f : leftVolume, mute ? 0f : rightVolume);
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public void mouseEvent(int action, int x, int y) {
    }

    @Override
    public void seekTo(int msec) {
        player.seekTo(msec);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void setWakeMode(Context context, int mode) {
        player.setWakeMode(context, mode);
    }

    @Override
    public void setOnLogListener(MediaPlayer.OnLogListener onLogListener) {
    }

    @Override
    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(listener == null ? null : (mp, percent) -> listener.onBufferingUpdate(owner, percent));
    }

    @Override
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(owner));
    }

    @Override
    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        player.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(owner, what, extra));
    }

    @Override
    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        player.setOnInfoListener(listener == null ? null : (mp, what, extra) -> listener.onInfo(owner, what, extra));
    }

    @Override
    public void setOnExternInfoListener(MediaPlayer.OnExternInfoListener listener) {
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        player.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(owner));
    }

    @Override
    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener == null ? null : mp -> listener.onSeekComplete(owner));
    }

    @Override
    public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener(listener == null ? null
                : (mp, width, height) -> listener.onVideoSizeChanged(owner, width, height));
    }

    @Override
    public void setOnSARChangedListener(MediaPlayer.onSARChangedListener listener) {
    }

    @Override
    public void setIntOption(int key, int value) {
        options.put(key, value);
    }

    @Override
    public int getIntOption(int key, int defaultValue) {
        Object value = options.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    @Override
    public int setFloatOption(int key, float value) {
        options.put(key, value);
        return 0;
    }

    @Override
    public float getFloatOption(int key, float defaultValue) {
        Object value = options.get(key);
        return value instanceof Float ? (Float) value : defaultValue;
    }

    @Override
    public long setLongOption(int key, long value) {
        options.put(key, value);
        return 0;
    }

    @Override
    public long getLongOption(int key, long defaultValue) {
        Object value = options.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    @Override
    public void setStringOption(int key, String value) {
        options.put(key, value);
    }

    @Override
    public String getStringOption(int key) {
        Object value = options.get(key);
        return value instanceof String ? (String) value : null;
    }

    @Override
    public void setCacheFile(String path, int mode) {
    }

    @Override
    public void switchStream(int streamIndex, int streamType) {
    }

    @Override
    public void rotateCamera(float x, float y) {
    }

    @Override
    public void takeScreenshot(MediaPlayer.OnScreenshotListener onScreenshotListener) {
    }

    @Override
    public void setPlaybackParams(PlaybackParams playbackParams) {
        player.setPlaybackParams(player.getPlaybackParams().setSpeed(playbackParams.getSpeed()));
    }
}
