/*
 * Pushes three strings onto a LimitStack of capacity 2, then pops twice. The third push replaces
 * the newest entry, b, so the pops return c and then a, newest first.
 */
package com.bytedance.apm.structure;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LimitStackTest {

    @Test
    public void aFullStackReplacesItsNewestEntry() {
        LimitStack<String> stack = new LimitStack<>(2);
        stack.push("a");
        stack.push("b");
        stack.push("c");
        assertEquals("c", stack.pop());
        assertEquals("a", stack.pop());
    }
}
