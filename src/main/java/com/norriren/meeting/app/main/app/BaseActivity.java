/*
 * Base activity that applies the light immersive page style once the framework's own onCreate has
 * finished.
 */
package com.norriren.meeting.app.main.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.utils.ImmersiveUtils;

public abstract class BaseActivity extends AppCompatActivity {
    public static IMoss changeQuickRedirect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When MossProxy.iS returns true, MossProxy.aD gets the same arguments and the rest of
        // onCreate, super.onCreate included, is skipped.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7710, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7710, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        ImmersiveUtils.showImmersivePageLight(BaseActivity.this);
    }

}
