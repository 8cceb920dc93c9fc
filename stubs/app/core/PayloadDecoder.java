// Stand-in for the device-fingerprint SDK (served by no registry reached here) under `app.core`: the decoder of plain payloads.
package app.core;

import time.TimeUtils;

public class PayloadDecoder extends CompressedPayloadDecoder {
    public PayloadDecoder(TimeUtils clock) {
        super(clock, clock, false);
    }
}
