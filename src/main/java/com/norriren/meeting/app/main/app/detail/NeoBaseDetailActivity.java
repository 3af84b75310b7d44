/*
 * Keeps a detail screen subscribed to the NeoChatterChangePush singleton for its whole lifetime:
 * onCreate adds the activity as a listener after the base setup, and onDestroy removes it after
 * the base teardown. Both chatter callbacks are empty here, so a subclass that overrides them is
 * the one that reacts to the pushes.
 */
package com.norriren.meeting.app.main.app.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.main.app.BaseActivity;
import com.norriren.meeting.component.chatter.IPushChatterChangeListener;
import com.norriren.meeting.component.chatter.NeoChatterChangePush;
import com.ss.android.lark.chat.entity.chatter.Chatter;

public class NeoBaseDetailActivity extends BaseActivity implements IPushChatterChangeListener {
    /**
     * Static, so one value is shared by every instance, and both MossProxy checks in this class
     * read it.
     */
    public static IMoss changeQuickRedirect;

    public NeoBaseDetailActivity() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When this check passes, the MossProxy call runs in place of the body, so the listener is
        // never added.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7952, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7952, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            // Each add here must be matched by the removal in onDestroy, or the singleton keeps
            // this activity as a listener after it is gone.
            NeoChatterChangePush.getInstance().addListener(this);
        }
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7953, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7953, new Class[0], Void.TYPE);
        } else {
            super.onDestroy();
            NeoChatterChangePush.getInstance().removeListener(this);
        }
    }

    /**
     * Calls the super implementation whose signature has the given hash code.
     */
    private Object proxySuper(String methodSignature, Object[] args) {
        int hashCode = methodSignature.hashCode();
        // One known signature hash routes to super.onDestroy and a second to super.onCreate with
        // args[0] cast to Bundle; any other signature calls nothing and returns null.
        if (hashCode != -1965464390) {
            if (hashCode != -151319751) {
                return null;
            }
            super.onCreate((Bundle) args[0]);
            return null;
        }
        super.onDestroy();
        return null;
    }

    @Override
    public void onPushMineChatterChanged(Chatter chatter) {
    }

    @Override
    public void onPushMineNameChanged(String name) {
    }
}
