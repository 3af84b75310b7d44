/*
 * Serves Okio BufferedSource reads straight from one in-memory byte array, through a single cursor
 * that every consuming read advances. Fixed-width reads assemble big-endian values byte by byte.
 * The little-endian variants reuse them and then swap the bytes. Bulk reads copy or decode a slice
 * and then move the cursor by its byte length. request and require compare the cursor plus a count
 * against the array length without moving anything. peek hands out an independent source over a
 * copy of the unread bytes.
 */
package com.squareup.wire;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;
import okio.Options;
import okio.Sink;
import okio.ByteString;
import okio.Timeout;

/**
 * Reads sequentially from a fixed byte array: data is the array and position is the next read
 * position, starting at 0. Reads past the end throw ArrayIndexOutOfBoundsException, not
 * EOFException; call require(long) first to get EOFException.
 */
public class ByteBufferedSource implements BufferedSource {

   /**
    * Charset used by readUtf8, resolved once when the class loads.
    */
   static Charset UTF8 = Charset.forName("UTF-8");

   byte[] data;
   int    position;

   ByteBufferedSource(byte[] data) {
      this.data = data;
      this.position = 0;
   }

   @Override
   public boolean exhausted() throws IOException {
      // Uses >= rather than ==, so a cursor pushed past the end by skip still reports exhausted.
      return position >= data.length;
   }

   @Override
   public void require(long byteCount) throws IOException {
      // Adds in long arithmetic, so a large byteCount cannot wrap; e.g. position 6, length 8,
      // byteCount 3 gives 9 > 8 and throws. The cursor is not moved either way.
      if (position + byteCount > data.length) {
         throw new EOFException();
      }
   }

   @Override
   public Buffer buffer() {
      return null;
   }

   @Override
   public boolean isOpen() {
      return false;
   }

   @Override
   public void close() throws IOException {

   }

   @Override
   public Timeout timeout() {
      return null;
   }

   @Override
   public byte readByte() throws IOException {
      return data[position++];
   }

   @Override
   public int readInt() throws IOException {
      // The first byte lands in the top 8 bits. Masking with 0xff stops sign extension, so bytes
      // 00 00 01 FF give 511, not a negative value. Java evaluates operands left to right, so the
      // increments consume the bytes in order.
      return ((data[position++] & 0xff) << 24) | ((data[position++] & 0xff) << 16) | ((data[position++] & 0xff) << 8) | (data[position++]
            & 0xff);
   }

   @Override
   public int readIntLe() throws IOException {
      // Reads big-endian, then swaps; bytes 01 00 00 00 read as 0x01000000 and become 1.
      return reverseBytesInt(readInt());
   }

   @Override
   public long readLong() throws IOException {
      // Same pattern as readInt over 8 bytes, but 0xFFL widens each byte to long before shifting;
      // with an int mask, shifts of 32 or more would wrap around.
      return ((data[position++] & 0xFFL) << 56) | ((data[position++] & 0xFFL) << 48) | ((data[position++] & 0xFFL) << 40) | ((data[position++]
            & 0xFFL) << 32) | ((data[position++] & 0xFFL) << 24) | ((data[position++] & 0xFFL) << 16) | ((data[position++] & 0xFFL) << 8)
            | (data[position++] & 0xFFL);
   }

   @Override
   public long readLongLe() throws IOException {
      // Little-endian counterpart of readLong(), using the long byte swap below.
      return reverseBytesLong(readLong());
   }

   @Override
   public short readShort() throws IOException {
      return 0;
   }

   @Override
   public short readShortLe() throws IOException {
      return 0;
   }

   @Override
   public void skip(long byteCount) throws IOException {
      // No bound check here; call require first if byteCount may exceed what remains, or later
      // reads fail on the array access.
      position += byteCount;
   }

   @Override
   public ByteString readByteString(long byteCount) throws IOException {
      // The slice is taken from the old position before the cursor moves; the int cast limits one
      // read to Integer.MAX_VALUE bytes.
      ByteString s = ByteString.of(data, position, (int) byteCount);
      position += byteCount;
      return s;
   }

   @Override
   public long indexOf(byte value) throws IOException {
      return 0;
   }

   @Override
   public long readDecimalLong() throws IOException {
      return 0;
   }

   @Override
   public long read(Buffer sink, long byteCount) throws IOException {
      return 0;
   }

   @Override
   public boolean rangeEquals(long byteCount, ByteString bytes) throws IOException {
      return false;
   }

   @Override
   public String readUtf8Line() throws IOException {
      return null;
   }

   @Override
   public String readUtf8LineStrict(long byteCount) throws IOException {
      return null;
   }

   @Override
   public byte[] readByteArray() throws IOException {
      return new byte[0];
   }

