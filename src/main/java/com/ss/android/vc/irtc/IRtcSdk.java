/*
 * Declares the operations a caller uses to run a real-time audio and video session. These cover
 * SDK setup, listener and callback registration, and joining and leaving a channel. They also
 * cover local and remote views, audio routing, sound effects, external audio and video sources,
 * and key exchange with encryption. As an interface it fixes only signatures, so call order and
 * threading are left to the implementing class.
 */
package com.ss.android.vc.irtc;

import android.content.Context;
import android.content.Intent;
import android.opengl.EGLContext;
import android.view.View;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface IRtcSdk {

  void initByteRtcSdk(String rtcAppId, String region, int logLevel, boolean isLark,
                      boolean enableAEC, boolean enableAGC, boolean enableANS, String vendor);

  void initInMainProcess(Context context);

  boolean isByteRtcSdkInited(String rtcAppId, int logLevel);

  /**
   * Events reach the application through the IRtcListener given here. Extending AbsRtcListenerImpl
   * lets a listener override only the callbacks it needs.
   */
  void registerListener(IRtcListener listener);

  void unregisterListener(IRtcListener listener);

  void setVoipCallback(IVoipCallback callback);

  void setLogCallback(ILogCallback callback);

  /**
   * Status.getNumber gives the numeric form of the result. Status.forNumber maps 0 to 4 back to a
   * Status and returns null for any other number.
   */
  RtcConstants.Status getRtcStatus();

  void setupLocalView(View view, String uid);

  void setupRemoteView(View view, String uid);

  void setupRemoteScreen(View view, String uid);

  void startScreenCapturer(Intent data, int width, int height, int fps);

  void stopScreenCapturer();

  void setMicrophoneName(String microphoneName);

  void setRenderListener(View view, IRtcEglRenderListener listener);

  void setAudioDeviceListener(IRtcAudioDeviceListener listener);

  void joinChannel(String channelName, String key, String ip, String joinType);

  String getSdkVersion();

  void leaveChannel();

  void muteAllRemoteAudioStreams(boolean mute);

  void muteAudio(boolean mute);

  void setSpeakerName(String speakName);

  void enableLocalVideo(boolean enbale);

  void muteCamera(boolean muted);

  void setDefaultAudioRouteToSpeakerPhone(boolean defaultToSpeaker);

  void enableSpeaker(boolean enableSpeakerphone);

  void openAudioRoute();

  void closeAudioRoute();

  int enableInEarMonitoring(boolean enabled);

  View createRenderView();

  boolean isSharing();

  void stopPreview();

  void startPreview();

  void switchCamera();

  void reset();

  void setCaptureStatusCallback(ICaptureStatusCallback captureStatusCallback);

  void setBaseFrameListener(View view, IRtcRecalBaseFrameListener baseFrameListener);

  void setLarkDebug(boolean enabled);

  void disableEncryption();

  void enableEncryption();

  void sodium();

  void setEncryptKey(byte[] keyBuffer, byte[] infoBuffer);

  Object newKeyPair();

  /**
   * Follows libsodium's crypto_kx signatures. rxKey and txKey receive the derived session keys,
   * and the last argument is the peer's public key. The client and server variants take the same
   * five arrays.
   */
  int crypto_kx_client_session_keys(byte[] rxKey, byte[] txKey, byte[] keyPair_pub,
                                      byte[] keyPair_secret, byte[] serverPubKey);

  int crypto_kx_server_session_keys(byte[] rxKey, byte[] txKey, byte[] keyPair_pub,
                                      byte[] keyPair_secret, byte[] clientPubKey);

  /**
   * Use this to size the rxKey and txKey buffers passed to the two session-key methods.
   */
  int crypto_kx_sessionkeybytes();

  void enableVideo(boolean enabled);

  void changeCapturerFormat(int width, int height, int fps);

  void subscribeStream(String remoteUser, int media, boolean screen, boolean camera);

  int playEffect(int id, String path, boolean loop, int publicNum, int pos);

  int unloadEffect(int id);

  int preloadEffect(int id, String path);

  int setEffectsVolume(int id);

  JSONObject buildReportHeader(String event, String appId, String channel);

  boolean setExternalAudioDevice(boolean enabled, int sampleRate, int channels, int audioFrameSize);

  boolean pushExternalAudioFrame(byte[] buf, int read);

  boolean pullExternalAudioFrame(byte[] useTexture, int size);

  void setExternalVideoSource(boolean enable, boolean useTexture, boolean useI420, boolean flip);

  void pushExternalVideoFrame(EGLContext shareContext, int textureId, int textureTarget, int inWidth, int inHeight,
                              long timestamp, boolean invertY);

  void enableAutoSubscribe(boolean video);

  void setDnsResults(Map<String, List<String>> dnsResults);

  void enableAudioVolumeIndication(int interval, int smooth);

  long getNativeHandle();
}
