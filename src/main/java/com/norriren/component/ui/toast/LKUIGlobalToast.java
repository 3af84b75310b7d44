package com.norriren.component.ui.toast;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.suiteui.R;
import com.norriren.component.ui.util.LKUIUtils;
import com.norriren.component.ui.util.UiUtils;

/**
 * 在全局显示一个toast，多行文本时切换背景；
 * 消息时长：
 * 1.当消息时长≤2000ms时，使用短时长显示，到时后隐藏；
 * 2.当2000ms ＜消息时长≤3500ms时，使用长时长显示，到时后隐藏；
 * 3.当消息时长＞3500ms时，通过计时器反复显示，直至时长结束
 */
public class LKUIGlobalToast extends Toast {

    public static IMoss changeQuickRedirect;

    private View view;
    private Context context;

    /**
     * Set by dismissNow and cleared by showFor. A running Timer checks it on each tick to stop
     * re-showing.
     */
    private boolean cancelled;

    LKUIGlobalToast(Context context) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.lkui_toast_global, null);
        setupViews();
        setView(view);
    }

    public void setMessage(String msg) {
        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 7407, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 7407, new Class[]{String.class}, Void.TYPE);
            return;
        }
        TextView textView = view.findViewById(R.id.text);
        textView.setText(msg);
    }

    @Override
    public void setText(int resId) {
        if (MossProxy.iS(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 7408, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 7408, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        setMessage(context.getString(resId));
    }

    public void setIcon(int res) {
        if (MossProxy.iS(new Object[]{new Integer(res)}, this, changeQuickRedirect, false, 7410, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(res)}, this, changeQuickRedirect, false, 7410, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        ImageView icon = view.findViewById(R.id.image);
        // -1 hides the icon; any other value is used as a drawable resource id. clearAnimation
        // stops any running animation before the image changes.
        if (res == -1) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            icon.clearAnimation();
            icon.setImageResource(res);
        }
    }

    boolean isCancelled() {
        return cancelled;
    }

    public static class Timer extends CountDownTimer {
        public static IMoss changeQuickRedirect;

        private LKUIGlobalToast toast;

        /**
         * Ticks every 100ms, and each tick shows the toast again so it stays up for the whole
         * duration.
         */
        public Timer(long totalDuration) {
            super(totalDuration, 100);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (MossProxy.iS(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 7422, new Class[]{Long.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 7422, new Class[]{Long.TYPE}, Void.TYPE);
                return;
            }
            if (!toast.isCancelled()) {
                toast.show();
            } else {
                // Stops further ticks once dismissNow has run, so the toast is not shown again.
                cancel();
            }
        }

        @Override
        public void onFinish() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7423, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7423, new Class[0], Void.TYPE);
                return;
            }
            toast.cancel();
        }

        public void attach(LKUIGlobalToast toast) {
            if (MossProxy.iS(new Object[]{toast}, this, changeQuickRedirect, false, 7424, new Class[]{LKUIGlobalToast.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{toast}, this, changeQuickRedirect, false, 7424, new Class[]{LKUIGlobalToast.class}, Void.TYPE);
                return;
            }
            this.toast = toast;
            // Start only after the toast is assigned, because onTick dereferences it.
            start();
        }
    }

    /**
     * 立即隐藏当前气泡
     */
    public void dismissNow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7413, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7413, new Class[0], Void.TYPE);
            return;
        }
        // Set the flag before cancelling so a running Timer stops on its next tick instead of
        // showing the toast again.
        cancelled = true;
        cancel();
    }

    /**
     * 使用先定的时长显示气泡
     * @param durationInMilli 显示时长，ms
     */
    public void showFor(final long durationInMilli) {
        if (MossProxy.iS(new Object[]{new Long(durationInMilli)}, this, changeQuickRedirect, false, 7414, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(durationInMilli)}, this, changeQuickRedirect, false, 7414, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        // Reset so a toast that was dismissed earlier can be shown again, including by the repeat
        // timer.
        cancelled = false;
        Handler handler = new Handler(Looper.getMainLooper());
        // Example: 1500ms uses a short toast, 3000ms a long toast, and 5000ms the repeating timer.
        if (durationInMilli <= 3500) {
            if (durationInMilli <= 2000) {
                setDuration(Toast.LENGTH_SHORT);
            } else {
                setDuration(Toast.LENGTH_LONG);
            }
            super.show();
            // The toast is hidden after exactly the requested time, even if that is shorter than
            // the system duration. Example: 1000ms ends a short toast early.
            handler.postDelayed(new Runnable() {
                public IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7419, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7419, new Class[0], Void.TYPE);
                        return;
                    }
                    dismissNow();
                }
            }, durationInMilli);
        } else {
            setDuration(Toast.LENGTH_LONG);
            super.show();
            // Posted to the main looper so the Timer is created there and its callbacks run on the
            // main thread, even when showFor is called from another thread.
            handler.post(new Runnable() {
                public IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7420, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7420, new Class[0], Void.TYPE);
                        return;
                    }
                    new Timer(durationInMilli).attach(LKUIGlobalToast.this);
                }
            });
        }
    }

    /**
     * 使用默认时长显示气泡
     */
    @Override
    public void show() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7415, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7415, new Class[0], Void.TYPE);
            return;
        }
        LKUIUtils.prepareToast(this);
        // Plain show always uses the short system duration and does not touch the cancelled flag.
        setDuration(Toast.LENGTH_SHORT);
        super.show();
    }

    private void setupViews() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7416, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7416, new Class[0], Void.TYPE);
            return;
        }
        TextView msgView = view.findViewById(R.id.text);
        watchLineCount(msgView);
        limitMaxWidth(msgView);

        msgView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void watchLineCount(TextView msgView) {
        if (MossProxy.iS(new Object[]{msgView}, this, changeQuickRedirect, false, 7417, new Class[]{TextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msgView}, this, changeQuickRedirect, false, 7417, new Class[]{TextView.class}, Void.TYPE);
            return;
        }
        // The listener removes itself after the first layout. The background is chosen only from
        // that first line count and is never switched back to the single-line background.
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public IMoss changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7421, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7421, new Class[0], Void.TYPE);
                    return;
                }
                if (msgView.getLineCount() > 1) {
                    view.setBackgroundResource(R.drawable.lkui_toast_backgroud_multi_lines);
                }
                msgView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        msgView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    private void limitMaxWidth(TextView view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 7418, new Class[]{TextView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 7418, new Class[]{TextView.class}, Void.TYPE);
            return;
        }
        int width = UiUtils.getScreenSize(context).getWidth();
        Resources r = context.getResources();
        int sideMargin = r.getDimensionPixelSize(R.dimen.lkui_toast_side_margin);
        int sidePadding = r.getDimensionPixelSize(R.dimen.lkui_toast_side_padding);

        // Margin and padding are removed on both sides. Example: width 1080, margin 32, padding 24
        // gives 1080 - 112 = 968px.
        width -= (sideMargin + sidePadding) * 2;
        view.setMaxWidth(width);
    }
}
