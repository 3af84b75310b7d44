/*
 * Writes tagged messages to the Android log at a chosen priority. Each level is switched on or off
 * by one bit of the shared LogTurnOn mask, which turnOn edits per level. Every log method first
 * asks MossProxy.iS with its own id; when that returns true the arguments go to MossProxy.aD and
 * nothing is logged here. Otherwise the message is written as "<method>log" under the tag
 * TTVideoEngineLog.
 */
package com.ss.ttvideoengine.utils;

import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TTVideoEngineLog {
  public static final int LOG_INFO = 2;
  /**
   * Bit n enables the level whose constant is n; 112 is binary 1110000, so by default only kill
   * (4), warn (5) and error (6) are written.
   */
  public static int LogTurnOn = 112;
  public static final int LOG_KILL = 4;
  public static final int LOG_WARN = 5;
  public static final int LOG_ERROR = 6;
  public static final int LOG_DEBUG = 1;
  public static final int LOG_TRACK = 3;
  public static final int LOG_VERBOSE = 0;
  public static final String FORMAT = "<%s>%s";
  private static final String TAG = "TTVideoEngineLog";
  /**
   * Passed as the third argument to every MossProxy check and call in this class.
   */
  public static IMoss changeQuickRedirect;

  public TTVideoEngineLog() {
  }

  /**
   * Clears the level's bit, then ORs in on shifted left by the level, so on as 1 enables the level
   * and on as 0 leaves it off. Example: turnOn(LOG_INFO, 1) on 112 gives 112 & ~4 = 112, then 112
   * | 4 = 116.
   */
  public static final void turnOn(int logLevel, int on) {
    LogTurnOn &= ~(1 << logLevel);
    LogTurnOn = LogTurnOn | on << logLevel;
  }

  public static final void i(String method, String log) {
    if (MossProxy.iS(new Object[]{method, log}, (Object)null, changeQuickRedirect, true, 49836, new Class[]{String.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{method, log}, (Object)null, changeQuickRedirect, true, 49836, new Class[]{String.class, String.class}, Void.TYPE);
    } else {
      // Shifts the level's bit down to position 0 and tests it; with the default 112, 112 >> 2 is
      // 28 and 28 & 1 is 0, so info is suppressed.
      if ((LogTurnOn >> LOG_INFO & 1) == 1) {
        Log.i("TTVideoEngineLog", String.format("<%s>%s", method, log));
      }

    }
  }

  public static final void d(String method, String log) {
    if (MossProxy.iS(new Object[]{method, log}, (Object)null, changeQuickRedirect, true, 49837, new Class[]{String.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{method, log}, (Object)null, changeQuickRedirect, true, 49837, new Class[]{String.class, String.class}, Void.TYPE);
    } else {
      if ((LogTurnOn >> LOG_DEBUG & 1) == 1) {
        Log.d("TTVideoEngineLog", String.format("<%s>%s", method, log));
      }

    }
  }

  public static final void w(String method, String log) {
    if (MossProxy.iS(new Object[]{method, log}, (Object)null, changeQuickRedirect, true, 49838, new Class[]{String.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{method, log}, (Object)null, changeQuickRedirect, true, 49838, new Class[]{String.class, String.class}, Void.TYPE);
    } else {
      if ((LogTurnOn >> LOG_WARN & 1) == 1) {
        Log.w("TTVideoEngineLog", String.format("<%s>%s", method, log));
      }

    }
  }

  /**
   * Track messages are written at info priority, gated by bit 3.
   */
  public static final void t(String method, String log) {
    if (MossProxy.iS(new Object[]{method, log}, (Object)null, changeQuickRedirect, true, 49839, new Class[]{String.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{method, log}, (Object)null, changeQuickRedirect, true, 49839, new Class[]{String.class, String.class}, Void.TYPE);
    } else {
      if ((LogTurnOn >> LOG_TRACK & 1) == 1) {
        Log.i("TTVideoEngineLog", String.format("<%s>%s", method, log));
      }

    }
  }

  /**
   * Kill messages are also written at info priority, gated by bit 4, which is set by default.
   */
  public static final void k(String method, String log) {
    if (MossProxy.iS(new Object[]{method, log}, (Object)null, changeQuickRedirect, true, 49840, new Class[]{String.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{method, log}, (Object)null, changeQuickRedirect, true, 49840, new Class[]{String.class, String.class}, Void.TYPE);
    } else {
      if ((LogTurnOn >> LOG_KILL & 1) == 1) {
        Log.i("TTVideoEngineLog", String.format("<%s>%s", method, log));
      }

    }
  }

  public static void e(String method, String log) {
    if (MossProxy.iS(new Object[]{method, log}, (Object)null, changeQuickRedirect, true, 49841, new Class[]{String.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{method, log}, (Object)null, changeQuickRedirect, true, 49841, new Class[]{String.class, String.class}, Void.TYPE);
    } else {
      if ((LogTurnOn >> LOG_ERROR & 1) == 1) {
        Log.e("TTVideoEngineLog", String.format("<%s>%s", method, log));
      }

    }
  }
}
