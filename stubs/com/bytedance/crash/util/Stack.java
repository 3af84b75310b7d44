// Stand-in for the crash SDK (the maker's, not in the tree): stack traces as text.
package com.bytedance.crash.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Stack {
    private Stack() {
    }

    public static String a(Throwable t) {
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }

    public static void a(StackTraceElement element, StringBuilder sb) {
        sb.append("\tat ").append(element).append('\n');
    }
}
