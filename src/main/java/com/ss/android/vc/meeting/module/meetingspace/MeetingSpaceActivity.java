/*
 * Hosts the meeting-space page, which a MeetingSpacePresenter builds from the entry parameter
 * passed in the intent. startMe launches the activity with that parameter, and onCreate finishes
 * straight away if the parameter is missing. When the entry is in-meeting and the meeting is on
 * the call, the activity registers as a listener and marks the meeting's space control open.
 * onDestroy undoes both and destroys the presenter. The enter and exit animations follow the entry
 * source, and the back action follows the meeting's call state.
 */
package com.ss.android.vc.meeting.module.meetingspace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.base.activity.ActivityAnimationManager;
import com.ss.android.lark.base.fragment.BaseFragmentActivity;
import com.ss.android.vc.business.bytertc.meeting.ByteRTCMeetingActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.framework.manager.MeetingManager;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

public class MeetingSpaceActivity extends BaseFragmentActivity implements MeetingSpaceControl.IMeetingSpaceListener {
    private static final String TAG = MeetingSpaceActivity.class.getSimpleName();
    /**
     * Redirect hook read by each MossProxy.iS check here; when a check passes, MossProxy.aD runs
     * in place of the method's body.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Created in onCreate only after the intent check passes, so it is still null in onDestroy
     * when onCreate finished early.
     */
    private MeetingSpacePresenter mPresenter;
    /**
     * Set only for in-meeting entries, and stays null if the meeting id is unknown to
     * MeetingManager.
     */
    private Meeting mMeeting = null;

    /**
     * A null entry parameter stops the launch after logging. The context is not checked and must
     * be non-null, since startActivity is called on it.
     */
    public static void startMe(Context context, MeetingSpaceEntryParameter entryParameter){
        if(MossProxy.iS(new Object[]{context,entryParameter},null,changeQuickRedirect,true,38974,new Class[]{Context.class,MeetingSpaceEntryParameter.class},Void.TYPE)){
            MossProxy.aD(new Object[]{context,entryParameter},null,changeQuickRedirect,true,38974,new Class[]{Context.class,MeetingSpaceEntryParameter.class},Void.TYPE);
        }else{
            Logger.i(TAG, "[startMe] ...");

            if(entryParameter == null){
                Logger.i(TAG, "[startMe] parameter is null");
                return;
            }
            Intent intent = new Intent(context, MeetingSpaceActivity.class);
            intent.putExtra("parameter_ms_entry_data", entryParameter);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceActivity", "onCreate", true);
        // The redirect branch writes the trace end marker before returning, so the start marker
        // above is always closed.
        if(MossProxy.iS(new Object[]{savedInstanceState},this,changeQuickRedirect,false,38975,new Class[]{Bundle.class},Void.TYPE)){
            MossProxy.aD(new Object[]{savedInstanceState},this,changeQuickRedirect,false,38975,new Class[]{Bundle.class},Void.TYPE);
            ActivityAgent.onTrace("com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without the entry parameter there is nothing to show. The activity finishes and returns
        // before any listener or presenter is set up, and the trace end marker is still written on
        // this path.
        if(intent == null || intent.getParcelableExtra("parameter_ms_entry_data") == null){
            Logger.i(TAG, "[onCreate]intent or parameter is null");
            finish();
            ActivityAgent.onTrace("com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceActivity", "onCreate", false);
            return;
        }

        initViewModel();

        // Read again after the null check above, so entryParameter is non-null from here on.
        MeetingSpaceEntryParameter entryParameter = intent.getParcelableExtra("parameter_ms_entry_data");
        if(entryParameter.getPageFrom() == MeetingSpaceEntryParameter.MSPageSource.InMeeting){
            //MeetingSpace start is form InMeeting
            mMeeting = MeetingManager.getInstance().getMeeting(entryParameter.getAssociatedId());
            // The open flag is set only together with the listener registration. onDestroy clears
            // both whenever mMeeting is non-null.
            if (mMeeting != null && mMeeting.isOnTheCall()){
                mMeeting.getMeetingSpaceControl().addMeetingSpaceListener(this);
                mMeeting.getMeetingSpaceControl().isMeetingSpaceOpen = true;
            }
        }

        // create MS page by MeetingSpacePresenter
        mPresenter = new MeetingSpacePresenter(this, entryParameter);
        // The presenter is created last, after the meeting listener is wired, and destroyed in
        // onDestroy.
        mPresenter.create();
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceActivity", "onCreate", false);
    }

    @Override
    public ActivityAnimationManager.AnimationConfig getEnterAnimationConfig() {
        if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,38976,new Class[0],ActivityAnimationManager.AnimationConfig.class)){
            return (ActivityAnimationManager.AnimationConfig)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,38976,new Class[0],ActivityAnimationManager.AnimationConfig.class);
        }else{
            // In-meeting entries use activityEnterAnimIds; every other entry uses
            // slideRightAnimIds. The source is read from the intent again on each call.
            if(isFromInMeeting()){
                return new ActivityAnimationManager.AnimationConfig(ActivityAnimationManager.activityEnterAnimIds);
            }
            return new ActivityAnimationManager.AnimationConfig(ActivityAnimationManager.slideRightAnimIds);
        }
    }

