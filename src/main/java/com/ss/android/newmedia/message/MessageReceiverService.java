package com.ss.android.newmedia.message;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service base of the app's push message handler; it is started, not bound.
 */
public abstract class MessageReceiverService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
