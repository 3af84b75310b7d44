package com.bytedance.lark.sdk.util

import java.util.concurrent.atomic.AtomicLong

class GenerateID {
    companion object {

        /**
         * The counter starts at 100, so the first id handed out is 101.
         */
        private val idCounter = AtomicLong(100)

        fun nextId(): Long {
            val id = idCounter.incrementAndGet()
            // Wrap the counter back to its start value before it can overflow
            if (id >= Long.MAX_VALUE - 100) {
                synchronized(idCounter) {
                    // This is rechecked under the lock so that only one racing caller resets the
                    // counter.
                    if (idCounter.get() >= Long.MAX_VALUE - 100) {
                        idCounter.set(100)
                    }
                }
            }
            return id
        }
    }
}
