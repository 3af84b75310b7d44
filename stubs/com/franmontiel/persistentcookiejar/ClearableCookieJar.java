package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * Stand-in for the PersistentCookieJar library (not served): a cookie jar that can be emptied.
 */
public interface ClearableCookieJar extends CookieJar {
    /** Drops the cookies that last only for this session. */
    void clearSession();

    /** Drops every cookie, kept ones too. */
    void clear();
}
