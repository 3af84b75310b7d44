/*
 * Splits one SDP offer into a session header, an audio section and a video section, moves each
 * stream's trailing ssrc text into per-stream maps, and later rebuilds an SDP by putting that text
 * back after its section. splitSdp must have found both media sections before getSdp returns a
 * usable result, because headerWithAudio and videoSection are set only then. addDiffFromJson and
 * removeDiff add or drop streams without a new split, so the shared header and sections stay as
 * the last split left them. Most methods first ask MossProxy.iS and, when it agrees, return
 * MossProxy.aD's result instead of running their own body.
 */
package com.ss.video.rtc.engine.client;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DiffSdp {
    public static IMoss mossHandle;

    private static final String TAG = "DiffSdp";

    /**
     * Keyed by stream id. Each value is either the text from the first a=ssrc line to the end of
     * that audio section, or the JSON audio value. HashMap order is unspecified, so merged output
     * lists streams in no fixed order.
     */
    private Map<String, String> audioSsrcByStream = new HashMap<>();
    private Map<String, String> videoSsrcByStream = new HashMap<>();
    /**
     * Session header followed by the audio section after its ssrc text is removed. Rebuilt only
     * when a split finds both sections.
     */
    private String headerWithAudio;
    private String sessionHeader;
    private String audioSection;
    private String videoSection;
    private boolean mergedMode = true;

    public boolean hasAllSections() {
        if(MossProxy.iS(new Object[0], this, mossHandle, false, 50593, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossHandle, false, 50593, new Class[0], Boolean.TYPE);
        }
        // A later split of an SDP that lacks either section replaces only the header and keeps the
        // sections from before, so this can still return true afterwards.
        return !TextUtils.isEmpty(sessionHeader) && !TextUtils.isEmpty(audioSection) && !TextUtils.isEmpty(videoSection);
    }

    public boolean isMergedMode() {
        return mergedMode;
    }

    public void setMergedMode(boolean mergedMode) {
        // merged mode always stays on, the argument is ignored
        this.mergedMode = true;
    }

    public void splitSdp(String streamId, String sdp) {
        if(MossProxy.iS(new Object[]{streamId, sdp}, this, mossHandle, false, 50594, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{streamId, sdp}, this, mossHandle, false, 50594, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            int audioIdx = sdp.indexOf("m=audio");
            int videoIdx = sdp.indexOf("m=video");
            // The audio and video sections keep their previous values here, and headerWithAudio is
            // not rebuilt.
            if (audioIdx == -1 || videoIdx == -1) {
                // Don't have audio or video so just take the whole sdp as our original offer
                sessionHeader = sdp;
            } else {
                // The header ends at whichever m= line comes first, and each section runs to the
                // next m= line or to the end. Example: 'v=0…m=audio…m=video…' gives a header up to
                // m=audio, then the audio section up to m=video, then the video section to the
                // end.
                if (audioIdx < videoIdx) {
                    sessionHeader = sdp.substring(0, audioIdx);
                    audioSection = sdp.substring(audioIdx, videoIdx);
                    videoSection = sdp.substring(videoIdx);
                } else {
                    sessionHeader = sdp.substring(0, videoIdx);
                    videoSection = sdp.substring(videoIdx, audioIdx);
                    audioSection = sdp.substring(audioIdx);
                }
                if (!TextUtils.isEmpty(audioSection) && !TextUtils.isEmpty(videoSection)) {
                    if (audioSection.contains("a=ssrc")) {
                        int ssrcIdx = audioSection.indexOf("a=ssrc");
                        // Everything from the first a=ssrc to the section end moves into the map,
                        // including any attribute lines after it. The section keeps only what came
                        // before.
                        String ssrc = audioSection.substring(ssrcIdx);
                        audioSection = audioSection.substring(0, ssrcIdx);
                        audioSsrcByStream.put(streamId, ssrc);
                    }
                    if (videoSection.contains("a=ssrc")) {
                        int ssrcIdx = videoSection.indexOf("a=ssrc");
                        String ssrc = videoSection.substring(ssrcIdx);
                        videoSection = videoSection.substring(0, ssrcIdx);
                        videoSsrcByStream.put(streamId, ssrc);
                    }
                    // Runs after the ssrc text is removed, so only the remaining section text is
                    // rewritten, and each occurrence is replaced.
                    if (audioSection.contains("sendonly")) {
                        audioSection = audioSection.replace("sendonly", "sendrecv");
                    }
                    if (videoSection.contains("sendonly")) {
                        videoSection = videoSection.replace("sendonly", "sendrecv");
                    }
                    headerWithAudio = sessionHeader + audioSection;
                }
            }
        }

    }

    public void addDiffFromJson(String streamId, String diffSdpJson) {
        if(MossProxy.iS(new Object[]{streamId, diffSdpJson}, this, mossHandle, false, 50595, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{streamId, diffSdpJson}, this, mossHandle, false, 50595, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            try {
                // Both getString calls run before either put, so if either key is missing the
                // exception is logged and neither value is stored.
                JSONObject diffObj = new JSONObject(diffSdpJson);
                String audioSsrc = diffObj.getString("audio");
                String videoSsrc = diffObj.getString("video");
                audioSsrcByStream.put(streamId, audioSsrc);
                videoSsrcByStream.put(streamId, videoSsrc);
            } catch (Exception e) {
                LogUtil.info(TAG, "addDiff fail", e);
            }
        }
    }

    public void removeDiff(String streamId) {
        if(MossProxy.iS(new Object[]{streamId}, this, mossHandle, false, 50596, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{streamId}, this, mossHandle, false, 50596, new Class[]{String.class}, Void.TYPE);
        } else {
            // A null or empty id is ignored, and an unknown id leaves both maps unchanged.
            if (!TextUtils.isEmpty(streamId)) {
                if (audioSsrcByStream.containsKey(streamId)) {
                    audioSsrcByStream.remove(streamId);
                }
                if (videoSsrcByStream.containsKey(streamId)) {
                    videoSsrcByStream.remove(streamId);
                }
            }
        }
    }

    public String getSdp(String streamId) {
        if(MossProxy.iS(new Object[]{streamId}, this, mossHandle, false, 50597, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{streamId}, this, mossHandle, false, 50597, new Class[]{String.class}, String.class);
        }
        // Merged mode returns one SDP with every stream's ssrc text; otherwise only the given
        // stream's text is included.
        if (mergedMode) return buildMergedSdp();
        return buildSdpFor(streamId);
    }

    private String buildMergedSdp() {
        if(MossProxy.iS(new Object[0], this, mossHandle, false, 50598, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 50598, new Class[0], String.class);
        }
        StringBuilder builder = new StringBuilder();
        // The order matters: the audio ssrc text must follow the audio section and come before the
        // video section, which comes before the video ssrc text.
        builder.append(headerWithAudio);
        /*append audio ssrc*/
        for (String audioSsrc : audioSsrcByStream.values())
            builder.append(audioSsrc);
        builder.append(videoSection);
        /*append video ssrc*/
        for (String videoSsrc : videoSsrcByStream.values())
            builder.append(videoSsrc);
        return builder.toString();
    }

    private String buildSdpFor(String streamId) {
        if(MossProxy.iS(new Object[]{streamId}, this, mossHandle, false, 50599, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{streamId}, this, mossHandle, false, 50599, new Class[]{String.class}, String.class);
        }
        // Same layout as the merged form, but each section carries at most one stream's ssrc text,
        // and an unknown id adds empty strings.
        return headerWithAudio +
                lookupSsrc(audioSsrcByStream, streamId) +
                videoSection +
                lookupSsrc(videoSsrcByStream, streamId);
    }

    private String lookupSsrc(Map<String, String> ssrcByStream, String streamId) {
        if(MossProxy.iS(new Object[]{ssrcByStream, streamId}, this, mossHandle, false, 50600, new Class[]{Map.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{ssrcByStream, streamId}, this, mossHandle, false, 50600, new Class[]{Map.class, String.class}, String.class);
        }
        // Returns an empty string rather than null for a null, empty or unknown id, so the
        // concatenation in buildSdpFor adds nothing.
        return (!TextUtils.isEmpty(streamId) && ssrcByStream.containsKey(streamId)) ? ssrcByStream.get(streamId) : "";
    }
}
