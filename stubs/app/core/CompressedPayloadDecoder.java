// Stand-in for the device-fingerprint SDK (served by no registry reached here) under `app.core`: the decoder of compressed payloads (two time sources, gzip on/off).
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import time.TimeUtils;

public class CompressedPayloadDecoder {
    public final TimeUtils clock;
    public final TimeUtils elapsed;
    public final boolean compressed;

    public CompressedPayloadDecoder(TimeUtils clock, TimeUtils elapsed, boolean compressed) {
        this.clock = clock;
        this.elapsed = elapsed;
        this.compressed = compressed;
    }

    public byte[] decode(byte[] payload) throws IOException {
        if (!compressed) {
            return payload;
        }
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(payload))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
