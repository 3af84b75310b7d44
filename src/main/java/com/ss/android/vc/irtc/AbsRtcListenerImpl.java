/*
 * Provides an IRtcListener in which every callback has an empty body and simply returns. A
 * subclass can override only the events it cares about. No state is kept and no callback calls
 * another.
 */
package com.ss.android.vc.irtc;

import com.bytedance.moss.IMoss;

import org.json.JSONObject;

/**
 * The class is concrete rather than abstract, so a plain instance can also act as a listener that
 * discards every event.
 */
public class AbsRtcListenerImpl implements IRtcListener {

  public static IMoss changeQuickRedirect;

  /**
   * An override never needs to call super, since each default body does nothing.
   */
  @Override
  public void onFirstRemoteAudioFrame(String uid) {

  }

  @Override
  public void onStreamAdd(VcByteStream byteStream, String uid) {

  }

  @Override
  public void onStreamRemove(String uid, String streamName) {

  }

  @Override
  public void onUserJoined(String uid) {

  }

  @Override
  public void onUserOffline(String uid) {

  }

  @Override
  public void onJoinChannelSuccess(String channel, String uid) {

  }

  @Override
  public void onRejoinChannelSuccess(String channel, String uid) {

  }

  @Override
  public void onScreenStreamAdd(String uid, String streamName) {

  }

  @Override
  public void onScreenStreamRemove(String uid, String streamName) {

  }

  @Override
  public void onFirstLocalVideoFrame(int videoWidth, int videoHeight) {

  }

  @Override
  public void onNetworkQuality(String uid, int txquality, int rxquality) {

  }

  @Override
  public void onFirstLocalAudioFrame(int elapsed) {

  }

  @Override
  public void onFirstRemoteVideoFrame(String uid, int videoWidth,
      int videoHeight) {

  }

  @Override
  public void onFirstRemoteScreenFrame(String userId, int videoWidth,
                                   int videoHeight) {

  }

  /**
   * Neither connection callback takes arguments. An override that needs the channel or the user
   * must save them earlier, from onJoinChannelSuccess or onRejoinChannelSuccess.
   */
  @Override
  public void onConnectionInterrupted() {

  }

  @Override
  public void onConnectionLost() {

  }

  @Override
  public void onAudioVolumeIndication(RtcAudioVolumeInfo[] infos, int mixedVolume) {}

  @Override
  public void onLogReport(String tag, JSONObject data) {

  }

  @Override
  public void onUserMuteAudio(String userId, boolean muted) {

  }

  @Override
  public void onUserMuteVideo(String userId, boolean muted) {

  }

  @Override
  public void onUserEnableLocalVideo(String userId, boolean enabled) {

  }

  @Override
  public void onError(int err) {

  }

  @Override
  public void onStreamMessage(String userId, int streamId, byte[] data) {

  }

  @Override
  public void onStreamMessageError(String userId, int streamId, int code, int missed, int cached) {

  }

  @Override
  public void onConnectionLostUser() {}

  @Override
  public void onStreamSubscribed(int state, String uid, boolean screen, boolean firstFrame) {}

  @Override
  public void onRtcStats(long duration, long fps) {}
}
