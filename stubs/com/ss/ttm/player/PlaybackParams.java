package com.ss.ttm.player;

// Part of the stand-in for the video engine's player library: the playback parameters.

/** Playback parameters: the speed, 1 for normal. */
public class PlaybackParams {
    private final float speed = 1f;

    public float getSpeed() {
        return speed;
    }
}
