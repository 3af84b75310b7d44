/*
 * Carries a task id and a byte payload, and both have private setters.
 */
package com.bytedance.lark.sdk

class RustTask {
    lateinit var bytes: ByteArray
        private set
    var taskId: Long = 0
        private set
}
