/*
 * Abstract base that holds a recorder's settings, directories and listeners in package-visible
 * fields for subclasses to use. configure checks and stores the required settings, each setter
 * stores one listener, callback or parameter, and release drops the listener, context and render
 * view references. configureWithCapture, configureWithPreview, setCameraCapture, setSurface and
 * setCallListener throw UnsupportedOperationException unless MossProxy redirects them.
 * initResManager, setRecordParams and release are marked @CallSuper, so subclasses that override
 * them must call them.
 */
package com.ss.android.vesdk;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Surface;

import com.bef.effectsdk.message.MessageCenter;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.medialib.presenter.IStickerRequestCallback;
import com.ss.android.ttve.model.BeautyBean;
import com.ss.android.ttve.model.EffectRequestBean;
import com.ss.android.ttve.model.FaceMakeupBean;
import com.ss.android.ttve.model.FilterBean;
import com.ss.android.ttve.model.ReshapeFaceBean;
import com.ss.android.vesdk.camera.ICameraCapture;
import com.ss.android.vesdk.render.VERenderView;
import com.ss.android.vesdk.runtime.VERecorderResManager;

public abstract class TERecorderBase
{
  /**
   * Passed to MossProxy by the methods that open with MossProxy.iS; when a redirect is reported,
   * the call goes to MossProxy.aD instead.
   */
  public static IMoss changeQuickRedirect;
  /**
   * May be null, because configure accepts a null value here.
   */
  VEAudioEncodeSettings audioEncodeSettings;
  VEListener.VEAudioRecordStateCallback audioRecordStateCallback;
  VEListener.VEAudioRecorderStateListener audioRecorderStateListener;
  BeautyBean beautyBean;
  float cameraZoom;
  VECameraSettings cameraSettings;
  VEListener.VECameraStateExtListener cameraStateListener;
  VERecorder.VECameraZoomListener cameraZoomListener;
  VERecorder.VECherEffectParamCallback cherEffectParamCallback;
  Context context;
  EffectRequestBean effectRequestBean;
  VERecorder.VEEffectAlgorithmCallback effectAlgorithmCallback;
  /**
   * Set together with startTime by setRecordParams, with no check on either value.
   */
  long endTime;
  FaceMakeupBean faceMakeupBean;
  VERecorder.VEFaceInfoCallback faceInfoCallback;
  FilterBean filterBean;
  boolean featureEnabled;
  boolean optionEnabled;
  boolean extraEnabled;
  /**
   * Set only by setRecordParams.
   */
  int flags;
  VERecorder.OnFrameAvailableListenerExt frameAvailableListener;
  VERecorder.VEHandDetectCallback handDetectCallback;
  MessageCenter.Listener messageListener;
  boolean mirrored;
  /**
   * Set only by configure, which rejects null.
   */
  String modelsDir;
  boolean stateFlag;
  VEListener.VERecorderStateListener recorderStateListener;
  float shaderZoom;
  VERecorder.DetectListener detectListener;
  VEDuetSettings duetSettings;
  VEReactSettings reactSettings;
  VERecordMode recordMode;
  /**
   * Set by configure, which rejects null, and overwritten by setRecordParams, which does not check
   * it.
   */
  String recordDir;
  VERecorder.VESATZoomListener satZoomListener;
  ConcurrentList<VERecorder.VESlamDetectListener> slamDetectListeners;
  VERecorder.VEPreviewRadioListener previewRadioListener;
  VERecorder.VESceneDetectCallback sceneDetectCallback;
  VERecorder.VESkeletonDetectCallback skeletonDetectCallback;
  VERecorder.VESmartBeautyCallback smartBeautyCallback;
  long startTime;
  /**
   * Returned by getRenderView and cleared by release; it is not assigned in this class, so
   * getRenderView returns null until a subclass sets it.
   */
  VERenderView renderView;
  ReshapeFaceBean reshapeFaceBean;
  /**
   * Set by initResManager.
   */
  VERecorderResManager resManager;
  VERecorder.ITakePictureListener takePictureListener;
  /**
   * Must already reference a VESize before setVideoSize runs, because that method writes into it.
   */
  VESize videoSize;
  VEVideoEncodeSettings videoEncodeSettings;
  VESize previewSize;
  VERecorder.VEShaderZoomListener shaderZoomListener;
  IStickerRequestCallback stickerRequestCallback;
  VEVolumeParam volumeParam;
  VEWatermarkParam watermarkParam;
  int previewRadio;
  VEListener.VERecorderPreviewListener previewListener;
  
