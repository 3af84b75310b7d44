package com.norriren.framework.thread;

public class BatchExecutor$1 implements Runnable {
    BatchExecutor executor;

    @Override
    public void run() {
        // Lowers the pending count first, then drains the current items.
        this.executor.pendingCount.getAndDecrement();
        this.executor.consumeItems();
    }
}
