package com.squareup.wire;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Timeout;

/**
 * Reads sequentially from a fixed byte array: b is the data and c is the next read position,
 * starting at 0. Reads past the end throw ArrayIndexOutOfBoundsException, not EOFException; call
 * a(long) first to get EOFException.
 */
public class ByteBufferedSource implements BufferedSource {

   static Charset a = Charset.forName("UTF-8");

   byte[] b;
   int    c;

   ByteBufferedSource(byte[] data) {
      this.b = data;
      this.c = 0;
   }

   @Override
   public boolean b() throws IOException {
      return c >= b.length;
   }

   @Override
   public void a(long byteCount) throws IOException {
      // Only checks that byteCount bytes remain; the position does not move.
      if (c + byteCount > b.length) {
         throw new EOFException();
      }
   }

   @Override
   public Buffer a() {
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
   public byte c() throws IOException {
      return b[c++];
   }

   @Override
   public int d() throws IOException {
      // Big-endian: bytes 01 02 03 04 give 0x01020304.
      return ((b[c++] & 0xff) << 24) | ((b[c++] & 0xff) << 16) | ((b[c++] & 0xff) << 8) | (b[c++]
            & 0xff);
   }

   @Override
   public int e() throws IOException {
      // Little-endian: the same bytes 01 02 03 04 give 0x04030201.
      return a(d());
   }

   @Override
   public long f() throws IOException {
      return ((b[c++] & 0xFFL) << 56) | ((b[c++] & 0xFFL) << 48) | ((b[c++] & 0xFFL) << 40) | ((b[c++]
            & 0xFFL) << 32) | ((b[c++] & 0xFFL) << 24) | ((b[c++] & 0xFFL) << 16) | ((b[c++] & 0xFFL) << 8)
            | (b[c++] & 0xFFL);
   }

   @Override
   public long g() throws IOException {
      // Little-endian counterpart of f(), using the long byte swap below.
      return f(f());
   }

   @Override
   public short h() throws IOException {
      return 0;
   }

   @Override
   public short i() throws IOException {
      return 0;
   }

   @Override
   public void b(long byteCount) throws IOException {
      // Skips without reading.
      c += byteCount;
   }

   @Override
   public ByteString c(long byteCount) throws IOException {
      ByteString s = ByteString.of(b, c, (int) byteCount);
      c += byteCount;
      return s;
   }

   @Override
   public long a(byte value) throws IOException {
      return 0;
   }

   @Override
   public long j() throws IOException {
      return 0;
   }

   @Override
   public long read(Buffer sink, long byteCount) throws IOException {
      return 0;
   }

   @Override
   public boolean a(long byteCount, ByteString bytes) throws IOException {
      return false;
   }

   @Override
   public String m() throws IOException {
      return null;
   }

   @Override
   public String g(long byteCount) throws IOException {
      return null;
   }

   @Override
   public byte[] l() throws IOException {
      return new byte[0];
   }

   @Override
   public long k() throws IOException {
      return 0;
   }

   @Override
   public void a(Buffer sink, long byteCount) throws IOException {

   }

   @Override
   public void a(byte[] bytes) throws IOException {

   }

   @Override
   public byte[] d(long byteCount) throws IOException {
      byte[] s = new byte[(int) byteCount];
      System.arraycopy(b, c, s, 0, (int) byteCount);
      c += byteCount;
      return s;
   }

   @Override
   public int read(ByteBuffer sink) throws IOException {
      return 0;
   }

   @Override
   public InputStream n() {
      return null;
   }

   @Override
   public String a(Charset charset) throws IOException {
      return null;
   }

   @Override
   public String e(long byteCount) throws IOException {
      // Decodes byteCount bytes as UTF-8. The position moves by bytes, not characters, so a 3-byte
      // character advances c by 3.
      String s = new String(this.b, c, (int) byteCount, a);
      this.c += byteCount;
      return s;
   }

   // Reverses the byte order of an int.
   static int a(int x) {
      // Example: 0x11223344 becomes 0x44332211.
      return (x & 0xff) << 24 | (x >>> 24) | (x & 0xff0000) >>> 8 | (x & 0xff00) << 8;
   }

   // Reverses the byte order of a long.
   static long f(long x) {
      return ((x & 0xff) << 56) | (x >>> 56) | ((x & 0xff000000000000L) >>> 40) | ((x & 0xff0000000000L) >>> 24)
            | ((x & 0xff00000000L) >>> 8) | ((x & 0xff000000L) << 8) | ((x & 0xff0000L) << 24) | ((x & 0xff00L) << 40);
   }

}
