/*
 * ByteArrayOutputStream that also hands out its live backing array through getBuffer.
 */
package app.io;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    // Returns the internal buffer itself, without copying
    public final byte[] getBuffer() {
        // The array can be longer than size(); only the first size() bytes hold written data.
        byte[] buf = this.buf;
        Intrinsics.checkNotNullExpressionValue(buf, "buf");
        return buf;
    }

    public ExposedByteArrayStream(int size) {
        super(size);
    }
}
