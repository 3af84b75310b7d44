/*
 * Binds the row that offers starting or joining a meeting. bindData ignores the item's data and
 * only attaches two tap handlers, one on the create-meeting view and one on the join-meeting view.
 * Each handler logs the action and forwards it to onCreateMeeting or onJoinMeetingById when a
 * listener is given.
 */
package com.ss.android.vc.meeting.module.tab.main.viewholder;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.widget.listener.OnSingleClickListener;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.module.tab.interfaces.IVcTabMainRvClickListener;
import com.ss.android.vc.meeting.module.tab.main.VcMainTabItemModel;

/**
 * VideoChat：会议入口ViewHolder
 */
public class MeetingEntryViewHolder extends AbstractVcViewHolder {

    private static final String TAG = "MeetingEntryViewHolder";
    public static IMoss changeQuickRedirect;

    private View mCreateMeetingView;
    private View mJoinMeetingView;

    public MeetingEntryViewHolder(View itemView) {
        super(itemView);
        // Both views are looked up once here and reused across binds; if the layout lacks either
        // id, findViewById returns null and the later setOnClickListener call throws a
        // NullPointerException.
        mCreateMeetingView = itemView.findViewById(R.id.entry_new_meeting);
        mJoinMeetingView = itemView.findViewById(R.id.entry_join_meeting);
    }

    @Override
    public void bindData(VcMainTabItemModel data, IVcTabMainRvClickListener listener) {
        // The data argument is never read past this check, so any item model, even null, binds the
        // same way.
        if (MossProxy.iS(new Object[]{data, listener}, this, changeQuickRedirect, false, 41527,
                new Class[]{VcMainTabItemModel.class, IVcTabMainRvClickListener.class}, void.class)) {
            MossProxy.aD(new Object[]{data, listener}, this, changeQuickRedirect, false, 41527,
                    new Class[]{VcMainTabItemModel.class, IVcTabMainRvClickListener.class}, void.class);
            return;
        }
        // Handlers are replaced on every bind so they capture the current listener rather than one
        // from an earlier bind.
        mCreateMeetingView.setOnClickListener(new OnSingleClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSingleClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 41528, new Class[]{View.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 41528, new Class[]{View.class},
                            void.class);
                    return;
                }
                Logger.i(TAG, "Create meeting.");
                // With a null listener the tap is logged but otherwise unhandled.
                if (listener != null){
                    listener.onCreateMeeting();
                }
            }
        });
        // Same pattern as the create handler, routed to the join-by-id callback instead.
        mJoinMeetingView.setOnClickListener(new OnSingleClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSingleClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 41529, new Class[]{View.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 41529, new Class[]{View.class},
                            void.class);
                    return;
                }
                Logger.i(TAG, "Join meeting.");
                if (listener != null){
                    listener.onJoinMeetingById();
                }
            }
        });
    }
}
