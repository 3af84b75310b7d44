package com.norriren.meeting.integrator.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norriren.meeting.integrator.provider.LanguageModuleProvider;
import com.ss.android.lark.log.Log;

/**
 * Follows a change of the system language, which the app's language follows unless the user chose
 * one.
 */
public class LocaleChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            return;
        }
        Log.i("LocaleChangeReceiver", "system locale changed");
        LanguageModuleProvider.getLanguageModule().getLanguageSettingService().applyLanguage(context);
    }
}