  /**
   * Checks the four required arguments in order and throws NullPointerException naming the first
   * null one; nothing is stored unless all of them pass. audioEncodeSettings may be null. Returns
   * 0, or the redirected result.
   */
  public int configure(@NonNull VECameraSettings cameraSettings, @NonNull VEVideoEncodeSettings videoEncodeSettings, @Nullable VEAudioEncodeSettings audioEncodeSettings, @NonNull String recordDir, @NonNull String modelsDir)
  {
    if (MossProxy.iS(new Object[] { cameraSettings, videoEncodeSettings, audioEncodeSettings, recordDir, modelsDir }, this, changeQuickRedirect, false, 43103, new Class[] { VECameraSettings.class, VEVideoEncodeSettings.class, VEAudioEncodeSettings.class, String.class, String.class }, Integer.TYPE)) {
      // The redirected result arrives as an Integer and is unboxed.
      return ((Integer)MossProxy.aD(new Object[] { cameraSettings, videoEncodeSettings, audioEncodeSettings, recordDir, modelsDir }, this, changeQuickRedirect, false, 43103, new Class[] { VECameraSettings.class, VEVideoEncodeSettings.class, VEAudioEncodeSettings.class, String.class, String.class }, Integer.TYPE)).intValue();
    }
    if (cameraSettings == null) {
      throw new NullPointerException("CameraSettings could not be null");
    }
    if (videoEncodeSettings == null) {
      throw new NullPointerException("VideoEncodeSettings could not be null");
    }
    if (recordDir == null) {
      throw new NullPointerException("recordDir could not be null");
    }
    if (modelsDir == null) {
      throw new NullPointerException("modelsDir could not be null");
    }
    // Only references are stored, so later changes to these settings objects show through the
    // fields.
    this.cameraSettings = cameraSettings;
    this.videoEncodeSettings = videoEncodeSettings;
    this.audioEncodeSettings = audioEncodeSettings;
    this.recordDir = recordDir;
    this.modelsDir = modelsDir;
    return 0;
  }
  
  public int configureWithCapture(@NonNull ICameraCapture capture, @NonNull VEVideoEncodeSettings videoEncodeSettings, @NonNull VEAudioEncodeSettings audioEncodeSettings, @NonNull VEPreviewSettings previewSettings, @NonNull String recordDir, @NonNull String modelsDir)
  {
    // Throws UnsupportedOperationException unless MossProxy.iS reports a redirect, in which case
    // the Integer from MossProxy.aD is returned.
    if (!MossProxy.iS(new Object[] { capture, videoEncodeSettings, audioEncodeSettings, previewSettings, recordDir, modelsDir }, this, changeQuickRedirect, false, 43104, new Class[] { ICameraCapture.class, VEVideoEncodeSettings.class, VEAudioEncodeSettings.class, VEPreviewSettings.class, String.class, String.class }, Integer.TYPE)) {
      throw new UnsupportedOperationException("Not supported yet. Use TECameraVideoRecorder");
    }
    return ((Integer)MossProxy.aD(new Object[] { capture, videoEncodeSettings, audioEncodeSettings, previewSettings, recordDir, modelsDir }, this, changeQuickRedirect, false, 43104, new Class[] { ICameraCapture.class, VEVideoEncodeSettings.class, VEAudioEncodeSettings.class, VEPreviewSettings.class, String.class, String.class }, Integer.TYPE)).intValue();
  }
  
  public int configureWithPreview(@NonNull VECameraSettings cameraSettings, @NonNull VEVideoEncodeSettings videoEncodeSettings, @NonNull VEAudioEncodeSettings audioEncodeSettings, @NonNull VEPreviewSettings previewSettings, @NonNull String recordDir, @NonNull String modelsDir)
  {
    // Same redirect-or-throw pattern as configureWithCapture, here for a camera-settings setup
    // with preview settings.
    if (!MossProxy.iS(new Object[] { cameraSettings, videoEncodeSettings, audioEncodeSettings, previewSettings, recordDir, modelsDir }, this, changeQuickRedirect, false, 43105, new Class[] { VECameraSettings.class, VEVideoEncodeSettings.class, VEAudioEncodeSettings.class, VEPreviewSettings.class, String.class, String.class }, Integer.TYPE)) {
      throw new UnsupportedOperationException("Not supported yet. Use TECameraVideoRecorder");
    }
    return ((Integer)MossProxy.aD(new Object[] { cameraSettings, videoEncodeSettings, audioEncodeSettings, previewSettings, recordDir, modelsDir }, this, changeQuickRedirect, false, 43105, new Class[] { VECameraSettings.class, VEVideoEncodeSettings.class, VEAudioEncodeSettings.class, VEPreviewSettings.class, String.class, String.class }, Integer.TYPE)).intValue();
  }
  
