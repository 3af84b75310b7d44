/*
 * Holds the process's current network type and local IP and tells registered listeners when the
 * type changes, passing whether the local IP changed too. The broadcast receiver calls
 * setNetworkType, which updates state and notifies each listener synchronously on the calling
 * thread. Listeners join and leave through addListener and removeListener. Mutating methods first
 * check MossProxy.iS and, when it returns true, defer to MossProxy.aD instead.
 */
package com.ss.video.rtc.base.netstate;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.base.utils.NetworkUtils;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkStateManager {
  private NetworkUtils.NetworkType networkType;
  private String localIp;
  private Set<NetworkStateManager.NetworkStateListener> listeners;
  public static IMoss changeQuickRedirect;

  private NetworkStateManager() {
    this.localIp = "";
    // Starting at UNKNOWN makes the first setNetworkType always notify, since the change test lets
    // UNKNOWN through.
    this.networkType = NetworkUtils.NetworkType.UNKNOWN;
    // Backed by ConcurrentHashMap, so listeners can be added or removed while setNetworkType
    // iterates without a ConcurrentModificationException; this set rejects null, which is why
    // addListener filters null first.
    this.listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
  }

  public static NetworkStateManager getInstance() {
    return NetworkStateManager.SingleHolder.instance;
  }

  public void addListener(NetworkStateManager.NetworkStateListener listener) {
    if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 49869, new Class[]{NetworkStateManager.NetworkStateListener.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 49869, new Class[]{NetworkStateManager.NetworkStateListener.class}, Void.TYPE);
    } else if (listener != null && !this.listeners.contains(listener)) {
      this.listeners.add(listener);
    }

  }

  public void removeListener(NetworkStateManager.NetworkStateListener listener) {
    if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 49870, new Class[]{NetworkStateManager.NetworkStateListener.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 49870, new Class[]{NetworkStateManager.NetworkStateListener.class}, Void.TYPE);
    } else if (listener != null && this.listeners.contains(listener)) {
      this.listeners.remove(listener);
    }

  }

  public NetworkUtils.NetworkType getNetworkType() {
    return this.networkType;
  }

  public void setNetworkType(NetworkUtils.NetworkType netType) {
    if (MossProxy.iS(new Object[]{netType}, this, changeQuickRedirect, false, 49871, new Class[]{NetworkUtils.NetworkType.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{netType}, this, changeQuickRedirect, false, 49871, new Class[]{NetworkUtils.NetworkType.class}, Void.TYPE);
    } else if (this.networkType.getValue() != netType.getValue() || this.networkType == NetworkUtils.NetworkType.UNKNOWN) {
      this.networkType = netType;
      LogUtil.info("netstate", "setNetworkType " + netType);
      String currentLocalIp = null;
      boolean ipChanged = false;
      // With no network the IP is not looked up and localIp keeps its old value, so reconnecting
      // with the same address reports ipChanged as false.
      if (this.networkType != NetworkUtils.NetworkType.NONE) {
        currentLocalIp = NetworkUtils.getLocalIpAddress();
        // An empty lookup result never overwrites localIp or counts as a change.
        if (!TextUtils.isEmpty(currentLocalIp) && !currentLocalIp.equals(this.localIp)) {
          LogUtil.info("netstate", "local ip changed, old local ip empty = " + TextUtils.isEmpty(this.localIp));
          this.localIp = currentLocalIp;
          ipChanged = true;
        }
      }

      for (NetworkStateManager.NetworkStateListener listener : this.listeners) {
        if (listener != null) {
          listener.onNetworkStateChange(netType, ipChanged);
        }
      }

    }
  }

  public interface NetworkStateListener {
    void onNetworkStateChange(NetworkUtils.NetworkType networkType, boolean ipChanged);
  }

  /**
   * Holder whose static field is created when getInstance first touches it; the JVM's class
   * initialization makes that creation happen once across threads.
   */
  public static class SingleHolder {
    public static final NetworkStateManager instance = new NetworkStateManager();

    private SingleHolder() {
    }
  }
}
