/*
 * Tells the frame system how to show MainFragment. It names the fragment class, creates a fresh
 * instance that carries the given arguments, gives slide-right enter and exit animations and a
 * fixed frame type, and hands intent extras back through a callback. Only getFragmentClassName,
 * createFragment and dispatchIntentExtras check MossProxy first; the three int getters return
 * constants directly.
 */
package com.norriren.meeting.app.main.app.frame;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.main.app.fragment.MainFragment;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.base.frame.FrameFragment;
import com.ss.android.lark.base.frame.FrameManager;
import com.ss.android.lark.base.frame.IFrame;
import com.ss.android.lark.main.R;

/**
 * MainFragment管理类，用于创建 MainFragment
 */
public class MainFrame implements IFrame {
    // Hotfix redirect; when set, calls may be routed through MossProxy
    public static IMoss changeQuickRedirect;

    @Override
    public String getFragmentClassName() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8034, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8034, new Class[0],
                    String.class);
        }
        // Returns the fully qualified name, for example
        // com.norriren.meeting.app.main.app.fragment.MainFragment.
        return MainFragment.class.getName();
    }

    @Override
    public FrameFragment createFragment(Bundle arguments, FrameManager frameManager) {
        if (MossProxy.iS(new Object[]{arguments, frameManager}, this, changeQuickRedirect, false, 8035,
                new Class[]{Bundle.class, FrameManager.class}, FrameFragment.class)) {
            return (FrameFragment) MossProxy.aD(new Object[]{arguments, frameManager}, this, changeQuickRedirect,
                    false, 8035, new Class[]{Bundle.class, FrameManager.class}, FrameFragment.class);
        }
        FrameFragment fragment = MainFragment.instance();
        // Arguments are attached before the fragment is returned, because a fragment's arguments
        // can't be set once it is added and its state is saved.
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getEnterAnimation() {
        return R.anim.slide_right_in;
    }

    @Override
    public int getExitAnimation() {
        return R.anim.slide_right_out;
    }

    @Override
    public int getFrameType() {
        return 4097;
    }

    @Override
    public void dispatchIntentExtras(Intent data, IGetDataCallback<Bundle> callback) {
        if (MossProxy.iS(new Object[]{data, callback}, this, changeQuickRedirect, false, 8036,
                new Class[]{Intent.class, IGetDataCallback.class}, void.class)) {
            MossProxy.aD(new Object[]{data, callback}, this, changeQuickRedirect, false, 8036,
                    new Class[]{Intent.class, IGetDataCallback.class}, void.class);
            return;
        }
        // The callback is answered at once on the caller's thread. getExtras() gives null when the
        // intent has no extras, and that null is passed through as the result.
        callback.onSuccess(data.getExtras());
    }
}
