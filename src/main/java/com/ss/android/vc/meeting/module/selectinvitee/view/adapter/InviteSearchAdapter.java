/*
 * Shows invitee candidates (InviteSelectBean items from the base adapter) in a RecyclerView using
 * one item layout. Binding is split in two: this class decides each row's checkbox state and click
 * behaviour, and an IDataBinder then fills the avatar, icons and description. Checkbox state comes
 * from the item's selectable flag, meeting status and the listener's upper-limit answer. A single
 * click handler, attached to both the row and its checkbox, flips the bean's selected flag and
 * reports it to the listener, or shows a toast when the row cannot be added. The listener must be
 * set before any row is bound, because binding calls it directly.
 */
package com.ss.android.vc.meeting.module.selectinvitee.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.lark.base.adapter.LarkRecyclerViewBaseAdapter;
import com.ss.android.lark.image.ImageLoader;
import com.ss.android.lark.utils.TextUtil;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.entity.ChatterMeetingStatus;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;
import com.ss.android.vc.statistics.event.MeetingInviteEvent;

public class InviteSearchAdapter extends LarkRecyclerViewBaseAdapter {

    /**
     * Passed to every MossProxy.iS and MossProxy.aD pair in this class, and kept separate from the
     * anonymous listener's own field of the same name.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Display binder for avatar, call animation, markers and description; created in the
     * constructor and run after bindCommonData on every bind.
     */
    private IDataBinder<InviteSelectBean, InviteSelectItemViewHolder> mBinder;
    /**
     * Resolved once from R.color.lkui_B500 and used to paint the highlight ranges of each member
     * name.
     */
    private int mHighColor;
    private Context mContext;

    private OnInviteSelectChangeListener mListener;

    /**
     * Only read when a limit click reports its event, through getVideoChat.
     */
    private Meeting meeting;
    /**
     * Used only in the limit toast text; it stays 0 until setMaxMeetingUserCount is called.
     */
    private int maxMeetingUserCount;

    public InviteSearchAdapter(Context context, Meeting meeting) {
        mContext = context;
        this.meeting = meeting;

        mBinder = new InviteSelectItemBinder(context);
        Resources resources = context.getResources();
        mHighColor = resources.getColor(R.color.lkui_B500);
    }

    public void setMaxMeetingUserCount(int maxMeetingUserCount) {
        this.maxMeetingUserCount = maxMeetingUserCount;
    }

