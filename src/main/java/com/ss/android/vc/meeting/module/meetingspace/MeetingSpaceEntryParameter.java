/*
 * Holds the values used to enter a meeting space (ids, title, sharing token, calendar times and
 * ids, a has-meeting flag and three small enums) and carries them between Android components as a
 * Parcelable. Callers fill a Builder, whose build copies each value into a new instance through
 * its setters and logs it. Receivers get an instance back through CREATOR, which ends in the
 * Parcel constructor. writeToParcel and that constructor must handle the same fields in the same
 * order, and each enum travels as its int number, with -1 standing for null. Several methods first
 * call MossProxy.iS and, when it returns true, return the MossProxy.aD result instead of running
 * their own body.
 */
package com.ss.android.vc.meeting.module.meetingspace;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.entity.EnumInterface;

public class MeetingSpaceEntryParameter implements Parcelable {
    public static IMoss changeQuickRedirect;

    /**
     * Android finds this public static field by its name when rebuilding instances from a Parcel;
     * both creator methods hand off to the helper methods below.
     */
    public static final Parcelable.Creator<MeetingSpaceEntryParameter> CREATOR = new Parcelable.Creator<MeetingSpaceEntryParameter>() {
        public static IMoss changeQuickRedirect;

        @Override
        public MeetingSpaceEntryParameter[] newArray(int size) {
            // When MossProxy.iS returns true, the array from MossProxy.aD is returned and
            // createParameterArray is skipped; every other iS check in this file follows the same
            // pattern.
            if (MossProxy.iS(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 39003, new Class[]{Integer.TYPE}, Object[].class)) {
                return (MeetingSpaceEntryParameter[]) MossProxy.aD(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 39003, new Class[]{Integer.TYPE}, Object[].class);
            }
            return createParameterArray(size);
        }

        @Override
        public MeetingSpaceEntryParameter createFromParcel(Parcel source) {
            if (MossProxy.iS(new Object[]{source}, this, changeQuickRedirect, false, 39004, new Class[]{Parcel.class}, Object.class)) {
                return (MeetingSpaceEntryParameter) MossProxy.aD(new Object[]{source}, this, changeQuickRedirect, false, 39004, new Class[]{Parcel.class}, Object.class);
            }
            return createParameterFromParcel(source);
        }

        // Delegates to the Parcel constructor, so the field read order is defined there and
        // nowhere else.
        public MeetingSpaceEntryParameter createParameterFromParcel(Parcel source) {
            if (MossProxy.iS(new Object[]{source}, this, changeQuickRedirect, false, 39002, new Class[]{Parcel.class}, MeetingSpaceEntryParameter.class)) {
                return (MeetingSpaceEntryParameter) MossProxy.aD(new Object[]{source}, this, changeQuickRedirect, false, 39002, new Class[]{Parcel.class}, MeetingSpaceEntryParameter.class);
            }
            return new MeetingSpaceEntryParameter(source);
        }

        // Returns an array of nulls of the requested length; a negative size throws
        // NegativeArraySizeException.
        public MeetingSpaceEntryParameter[] createParameterArray(int size) {
            return new MeetingSpaceEntryParameter[size];
        }
    };


    /**
     * Unset fields stay at their Java defaults (null, 0 or false); the three enum fields may be
     * null, and that null is preserved across a Parcel.
     */
    private String associatedId;
    private String title;
    private String groupId;
    private String sharingToken;
    private MSPageSource pageFrom;
    private MSExternalType externalType;
    /**
     * Both calendar times are stored exactly as given; no unit conversion or validation happens in
     * this class.
     */
    private long calendarStartTime;
    private String calendarId;
    private String calendarKey;
    private long calendarOriginTime;
    private String calendarCreatorId;
    private boolean hasMeeting;
    private MSMeetingType msMeetingType;
    /**
     * Only the int number crosses the Parcel, so writer and reader must agree on 1 and 2.
     */
    public enum MSPageSource implements EnumInterface {
        InMeeting(1),
        MeetingTab(2);

        public static IMoss changeQuickRedirect;
        private int value;

        MSPageSource(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /**
         * Any number other than 1 or 2, including the -1 written for null, maps to null; for
         * example forNumber(-1) returns null, so a null pageFrom comes back as null.
         */
        public static MSPageSource forNumber(int value) {
            switch (value) {
                case 1:
                    return InMeeting;
                case 2:
                    return MeetingTab;
                default:
                    return null;
            }
        }

        /**
         * Null-safe counterpart used by writeToParcel: null gives -1, which no constant uses, so
         * forNumber turns it back into null on the reading side.
         */
        public static int getNumber(MSPageSource msPageSource) {
            if (MossProxy.iS(new Object[]{msPageSource}, null, changeQuickRedirect, true, 39014, new Class[]{MSPageSource.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{msPageSource}, null, changeQuickRedirect, true, 39014, new Class[]{MSPageSource.class}, Integer.TYPE)).intValue();
            }
            if (msPageSource == null) {
                return -1;
            }
            return msPageSource.getNumber();
        }
    }

