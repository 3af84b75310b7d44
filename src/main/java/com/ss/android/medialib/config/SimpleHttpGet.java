/*
 * Performs an HTTP GET through HttpRequest and returns the response body as text.
 */
package com.ss.android.medialib.config;

import java.io.IOException;

public class SimpleHttpGet implements HttpGet {

    @Override
    public String fetch(String url) throws IOException {
        return HttpRequest.get(url).body();
    }

}
