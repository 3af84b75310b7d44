/*
 * Main screen of the app. onCreate either hands the launch over to an entry flow and closes when
 * the dependency says the main page cannot be entered yet, or installs the Yoga layout factory and
 * a lifecycle observer and builds a FrameManager with a single MainFrame. The lifecycle callbacks
 * send codes 1, 2, 3 and 4 to NeoMainActivityObserver on create, resume, pause and destroy. New
 * intents that do not come from the launcher icon replace the current intent and go to the frame
 * manager. preloadUI fills MainLayoutCache, and onDestroy clears it. A MainModule must be built
 * before this activity starts, since onCreate reads its dependency.
 */
package com.norriren.meeting.app.main.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.facebook.yoga.android.YogaViewLayoutFactory;
import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.app.main.app.frame.IMainFrameDependency;
import com.norriren.meeting.app.main.app.frame.MainFrame;
import com.norriren.meeting.app.main.app.frame.MainFrameControl;
import com.norriren.meeting.mine.contactpoint.NeoMineContact;
import com.norriren.meeting.neolife.main.NeoMainActivityObserver;
import com.ss.android.lark.base.frame.FrameManager;
import com.ss.android.lark.base.frame.IFrame;
import com.ss.android.lark.utils.PackageChannelManager;

public class MainActivity extends BaseMainActivity implements IMainFrameDependency {

    public static IMoss changeQuickRedirect;
    private MainFrameControl mMainControl;

    @Override
    public void onCreate(Bundle bundle) {
        // Trace opened with true here; every return path below closes it with false.
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.MainActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 7743, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 7743, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.norriren.meeting.app.main.app.MainActivity", "onCreate", false);
            return;
        }
        // A link opened from outside the app (the VIEW filter) goes on as the extra that the home
        // reads, also through the entry, which hands the intent's extras on.
        if (getIntent().getData() != null) {
            getIntent().putExtra("extra_uri_from_link", getIntent().getData());
        }
        // Not ready for the main page: hand the intent over and close
        if (!MainModule.getDependency().canEnterMain()) {
            // super.onCreate still runs on this path because an activity that leaves onCreate
            // without it throws SuperNotCalledException; mFrameManager stays null.
            super.onCreate(bundle);
            MainModule.getDependency().startEntry(this, getIntent());
            finish();
            ActivityAgent.onTrace("com.norriren.meeting.app.main.app.MainActivity", "onCreate", false);
            return;
        }
        // The returned instance is not kept; the call only ensures the instance exists before the
        // page is built.
        NeoMineContact.getInstance();
        NeoMainActivityObserver.dispatchLifecycle(1);
        // Set before super.onCreate because a LayoutInflater accepts only one factory, so
        // installing this one first keeps it in place of any the superclass would install.
        LayoutInflater.from(this).setFactory(YogaViewLayoutFactory.getInstance());
        if(bundle != null) {
            // Removing the support library's saved fragment state before super.onCreate reads it
            // stops old fragments from being recreated after a restore, so the frame manager
            // builds pages fresh.
            bundle.remove("switch_fragment_with_anim");
            bundle.remove("android:support:fragments");
        }

        mMainControl = new MainFrameControl(this);
        // Added before super.onCreate, so the observer goes through the create event along with
        // the activity.
        getLifecycle().addObserver(mMainControl);

        super.onCreate(bundle);
        // Runs after super.onCreate, once the fragment manager that FrameManager relies on is
        // ready.
        initPageRouter();
        Log.e("channel", "channel "+ PackageChannelManager.getBuildPackageChannel(NeoAppContext.getAppBaseContext()));
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.MainActivity", "onCreate", false);
    }

    private void initPageRouter() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7744, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7744, new Class[0], Void.TYPE);
        } else {
            // One frame under key 4097, which is also the start key and the first active page;
            // onPageChanged then keeps mCurrentActivePage current for onPause and back handling.
            SparseArray<IFrame> frameSparseArray = new SparseArray<>();
            frameSparseArray.append(4097, new MainFrame());
            mCurrentActivePage = frameSparseArray.get(4097);
            mFrameManager = new FrameManager(this, new FrameManager.RouterListener() {
                @Override
                public void onPageChanged(IFrame frame) {
                    mCurrentActivePage = frame;
                }
            }, frameSparseArray, 4097);
            // An empty intent is passed, not getIntent(), so the launch intent's contents do not
            // reach the frame manager here.
            mFrameManager.handleIntent(new Intent());
        }
    }

    @Override
    public void onPause() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7745, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7745, new Class[0], Void.TYPE);
        } else {
            super.onPause();
            NeoMainActivityObserver.dispatchLifecycle(3);
        }
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.MainActivity", "onResume", true);
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7746, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7746, new Class[0], Void.TYPE);
            ActivityAgent.onTrace("com.norriren.meeting.app.main.app.MainActivity", "onResume", false);
        } else {
            super.onResume();
            NeoMainActivityObserver.dispatchLifecycle(2);
            ActivityAgent.onTrace("com.norriren.meeting.app.main.app.MainActivity", "onResume", false);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if(MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 7747, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 7747, new Class[]{Intent.class}, Void.TYPE);
        } else {
            super.onNewIntent(intent);
            // A launcher-icon tap while the activity exists leaves the current intent and page
            // alone; any other intent replaces getIntent() and is routed, if onCreate built a
            // frame manager.
            if(!this.fromDesktopIcon(intent)) {
                this.setIntent(intent);
                if(this.mFrameManager != null) {
                    this.mFrameManager.handleIntent(intent);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7748, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7748, new Class[0], Void.TYPE);
        } else {
            super.onDestroy();
            // Empties MainLayoutCache, which preloadUI fills using this activity, once the
            // activity is destroyed.
            MainLayoutCache.getInstance().clearCache();
            NeoMainActivityObserver.dispatchLifecycle(4);
        }
    }

    @Override
    public void preloadUI() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7749, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7749, new Class[0], Void.TYPE);
        } else {
            super.preloadUI();
            try {
                // Any Throwable is caught and logged, so a failed preload never breaks this
                // callback.
                MainLayoutCache.getInstance().getMainView(MainActivity.this, false);
            } catch (Throwable e) {
                com.ss.android.lark.log.Log.e("BaseMainActivity@", "preloadUI: " + e.getMessage());
            }
        }
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // No MossProxy check here; the callback is only wrapped in trace calls.
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.MainActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.MainActivity", "onWindowFocusChanged", false);
    }
}