    /**
     * Same number scheme as MSPageSource: External is 1, Internal is 2, null travels as -1.
     */
    public enum MSExternalType implements EnumInterface {
        External(1),
        Internal(2);

        public static IMoss changeQuickRedirect;
        private int value;

        MSExternalType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static MSExternalType forNumber(int value) {
            switch (value) {
                case 1:
                    return External;
                case 2:
                    return Internal;
                default:
                    return null;
            }
        }

        public static int getNumber(MSExternalType msExternalType) {
            if (MossProxy.iS(new Object[]{msExternalType}, null, changeQuickRedirect, true, 39008, new Class[]{MSExternalType.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{msExternalType}, null, changeQuickRedirect, true, 39008, new Class[]{MSExternalType.class}, Integer.TYPE)).intValue();
            }
            if (msExternalType == null) {
                return -1;
            }
            return msExternalType.getNumber();
        }
    }

    /**
     * Same scheme again: Normal is 1, Calendar is 2; it is stored separately from hasMeeting, and
     * nothing in this class ties the two together.
     */
    public enum MSMeetingType implements EnumInterface {
        Normal(1),
        Calendar(2);

        public static IMoss changeQuickRedirect;
        private int value;

        MSMeetingType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static MSMeetingType forNumber(int value) {
            switch (value) {
                case 1:
                    return Normal;
                case 2:
                    return Calendar;
                default:
                    return null;
            }
        }

        public static int getNumber(MSMeetingType msMeetingType) {
            if (MossProxy.iS(new Object[]{msMeetingType}, null, changeQuickRedirect, true, 39011, new Class[]{MSMeetingType.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{msMeetingType}, null, changeQuickRedirect, true, 39011, new Class[]{MSMeetingType.class}, Integer.TYPE)).intValue();
            }
            if (msMeetingType == null) {
                return -1;
            }
            return msMeetingType.getNumber();
        }
    }

    /**
     * Mirrors every field of the outer class; each setter returns this for chaining, and any value
     * never set keeps its Java default in the built instance.
     */
    public static class Builder {
        public static IMoss changeQuickRedirect;
        private String associatedId;
        private String title;
        private String groupId;
        private String sharingToken;
        private MSPageSource pageFrom;
        private MSExternalType externalType;
        private long calendarStartTime;
        private String calendarId;
        private String calendarKey;
        private long calendarOriginTime;
        private String calendarCreatorId;
        private boolean hasMeeting;
        private MSMeetingType msMeetingType;

        public Builder setAssociatedId(String associatedId) {
            this.associatedId = associatedId;
            return this;
        }

