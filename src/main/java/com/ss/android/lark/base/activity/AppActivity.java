/*
 * Extends BaseFragmentActivity with two empty hooks, preloadUI and preloadData, for subclasses to
 * override.
 */
package com.ss.android.lark.base.activity;

import com.bytedance.moss.IMoss;
import com.ss.android.lark.base.fragment.BaseFragmentActivity;

public class AppActivity extends BaseFragmentActivity {

    public static IMoss changeQuickRedirect;

    public void preloadUI() {

    }

    public void preloadData() {

    }
}