    @Override
    public ActivityAnimationManager.AnimationConfig getExitAnimationConfig() {
        if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,38977,new Class[0],ActivityAnimationManager.AnimationConfig.class)){
            return (ActivityAnimationManager.AnimationConfig)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,38977,new Class[0],ActivityAnimationManager.AnimationConfig.class);
        }else{
            // Mirrors the enter choice: activityCloseAnimIds for in-meeting entries,
            // slideRightOutAnimIds otherwise.
            if(isFromInMeeting()){
                return new ActivityAnimationManager.AnimationConfig(ActivityAnimationManager.activityCloseAnimIds);
            }
            return new ActivityAnimationManager.AnimationConfig(ActivityAnimationManager.slideRightOutAnimIds);
        }
    }

    /**
     * Judges only the intent's entry source, not mMeeting. It therefore returns true for an
     * in-meeting entry even when the meeting was not found or is off the call.
     */
    private boolean isFromInMeeting(){
        if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,38978,new Class[0],Boolean.TYPE)){
            return ((Boolean)MossProxy.aD(new Object[0],this,changeQuickRedirect,false,38978,new Class[0],Boolean.TYPE)).booleanValue();
        }else{
            Intent intent = getIntent();
            if(intent != null){
                MeetingSpaceEntryParameter entryParameter = intent.getParcelableExtra("parameter_ms_entry_data");
                return entryParameter != null && entryParameter.getPageFrom() == MeetingSpaceEntryParameter.MSPageSource.InMeeting;
            }
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,38979,new Class[0],Void.TYPE)){
            MossProxy.aD(new Object[0],this,changeQuickRedirect,false,38979,new Class[0],Void.TYPE);
        }else{
            // While the meeting is still on the call, its call view is shown through
            // ByteRTCMeetingActivity before the normal back handling runs.
            if(mMeeting != null && mMeeting.isOnTheCall()){
                ByteRTCMeetingActivity.showExistOnTheCallView(mMeeting);
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,38980,new Class[0],Void.TYPE)){
            MossProxy.aD(new Object[0],this,changeQuickRedirect,false,38980,new Class[0],Void.TYPE);
        }else{
            // Undoes the listener registration and the open flag from onCreate before the
            // presenter is torn down.
            if (mMeeting != null){
                mMeeting.getMeetingSpaceControl().removeMeetingSpaceListener(this);
                mMeeting.getMeetingSpaceControl().isMeetingSpaceOpen = false;
            }
            // mPresenter is null when onCreate returned early, hence the check.
            if (mPresenter != null)
                mPresenter.destroy();
            super.onDestroy();
        }
    }

    @Override
    public void onCloseMeetingSpacePage() {
        if(MossProxy.iS(new Object[0],this,changeQuickRedirect,false,38981,new Class[0],Void.TYPE)){
            MossProxy.aD(new Object[0],this,changeQuickRedirect,false,38981,new Class[0],Void.TYPE);
        }else{
            // Called through the registered listener. finish leads to onDestroy, which does the
            // unregistering.
            Logger.i(TAG, "onCloseMeetingSpacePage");
            finish();
        }
    }

    private void initViewModel(){

    }

    /**
     * Picks a superclass method from the hash code of the given name. It calls onDestroy, or
     * onCreate with the first array element cast to a Bundle, or onBackPressed through the empty
     * last case that falls out of the switch. Any other name does nothing, and it returns null in
     * every case.
     */
    private Object proxySuper29a9(String paramString, Object[] paramArrayOfObject) {
        switch (paramString.hashCode()) {
            default:
                return null;
            case -1965464390:
                super.onDestroy();
                return null;
            case -151319751:
                super.onCreate((Bundle) paramArrayOfObject[0]);
                return null;
            case 2122377613:
        }
        super.onBackPressed();
        return null;
    }

    @Override
    public void onResume() {
        // onResume and onWindowFocusChanged only wrap the superclass call in start and end trace
        // markers.
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.android.vc.meeting.module.meetingspace.MeetingSpaceActivity", "onWindowFocusChanged", false);
    }
}
