package com.ss.ttm.player;

// Part of the stand-in for the video engine's player library: the base of its player clients.

/** A player behind a MediaPlayer wrapper; getType is 0 for the OS player. */
public abstract class MediaPlayerClient implements MediaPlayer {
    public abstract int getType();
}
