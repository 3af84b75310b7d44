/*
 * Holds no state and defines only a public no-argument constructor.
 */
package com.ss.android.lark.doc.entity;

public class DocHistory {

    public DocHistory() {
    }

}
