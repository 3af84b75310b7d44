/*
 * Holds send-side audio statistics for one stream, filled directly by callers after the
 * constructor tags the record as audio and up. toJson adds capture, echo, encoder, processing-flag
 * and action-counter fields to the superclass's JSON. toExtraJson adds loss, RTT, jitter, NACK,
 * FEC, padding and send bitrate to the superclass's extra JSON. Each public field is written by
 * exactly one of the two methods. proxySuper79b5 and rethrow work the same way as the helpers in
 * AudioDownStatistics.
 */
package com.ss.video.rtc.engine.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioUpStatistics extends StreamStatistics {
    public static IMoss changeQuickRedirect;
    public double audioLevel;
    public double totalAudioEnergy;
    public double netJitter;
    public double fractionLost;
    public long nackReqRecvCount;
    public long nackRtpSentCount;
    public long rtt;
    public long packetsSent;
    public long sendBitrate;
    public long paddingBitrate;
    public long packetLostCount;
    public long nackRtpSentBitrate;
    public long fecRtpSentBitrate;
    public double totalInputDuration;
    public double echoReturnLoss;
    public double echoReturnLossEnhancement;
    public long recordSampleRate;
    public long recordChannels;
    public long encInputSampleRate;
    public long encInputChannels;
    public long encSampleRate;
    public long encoderChannels;
    public long encTotalSamples;
    public long encFrameLength;
    public long encTargetBitratebps;
    public long encBitratebps;
    public double aecDivergentFilterFraction;
    public long echoDelayMedianMs;
    public long echoDelayStdDev;
    public double echoLikelihood;
    public double echoLikelihoodMax;
    public long rateActionCounter;
    public long channelActionCounter;
    public long dtxActionCounter;
    public long fecActionCounter;
    public long frameLengthIncCounter;
    public long frameLengthDecCounter;
    public boolean aecEnabled;
    public boolean aecmEnabled;
    public boolean aecmComfortNoiseEnabled;
    public boolean aec3Enabled;
    public boolean agcEnabled;
    public long agcMode;
    public boolean nsEnabled;
    public boolean voiceDetected;
    public long dtxCnt;
    public String audioLayer;
    public long networkQuality;

    public AudioUpStatistics() {
        this.mediaType = "audio";
        this.direction = "up";
        // Stays -2 unless a caller assigns a measured value, and toJson writes it out either way.
        this.networkQuality = -2L;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51341, new Class[0], JSONObject.class)) {
            return (JSONObject)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51341, new Class[0], JSONObject.class);
        } else {
            // Adds keys to the object that super.toJson returns; a key that repeats a superclass
            // key replaces its value.
            JSONObject json = super.toJson();
            json.put("audio_level", this.audioLevel);
            json.put("total_audio_energy", this.totalAudioEnergy);
            // Any double field here that is NaN or infinite makes org.json's put throw
            // JSONException, which aborts the whole call.
            json.put("aecDivergentFilterFraction", this.aecDivergentFilterFraction);
            json.put("echoDelayMedianMs", this.echoDelayMedianMs);
            json.put("echoDelayStdDev", this.echoDelayStdDev);
            json.put("echoLikelihood", this.echoLikelihood);
            json.put("echoLikelihoodMax", this.echoLikelihoodMax);
            json.put("rateActionCounter", this.rateActionCounter);
            json.put("channelActionCounter", this.channelActionCounter);
            json.put("dtxActionCounter", this.dtxActionCounter);
            json.put("fecActionCounter", this.fecActionCounter);
            json.put("frameLengthIncCounter", this.frameLengthIncCounter);
            json.put("frameLengthDecCounter", this.frameLengthDecCounter);
            // Booleans are written as JSON true or false, not 0 or 1, so the AEC, AGC, NS and
            // voice flags keep their type in the output.
            json.put("aecEnabled", this.aecEnabled);
            json.put("aecmEnabled", this.aecmEnabled);
            json.put("aecmComfortNoiseEnabled", this.aecmComfortNoiseEnabled);
            json.put("aec3Enabled", this.aec3Enabled);
            json.put("agcEnabled", this.agcEnabled);
            json.put("agcMode", this.agcMode);
            json.put("nsEnabled", this.nsEnabled);
            json.put("voiceDetected", this.voiceDetected);
            json.put("echoReturnLoss", this.echoReturnLoss);
            json.put("echoReturnLossEnhancement", this.echoReturnLossEnhancement);
            json.put("recordSampleRate", this.recordSampleRate);
            json.put("recordChannels", this.recordChannels);
            json.put("encInputSampleRate", this.encInputSampleRate);
            json.put("encInputChannels", this.encInputChannels);
            json.put("encSampleRate", this.encSampleRate);
            json.put("encoderChannels", this.encoderChannels);
            json.put("encTotalSamples", this.encTotalSamples);
            json.put("encFrameLength", this.encFrameLength);
            json.put("encTargetBitratebps", this.encTargetBitratebps);
            json.put("encBitratebps", this.encBitratebps);
            // The key is DtxCnt with a capital D, the same key the down direction writes.
            json.put("DtxCnt", this.dtxCnt);
            json.put("packetsSent", this.packetsSent);
            // org.json removes a key whose value is null, so if audioLayer was never set the
            // output has no audioLayer entry at all.
            json.put("audioLayer", this.audioLayer);
            json.put("totalInputDuration", this.totalInputDuration);
            json.put("networkQuality", this.networkQuality);
            return json;
        }
    }

    @Override
    public JSONObject toExtraJson() throws JSONException {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51342, new Class[0], JSONObject.class)) {
            return (JSONObject)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51342, new Class[0], JSONObject.class);
        } else {
            JSONObject json = super.toExtraJson();
            // AudioDownStatistics writes fraction_lost and net_jitter in toJson, but the up
            // direction puts them in the extra JSON next to rtt and the send-side counters.
            json.put("fraction_lost", this.fractionLost);
            json.put("rtt", this.rtt);
            json.put("net_jitter", this.netJitter);
            json.put("packet_lost_count", this.packetLostCount);
            json.put("nack_req_recv_count", this.nackReqRecvCount);
            json.put("nack_rtp_sent_count", this.nackRtpSentCount);
            json.put("nack_rtp_sent_bitrate", this.nackRtpSentBitrate);
            json.put("fec_rtp_sent_bitrate", this.fecRtpSentBitrate);
            json.put("send_bitrate", this.sendBitrate);
            json.put("padding_bitrate", this.paddingBitrate);
            return json;
        }
    }

    // Lets a hot patch invoke the superclass implementations, keyed by method hash.
    private Object proxySuper79b5(String methodKey, Object[] args) {
        try {
            int hashCode = methodKey.hashCode();
            // The same two keys as in AudioDownStatistics: -1613462706 reaches super.toJson,
            // -743594653 reaches super.toExtraJson, and any other key yields null without reading
            // args.
            if (hashCode != -1613462706) {
                if (hashCode != -743594653) {
                    return null;
                }
                return super.toExtraJson();
            }
            return super.toJson();
        } catch (Throwable thrown) {
            // Exceptions from the superclass come out unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the caller's type parameter lets a checked Throwable escape without a throws
     * clause for it. The RuntimeException result type lets the call site be written as throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
