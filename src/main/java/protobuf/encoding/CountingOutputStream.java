/*
 * Output stream that discards all bytes and only totals how many were written, so an encoder can
 * learn the size of a nested message before emitting it.
 */
package protobuf.encoding;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
  public long byteCount;

  @Override
  public final void write(int b) {
    byteCount += 1L;
  }

  @Override
  @SuppressWarnings("NullableProblems")
  public final void write(byte[] b) {
    byteCount += b.length;
  }

  @Override
  @SuppressWarnings("NullableProblems")
  public final void write(byte[] b, int off, int len) {
    // The last test catches int overflow: off 1 with len Integer.MAX_VALUE sums to a negative
    // number and is rejected.
    if ((off < 0) || (off > b.length) || (len < 0) || ((off + len) > b.length) || ((off + len) < 0)) {
      throw new IndexOutOfBoundsException();
    }
    byteCount += len;
  }

}
