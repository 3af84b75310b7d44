/*
 * Holds candidate pairs plus local and remote candidate info in three lists, each created empty
 * along with the object.
 */
package com.ss.video.rtc.engine.statistics;

import java.util.ArrayList;
import java.util.List;

public class ByteRtcTransportStats {
    private List<IceCandidatePair> candidatePairs = new ArrayList<>();
    private List<IceCandidateInfo> localCandidateInfos = new ArrayList<>();
    private List<IceCandidateInfo> remoteCandidateInfos= new ArrayList<>();
    public ByteRtcTransportStats(){

    }
}
