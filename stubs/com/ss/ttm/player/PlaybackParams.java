package com.ss.ttm.player;

// Part of the stand-in for the video engine's player library: the playback parameters.

/** Playback parameters: the speed, 1 for normal. */
public class PlaybackParams {
    private float speed = 1f;

    public PlaybackParams setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public float getSpeed() {
        return speed;
    }
}
