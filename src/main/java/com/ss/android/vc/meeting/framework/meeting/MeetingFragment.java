/*
 * Base fragment for meeting screens. onAttach looks up the hosting context's meeting provider,
 * stores its InMeetingPresenter and registers this fragment as a meeting listener; when there is
 * no provider or no presenter, it removes the fragment and finishes the activity instead. Each
 * lifecycle callback then calls its super method and, only if a presenter was stored, the matching
 * underscore hook from IFragmentLife. Most callbacks are final, so subclasses act through those
 * hooks, which here only log. The meeting, its control, RTC object and floating window are all
 * reached through the stored presenter, and onDetach unregisters the listener.
 */
package com.ss.android.vc.meeting.framework.meeting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.entity.VideoChatCombinedInfo;
import com.ss.android.vc.meeting.framework.meeting.present.IFragmentLife;
import com.ss.android.vc.meeting.framework.meeting.present.MeetingProviderHelper;
import com.ss.android.vc.meeting.framework.statemachine.MessageArgs;
import com.ss.android.vc.meeting.module.base.MeetingControl;
import com.ss.android.vc.meeting.module.floatingwindow.GeneralFloatingWindow;
import com.ss.android.vc.meeting.newuiarch.presenter.InMeetingPresenter;

public class MeetingFragment extends Fragment implements IMeetingListener, IFragmentLife {

    // Redirect hook consulted by MossProxy before each method body
    public static IMoss changeQuickRedirect;

    /**
     * Simple class name followed by "@", e.g. "MeetingFragment@", used as the log tag.
     */
    private static final String TAG = MeetingFragment.class.getSimpleName() +"@";

    /**
     * Set only in onAttach when the provider supplies a presenter; while it is null, every
     * lifecycle callback runs only its super method and skips the underscore hook.
     */
    private InMeetingPresenter mRtcViewModel;

