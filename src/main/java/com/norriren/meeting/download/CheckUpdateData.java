/*
 * Holds the result of an update check: whether an update is needed, its status, the policy
 * version, the latest version's details, and whether the download link points to the Play store.
 * parse converts a CheckUpdateResponse into this object and fills it through its setters. The Play
 * flag has only a private setter, so parse is the only place that sets it. The nested UpdateStatus
 * turns the response's integer status into an enum.
 */
package com.norriren.meeting.download;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.pb.videoconference.v1.CheckUpdateResponse;

import java.io.Serializable;

public class CheckUpdateData implements Serializable {

    private static final String TAG = "CheckUpdateData";
    /**
     * Substring looked for in the latest version's download link; any link that contains it sets
     * isUpgradeByGP to true.
     */
    private static final String UPGRADE_BY_GOOGLE_PLAY_FLAG = "play.google.com";
    public static IMoss changeQuickRedirect;

    private long mPolicyVersion;
    private boolean mNeedUpdate;
    private UpdateStatus mUpdateStatus;
    private UpdateLatestVersion mLatestVersion;
    private boolean isUpgradeByGP;

    public long getPolicyVersion() {
        return mPolicyVersion;
    }

    public void setPolicyVersion(long mPolicyVersion) {
        this.mPolicyVersion = mPolicyVersion;
    }

    public boolean isNeedUpdate() {
        return mNeedUpdate;
    }

    public void setNeedUpdate(boolean mNeedUpdate) {
        this.mNeedUpdate = mNeedUpdate;
    }

    public UpdateStatus getUpdateStatus() {
        return mUpdateStatus;
    }

    public void setUpdateStatus(UpdateStatus mUpdateStatus) {
        this.mUpdateStatus = mUpdateStatus;
    }

    public UpdateLatestVersion getLatestVersion() {
        return mLatestVersion;
    }

    public void setLatestVersion(UpdateLatestVersion mLatestVersion) {
        this.mLatestVersion = mLatestVersion;
    }

    /**
     * True only when a latest version exists and its release level, mapped by
     * ReleaseLevel.fromValue, is REQUIRED. This check is separate from mUpdateStatus, which comes
     * from the response's own update_stat field.
     */
    public boolean isForeUpdate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9539, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9539, new Class[0], Boolean.TYPE);
        }
        return mLatestVersion != null && UpdateLatestVersion.ReleaseLevel.fromValue(mLatestVersion.getReleaseLevel()) == UpdateLatestVersion.ReleaseLevel.REQUIRED;
    }

    public boolean isUpgradeByGP() {
        return isUpgradeByGP;
    }

    private void setUpgradeByGP(boolean upgradeByGP) {
        isUpgradeByGP = upgradeByGP;
    }

    public static CheckUpdateData parse(CheckUpdateResponse response) {
        if (MossProxy.iS(new Object[]{response}, null, changeQuickRedirect, true, 9540, new Class[]{CheckUpdateResponse.class}, CheckUpdateData.class)) {
            return (CheckUpdateData) MossProxy.aD(new Object[]{response}, null, changeQuickRedirect, true, 9540, new Class[]{CheckUpdateResponse.class}, CheckUpdateData.class);
        }
        if (response == null) {
            return null;
        }
        CheckUpdateData updateData = new CheckUpdateData();
        updateData.setNeedUpdate(response.need_update);
        // Status values outside 0..2 fall back to REQUIRED through UpdateStatus.valueOf(int).
        UpdateStatus updateStatus = UpdateStatus.valueOf(response.update_stat.getValue());
        updateData.setUpdateStatus(updateStatus);
        updateData.setPolicyVersion(response.policy_version);
        UpdateLatestVersion latestVersion = UpdateLatestVersion.parse(response.version);
        updateData.setLatestVersion(latestVersion);
        if (latestVersion != null) {
            updateData.setLatestVersion(latestVersion);
            String packageUrl = latestVersion.getDownloadLink();
            if (!TextUtils.isEmpty(packageUrl)) {
                updateData.setUpgradeByGP(packageUrl.contains(UPGRADE_BY_GOOGLE_PLAY_FLAG));
            }
        }
        return updateData;
    }

    public enum UpdateStatus implements Serializable {
        REQUIRED(0),
        SUGGESTED(1),
        OPTIONAL(2);
        public static IMoss changeQuickRedirect;

        UpdateStatus(int value) {
            this._value = value;
        }

        private final int _value;

        /**
         * Matches on the stored integer (0, 1 or 2); any other value, for example 7 or -1, returns
         * REQUIRED. This int overload sits beside the enum's built-in valueOf(String) and does not
         * replace it.
         */
        public static UpdateStatus valueOf(int value) {
            if (value == REQUIRED._value) {
                return REQUIRED;
            } else if (value == SUGGESTED._value) {
                return SUGGESTED;
            } else if (value == OPTIONAL._value) {
                return OPTIONAL;
            } else {
                return REQUIRED;
            }
        }
    }
}
