/*
 * Sends the wrapper's log output to an ILogCallback when one has been set, and otherwise to
 * android.util.Log, always under the tag "RtcSdkWrapper". The callback lives in a single static
 * field, so setLogger changes where every later call from any caller goes. Each method first lets
 * MossProxy take over the call.
 */
package com.ss.android.vc.irtc;

import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class Logger {

  public static IMoss changeQuickRedirect;

  private static ILogCallback mCallback;

  /**
   * Passing null sends every method back to android.util.Log output.
   */
  public static void setLogger(ILogCallback callback) {
    mCallback = callback;
  }

  public static void i(String module, String message) {
    // If MossProxy.iS reports a redirect, MossProxy.aD runs instead and the local body is skipped.
    // d, e and monitor repeat this pattern, each with its own constant.
    if (MossProxy.iS(new Object[]{module, message}, null, changeQuickRedirect, true, 35834,
        new Class[]{String.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{module, message}, null, changeQuickRedirect, true, 35834,
          new Class[]{String.class, String.class}, Void.TYPE);
      return;
    }
    if (mCallback != null) {
      // For example, i("Audio", "muted") logs "[Audio] muted" under the tag RtcSdkWrapper.
      mCallback.logI("RtcSdkWrapper", "[" + module + "] " + message);
    } else {
      Log.i("RtcSdkWrapper", "[" + module + "] " + message);
    }
  }

  public static void d(String module, String message) {
    if (MossProxy.iS(new Object[]{module, message}, null, changeQuickRedirect, true, 35835,
        new Class[]{String.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{module, message}, null, changeQuickRedirect, true, 35835,
          new Class[]{String.class, String.class}, Void.TYPE);
      return;
    }
    if (mCallback != null) {
      mCallback.logD("RtcSdkWrapper", "[" + module + "] " + message);
    } else {
      Log.d("RtcSdkWrapper", "[" + module + "] " + message);
    }
  }

  public static void e(String module, String message) {
    if (MossProxy.iS(new Object[]{module, message}, null, changeQuickRedirect, true, 35836,
        new Class[]{String.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{module, message}, null, changeQuickRedirect, true, 35836,
          new Class[]{String.class, String.class}, Void.TYPE);
      return;
    }
    if (mCallback != null) {
      mCallback.logE("RtcSdkWrapper", "[" + module + "] " + message);
    } else {
      Log.e("RtcSdkWrapper", "[" + module + "] " + message);
    }
  }

  public static void monitor(String module, String event) {
    if (MossProxy.iS(new Object[]{module, event}, null, changeQuickRedirect, true, 35837,
        new Class[]{String.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{module, event}, null, changeQuickRedirect, true, 35837,
          new Class[]{String.class, String.class}, Void.TYPE);
      return;
    }
    if (mCallback != null) {
      // With a callback set, the event goes out as {"TAG": module, "data": event}. A JSONException
      // is only printed, so the callback still receives whatever fields were already put.
      JSONObject json = new JSONObject();
      try {
        json.put("TAG", module);
        json.put("data", event);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      mCallback.monitor("RtcSdkWrapper", json);
    } else {
      // Without a callback, monitor events fall back to info level, in the same bracketed format
      // as i.
      Log.i("RtcSdkWrapper", "[" + module + "] " + event);
    }
  }
}
