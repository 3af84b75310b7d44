/*
 * Adapts a writable selectable channel to the OutputStream API while also exposing it as a
 * WritableByteChannel. Single bytes and array slices are wrapped into ByteBuffers and pushed
 * through write(ByteBuffer), which hands them to the nested Writer's doIO, with Writer supplying
 * the plain channel write as performIO. As on the input side, each public method defers to
 * MossProxy.aD when MossProxy.iS returns true. Closing shuts the channel, then the Writer.
 */
package com.ss.android.message.push.connection.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.SelectableChannel;
import java.nio.channels.WritableByteChannel;

/**
 * 提供一个OutposStream 维护和原生java.net.SocketOutputStream一致
 * 改成Writable操作
 */
public class SocketOutputStream extends OutputStream
        implements WritableByteChannel {

    public static IMoss mossHook;

    private Writer writer;

    public SocketOutputStream(WritableByteChannel channel) throws IOException {
        SocketIO.checkChannel(channel);
        this.writer = new Writer(channel);
    }

    public SocketOutputStream(Socket socket) throws IOException {
        this(socket.getChannel());
    }

    @Override
    public void write(int b) throws IOException {
        if (!MossProxy.iS(new Object[]{new Integer(b)}, this, mossHook, false, 30778, new Class[]{Integer.TYPE}, Void.TYPE)) {
            // Only the low 8 bits are sent, e.g. 0x1FF writes the single byte 0xFF.
            write(new byte[]{(byte) b}, 0, 1);
        } else {
            MossProxy.aD(new Object[]{new Integer(b)}, this, mossHook, false, 30778, new Class[]{Integer.TYPE}, Void.TYPE);
        }
    }

    @Override
    public void write(byte[] bytes, int offset, int len) throws IOException {
        if (MossProxy.iS(new Object[]{bytes, new Integer(offset), new Integer(len)}, this, mossHook, false, 30779, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bytes, new Integer(offset), new Integer(len)}, this, mossHook, false, 30779, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Position is offset and limit offset+len, so only that slice is sent; with len 0 the loop
        // never runs and nothing is written.
        ByteBuffer buffer = ByteBuffer.wrap(bytes, offset, len);
        // A channel write may send fewer bytes than remain, or none at all, so the loop repeats
        // until the whole slice is gone.
        while (buffer.hasRemaining()) {
            try {
                // A negative count becomes an IOException, which the catch below handles like any
                // other write failure.
                if (write(buffer) < 0) {
                    throw new IOException("The stream is closed");
                }
            } catch (IOException e) {
                // part of the data was already written, so the connection is no longer usable
                if (buffer.capacity() > buffer.remaining()) {
                    // With a 10-byte array, offset 0 and len 10, a failure after 4 bytes leaves
                    // remaining 6, and capacity 10 > 6, so the Writer is closed before the
                    // exception is rethrown.
                    this.writer.close();
                }
                throw e;
            }
        }
    }

    /**
     * Closes this stream and its underlying channel.
     *
     * @throws IOException
     */
    @Override
    public synchronized void close() throws IOException {
        if (!MossProxy.iS(new Object[0], this, mossHook, false, 30780, new Class[0], Void.TYPE)) {
            // The channel is closed first, then the Writer, under the same lock as any other close
            // call.
            this.writer.channel.close();
            this.writer.close();
        } else {
            MossProxy.aD(new Object[0], this, mossHook, false, 30780, new Class[0], Void.TYPE);
        }
    }


    @Override
    public boolean isOpen() {
        if (MossProxy.iS(new Object[0], this, mossHook, false, 30781, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, mossHook, false, 30781, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return this.writer.isOpen();
    }

    @Override
    public int write(ByteBuffer buffer) throws IOException {
        if (MossProxy.iS(new Object[]{buffer}, this, mossHook, false, 30782, new Class[]{ByteBuffer.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{buffer}, this, mossHook, false, 30782, new Class[]{ByteBuffer.class}, Integer.TYPE)).intValue();
        }
        return this.writer.doIO(buffer);
    }

    public static class Writer extends SocketIO {

        public static IMoss mossHook;

        WritableByteChannel channel;

        Writer(WritableByteChannel channel) throws IOException {
            // The cast requires the channel to also be a SelectableChannel, such as a
            // SocketChannel; any other channel throws ClassCastException.
            super((SelectableChannel) channel);
            this.channel = channel;
        }

        @Override
        int performIO(ByteBuffer buffer) throws IOException {
            if (MossProxy.iS(new Object[]{buffer}, this, mossHook, false, 30783, new Class[]{ByteBuffer.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{buffer}, this, mossHook, false, 30783, new Class[]{ByteBuffer.class}, Integer.TYPE)).intValue();
            }
            // This may write fewer bytes than remain, or 0 on a non-blocking channel, which is why
            // the array write above loops.
            return this.channel.write(buffer);
        }
    }
}
