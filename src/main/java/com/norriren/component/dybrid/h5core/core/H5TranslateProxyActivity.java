package com.norriren.component.dybrid.h5core.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * A see-through screen that a plugin opens to act from an activity: the listener set last gets it
 * when it is created.
 */
public class H5TranslateProxyActivity extends Activity {
    private static H5TranslateOnCreatedListener onCreatedListener;

    public interface H5TranslateOnCreatedListener {
        void onCreated(Activity activity);
    }

    public static void setOnCreatedListener(H5TranslateOnCreatedListener listener) {
        onCreatedListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        H5TranslateOnCreatedListener listener = onCreatedListener;
        if (listener != null) {
            listener.onCreated(this);
        }
    }
}
