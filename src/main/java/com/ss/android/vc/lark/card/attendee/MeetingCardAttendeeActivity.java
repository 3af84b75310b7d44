/*
 * Hosts the meeting card attendee screen: onCreate sets the layout and hands the launching intent
 * to a MeetingCardAttendeePresenter, and onDestroy destroys that presenter again. The activity
 * also acts as the view's dependency. It binds the view's fields to its own layout through
 * ButterKnife, closes itself on a title-left click and opens a contact profile when an attendee is
 * clicked. Most methods first check MossProxy.iS and, when it returns true, run MossProxy.aD
 * instead of their own body and return early.
 */
package com.ss.android.vc.lark.card.attendee;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.base.fragment.BaseFragmentActivity;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.vc.R;
import com.ss.android.vc.dependency.VideoChatModuleDependency;

public class MeetingCardAttendeeActivity extends BaseFragmentActivity implements MeetingCardAttendeeView.ViewDependency {

    /**
     * These are the route path and the intent extra keys. MeetingCardAttendeeModel reads the three
     * extras back, treating participant ids and types as parallel arrays matched by index.
     */
    public static final String PATH_MEETING_CARD_ATTENDEE = "/videochat/card/attendee";
    public static final String EXTRA_PARTICIPANT_IDS = "extra.participant_ids";
    public static final String EXTRA_PARTICIPANT_TYPES = "extra.participant_types";
    public static final String EXTRA_CREATOR_ID = "extra.creator.id";

    public static IMoss changeQuickRedirect;

    private MeetingCardAttendeePresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Trace start and end calls come in pairs, and the early-return branch below also sends
        // the closing call, so neither exit leaves the trace open.
        ActivityAgent.onTrace("com.ss.android.vc.lark.card.attendee.MeetingCardAttendeeActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36566, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 36566, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.android.vc.lark.card.attendee.MeetingCardAttendeeActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout is set before the presenter is built, so the views that injectView binds from
        // this activity already exist.
        setContentView(R.layout.activity_videochat_card_attendee);
        mPresenter = new MeetingCardAttendeePresenter(this, getIntent(), this);
        mPresenter.create();
        ActivityAgent.onTrace("com.ss.android.vc.lark.card.attendee.MeetingCardAttendeeActivity", "onCreate", false);
    }


    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36567, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36567, new Class[0], Void.TYPE);
            return;
        }
        // mPresenter is still null if onCreate returned through its early MossProxy branch, so it
        // is checked before destroy is called.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void injectView(MeetingCardAttendeeView view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 36568, new Class[]{MeetingCardAttendeeView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 36568, new Class[]{MeetingCardAttendeeView.class}, Void.TYPE);
            return;
        }
        // Binds the view object's annotated fields to views looked up in this activity's content.
        ButterKnife.bind(view, this);
    }

    // VIEW DEPENDENCY

    @Override
    public void onTitleLeftClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36569, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36569, new Class[0], Void.TYPE);
            return;
        }
        finish();
    }

    @Override
    public void onAttendeeItemClick(OpenChatter chatter) {
        if (MossProxy.iS(new Object[]{chatter}, this, changeQuickRedirect, false, 36570, new Class[]{OpenChatter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{chatter}, this, changeQuickRedirect, false, 36570, new Class[]{OpenChatter.class}, Void.TYPE);
            return;
        }
        // Hands the clicked chatter and this activity to the module dependency, which starts the
        // contacts profile screen.
        VideoChatModuleDependency.getDependency().startContactsProfileActivity(this, chatter);
    }

    // Lets patched code call the super implementations of onCreate and onDestroy.
    private Object proxySuperedd7(String methodName, Object[] args) {
        // Dispatches on the name's hashCode. One value calls super.onDestroy, another calls
        // super.onCreate with args[0] cast to Bundle, and any other name calls nothing; every path
        // returns null.
        int hashCode = methodName.hashCode();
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
    public void onResume() {
        // Only tracing wraps the superclass call here and in onWindowFocusChanged; neither method
        // has a MossProxy branch.
        ActivityAgent.onTrace("com.ss.android.vc.lark.card.attendee.MeetingCardAttendeeActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.android.vc.lark.card.attendee.MeetingCardAttendeeActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.android.vc.lark.card.attendee.MeetingCardAttendeeActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.android.vc.lark.card.attendee.MeetingCardAttendeeActivity", "onWindowFocusChanged", false);
    }
}
