/*
 * A banner view that inflates its own layout into itself, shows a model's text, icon and optional
 * close button, and forwards taps on the text and the close button to a single click listener.
 * Construction already inflates and binds the child views, so setData can be called on any
 * constructed instance. The listener can be set before or after setData, and taps are ignored
 * while no listener is set.
 */
package com.norriren.meeting.component.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.R;
import com.norriren.meeting.component.banner.base.BannerModel;
import com.norriren.meeting.component.banner.base.IBanner;
import com.norriren.meeting.component.banner.base.IBannerClickEventListener;

public class PromotionBannerView extends FrameLayout implements IBanner {
    public static IMoss moss;
    private ImageView closeView;
    /**
     * Holds a single listener: setting a new one replaces the old, and setting null stops
     * forwarding.
     */
    private IBannerClickEventListener clickListener;
    private ImageView iconView;
    private TextView contentView;
    /**
     * The last model passed to setData. It stays null until then, and getBannerId and getContent
     * handle that case.
     */
    private BannerModel bannerModel;

    public PromotionBannerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Both constructors end in initView, so the child views exist once construction returns.
     */
    public PromotionBannerView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public void initView() {
        if (MossProxy.iS(new Object[0], this, moss, false, 8609, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 8609, new Class[0], Void.TYPE);
        } else {
            // Attaching the layout to this view makes it a child of this FrameLayout, so the
            // returned root is this view and bindViews searches within it.
            bindViews(LayoutInflater.from(getContext()).inflate(R.layout.layout_promotion_banner, this, true));
        }
    }

    private void bindViews(View view) {
        if (MossProxy.iS(new Object[]{view}, this, moss, false, 8610, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, moss, false, 8610, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The views are looked up by id in the inflated layout; setData relies on these fields
        // being set.
        this.iconView = (ImageView) view.findViewById(R.id.iv_info_icon);
        this.contentView = (TextView) view.findViewById(R.id.tv_click_banner_text);
        this.closeView = (ImageView) view.findViewById(R.id.iv_bt_close_banner);
        // Both click handlers read clickListener when the tap happens, not at bind time, so a
        // listener set later still receives taps.
        this.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PromotionBannerView.this.onContentClicked(view);
            }
        });
        this.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PromotionBannerView.this.onCloseClicked(view);
            }
        });
    }

    /**
     * Does nothing when no listener is set.
     */
    private void onContentClicked(View view) {
        IBannerClickEventListener iBannerClickEventListener;
        if (MossProxy.iS(new Object[]{view}, this, moss, false, 8615, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, moss, false, 8615, new Class[]{View.class}, Void.TYPE);
        } else if ((iBannerClickEventListener = this.clickListener) != null) {
            iBannerClickEventListener.onBannerClick();
        }
    }

    private void onCloseClicked(View view) {
        IBannerClickEventListener iBannerClickEventListener;
        if (MossProxy.iS(new Object[]{view}, this, moss, false, 8614, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, moss, false, 8614, new Class[]{View.class}, Void.TYPE);
        } else if ((iBannerClickEventListener = this.clickListener) != null) {
            iBannerClickEventListener.onBannerClose();
        }
    }

    @Override
    public void setOnBannerClickListener(IBannerClickEventListener iBannerClickEventListener) {
        this.clickListener = iBannerClickEventListener;
    }

    @Override
    public void setData(BannerModel model) {
        // Keeps the model for getBannerId and getContent before updating the child views.
        if (MossProxy.iS(new Object[]{model}, this, moss, false, 8611, new Class[]{BannerModel.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{model}, this, moss, false, 8611, new Class[]{BannerModel.class}, Void.TYPE);
            return;
        }
        this.bannerModel = model;
        // Empty or null content leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(model.getContent())) {
            this.contentView.setText(model.getContent());
        }
        // ALARM and QUESTION get their own icons; any other type falls back to the info icon.
        switch (model.getIconType()) {
            case ALARM:
                this.iconView.setImageResource(R.drawable.icon_alarm);
                break;
            case QUESTION:
                this.iconView.setImageResource(R.drawable.icon_maybe);
                break;
            default:
                this.iconView.setImageResource(R.drawable.icon_info);
                break;
        }
        // Uses GONE rather than INVISIBLE, so a banner that cannot be closed gives up the close
        // icon's space.
        if (model.isClosable()) {
            this.closeView.setVisibility(View.VISIBLE);
        } else {
            this.closeView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getBannerId() {
        // Returns 0 when setData has not been called yet.
        if (MossProxy.iS(new Object[0], this, moss, false, 8612, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, moss, false, 8612, new Class[0], Integer.TYPE)).intValue();
        }
        BannerModel model = this.bannerModel;
        if (model == null) {
            return 0;
        }
        return model.getId();
    }

    @Override
    public View getView() {
        return this;
    }

    public String getContent() {
        // Returns an empty string before any model is set; after that, the model's content as is,
        // which can differ from the shown text when that content was empty.
        if (MossProxy.iS(new Object[0], this, moss, false, 8613, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, moss, false, 8613, new Class[0], String.class);
        }
        BannerModel model = this.bannerModel;
        if (model != null) {
            return model.getContent();
        }
        return "";
    }
}
