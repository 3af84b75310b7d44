package com.ss.lark.signinsdk.v1.web.jsbridge;

import java.io.Serializable;

/**
 * The data that a sign-in page sends a JS handler; screens hand it on in intents.
 */
public class BaseJSModel implements Serializable {
}
