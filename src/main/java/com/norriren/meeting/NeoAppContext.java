/*
 * Keeps the base context given to the application in a static field, so static code can reach it
 * through getAppBaseContext.
 */
package com.norriren.meeting;

import android.app.Application;
import android.content.Context;

public class NeoAppContext extends Application {

    private static Context baseContext;

    @Override
    public void attachBaseContext(Context base) {
        baseContext = base;
        super.attachBaseContext(base);
    }


    /**
     * @return the base context stored in attachBaseContext
     */
    static public Context getAppBaseContext(){
        // Returns null until attachBaseContext has run.
        return baseContext;
    }
}
