/*
 * Marks playback as finished when the client reports completion, and sends a completion event with
 * no bundle.
 */
package com.ss.android.lark.player.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.ttm.player.MediaPlayer;

public class TTVideoPlayer$3 implements MediaPlayer.OnCompletionListener {
  public static IMoss mossHandle;
  TTVideoPlayer videoPlayer;

  TTVideoPlayer$3(TTVideoPlayer player) {
    this.videoPlayer = player;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    if (MossProxy.iS(new Object[]{mp}, this, mossHandle, false, 23691, new Class[]{MediaPlayer.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{mp}, this, mossHandle, false, 23691, new Class[]{MediaPlayer.class}, Void.TYPE);
    } else {
      // Both the current and the target state become 6. start(), seekTo(), stop() and
      // getCurrentPosition() all accept 6, so a finished video can still be replayed or seeked.
      this.videoPlayer.setState(6);
      this.videoPlayer.state = 6;
      this.videoPlayer.notifyEvent(-99016, null);
    }
  }
}
