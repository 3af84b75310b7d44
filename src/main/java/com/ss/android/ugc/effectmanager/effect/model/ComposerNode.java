/*
 * Pairs an Effect with an int index; both are public and default to null and 0.
 */
package com.ss.android.ugc.effectmanager.effect.model;

public class ComposerNode {
    public int index = 0;
    public Effect effect = null;
}
