/*
 * Declares an IUrlMapping implementation with an empty body and no members.
 */
package com.ss.android.lark.webcache.urlmapping;

public class DefaultUrlMapping implements IUrlMapping {
}
