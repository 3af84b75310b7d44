/*
 * Builds a toast from an inflated custom layout that holds a bold message and an optional icon,
 * and shows it for a time the caller chooses. showFor picks a platform duration for spans up to
 * 3.5 s and posts a delayed dismissToast on the main looper. Longer spans start the nested
 * CountDownTimer instead, which re-shows the toast every 100 ms until it finishes. The cancelled
 * flag is shared between the toast and that timer: dismissToast sets it, showFor clears it, and
 * the timer stops re-showing once it sees it set.
 */
package com.bytedance.ee.android.larkui.toast;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.ee.android.cmui.util.UiUtils;
import com.bytedance.ee.android.larkui.R;
import com.bytedance.ee.android.larkui.util.LKUIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * globalize toast（global)
 */

public class LKUIGlobalToast extends Toast {

    public static IMoss quickRedirect;

    private Context context;
    private View contentView;
    /**
     * Set by dismissToast and cleared at the start of showFor. Timer reads it on every tick to
     * decide whether to keep re-showing.
     */
    private boolean cancelled;

    /**
     * Package-private, so only code in this package creates instances. setupViews runs before
     * setView, so the width cap and the layout listener are in place before the view is ever
     * shown.
     */
    LKUIGlobalToast(Context context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.lkui_toast_global, null);
        setupViews();

