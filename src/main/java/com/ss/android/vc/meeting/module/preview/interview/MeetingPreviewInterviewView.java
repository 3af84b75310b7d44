/*
 * Runs the preview screen for interview meetings, where the user must enter a nickname before
 * joining. When the view is set up, it shows the nickname field and fills it with the login
 * username, or leaves it empty when not logged in. A text watcher keeps the join button and the
 * empty-name hint in step with the field. Login state and username come from the delegate, and
 * join errors become a toast whose text depends on network availability.
 */
package com.ss.android.vc.meeting.module.preview.interview;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.vc.R;
import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.common.utils.VCNetworkUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseView;
import com.ss.android.vc.meeting.module.preview.ViewDependency;
import com.ss.android.vc.net.request.VcErrorResult;

public class MeetingPreviewInterviewView extends MeetingPreviewBaseView<IVCPreviewInterViewContract.IView.Delegate> implements
        IVCPreviewInterViewContract.IView {

    EditText mNicknameEt;
    TextView mAliasHintTv;


    MeetingPreviewInterviewView(BaseActivity activity, ViewDependency dependency) {
        super(activity, dependency);
    }

    @Override
    public void onViewInited() {
        super.onViewInited();
        mNicknameEt = mActivity.findViewById(R.id.et_alias_input);
        mAliasHintTv = mActivity.findViewById(R.id.tv_alias_hint);

        ViewGroup nicknameContainer = mActivity.findViewById(R.id.cl_nickname_container);
        nicknameContainer.setVisibility(View.VISIBLE);
        // The hint starts hidden even when the default nickname is empty. It first appears only
        // after an edit leaves the field empty.
        mAliasHintTv.setVisibility(View.GONE);
        mNicknameEt.setText(getDefaultNickName());
        // The button state is set once for the default text before the watcher is attached, so the
        // setText call above does not go through the watcher.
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
                // This runs after every edit, so the button and hint always reflect the current
                // text; an empty field disables join and shows the hint.
                updateJoinBtnStatus();
                if (TextUtils.isEmpty(mNicknameEt.getText())) {
                    mAliasHintTv.setVisibility(View.VISIBLE);
                } else {
                    mAliasHintTv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onLoadMeetingInfoSuccess(String meetingTopic) {
        mTitleEv.setText(trimInputMeetingTitle(meetingTopic));
    }

    @Override
    public void showJoinMeetingErrorToast(VcErrorResult vcErrorResult) {
        // Skipped when the error result says a toast was already shown. Otherwise a generic join
        // failure is shown when the network is up, and a no-connection message when it is down.
        if (!vcErrorResult.isToastShown) {
            if (VCNetworkUtils.isNetworkAvailable()) {
                LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_M_FailedToJoinMeeting);
            } else {
                LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_G_NoConnection);
            }
        }
    }

    private void updateJoinBtnStatus() {
        // Only zero length counts as empty here, so a nickname of just spaces still enables the
        // join button.
        if (TextUtils.isEmpty(mNicknameEt.getText())) {
            mMeetingBtn.setEnabled(false);
        } else {
            mMeetingBtn.setEnabled(true);
        }
    }

    @Override
    public boolean isLogin() {
        return mViewDelegate.isLogin();
    }

    @Override
    public String getLoginUsername() {
        return mViewDelegate.getLoginUsername();
    }

    public String getDefaultNickName() {
        // Logged-out users get an empty string, which leaves the join button disabled until they
        // type a name.
        if (isLogin()) {
            return getLoginUsername();
        }
        return "";
    }

    @Override
    public String getNickname() {
        // The field is null until onViewInited runs, so an empty name is returned before then.
        if (mNicknameEt != null) {
            return mNicknameEt.getText().toString();
        }
        return "";
    }
}
