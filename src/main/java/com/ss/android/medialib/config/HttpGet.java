package com.ss.android.medialib.config;

import java.io.IOException;

/** Fetches a URL and returns its body. */
public interface HttpGet {
    String fetch(String url) throws IOException;
}