        public Builder setSharingToken(String token) {
            this.sharingToken = token;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setPageFrom(MSPageSource pageFrom) {
            this.pageFrom = pageFrom;
            return this;
        }

        /**
         * Sets externalType; the outer class reads it back through getExternalType.
         */
        public Builder setExternal(MSExternalType external) {
            this.externalType = external;
            return this;
        }

        public Builder setCalendarStartTime(long calendarStartTime) {
            this.calendarStartTime = calendarStartTime;
            return this;
        }

        public Builder setCalendarId(String calendarId) {
            this.calendarId = calendarId;
            return this;
        }

        public Builder setCalendarKey(String calendarKey) {
            this.calendarKey = calendarKey;
            return this;
        }

        public Builder setCalendarOriginTime(long calendarOriginTime) {
            this.calendarOriginTime = calendarOriginTime;
            return this;
        }

        public Builder setCalendarCreatorId(String calendarCreatorId) {
            this.calendarCreatorId = calendarCreatorId;
            return this;
        }

        public Builder setHasMeeting(boolean hasMeeting) {
            this.hasMeeting = hasMeeting;
            return this;
        }

        public Builder setMsMeetingType(MSMeetingType msMeetingType) {
            this.msMeetingType = msMeetingType;
            return this;
        }

        /**
         * Each call creates a fresh instance from the builder's current values, so one builder can
         * be reused and earlier results are not affected by later setter calls.
         */
        public MeetingSpaceEntryParameter build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39005, new Class[0], MeetingSpaceEntryParameter.class)) {
                return (MeetingSpaceEntryParameter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39005, new Class[0], MeetingSpaceEntryParameter.class);
            }
            MeetingSpaceEntryParameter parameter = new MeetingSpaceEntryParameter();
            parameter.setAssociatedId(associatedId);
            parameter.setTitle(title);
            parameter.setGroupId(groupId);
            parameter.setPageFrom(pageFrom);
            parameter.setExternal(externalType);
            parameter.setCalendarStartTime(calendarStartTime);
            parameter.setSharingToken(sharingToken);
            parameter.setCalendarId(calendarId);
            parameter.setCalendarKey(calendarKey);
            parameter.setCalendarOriginTime(calendarOriginTime);
            parameter.setCalendarCreatorId(calendarCreatorId);
            parameter.setHasMeeting(hasMeeting);
            parameter.setMsMeetingType(msMeetingType);
            // The log line is produced by toString, which leaves out sharingToken.
            Logger.i("MeetingSpaceEntryParameter", "[build] " + parameter.toString());
            return parameter;
        }
    }

    /**
     * The field order here differs from the Parcel order and has no effect on serialization; null
     * fields print as null and enums print their constant names.
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39000, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39000, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("associatedId=").append(associatedId).append(", ")
                .append("title=").append(title).append(", ")
                .append("groupId=").append(groupId).append(", ")
                .append("pageFrom=").append(pageFrom).append(", ")
                .append("externalType=").append(externalType).append(", ")
                .append("calendarStartTime=").append(calendarStartTime).append(", ")
                .append("calendarId=").append(calendarId).append(", ")
                .append("calendarKey=").append(calendarKey).append(", ")
                .append("calendarOriginTime=").append(calendarOriginTime).append(", ")
                .append("hasMeeting=").append(hasMeeting).append(", ")
                .append("msMeetingType=").append(msMeetingType).append(", ")
                .append("calendarCreatorId=").append(calendarCreatorId);
        return sb.toString();
    }

    /**
     * Private, so an empty instance can only be made inside this class or its Builder; other code
     * goes through the Builder or the Parcel constructor.
     */
    private MeetingSpaceEntryParameter() {

    }

    public String getAssociatedId() {
        return associatedId;
    }

    public String getTitle() {
        return title;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Setters stay public, so any field can still change after build returns.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getSharingToken() {
        return sharingToken;
    }

    public void setSharingToken(String sharingToken) {
        this.sharingToken = sharingToken;
    }

    public MSPageSource getPageFrom() {
        return pageFrom;
    }

    public void setAssociatedId(String associatedId) {
        this.associatedId = associatedId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPageFrom(MSPageSource pageFrom) {
        this.pageFrom = pageFrom;
    }

    public MSExternalType getExternalType() {
        return externalType;
    }

    /**
     * Writes externalType despite the shorter name, matching the Builder's setExternal.
     */
    public void setExternal(MSExternalType external) {
        this.externalType = external;
    }

    public long getCalendarStartTime() {
        return calendarStartTime;
    }

    public void setCalendarStartTime(long calendarStartTime) {
        this.calendarStartTime = calendarStartTime;
    }

    public String getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public String getCalendarKey() {
        return calendarKey;
    }

    public void setCalendarKey(String calendarKey) {
        this.calendarKey = calendarKey;
    }

    public long getCalendarOriginTime() {
        return calendarOriginTime;
    }

    public void setCalendarCreatorId(String calendarCreatorId) {
        this.calendarCreatorId = calendarCreatorId;
    }

    public String getCalendarCreatorId() {
        return calendarCreatorId;
    }

    public void setCalendarOriginTime(long calendarOriginTime) {
        this.calendarOriginTime = calendarOriginTime;
    }

    /**
     * Reflects only the stored flag; it is not derived from msMeetingType or any calendar field.
     */
    public boolean isHasMeeting() {
        return hasMeeting;
    }

    public void setHasMeeting(boolean hasMeeting) {
        this.hasMeeting = hasMeeting;
    }

    public MSMeetingType getMsMeetingType() {
        return msMeetingType;
    }

    public void setMsMeetingType(MSMeetingType msMeetingType) {
        this.msMeetingType = msMeetingType;
    }

    /**
     * Returns 0 because the object writes only strings and primitives, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping two reads of the same
     * type (say title and groupId) would silently exchange values, and a type mismatch would shift
     * every later read.
     */
    public MeetingSpaceEntryParameter(Parcel in) {
        associatedId = in.readString();
        title = in.readString();
        groupId = in.readString();
        // An unknown number or the -1 written for null both become null here rather than throwing.
        pageFrom = MSPageSource.forNumber(in.readInt());
        externalType = MSExternalType.forNumber(in.readInt());
        calendarStartTime = in.readLong();
        sharingToken = in.readString();
        calendarId = in.readString();
        calendarKey = in.readString();
        calendarOriginTime = in.readLong();
        calendarCreatorId = in.readString();
        // Only 1 counts as true, matching the 1 or 0 that writeToParcel writes.
        hasMeeting = in.readInt() == 1;
        msMeetingType = MSMeetingType.forNumber(in.readInt());
    }

    /**
     * Write order: three strings, two enum ints, calendarStartTime, four strings starting with
     * sharingToken, calendarOriginTime, calendarCreatorId, the hasMeeting int and the meeting type
     * int; the Parcel constructor depends on this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (MossProxy.iS(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 39001, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 39001, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        dest.writeString(associatedId);
        dest.writeString(title);
        dest.writeString(groupId);
        // The static getNumber is used instead of pageFrom.getNumber() so that a null pageFrom
        // writes -1 instead of throwing NullPointerException.
        dest.writeInt(MSPageSource.getNumber(pageFrom));
        dest.writeInt(MSExternalType.getNumber(externalType));
        dest.writeLong(calendarStartTime);
        dest.writeString(sharingToken);
        dest.writeString(calendarId);
        dest.writeString(calendarKey);
        dest.writeLong(calendarOriginTime);
        dest.writeString(calendarCreatorId);
        // A boolean is written as an int, for example true becomes 1 and false becomes 0.
        dest.writeInt(hasMeeting ? 1 : 0);
        dest.writeInt(MSMeetingType.getNumber(msMeetingType));
    }
}
