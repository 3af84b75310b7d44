/*
 * Holds send-side video statistics: callers fill the public fields, and two org.json reports are
 * built from them. toJson starts from the base entries (media_type video, direction up) and adds
 * capture, encoder, pacing, FEC, bandwidth-estimate, network-estimate and codec-change values. It
 * then flattens the optional simulcast list into the same object through SimulcastStream.writeTo.
 * toExtraJson starts from the base's empty object and adds rate, NACK, FEC, capture and encode
 * size, and QP values. fractionLost, rtt and netJitter appear in both reports under the same keys.
 * Each method offers the call to MossProxy first and builds the object itself only when
 * MossProxy.iS returns false.
 */
package com.ss.video.rtc.engine.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoUpStatistics extends StreamStatistics {
    /**
     * This field hides StreamStatistics.mossHandle. This class's methods pass this handle, while
     * the base methods reached through super pass the base class's handle.
     */
    public static IMoss mossHandle;

    /**
     * Sets the base fields so the base toJson reports media_type "video" and direction "up" unless
     * a caller reassigns them.
     */
    public VideoUpStatistics() {
        mediaType = "video";
        direction = "up";
        // networkQuality starts at -2 instead of 0, so an unset value is reported as -2 by toJson.
        networkQuality = -2;
    }

    /**
     * Holds the settings and encoder figures for one simulcast layer, with its own static handle
     * for MossProxy. writeTo serializes it, and the outer toJson calls writeTo with the layer's
     * list index.
     */
    public static class SimulcastStream {
        public static IMoss mossHandle;
        public long ssrc;

        /**
         * Writes this layer into the parent's flat JSON object rather than a nested one, prefixing
         * every key with "sim" and the index. For idx 1 the keys are sim1Ssrc, sim1Width,
         * sim1Height, sim1MaxFramerate and so on. Distinct indexes keep layers from overwriting
         * each other, while reusing an index replaces the earlier layer's values.
         */
        public void writeTo(JSONObject json, int idx) throws JSONException {
            // idx is boxed into the Object[] arguments, while the Class[] beside it lists
            // int.class, the declared parameter type. On true, MossProxy.aD runs with the same
            // arguments and nothing is written here.
            if (MossProxy.iS(new Object[]{json, new Integer(idx)}, this, mossHandle, false, 51449,
                    new Class[]{JSONObject.class, int.class}, void.class)) {
                MossProxy.aD(new Object[]{json, new Integer(idx)}, this, mossHandle, false, 51449,
                        new Class[]{JSONObject.class, int.class}, void.class);
                // The return is needed because the method is void; without it, the keys below
                // would be written as well.
                return;
            }
            final String group = "sim";
            String prefix = group + idx;
            json.put(prefix + "Ssrc", ssrc);
            json.put(prefix + "Width", width);
            json.put(prefix + "Height", height);
            json.put(prefix + "MaxFramerate", maxFramerate);
            json.put(prefix + "MaxBitratebps", maxBitratebps);
            json.put(prefix + "EncFramerate", encFramerate);
            json.put(prefix + "EncTargetBitratebps", encTargetBitratebps);
            json.put(prefix + "EncBitratebps", encBitratebps);
        }

        public long width;
        public long height;
        public long maxFramerate; // fps
        public long maxBitratebps;

        public long encFramerate; // fps
        public long encTargetBitratebps;
        public long encBitratebps;
    }

    // basic
    public long rtt;
    public long frameRateInput;
    public long frameRateSent;
    public long frameSizeWidth;
    public long frameSizeHeight;
    public long gopSize;
    public long pliCount;
    public long codecElapsePerFrame;
    /**
     * fractionLost and fecRate are the double fields here. toJson throws JSONException if either
     * is NaN or infinite, and toExtraJson also throws for fractionLost.
     */
    public double fractionLost;

    // interval
    public long intervalPacketsSent;
    public long intervalFecPacketsSent;
    public long framesDroppedByCapturer;
    public long framesDroppedByEncoderQueue;
    public long framesDroppedByRateLimiter;
    public long framesDroppedByEncoder;
    public long targetMediaBitrate;
    public long preferredMediaBitrate;
    public long adaptReason;
    // public
    public long netJitter;

    public long capFrames;

    public long capWidth;

    public long capHeight;

    public long encInputFrames;

    public long encCfgWidth;

    public long encCfgHeight;

    public long encQueueSize;

    public long encodeUsage;

    public long encIFrames;

    public long encPFrames;

    public long encIFrameQP;

    public long encPFrameQP;

    public long encReconfiguredTimes;

    public long hugeFramesSent;

    public long currentGop;

    public long encIFrameMax;

    public long encIFrameMin;

    public long encPFrameMax;

    public long encPFrameMin;

    /**
     * These codec name strings and roomTargetCodec and channelTargetCodec are null until set.
     * org.json drops a key whose value is null, so unset names are absent from toJson's output.
     */
    public String codecImplementationName;
    public String codecName;
    public long cpuCores;
    public long originalInputFramerate; // fps
    public long capStallCount;
    public long encInputFrameRate; // fps
    public long encTargetFramerate; // fps
    public long targetEncBitratebps;
    public long encBitratebps;
    public long targetTransmitBitratebps;
    public long targetMediaBitrateSent;
    public long targetProtectionBitratebps;
    public long targetPacketizationBitratebps;
    public long transmitBitratebps;
    public long fecBitratebps;
    public long packetizationBitratebps;
    public long sendQueueSize;
    public long sendQueueMax;
    public long packetsMediaSent;
    public long packetsFecSent;
    public long packetsRetransmitSent;
    public double fecRate;
    public long fecArrayMin;
    public long fecArrayMax;
    public long gccDelayBaseBitratebps;
    public long gccBweIncomingbps;
    public long gccNewBitratebps;
    public long gccDelayBaseNetState;
    public long sliCount;
    public long firCount;
    // net estimate
    public long netEstCapacity;
    public long netEstRtt;
    public long netEstLossRate;
    public long netEstJitter;
    public long netEstSceneType;
    public long netEstSafeSendbps;
    /**
     * The frame-drop and codec-change counters from here through encodeMaxDelayMs are all written
     * by toJson under their camelCase field names.
     */
    public long frameDroppedOnSinkUnwanted;
    public long frameDroppedOnImporperArrive;
    public long frameDroppedOnUnexpectedRotation;
    public long framesDroppedOnNtpTime;
    public long codecChangeSucess;
    public long codecChangeInvalidName;
    public long codecChangeSameName;
    public long codecChangeTimeConsumeMs;
    public long encodeMaxDelayMs; // ms
    public String roomTargetCodec;
    public String channelTargetCodec;

    // video
    public long encodeSizeWidth;
    public long encodeSizeHeight;
    /**
     * packetLostCount and every field below it through encPFrameQp are written only by
     * toExtraJson, under snake_case keys.
     */
    public long packetLostCount;
    public long nackReqRecvCount;
    public long nackRtpSentCount;
    public long nackRtpSentBitrate;
    public long fecRtpSentBitrate;
    public long sendBitrate;
    public long paddingBitrate;
    public long encodeFrameRate;
    public long encoderDropFrameRate;
    public long frameRateSentTotal;
    public long captureFrameRate;
    public long captureSizeWidth;
    public long captureSizeHeight;
    public long delayBasedBwe;
    /**
     * encIFrameQp and encPFrameQp are separate fields from encIFrameQP and encPFrameQP above,
     * differing only in case. These two go to toExtraJson as enc_iframe_qp and enc_pframe_qp,
     * while the upper-case pair goes to toJson.
     */
    public long encIFrameQp;
    public long encPFrameQp;
    /**
     * Set to -2 by the constructor and written by toJson.
     */
    public long networkQuality;

    /**
     * Optional list of layers. When it is present and non-empty, toJson writes its size and one
     * sim-prefixed key group per element.
     */
    public List<SimulcastStream> simulcastStreams;

    @Override
    public JSONObject toJson() throws JSONException {
        // When MossProxy.iS returns true, the MossProxy.aD result replaces the whole report built
        // below.
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51447, new Class[0], JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[0], this, mossHandle, false, 51447, new Class[0], JSONObject.class);
        }
        // Starting from the base object puts media_type and direction in first; a later put with
        // the same key replaces the earlier value.
        JSONObject json = super.toJson();
        json.put("rtt", rtt);
        json.put("frame_rate_input", frameRateInput);
        json.put("frame_rate_sent", frameRateSent);
        json.put("frame_size_width", frameSizeWidth);
        json.put("frame_size_height", frameSizeHeight);
        json.put("gop_size", gopSize);
        json.put("pli_count", pliCount);
        json.put("codec_elapse_per_frame", codecElapsePerFrame);
        json.put("fraction_lost", fractionLost);

        json.put("intervalPacketsSent", intervalPacketsSent);
        json.put("intervalFecPacketsSent", intervalFecPacketsSent);
        json.put("framesDroppedByCapturer", framesDroppedByCapturer);
        json.put("framesDroppedByEncoderQueue", framesDroppedByEncoderQueue);
        json.put("framesDroppedByRateLimiter", framesDroppedByRateLimiter);
        json.put("framesDroppedByEncoder", framesDroppedByEncoder);
        json.put("targetMediaBitratebps", targetMediaBitrate);
        json.put("preferredMediaBitratebps", preferredMediaBitrate);
        json.put("adaptReason", adaptReason);
        json.put("net_jitter", netJitter);
        json.put("capFrames", capFrames);
        json.put("capWidth", capWidth);
        json.put("capHeigh", capHeight);
        json.put("encInputFrames", encInputFrames);
        json.put("encCfgWidth", encCfgWidth);
        json.put("encCfgHeight", encCfgHeight);
        json.put("encQueueSize", encQueueSize);
        json.put("encodeUsage", encodeUsage);
        json.put("encIFrames", encIFrames);
        json.put("encPFrames", encPFrames);
        json.put("encIFrameQP", encIFrameQP);
        json.put("encPFrameQP", encPFrameQP);
        json.put("encReconfiguredTimes", encReconfiguredTimes);
        json.put("hugeFramesSent", hugeFramesSent);
        json.put("currentGop", currentGop);
        json.put("encIFrameMax", encIFrameMax);
        json.put("encIFrameMin", encIFrameMin);
        json.put("encPFrameMax", encPFrameMax);
        json.put("encPFrameMin", encPFrameMin);
        json.put("codecImplementationName", codecImplementationName);
        json.put("codecName", codecName);
        json.put("cpuCores", cpuCores);
        json.put("orignal_input_framerate", originalInputFramerate);
        json.put("cap_stall_count", capStallCount);
        json.put("encInputFrameRate", encInputFrameRate);
        json.put("encTargetFramerate", encTargetFramerate);
        json.put("targetEncBitratebps", targetEncBitratebps);
        json.put("encBitratebps", encBitratebps);
        json.put("targetTransmitBitratebps", targetTransmitBitratebps);
        json.put("targetMediaBitratebps", targetMediaBitrateSent);
        json.put("targetProtectionBitratebps", targetProtectionBitratebps);
        json.put("targetPacketizationBitratebps", targetPacketizationBitratebps);
        json.put("transmitBitratebps", transmitBitratebps);
        json.put("fecBitratebps", fecBitratebps);
        json.put("packetizationBitratebps", packetizationBitratebps);
        json.put("sendQueueSize", sendQueueSize);
        json.put("sendQueueMax", sendQueueMax);
        json.put("packetsMediaSent", packetsMediaSent);
        json.put("packetsFecSent", packetsFecSent);
        json.put("packetsRetransmitSent", packetsRetransmitSent);
        json.put("fecRate", fecRate);
        json.put("fecArrayMin", fecArrayMin);
        json.put("fecArrayMax", fecArrayMax);
        json.put("gccDelayBaseBitratebps", gccDelayBaseBitratebps);
        json.put("gccBweIncomingbps", gccBweIncomingbps);
        json.put("gccNewBitratebps", gccNewBitratebps);
        json.put("gccDelayBaseNetState", gccDelayBaseNetState);
        json.put("sli_count", sliCount);
        json.put("fir_count", firCount);
        json.put("netEstCapacity", netEstCapacity);
        json.put("netEstRtt", netEstRtt);
        json.put("netEstLossRate", netEstLossRate);
        json.put("netEstJitter", netEstJitter);
        json.put("netEstSceneType", netEstSceneType);
        json.put("netEstSafeSendbps", netEstSafeSendbps);
        json.put("frameDroppedOnSinkUnwanted",frameDroppedOnSinkUnwanted);
        json.put("frameDroppedOnImporperArrive",frameDroppedOnImporperArrive);
        json.put("frameDroppedOnUnexpectedRotation",frameDroppedOnUnexpectedRotation);
        json.put("framesDroppedOnNtpTime",framesDroppedOnNtpTime);
        json.put("codecChangeSucess",codecChangeSucess);
        json.put("codecChangeInvalidName",codecChangeInvalidName);
        json.put("codecChangeSameName",codecChangeSameName);
        json.put("codecChangeTimeConsumeMs",codecChangeTimeConsumeMs);
        json.put("encodeMaxDelayMs",encodeMaxDelayMs);
        json.put("roomTargetCodec",roomTargetCodec);
        json.put("channelTargetCodec",channelTargetCodec);
        json.put("networkQuality", networkQuality);
        // A null or empty list writes nothing, not even a count of zero, so a missing
        // simulcastStreams key means no layers. With two layers, the object gains simulcastStreams
        // = 2 plus the sim0 and sim1 key groups.
        if (simulcastStreams != null && simulcastStreams.size() > 0) {
            json.put("simulcastStreams", simulcastStreams.size());
            // Passing the list position as idx gives each layer the distinct prefixes sim0, sim1
            // and so on, matching the count written just above.
            for (int i =0; i < simulcastStreams.size(); i++) {
                simulcastStreams.get(i).writeTo(json, i);
            }
        }
        return json;
    }

    @Override
    public JSONObject toExtraJson() throws JSONException {
        // Same diversion pattern as toJson, with its own id.
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51448, new Class[0], JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[0], this, mossHandle, false, 51448, new Class[0], JSONObject.class);
        }
        // The base extra object is empty, so this report holds only the keys added below.
        JSONObject json = super.toExtraJson();
        // These three repeat values that toJson also writes under the same keys, so each report
        // carries them on its own.
        json.put("fraction_lost", fractionLost);
        json.put("rtt", rtt);
        json.put("net_jitter", netJitter);
        json.put("packet_lost_count", packetLostCount);
        json.put("nack_req_recv_count", nackReqRecvCount);
        json.put("nack_rtp_sent_count", nackRtpSentCount);
        json.put("nack_rtp_sent_bitrate", nackRtpSentBitrate);
        json.put("fec_rtp_sent_bitrate", fecRtpSentBitrate);
        json.put("send_bitrate", sendBitrate);
        json.put("padding_bitrate", paddingBitrate);
        json.put("encode_frame_rate", encodeFrameRate);
        json.put("encoder_drop_frame_rate", encoderDropFrameRate);
        // This key carries frameRateSentTotal, while toJson uses the same name for frameRateSent;
        // the two reports are separate objects, so neither overwrites the other.
        json.put("frame_rate_sent", frameRateSentTotal);
        json.put("capture_frame_rate", captureFrameRate);
        json.put("capture_size_width", captureSizeWidth);
        json.put("capture_size_height", captureSizeHeight);
        json.put("encode_size_width", encodeSizeWidth);
        json.put("encode_size_height", encodeSizeHeight);
        json.put("delay_based_bwe", delayBasedBwe);
        json.put("enc_iframe_qp", encIFrameQp);
        json.put("enc_pframe_qp", encPFrameQp);
        return json;
    }

    // Dispatches to the superclass implementation selected by the hash of the given key.
    @SuppressWarnings("unused")
    private Object proxySuperDispatch(String methodKey, Object[] args) {
        // super.toJson and super.toExtraJson run the StreamStatistics versions, bypassing this
        // class's overrides, although the base methods still make their own MossProxy check. The
        // args array is not read.
        try {
            // Only String.hashCode is compared: one value picks the base toJson, another picks the
            // base toExtraJson, and anything else returns null. A colliding string would take the
            // same branch.
            switch (methodKey.hashCode()) {
                case -1613462706:
                    return super.toJson();
                case -743594653:
                    return super.toExtraJson();
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; its return type lets this be written as a throw so the catch
            // block visibly ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast cannot fail, so the original throwable, including a checked
        // JSONException, propagates unchanged and undeclared.
        throw (T) thrown;
    }
}
