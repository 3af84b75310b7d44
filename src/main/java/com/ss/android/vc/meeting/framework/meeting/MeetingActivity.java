/*
 * Hosts an in-meeting screen by binding the activity to one meeting through a lazily created
 * InMeetingPresenter, then forwarding each lifecycle callback to an empty underscore hook such as
 * onCreate_ or onStart_ that subclasses fill in. In onCreate, a restore that carries saved
 * fragment state, or a meeting that cannot be found, sets isSurvived to false and finishes the
 * activity; that flag then gates every hook and the app-lifecycle observer registration.
 * syncLifeState pushes the state tracked by LifecycleActivity into the meeting. When the activity
 * stops or the app leaves the foreground, it tries to move the meeting into a floating window, and
 * onStop falls back to a fast-entry dialog.
 */
package com.ss.android.vc.meeting.framework.meeting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.floatbubble.FloatBubblePermission;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatCombinedInfo;
import com.ss.android.vc.meeting.framework.meeting.present.IActivityLife;
import com.ss.android.vc.meeting.framework.meeting.present.IMeetingProvider;
import com.ss.android.vc.meeting.module.base.FragmentBackHandler;
import com.ss.android.vc.meeting.module.fastentry.IVideoChatFastEntry;
import com.ss.android.vc.meeting.module.fastentry.VideoChatFastEntryManager;
import com.ss.android.vc.meeting.module.floatingwindow.FloatWindowAutoNav;
import com.ss.android.vc.meeting.module.floatingwindow.MeetingActivityStateMonitor;
import com.ss.android.vc.meeting.module.lifecycle.IVcLifecycleObserver;
import com.ss.android.vc.meeting.module.lifecycle.VcAppLifecCycleObserver;
import com.ss.android.vc.meeting.module.lifecycle.VcAppStateInfo;
import com.ss.android.vc.meeting.newuiarch.presenter.InMeetingPresenter;

