/*
 * Lets other modules build the main page's intent, open it, open a tab by its index string with
 * extra arguments, and tell whether an activity or fragment is the main one.
 */
package com.norriren.meeting.app.main.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Opens the main page, on a given tab.
 */
public interface IMainLauncher {

    Intent buildMainIntent(Context context, String index);

    void openMain(Context context);

    void openMainTabWithParams(Context context, String index, Bundle bundle);

    String getTabName();

    boolean isMainActivity(Activity activity);

    boolean isMainFragment(Fragment fragment);
}
