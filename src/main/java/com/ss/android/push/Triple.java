package com.ss.android.push;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;

/**
 * A triple consisting of three elements.
 * <p>
 * This class is an abstract implementation defining the basic API.
 * It refers to the elements as 'left', 'middle' and 'right'.
 * </p>
 * <p>
 * Subclass implementations may be mutable or immutable.
 * However, there is no restriction on the type of the stored objects that may be stored.
 * If mutable objects are stored in the triple, then the triple itself effectively becomes mutable.
 * The class is not itself thread-safe, and deliberately so - it is not possible to satisfy the
 * contract of Object.equals() and Object.hashCode() if the object is mutable AND thread safe.
 */
public abstract class Triple<L, M, R> implements Serializable, Comparable {
    /**
     * Passed to every iS and aD call in this class; a method's own body runs only when iS returns
     * false.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Serialization version
     */
    private static final long serialVersionUID = 1L;

    /**
     * Public constructor.
     */
    public Triple() {
        super();
    }

    /**
     * <p>Obtains an immutable triple of from three objects inferring the generic types.</p>
     *
     * <p>This factory allows the triple to be created using inference to
     * obtain the generic types.</p>
     *
     * @param <L>    the left element type
     * @param <M>    the middle element type
     * @param <R>    the right element type
     * @param left   the left element, may be null
     * @param middle the middle element, may be null
     * @param right  the right element, may be null
     * @return a triple formed from the three parameters, not null
     */
    public static <L, M, R> Triple<L, M, R> of(final L left, final M middle, final R right) {
        // When iS returns true, the value from aD is returned and no ImmutableTriple is built.
        if (MossProxy.iS(new Object[]{left, middle, right}, null, changeQuickRedirect, true, 31806, new Class[]{Object.class, Object.class, Object.class}, Triple.class)) {
            return (Triple) MossProxy.aD(new Object[]{left, middle, right}, null, changeQuickRedirect, true, 31806, new Class[]{Object.class, Object.class, Object.class}, Triple.class);
        }
        // Each call builds a new ImmutableTriple. Null elements are accepted here but make
        // compareTo throw later.
        return new ImmutableTriple<L, M, R>(left, middle, right);
    }

    /**
     * <p>Gets the left element from this triple.</p>
     *
     * @return the left element, may be null
     */
    public abstract L getLeft();

    /**
     * <p>Gets the middle element from this triple.</p>
     *
     * @return the middle element, may be null
     */
    public abstract M getMiddle();

    /**
     * <p>Gets the right element from this triple.</p>
     *
     * @return the right element, may be null
     */
    public abstract R getRight();

    // Basic
    //-----------------------------------------------------------------------

