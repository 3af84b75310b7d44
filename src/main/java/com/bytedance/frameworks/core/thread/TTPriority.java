package com.bytedance.frameworks.core.thread;

/**
 * The priority of a queued task (a higher value runs first) and the lane it runs on (API tasks on the
 * primary pool, the others on the secondary pool).
 */
public interface TTPriority {

    enum Priority {
        LOW(0), NORMAL(1), HIGH(2);

        private final int value;

        Priority(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    enum ThreadType {
        DEFAULT(0), API(1);

        private final int value;

        ThreadType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