        setView(contentView);
    }

    public void setMessage(String text) {
        // When the IMoss redirect check passes, MossProxy.aD handles the call and the body is
        // skipped; every method here opens with this guard.
        if(MossProxy.iS(new Object[]{text}, this, quickRedirect, false, 3956, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text}, this, quickRedirect, false, 3956, new Class[]{String.class}, Void.TYPE);
            return;
        }
        TextView textView = (TextView) contentView.findViewById(R.id.text);
        textView.setText(text);
    }

    @Override
    public void setText(int resId) {
        if(MossProxy.iS(new Object[]{resId}, this, quickRedirect, false, 3957, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{resId}, this, quickRedirect, false, 3957, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Resolves the string with the constructor's context and passes it through setMessage, so
        // the custom text view is filled rather than Toast's own.
        setMessage(context.getString(resId));
    }

    public void setIcon(@DrawableRes int resId) {
        if(MossProxy.iS(new Object[]{resId}, this, quickRedirect, false, 3959, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{resId}, this, quickRedirect, false, 3959, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        ImageView imageView = (ImageView) contentView.findViewById(R.id.image);
        // -1 means no icon and hides the image; any other value is treated as a drawable id.
        // clearAnimation drops any animation left on the reused view.
        if (resId == -1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.clearAnimation();
            imageView.setImageResource(resId);
        }
    }

    boolean isCancelled() {
        return cancelled;
    }

    public void dismissToast() {
        if(MossProxy.iS(new Object[0], this, quickRedirect, false, 3962, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, quickRedirect, false, 3962, new Class[0], Void.TYPE);
            return;
        }
        // The flag is set before cancel so that a running Timer stops on its next tick instead of
        // showing the toast again.
        cancelled = true;
        cancel();
    }

    public void showFor(final long millis) {
        if(MossProxy.iS(new Object[]{new Long(millis)}, this, quickRedirect, false, 3963, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(millis)}, this, quickRedirect, false, 3963, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        // Reset first so that a toast dismissed earlier can be shown again by this call.
        cancelled = false;
        Handler handler = new Handler(Looper.getMainLooper());
        // Spans up to 2000 ms use LENGTH_SHORT and spans up to 3500 ms use LENGTH_LONG, matching
        // the platform's two lengths; the posted dismissToast then cuts the toast off at exactly
        // millis. For example, 2500 ms shows with LENGTH_LONG and is cancelled after 2.5 s.
        if (millis <= 3500) {
            if (millis <= 2000) {
                setDuration(Toast.LENGTH_SHORT);
            } else {
                setDuration(Toast.LENGTH_LONG);
            }
            super.show();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(MossProxy.iS(new Object[0], this, quickRedirect, false, 3968, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, quickRedirect, false, 3968, new Class[0], Void.TYPE);
                        return;
                    }
                    dismissToast();
                }
            }, millis);
        } else {
            // Beyond 3500 ms a single platform duration is too short, so after the first show the
            // timer keeps calling show. For example, 8000 ms gives about 80 ticks of 100 ms before
            // onFinish cancels the toast.
            setDuration(Toast.LENGTH_LONG);
            super.show();
            // Posting defers creating and starting the timer to the main looper.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(MossProxy.iS(new Object[0], this, quickRedirect, false, 3969, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, quickRedirect, false, 3969, new Class[0], Void.TYPE);
                        return;
                    }
                    new Timer(millis)
                            .attachToast(LKUIGlobalToast.this);
                }
            });
        }
    }

    @Override
    public void show() {
        if(MossProxy.iS(new Object[0], this, quickRedirect, false, 3964, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, quickRedirect, false, 3964, new Class[0], Void.TYPE);
            return;
        }
        // Timer calls this show on every tick, so LKUIUtils.prepareToast runs again before each
        // re-show.
        LKUIUtils.prepareToast(this);
        // A plain show always uses LENGTH_SHORT, overriding any duration that showFor set.
        setDuration(Toast.LENGTH_SHORT);
        super.show();
    }

    private void setupViews() {
        if(MossProxy.iS(new Object[0], this, quickRedirect, false, 3965, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, quickRedirect, false, 3965, new Class[0], Void.TYPE);
            return;
        }
        TextView textView = (TextView) contentView.findViewById(R.id.text);
        watchLineCount(textView);
        limitWidth(textView);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void watchLineCount(final TextView textView) {
        if(MossProxy.iS(new Object[]{textView}, this, quickRedirect, false, 3966, new Class[]{TextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textView}, this, quickRedirect, false, 3966, new Class[]{TextView.class}, Void.TYPE);
            return;
        }
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(MossProxy.iS(new Object[0], this, quickRedirect, false, 3970, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, quickRedirect, false, 3970, new Class[0], Void.TYPE);
                    return;
                }
                // Runs after the first layout: a message that wraps to more than one line gets the
                // multi-line background. The listener then removes itself, so later layouts don't
                // check again.
                if (textView.getLineCount() > 1) {
                    contentView.setBackgroundResource(R.drawable.lkui_toast_backgroud_multi_lines);
                }
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        textView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void limitWidth(TextView textView) {
        if(MossProxy.iS(new Object[]{textView}, this, quickRedirect, false, 3967, new Class[]{TextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textView}, this, quickRedirect, false, 3967, new Class[]{TextView.class}, Void.TYPE);
            return;
        }
        int screenWidth = UiUtils.getRealScreenSize(context).getWidth();
        Resources res = context.getResources();
        int margin = res.getDimensionPixelSize(R.dimen.lkui_toast_side_margin);
        int padding = res.getDimensionPixelSize(R.dimen.lkui_toast_side_padding);
        // The text may use the screen width minus the margin and the padding on both sides. For
        // example, a 1080 px screen with a 24 px margin and 16 px padding gives 1080 - 80 = 1000
        // px.
        int maxWidth = (int) (screenWidth - (margin + padding) * 2f);
        textView.setMaxWidth(maxWidth);
    }

    // lets a hotfix patch reach the super implementation by name
    private Object proxySuper18ca(String s, Object[] os) {
        // Only a name with the matching hash reaches super.show; any other name returns null
        // without showing anything.
        if (s.hashCode() != 1621349963) {
            return null;
        }
        super.show();
        return null;
    }

    /**
     * Keeps a toast visible longer than the platform allows by calling show every 100 ms, then
     * cancels it when the countdown ends.
     */
    public static class Timer extends CountDownTimer {

        public static IMoss quickRedirect;

        private LKUIGlobalToast toast;

        public Timer(long millisInFuture) {
            super(millisInFuture, 100);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if(MossProxy.iS(new Object[]{new Long(millisUntilFinished)}, this, quickRedirect, false, 3971, new Class[]{Long.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Long(millisUntilFinished)}, this, quickRedirect, false, 3971, new Class[]{Long.TYPE}, Void.TYPE);
                return;
            }
            // toast is assigned by attachToast before start, so ticks depend on attachToast having
            // run first. After dismissToast, the timer cancels itself and onFinish is not reached.
            if (!toast.isCancelled()) {
                toast.show();
            } else {
                cancel();
            }
        }

        @Override
        public void onFinish() {
            if(MossProxy.iS(new Object[0], this, quickRedirect, false, 3972, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, quickRedirect, false, 3972, new Class[0], Void.TYPE);
                return;
            }
            // Ends the toast once the full span has passed.
            toast.cancel();
        }

        public void attachToast(LKUIGlobalToast toast) {
            if(MossProxy.iS(new Object[]{toast}, this, quickRedirect, false, 3973, new Class[]{LKUIGlobalToast.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{toast}, this, quickRedirect, false, 3973, new Class[]{LKUIGlobalToast.class}, Void.TYPE);
                return;
            }
            // Must be assigned before start, because onTick dereferences toast.
            this.toast = toast;
            start();
        }
    }
}
