/*
 * Keeps a top spacer row sized to the title bar and, when the network is down, also shows a
 * no-network banner beneath it. bindData sets the final state at once from the current network
 * level. updateNetViewVisibility instead animates between the two states by growing or shrinking
 * the row's minimum height over ANIMATION_DURATION milliseconds. The single mNetAnimator field is
 * the shared state: a new transition cancels any running one first, and that transition's end or
 * cancel callback snaps the height to its final value and clears the field.
 */
package com.ss.android.vc.meeting.module.tab.main.viewholder;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.android.vc.VideoChatModule;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.dependency.VCNetworkLevel;
import com.ss.android.vc.meeting.module.tab.interfaces.IVcTabMainRvClickListener;
import com.ss.android.vc.meeting.module.tab.main.VcMainTabItemModel;

/**
 * VideoChat：占位符ViewHolder
 */
public class PlaceHolderViewHolder extends AbstractVcViewHolder {

    public static IMoss changeQuickRedirect;

    /**
     * Length in milliseconds of each show or hide transition.
     */
    private final int ANIMATION_DURATION = 300;
    /**
     * Extra height in pixels the banner adds to the row, converted from 48 dp when the holder is
     * built.
     */
    private final int NET_VIEW_HEIGHT = VCCommonUtils.dp2px(48.0);

    private View mNoNetView;
    /**
     * The running transition, or null when none is in progress; the end and cancel callbacks reset
     * it to null.
     */
    private ValueAnimator mNetAnimator;

    public PlaceHolderViewHolder(View itemView) {
        super(itemView);
        mNoNetView = itemView.findViewById(R.id.layout_no_net);
    }

    /**
     * 绑定数据，根据当前网络状态设置高度
     * @param data             绑定数据
     * @param listener  点击回调
     */
    @Override
    public void bindData(VcMainTabItemModel data, IVcTabMainRvClickListener listener) {
        if (MossProxy.iS(new Object[]{data, listener}, this, changeQuickRedirect, false, 41530,
                new Class[]{VcMainTabItemModel.class, IVcTabMainRvClickListener.class}, void.class)) {
            MossProxy.aD(new Object[]{data, listener}, this, changeQuickRedirect, false, 41530,
                    new Class[]{VcMainTabItemModel.class, IVcTabMainRvClickListener.class}, void.class);
            return;
        }
        // Only NET_UNAVAILABLE counts as offline; any other level counts as having a network and
        // hides the banner.
        boolean hasNet = VideoChatModule.getDependency().getWschannelDependency().getCurNetWorkLevel() != VCNetworkLevel.NET_UNAVAILABLE;

        if (hasNet){
            mNoNetView.setVisibility(View.GONE);
            // Minimum height rather than a fixed height is set, so the row never drops below the
            // title bar; with no network it also reserves NET_VIEW_HEIGHT for the banner.
            itemView.setMinimumHeight(ViewHolderFactory.TITLE_BAR_HEIGHT);
        } else {
            mNoNetView.setVisibility(View.VISIBLE);
            itemView.setMinimumHeight(ViewHolderFactory.TITLE_BAR_HEIGHT + NET_VIEW_HEIGHT);
        }
    }

