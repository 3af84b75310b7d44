/*
 * Maps informational callbacks from the player client onto player events. Rendering start,
 * buffering start and end, and several media conditions become notifyEvent calls, while track
 * lagging is only logged and unknown codes are ignored.
 */
package com.ss.android.lark.player.player;

import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.player.entity.BundlePool;
import com.ss.ttm.player.MediaPlayer;

public class TTVideoPlayer$5 implements MediaPlayer.OnInfoListener {
  public static IMoss mossHandle;
  TTVideoPlayer videoPlayer;

  TTVideoPlayer$5(TTVideoPlayer player) {
    this.videoPlayer = player;
  }

  @Override
  public boolean onInfo(MediaPlayer mp, int what, int value) {
    if (MossProxy.iS(new Object[]{mp, new Integer(what), new Integer(value)}, this, mossHandle, false, 23693, new Class[]{MediaPlayer.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {
      return (Boolean)MossProxy.aD(new Object[]{mp, new Integer(what), new Integer(value)}, this, mossHandle, false, 23693, new Class[]{MediaPlayer.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
    } else {
      // The case labels are the codes that the log messages name. Each branch logs once and,
      // except for 700, sends its own event code with a pooled bundle or null.
      switch(what) {
      default:
        break;
      case 3:
        Log.d("TTVideoPlayer", "MEDIA_INFO_VIDEO_RENDERING_START");
        // Once frames render, any start offset still pending is dropped, so a later prepare
        // callback will not seek back to it.
        this.videoPlayer.seekPosition = 0;
        this.videoPlayer.notifyEvent(-99015, null);
        break;
      case 700:
        Log.d("TTVideoPlayer", "MEDIA_INFO_VIDEO_TRACK_LAGGING:");
        break;
      case 701:
        Log.d("TTVideoPlayer", "MEDIA_INFO_BUFFERING_START:" + value);
        // Buffering start and end both carry the bufferTime field under long_data. The value
        // argument appears only in the log line.
        Bundle bundle = BundlePool.obtain();
        bundle.putLong("long_data", this.videoPlayer.bufferTime);
        this.videoPlayer.notifyEvent(-99010, bundle);
        break;
      case 702:
        Log.d("TTVideoPlayer", "MEDIA_INFO_BUFFERING_END:" + value);
        Bundle bundleEnd = BundlePool.obtain();
        bundleEnd.putLong("long_data", this.videoPlayer.bufferTime);
        this.videoPlayer.notifyEvent(-99011, bundleEnd);
        break;
      case 800:
        Log.d("TTVideoPlayer", "MEDIA_INFO_BAD_INTERLEAVING:");
        this.videoPlayer.notifyEvent(-99025, null);
        break;
      case 801:
        Log.d("TTVideoPlayer", "MEDIA_INFO_NOT_SEEKABLE:");
        this.videoPlayer.notifyEvent(-99026, null);
        break;
      case 802:
        Log.d("TTVideoPlayer", "MEDIA_INFO_METADATA_UPDATE:");
        this.videoPlayer.notifyEvent(-99027, null);
        break;
      case 901:
        Log.d("TTVideoPlayer", "MEDIA_INFO_UNSUPPORTED_SUBTITLE:");
        this.videoPlayer.notifyEvent(-99029, null);
        break;
      case 902:
        Log.d("TTVideoPlayer", "MEDIA_INFO_SUBTITLE_TIMED_OUT:");
        this.videoPlayer.notifyEvent(-99030, null);
      }

      // true is returned for every code, including the unmatched ones that fall to default.
      return true;
    }
  }
}
