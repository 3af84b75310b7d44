/*
 * Handles size changes reported by the player client, storing the new width and height on the
 * owning TTVideoPlayer and forwarding them in an event.
 */
package com.ss.android.lark.player.player;

import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.player.entity.BundlePool;
import com.ss.ttm.player.MediaPlayer;

public class TTVideoPlayer$2 implements MediaPlayer.OnVideoSizeChangedListener {
  public static IMoss mossHandle;
  TTVideoPlayer videoPlayer;

  TTVideoPlayer$2(TTVideoPlayer player) {
    this.videoPlayer = player;
  }

  @Override
  public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
    if (MossProxy.iS(new Object[]{mp, new Integer(width), new Integer(height)}, this, mossHandle, false, 23690, new Class[]{MediaPlayer.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{mp, new Integer(width), new Integer(height)}, this, mossHandle, false, 23690, new Class[]{MediaPlayer.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
    } else {
      // The size is read back from the client, not taken from the width and height arguments. It
      // is sent under int_arg1 and int_arg2, the same keys the prepared event uses.
      this.videoPlayer.videoWidth = mp.getVideoWidth();
      this.videoPlayer.videoHeight = mp.getVideoHeight();
      Bundle bundle = BundlePool.obtain();
      bundle.putInt("int_arg1", this.videoPlayer.videoWidth);
      bundle.putInt("int_arg2", this.videoPlayer.videoHeight);
      this.videoPlayer.notifyEvent(-99017, bundle);
    }
  }
}
