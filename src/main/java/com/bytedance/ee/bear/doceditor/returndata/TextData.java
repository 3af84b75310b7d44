/*
 * Models a bridge payload that is a list of strings, with the text at index 0 and the request id
 * at index 1. Both getters insist on at least two items before they read either one.
 */
package com.bytedance.ee.bear.doceditor.returndata;

import com.bytedance.ee.bear.doceditor.util.Log;

import java.io.Serializable;
import java.util.List;

public class TextData implements Serializable {
    private static final String TAG = "TextData";
    private static final int INDEX_TEXT = 0;
    private static final int INDEX_ID = 1;

    // Holds the text and the request id, in that order.
    private List<String> items;

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public String getText() {
        // With fewer than two items the text is an empty string, not null.
        return items != null && items.size() >= 2 ? items.get(INDEX_TEXT) : "";
    }

    public int getRequestId() {
        // -1 is the "no id" result that GetTextHandler checks for. It is returned for a missing or
        // short list and for an id that is not numeric, such as "abc", which is also logged.
        int requestId = -1;
        if (items != null && items.size() >= 2) {
            try {
                requestId = Integer.parseInt(items.get(INDEX_ID));
            } catch (NumberFormatException e) {
                Log.error(TAG, "getRequestId: ", e);
            }
        }
        return requestId;
    }
}
