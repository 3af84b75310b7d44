/*
 * Holds receive-side video statistics: callers fill the public fields, and the data is then split
 * across two org.json reports. toJson starts from the base entries (media_type video, direction
 * down) and adds the decoding, jitter buffer, packet, loss and codec counters. toExtraJson starts
 * from the base's empty object and adds the stall, delay, NACK, FEC, bitrate, frame rate, size and
 * audio-video sync values. Each field is written to exactly one of the two reports. Each method
 * first offers the call to MossProxy and builds the object itself only when MossProxy.iS returns
 * false.
 */
package com.ss.video.rtc.engine.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoDownStatistics extends StreamStatistics {
    /**
     * This field hides StreamStatistics.mossHandle. The methods of this class pass this handle to
     * MossProxy, while the super calls inside them run the base methods, which pass the base
     * class's own handle.
     */
    public static IMoss mossHandle;

    /**
     * Sets the base identity fields, so the base toJson reports media_type "video" and direction
     * "down" unless a caller reassigns those public fields.
     */
    public VideoDownStatistics() {
        mediaType = "video";
        direction = "down";
        // networkQuality starts at -2 rather than the long default of 0, so a report built before
        // the value is set carries -2 under networkQuality.
        networkQuality = -2;
    }

    // basic
    public int stallCountStrict;
    /**
     * netJitter and fractionLost are doubles, so toJson throws JSONException if either is NaN or
     * infinite, because org.json rejects such numbers.
     */
    public double netJitter;
    public double fractionLost;

    public long frameRateReceived;
    public long frameSizeWidth;
    public long frameSizeHeight;
    public long pliCount;
    public long codecElapsePerFrame;
    public long renderDelay;
    public long jitterbufferTs;
    public long totalDelay;

    // interval

    public long intervalFramesSeen;
    public long intervalFramesReceived;
    public long intervalFramesDecoded;
    public long intervalFramesRendered;
    public long intervalPacketsReceived;
    public long intervalFecPacketsReceived;
    public long intervalRecoveredPackets;
    public long intervalPacketsInsert;

    public long framesDecoded;

    public long iframesJbIn;

    public long pframesJbIn;

    public long framesSeen;

    public long intervalFramesComplete;

    public long iframesJbOut;

    public long pframesJbOut;

    public long pframesDecoderIn;

    public long iframesDecoderIn;

    public long framesDecodedFailed;

    public long decDelayMs;

    public long playoutDelayMs;

    public long packetsReceived;

    public long packetsMediaReceived;

    public long packetsFecReceived;

    public long packetsRetransmitReceived;

    public long packetsDisorderReceived;

    public long nackListSize;

    public long nackListMax;

    public long frameRateDecoderInput;
    
    public long renderStallTimes;

    // public
    public long lostRateBeforeNack;

    public long longTimeLostRate;
    /**
     * disorderRate and fecUsageRate are the other double fields; like netJitter, they make toJson
     * throw when NaN or infinite.
     */
    public double disorderRate;
    public long disorderSeqnoMax;
    public long consecutiveLostMax;
    public long consecutiveLostTimes;
    public double fecUsageRate;

    public long recoveryMatrixFailedCount;

    public long sliCount;
    public long firCount;
    public long frameListNums;

    public long packetBufferNums;

    // video
    public long downVideoRtt;
    /**
     * netE2eRtt and e2eDelay go only into toExtraJson, unlike downVideoRtt, which toJson writes.
     */
    public long netE2eRtt;
    public long e2eDelay;
    /**
     * Both codec names stay null until set. org.json's put removes the key for a null value, so an
     * unset name is simply absent from toJson's output.
     */
    public String codecName;
    public String codecImplementationName;
    public long rtpPayloadType; // down
    public long mediaPayloadType; // down
    /**
     * The NACK and FEC counters from here through fecRtpRecoverCount, plus recvBitrate, are
     * written only by toExtraJson, under snake_case keys.
     */
    public long nackReqSentCount;
    public long nackRtpRecvCount;
    public long nackRtpRecvBitrate;
    public long nackRtpRecvDropCount;
    public long nackRtpRecoveredCount;
    public long fecRtpRecvBitrate;
    public long fecRtpRecoverCount;
    public long recvBitrate;
    public long frameRateDecoded;
    public long frameRateOutput;
    public long decodeSizeWidth;
    public long decodeSizeHeight;
    public long renderSizeWidth;
    public long renderSizeHeight;
    public long avsyncRelativeDelay;
    public long avsyncTargetAudioDelay;
    public long avsyncTargetVideoDelay;
    /**
     * Declared here rather than in the base class; the constructor sets it to -2 and toJson writes
     * it.
     */
    public long networkQuality;
    /**
     * stallDuration and stallCount are reported by toExtraJson as stall_duration and stall_count,
     * separately from stallCountStrict, which toJson writes.
     */
    public long stallDuration;
    public int stallCount;

    @Override
    public JSONObject toJson() throws JSONException {
        // When MossProxy.iS returns true, the MossProxy.aD result is returned instead and none of
        // the keys below are written.
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51445, new Class[0], JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[0], this, mossHandle, false, 51445, new Class[0], JSONObject.class);
        }
        // Reusing the base object means the result already holds media_type and direction;
        // JSONObject.put replaces any earlier value stored under the same key.
        JSONObject json = super.toJson();
        json.put("stall_count_strict", stallCountStrict);
        json.put("net_jitter", netJitter);
        json.put("fraction_lost", fractionLost);
        json.put("frame_rate_received", frameRateReceived);
        json.put("frame_size_width", frameSizeWidth);
        json.put("frame_size_height", frameSizeHeight);
        json.put("pli_count", pliCount);
        json.put("codec_elapse_per_frame", codecElapsePerFrame);
        json.put("render_delay", renderDelay);
        json.put("jitterbuffer_ts", jitterbufferTs);
        json.put("total_delay", totalDelay);
        // From here the keys mostly switch to the camelCase field names, with
        // frame_rate_decoder_input, sli_count and fir_count as snake_case exceptions, so consumers
        // must use each key exactly as written.
        json.put("intervalFramesSeen", intervalFramesSeen);
        json.put("intervalFramesReceived", intervalFramesReceived);
        json.put("intervalFramesDecoded", intervalFramesDecoded);
        json.put("intervalFramesRendered", intervalFramesRendered);
        json.put("intervalPacketsReceived", intervalPacketsReceived);
        json.put("intervalFecPacketsReceived", intervalFecPacketsReceived);
        json.put("intervalRecoveredPackets", intervalRecoveredPackets);
        json.put("intervalPacketsInsert", intervalPacketsInsert);
        json.put("framesDecoded", framesDecoded);
        json.put("iframesJbIn", iframesJbIn);
        json.put("pframesJbIn", pframesJbIn);
        json.put("framesSeen", framesSeen);
        json.put("intervalFramesComplete", intervalFramesComplete);
        json.put("iframesJbOut", iframesJbOut);
        json.put("pframesJbOut", pframesJbOut);
        json.put("pframesDecoderIn", pframesDecoderIn);
        json.put("iframesDecoderIn", iframesDecoderIn);
        json.put("framesDecodedFailed", framesDecodedFailed);
        json.put("decDelayMs", decDelayMs);
        json.put("playoutDelayMs", playoutDelayMs);
        json.put("packetsReceived", packetsReceived);
        json.put("packetsMediaReceived", packetsMediaReceived);
        json.put("packetsFecReceived", packetsFecReceived);
        json.put("packetsRetransmitReceived", packetsRetransmitReceived);
        json.put("packetsDisorderReceived", packetsDisorderReceived);
        json.put("nackListSize", nackListSize);
        json.put("nackListMax", nackListMax);
        json.put("frame_rate_decoder_input", frameRateDecoderInput);
        json.put("renderStallTimes",renderStallTimes);
        json.put("lostRateBeforeNack", lostRateBeforeNack);
        json.put("longTimeLostRate", longTimeLostRate);
        json.put("disorderRate", disorderRate);
        json.put("disorderSeqnoMax", disorderSeqnoMax);
        json.put("consecutiveLostMax", consecutiveLostMax);
        json.put("consecutiveLostTimes", consecutiveLostTimes);
        json.put("fecUsageRate", fecUsageRate);
        json.put("recoveryMatrixFailedcount", recoveryMatrixFailedCount);
        json.put("sli_count", sliCount);
        json.put("fir_count", firCount);
        json.put("frameListNums", frameListNums);
        json.put("packetBufferNums", packetBufferNums);
        json.put("down_video_rtt", downVideoRtt);
        json.put("codecName", codecName);
        json.put("codecImplementationName", codecImplementationName);
        json.put("rtpPayloadType", rtpPayloadType);
        json.put("mediaPayloadType", mediaPayloadType);
        json.put("networkQuality", networkQuality);
        return json;
    }

    @Override
    public JSONObject toExtraJson() throws JSONException {
        // Same MossProxy diversion as in toJson, with its own id, so this report can be diverted
        // independently.
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51446, new Class[0], JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[0], this, mossHandle, false, 51446, new Class[0], JSONObject.class);
        }
        // The base extra object starts empty, so every key in this report comes from the puts
        // below.
        JSONObject json = super.toExtraJson();
        json.put("stall_count", stallCount);
        json.put("stall_duration", stallDuration);
        json.put("e2e_delay", e2eDelay);
        json.put("net_e2e_rtt", netE2eRtt);
        json.put("nack_req_sent_count", nackReqSentCount);
        json.put("nack_rtp_recv_count", nackRtpRecvCount);
        json.put("nack_rtp_recv_bitrate", nackRtpRecvBitrate);
        json.put("nack_rtp_recv_drop_count", nackRtpRecvDropCount);
        json.put("nack_rtp_recoverd_count", nackRtpRecoveredCount);
        json.put("fec_rtp_recv_bitrate", fecRtpRecvBitrate);
        json.put("fec_rtp_recover_count", fecRtpRecoverCount);
        json.put("recv_bitrate", recvBitrate);
        json.put("frame_rate_decoded", frameRateDecoded);
        json.put("frame_rate_output", frameRateOutput);
        json.put("decode_size_width", decodeSizeWidth);
        json.put("decode_size_height", decodeSizeHeight);
        json.put("render_size_width", renderSizeWidth);
        json.put("render_size_height", renderSizeHeight);
        json.put("avsync_relative_delay", avsyncRelativeDelay);
        json.put("avsync_target_audio_delay", avsyncTargetAudioDelay);
        json.put("avsync_target_video_delay", avsyncTargetVideoDelay);
        return json;
    }

    // Dispatches to the superclass implementation selected by the hash of the given key.
    @SuppressWarnings("unused")
    private Object proxySuperDispatch(String methodKey, Object[] args) {
        // super.toJson runs the StreamStatistics version directly and skips this class's override,
        // although the base version still makes its own MossProxy check. The args array is not
        // read.
        try {
            // The switch compares only String.hashCode: one value selects the base toJson, another
            // selects the base toExtraJson, and any other key yields null rather than an error.
            // Any string that shares one of these hash codes takes the same branch.
            switch (methodKey.hashCode()) {
                case -1613462706:
                    return super.toJson();
                case -743594653:
                    return super.toExtraJson();
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns. Its RuntimeException return type lets this line be written as
            // a throw, so the compiler sees that the catch block ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable, checked or not, propagates unchanged. At the call site T is inferred as
        // RuntimeException, so callers need not declare a checked exception such as JSONException.
        throw (T) thrown;
    }
}
