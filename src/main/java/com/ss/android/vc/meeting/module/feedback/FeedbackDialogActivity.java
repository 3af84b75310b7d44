/*
 * Shows the rating form for the call passed in the intent, keeps the chosen quality and the ticked
 * reason keys in one set per reason tab, and on submit packs them into a FeedbackBean that goes
 * with the call to FeedbackDialog before the screen closes. The reason lists come from
 * FeedbackDialog's singleton each time the adapter asks, so mShowScreenShare decides both which
 * list the recycler shows and which set a tap changes. Submit stays disabled until good or bad is
 * picked, and the tabs show only when screen-share reasons exist.
 */
package com.ss.android.vc.meeting.module.feedback;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.vc.R;
import com.ss.android.vc.common.base.VcBaseActivity;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.FeedbackBean;
import com.ss.android.vc.entity.FeedbackData;
import com.ss.android.vc.entity.FeedbackReasons;
import com.ss.android.vc.entity.VideoChat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The rating asked after a call: good or bad, and for a bad one the reasons, about audio and
 * video or about the shared screen, that FeedbackDialog holds, with a comment.
 */
public class FeedbackDialogActivity extends VcBaseActivity {
    private static final String TAG = "FeedbackDialogActivity";

    /**
     * Assigned only by ButterKnife.bind in onCreate; nothing else here sets these views.
     */
    TextView mFeedBackAwesome;
    TextView mFeedBackBad;
    View mFeedBackHint;
    View mFeedBackBody;
    TextView mComment;
    TextView confirmBtn;
    RecyclerView mRecyclerView;
    LinearLayout feedbackContainer;
    TextView feedbackTitle;
    MeetingFeedbackSelector screenShareTab;
    MeetingFeedbackSelector videoChatTab;
    LinearLayout feedbackTypeContainer;
    View feedbackPartingLine;

