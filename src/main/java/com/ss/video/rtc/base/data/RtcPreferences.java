/*
 * Wraps one private SharedPreferences file named rtc_preference behind a lazily created
 * process-wide instance, with typed int and string reads and writes and a key test. getInstance
 * must first be called with a non-null context; after that the stored instance is returned and the
 * context argument is ignored. Each public method first checks MossProxy.iS and, when it returns
 * true, returns or runs MossProxy.aD instead of touching the preferences.
 */
package com.ss.video.rtc.base.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class RtcPreferences {
  /**
   * Volatile so a thread reading it outside the lock sees a fully built instance once another
   * thread has assigned it.
   */
  private static volatile RtcPreferences instance;
  private final SharedPreferences preferences;
  public static IMoss changeQuickRedirect;

  private RtcPreferences(Context context) {
    this.preferences = context.getSharedPreferences("rtc_preference", Context.MODE_PRIVATE);
  }

  public static RtcPreferences getInstance(@Nullable Context context) {
    if (MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 49842, new Class[]{Context.class}, RtcPreferences.class)) {
      return (RtcPreferences)MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 49842, new Class[]{Context.class}, RtcPreferences.class);
    } else {
      if (instance == null) {
        synchronized(RtcPreferences.class) {
          // Rechecked under the lock so two threads that both saw null create only one instance.
          if (instance != null) {
            return instance;
          }

          // Only reached while no instance exists, so a null context fails only before setup; once
          // the instance is built, null contexts are accepted.
          if (context == null) {
            throw new RuntimeException("unable to init RtcPreferences without context");
          }

          instance = new RtcPreferences(context);
        }
      }

      return instance;
    }
  }

  public void setInt(String key, int value) {
    if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 49844, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 49844, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
    } else {
      // apply updates the in-memory values at once and writes the file in the background, so a
      // following getInt already sees the new value.
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putInt(key, value);
      editor.apply();
    }
  }

  /**
   * Returns defValue when the key is absent; SharedPreferences throws ClassCastException if the
   * key holds a non-int value, such as one stored by setString.
   */
  public int getInt(String key, int defValue) {
    return MossProxy.iS(new Object[]{key, defValue}, this, changeQuickRedirect, false, 49845, new Class[]{String.class, Integer.TYPE}, Integer.TYPE) ? (Integer)MossProxy.aD(new Object[]{key, defValue}, this, changeQuickRedirect, false, 49845, new Class[]{String.class, Integer.TYPE}, Integer.TYPE) : this.preferences.getInt(key, defValue);
  }

  public void setString(String key, String value) {
    if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 49846, new Class[]{String.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 49846, new Class[]{String.class, String.class}, Void.TYPE);
    } else {
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putString(key, value);
      editor.apply();
    }
  }

  public String getString(String key, String defValue) {
    return MossProxy.iS(new Object[]{key, defValue}, this, changeQuickRedirect, false, 49847, new Class[]{String.class, String.class}, String.class) ? (String)MossProxy.aD(new Object[]{key, defValue}, this, changeQuickRedirect, false, 49847, new Class[]{String.class, String.class}, String.class) : this.preferences.getString(key, defValue);
  }

  public boolean contains(String key) {
    return MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 49850, new Class[]{String.class}, Boolean.TYPE) ? (Boolean)MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 49850, new Class[]{String.class}, Boolean.TYPE) : this.preferences.contains(key);
  }
}
