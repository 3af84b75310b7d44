/*
 * Turns an error callback from the player client into an error sent through
 * TTVideoPlayer.dispatchError, after moving the player into the error state.
 */
package com.ss.android.lark.player.player;

import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.player.entity.BundlePool;
import com.ss.ttm.player.MediaPlayer;

public class TTVideoPlayer$4 implements MediaPlayer.OnErrorListener {
  public static IMoss mossHandle;
  TTVideoPlayer videoPlayer;

  TTVideoPlayer$4(TTVideoPlayer player) {
    this.videoPlayer = player;
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    if (MossProxy.iS(new Object[]{mp, new Integer(what), new Integer(extra)}, this, mossHandle, false, 23692, new Class[]{MediaPlayer.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {
      return (Boolean)MossProxy.aD(new Object[]{mp, new Integer(what), new Integer(extra)}, this, mossHandle, false, 23692, new Class[]{MediaPlayer.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
    } else {
      Log.d("TTVideoPlayer", "Error: " + what + "," + extra);
      // -1 is the state for which isPlaying() returns false and getDuration() returns 0 without
      // asking the client.
      this.videoPlayer.setState(-1);
      this.videoPlayer.state = -1;
      // Every error code maps to -88011 except the two listed what values, which map to -88015.
      // The bundle stays empty, so only the code tells receivers which case occurred.
      int error = -88011;
      if (what == -499896 || what == -499894) {
        error = -88015;
      }

      Bundle bundle = BundlePool.obtain();
      this.videoPlayer.dispatchError(error, bundle);
      return true;
    }
  }
}
