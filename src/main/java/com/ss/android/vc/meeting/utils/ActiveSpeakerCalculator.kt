package com.ss.android.vc.meeting.utils

import com.ss.android.vc.irtc.RtcAudioVolumeInfo

/**
 * Finds the active speaker of a meeting from the RTC engine's volume indications: the device with
 * the loudest average over the last few indications, above a floor. Tells the meeting when the
 * active speaker changes, and the grid of that speaker when it starts or stops speaking.
 */
class ActiveSpeakerCalculator {

    /** Told the device id of a new active speaker. */
    fun interface SpeakListener {
        fun onSpeak(deviceId: String)
    }

    interface ActiveSpeakerSpeakListener {
        fun onAsSpeakChanged(asDeviceId: String, isSpeaking: Boolean)
    }

    /**
     * indication: ms between volume indications; sampleTime: how many indications are averaged;
     * threshold: the volume (0 to 255) below which nobody speaks.
     */
    class Config(val indication: Int, val sampleTime: Int, val threshold: Int)

    companion object {
        val config = Config(300, 3, 20)
    }

    var mSpeakListener: SpeakListener? = null
    var mSpeakerSpeakListener: ActiveSpeakerSpeakListener? = null

    private val samples = HashMap<String, ArrayDeque<Int>>()
    private var activeSpeaker: String? = null
    private var activeSpeaking = false

    /** Each heard device's weight for the grid order: its average volume over the samples, 0 to 1. */
    val mWeightMap: Map<String, Double>
        @Synchronized get() = samples.mapValues { it.value.average() / 255.0 }

    @Synchronized
    fun onAudioVolumeIndication(speakers: Array<RtcAudioVolumeInfo?>?) {
        val heard = HashMap<String, Int>()
        speakers?.forEach { info -> if (info?.uid != null) heard[info.uid] = info.volume }
        // Devices not heard this time count as silent.
        for (uid in samples.keys + heard.keys) {
            val queue = samples.getOrPut(uid) { ArrayDeque() }
            queue.addLast(heard[uid] ?: 0)
            while (queue.size > config.sampleTime) {
                queue.removeFirst()
            }
        }
        samples.entries.removeAll { entry -> entry.value.all { it == 0 } }

        val loudest = samples.maxByOrNull { it.value.average() }
        if (loudest != null && loudest.value.average() >= config.threshold && loudest.key != activeSpeaker) {
            activeSpeaker = loudest.key
            activeSpeaking = false
            mSpeakListener?.onSpeak(loudest.key)
        }
        val current = activeSpeaker ?: return
        val speaking = (heard[current] ?: 0) >= config.threshold
        if (speaking != activeSpeaking) {
            activeSpeaking = speaking
            mSpeakerSpeakListener?.onAsSpeakChanged(current, speaking)
        }
    }
}
