/*
 * Holds the three dependencies that the analytics code reads for account, environment and meeting
 * data, as static slots shared by the whole process. Each slot starts out as one of the
 * placeholder implementations in NeoStaticsDepsHolder and is replaced by its setter. Getters
 * return whatever was set last, with no null checks.
 */
package com.norriren.meeting.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.statistics.dependency.INeoHitPointAccountDependency;
import com.norriren.meeting.statistics.dependency.INeoHitPointDependency;
import com.norriren.meeting.statistics.dependency.INeoHitPointMeetingDependency;

import java.util.Collections;
import java.util.Map;

public final class NeoHitPointModule {
    /**
     * Read from the holder when this class initializes, which initializes the holder's own fields
     * first.
     */
    private static INeoHitPointAccountDependency accountDependency = NeoStaticsDepsHolder.accountDependency;
    private static INeoHitPointDependency dependency = NeoStaticsDepsHolder.dependency;
    private static INeoHitPointMeetingDependency meetingDependency = NeoStaticsDepsHolder.meetingDependency;

    // Empty defaults used until real dependencies are set.
    public static class NeoStaticsDepsHolder {
        private static INeoHitPointAccountDependency accountDependency = new INeoHitPointAccountDependency() {
            @Override
            public String getTenantId() {
                return "";
            }
        };
        /**
         * With these defaults every event from send carries _staging_flag=1, since neither
         * environment check is true, and feature_gating is reported as an empty string.
         */
        private static INeoHitPointDependency dependency = new INeoHitPointDependency() {
            public static IMoss mossHandle;

            @Override
            public Map<String, Boolean> getFeatureGatingMap() {
                if (MossProxy.iS(new Object[0], this, mossHandle, false, 10472, new Class[0], Map.class)) {
                    return (Map) MossProxy.aD(new Object[0], this, mossHandle, false, 10472, new Class[0], Map.class);
                }
                return Collections.emptyMap();
            }

            @Override
            public String getClientNtpTime() {
                return "";
            }

            @Override
            public boolean isReleaseEnv() {
                return false;
            }

            @Override
            public boolean isPreReleaseEnv() {
                return false;
            }
        };
        private static INeoHitPointMeetingDependency meetingDependency = new INeoHitPointMeetingDependency() {
            @Override
            public String getConferenceId() {
                return "";
            }

            @Override
            public String getUserType() {
                return "";
            }

            @Override
            public String getCallType() {
                return "";
            }

            @Override
            public String getEnvId() {
                return "";
            }

            @Override
            public String getInteractiveId() {
                return "";
            }
        };

        private NeoStaticsDepsHolder() {
        }
    }

    /**
     * Passing null makes NeoHitPointEvent skip the meeting fields, since addMeetingParams checks
     * for null.
     */
    public static void setMeetingDependency(INeoHitPointMeetingDependency dep) {
        meetingDependency = dep;
    }

    public static INeoHitPointMeetingDependency getMeetingDependency() {
        return meetingDependency;
    }

    /**
     * Unlike the other setters this is an instance method, so it needs a NeoHitPointModule object,
     * but it still replaces the single static slot for all callers.
     */
    public void setAccountDependency(INeoHitPointAccountDependency dep) {
        accountDependency = dep;
    }

    public static INeoHitPointAccountDependency getAccountDependency() {
        return accountDependency;
    }

    public static INeoHitPointDependency getDependency() {
        return dependency;
    }

    /**
     * Replaces the environment and feature-gating source used by both NeoHitPointEvent and
     * NeoHitPointUtils.
     */
    public static void setDependency(INeoHitPointDependency dep) {
        dependency = dep;
    }
}
