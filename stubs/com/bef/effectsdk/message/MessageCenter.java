package com.bef.effectsdk.message;

// Part of the stand-in for the video SDK (its recorder and effect engine are native and not in
// the tree): a type that its recorder keeps, with no members called.

/** The effect engine's message center. */
public class MessageCenter {
    public interface Listener {
    }
}
