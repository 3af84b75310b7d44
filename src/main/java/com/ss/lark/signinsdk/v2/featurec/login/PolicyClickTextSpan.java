/*
 * A clickable text span that forwards taps to a callback and drops a tap that comes within 500 ms
 * of the last accepted one. The callback may also style the text itself. When it does not, the
 * span falls back to no underline and the lkui_B500 color.
 */
package com.ss.lark.signinsdk.v2.featurec.login;

import android.content.Context;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

public class PolicyClickTextSpan extends ClickableSpan {
    public static IMoss changeQuickRedirect;

    private Context mContext;
    private Callback mCallback;
    /**
     * Elapsed-realtime millisecond timestamp of the last click passed to the callback. Repeats
     * within 500 ms of it are ignored and leave it unchanged.
     */
    private long mTime = 0;

    public PolicyClickTextSpan(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 47763, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 47763, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Ignore repeated clicks within 500 ms
        long now = SystemClock.elapsedRealtime();
        // Example: after a click is accepted at 5000, a click at 5400 (difference 400) is dropped,
        // and one at 5501 (difference 501) is delivered.
        if(now - mTime > 500) {
            mTime = now;
            if (mCallback != null) {
                mCallback.onClick(widget);
            }
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 47764, new Class[]{TextPaint.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 47764, new Class[]{TextPaint.class}, Void.TYPE);
            return;
        }
        super.updateDrawState(ds);
        // The default styling is applied only when there is no callback or the callback returns
        // false. If the callback returns true, its own changes to ds stand on top of the super
        // styling.
        if (mCallback == null || !mCallback.updateDrawState(ds)) {
            ds.setUnderlineText(false);
            ds.setColor(mContext.getResources().getColor(R.color.lkui_B500));
        }
    }

    /**
     * A callback that implements only onClick inherits the default updateDrawState below. That
     * method returns false, so the span keeps its standard look.
     */
    public interface Callback extends View.OnClickListener {

        default boolean updateDrawState(@NonNull TextPaint ds) {
            return false;
        }
    }
}
