package com.ss.android.message.push.connection.impl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectableChannel;

/**
 * The channel side of the push connection's socket streams: a subclass reads or writes in
 * performIO; doIO runs it while the stream is open.
 */
public abstract class SocketIO {
    private final SelectableChannel channel;
    private volatile boolean closed;

    SocketIO(SelectableChannel channel) {
        this.channel = channel;
    }

    static void checkChannel(Object channel) throws IOException {
        if (channel == null) {
            throw new IOException("Channel is null");
        }
    }

    abstract int performIO(ByteBuffer buffer) throws IOException;

    int doIO(ByteBuffer buffer) throws IOException {
        if (closed) {
            throw new IOException("The stream is closed");
        }
        return performIO(buffer);
    }

    boolean isOpen() {
        return !closed && channel.isOpen();
    }

    void close() {
        closed = true;
    }
}
