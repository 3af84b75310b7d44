/*
 * Holds one release description as a serializable bean: version number, download link, hash,
 * release level, notes, date and weight. parse fills it from a LatestVersion protobuf message.
 * ReleaseLevel turns the string codes "0" to "3" into enum constants, so the string kept by
 * getReleaseLevel can be read as a constant through fromValue.
 */
package com.norriren.meeting.download;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.pb.videoconference.v1.LatestVersion;

import java.io.Serializable;

public class UpdateLatestVersion implements Serializable {
    /**
     * Public static hook handed to MossProxy.iS and MossProxy.aD at the start of parse; any code
     * can assign it because it is public.
     */
    public static IMoss changeQuickRedirect;
    private String mVersionNumber;
    private String mDownloadLink;
    private String mHash;
    private String mReleaseLevel;
    private String mReleaseNote;
    /**
     * Kept as the raw string from the message; it is never parsed into a date here.
     */
    private String mReleaseDate;
    /**
     * Stays 0 when setWeight is never called, as with any int field.
     */
    private int mWeight;

    public String getVersionNumber() {
        return mVersionNumber;
    }

    public void setVersionNumber(String version_full_name) {
        this.mVersionNumber = version_full_name;
    }

    public String getDownloadLink() {
        return mDownloadLink;
    }

    public void setDownloadLink(String download_link) {
        this.mDownloadLink = download_link;
    }

    public String getHash() {
        return mHash;
    }

    public void setHash(String hash) {
        this.mHash = hash;
    }

    public String getReleaseLevel() {
        return mReleaseLevel;
    }

    public void setReleaseLevel(String release_level) {
        this.mReleaseLevel = release_level;
    }

    public String getReleaseNote() {
        return mReleaseNote;
    }

    public void setReleaseNote(String release_note) {
        this.mReleaseNote = release_note;
    }

    public String getReleaseDate() {
        return mReleaseDate;
    }

    public void setReleaseDate(String release_date) {
        this.mReleaseDate = release_date;
    }

    public int getWeight() {
        return mWeight;
    }

    public void setWeight(int weight) {
        this.mWeight = weight;
    }

    /**
     * Copies all seven fields one-to-one with no checks or defaults, so null strings in the
     * message stay null here.
     */
    public static UpdateLatestVersion parse(LatestVersion protoVersion) {
        // When MossProxy.iS answers true for these arguments, the result of MossProxy.aD with the
        // same arguments is returned and the copy below is skipped.
        if (MossProxy.iS(new Object[]{protoVersion}, null, changeQuickRedirect, true, 9572, new Class[]{LatestVersion.class}, UpdateLatestVersion.class)) {
            return (UpdateLatestVersion) MossProxy.aD(new Object[]{protoVersion}, null, changeQuickRedirect, true, 9572, new Class[]{LatestVersion.class}, UpdateLatestVersion.class);
        }
        // A null message gives null rather than an empty bean, so callers must check the result.
        if (protoVersion == null) {
            return null;
        }
        UpdateLatestVersion latestVersion = new UpdateLatestVersion();
        latestVersion.setDownloadLink(protoVersion.download_link);
        latestVersion.setHash(protoVersion.hash);
        latestVersion.setReleaseDate(protoVersion.release_date);
        latestVersion.setReleaseNote(protoVersion.release_note);
        latestVersion.setReleaseLevel(protoVersion.release_level);
        latestVersion.setVersionNumber(protoVersion.version_number);
        latestVersion.setWeight(protoVersion.weight);

        return latestVersion;
    }

    public enum ReleaseLevel {
        DEFAULT("0"),
        OPTIONAL("1"),
        RECOMMEND("2"),
        REQUIRED("3"),
        ;

        public static IMoss changeQuickRedirect;

        private String value;

        ReleaseLevel(String level) {
            this.value = level;
        }

        /**
         * Exact string match only: "2" gives RECOMMEND, while "4" or " 2" fall through and give
         * null. A null argument throws NullPointerException, because switching on a null String
         * does.
         */
        public static ReleaseLevel fromValue(String value) {
            if (MossProxy.iS(new Object[]{value}, null, changeQuickRedirect, true, 9575, new Class[]{String.class}, ReleaseLevel.class)) {
                return (ReleaseLevel) MossProxy.aD(new Object[]{value}, null, changeQuickRedirect, true, 9575, new Class[]{String.class}, ReleaseLevel.class);
            }

            switch (value) {
                case "0":
                    return DEFAULT;
                case "1":
                    return OPTIONAL;
                case "2":
                    return RECOMMEND;
                case "3":
                    return REQUIRED;
            }
            return null;
        }

        /**
         * Returns the code given to the constructor, so REQUIRED.getValue() is "3" and
         * fromValue(x.getValue()) gives back x for each of the four constants.
         */
        public String getValue() {
            return value;
        }
    }
}
