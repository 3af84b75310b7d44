/*
 * Wraps a platform Toast around a custom vertical layout of an icon and a text; the setters change
 * the held views and toast, and either show method displays it.
 */
package com.ss.lark.signinsdk.base.widget.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast with a text and, optionally, an icon above it.
 */
public class CommonToast {
    private final Toast mToast;
    private final ImageView mIcon;
    private final TextView mText;

    public CommonToast(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 12 dp of padding on each side, in pixels for this screen's density.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xCC1F2329);
        mIcon = new ImageView(context);
        // Hidden and taking no space until setIcon gives it an image.
        mIcon.setVisibility(ImageView.GONE);
        mText = new TextView(context);
        mText.setTextColor(0xFFFFFFFF);
        layout.addView(mIcon);
        layout.addView(mText);
        mToast = new Toast(context);
        mToast.setView(layout);
    }

    public void setText(String text) {
        mText.setText(text);
    }

    public void setIcon(int resId) {
        mIcon.setImageResource(resId);
        mIcon.setVisibility(ImageView.VISIBLE);
    }

    public void setDuration(int duration) {
        mToast.setDuration(duration);
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        mToast.setGravity(gravity, xOffset, yOffset);
    }

    public void show() {
        mToast.show();
    }

    /**
     * Shows the toast for {@code durationMillis}, then takes it away.
     */
    public void show(long durationMillis) {
        mToast.show();
        // The cancel is posted to the main thread after the delay; it can end the toast early but
        // cannot keep it shown past the duration set on the toast.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mToast.cancel();
            }
        }, durationMillis);
    }
}
