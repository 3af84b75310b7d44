/*
 * Plain Activity base that swaps the context it is attached with for one carrying the language
 * chosen through VideoChatModuleDependency. It uses the same locale logic as BaseActivity but has
 * no permission handling. Both methods carry the MossProxy guard, and proxySuper1ee4 gives
 * redirected code access to super.attachBaseContext.
 */
package com.ss.android.vc.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.dependency.VideoChatModuleDependency;

import java.util.Locale;

public class VcBaseActivity extends Activity {

    @Override
    public void attachBaseContext(Context newBase) {
        if (MossProxy.iS(new Object[]{newBase}, this, changeQuickRedirect, false, 34880, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newBase}, this, changeQuickRedirect, false, 34880, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // The context is wrapped before super.attachBaseContext because that base context is what
        // later resource lookups use.
        super.attachBaseContext(updateContextForLanguage(newBase));
    }

    public Context updateContextForLanguage(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 34881, new Class[]{Context.class}, Context.class)) {
            return (Context) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 34881, new Class[]{Context.class}, Context.class);
        }
        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();
        Locale locale = VideoChatModuleDependency.getLanguageDependency().getLanguageSetting();
        // API 17 and later build and return a new configuration context; older versions set the
        // locale field and push it into the given context's resources, returning that same
        // context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        }else{
            configuration.locale = locale;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            context = context.createConfigurationContext(configuration);
        }else{
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
        return context;
    }

  public static IMoss changeQuickRedirect;

  // Routes super calls for the hotfix proxy, keyed by the hash of the method key.
  private Object proxySuper1ee4(String str, Object[] objArr) {
      // Only attachBaseContext is routed; any other key returns null without calling super.
      switch (str.hashCode()) {
          case -987637443:
              super.attachBaseContext((Context) objArr[0]);
              return null;
          default:
              return null;
      }
  }
}
