// Stand-in for rxjava2debug (not served): gives the stack trace of an error as text.
package com.akaita.java.rxjava2debug;

import java.io.PrintWriter;
import java.io.StringWriter;

public class RxJava2Debug {
    public static String getEnhancedStackTrace(Throwable t) {
        StringWriter w = new StringWriter();
        t.printStackTrace(new PrintWriter(w));
        return w.toString();
    }
}