    /**
     * 更新无网络提示view是否显示
     * @param hasNetWork    是否显示无网络提示框
     */
    public void updateNetViewVisibility(final boolean hasNetWork){
        // Despite the parameter name, true starts the show-banner transition and false the hide
        // one. Each branch runs only when the banner's isShown state differs, so a repeated call
        // with the same value does nothing. isShown is also false while the row or a parent is not
        // visible or not attached.
        if (MossProxy.iS(new Object[]{new Byte(hasNetWork ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                41531, new Class[]{boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(hasNetWork ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    41531, new Class[]{boolean.class}, void.class);
            return;
        }
        // 当前无网，需要显示第一行的layout
        if (hasNetWork && !mNoNetView.isShown()){
            // Any running transition is cancelled so two animators never write the height at once;
            // its cancel callback snaps the height to that transition's end value and clears the
            // field before the new animator is assigned.
            if (mNetAnimator != null){
                mNetAnimator.cancel();
            }
            // Animates a percentage from 0 to 100, and each frame sets the height to
            // TITLE_BAR_HEIGHT plus that share of NET_VIEW_HEIGHT; with a 144-pixel banner, 50
            // gives 50 * 144 / 100 = 72 extra pixels.
            mNetAnimator = ValueAnimator.ofInt(0, 100);
            mNetAnimator.setDuration(ANIMATION_DURATION);
            mNetAnimator.addUpdateListener(valueAnimator -> {
                if (MossProxy.iS(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 41533,
                        new Class[]{ValueAnimator.class}, void.class)) {
                    MossProxy.aD(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 41533,
                            new Class[]{ValueAnimator.class}, void.class);
                    return;
                }
                int value = (int) valueAnimator.getAnimatedValue();
                // Multiplying before dividing by 100 keeps precision; dividing value by 100 first
                // would give 0 for every frame below 100.
                itemView.setMinimumHeight(ViewHolderFactory.TITLE_BAR_HEIGHT + (value * NET_VIEW_HEIGHT /100));
            });
            mNetAnimator.addListener(new Animator.AnimatorListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onAnimationStart(Animator animator) {
                    if (MossProxy.iS(new Object[]{animator}, this, changeQuickRedirect, false, 41534,
                            new Class[]{Animator.class}, void.class)) {
                        MossProxy.aD(new Object[]{animator}, this, changeQuickRedirect, false, 41534,
                                new Class[]{Animator.class}, void.class);
                        return;
                    }
                    // The banner is made visible as the animation starts so it is revealed while
                    // the row grows.
                    mNoNetView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (MossProxy.iS(new Object[]{animator}, this, changeQuickRedirect, false, 41535,
                            new Class[]{Animator.class}, void.class)) {
                        MossProxy.aD(new Object[]{animator}, this, changeQuickRedirect, false, 41535,
                                new Class[]{Animator.class}, void.class);
                        return;
                    }
                    // End and cancel both land on the full offline height, so the row ends in the
                    // same state however the animation stops.
                    itemView.setMinimumHeight(ViewHolderFactory.TITLE_BAR_HEIGHT + NET_VIEW_HEIGHT);
                    mNetAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    if (MossProxy.iS(new Object[]{animator}, this, changeQuickRedirect, false, 41536,
                            new Class[]{Animator.class}, void.class)) {
                        MossProxy.aD(new Object[]{animator}, this, changeQuickRedirect, false, 41536,
                                new Class[]{Animator.class}, void.class);
                        return;
                    }
                    itemView.setMinimumHeight(ViewHolderFactory.TITLE_BAR_HEIGHT + NET_VIEW_HEIGHT);
                    mNetAnimator = null;
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            mNetAnimator.start();
        }

        // 当前有网，需要隐藏第一行的Layout
        if (!hasNetWork && mNoNetView.isShown()){
            if (mNetAnimator != null){
                mNetAnimator.cancel();
            }
            // Runs the percentage back from 100 to 0, shrinking the row toward the title bar
            // height.
            mNetAnimator = ValueAnimator.ofInt(100, 0);
            mNetAnimator.setDuration(ANIMATION_DURATION);
            mNetAnimator.addUpdateListener(valueAnimator -> {
                if (MossProxy.iS(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 41532,
                        new Class[]{ValueAnimator.class}, void.class)) {
                    MossProxy.aD(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 41532,
                            new Class[]{ValueAnimator.class}, void.class);
                    return;
                }
                int value = (int) valueAnimator.getAnimatedValue();
                itemView.setMinimumHeight(ViewHolderFactory.TITLE_BAR_HEIGHT + (value * NET_VIEW_HEIGHT /100));
            });
            mNetAnimator.addListener(new Animator.AnimatorListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (MossProxy.iS(new Object[]{animator}, this, changeQuickRedirect, false, 41537,
                            new Class[]{Animator.class}, void.class)) {
                        MossProxy.aD(new Object[]{animator}, this, changeQuickRedirect, false, 41537,
                                new Class[]{Animator.class}, void.class);
                        return;
                    }
                    itemView.setMinimumHeight(ViewHolderFactory.TITLE_BAR_HEIGHT);
                    // The banner stays visible while the row shrinks and is hidden only once the
                    // height is back to the title bar.
                    mNoNetView.setVisibility(View.GONE);
                    mNetAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    if (MossProxy.iS(new Object[]{animator}, this, changeQuickRedirect, false, 41538,
                            new Class[]{Animator.class}, void.class)) {
                        MossProxy.aD(new Object[]{animator}, this, changeQuickRedirect, false, 41538,
                                new Class[]{Animator.class}, void.class);
                        return;
                    }
                    // Cancel leaves the same hidden state as a normal end.
                    itemView.setMinimumHeight(ViewHolderFactory.TITLE_BAR_HEIGHT);
                    mNoNetView.setVisibility(View.GONE);
                    mNetAnimator = null;
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            mNetAnimator.start();
        }
    }

}
