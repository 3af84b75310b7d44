/*
 * Watches headset plug broadcasts and forwards them to a single listener as a boolean. The
 * constructor registers the receiver on the application context, so registration is not tied to
 * the lifetime of the context passed in, and destroy unregisters it the same way.
 */
package com.ss.android.vc.meeting.framework.meeting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ss.android.lark.log.Log;

public class MeetingReceiver extends BroadcastReceiver {
    private static final String TAG = "MeetingReceiver@";
    private IReceiverListener mReceiverListener;

    public MeetingReceiver(Context ctx) {
        IntentFilter intentFilter = new IntentFilter();
        ///此处除了监听耳机插拔，还可以添加其它功能的监听
        //耳机插拔
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);

        ctx.getApplicationContext().registerReceiver(this, intentFilter);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            // Broadcasts without a state extra are ignored; state 0 reports unplugged, state 1
            // plugged, and any other value is dropped without calling the listener.
            if (intent.hasExtra("state")) {
                if (intent.getIntExtra("state", 0) == 0) {
                    //未接入耳机
                    Log.d(TAG, "headset plug state 0");
                    if (mReceiverListener != null) {
                        mReceiverListener.onHeadsetPlug(false);
                    }
                } else if (intent.getIntExtra("state", 0) == 1) {
                    //耳机已接入
                    Log.d(TAG, "headset plug state 1");
                    if (mReceiverListener != null) {
                        mReceiverListener.onHeadsetPlug(true);
                    }
                }
            }
        }
    }

    /**
     * Replaces any previous listener; passing null silences callbacks while the receiver stays
     * registered.
     */
    public void setReceiverListener(IReceiverListener l) {
        mReceiverListener = l;
    }

    public void destroy(Context ctx) {
        ctx.getApplicationContext().unregisterReceiver(this);
    }

    public interface IReceiverListener {
        void onHeadsetPlug(boolean state);
    }
}
