package com.ss.lark.signinsdk.v1.web.jsbridge;

/**
 * The base of the data that the JS bridge handlers read from the page.
 */
public class BaseJSModel implements java.io.Serializable {
}
