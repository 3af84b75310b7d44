/*
 * Empty abstract base implementing ILarkWebViewClient, adding no members.
 */
package com.ss.android.lark.openapi.webcore.interfaces;

public abstract class AbstractLarkWebViewClient implements ILarkWebViewClient {
}
