// Stand-in for the device-fingerprint SDK (served by no registry reached here) under `app.core`: the default payload codec.
package app.core;

import codec.Codec;

public final class CodecDefaults {
    public static final Codec codec = new Codec();

    private CodecDefaults() {
    }
}
