/*
 * Update banner with two panels: an info panel with an update prompt and a progress panel with a
 * download bar. showUpdateInfo and showProgress each show one panel and set the other to GONE, so
 * after either call exactly one is visible; before either call, visibility is whatever the layout
 * declares. setProgress moves the bar. Taps on the prompt or the close icon are logged and passed
 * on as onBannerClick and onBannerClose.
 */
package com.norriren.meeting.app.main.app.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.banner.base.IBannerClickEventListener;
import com.norriren.meeting.utils.NLog;
import com.ss.android.lark.main.R;

public class UpdateBannerView extends BaseBannerView {
    /**
     * The MossProxy checks in this class pass this field rather than the inherited mossRedirect.
     */
    public static IMoss mossRedirect8;
    private TextView updateText;
    private ImageView closeButton;
    private ViewGroup progressContainer;
    private ViewGroup infoContainer;
    private ProgressBar progressBar;
    private IBannerClickEventListener clickListener;


    public UpdateBannerView(@NonNull Context context) {
        this(context, null);
    }

    public UpdateBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    /**
     * Public, unlike the tip banner's initView; a second call attaches another copy of the layout
     * to this view.
     */
    public void initView() {
        if (MossProxy.iS(new Object[0], this, mossRedirect8, false, 7823, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect8, false, 7823, new Class[0], Void.TYPE);
            return;
        }
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.banner_update_layout, this, true);
        // Runs before bindClickListeners, which needs updateText and closeButton to be set.
        findViews(contentView);
        bindClickListeners();
    }

    private void bindClickListeners() {
        if (MossProxy.iS(new Object[0], this, mossRedirect8, false, 7824, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect8, false, 7824, new Class[0], Void.TYPE);
            return;
        }
        updateText.setOnClickListener(this::onUpdateClicked);
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    private void onUpdateClicked(View view) {
        if (MossProxy.iS(new Object[]{view}, this, mossRedirect8, false, 7830, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, mossRedirect8, false, 7830, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Logged before the null check, so the tap is recorded even when no listener is set.
        NLog.info("UpdateBanner", "[click] ClickToUpdateTv");
        if (clickListener != null) {
            clickListener.onBannerClick();
        }
    }

    private void onCloseClicked(View view) {
        if (MossProxy.iS(new Object[]{view}, this, mossRedirect8, false, 7829, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, mossRedirect8, false, 7829, new Class[]{View.class}, Void.TYPE);
            return;
        }
        NLog.info("UpdateBanner", "[click] mCloseUpdateBannerBt");
        if (clickListener != null) {
            clickListener.onBannerClose();
        }
    }


    private void findViews(View root) {
        if (MossProxy.iS(new Object[]{root}, this, mossRedirect8, false, 7825, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{root}, this, mossRedirect8, false, 7825, new Class[]{View.class}, Void.TYPE);
            return;
        }
        updateText = root.findViewById(R.id.tv_click_to_update);
        closeButton = root.findViewById(R.id.iv_bt_close_update_banner);
        infoContainer = root.findViewById(R.id.ll_update_info_container);
        progressContainer = root.findViewById(R.id.ll_update_progress_container);
        progressBar = root.findViewById(R.id.download_progress_bar);
    }

    public void setProgress(int progress) {
        if (MossProxy.iS(new Object[]{new Integer(progress)}, this, mossRedirect8, false, 7826, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(progress)}, this, mossRedirect8, false, 7826, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Only this method checks for null; showUpdateInfo and showProgress dereference their
        // containers directly and need findViews to have assigned them.
        if (progressBar != null) {
            // ProgressBar clamps the value to 0..max; with a max of 100, setProgress(40) fills 40
            // percent and setProgress(150) shows full.
            progressBar.setProgress(progress);
        }
    }

    public void showUpdateInfo() {
        if (MossProxy.iS(new Object[0], this, mossRedirect8, false, 7827, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect8, false, 7827, new Class[0], Void.TYPE);
            return;
        }
        // GONE frees the hidden panel's space in layout, unlike INVISIBLE.
        infoContainer.setVisibility(VISIBLE);
        progressContainer.setVisibility(GONE);
    }

    public void showProgress() {
        if (MossProxy.iS(new Object[0], this, mossRedirect8, false, 7828, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect8, false, 7828, new Class[0], Void.TYPE);
            return;
        }
        infoContainer.setVisibility(GONE);
        progressContainer.setVisibility(VISIBLE);
    }

    @Override
    public void setOnBannerClickListener(IBannerClickEventListener clickListener) {
        this.clickListener = clickListener;
    }
}
