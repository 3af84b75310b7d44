/*
 * Calls that change state return 0 on success and -1 when refused; startAudioMixing and playEffect
 * also need init() first, while preloadEffect does not, and stop events reach the engine only
 * through the registered WebRtcAudioMixObserver's inner observer.
 */
package org.webrtc.audio;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the native WebRTC audio device library, which cannot run on the JVM: only the members the engine calls. */
/*
 * Mixes a music file and sound effects into the sent audio. Here no audio is decoded: it keeps
 * the state the engine asks about (volumes, position, loaded effects) and says when a file or
 * effect is stopped; a file that does not exist is refused.
 */
public class RtcAudioMix {
    private WebRtcAudioMixObserver observer;
    private boolean initialized;
    private String mixingFile;
    private boolean mixingPaused;
    private int mixingPosition;
    private int mixingVolume = 100;
    private int playoutVolume = 100;
    private int publishVolume = 100;
    private int effectsVolume = 100;
    private final Map<Integer, String> effects = new HashMap<>();
    private final Map<Integer, Integer> effectVolumes = new HashMap<>();

    public void registerObserver(WebRtcAudioMixObserver observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        this.observer = null;
    }

    public int init() {
        initialized = true;
        return 0;
    }

    public int uninit() {
        initialized = false;
        mixingFile = null;
        effects.clear();
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        if (!initialized || filePath == null || !new File(filePath).exists()) {
            return -1;
        }
        mixingFile = filePath;
        mixingPaused = false;
        mixingPosition = 0;
        return 0;
    }

    public int stopAudioMixing() {
        if (mixingFile == null) {
            return -1;
        }
        mixingFile = null;
        if (observer != null && observer.observer != null) {
            observer.observer.onAudioMixingFinish();
        }
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixingFile == null) {
            return -1;
        }
        mixingPaused = true;
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixingFile == null) {
            return -1;
        }
        mixingPaused = false;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        return 0;
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        playoutVolume = volume;
        return 0;
    }

    public int adjustAudioMixingPublishVolume(int volume) {
        publishVolume = volume;
        return 0;
    }

    /** The length of the mixed file in ms; unknown (0) without a decoder. */
    public int getAudioMixingDuration() {
        return mixingFile == null ? -1 : 0;
    }

    public int getAudioMixingCurrentPosition() {
        return mixingFile == null ? -1 : mixingPosition;
    }

    public int setAudioMixingPosition(int position) {
        if (mixingFile == null) {
            return -1;
        }
        mixingPosition = position;
        return 0;
    }

    public int playEffect(int soundId, String filePath, boolean loopback, int pitch, int gain) {
        if (!initialized || filePath == null || !new File(filePath).exists()) {
            return -1;
        }
        effects.put(soundId, filePath);
        return 0;
    }

    public int preloadEffect(int soundId, String filePath) {
        if (filePath == null || !new File(filePath).exists()) {
            return -1;
        }
        effects.put(soundId, filePath);
        return 0;
    }

    public int getEffectVolume(int soundId) {
        Integer volume = effectVolumes.get(soundId);
        return volume == null ? effectsVolume : volume;
    }

    public int setVolumeOfEffect(int soundId, int volume) {
        effectVolumes.put(soundId, volume);
        return 0;
    }

    public int setEffectsVolume(int volume) {
        effectsVolume = volume;
        effectVolumes.clear();
        return 0;
    }

    public int unloadEffect(int soundId) {
        return effects.remove(soundId) == null ? -1 : 0;
    }

    public int stopEffect(int soundId) {
        if (!effects.containsKey(soundId)) {
            return -1;
        }
        if (observer != null && observer.observer != null) {
            observer.observer.onAudioEffectFinish(soundId);
        }
        return 0;
    }

    public int pauseEffect(int soundId) {
        return effects.containsKey(soundId) ? 0 : -1;
    }

    public int resumeEffect(int soundId) {
        return effects.containsKey(soundId) ? 0 : -1;
    }

    public int stopAllEffects() {
        for (Integer id : effects.keySet()) {
            stopEffect(id);
        }
        return 0;
    }

    public int unloadAllEffects() {
        effects.clear();
        return 0;
    }

    public int pauseAllEffects() {
        return 0;
    }

    public int resumeAllEffects() {
        return 0;
    }
}
