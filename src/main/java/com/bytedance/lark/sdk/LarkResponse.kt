/*
 * Carries the result of an SDK request: a Builder gathers status, header, body, errors, stage
 * cost, connect progress and message, and build hands it to the constructor, which copies each
 * field once. Header, body, error and innerError can be read publicly but are set only inside the
 * class, while status, message, stageCost and complexConnectProgress have no accessor. Failure
 * causes use enums with fixed integer codes.
 */
package com.bytedance.lark.sdk

import java.io.ByteArrayOutputStream

class LarkResponse {

    var header: ResponseHeader? = null
        private set
    var innerError: InnerError? = null
        private set
    var error: ResponseError? = null
        private set
    var body: ResponseBody? = null
        private set

    private var stageCost: StageCost? = null
    private var complexConnectProgress: ResponseComplexConnectProgress? = null
    private var status = ResponseStatus.UNKNOWN
    private var message: String = ""

    constructor(builder: Builder) {
        this.stageCost = builder.stageCost
        this.status = builder.status
        this.header = builder.header
        this.innerError = builder.innerError
        this.error = builder.error
        this.body = builder.body
        this.complexConnectProgress = builder.complexConnectProgress
        this.message = builder.message
    }

    /**
     * Outside code can assign only innerError and status; every other property has a private
     * setter and keeps its default (null, UNKNOWN or empty) unless set inside the class.
     */
    class Builder {

        var stageCost: StageCost? = null
            private set
        var error: ResponseError? = null
            private set
        var innerError: InnerError? = null
        var header: ResponseHeader? = null
            private set
        var body: ResponseBody? = null
            private set
        var complexConnectProgress: ResponseComplexConnectProgress? = null
            private set
        var status: ResponseStatus = ResponseStatus.UNKNOWN
        var message: String = ""
            private set

        fun build(): LarkResponse {
            return LarkResponse(this)
        }
    }

    enum class ResponseStatus {
        UNKNOWN, SUCCESS, CANCEL, ERROR
    }

    class ResponseHeader {
        var headerCode: Int = 0
            private set
    }

    class ResponseBody {
        /**
         * Reading data before it is assigned throws UninitializedPropertyAccessException, and only
         * this class can assign it.
         */
        lateinit var data: ByteArrayOutputStream
            private set

        companion object {
        }
    }

    class InnerError internal constructor(private val innerErrorCode: InnerErrorCode, val message: String)

    class ResponseError {
        lateinit var message: String
            private set
    }

    enum class InnerErrorCode private constructor(value: Int) {
        UNKNOWN(2000), WAIT_TIMEOUT(2001), MEMORY_LIMIT(2002);

        private var value = -1

        /**
         * This runs after the -1 initializer above, so value ends as the constructor argument; for
         * example, WAIT_TIMEOUT.toInt() returns 2001.
         */
        init {
            this.value = value
        }

        fun toInt(): Int {
            return value
        }
    }

    class StageCost
    class ResponseComplexConnectProgress
    enum class SdkErrorCode private constructor(value: Int) {
        TIMEOUT(1000), OTHERS(1001), SDK(1002), OFFLINE(1003), IO(1004);

        private var value = -1

        init {
            this.value = value
        }

        fun toInt(): Int {
            return value
        }
    }
}
