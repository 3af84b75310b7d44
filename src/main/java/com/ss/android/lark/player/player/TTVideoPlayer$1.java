/*
 * Handles the client's prepared callback. It records the video size and reports size, duration and
 * position in one event. It then applies any start offset that startFrom left in seekPosition, and
 * acts on the target state the caller set in TTVideoPlayer.state while preparation ran.
 */
package com.ss.android.lark.player.player;

import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.player.entity.BundlePool;
import com.ss.ttm.player.MediaPlayer;

public class TTVideoPlayer$1 implements MediaPlayer.OnPreparedListener {
  public static IMoss mossHandle;
  TTVideoPlayer videoPlayer;

  TTVideoPlayer$1(TTVideoPlayer player) {
    this.videoPlayer = player;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    if (MossProxy.iS(new Object[]{mp}, this, mossHandle, false, 23689, new Class[]{MediaPlayer.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{mp}, this, mossHandle, false, 23689, new Class[]{MediaPlayer.class}, Void.TYPE);
    } else {
      Log.d("TTVideoPlayer", "onPrepared...");
      this.videoPlayer.setState(2);
      this.videoPlayer.videoWidth = mp.getVideoWidth();
      this.videoPlayer.videoHeight = mp.getVideoHeight();
      Bundle bundle = BundlePool.obtain();
      bundle.putInt("int_arg1", this.videoPlayer.videoWidth);
      bundle.putInt("int_arg2", this.videoPlayer.videoHeight);
      // getDuration() and getCurrentPosition() return 0 unless getState() is in their accepted
      // set, so these two values depend on that check.
      bundle.putInt("int_arg3", this.videoPlayer.getDuration());
      bundle.putInt("int_arg4", this.videoPlayer.getCurrentPosition());
      this.videoPlayer.notifyEvent(-99018, bundle);
      int seekPosition = this.videoPlayer.seekPosition;
      if (seekPosition != 0) {
        // The offset goes straight to the client, not through seekTo(), so no seek event is sent
        // and no state check applies. Clearing it keeps a later prepare from seeking again.
        this.videoPlayer.playerClient.seekTo(seekPosition);
        this.videoPlayer.seekPosition = 0;
      }

      Log.d("TTVideoPlayer", "mTargetState = " + this.videoPlayer.state);
      // Example: startFrom(5000) before preparation stores 5000 and start() records target 3, so
      // here the client seeks to 5000 and starts. A target of 5 (stop) or 0 (reset) resets the
      // client instead.
      if (this.videoPlayer.state == 3) {
        this.videoPlayer.start();
      } else if (this.videoPlayer.state == 4) {
        this.videoPlayer.pause();
      } else if (this.videoPlayer.state == 5 || this.videoPlayer.state == 0) {
        this.videoPlayer.reset();
      }

    }
  }
}
