/*
 * Declares an IUrlMapping implementation that adds no members of its own.
 */
package com.ss.android.lark.webcache.urlmapping;

public class ComposeUrlMapping implements IUrlMapping {

}
