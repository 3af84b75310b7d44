/*
 * Base activity that applies the module's chosen language to each context it is attached to, and
 * relays runtime permission results to EasyPermissions with itself as the callback receiver. Each
 * guarded method first asks MossProxy.iS whether changeQuickRedirect takes the call. When it does,
 * MossProxy.aD runs instead and the normal body is skipped. The granted and denied callbacks only
 * log the request code and how many permissions were involved. proxySuperd3bd lets redirected code
 * reach the superclass versions of the overridden lifecycle methods.
 */
package com.ss.android.vc.common.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.permission.EasyPermissions;
import com.ss.android.vc.dependency.VideoChatModuleDependency;

import java.util.List;
import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = BaseActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If the redirect claims the call, super.onCreate is not reached here; redirected code can
        // reach it through proxySuperd3bd.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 34852, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 34852, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 34853, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 34853, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE);
            return;
        }
        // super runs first so the framework sees the result, then EasyPermissions gets the same
        // arrays with this activity as the PermissionCallbacks receiver.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), perms}, this, changeQuickRedirect, false, 34854, new Class[]{Integer.TYPE, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), perms}, this, changeQuickRedirect, false, 34854, new Class[]{Integer.TYPE, List.class}, Void.TYPE);
            return;
        }
        // Only logs; perms must be non-null because size() is called on it.
        Logger.i(TAG, "onPermissionsGranted: " + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), perms}, this, changeQuickRedirect, false, 34855, new Class[]{Integer.TYPE, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), perms}, this, changeQuickRedirect, false, 34855, new Class[]{Integer.TYPE, List.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onPermissionsDenied: " + requestCode + ":" + perms.size());
    }

  @Override
  public void onDestroy() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34856, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34856, new Class[0], Void.TYPE);
      return;
    }
    // EasyPermissions is told to clear its callback reference before super.onDestroy runs, so this
    // happens while the activity is still alive.
    EasyPermissions.clearCallBackRef();
    super.onDestroy();
  }

  @Override
    public void attachBaseContext(Context newBase) {
        if (MossProxy.iS(new Object[]{newBase}, this, changeQuickRedirect, false, 34857, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newBase}, this, changeQuickRedirect, false, 34857, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // The framework is handed the locale-adjusted context rather than newBase, so resources
        // loaded through this activity use the configured language.
        super.attachBaseContext(updateContextForLanguage(newBase));
    }

    public Context updateContextForLanguage(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 34858, new Class[]{Context.class}, Context.class)) {
            return (Context) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 34858, new Class[]{Context.class}, Context.class);
        }
        // The Configuration object from getResources is modified in place. On API 17
        // (JELLY_BEAN_MR1) and later, setLocale plus createConfigurationContext yield a new
        // context, which is returned. On older versions the locale field is set and
        // updateConfiguration pushes it into the given context's resources, so the original
        // context is returned.
        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();
        Locale locale = VideoChatModuleDependency.getLanguageDependency().getLanguageSetting();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            context = context.createConfigurationContext(configuration);
        } else {
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
        return context;
    }

  /**
   * Static, so one redirect handle is shared by all instances; MossProxy consults it at the top of
   * each guarded method.
   */
  public static IMoss changeQuickRedirect;

  // Routes super calls for the hotfix proxy, keyed by the hash of the method key.
  private Object proxySuperd3bd(String str, Object[] objArr) {
    // Every branch returns null because the routed super methods are void; an unmatched key falls
    // to default and does nothing.
    switch (str.hashCode()) {
      case -1965464390:
        super.onDestroy();
        return null;
      case -987637443:
        super.attachBaseContext((Context) objArr[0]);
        return null;
      case -151319751:
        super.onCreate((Bundle) objArr[0]);
        return null;
      case 498332724:
        super.onRequestPermissionsResult(
            ((Number) objArr[0]).intValue(),
            (String[]) objArr[1], (int[]) objArr[2]);
        return null;
      default:
        return null;
    }
  }
}
