/*
 * Passive view for the attendee list: create asks the ViewDependency to bind the layout widgets
 * into the annotated fields, then sets up the title bar. setData shows the attendee count and
 * installs a fresh adapter for the list. The back button and item taps are both forwarded to the
 * Delegate given through setViewDelegate, which must be set before the first click.
 */
package com.ss.android.vc.lark.card.attendee;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.ui.CommonTitleBar;
import com.ss.android.vc.R;

import java.util.List;

public class MeetingCardAttendeeView implements IMeetingCardAttendeeContract.IView {

    public static IMoss changeQuickRedirect;
    private static final String TAG = MeetingCardAttendeeView.class.getSimpleName();
    /**
     * These four fields are package-private and stay null until something fills them, as
     * MeetingCardAttendeeView_ViewBinding does by resource id; its unbind sets them back to null.
     */
    @BindView(R.id.card_attendee_title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.card_attendee_numbers)
    TextView mAttendeeNumTextView;
    @BindView(R.id.card_attendee_numbers_line)
    View mAttendeeNumLineView;
    @BindView(R.id.card_attendee_list)
    ListView mAttendeeListView;

    private Context mContext;
    private Delegate mViewDelegate;
    private ViewDependency mViewDependency;

    public MeetingCardAttendeeView(Context context, ViewDependency viewDependency) {
        this.mContext = context;
        this.mViewDependency = viewDependency;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36596, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36596, new Class[0], Void.TYPE);
            return;
        }
        // Binding must come first: initTitleBar dereferences mTitleBar, which is null until
        // injectView fills it.
        this.mViewDependency.injectView(this);
        this.initTitleBar();
    }

    public void setViewDelegate(Delegate viewDelegate) {
        mViewDelegate = viewDelegate;
    }

    private void initTitleBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36597, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36597, new Class[0], Void.TYPE);
            return;
        }
        mTitleBar.setLeftImageResource(R.drawable.titlebar_back_bg_selector);
        mTitleBar.setDividerVisible(false);
        // The lambda reads mViewDelegate at click time, so a delegate set after create still takes
        // effect, while a click with none set dereferences null.
        mTitleBar.setLeftClickListener(v -> {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 36601, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 36601, new Class[]{View.class}, Void.TYPE);
                return;
            }
            mViewDelegate.onTitleLeftClick();
        });
    }

    @Override
    public void setData(List<MeetingCardAttendeeModel.AttendeeInfo> list, String creatorId) {
        if (MossProxy.iS(new Object[]{list, creatorId}, this, changeQuickRedirect, false, 36598, new Class[]{List.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list, creatorId}, this, changeQuickRedirect, false, 36598, new Class[]{List.class, String.class}, Void.TYPE);
            return;
        }
        // A null or empty list leaves the count line, text and list exactly as they were, so an
        // earlier non-empty result stays on screen and the line keeps its layout visibility.
        if (list != null && list.size() > 0) {
            mAttendeeNumLineView.setVisibility(View.VISIBLE);
            // The list size is the format argument; three attendees format the string with 3.
            mAttendeeNumTextView.setText(mContext.getString(R.string.View_M_ParticipantsPercentDee, list.size()));
            // Every non-empty call builds a new adapter that replaces the previous one; the
            // creator id is passed straight through to it.
            MeetingCardAttendeeAdapter adapter = new MeetingCardAttendeeAdapter(mContext, list, creatorId);
            adapter.setAttendeeItemClickListener((OpenChatter openChatter) -> {
                if (MossProxy.iS(new Object[]{openChatter}, this, changeQuickRedirect, false, 36600, new Class[]{OpenChatter.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{openChatter}, this, changeQuickRedirect, false, 36600, new Class[]{OpenChatter.class}, Void.TYPE);
                    return;
                }
                mViewDelegate.onAttendeeItemClick(openChatter);
            });
            mAttendeeListView.setAdapter(adapter);
        }
    }

    @Override
    public void destroy() {

    }

    /**
     * Supplied by the caller: injectView has to bind the widgets, and the two click methods
     * receive the events the presenter's ViewDelegate forwards.
     */
    public interface ViewDependency {
        void injectView(MeetingCardAttendeeView view);
        void onTitleLeftClick();
        void onAttendeeItemClick(OpenChatter openChatter);
    }
}
