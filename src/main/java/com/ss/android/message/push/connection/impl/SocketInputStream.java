/*
 * Adapts a readable selectable channel to the InputStream API while also exposing it as a
 * ReadableByteChannel. Every read path funnels into read(ByteBuffer), which hands the buffer to
 * the nested Reader's doIO from SocketIO, with Reader supplying the plain channel read as
 * performIO. Each public method first calls MossProxy.iS with its own id; when that returns true,
 * MossProxy.aD's result is returned and the body is skipped.
 */
package com.ss.android.message.push.connection.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SelectableChannel;

/**
 * 提供一个InputStream 维护和原生java.net.SocketInputStream一致
 *
 * 改成ReadableByteChanel操作
 */
public class SocketInputStream extends InputStream
        implements ReadableByteChannel {

    public static IMoss mossHook;

    private Reader reader;

    public SocketInputStream(ReadableByteChannel channel) throws IOException {
        // checkChannel runs before the Reader is built, so its checks apply ahead of the
        // SelectableChannel cast in Reader's constructor.
        SocketIO.checkChannel(channel);
        this.reader = new Reader(channel);
    }

    public SocketInputStream(Socket socket) throws IOException {
        // socket.getChannel() returns null unless the socket was opened through a SocketChannel,
        // and that null is passed on to checkChannel.
        this(socket.getChannel());
    }

    @Override
    public int read() throws IOException {
        if (MossProxy.iS(new Object[0], this, mossHook, false, 30772, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, mossHook, false, 30772, new Class[0], Integer.TYPE)).intValue();
        }
        byte[] bytes = new byte[1];
        int n = read(bytes, 0, 1);
        // -1 means end of stream and is passed on; a read of 0 bytes cannot be reported by this
        // method, so it becomes an IOException.
        if (n <= 0) {
            if (n == -1) {
                return n;
            }
            throw new IOException("Could not read from stream");
        }
        // Masking maps the signed byte to 0..255, e.g. byte -1 (0xFF) yields 255, so data is never
        // confused with end of stream.
        return (int) (bytes[0] & 0xff);
    }

    @Override
    public int read(byte[] bytes, int offset, int len) throws IOException {
        if (MossProxy.iS(new Object[]{bytes, new Integer(offset), new Integer(len)}, this, mossHook, false, 30773, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{bytes, new Integer(offset), new Integer(len)}, this, mossHook, false, 30773, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // The wrapped buffer has position offset and limit offset+len, so bytes land directly in
        // the caller's array; bad bounds make ByteBuffer.wrap throw IndexOutOfBoundsException.
        return read(ByteBuffer.wrap(bytes, offset, len));
    }

    @Override
    public synchronized void close() throws IOException {
        if (!MossProxy.iS(new Object[0], this, mossHook, false, 30774, new Class[0], Void.TYPE)) {
            // The channel is closed before the Reader, and the lock keeps concurrent close calls
            // from interleaving these two steps.
            this.reader.channel.close();
            this.reader.close();
        } else {
            MossProxy.aD(new Object[0], this, mossHook, false, 30774, new Class[0], Void.TYPE);
        }
    }

    @Override
    public boolean isOpen() {
        if (MossProxy.iS(new Object[0], this, mossHook, false, 30775, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, mossHook, false, 30775, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return this.reader.isOpen();
    }

    @Override
    public int read(ByteBuffer buffer) throws IOException {
        if (MossProxy.iS(new Object[]{buffer}, this, mossHook, false, 30776, new Class[]{ByteBuffer.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{buffer}, this, mossHook, false, 30776, new Class[]{ByteBuffer.class}, Integer.TYPE)).intValue();
        }
        return this.reader.doIO(buffer);
    }

    public static class Reader extends SocketIO {

        public static IMoss mossHook;

        ReadableByteChannel channel;

        Reader(ReadableByteChannel channel) throws IOException {
            // The cast requires the channel to also be a SelectableChannel, such as a
            // SocketChannel; any other channel throws ClassCastException here.
            super((SelectableChannel) channel);
            this.channel = channel;
        }

        @Override
        int performIO(ByteBuffer buffer) throws IOException {
            if (MossProxy.iS(new Object[]{buffer}, this, mossHook, false, 30777, new Class[]{ByteBuffer.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{buffer}, this, mossHook, false, 30777, new Class[]{ByteBuffer.class}, Integer.TYPE)).intValue();
            }
            // The count may be 0 for a non-blocking channel with nothing ready, or -1 at end of
            // stream.
            return this.channel.read(buffer);
        }
    }
}
