/*
 * Declares the proxy types HTTP and HTTPS as a nested enum.
 */
package com.bytedance.lark.sdk.api

interface LarkProxyApi {
    enum class ProxyType {
        HTTP, HTTPS
    }
}
