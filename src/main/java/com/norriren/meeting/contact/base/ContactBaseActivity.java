/*
 * Base activity for contact screens; it registers with ContactDataObserver for its lifetime and
 * applies the light immersive page style on creation.
 */
package com.norriren.meeting.contact.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.utils.ImmersiveUtils;

public abstract class ContactBaseActivity extends AppCompatActivity implements ContactDataObserver.ContactDataListener {
    public static IMoss changeQuickRedirect;

    /**
     * Empty default for the ContactDataListener callback; subclasses override it to handle the
     * notification.
     */
    @Override
    public void notifyDataSetChanged() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8925, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8925, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Added here and removed in onDestroy, so registration lasts exactly as long as the
        // activity.
        ContactDataObserver.addListener(this);
        ImmersiveUtils.showImmersivePageLight(this);
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8926, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8926, new Class[0], Void.TYPE);
            return;
        }
        ContactDataObserver.removeListener(this);
        super.onDestroy();
    }
}
