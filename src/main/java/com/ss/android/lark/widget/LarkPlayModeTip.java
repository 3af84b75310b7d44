package com.ss.android.lark.widget;

import android.content.Context;
import android.os.Handler;

/**
 * Holds the handler, the context and the runnable that LarkPlayModeTip$2 cancels and reposts. The
 * runnable is rerun 2000 ms after the latest tip.
 */
public class LarkPlayModeTip {
    Handler handler;
    Context context;
    Runnable hideRunnable;
}