  /**
   * Subclasses that override this must call it so resManager is stored; it always returns 0.
   */
  @CallSuper
  public int initResManager(VERecorderResManager resManager)
  {
    this.resManager = resManager;
    return 0;
  }
  
  /**
   * Does nothing here, and subclasses may override it.
   */
  public void prepare() {}
  
  public VERenderView getRenderView()
  {
    return this.renderView;
  }
  
  /**
   * Writes into the existing videoSize object rather than replacing it, so any other holder of
   * that object sees the new size; throws NullPointerException if videoSize was never set.
   */
  public void setVideoSize(int width, int height)
  {
    this.videoSize.width = width;
    this.videoSize.height = height;
  }
  
  /**
   * This setter and setShaderZoom check no range; the value is only stored.
   */
  public void setCameraZoom(float cameraZoom)
  {
    this.cameraZoom = cameraZoom;
  }
  
  public void setShaderZoom(float shaderZoom)
  {
    this.shaderZoom = shaderZoom;
  }
  
  public void setCameraCapture(ICameraCapture capture)
  {
    // The capture object is never stored by this class; without a redirect the call always throws.
    if (!MossProxy.iS(new Object[] { capture }, this, changeQuickRedirect, false, 43106, new Class[] { ICameraCapture.class }, Void.TYPE)) {
      throw new UnsupportedOperationException("Not supported yet. Use TECameraVideoRecorder");
    }
    MossProxy.aD(new Object[] { capture }, this, changeQuickRedirect, false, 43106, new Class[] { ICameraCapture.class }, Void.TYPE);
  }
  
  public void setFrameAvailableListener(VERecorder.OnFrameAvailableListenerExt frameAvailableListener)
  {
    this.frameAvailableListener = frameAvailableListener;
  }
  
  /**
   * Replaces the directory given to configure and stores the time range and flags without checks,
   * then returns 0; subclasses that override it must call it.
   */
  @CallSuper
  public int setRecordParams(String recordDir, long startTime, long endTime, int flags)
  {
    this.recordDir = recordDir;
    this.startTime = startTime;
    this.endTime = endTime;
    this.flags = flags;
    return 0;
  }
  
  public void setSurface(@Nullable Surface surface, VEListener.VECallListener listener)
  {
    // Without a redirect this throws, even for a null surface.
    if (!MossProxy.iS(new Object[] { surface, listener }, this, changeQuickRedirect, false, 43111, new Class[] { Surface.class, VEListener.VECallListener.class }, Void.TYPE)) {
      throw new UnsupportedOperationException("Not supported yet.");
    }
    MossProxy.aD(new Object[] { surface, listener }, this, changeQuickRedirect, false, 43111, new Class[] { Surface.class, VEListener.VECallListener.class }, Void.TYPE);
  }
  
  public void setCallListener(VEListener.VECallListener listener)
  {
    if (!MossProxy.iS(new Object[] { listener }, this, changeQuickRedirect, false, 43112, new Class[] { VEListener.VECallListener.class }, Void.TYPE)) {
      throw new UnsupportedOperationException("Not supported yet.");
    }
    MossProxy.aD(new Object[] { listener }, this, changeQuickRedirect, false, 43112, new Class[] { VEListener.VECallListener.class }, Void.TYPE);
  }
  
  public void setVolumeParam(VEVolumeParam volumeParam)
  {
    this.volumeParam = volumeParam;
  }
  
  public void setCameraStateListener(VEListener.VECameraStateExtListener cameraStateListener)
  {
    this.cameraStateListener = cameraStateListener;
  }
  
  public void setCameraZoomListener(@NonNull VERecorder.VECameraZoomListener cameraZoomListener)
  {
    this.cameraZoomListener = cameraZoomListener;
  }
  
  public void setShaderZoomListener(@NonNull VERecorder.VEShaderZoomListener shaderZoomListener)
  {
    this.shaderZoomListener = shaderZoomListener;
  }
  
