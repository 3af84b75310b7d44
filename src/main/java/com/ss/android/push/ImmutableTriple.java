/*
 * Holds three values in public final fields, and the getters return them unchanged; the objects
 * they refer to can still be mutable.
 */
package com.ss.android.push;

/**
 * A triple of three elements that cannot be changed once made.
 */
public final class ImmutableTriple<L, M, R> extends Triple<L, M, R> {
    private static final long serialVersionUID = 1L;

    public final L left;
    public final M middle;
    public final R right;

    /**
     * Null elements are accepted.
     */
    public ImmutableTriple(L left, M middle, R right) {
        this.left = left;
        this.middle = middle;
        this.right = right;
    }

    @Override
    public L getLeft() {
        return left;
    }

    @Override
    public M getMiddle() {
        return middle;
    }

    @Override
    public R getRight() {
        return right;
    }
}