public class MeetingActivity extends LifecycleActivity implements IMeetingLifecycle, IMeetingListener,
        IActivityLife, IMeetingProvider, IVcLifecycleObserver {

    public static IMoss changeQuickRedirect;

    private static final String TAG = MeetingActivity.class.getSimpleName() + "@";
    private String mMeetingId;
    /**
     * Created on the first provideViewModel call and reused for the life of the activity; every
     * meeting lookup in this class goes through it.
     */
    private InMeetingPresenter mRtcViewModel;

    /**
     * Key under which the support FragmentActivity stores fragment state in the saved-instance
     * Bundle; clearFragmentRestore inspects it and nulls it out.
     */
    private static final String FRAGMENTS_TAG = "android:support:fragments";
    /**
     * Set twice in onCreate, first by clearFragmentRestore and then by init. When false, every
     * underscore hook and the app-lifecycle observer registration is skipped, though destroy()
     * still runs in onDestroy.
     */
    private boolean isSurvived = true;

    /**
     * Binds the presenter to meetingId and registers this activity as its meeting listener before
     * checking the result. It returns false when the presenter yields no Meeting, which makes
     * onCreate finish the activity; the listener is added even on that path.
     */
    public boolean init(String meetingId) {
        // As in LifecycleActivity, a true MossProxy.iS makes the method return the result of
        // MossProxy.aD unchanged and skip its body; every method here carries the same guard.
        if (MossProxy.iS(new Object[]{meetingId}, this, changeQuickRedirect, false, 37029, new Class[]{String.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{meetingId}, this, changeQuickRedirect, false, 37029, new Class[]{String.class}, Boolean.TYPE);
        }

        // Logs the field rather than the argument; when called from onCreate, both hold the same
        // id.
        Logger.i(TAG, "meetingId " + mMeetingId);
        provideViewModel().init(meetingId);
        provideViewModel().addMeetingListener(this);

        if (getMeeting() == null) {
            Logger.i(TAG, "meeting null!!!");
            return false;
        }

        return true;
    }

    /**
     * Releases the presenter. onDestroy calls this whether or not the activity survived, so a
     * presenter created during a failed init is destroyed too.
     */
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37030, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37030, new Class[0], Void.TYPE);
            return;
        }

        Logger.i(TAG, "destroy");

        if (provideViewModel() != null) {
            provideViewModel().destroy();
        }

    }

    /**
     * Looks up whatever fragment currently sits in the container_bytertc view; the result is null
     * if none has been added.
     */
    public Fragment getMeetFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37031, new Class[0], Fragment.class)) {
            return (Fragment) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37031, new Class[0], Fragment.class);
        }
        return getSupportFragmentManager().findFragmentById(R.id.container_bytertc);
    }

    public IVideoChatFastEntry getMeetFastEntry() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37032, new Class[0], IVideoChatFastEntry.class)) {
            return (IVideoChatFastEntry) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37032, new Class[0], IVideoChatFastEntry.class);
        }
        // The instanceof test on its own already rejects null, and a fragment that does not
        // implement IVideoChatFastEntry also yields null.
        if (getMeetFragment() != null && getMeetFragment() instanceof IVideoChatFastEntry) {
            return (IVideoChatFastEntry) getMeetFragment();
        }
        return null;
    }


    /**
     * 检测状态恢复
     *
     * @param savedInstanceState 恢复的状态
     * @return true, 界面可正常进入，false，销毁
     */
    private boolean clearFragmentRestore(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37033, new Class[]{Bundle.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37033, new Class[]{Bundle.class}, Boolean.TYPE);
        }

        // A null Bundle, as on a fresh launch, or a Bundle without FRAGMENTS_TAG returns true. If
        // saved fragment state is present, it is replaced with null and false is returned, so
        // onCreate finishes the activity. Any exception while reading is logged and also treated
        // as true.
        try {
            if (savedInstanceState != null) {
                Object savedFragmentState = savedInstanceState.get(FRAGMENTS_TAG);
                if (savedFragmentState != null) {
                    Logger.i(TAG, "clearFragmentRestore fase");
                    // Must happen before super.onCreate reads the same Bundle, which is why
                    // onCreate calls this method first.
                    savedInstanceState.putParcelable(FRAGMENTS_TAG, null);
                    return false;
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "clearFragmentRestore exception");
            e.printStackTrace();
        }

        Logger.i(TAG, "clearFragmentRestore true");
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37034, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37034, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }

        isSurvived = clearFragmentRestore(savedInstanceState);
        Logger.i(TAG, "onCreate-1 " + isSurvived);
        // LifecycleActivity records ON_CREATE and calls syncLifeState here, before init has bound
        // a meeting; syncLifeState skips the push when getMeeting() returns null.
        super.onCreate(savedInstanceState);

        if (!isSurvived) {
            // super.finish() goes through LifecycleActivity.finish, marking the state ON_DESTROY,
            // and bypasses any subclass override of finish. Returning here keeps init and
            // onCreate_ from running.
            super.finish();
            return;
        }

        // The meeting id comes from the launching Intent; a missing extra gives null, which is
        // passed to init unchanged.
        mMeetingId = getIntent().getStringExtra("key_meeing_id");
        isSurvived = init(mMeetingId);
        Logger.i(TAG, "onCreate-2 " + isSurvived);
        if (isSurvived) {
            onCreate_(savedInstanceState);
        } else {
            super.finish();
        }
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37035, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37035, new Class[0], Void.TYPE);
            return;
        }

        Logger.i(TAG, "onResume " + isSurvived);
        super.onResume();
        if (isSurvived) {
            onResume_();
        }
    }

    @Override
    public void onStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37036, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37036, new Class[0], Void.TYPE);
            return;
        }

        Logger.i(TAG, "onStart " + isSurvived);
        super.onStart();
        if (isSurvived) {
            onStart_();
            // Registration happens on every start of a surviving activity and is undone only in
            // onDestroy.
            VcAppLifecCycleObserver.inst().addObserver(this);
        }
    }

    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37037, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37037, new Class[0], Void.TYPE);
            return;
        }

        Logger.i(TAG, "onPause " + isSurvived);
        super.onPause();
        if (isSurvived) {
            onPause_();
        }
    }

    @Override
    public void onStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37038, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37038, new Class[0], Void.TYPE);
            return;
        }

        Logger.i(TAG, "onStop " + isSurvived);
        super.onStop();
        if (isSurvived) {
            onStop_();
            MeetingActivityStateMonitor.inst().onStopMonitor(this);
            // When auto navigation to the floating window applies, navFloatWindow is tried first.
            // If it declines because the float bubble permission is missing or the meeting is
            // idle, a fast-entry dialog for the meeting is shown and the activity finishes.
            if (FloatWindowAutoNav.isFloatWidnowAutoNav(this)) {
                // 主动切换到悬浮窗
                if (!navFloatWindow()) {
                    VideoChatFastEntryManager.getInstance().showFastEntryDialog(getMeeting());
                    finish();
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37039, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37039, new Class[0], Void.TYPE);
            return;
        }

        Logger.i(TAG, "onDestroy " + isSurvived);
        // destroy() runs before the hooks and regardless of isSurvived. super.onDestroy comes
        // last, so LifecycleActivity records and syncs ON_DESTROY only after the presenter has
        // been destroyed.
        destroy();
        if (isSurvived) {
            onDestroy_();
            VcAppLifecCycleObserver.inst().removeObserver(this);
        }

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 37040, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 37040, new Class[]{Intent.class}, Void.TYPE);
            return;
        }

        Logger.i(TAG, "onNewIntent " + isSurvived);
        super.onNewIntent(intent);
        if (isSurvived) {
            onNewIntent_(intent);
        }
    }

    /**
     * Implements the LifecycleActivity hook by copying mLifeState into the current Meeting; with
     * no meeting, the value is only logged.
     */
    void syncLifeState() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37041, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37041, new Class[0], Void.TYPE);
            return;
        }

        if (getMeeting() != null) {
            getMeeting().setLifecycleState(mLifeState);
        }
        Logger.i(TAG, "[syncLifeState] mLifeState=" + mLifeState);
    }

    @Override
    public void onStateTransform(int prevState, int currentState, int what) {
        if (MossProxy.iS(new Object[]{new Integer(prevState), new Integer(currentState), new Integer(what)}, this, changeQuickRedirect, false, 37042, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(prevState), new Integer(currentState), new Integer(what)}, this, changeQuickRedirect, false, 37042, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }

        Logger.i(TAG, "onStateTransform prev " + prevState + " next " + currentState + " event " + what);
    }

    /**
     * Synchronized lazy creation, so concurrent first callers get the same presenter; it never
     * returns null.
     */
    @Override
    public synchronized InMeetingPresenter provideViewModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37043, new Class[0], InMeetingPresenter.class)) {
            return (InMeetingPresenter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37043, new Class[0], InMeetingPresenter.class);
        }

        if (mRtcViewModel == null) {
            mRtcViewModel = new InMeetingPresenter();
        }
        return mRtcViewModel;
    }

    public Meeting getMeeting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37044, new Class[0], Meeting.class)) {
            return (Meeting) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37044, new Class[0], Meeting.class);
        }

        // Nothing is cached: each call asks the presenter, so the result follows whatever the
        // presenter currently holds.
        return provideViewModel().getMeeting();
    }

    public String getMeetingId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37045, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37045, new Class[0], String.class);
        }

        // Returns an empty string rather than null when the presenter has no meeting facade.
        return provideViewModel().getMeetingFacade() == null ? "" : provideViewModel().getMeetingFacade().getMeetingId();
    }

    public Meeting.DisplayMode getDisplayMode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37046, new Class[0], Meeting.DisplayMode.class)) {
            return (Meeting.DisplayMode) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37046, new Class[0], Meeting.DisplayMode.class);
        }

        return provideViewModel().getMeetingFacade().getDisplayMode();
    }

    /**
     * Empty, so video-chat and combined-info updates are ignored at this level unless a subclass
     * overrides them.
     */
    @Override
    public void onMeetingVideoChat(VideoChat videoChat) {
    }

    @Override
    public void onMeetingCombinedInfo(VideoChatCombinedInfo info) {
    }

    /**
     * Subclass hooks, each run only when isSurvived is true. All of them except onDestroy_ run
     * after the matching super call, while onDestroy_ runs before super.onDestroy.
     */
    public void onCreate_(@Nullable Bundle savedInstanceState) {

    }

    public void onStart_() {

    }

    public void onResume_() {
    }

    public void onPause_() {
    }

    public void onStop_() {
    }

    public void onDestroy_() {
    }

    public void onNewIntent_(Intent intent) {
    }

    @Override
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37047, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37047, new Class[0], Void.TYPE);
            return;
        }

        // super.onBackPressed is not called, so back presses are handled only by
        // FragmentBackHandler on the support fragment manager, and the default back behaviour
        // never closes the activity.
        FragmentBackHandler.handlerBackPress(getSupportFragmentManager());
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        if (MossProxy.iS(new Object[]{outState, outPersistentState}, this, changeQuickRedirect, false, 37048, new Class[]{Bundle.class, PersistableBundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{outState, outPersistentState}, this, changeQuickRedirect, false, 37048, new Class[]{Bundle.class, PersistableBundle.class}, Void.TYPE);
            return;
        }

        Logger.i(TAG, "onSaveInstanceState");
        // Only logs and delegates; the one-Bundle overload used in ordinary saves is not
        // overridden here.
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37049, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37049, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }

        Logger.i(TAG, "onRestoreInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Empty here. navFloatWindow calls it just before finishing, so the actual switch is whatever
     * a subclass puts in this method.
     */
    public void turnToFloatingWindowMode() {
    }

    public void initWinConfig() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37050, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37050, new Class[0], Void.TYPE);
            return;
        }

        // Clears the fullscreen flag yet requests a layout-fullscreen decor, so the status bar
        // stays visible while content is laid out behind it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Bar colours need API 21 or later; older devices keep their default colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 导航栏黑色，状态栏透明
            getWindow().setNavigationBarColor(Color.BLACK);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Keeps the screen on and lets the window show over the lock screen, dismiss the keyguard
        // and turn the screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    @Override
    public void onAppLifecycleChanged(@NonNull VcAppStateInfo oldAppState, @NonNull VcAppStateInfo newAppState) {
        if (MossProxy.iS(new Object[]{oldAppState, newAppState}, this, changeQuickRedirect, false, 37051, new Class[]{VcAppStateInfo.class, VcAppStateInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{oldAppState, newAppState}, this, changeQuickRedirect, false, 37051, new Class[]{VcAppStateInfo.class, VcAppStateInfo.class}, Void.TYPE);
            return;
        }

        Logger.i(TAG, "onAppLifecycleChanged oldState " + oldAppState.isAppFront + " " + newAppState.isAppFront);
        // Only the move to the background acts. The return value of navFloatWindow is ignored, so
        // unlike onStop there is no fast-entry fallback here.
        if (!newAppState.isAppFront) {
            navFloatWindow();
        }
    }

    private boolean navFloatWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37052, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37052, new Class[0], Boolean.TYPE);
        }

        // Both conditions must hold: the float bubble permission and a non-idle meeting. On
        // success, finish runs after turnToFloatingWindowMode and goes through LifecycleActivity,
        // which marks the state ON_DESTROY; on failure, nothing changes and false tells onStop to
        // fall back.
        if (FloatBubblePermission.hasPermission(this) && !getMeeting().isIdle()) {
            turnToFloatingWindowMode();
            finish();
            Logger.i(TAG, "onStop goto floatwindow");
            return true;
        }

        return false;
    }

}
