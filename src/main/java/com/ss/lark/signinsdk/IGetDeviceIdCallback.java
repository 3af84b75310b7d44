/*
 * Receives a device id fetched asynchronously, or an error message.
 */
package com.ss.lark.signinsdk;

public interface IGetDeviceIdCallback {
    void onSuccess(String deviceId);

    void onError(String message);
}
