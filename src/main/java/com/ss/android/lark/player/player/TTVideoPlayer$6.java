/*
 * Reports that a seek finished by sending a seek-complete event through the owning TTVideoPlayer.
 */
package com.ss.android.lark.player.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.ttm.player.MediaPlayer;

public class TTVideoPlayer$6 implements MediaPlayer.OnSeekCompleteListener {
  public static IMoss mossHandle;
  TTVideoPlayer videoPlayer;

  TTVideoPlayer$6(TTVideoPlayer player) {
    this.videoPlayer = player;
  }

  @Override
  public void onSeekComplete(MediaPlayer mp) {
    if (MossProxy.iS(new Object[]{mp}, this, mossHandle, false, 23694, new Class[]{MediaPlayer.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{mp}, this, mossHandle, false, 23694, new Class[]{MediaPlayer.class}, Void.TYPE);
    } else {
      Log.d("TTVideoPlayer", "EVENT_CODE_SEEK_COMPLETE");
      // This fires both for seekTo(), which already sent an event holding the target, and for the
      // offset applied in onPrepared, which sent none.
      this.videoPlayer.notifyEvent(-99014, null);
    }
  }
}
