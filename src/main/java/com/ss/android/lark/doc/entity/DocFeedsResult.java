/*
 * Holds no state; an empty result type with only a no-argument constructor.
 */
package com.ss.android.lark.doc.entity;

public class DocFeedsResult {

    public DocFeedsResult() {

    }
}
