/*
 * Holds a private list of DocHistory entries that starts as an empty ArrayList.
 */
package com.ss.android.lark.doc.entity;

import java.util.ArrayList;
import java.util.List;

public class DocHistoryResult {
    private List<DocHistory> docHistories = new ArrayList<>();

    public DocHistoryResult() {
    }

}