    /**
     * <p>Compares this triple to another object, which must be a {@code Triple}.</p>
     *
     * @param other the other triple, not null
     * @return negative if this is less, zero if equal, positive if greater
     */
    @Override
    public int compareTo(final Object other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 31813, new Class[]{Object.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 31813, new Class[]{Object.class}, Integer.TYPE);
        }
        // Triple implements raw Comparable, so sorting calls this method, which forwards to the
        // typed overload below. A non-Triple argument throws ClassCastException. A null argument
        // passes the cast and fails with NullPointerException at the first getter.
        return compareTo((Triple) other);
    }

    /**
     * <p>Compares the triple based on the left element, followed by the middle element,
     * finally the right element.
     * The types must be {@code Comparable}.</p>
     *
     * @param other the other triple, not null
     * @return negative if this is less, zero if equal, positive if greater
     */
    public int compareTo(final Triple<L, M, R> other) {
        if (MossProxy.iS(new Object[]{other}, this, changeQuickRedirect, false, 31807, new Class[]{Triple.class}, Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[]{other}, this, changeQuickRedirect, false, 31807, new Class[]{Triple.class}, Integer.TYPE);
        }
        // Each element is cast to Comparable unchecked. A non-Comparable left element throws
        // ClassCastException, and a null left element on this side throws NullPointerException.
        // Middle and right are compared only when the earlier elements tie, so a bad middle or
        // right is never reached if the left elements differ.
        final int cmp = ((Comparable<L>) getLeft()).compareTo(other.getLeft());
        if (cmp != 0) {
            return cmp;
        }
        final int cmp2 = ((Comparable<M>) getMiddle()).compareTo(other.getMiddle());
        if (cmp2 != 0) {
            return cmp2;
        }
        return ((Comparable<R>) getRight()).compareTo(other.getRight());
    }

    /**
     * <p>Compares this triple to another based on the three elements.</p>
     *
     * @param obj the object to compare to, null returns false
     * @return true if the elements of the triple are equal
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(final Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 31808, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 31808, new Class[]{Object.class}, Boolean.TYPE);
        }
        if (obj == null) {
            return false;
        } else if (obj == this) {
            return true;
        } else if (obj instanceof Triple<?, ?, ?>) {
            final Triple<?, ?, ?> other = (Triple<?, ?, ?>) obj;
            // The helper treats two nulls as equal, so triples with nulls in the same positions
            // can be equal. Two different Triple subclasses can
            // still be equal, because only instanceof Triple is tested.
            return equals(getLeft(), other.getLeft())
                    && equals(getMiddle(), other.getMiddle())
                    && equals(getRight(), other.getRight());
        }
        return false;
    }

    /**
     * <p>Compares the two objects for equality; two nulls are equal.</p>
     *
     * @param object1 the first object
     * @param object2 the second object
     * @return true if equal
     */
    private boolean equals(final Object object1, final Object object2) {
        if (MossProxy.iS(new Object[]{object1, object2}, this, changeQuickRedirect, false, 31809, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{object1, object2}, this, changeQuickRedirect, false, 31809, new Class[]{Object.class, Object.class}, Boolean.TYPE);
        }
        return object1 == object2 || (object1 != null && object1.equals(object2));
    }

    /**
     * <p>Returns a suitable hash code.
     * The hash code follows the definition in {@code Map.Entry}.</p>
     *
     * @return the hash code
     * @see java.util.Map.Entry#hashCode()
     */
    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31810, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31810, new Class[0], Integer.TYPE);
        }
        // This is the XOR of the three element hashes, with null counting as 0. Position is
        // ignored, so (a,b,c) and (c,b,a) collide. Two equal hashes cancel each other: hashes 5,
        // 7, 5 give 5^7^5 = 7.
        return (getLeft() == null ? 0 : getLeft().hashCode())
                ^ (getMiddle() == null ? 0 : getMiddle().hashCode())
                ^ (getRight() == null ? 0 : getRight().hashCode());
    }

    // Output
    //-----------------------------------------------------------------------

    /**
     * <p>Gets the triple as a {@code String}.</p>
     * <p>
     * <p>The string format is {@code (left,middle,right)}.</p>
     *
     * @return the triple formatted as a {@code String}
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 31811, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 31811, new Class[0], String.class);
        }
        // StringBuilder.append(Object) writes null as "null", so of(1, "x", null) prints
        // (1,x,null).
        return new StringBuilder().append('(').append(getLeft()).append(',').append(getMiddle())
                .append(',').append(getRight()).append(')').toString();
    }

    /**
     * <p>Formats the receiver using the given format.</p>
     * <p>
     * <p>This uses {@link String#format(String, Object...)} to perform the formatting. Three variables may
     * be used to embed the left, middle and right elements.
     * Use {@code %1$s} for the left element, {@code %2$s} for the middle
     * and {@code %3$s} for the right element.
     * The output of {@code toString()} matches the format {@code (%1$s,%2$s,%3$s)}.</p>
     *
     * @param format the format string, optionally containing {@code %1$s}, {@code %2$s}
     *               and {@code %3$s}, not null
     * @return the formatted triple as a {@code String}
     */
    public String toString(final String format) {
        if (MossProxy.iS(new Object[]{format}, this, changeQuickRedirect, false, 31812, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{format}, this, changeQuickRedirect, false, 31812, new Class[]{String.class}, String.class);
        }
        // Elements the format does not reference are left out of the result. A malformed format
        // throws IllegalFormatException, and a null format throws NullPointerException.
        return String.format(format, getLeft(), getMiddle(), getRight());
    }
}
