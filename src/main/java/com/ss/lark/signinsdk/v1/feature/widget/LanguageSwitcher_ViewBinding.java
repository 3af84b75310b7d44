/*
 * Binds and releases the two views of a LanguageSwitcher for ButterKnife. The constructors look up
 * the label and arrow by id and write them into the target's fields. unbind clears those fields
 * once.
 */
package com.ss.lark.signinsdk.v1.feature.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

public class LanguageSwitcher_ViewBinding implements Unbinder {
    public static IMoss changeQuickRedirect;
    private LanguageSwitcher target;

    /**
     * Uses the switcher itself as the view to search, since its layout is inflated into it.
     */
    @UiThread
    public LanguageSwitcher_ViewBinding(LanguageSwitcher target) {
        this(target, target);
    }

    @UiThread
    public LanguageSwitcher_ViewBinding(LanguageSwitcher target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or has the wrong type; the quoted
        // field name goes into that error.
        target.mLanguageLabel = Utils.findRequiredViewAsType(source, R.id.language, "field 'mLanguageLabel'", TextView.class);
        target.mArrowView = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrowView'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46883, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46883, new Class[0], Void.TYPE);
            return;
        }
        LanguageSwitcher target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mLanguageLabel = null;
            target.mArrowView = null;
        }
    }
}
