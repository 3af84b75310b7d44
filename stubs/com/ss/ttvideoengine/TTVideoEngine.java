package com.ss.ttvideoengine;

// Stand-in for the video engine (a native player engine that can't run here): only the lite
// player switch that MediaPlayerWrapper reads; no lite player is forced here.

/** The video engine's process-wide switches. */
public class TTVideoEngine {
    public static boolean isForceUseLitePlayer() {
        return false;
    }
}