    /**
     * The fragment's view (as getView gives it), for the meeting screens that read their views
     * through it; throws IllegalStateException while there is none.
     */
    public View requireView() {
        View view = getView();
        // With the default onCreateView_, which returns null, getView stays null, so this throws
        // unless a subclass returns a view.
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    public final Meeting getMeeting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37064, new Class[0], Meeting.class)) {
            return (Meeting) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37064, new Class[0], Meeting.class);
        }
        // Only valid after a successful onAttach: before that, or when onAttach bailed out,
        // provideViewModel returns null and this call throws.
        return provideViewModel().getMeeting();
    }

    public final MeetingControl getMeetingControl() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37065, new Class[0], MeetingControl.class)) {
            return (MeetingControl) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37065, new Class[0], MeetingControl.class);
        }
        // Chains through getMeeting, so it has the same precondition and also throws if the
        // meeting is null.
        return getMeeting().getMeetingControl();
    }

    public final InMeetingPresenter provideViewModel() {
        // Returns the presenter stored in onAttach, or null before attach or when the provider had
        // none.
        return mRtcViewModel;
    }

    public final ByteRtc getByteRtc() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37066, new Class[0], ByteRtc.class)) {
            return (ByteRtc) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37066, new Class[0], ByteRtc.class);
        }
        // Same chain and precondition as getMeetingControl.
        return getMeeting().getByteRtc();
    }

    @Override
    public final void onAttach(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 37067, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 37067, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        super.onAttach(context);
        Logger.d(TAG, "onAttach");
        // Bails out if the context is not a meeting provider or its presenter is null; the
        // short-circuit makes sure provideViewModel is only called on a non-null provider.
        if (MeetingProviderHelper.toMeetingProvider(context) == null || MeetingProviderHelper.toMeetingProvider(context).provideViewModel() == null) {
            try {
                Logger.i(TAG, "onAttach remove fragment");
                // Any exception here, including one from a null fragment manager or a failed
                // commit, is caught and logged so that finishActivity still runs.
                getFragmentManager().beginTransaction().remove(this).commit();
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(TAG, "onAttach exception");
            }
            finishActivity(context);
            // Returning here leaves mRtcViewModel null, which makes every later callback skip its
            // hook.
            return;
        }
        mRtcViewModel = MeetingProviderHelper.toMeetingProvider(context).provideViewModel();
        // Registers so that onStateTransform receives meeting transitions; onDetach removes the
        // registration again.
        mRtcViewModel.addMeetingListener(this);
        // The subclass hook runs only after the presenter is stored and the listener is
        // registered.
        onAttach_(context);
    }

    private void finishActivity(Context context) {

        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 37068, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 37068, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        try {
            Activity activity = VCCommonUtils.getActivity(context);
            // When no Activity can be resolved from the context, nothing is finished and the
            // fragment simply stays without a presenter.
            if (activity != null) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37069, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37069, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // The super call above always runs; only the subclass hook depends on the presenter.
        if (mRtcViewModel == null) {
            return;
        }
        onCreate_(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 37070, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 37070, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        if (mRtcViewModel == null) {
            // Without a presenter the base Fragment behaviour is used, which gives no view.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // The default onCreateView_ returns null, so a subclass must override it to show any
        // layout.
        return onCreateView_(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 37071, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 37071, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        // Exactly one of the two runs: super on the fallback path, the hook when a presenter
        // exists.
        if (mRtcViewModel == null) {
            super.onViewCreated(view, savedInstanceState);
        } else {
            onViewCreated_(view, savedInstanceState);
        }
    }

    /**
     * Unlike most callbacks this is not final, so a subclass overriding it must call super to keep
     * the hook dispatch.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mRtcViewModel == null) {
            return;
        }
        onActivityCreated_(savedInstanceState);
    }


    @Override
    public final void onStart() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37072, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37072, new Class[0], Void.TYPE);
            return;
        }
        // Start, resume, pause and stop all call super first and then the hook, so the hook sees
        // the framework state already updated.
        super.onStart();
        if (mRtcViewModel == null) {
            return;
        }
        onStart_();
    }

    @Override
    public final void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37073, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37073, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        if (mRtcViewModel == null) {
            return;
        }
        onResume_();
    }

    @Override
    public final void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37074, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37074, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
        if (mRtcViewModel == null) {
            return;
        }
        onPause_();
    }

    @Override
    public final void onStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37075, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37075, new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        if (mRtcViewModel == null) {
            return;
        }
        onStop_();
    }

    @Override
    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37076, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37076, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
        if (mRtcViewModel == null) {
            return;
        }
        onDestroyView_();
    }

    @Override
    public final void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37077, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37077, new Class[0], Void.TYPE);
            return;
        }
        // Destroy reverses the usual order: the hook runs before super.onDestroy, while the
        // fragment is not yet marked destroyed.
        if (mRtcViewModel != null) {
            onDestroy_();
        }

        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37078, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37078, new Class[0], Void.TYPE);
            return;
        }
        super.onDetach();
        Logger.d(TAG, "onDetach");
        // Unregisters the listener before running onDetach_, so the hook no longer receives
        // transitions; mRtcViewModel itself keeps its value.
        if (provideViewModel() != null) {
            provideViewModel().removeMeetingListener(this);
        }
        if (mRtcViewModel == null) {
            return;
        }
        onDetach_();
    }

    public void sendEvent(int event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 37079, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 37079, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Events are dropped when there is no meeting; getMeeting is called again for the send, so
        // it must return the same meeting both times.
        if (getMeeting() != null) {
            // Every event sent from here is tagged with EVENT_ACTIVITY as its source, whatever the
            // caller.
            MessageArgs args = MessageArgs.create().setEvent(event).setEventSource(EventSource.EVENT_ACTIVITY);
            getMeeting().sendMessage(args);
        }
    }

    public GeneralFloatingWindow getGeneralFloatingWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37080, new Class[0], GeneralFloatingWindow.class)) {
            return (GeneralFloatingWindow) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37080, new Class[0], GeneralFloatingWindow.class);
        }
        // Each step of the chain must be non-null, otherwise this throws.
        return getMeetingControl().getFloatWindowControl().getGeneralFloatingWindow();
    }

    public boolean isValid() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37081, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37081, new Class[0], Boolean.TYPE);
        }
        // True only while the fragment is added and still has an activity; the result is logged on
        // every call.
        boolean isValid = isAdded()
                && getActivity() != null;
        Logger.i(TAG, "[isValid] isValid=" + isValid);
        return isValid;
    }

    @Override
    public void onStateTransform(int preState, int nextState, int event) {
        if (MossProxy.iS(new Object[]{new Integer(preState), new Integer(nextState), new Integer(event)}, this, changeQuickRedirect, false, 37082, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(preState), new Integer(nextState), new Integer(event)}, this, changeQuickRedirect, false, 37082, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Transitions are only logged here; subclasses override to react to them.
        Log.d(TAG, "onStateTransform prev " + preState + " next " + nextState + " event " + event);
    }

    /**
     * Combined-info and video-chat updates are ignored by default.
     */
    @Override
    public void onMeetingCombinedInfo(VideoChatCombinedInfo vcCombinedInfo) {

    }

    @Override
    public void onMeetingVideoChat(VideoChat videoChat) {

    }

    @Override
    public void onAttach_(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 37083, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 37083, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onAttach_");
    }

    @Override
    public void onCreate_(@Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37084, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37084, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onCreate_");
    }

    @Nullable
    @Override
    public View onCreateView_(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 37085, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 37085, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        Logger.i(TAG, "onCreateView_");
        return null;
    }

    @Override
    public void onViewCreated_(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 37086, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 37086, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onViewCreated_");
    }

    @Override
    public void onActivityCreated_(@Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37087, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37087, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "onActivityCreated_");
    }

    @Override
    public void onStart_() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37088, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37088, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "onStart_");
    }

    @Override
    public void onResume_() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37089, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37089, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "onResume_");
    }

    @Override
    public void onPause_() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37090, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37090, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "onPause_");
    }

    @Override
    public void onStop_() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37091, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37091, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "onStop_");
    }

    @Override
    public void onDestroyView_() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37092, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37092, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "onDestroyView_");
    }

    @Override
    public void onDestroy_() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37093, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37093, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "onDestroy_");
    }

    @Override
    public void onDetach_() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 37094, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 37094, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "onDetach_");
    }

}
