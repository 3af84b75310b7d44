/*
 * Holds receive-side audio statistics for one stream and writes them into two JSON objects. The
 * constructor tags the record as audio and down, and callers then fill the public fields directly.
 * toExtraJson adds stall, delay, bitrate and NACK counters to the superclass's extra JSON. toJson
 * adds jitter, jitter-buffer, decoder, concealment, RTT and quality values to the superclass's
 * JSON. Each field is written by exactly one of the two methods.
 */
package com.ss.video.rtc.engine.statistics;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioDownStatistics extends StreamStatistics {
    public static IMoss changeQuickRedirect;
    public long stallCount;
    public long stallDuration;
    public long e2eDelay;
    public long netE2eRtt;
    public long recvBitrate;
    public long nackReqSentCount;
    public long nackRtpRecvCount;
    public long nackRtpRecvBitrate;
    public long nackRtpRecvDropCount;
    public long nackRtpRecoveredCount;
    public double netJitter;
    public double fractionLost;
    public long jitterBufferTs;
    public double averageJitterBufferDelayMs;
    public long totalDelay;
    public double audioLevel;
    public double totalAudioEnergy;
    public long playoutSampleRate;
    public long playoutChannels;
    public long decodingMuted;
    public double totalOutputDuration;
    public long decSampleRate;
    public long decChannels;
    public long decFrameLength;
    public long decDuration;
    public long decOutputSamples;
    public long dtxCnt;
    public long jbEmittedCount;
    public long jbFlushCount;
    public long outageSample;
    public long delayEstimateMs;
    public double secondaryDecodedRate;
    public double secondaryDiscardedRate;
    public double accelerateRate;
    public double preemptiveExpandRate;
    public long decodingCTSG;
    public long decodingCTN;
    public long decodingNormal;
    public long decodingPLC;
    public double expandRate;
    public double speechExpandRate;
    public long decodingCNG;
    public long decodingPLCCNG;
    public long concealedSamples;
    public long concealmentEvents;
    public long totalSamplesReceived;
    public long downAudioRtt;
    public long networkQuality;

    public AudioDownStatistics() {
        this.mediaType = "audio";
        this.direction = "down";
        // -2 is written out unchanged unless a caller assigns a value; NetworkQualityInfo uses the
        // same -2 as its unknown marker.
        this.networkQuality = -2L;
    }

    @Override
    public JSONObject toExtraJson() throws JSONException {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51339, new Class[0], JSONObject.class)) {
            return (JSONObject)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51339, new Class[0], JSONObject.class);
        } else {
            // Keys are added to the object that super.toExtraJson returns, so a key with the same
            // name as a superclass key replaces that value.
            JSONObject json = super.toExtraJson();
            json.put("stall_count", this.stallCount);
            json.put("stall_duration", this.stallDuration);
            json.put("e2e_delay", this.e2eDelay);
            json.put("net_e2e_rtt", this.netE2eRtt);
            json.put("recv_bitrate", this.recvBitrate);
            json.put("nack_req_sent_count", this.nackReqSentCount);
            json.put("nack_rtp_recv_count", this.nackRtpRecvCount);
            json.put("nack_rtp_recv_bitrate", this.nackRtpRecvBitrate);
            json.put("nack_rtp_recv_drop_count", this.nackRtpRecvDropCount);
            json.put("nack_rtp_recoverd_count", this.nackRtpRecoveredCount);
            return json;
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 51340, new Class[0], JSONObject.class)) {
            return (JSONObject)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 51340, new Class[0], JSONObject.class);
        } else {
            JSONObject json = super.toJson();
            // org.json rejects NaN and infinite doubles, so if netJitter, fractionLost or any
            // other double field holds such a value, put throws JSONException and the whole toJson
            // call fails.
            json.put("net_jitter", this.netJitter);
            json.put("fraction_lost", this.fractionLost);
            json.put("jitterbuffer_ts", this.jitterBufferTs);
            json.put("average_jitter_buffer_delay_ms", this.averageJitterBufferDelayMs);
            json.put("total_delay", this.totalDelay);
            json.put("audio_level", this.audioLevel);
            json.put("total_audio_energy", this.totalAudioEnergy);
            // From here on the keys are camelCase copies of the field names. Renaming a field
            // leaves its key alone, but editing a key string renames that output field.
            json.put("playoutSampleRate", this.playoutSampleRate);
            json.put("playoutChannels", this.playoutChannels);
            json.put("decodingMuted", this.decodingMuted);
            json.put("totalOutputDuration", this.totalOutputDuration);
            json.put("decSampleRate", this.decSampleRate);
            json.put("decChannels", this.decChannels);
            json.put("decFrameLength", this.decFrameLength);
            json.put("decDuration", this.decDuration);
            json.put("decOutputSamples", this.decOutputSamples);
            json.put("DtxCnt", this.dtxCnt);
            json.put("jbEmittedCount", this.jbEmittedCount);
            json.put("jbFlushCount", this.jbFlushCount);
            json.put("outageSample", this.outageSample);
            json.put("delayEstimateMs", this.delayEstimateMs);
            json.put("secondaryDecodedRate", this.secondaryDecodedRate);
            json.put("secondaryDiscardedRate", this.secondaryDiscardedRate);
            json.put("accelerateRate", this.accelerateRate);
            json.put("preemptiveExpandRate", this.preemptiveExpandRate);
            json.put("decodingCTSG", this.decodingCTSG);
            json.put("decodingCTN", this.decodingCTN);
            json.put("decodingNormal", this.decodingNormal);
            json.put("decodingPLC", this.decodingPLC);
            json.put("expandRate", this.expandRate);
            json.put("speechExpandRate", this.speechExpandRate);
            json.put("decodingCNG", this.decodingCNG);
            json.put("decodingPLCCNG", this.decodingPLCCNG);
            json.put("concealedSamples", this.concealedSamples);
            json.put("concealmentEvents", this.concealmentEvents);
            json.put("totalSamplesReceived", this.totalSamplesReceived);
            json.put("down_audio_rtt", this.downAudioRtt);
            json.put("networkQuality", this.networkQuality);
            return json;
        }
    }

    // Lets a hot patch invoke the superclass implementations, keyed by method hash.
    private Object proxySuper8b56(String methodKey, Object[] args) {
        try {
            // Only two keys are recognised: -1613462706 runs super.toJson and -743594653 runs
            // super.toExtraJson. Any other key returns null, and args is never read.
            int hashCode = methodKey.hashCode();
            if (hashCode != -1613462706) {
                if (hashCode != -743594653) {
                    return null;
                }
                return super.toExtraJson();
            }
            return super.toJson();
        } catch (Throwable thrown) {
            // rethrow passes the caught Throwable on unchanged, so a JSONException from the
            // superclass reaches the caller as itself, not wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable escape without a throws
     * clause for it. Declaring RuntimeException as the result lets callers write throw
     * rethrow(...), so the branch visibly ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
