/*
 * A server answer seen as a success flag, a code and a message.
 */
package com.ss.lark.signinsdk.v2.http.base;

public interface IResponseModel {
    boolean isSuccess();

    int getCode();

    String getMessage();
}
