/*
 * An item animator for a RecyclerView that fades removed rows out, and slides added rows up from
 * below while fading them in, each over 300 ms. For an addition, preAnimateAddImpl first makes the
 * row transparent and shifts it down by its own height, then animateAddImpl animates it back to no
 * offset and full opacity. Both paths use the base animator's interpolator and per-holder delays,
 * and pass the holder to a BaseItemAnimator listener so the base class can finish the item when
 * the animation ends.
 */
package com.ss.android.vc.meeting.module.subtitle;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

import jp.wasabeef.recyclerview.animators.BaseItemAnimator;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 消息到达时 item 的动效，从下往上弹出
 */
public class MessageAnimator extends BaseItemAnimator {
    public static IMoss changeQuickRedirect;

    @Override
    public void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 41243, new Class[]{RecyclerView.ViewHolder.class}, void.class)) {
            MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 41243, new Class[]{RecyclerView.ViewHolder.class}, void.class);
            return;
        }
        // Only alpha changes on removal, so the row fades in place without moving.
        ViewCompat.animate(holder.itemView)
                .alpha(0f)
                .setDuration(300L)
                .setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .setStartDelay(getRemoveDelay(holder)).start();
    }

    @Override
    public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 41244, new Class[]{RecyclerView.ViewHolder.class}, void.class)) {
            MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 41244, new Class[]{RecyclerView.ViewHolder.class}, void.class);
            return;
        }
        ViewCompat.setAlpha(holder.itemView, 0);
        // The row starts exactly one row height below its final slot. If it has not been laid out,
        // the height is 0 and the row only fades in.
        ViewCompat.setTranslationY(holder.itemView, holder.itemView.getHeight());
    }

    @Override
    public void animateAddImpl(final RecyclerView.ViewHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 41245, new Class[]{RecyclerView.ViewHolder.class}, void.class)) {
            MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 41245, new Class[]{RecyclerView.ViewHolder.class}, void.class);
            return;
        }
        // Reverses the start values from preAnimateAddImpl; for example, a 120px row rises 120px
        // while its alpha goes from 0 to 1.
        ViewCompat.animate(holder.itemView)
                .translationY(0)
                .alpha(1)
                .setDuration(300L)
                .setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }
}
