package com.ss.android.diff;

/**
 * A list item that a diff can compare with its new version: same content means the shown row
 * needs no update.
 */
public interface Diffable<T extends Diffable> {
    boolean isContentSame(T diffable);
}
