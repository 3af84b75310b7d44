/*
 * Notification tip banner: the constructors inflate its layout into the view, find the close icon
 * and the open-setting text, and wire both to one listener. A tap on the close icon calls
 * onBannerClose and a tap on the text calls onBannerClick. Taps before setOnBannerClickListener,
 * or after it is given null, do nothing.
 */
package com.norriren.meeting.app.main.app.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.banner.base.IBannerClickEventListener;
import com.ss.android.lark.main.R;

public class NotificationTipBannerView extends BaseBannerView {
    /**
     * The MossProxy checks in this class pass this field rather than the inherited mossRedirect.
     */
    public static IMoss mossRedirect7;

    private TextView openSettingText;
    private ImageView closeButton;

    private IBannerClickEventListener clickListener;

    public NotificationTipBannerView(@NonNull Context context) {
        // Passes null attributes so both constructors share the same inflate and bind path.
        this(context, null);
    }

    public NotificationTipBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        if (MossProxy.iS(new Object[0], this, mossRedirect7, false, 7818, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect7, false, 7818, new Class[0], Void.TYPE);
            return;
        }
        // Attaching to this FrameLayout makes inflate return this view itself, so the lookups
        // below search this banner's own children.
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.banner_notification_tip, this, true);
        // Must run before bindClickListeners, which dereferences both fields; reversing the order
        // would throw a NullPointerException.
        findViews(contentView);
        bindClickListeners();
    }

    private void bindClickListeners() {
        if (MossProxy.iS(new Object[0], this, mossRedirect7, false, 7819, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect7, false, 7819, new Class[0], Void.TYPE);
            return;
        }
        closeButton.setOnClickListener(this::onCloseClicked);
        openSettingText.setOnClickListener(this::onOpenSettingClicked);
    }

    private void onCloseClicked(View view) {
        if (MossProxy.iS(new Object[]{view}, this, mossRedirect7, false, 7822, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, mossRedirect7, false, 7822, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The listener is read at click time, so setting it after construction still takes effect
        // for later taps.
        if (clickListener != null) {
            clickListener.onBannerClose();
        }
    }

    private void onOpenSettingClicked(View view) {
        if (MossProxy.iS(new Object[]{view}, this, mossRedirect7, false, 7821, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, mossRedirect7, false, 7821, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (clickListener != null) {
            clickListener.onBannerClick();
        }
    }

    private void findViews(View root) {
        if (MossProxy.iS(new Object[]{root}, this, mossRedirect7, false, 7820, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{root}, this, mossRedirect7, false, 7820, new Class[]{View.class}, Void.TYPE);
            return;
        }
        openSettingText = root.findViewById(R.id.tv_notification_banner_open_setting);
        closeButton = root.findViewById(R.id.iv_notification_banner_close);
    }

    @Override
    public void setOnBannerClickListener(IBannerClickEventListener clickListener) {
        this.clickListener = clickListener;
    }
}