   @Override
   public long readHexadecimalUnsignedLong() throws IOException {
      return 0;
   }

   @Override
   public void readFully(Buffer sink, long byteCount) throws IOException {

   }

   @Override
   public void readFully(byte[] bytes) throws IOException {

   }

   @Override
   public byte[] readByteArray(long byteCount) throws IOException {
      // Allocates exactly byteCount bytes. If fewer remain, System.arraycopy throws before the
      // cursor moves, leaving position unchanged.
      byte[] s = new byte[(int) byteCount];
      System.arraycopy(data, position, s, 0, (int) byteCount);
      position += byteCount;
      return s;
   }

   @Override
   public int read(ByteBuffer sink) throws IOException {
      return 0;
   }

   @Override
   public InputStream inputStream() {
      return null;
   }

   @Override
   public String readString(Charset charset) throws IOException {
      return null;
   }

   @Override
   public String readUtf8(long byteCount) throws IOException {
      // Decodes byteCount bytes as UTF-8. The position moves by bytes, not characters, so a 3-byte
      // character advances position by 3.
      String s = new String(this.data, position, (int) byteCount, UTF8);
      this.position += byteCount;
      return s;
   }

   @Override
   public Buffer getBuffer() {
      return buffer();
   }

   @Override
   public boolean request(long byteCount) throws IOException {
      // Same test as require, but it answers with a boolean instead of throwing; e.g. 2 bytes left
      // and byteCount 2 gives true.
      return position + byteCount <= data.length;
   }

   @Override
   public ByteString readByteString() throws IOException {
      // Takes everything from the cursor to the end, leaving the source exhausted.
      return readByteString(data.length - position);
   }

   @Override
   public int select(Options options) throws IOException {
      return -1;
   }

   @Override
   public int read(byte[] sink) throws IOException {
      return read(sink, 0, sink.length);
   }

   @Override
   public int read(byte[] sink, int offset, int byteCount) throws IOException {
      // Copies at most what remains. n is 0 at the end, and negative if skip moved the cursor past
      // it; both return -1. A request for 0 bytes also returns -1.
      int n = Math.min(byteCount, data.length - position);
      if (n <= 0) {
         return -1;
      }
      System.arraycopy(data, position, sink, offset, n);
      position += n;
      return n;
   }

   @Override
   public long readAll(Sink sink) throws IOException {
      return 0;
   }

   @Override
   public String readUtf8() throws IOException {
      // Decodes all unread bytes as UTF-8 and exhausts the source.
      return readUtf8(data.length - position);
   }

   @Override
   public String readUtf8LineStrict() throws IOException {
      return null;
   }

   @Override
   public int readUtf8CodePoint() throws IOException {
      return 0;
   }

   @Override
   public String readString(long byteCount, Charset charset) throws IOException {
      return null;
   }

   @Override
   public long indexOf(byte value, long fromIndex) throws IOException {
      return 0;
   }

   @Override
   public long indexOf(byte value, long fromIndex, long toIndex) throws IOException {
      return 0;
   }

   @Override
   public long indexOf(ByteString bytes) throws IOException {
      return 0;
   }

   @Override
   public long indexOf(ByteString bytes, long fromIndex) throws IOException {
      return 0;
   }

   @Override
   public long indexOfElement(ByteString targetBytes) throws IOException {
      return 0;
   }

   @Override
   public long indexOfElement(ByteString targetBytes, long fromIndex) throws IOException {
      return 0;
   }

   @Override
   public boolean rangeEquals(long offset, ByteString bytes, int bytesOffset, int byteCount) throws IOException {
      return false;
   }

   @Override
   public BufferedSource peek() {
      // Works on a copy of the unread bytes, starting at position 0, so reads on the peeked source
      // never move this source's cursor.
      return new ByteBufferedSource(java.util.Arrays.copyOfRange(data, position, data.length));
   }

   // Reverses the byte order of an int.
   static int reverseBytesInt(int x) {
      // Each term moves one byte. The low byte goes to the top, the top byte goes to the bottom by
      // unsigned shift, and the middle two swap; 0x11223344 becomes 0x44332211.
      return (x & 0xff) << 24 | (x >>> 24) | (x & 0xff0000) >>> 8 | (x & 0xff00) << 8;
   }

   // Reverses the byte order of a long.
   static long reverseBytesLong(long x) {
      // Same scheme over eight bytes with long masks, so 0x0102030405060708L becomes
      // 0x0807060504030201L.
      return ((x & 0xff) << 56) | (x >>> 56) | ((x & 0xff000000000000L) >>> 40) | ((x & 0xff0000000000L) >>> 24)
            | ((x & 0xff00000000L) >>> 8) | ((x & 0xff000000L) << 8) | ((x & 0xff0000L) << 24) | ((x & 0xff00L) << 40);
   }

}
