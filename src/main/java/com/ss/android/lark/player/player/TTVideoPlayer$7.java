/*
 * Forwards buffering progress from the player client to TTVideoPlayer.notifyBufferingUpdate
 * without changing any player state.
 */
package com.ss.android.lark.player.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.ttm.player.MediaPlayer;

public class TTVideoPlayer$7 implements MediaPlayer.OnBufferingUpdateListener {
  public static IMoss mossHandle;
  TTVideoPlayer videoPlayer;

  TTVideoPlayer$7(TTVideoPlayer player) {
    this.videoPlayer = player;
  }

  @Override
  public void onBufferingUpdate(MediaPlayer mp, int percent) {
    if (MossProxy.iS(new Object[]{mp, new Integer(percent)}, this, mossHandle, false, 23695, new Class[]{MediaPlayer.class, Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{mp, new Integer(percent)}, this, mossHandle, false, 23695, new Class[]{MediaPlayer.class, Integer.TYPE}, Void.TYPE);
    } else {
      // percent is passed on as reported, with no range check, and the bundle argument is null, so
      // receivers get only the number.
      this.videoPlayer.notifyBufferingUpdate(percent, null);
    }
  }
}
