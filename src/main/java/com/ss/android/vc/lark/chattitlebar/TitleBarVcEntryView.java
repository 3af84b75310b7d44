/*
 * Shows the chat title bar's video-call entry as an icon with a Lottie animation on top, and
 * redraws both from three flags: a meeting in progress, permission to post, and a secret chat.
 * updateMeetingInfo and updatePostPermission store their flag inside a task posted to a Handler.
 * setSecret and setPostPermission act at once on the calling thread. updateVcEntryView is where
 * the three flags are combined into one look. Each method, including the posted tasks, first asks
 * MossProxy.iS with its own id, and when that is true it runs MossProxy.aD instead of its body.
 */
package com.ss.android.vc.lark.chattitlebar;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;

public class TitleBarVcEntryView extends FrameLayout {

    public static IMoss changeQuickRedirect;

    private ImageView iconImg;
    private LottieAnimationView animationView;
    /**
     * Chooses the secret idle icon and the dark animation asset.
     */
    private boolean isSecret;
    /**
     * Starts false, so until a permission call arrives an entry with no meeting shows the disabled
     * icon.
     */
    private boolean isPostAllowed;
    private boolean hasMeeting = false;

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the view.
     */
    private final Handler mainHandler = new Handler();

    public TitleBarVcEntryView(Context context) {
        super(context);
        init();
    }

    public TitleBarVcEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleBarVcEntryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Called from all three constructors; every later method dereferences iconImg and
     * animationView, so this must run before any setter.
     */
    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36603, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36603, new Class[0], Void.TYPE);
            return;
        }
        inflate(getContext(), R.layout.chat_titlebar_vc_entry_view, this);
        iconImg = findViewById(R.id.iv_icon);
        animationView = findViewById(R.id.iv_animate);
    }

    /**
     * The flag is stored and the view redrawn later, on the handler's thread rather than the
     * caller's, so hasMeeting() can still return the old value right after this returns.
     */
    public void updateMeetingInfo(boolean hasMeeting) {
        if (!MossProxy.iS(new Object[]{new Byte(hasMeeting ? (byte)1 : (byte)0)}, this,
                changeQuickRedirect, false, 36604, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            mainHandler.post(() -> {
                // The posted task makes its own check with a separate id before it touches the
                // flag.
                if (MossProxy.iS(new Object[]{new Byte(hasMeeting ? (byte)1 : (byte)0)}, this,
                        changeQuickRedirect, false, 36610, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Byte(hasMeeting ? (byte)1 : (byte)0)}, this,
                            changeQuickRedirect, false, 36610, new Class[]{Boolean.TYPE}, Void.TYPE);
                    return;
                }
                this.hasMeeting = hasMeeting;
                updateVcEntryView();
            });
        } else {
            MossProxy.aD(new Object[]{new Byte(hasMeeting ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false,
                    36604, new Class[]{Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Deferred counterpart of setPostPermission: the new value lands only when the posted task
     * runs.
     */
    public void updatePostPermission(boolean postable) {
        if (!MossProxy.iS(new Object[]{new Byte(postable ? (byte)1 : (byte)0)}, this,
                changeQuickRedirect, false, 36605, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            mainHandler.post(() -> {
                if (MossProxy.iS(new Object[]{new Byte(postable ? (byte)1 : (byte)0)}, this,
                        changeQuickRedirect, false, 36609, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Byte(postable ? (byte)1 : (byte)0)}, this,
                            changeQuickRedirect, false, 36609, new Class[]{Boolean.TYPE}, Void.TYPE);
                    return;
                }
                this.isPostAllowed = postable;
                updateVcEntryView();
            });
        } else {
            MossProxy.aD(new Object[]{new Byte(postable ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false,
                    36605, new Class[]{Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Swaps the idle icon and the animation asset at once without consulting hasMeeting or
     * isPostAllowed; the icon picked here stays until the next updateVcEntryView call redraws it
     * from all three flags.
     */
    public void setSecret(boolean isSecret) {
        if (!MossProxy.iS(new Object[]{new Byte(isSecret ? (byte)1 : (byte)0)}, this,
                changeQuickRedirect, false, 36606, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            this.isSecret = isSecret;
            iconImg.setImageResource(this.isSecret ? R.drawable.ic_chat_titlebar_vc_entry_idle_secret : R.drawable.ic_chat_titlebar_vc_entry_idle);
            animationView.setAnimation(this.isSecret ? "images/in_meeting_dark.json" : "images/in_meeting.json");
        } else {
            MossProxy.aD(new Object[]{new Byte(isSecret ? (byte)1 : (byte)0)}, this, changeQuickRedirect,
                    false, 36606, new Class[]{Boolean.TYPE}, Void.TYPE);
        }
    }

    /**
     * Stores the flag and redraws on the calling thread, so like any view change it belongs on the
     * thread that owns this view.
     */
    public void setPostPermission(boolean postable) {
        if (!MossProxy.iS(new Object[]{new Byte(postable ? (byte)1 : (byte)0)}, this,
                changeQuickRedirect, false, 36607, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            this.isPostAllowed = postable;
            updateVcEntryView();
        } else {
            MossProxy.aD(new Object[]{new Byte(postable ? (byte)1 : (byte)0)}, this, changeQuickRedirect,
                    false, 36607, new Class[]{Boolean.TYPE}, Void.TYPE);
        }
    }

    private void updateVcEntryView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36608, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36608, new Class[0], Void.TYPE);
            return;
        }
        // A running meeting overrides the other flags: the active icon shows whatever
        // isPostAllowed or isSecret hold, and the animation runs over it.
        if (hasMeeting()) {
            // 有会议
            iconImg.setImageResource(R.drawable.ic_chat_titlebar_vc_entry);
            animationView.setVisibility(View.VISIBLE);
            animationView.resumeAnimation();
        } else {
            // Without a meeting, permission is checked before secrecy; isPostAllowed=false gives
            // the disabled icon even when isSecret is true, while isPostAllowed=true with
            // isSecret=true gives the secret idle icon.
            if (!isPostAllowed) {
                iconImg.setImageResource(R.drawable.ic_chat_titlebar_vc_entry_disable);
            } else {
                iconImg.setImageResource(isSecret ? R.drawable.ic_chat_titlebar_vc_entry_idle_secret : R.drawable.ic_chat_titlebar_vc_entry_idle);
            }
            // INVISIBLE keeps the animation's space in the frame, and pausing stops it from
            // running while it is hidden.
            animationView.setVisibility(View.INVISIBLE);
            animationView.pauseAnimation();
        }
    }

    public boolean hasMeeting() {
        return hasMeeting;
    }

    /**
     * Reports the stored flag, which a still-pending updatePostPermission task has not yet
     * changed.
     */
    public boolean hasPermission() {
        return isPostAllowed;
    }
}
