/*
 * Blocking overlay that shows a titled loading status during a tenant switch. All three
 * constructors end in init, which builds the LKUIStatus on this view, so show and hide work right
 * after construction. The overlay swallows every touch event. Each method defers to MossProxy.aD
 * when MossProxy.iS returns true for its id.
 */
package com.ss.android.lark.tenant.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.norriren.component.ui.loading.LKUIStatus;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.tenant.R;
import com.ss.android.lark.utils.UIHelper;

public class TenantSwitchLoadingView extends FrameLayout {
    public static IMoss moss;
    /**
     * Built in init; show uses it without a null check, while hide checks for null first.
     */
    LKUIStatus status;

    public TenantSwitchLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public TenantSwitchLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TenantSwitchLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (MossProxy.iS(new Object[0], this, moss, false, 24865, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 24865, new Class[0], Void.TYPE);
            return;
        }
        status = new LKUIStatus.Builder(this).setTitle(UIHelper.getString(R.string.Lark_Legacy_SwitchTenateLoadingText)).build();
    }

    public void show() {
        if (MossProxy.iS(new Object[0], this, moss, false, 24866, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 24866, new Class[0], Void.TYPE);
            return;
        }
        status.show();
    }

    public void hide() {
        if (MossProxy.iS(new Object[0], this, moss, false, 24867, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 24867, new Class[0], Void.TYPE);
            return;
        }
        // Reads the field once into a local, so the null check and dismiss act on the same object.
        LKUIStatus status = this.status;
        if (status != null) {
            status.dismiss();
        }
    }

    // Consumes every touch so the screen underneath stays blocked while switching
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // super is never called, so this view's own children, including the status, receive no
        // touches either.
        return true;
    }
}
