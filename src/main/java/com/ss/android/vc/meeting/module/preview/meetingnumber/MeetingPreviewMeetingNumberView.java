/*
 * Runs the preview screen for joining a meeting by number. It shows a number field and a nickname
 * field, and keeps the join button enabled only while both hold usable input. onViewInited fills
 * the fields from the delegate's number, login status and username, and must run before the other
 * methods use the nickname field or the input manager. Every edit to either field, and each update
 * through updateMeetingNumber or checkNicknameUpdate, re-runs updateJoinBtnStatus. Join results
 * come in through showJoinMeetingFailToast and showJoinMeetingErrorToast, which pick a toast and
 * may close the preview and log an entry-fail event.
 */
package com.ss.android.vc.meeting.module.preview.meetingnumber;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jaredrummler.android.device.DeviceName;
import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.lark.desktopmode.utils.DesktopUtil;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.vc.R;
import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCNetworkUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseView;
import com.ss.android.vc.meeting.module.preview.ViewDependency;
import com.ss.android.vc.meeting.module.preview.view.MeetingNoEditText;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.statistics.event.MeetingEntryFailEvent;

public class MeetingPreviewMeetingNumberView
        extends MeetingPreviewBaseView<IVCPreviewMeetingNumberContract.IView.Delegate>
        implements IVCPreviewMeetingNumberContract.IView {

    /**
     * The companion _ViewBinding class sets this and tipTv, and unbind sets them back to null.
     */
    @BindView(R.id.et_meeting_no)
    protected MeetingNoEditText meetingNoEv;
    @BindView(R.id.tv_tips)
    protected TextView tipTv;
    /**
     * Looked up by id in onViewInited rather than bound, so it stays null until then; getNickname
     * and checkNicknameUpdate guard against that.
     */
    EditText mNicknameEt;
    TextView mAliasHintTv;

    MeetingPreviewMeetingNumberView(BaseActivity activity, ViewDependency dependency) {
        super(activity, dependency);
    }

    @Override
    public void onViewInited() {
        super.onViewInited();
        View numberInputView = mActivity.findViewById(R.id.layout_meeting_number_input);
        mNicknameEt = mActivity.findViewById(R.id.et_alias_input);
        mAliasHintTv = mActivity.findViewById(R.id.tv_alias_hint);

        numberInputView.setVisibility(View.VISIBLE);

        // Outside desktop mode the number field gets the base view's global layout listener; in
        // desktop mode it is never registered.
        if (!DesktopUtil.isDesktopMode(mActivity)) {
            meetingNoEv.getViewTreeObserver().addOnGlobalLayoutListener(getGlobalLayoutListener());
        }

        // Any edit to the number hides the invalid-number tip shown by onInvalidMeetingNumber and
        // re-checks the button.
        meetingNoEv.setMeetingNoInputListener(() -> {
            tipTv.setVisibility(View.INVISIBLE);
            updateJoinBtnStatus();

            if (!TextUtils.isEmpty(meetingNoEv.getMeetingNo())) {
                updateJoinBtnStatus();
            }
        });

        // Prefills the number from the delegate; a null or empty value leaves the field untouched.
        String number = ((IVCPreviewMeetingNumberContract.IView.Delegate) mViewDelegate).getMeetingNumber();
        setMeetingNumber(number);

        // The nickname field is still empty here, so the button stays disabled until it is
        // re-checked below, after the default nickname is filled in.
        updateJoinBtnStatus();

        // Fetches the input method service only if the base view has not already set it;
        // hideSoftInput does nothing while it is null.
        if (inputManager == null) {
            inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        mActivity.findViewById(R.id.cl_nickname_container).setVisibility(View.VISIBLE);
        mAliasHintTv.setVisibility(View.GONE);
        // The default nickname is set before the watcher is attached, so this first fill does not
        // run the alias hint logic.
        mNicknameEt.setText(getDefaultNickName());
        updateJoinBtnStatus();
        mNicknameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty nickname disables join and shows the alias hint, and any text hides the
                // hint again.
                updateJoinBtnStatus();
                if (TextUtils.isEmpty(mNicknameEt.getText())) {
                    mAliasHintTv.setVisibility(View.VISIBLE);
                } else {
                    mAliasHintTv.setVisibility(View.GONE);
                }
            }
        });
    }

    private static final String TAG = "MeetingPreviewMeetingNumberView";

    private void setMeetingNumber(String number) {
        if (!TextUtils.isEmpty(number)) {
            Logger.i(TAG, "join meeting by meeting number: " + number);
            meetingNoEv.setText(formatMeetingNumber(number));
            updateJoinBtnStatus();
        }
    }

    // Splits runs of nine digits into groups of three separated by spaces
    private String formatMeetingNumber(String number) {
        // For example "123456789" becomes "123 456 789", while "1234567890" gives "123 456 7890"
        // because only the first nine digits match. A string with no run of nine digits comes back
        // unchanged.
        return number.replaceAll("(\\d{3})(\\d{3})(\\d{3})", "$1 $2 $3");
    }

    private void updateJoinBtnStatus() {
        // Enabled only when the custom field reports a valid number and the nickname is non-empty;
        // every other combination disables the button.
        if (meetingNoEv.hasValidMeetingNoInput()) {
            if (TextUtils.isEmpty(mNicknameEt.getText())) {
                mMeetingBtn.setEnabled(false);
            } else {
                mMeetingBtn.setEnabled(true);
            }
        } else {
            mMeetingBtn.setEnabled(false);
        }
    }

    @Override
    public void onKeyborardStateChanged(boolean isShowKeyboard) {
        super.onKeyborardStateChanged(isShowKeyboard);
    }

    @Override
    public boolean isLogin() {
        return ((IVCPreviewMeetingNumberContract.IView.Delegate) mViewDelegate).isLogin();
    }

    @Override
    public String getLoginUsername() {
        return ((IVCPreviewMeetingNumberContract.IView.Delegate) mViewDelegate).getLoginUsername();
    }

    /**
     * A logged-in user gets their account username, and anyone else gets the device model name
     * from the DeviceName library.
     */
    public String getDefaultNickName() {
        if (isLogin()) {
            return getLoginUsername();
        } else {
            return DeviceName.getDeviceName();
        }
    }

    @Override
    public String getNickname() {
        // Returns an empty string until onViewInited has looked up the field.
        if (mNicknameEt != null) {
            return mNicknameEt.getText().toString();
        } else {
            return "";
        }
    }

    @Override
    public void onInvalidMeetingNumber() {
        // The tip stays visible until the next edit of the number field hides it.
        tipTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPostResume() {
        // Reopens the keyboard on the number field when the field is empty or the keyboard was
        // showing. The 500 ms post on the field's handler lets resume finish first.
        if (TextUtils.isEmpty(meetingNoEv.getText()) || mIsKeyboardShowing) {
            meetingNoEv.postDelayed(() -> {
                showKeyBoard(meetingNoEv);
            }, 500);
        }
    }

    @Override
    public void hideSoftInput() {
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(meetingNoEv.getWindowToken(), 0);
        }
    }

    @Override
    public String getMeetingNoEvString() {
        return meetingNoEv.getMeetingNo();
    }

    @Override
    public void showJoinMeetingFailToast(JoinMeetingResponse info, String meetingNumber) {
        Context context = VcContextDeps.getAppContext();

        // Most failure types show their own toast, close the preview and log a join_room
        // entry-fail event with a reason label. An invalid number keeps the page open and shows
        // the tip instead. An uncertified number hands off to login without closing, and SUCCESS
        // does nothing.
        switch (info.type) {
            case TENANT_IN_BLACKLIST: {
                LKUIToast.show(context, R.string.View_G_BlacklistCallsMeetingsUnavailable);
                dismissPreviewPage();
                MeetingEntryFailEvent.sendMeetingEntry("join_room", meetingNumber, "black_list");
                break;
            }
            case MEETING_NUMBER_INVALID: {
                onInvalidMeetingNumber();
                MeetingEntryFailEvent.sendMeetingEntry("join_room", meetingNumber, "meeting_id_overdue");
                break;
            }
            case PARTICIPANT_LIMIT_EXCEED: {
                LKUIToast.show(context, R.string.View_M_CapacityReachedAlternative);
                dismissPreviewPage();
                MeetingEntryFailEvent.sendMeetingEntry("join_room", meetingNumber, "meeting_user_full");
                break;
            }

            case VERSION_LOW: {
                // Offers the upgrade dialog when a newer build exists and otherwise only tells the
                // user to update; the preview closes in both cases.
                if (VideoChatModuleDependency.getAppUpgradeDependency().isHasNewVersion()) {
                    showAppUpgradeConfirmDialog();
                } else {
                    LKUIToast.show(context, R.string.View_G_UpdateToUse);
                }
                dismissPreviewPage();
                MeetingEntryFailEvent.sendMeetingEntry("join_room", meetingNumber, "version_not_available");
                break;
            }

            case MEETING_LOCKED: {
                LKUIToast.show(context, R.string.View_M_MeetingLocked);
                dismissPreviewPage();
                MeetingEntryFailEvent.sendMeetingEntry("join_room", meetingNumber, "meeting_locked");
                break;
            }
            case MEETING_NUMBER_NOT_CERTIFICATED: {
                VideoChatModuleDependency.getLoginDependency().loginPreiview();
                break;
            }
            case SUCCESS:
                break;
            // An incompatible version, and any type not listed, closes the preview without logging
            // an entry-fail event.
            case VERSION_INCOMPATIBLE: {
                LKUIToast.show(context, R.string.View_N_CouldntJoinThisMeeting);
                dismissPreviewPage();
                break;
            }

            default: {
                LKUIToast.show(context, R.string.View_M_FailedToJoinMeeting);
                dismissPreviewPage();
            }
        }
    }

    @Override
    public void showJoinMeetingErrorToast(VcErrorResult vcError) {
        // Returns early when the error has already produced its own toast, so no second toast
        // appears.
        if (vcError.isToastShown) {
            return;
        }

        // Shows a generic failure message when the network is up and a no-connection message when
        // it is down.
        if (VCNetworkUtils.isNetworkAvailable()) {
            LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_M_FailedToJoinMeeting);
        } else {
            LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_G_NoConnection);
        }
    }

    @Override
    public void updateMeetingNumber(String meetingNumber) {
        Logger.i(TAG, "updateMeetingNumber: " + meetingNumber);
        setMeetingNumber(meetingNumber);
    }

    @Override
    public void checkNicknameUpdate() {
        if (mNicknameEt != null) {
            // Replaces whatever the user typed with the current default name, and this also fires
            // the text watcher.
            mNicknameEt.setText(getDefaultNickName());
            updateJoinBtnStatus();
        }
    }
}
