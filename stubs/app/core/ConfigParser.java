// Stand-in for the device-fingerprint SDK (served by no registry reached here) under `app.core`: the config parser over a payload decoder.
package app.core;

public class ConfigParser {
    public final PayloadDecoder decoder;

    public ConfigParser(PayloadDecoder decoder) {
        this.decoder = decoder;
    }
}
