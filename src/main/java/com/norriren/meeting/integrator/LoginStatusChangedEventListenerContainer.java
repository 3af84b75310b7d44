/*
 * Keeps a process-wide list of login-status listeners and spreads each login change to them.
 * dispatchLoginStatusChanged first enables SessionExpiredProcessor, then calls the listeners in
 * the order they were added, then starts offline push on login, and last notifies
 * NeoLoginStatusObserver.
 */
package com.norriren.meeting.integrator;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.integrator.app.Env;
import com.norriren.meeting.neologin.NeoLoginStatusObserver;
import com.ss.android.lark.log.Log;
import com.ss.lark.android.module.offlinepush.OfflinePush;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoginStatusChangedEventListenerContainer {
  public static IMoss changeQuickRedirect;

  public interface ILoginStatusChangedEventListener {
    void onLoginStatusChangedEvent(boolean isLogin);
  }

  /**
   * Copy-on-write list, so each dispatch loops over a snapshot. A listener added during a dispatch
   * is not called in that pass, and no ConcurrentModificationException can occur. The same
   * listener added twice is called twice.
   */
  private static final List<ILoginStatusChangedEventListener> listeners = new CopyOnWriteArrayList<>();

  public static void addListener(ILoginStatusChangedEventListener listener) {
    if (MossProxy.iS(new Object[]{listener}, null, changeQuickRedirect, true, 9596, new Class[]{ILoginStatusChangedEventListener.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{listener}, null, changeQuickRedirect, true, 9596, new Class[]{ILoginStatusChangedEventListener.class}, Void.TYPE);
      return;
    }
    // A null listener is ignored, so the loop never has to check for null.
    if (listener == null) {
      return;
    }
    listeners.add(listener);
  }

  public static void dispatchLoginStatusChanged(boolean isLogin) {
    if (MossProxy.iS(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9598, new Class[]{Boolean.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9598, new Class[]{Boolean.TYPE}, Void.TYPE);
      return;
    }
    Log.d("LoginStatusChangedEventListenerContainer", "onLoginStatusChangedEvent " + isLogin);
    // Enabled on every dispatch, for logout as well as login, and before any listener runs.
    SessionExpiredProcessor.getInstance().enable();
    for (ILoginStatusChangedEventListener listener : listeners) {
      listener.onLoginStatusChangedEvent(isLogin);
    }
    if (isLogin) {
      // Runs only on login. The region is "US" when Env.isEnabled() is true and "CN" otherwise,
      // and the same flag is passed as the last argument.
      OfflinePush.init(NeoAppContext.getAppBaseContext(), Env.isEnabled() ? "US" : "CN", Env.isEnabled());
    }
    NeoLoginStatusObserver.onLoginStatusChange(isLogin);
  }
}
