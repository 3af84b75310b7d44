package com.ss.android.lark.webcache.urlmapping;

/**
 * Maps a page's URL to the cached file that serves it.
 */
public interface IUrlMapping {
}