    private Unbinder mUnbinder;
    private VideoChat mVideoChat;
    /**
     * Null until good or bad is tapped; submit does nothing while it is null.
     */
    private FeedbackBean.Quality mQuality;
    private boolean mShowScreenShare;
    /**
     * LinkedHashSet keeps tick order and drops duplicates; both sets survive tab switches, so
     * ticks on both tabs are sent.
     */
    private final Set<String> mVideoKeys = new LinkedHashSet<>();
    private final Set<String> mScreenKeys = new LinkedHashSet<>();
    private final ReasonAdapter mAdapter = new ReasonAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vc_feedback_dialog);
        mUnbinder = ButterKnife.bind(this);
        // If the intent has no call, the feedback carries a null id.
        mVideoChat = (VideoChat) getIntent().getSerializableExtra(FeedbackDialog.VIDEO_CHAT_INFO);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Without screen-share reasons the tabs and divider are gone and only the audio-video list
        // can be reached.
        boolean hasScreenReasons = !isEmpty(FeedbackDialog.getInstance().getScreenShareReasons());
        feedbackTypeContainer.setVisibility(hasScreenReasons ? View.VISIBLE : View.GONE);
        feedbackPartingLine.setVisibility(hasScreenReasons ? View.VISIBLE : View.GONE);
        mFeedBackBody.setVisibility(View.GONE);
        mFeedBackHint.setVisibility(View.GONE);
        confirmBtn.setEnabled(false);
        new SoftKeyboardState(this).setOnKeyboardStateChangedListener((isShown, keyboardHeight) ->
                feedbackTitle.setVisibility(isShown ? View.GONE : View.VISIBLE));
        // Starts on the audio-video tab; this also loads the adapter's list.
        showType(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Good hides the reasons and shows the hint; ticked reasons stay in the sets, but
     * buildFeedback leaves them out for GOOD.
     */
    void onClickAwesome() {
        mQuality = FeedbackBean.Quality.GOOD;
        mFeedBackAwesome.setSelected(true);
        mFeedBackBad.setSelected(false);
        mFeedBackBody.setVisibility(View.GONE);
        mFeedBackHint.setVisibility(View.VISIBLE);
        confirmBtn.setEnabled(true);
    }

    void onClickBad() {
        mQuality = FeedbackBean.Quality.BAD;
        mFeedBackAwesome.setSelected(false);
        mFeedBackBad.setSelected(true);
        mFeedBackBody.setVisibility(View.VISIBLE);
        mFeedBackHint.setVisibility(View.GONE);
        confirmBtn.setEnabled(true);
    }

    void onClickTypeScreenShare() {
        showType(true);
    }

    void onClickTypeVideoChat() {
        showType(false);
    }

    /**
     * The guard stops a submit before any rating, beside the disabled button.
     */
    void onClickSubmit() {
        if (mQuality == null) {
            return;
        }
        FeedbackDialog.getInstance().submitFeedback(buildFeedback(), mVideoChat);
        finish();
    }

    /** A tap outside the comment puts the keyboard away. */
    void onClickFeedBack() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && mComment != null) {
            imm.hideSoftInputFromWindow(mComment.getWindowToken(), 0);
        }
    }

    void onClickClose() {
        Logger.i(TAG, "closed without feedback");
        finish();
    }

    /**
     * Reasons and comment go out only for BAD; a GOOD rating carries only the id and quatity. Both
     * reason sets are sent whichever tab is showing, and an empty comment becomes null.
     */
    FeedbackBean buildFeedback() {
        FeedbackBean bean = new FeedbackBean();
        bean.id = mVideoChat == null ? null : mVideoChat.getId();
        bean.quatity = mQuality;
        if (mQuality == FeedbackBean.Quality.BAD) {
            bean.audioVideoFeedback = feedbackData(mVideoKeys);
            bean.shareScreenFeedback = feedbackData(mScreenKeys);
            CharSequence comment = mComment.getText();
            bean.otherReason = TextUtils.isEmpty(comment) ? null : comment.toString();
        }
        return bean;
    }

    private static FeedbackData feedbackData(Set<String> keys) {
        FeedbackData data = new FeedbackData();
        data.reasonSubkeys = new ArrayList<>(keys);
        return data;
    }

    /**
     * Leaves both sets as they are; it only recolors the tabs and reloads the rows, whose items
     * and checks then come from the other list and set.
     */
    private void showType(boolean screenShare) {
        mShowScreenShare = screenShare;
        int selected = getResources().getColor(R.color.vc_feedback_selected);
        int normal = getResources().getColor(R.color.vc_feedback_normal);
        screenShareTab.setTextColor(screenShare ? selected : normal);
        screenShareTab.setIconVisibility(screenShare ? View.VISIBLE : View.INVISIBLE);
        videoChatTab.setTextColor(screenShare ? normal : selected);
        videoChatTab.setIconVisibility(screenShare ? View.INVISIBLE : View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Read afresh on each call, so getItemCount and onBindViewHolder follow the current tab; a
     * null list counts as empty.
     */
    private List<FeedbackReasons.FeedbackReasonItem> currentReasons() {
        List<FeedbackReasons.FeedbackReasonItem> reasons = mShowScreenShare
                ? FeedbackDialog.getInstance().getScreenShareReasons()
                : FeedbackDialog.getInstance().getVideoChatReasons();
        return reasons == null ? new ArrayList<>() : reasons;
    }

    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Each row is a CheckedTextView built in code; its checkbox drawable is swapped by hand to
     * match the checked state.
     */
    private class ReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CheckedTextView view = new CheckedTextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
            int padding = parent.getResources().getDimensionPixelSize(R.dimen.vc_feedback_reason_padding);
            view.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FeedbackReasons.FeedbackReasonItem item = currentReasons().get(position);
            // The set is captured at bind time; after a tab switch, notifyDataSetChanged rebinds
            // every row, so taps toggle the set of the new tab.
            Set<String> keys = mShowScreenShare ? mScreenKeys : mVideoKeys;
            CheckedTextView view = (CheckedTextView) holder.itemView;
            view.setText(item.template);
            view.setChecked(keys.contains(item.key));
            view.setCheckMarkDrawable(view.isChecked() ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
            view.setOnClickListener(v -> {
                // remove returns false when the key was not ticked, so one tap ticks and the next
                // unticks; only this row is redrawn.
                if (!keys.remove(item.key)) {
                    keys.add(item.key);
                }
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return currentReasons().size();
        }
    }
}
