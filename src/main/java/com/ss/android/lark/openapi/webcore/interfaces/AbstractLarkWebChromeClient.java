/*
 * Empty abstract base implementing ILarkWebChromeClient, adding no members.
 */
package com.ss.android.lark.openapi.webcore.interfaces;

public abstract class AbstractLarkWebChromeClient implements ILarkWebChromeClient {
}
