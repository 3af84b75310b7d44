/*
 * Describes a meeting space's metadata and prints it as JSON through fastjson. The metadata is the
 * space's id, a template, the list of data kinds it holds, and an associated id with its ID type.
 * Three nested Wire enums give the template, the data kinds and the ID types fixed protobuf
 * numbers. Each enum has a ProtoAdapter for encoding and a fromValue lookup that returns null for
 * numbers it does not know.
 */
package com.ss.android.vc.entity;

import com.alibaba.fastjson.JSON;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

import java.io.Serializable;
import java.util.List;

public class MeetingSpaceMetadata implements Serializable {
    public String meetingSpaceId;
    // 会议空间模版类型
    public MeetingSpaceTemplate template;
    /**
     * Each element is a MeetingSpaceDataType, and fastjson writes the list as a JSON array.
     */
    public List<MeetingSpaceDataType> dataTypes;
    public IDType associateType;
    public String associateId;

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35546, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35546, new Class[0], String.class);
        }
        return JSON.toJSONString(this);
    }

    private static final long serialVersionUID = 1L;
    public static IMoss changeQuickRedirect;

    public enum MeetingSpaceDataType implements WireEnum {
        METADATA(1),
        AGENDA(2),
        FILES(3);

        public static final ProtoAdapter<MeetingSpaceDataType> ADAPTER = ProtoAdapter.newEnumAdapter(MeetingSpaceDataType.class);

        private final int value;
        public static IMoss changeQuickRedirect;

        MeetingSpaceDataType(int paramInt) {
            this.value = paramInt;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Checks 1, 2 and 3 in turn through nested ifs. 3 returns FILES, while 0 or 4 reaches the
         * innermost branch and returns null.
         */
        public static MeetingSpaceDataType fromValue(int paramInt) {
            if (paramInt != 1) {
                if (paramInt != 2) {
                    if (paramInt != 3) {
                        return null;
                    }
                    return FILES;
                }
                return AGENDA;
            }
            return METADATA;
        }
    }

    /**
     * Numbers start at 0 here, unlike the other two enums in this class, which start at 1.
     */
    public enum IDType implements WireEnum {
        UNKNOWN_ID_TYPE(0),
        GROUP_ID(1),
        MEETING_ID(2),
        UNIQUE_ID(3),
        INTERVIEW_UID(4);

        public static final ProtoAdapter<IDType> ADAPTER = ProtoAdapter.newEnumAdapter(IDType.class);

        private final int value;
        public static IMoss changeQuickRedirect;

        IDType(int paramInt) {
            this.value = paramInt;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * 0 is tested last, inside the branch for values that are not 1 to 4. So 0 yields
         * UNKNOWN_ID_TYPE, and only values such as -1 or 5 yield null.
         */
        public static IDType fromValue(int paramInt) {
            if (paramInt != 1) {
                if (paramInt != 2) {
                    if (paramInt != 3) {
                        if (paramInt != 4) {
                            if (paramInt != 0) {
                                return null;
                            } else {
                                return UNKNOWN_ID_TYPE;
                            }
                        } else {
                            return INTERVIEW_UID;
                        }
                    } else {
                        return UNIQUE_ID;
                    }
                } else {
                    return MEETING_ID;
                }
            } else {
                return GROUP_ID;
            }
        }
    }

    public enum MeetingSpaceTemplate implements WireEnum {
        GENERAL(1),
        PEOPLE(2);

        public static final ProtoAdapter<MeetingSpaceTemplate> ADAPTER = ProtoAdapter.newEnumAdapter(MeetingSpaceTemplate.class);

        private final int value;
        public static IMoss changeQuickRedirect;

        MeetingSpaceTemplate(int paramInt) {
            this.value = paramInt;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * 1 gives GENERAL and 2 gives PEOPLE. There is no constant for 0, so 0 returns null like
         * any other unlisted number.
         */
        public static MeetingSpaceTemplate fromValue(int paramInt) {
            if (paramInt != 1) {
                if (paramInt != 2) {
                    return null;
                }
                return PEOPLE;
            }
            return GENERAL;
        }
    }
}
