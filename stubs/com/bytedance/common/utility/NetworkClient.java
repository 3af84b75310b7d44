// Stand-in for the utility library's HTTP client holder (not served): the app sets the client that does the posting.
package com.bytedance.common.utility;

import android.util.Pair;

import java.util.List;

public abstract class NetworkClient {
    private static volatile NetworkClient defaultClient;

    public static NetworkClient getDefault() {
        NetworkClient client = defaultClient;
        if (client == null) {
            throw new IllegalStateException("no NetworkClient set");
        }
        return client;
    }

    public static void setDefault(NetworkClient client) {
        defaultClient = client;
    }

    /** Posts the pairs as a form to the url and returns the response body. */
    public abstract String post(String url, List<Pair<String, String>> pairs) throws Exception;
}
