package com.ss.android.vc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The answer to sharing a meeting card: groups that may not receive it, and whether all targets could.
 */
public class ShareCardResponse implements Serializable {
    public enum TargetUserPermissions implements EnumInterface {
        UNKNOWN(0),
        ALL(1),
        PART(2),
        NONE(3);

        private final int value;

        TargetUserPermissions(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN for an unknown one. */
        public static TargetUserPermissions valueOf(int value) {
            for (TargetUserPermissions item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }

    }

    private List<String> bannedGroupIds;
    private TargetUserPermissions targetUserPermissions;

    public List<String> getBannedGroupIds() {
        return bannedGroupIds;
    }

    public void setBannedGroupIds(List<String> bannedGroupIds) {
        this.bannedGroupIds = bannedGroupIds;
    }

    public TargetUserPermissions getTargetUserPermissions() {
        return targetUserPermissions;
    }

    public void setTargetUserPermissions(TargetUserPermissions targetUserPermissions) {
        this.targetUserPermissions = targetUserPermissions;
    }
}
