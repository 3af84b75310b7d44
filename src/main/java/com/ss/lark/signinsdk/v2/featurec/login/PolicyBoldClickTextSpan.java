/*
 * A clickable text span that draws its text bold, ununderlined and in the lkui_B500 color, and
 * forwards taps to a callback. A tap is dropped if it comes within 500 ms of the last tap that was
 * accepted.
 */
package com.ss.lark.signinsdk.v2.featurec.login;

import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

public class PolicyBoldClickTextSpan extends ClickableSpan {
    public static IMoss changeQuickRedirect;

    private Context mContext;
    private Callback mCallback;
    /**
     * Elapsed-realtime timestamp, in milliseconds, of the last click that was passed on. It starts
     * at 0, so the first click gets through once the device has been up for more than 500 ms.
     */
    private long mTime = 0;

    public PolicyBoldClickTextSpan(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // When MossProxy.iS reports a redirect for this method, MossProxy.aD handles the call and
        // the body below is skipped.
        if (MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 47761, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 47761, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Ignore repeated clicks within 500 ms
        long now = SystemClock.elapsedRealtime();
        // Example: a click accepted at 10000 sets mTime to 10000. A click at 10300 gives 300,
        // which is not over 500, so it is ignored and mTime stays. A click at 10600 gives 600 and
        // passes.
        if(now - mTime > 500) {
            mTime = now;
            if (mCallback != null) {
                mCallback.onClick(widget);
            }
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 47762, new Class[]{TextPaint.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 47762, new Class[]{TextPaint.class}, Void.TYPE);
            return;
        }
        // The default ClickableSpan styling runs first, so the next three settings override its
        // link color and underline.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(mContext.getResources().getColor(R.color.lkui_B500));
        ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
    }

    public interface Callback extends View.OnClickListener {
    }
}