  public void setSatZoomListener(@NonNull VERecorder.VESATZoomListener satZoomListener)
  {
    this.satZoomListener = satZoomListener;
  }
  
  public void setMirrored(boolean mirrored)
  {
    this.mirrored = mirrored;
  }
  
  public void setWatermarkParam(VEWatermarkParam watermarkParam)
  {
    this.watermarkParam = watermarkParam;
  }
  
  public void setPreviewRadioListener(VERecorder.VEPreviewRadioListener previewRadioListener)
  {
    this.previewRadioListener = previewRadioListener;
  }
  
  public void setFaceInfoCallback(@NonNull VERecorder.VEFaceInfoCallback faceInfoCallback)
  {
    this.faceInfoCallback = faceInfoCallback;
  }
  
  /**
   * The argument is not compared with the stored callback, so any call clears it.
   */
  public void clearFaceInfoCallback(@NonNull VERecorder.VEFaceInfoCallback faceInfoCallback)
  {
    this.faceInfoCallback = null;
  }
  
  /**
   * Same effect as clearFaceInfoCallback.
   */
  public void resetFaceInfoCallback()
  {
    this.faceInfoCallback = null;
  }
  
  public void setEffectAlgorithmCallback(@NonNull VERecorder.VEEffectAlgorithmCallback effectAlgorithmCallback)
  {
    this.effectAlgorithmCallback = effectAlgorithmCallback;
  }
  
  public void clearEffectAlgorithmCallback()
  {
    this.effectAlgorithmCallback = null;
  }
  
  public void setCherEffectParamCallback(@NonNull VERecorder.VECherEffectParamCallback cherEffectParamCallback)
  {
    this.cherEffectParamCallback = cherEffectParamCallback;
  }
  
  /**
   * Only the callback is kept; the types array is not stored by this class.
   */
  public void setHandDetectCallback(int[] types, @NonNull VERecorder.VEHandDetectCallback handDetectCallback)
  {
    this.handDetectCallback = handDetectCallback;
  }
  
  public void setSceneDetectCallback(@NonNull VERecorder.VESceneDetectCallback sceneDetectCallback)
  {
    this.sceneDetectCallback = sceneDetectCallback;
  }
  
  public void clearSceneDetectCallback()
  {
    this.sceneDetectCallback = null;
  }
  
  public void clearHandDetectCallback()
  {
    this.handDetectCallback = null;
  }
  
  public void setSkeletonDetectCallback(@NonNull VERecorder.VESkeletonDetectCallback skeletonDetectCallback)
  {
    this.skeletonDetectCallback = skeletonDetectCallback;
  }
  
  public void clearSkeletonDetectCallback()
  {
    this.skeletonDetectCallback = null;
  }
  
  public void setSmartBeautyCallback(@NonNull VERecorder.VESmartBeautyCallback smartBeautyCallback)
  {
    this.smartBeautyCallback = smartBeautyCallback;
  }
  
  public void clearSmartBeautyCallback()
  {
    this.smartBeautyCallback = null;
  }
  
  public void setMessageListener(MessageCenter.Listener messageListener)
  {
    this.messageListener = messageListener;
  }
  
  /**
   * Only the listener is kept; type is not stored here.
   */
  public void setDetectListener(VERecorder.DetectListener detectListener, int type)
  {
    this.detectListener = detectListener;
  }
  
  /**
   * Clears only the references assigned below; fields not listed, such as the settings,
   * shaderZoomListener, satZoomListener, sceneDetectCallback and smartBeautyCallback, keep their
   * values after release. Subclasses that override it must call it.
   */
  @CallSuper
  public void release()
  {
    this.cameraStateListener = null;
    this.cameraZoomListener = null;
    this.previewListener = null;
    this.recorderStateListener = null;
    this.audioRecorderStateListener = null;
    this.frameAvailableListener = null;
    this.faceInfoCallback = null;
    this.effectAlgorithmCallback = null;
    this.handDetectCallback = null;
    this.detectListener = null;
    this.messageListener = null;
    this.cherEffectParamCallback = null;
    this.skeletonDetectCallback = null;
    this.previewRadioListener = null;
    this.audioRecordStateCallback = null;
    // After this, the recorder no longer keeps the context or render view reachable.
    this.context = null;
    this.renderView = null;
  }
}