    @Override
    public long getItemId(int position) {
        // When MossProxy.iS reports a redirect for this method, MossProxy.aD supplies the result
        // and the body below is skipped; every method here opens with the same pair under its own
        // number.
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 40467, new Class[]{Integer.TYPE}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 40467, new Class[]{Integer.TYPE}, Long.TYPE)).longValue();
        }
        // Ids must be decimal strings within long range, otherwise Long.parseLong throws
        // NumberFormatException.
        return Long.parseLong(((InviteSelectBean) getItem(position)).getId());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (MossProxy.iS(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 40474, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 40474, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        }
        // viewType is ignored, so every row gets the same holder type.
        return onCreateItemViewHolder(viewGroup, viewType);
    }

    @NonNull
    public InviteSelectItemViewHolder onCreateItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (MossProxy.iS(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 40468, new Class[]{ViewGroup.class, Integer.TYPE}, InviteSelectItemViewHolder.class)) {
            return (InviteSelectItemViewHolder) MossProxy.aD(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 40468, new Class[]{ViewGroup.class, Integer.TYPE}, InviteSelectItemViewHolder.class);
        }
        // With attachToRoot false the parent only supplies layout params, and RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.videochat_invite_select_item, viewGroup, false);
        return new InviteSelectItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 40473, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 40473, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The cast holds because onCreateViewHolder only ever creates InviteSelectItemViewHolder.
        onBindViewHolder((InviteSelectItemViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull final InviteSelectItemViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 40469, new Class[]{InviteSelectItemViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 40469, new Class[]{InviteSelectItemViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        final InviteSelectBean item = (InviteSelectBean) getItem(position);
        // Selection state and the click handler are set first, then the binder fills the display
        // views.
        bindCommonData(holder, item);
        mBinder.bindData(holder, item);
    }

    private void bindCommonData(final InviteSelectItemViewHolder holder, final InviteSelectBean item) {
        if (MossProxy.iS(new Object[]{holder, item}, this, changeQuickRedirect, false, 40470, new Class[]{InviteSelectItemViewHolder.class, InviteSelectBean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, item}, this, changeQuickRedirect, false, 40470, new Class[]{InviteSelectItemViewHolder.class, InviteSelectBean.class}, Void.TYPE);
            return;
        }
        // The name is painted with mHighColor over the ranges returned by getNameHighLights.
        holder.mMemberNameTV.setText(TextUtil.highColorText(item.getName(), item.getNameHighLights(), mHighColor));
        // The color is reset on every bind because holders are reused across items.
        holder.mMemberNameTV.setTextColor(mContext.getResources().getColor(R.color.lkui_N00));
        holder.mSelectedCB.setVisibility(View.VISIBLE);

        // For a non-selectable row the checkbox is disabled, and its selected state ends true only
        // when the member is not BUSY, the version is supported and the member is not executive.
        // For example, a non-busy, supported, non-executive item ends selected, and any one of the
        // three conditions clears it.
        if (!item.isSelectable()) {
            // 不能点击
            holder.mSelectedCB.setEnabled(false);

            if (item.getMeetingStatus() == ChatterMeetingStatus.BUSY) {
                holder.mSelectedCB.setSelected(false);
            } else {
                holder.mSelectedCB.setSelected(true);
            }

            if (!item.isVersionSupport()) {
                holder.mSelectedCB.setSelected(false);
            }

            if (item.isExecutive()) {
                holder.mSelectedCB.setSelected(false);
            }

        } else {
            // The listener must already be set through setOnInviteSelectChangeListener. At the
            // limit, only rows that are already selected stay enabled, so they can still be
            // unchecked, and unselected rows are disabled and cleared.
            if (mListener.isUpperLimit()) {
                if (item.isSelected()) {
                    // 已选中的仍可点击取消
                    holder.mSelectedCB.setEnabled(true);
                    holder.mSelectedCB.setChecked(item.isSelected());
                } else {
                    // 已达到人数上限，未选中的不能再点击
                    holder.mSelectedCB.setEnabled(false);
                    holder.mSelectedCB.setChecked(false);
                    holder.mSelectedCB.setSelected(false);
                }
            } else {
                // 未达到会议人数最大限制
                holder.mSelectedCB.setEnabled(true);
                holder.mSelectedCB.setChecked(item.isSelected());
            }
        }

        // 设置联系人接收日程状态
        if (item.getAcceptStatus() != null) {
            // Only TBD, ACCEPT and REJECT set an icon; a null status or any other value leaves the
            // image view as it was.
            switch (item.getAcceptStatus()) {
                case TBD:
                    holder.mCalendarAcceptState.setImageResource(R.drawable.calendar_accept_state_tbd);
                    break;
                case ACCEPT:
                    holder.mCalendarAcceptState.setImageResource(R.drawable.calendar_accept_state_accept);
                    break;
                case REJECT:
                    holder.mCalendarAcceptState.setImageResource(R.drawable.calendar_accept_state_reject);
                    break;
                default:
            }
        }

        // 点击操作, 点击联系人或者CheckBox时调用
        View.OnClickListener onClickListener = new View.OnClickListener() {

            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 40475, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 40475, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Rows with getSelectAllFlag set ignore clicks entirely, before any other check.
                if (item.getSelectAllFlag()) {
                    return;
                }

                if (item.isSelectable()) {
                    // 可点击的联系人
                    if (mListener.isUpperLimit() && !item.isSelected()) {
                        // At the limit an unselected row cannot be added. The toast fills the
                        // max_count placeholder with maxMeetingUserCount, so a value of 50 shows
                        // 50, and a limit event is sent with the meeting's video chat.
                        LKUIToast.show(mContext, UIHelper.mustacheFormat(R.string.View_M_ParticipantLimitInfoPlanNameMaxCountBraces, "max_count", "" + maxMeetingUserCount));
                        MeetingInviteEvent.sendSelectLimited(meeting.getVideoChat());
                        return;
                    }

                    // The checkbox is set from the old value before the bean is flipped, so both
                    // end in the same new state. For example, for an unselected item the checkbox
                    // becomes checked, the bean becomes selected, and the listener receives true.
                    holder.mSelectedCB.setChecked(!item.isSelected());
                    item.setSelected(!item.isSelected());
                    if (mListener != null) {
                        mListener.onInviteSelected(item, item.isSelected());
                    }
                } else {
                    // Version support is checked before the executive flag; an unselectable row
                    // that fails neither check, such as a busy one, ignores the click with no
                    // toast.
                    if (!item.isVersionSupport()) {
                        LKUIToast.show(mContext, R.string.View_VM_UnsupportedVersion);
                    } else if (item.isExecutive()) {
                        LKUIToast.show(mContext, R.string.View_M_AdminRestrictionsInfo);
                    }
                }

            }
        };
        // A new handler is built on every bind so it captures the current item and holder; sharing
        // it between row and checkbox makes either tap toggle exactly once.
        holder.itemView.setOnClickListener(onClickListener);
        holder.mSelectedCB.setOnClickListener(onClickListener);
    }

    /**
     * This listener answers isUpperLimit during binding and clicks, and receives onInviteSelected
     * after each toggle.
     */
    public void setOnInviteSelectChangeListener(OnInviteSelectChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 40472, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 40472, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
            return;
        }
        // The cast holds because every holder here comes from onCreateItemViewHolder.
        onViewRecycled((InviteSelectItemViewHolder) holder);
    }

    public void onViewRecycled(@NonNull InviteSelectItemViewHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 40471, new Class[]{InviteSelectItemViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 40471, new Class[]{InviteSelectItemViewHolder.class}, Void.TYPE);
            return;
        }
        // Clears the avatar through ImageLoader before the base class recycles the holder.
        ImageLoader.clear(holder.mSingleAvatarIV);
        super.onViewRecycled(holder);
    }
}
