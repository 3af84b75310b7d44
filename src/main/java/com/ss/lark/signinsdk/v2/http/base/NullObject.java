package com.ss.lark.signinsdk.v2.http.base;

/**
 * The data of an answer whose code carries no payload.
 */
public class NullObject {
}
