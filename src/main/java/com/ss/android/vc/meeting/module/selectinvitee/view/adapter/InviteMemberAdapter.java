/*
 * Backs a RecyclerView of meeting invitees that has sticky letter headers and three kinds of row:
 * a "select all" row, a bottom search tip row and ordinary member rows. Each bind first sets the
 * shared checkbox state and click handling in bindCommonData, then shows the layout for the row
 * kind. Whether the invite limit is reached comes from the OnInviteSelectChangeListener, so
 * setOnInviteSelectChangeListener must be called before any selectable row is bound or clicked,
 * because isUpperLimit is called on it without a null check. A click flips the bean's selection
 * and reports it to the listener. Header ids come from each bean's letter.
 */
package com.ss.android.vc.meeting.module.selectinvitee.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.lark.base.adapter.LarkRecyclerViewBaseAdapter;
import com.ss.android.lark.image.ImageLoader;
import com.ss.android.lark.ui.stickyheader.StickyRecyclerHeadersAdapter;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.util.UIUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.entity.ChatterMeetingStatus;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;
import com.ss.android.vc.statistics.event.MeetingInviteEvent;

public class InviteMemberAdapter extends LarkRecyclerViewBaseAdapter<InviteSelectItemViewHolder, InviteSelectBean>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnInviteSelectChangeListener mListener;
    private IDataBinder<InviteSelectBean, InviteSelectItemViewHolder> mBinder;
    private Meeting meeting;
    /**
     * Used only to fill the limit toast text; whether the limit is reached is decided by the
     * listener, not by this count.
     */
    private int maxMeetingUserCount;

    public InviteMemberAdapter(Context context, Meeting meeting) {
        mContext = context;
        this.meeting = meeting;
        // Fills the member-specific views, such as the avatar, after the common state has been
        // set.
        mBinder = new InviteSelectItemBinder(mContext);
    }

    public void setMaxMeetingUserCount(int max) {
        maxMeetingUserCount = max;
    }

    @Override
    public InviteSelectItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.videochat_invite_select_item, parent, false);
        InviteSelectItemViewHolder holder = new InviteSelectItemViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final InviteSelectItemViewHolder holder, int position) {
        final InviteSelectBean item = getItem(position);
        // Runs for every row kind, so checkbox state and the click listener are reset on each bind
        // of a recycled holder.
        bindCommonData(holder, item);
        if (item.getSelectAllFlag()) {
            ViewGroup.LayoutParams layoutParams = holder.mContainer.getLayoutParams();
            // A hidden select-all row is collapsed to a height of 1 pixel rather than removed:
            // visible gives 56dp, hidden gives 1.
            layoutParams.height = item.isVisible() ? UIUtils.dp2px(mContext, 56) : 1;
            holder.mContainer.setLayoutParams(layoutParams);
            holder.mSelectAllLayout.setVisibility(View.VISIBLE);
            holder.mSelectMemberLayout.setVisibility(View.GONE);
            holder.mChatNameTV.setText(item.getName());
            holder.mSelectedCB.setVisibility(View.GONE);
            holder.bottomSearchTip.setVisibility(View.GONE);
        } else if (item.isBottomSearchFlag()) {
            holder.mSelectedCB.setVisibility(View.GONE);
            holder.mSelectAllLayout.setVisibility(View.GONE);
            holder.mSelectMemberLayout.setVisibility(View.GONE);
            holder.bottomSearchTip.setVisibility(View.VISIBLE);
        } else {
            ViewGroup.LayoutParams layoutParams = holder.mContainer.getLayoutParams();
            // The height is set again on every bind because a holder may be reused from a
            // select-all row whose height was changed to 56dp or 1 pixel.
            layoutParams.height = UIUtils.dp2px(mContext, 68);
            holder.mContainer.setLayoutParams(layoutParams);
            holder.mSelectedCB.setVisibility(View.VISIBLE);
            holder.mSelectAllLayout.setVisibility(View.GONE);
            holder.mSelectMemberLayout.setVisibility(View.VISIBLE);
            holder.mMemberNameTV.setText(item.getName());
            holder.bottomSearchTip.setVisibility(View.GONE);
            mBinder.bindData(holder, item);
        }
    }


    private void bindCommonData(final InviteSelectItemViewHolder holder, final InviteSelectBean item) {
        // A null status leaves the icon untouched; any value other than ACCEPT, TBD or REJECT
        // hides it.
        if (item.getAcceptStatus() != null) {
            switch (item.getAcceptStatus()) {
                case ACCEPT:
                    holder.mCalendarAcceptState.setImageResource(R.drawable.calendar_accept_state_accept);
                    break;
                case TBD:
                    holder.mCalendarAcceptState.setImageResource(R.drawable.calendar_accept_state_tbd);
                    break;
                case REJECT:
                    holder.mCalendarAcceptState.setImageResource(R.drawable.calendar_accept_state_reject);
                    break;
                default:
                    holder.mCalendarAcceptState.setVisibility(View.GONE);
                    break;
            }
        }
        // Non-selectable rows get a disabled checkbox. It is drawn as selected only when the
        // person is not BUSY, their version is supported and they are not executive; each later
        // check can turn the selected state back off.
        if (!item.isSelectable()) {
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
            // At the limit, rows that are already selected stay enabled so they can still be
            // unchecked, while unselected rows are disabled and cleared.
            if (mListener.isUpperLimit()) {
                if (item.isSelected()) {
                    holder.mSelectedCB.setEnabled(true);
                    holder.mSelectedCB.setChecked(item.isSelected());
                } else {
                    holder.mSelectedCB.setEnabled(false);
                    holder.mSelectedCB.setChecked(false);
                    holder.mSelectedCB.setSelected(false);
                }
            } else {
                holder.mSelectedCB.setEnabled(true);
                holder.mSelectedCB.setChecked(item.isSelected());
            }
        }

        // One listener serves both the row and the checkbox. It captures this bind's holder and
        // item and is replaced on the next bind.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all and search-tip rows ignore clicks here.
                if (item.isBottomSearchFlag()) return;
                if (item.getSelectAllFlag()) return;
                // 是否可选
                if (item.isSelectable()) {
                    // 是否到达邀请上限
                    if (mListener.isUpperLimit()) {
                        // At the limit only deselection is allowed; trying to select shows the
                        // toast with maxMeetingUserCount and sends the limit event without
                        // changing state.
                        if (!item.isSelected()) {
                            LKUIToast.show(mContext, UIHelper.mustacheFormat(R.string.View_M_ParticipantLimitInfoPlanNameMaxCountBraces, "max_count", "" + maxMeetingUserCount));
                            MeetingInviteEvent.sendSelectLimited(meeting.getVideoChat());
                            return;
                        }
                    }
                    // 切换状态
                    holder.mSelectedCB.setChecked(!item.isSelected());
                    // The checkbox is updated first, then the bean is flipped, and the listener
                    // then receives the new value, so the listener sees the state after the
                    // change.
                    item.setSelected(!item.isSelected());
                    if (mListener != null) {
                        // 通知订阅者选中状态变化
                        mListener.onInviteSelected(item, item.isSelected());
                    }
                } else {
                    // 判断不可选具体原因
                    if (!item.isVersionSupport()) {
                        // 1、版本不支持
                        LKUIToast.show(mContext, R.string.View_VM_UnsupportedVersion);
                    } else if (item.isExecutive()) {
                        // 2、受管理员限制
                        LKUIToast.show(mContext, R.string.View_M_AdminRestrictionsInfo);
                    }
                }
            }
        };

        // Because both views share one listener, tapping anywhere on the row acts the same as
        // tapping the checkbox.
        holder.itemView.setOnClickListener(onClickListener);
        holder.mSelectedCB.setOnClickListener(onClickListener);
    }

    public void setOnInviteSelectChangeListener(OnInviteSelectChangeListener listener) {
        mListener = listener;
    }

    @Override
    public long getHeaderId(int position) {
        InviteSelectBean item = getItem(position);
        if (item.getSelectAllFlag() || item.isBottomSearchFlag()) {
            // -1 keeps select-all and search-tip rows out of every letter section.
            return -1;
        }
        // The char widens to a long, so 'A' gives 65; neighbouring rows with the same letter share
        // one header.
        return item.getLetter();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.activity_videochat_invite_select_header, parent, false);
        // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // The header shows the letter of the row it is bound for, which is the same for every row
        // in its section.
        char letter = getItem(position).getLetter();
        TextView textView = (TextView) viewholder.itemView;
        textView.setText(String.valueOf(letter));
    }

    @Override
    public void onViewRecycled(InviteSelectItemViewHolder holder) {
        // Clears the avatar image load so a recycled holder does not show the previous member's
        // picture.
        ImageLoader.clear(holder.mSingleAvatarIV);
        super.onViewRecycled(holder);
    }
}
