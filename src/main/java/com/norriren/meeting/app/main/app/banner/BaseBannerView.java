/*
 * Abstract FrameLayout base for banners: setData stores a BannerModel, and the id and content
 * getters read from it, with fallbacks while no model is set. Subclasses supply the layout and the
 * click listener, and the view itself serves as the banner's view.
 */
package com.norriren.meeting.app.main.app.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.banner.base.BannerModel;
import com.norriren.meeting.component.banner.base.IBanner;

// Abstract base class for banner views backed by a BannerModel.
public abstract class BaseBannerView extends FrameLayout implements IBanner {
    public static IMoss mossRedirect;

    /**
     * Package-private so subclasses in this package can read it; it stays null until setData, and
     * setData(null) clears it.
     */
    BannerModel model;

    public BaseBannerView(@NonNull Context context) {
        super(context);
    }

    public BaseBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setData(BannerModel model) {
        this.model = model;
    }

    @Override
    public int getBannerId() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 7816, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, mossRedirect, false, 7816, new Class[0], Integer.TYPE);
        }
        // Without a model the id is 0, so callers cannot tell an unset banner from one whose model
        // id is 0.
        return model != null ? model.getId() : 0;
    }

    public String getContent() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 7817, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossRedirect, false, 7817, new Class[0], String.class);
        }
        return model != null ? model.getContent() : "";
    }

    @Override
    public View getView() {
        return this;
    }
}
