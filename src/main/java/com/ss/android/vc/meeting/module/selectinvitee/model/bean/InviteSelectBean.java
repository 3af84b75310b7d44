/*
 * Adds display state for an invitee picker list on top of the chatter bean: a pinyin name and
 * index letter, flags marking select-all and bottom-search rows, and flags for chat membership,
 * external, executive, room and visibility. It also holds a meeting status and a calendar accept
 * status. Beans are ordered by namePy, compared case-insensitively, with "#" moved after the
 * letters, and ties are broken by id. A separate zenModeEndTime field hides the parent's through
 * overridden accessors.
 */
package com.ss.android.vc.meeting.module.selectinvitee.model.bean;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.entity.CalendarInfo;
import com.ss.android.vc.entity.ChatterMeetingStatus;

public class InviteSelectBean extends ChatterSelectBean implements Comparable {
    public static IMoss changeQuickRedirect;

    private boolean selectAllFlag = false;          //是否属于全选
    private boolean bottomSearchFlag = false;       //是否属于底部查找更多
    private boolean isChatMember = false;           //是否为群成员

    private String namePy;
    private char letter;
    private boolean isVersionSupport = true;
    private boolean isExternal = false; //是否是外部联系人
    private boolean isExecutive = false; //是否是隐身用户
    private boolean isVisible = true; //是否出列表，true-出，false-不出
    /**
     * Hides the parent's private field of the same name; the overridden getter and setter below
     * use this one, so values set by the parsers are stored here.
     */
    private long zenModeEndTime = 0;
    private ChatterMeetingStatus meetingStatus;
    private CalendarInfo.CalendarAcceptStatus acceptStatus;
    private boolean isRoom = false;

    /**
     * Comparable is used raw, so this overload casts its argument and delegates to the typed
     * compareTo; passing anything that is not an InviteSelectBean throws ClassCastException.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 40341, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 40341, new Class[]{Object.class}, Integer.TYPE)).intValue();
        } else {
            return compareTo((InviteSelectBean) o);
        }
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public ChatterMeetingStatus getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(ChatterMeetingStatus meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getNamePy() {
        return namePy;
    }

    public void setNamePy(String namePy) {
        this.namePy = namePy;
    }

    public boolean getSelectAllFlag() {
        return selectAllFlag;
    }

    public void setSelectAllFlag(boolean selectAllFlag) {
        this.selectAllFlag = selectAllFlag;
    }

    public boolean getIsChatMember() {
        return isChatMember;
    }

    public void setIsChatMember(boolean isChatMember) {
        this.isChatMember = isChatMember;
    }

    public char getLetter() {
        return letter;
    }

    public void setLetter(char letter) {
        this.letter = letter;
    }

    public boolean isVersionSupport() {
        return isVersionSupport;
    }

    public void setVersionSupport(boolean versionSupport) {
        isVersionSupport = versionSupport;
    }

    public boolean isExternal() {
        return isExternal;
    }

    public void setExternal(boolean external) {
        isExternal = external;
    }

    public boolean isExecutive() {
        return isExecutive;
    }

    public void setExecutive(boolean executive) {
        isExecutive = executive;
    }

    public boolean isBottomSearchFlag() {
        return bottomSearchFlag;
    }

    public void setBottomSearchFlag(boolean bottomSearchFlag) {
        this.bottomSearchFlag = bottomSearchFlag;
    }

    public CalendarInfo.CalendarAcceptStatus getAcceptStatus() {
        return acceptStatus;
    }

    public void setAcceptStatus(CalendarInfo.CalendarAcceptStatus acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    /**
     * Both accessors must be overridden together; overriding only one would split reads and writes
     * across the two fields.
     */
    @Override
    public void setZenModeEndTime(long zenModeEndTime) {
        this.zenModeEndTime = zenModeEndTime;
    }


    @Override
    public long getZenModeEndTime() {
        return zenModeEndTime;
    }

    public void setIsRoom(boolean isRoom) {
        this.isRoom = isRoom;
    }

    public boolean isRoom() {
        return this.isRoom;
    }

    /**
     * namePy must be non-null on both beans, or equals throws NullPointerException. "#" is swapped
     * for "}" because '}' (125) is above 'z' (122) in compareToIgnoreCase. For example, "#"
     * against "zhang" becomes "}" against "zhang" and returns a positive value, so the "#" entry
     * sorts last.
     */
    public int compareTo(@NonNull InviteSelectBean another) {
        if (MossProxy.iS(new Object[]{another}, this, changeQuickRedirect, false, 40340, new Class[]{InviteSelectBean.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{another}, this, changeQuickRedirect, false, 40340, new Class[]{InviteSelectBean.class}, Integer.TYPE)).intValue();
        }

        String mNamePy1 = getNamePy();
        if (mNamePy1.equals("#")) {
            mNamePy1 = "}";
        }

        String mNamePy2 = another.getNamePy();
        if (mNamePy2.equals("#")) {
            mNamePy2 = "}";
        }

        // Equal names fall back to comparing ids, so people with the same pinyin still get a fixed
        // order; getId must be non-null on this bean.
        if (mNamePy1.compareToIgnoreCase(mNamePy2) == 0) {
            return this.getId().compareTo(another.getId());
        } else {
            return mNamePy1.compareToIgnoreCase(mNamePy2);
        }
    }
}
